/*
 * Lists good-at labels for a dialog, mixing title rows, marked by the id labelTitleTypeId, with
 * selectable label rows. selectDataItem keeps the chosen labels in selectData, and
 * onBindViewHolder reads that list to style each label. After a toggle, the caller has to rebind
 * for the change to show.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemAnchorGoodAtLabelBinding
import com.yj.huojiao.modules.anchor.viewmodel.EntertainmentLabelBeanItem
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.showCenterToast

class DialogAnchorCvLabelAdapter(
    context: Context, list: ArrayList<EntertainmentLabelBeanItem>
) : BaseRecyclerAdapter<EntertainmentLabelBeanItem, DialogAnchorCvLabelAdapter.DialogAnchorCvLabelViewHolder>(
    context, list) {

    companion object{
        /**
         * Id that marks a row as a section title rather than a selectable label.
         */
        const val labelTitleTypeId = "-1001"
    }

    //已选择数据
    private val selectData = ArrayList<EntertainmentLabelBeanItem>()

    //选择数据
    fun selectDataItem(data: EntertainmentLabelBeanItem) : ArrayList<EntertainmentLabelBeanItem> {
        // Toggles the item: a selected one is removed, and an unselected one is added unless three
        // are already chosen, in which case a toast shows and nothing changes. For example, with
        // three selected a fourth tap is refused, but tapping one of the three leaves two. The
        // returned list is selectData itself, not a copy.
        if(selectData.contains(data)){
            selectData.remove(data)
        }else{
            if(selectData.size >= 3){
                context.showCenterToast("最多选择3个")
                return selectData
            }else selectData.add(data)
        }
        return selectData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogAnchorCvLabelViewHolder {
        return DialogAnchorCvLabelViewHolder(View.inflate(context, R.layout.item_anchor_good_at_label, null))
    }

    override fun onBindViewHolder(holder: DialogAnchorCvLabelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bind = holder.bind
        val item = list[position]
        // Both branches set text size, padding and text color, because a recycled holder may last
        // have shown the other row type.
        if (item.id == labelTitleTypeId) {
            bind.tvLabelItem.setBackgroundColor(Color.TRANSPARENT)
            bind.tvLabelItem.setTextColor(Color.parseColor("#333333"))
            bind.tvLabelItem.textSize = 16f
            bind.tvLabelItem.setPadding(6.dp,16.dp,6.dp,6.dp)
        } else {
            bind.tvLabelItem.setTextColor(Color.parseColor("#666666"))
            bind.tvLabelItem.textSize = 14f
            bind.tvLabelItem.setPadding(6.dp,6.dp,6.dp,6.dp)
            bind.tvLabelItem.setBackgroundResource( if(selectData.contains(item))R.drawable.shape_item_bg_broadcast_platform_selected else R.drawable.shape_item_bg_broadcast_platform_unselected)
            bind.tvLabelItem.setTextColor(
                 if(selectData.contains(item)) ContextCompat.getColor(context, R.color.primary) else ContextCompat.getColor(context, R.color.text_secondary)
            )
        }
        // vWidth is shown only on title rows.
        bind.vWidth.visibility = if (item.id != labelTitleTypeId)View.GONE else View.VISIBLE
        bind.tvLabelItem.text = item.configValue
    }


    class DialogAnchorCvLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bind= ItemAnchorGoodAtLabelBinding.bind(view)
    }
}
