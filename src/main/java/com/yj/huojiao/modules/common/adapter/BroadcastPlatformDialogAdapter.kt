/*
 * Keeps a multi-choice selection over a list of live platform items and draws each row as selected
 * or not. setSelectPosition is the only method that changes the selected positions. After each
 * change it redraws the whole list and rebuilds selectMutableList from them. onBindViewHolder
 * reads the same positions to pick each row's background and text color. With maxSelect of 1 a tap
 * replaces the current choice instead of adding to it.
 */
package com.yj.huojiao.modules.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemBroadcastPlatformBinding
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean

class BroadcastPlatformDialogAdapter(
    context: Context,
    private val maxSelect: Int,
    listBean: ArrayList<LivePlatformItemBean>
) : BaseRecyclerAdapter<LivePlatformItemBean, BroadcastPlatformDialogAdapter.BroadcastPlatformViewHolder>(
    context,
    listBean
) {
    /**
     * Selected adapter positions in the order they were tapped; each one is used as an index into
     * list.
     */
    private var selectPositions: MutableList<Int> = mutableListOf()

    /**
     * The same instance is cleared, refilled and returned by setSelectPosition on each change, so
     * a caller holding it sees later selections.
     */
    val selectMutableList = mutableListOf<LivePlatformItemBean>()
    /**
     * Toggles a position. A selected one is removed; otherwise it is added, unless maxSelect
     * (above 1) is already reached, in which case nothing changes and no redraw happens. Example
     * with maxSelect 2 and [0, 3] selected: tapping 5 returns [item0, item3] unchanged, and
     * tapping 3 returns [item0].
     */
    fun setSelectPosition(selectPosition: Int): MutableList<LivePlatformItemBean> {
        if (selectPositions.contains(selectPosition)) {
            selectPositions.remove(selectPosition)
        } else if(maxSelect == 1){
            selectPositions.clear()
            selectPositions.add(selectPosition)
        }else {
            if (selectPositions.size == maxSelect) {
                return selectMutableList
            }
            selectPositions.add(selectPosition)
        }
        notifyDataSetChanged()
        selectMutableList.clear()
        selectPositions.forEach {
            selectMutableList.add(list[it])
        }
        return selectMutableList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BroadcastPlatformViewHolder {
        val view: View =
            inflater.inflate(R.layout.item_broadcast_platform, parent, false)
        return BroadcastPlatformViewHolder(view)
    }

    class BroadcastPlatformViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bindView: ItemBroadcastPlatformBinding = ItemBroadcastPlatformBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: BroadcastPlatformViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBinding = holder.bindView
        // Background and text color both follow membership in selectPositions, so they only change
        // after setSelectPosition triggers a redraw.
        itemBinding.tvCpItem.setBackgroundResource(
            if (selectPositions.contains(position))
                R.drawable.shape_item_bg_broadcast_platform_selected
            else
                R.drawable.shape_item_bg_broadcast_platform_unselected
        )
        itemBinding.tvCpItem.setTextColor(
            if (selectPositions.contains(position))
                ContextCompat.getColor(context, R.color.primary)
            else
                ContextCompat.getColor(context, R.color.text_secondary)
        )
        itemBinding.tvCpItem.text = list[position].name
    }
}
