/*
 * Renders live platforms as chips, giving each item a selected or unselected background. Ordinary
 * items count as selected when selectListBean contains them; that list is the one the caller
 * passed in, held by reference. The item named "没直播过" ignores that list and follows neverBroadcast
 * instead.
 */
package com.yj.huojiao.modules.anchor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemBroadcastPlatformBinding
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean

class BroadcastPlatformAdapter(
    context: Context,
    listBean: ArrayList<LivePlatformItemBean>,
    val selectListBean : ArrayList<LivePlatformItemBean>
) :
    BaseRecyclerAdapter<LivePlatformItemBean, BroadcastPlatformAdapter.BroadcastPlatformViewHolder>(context, listBean) {

    private var neverBroadcast : Boolean = true

    /**
     * Only stores the flag; the caller must rebind the items for the new background to show.
     */
    fun setNeverBroadcast(neverBroadcast: Boolean) {
        this.neverBroadcast = neverBroadcast
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BroadcastPlatformViewHolder {
        val layout = inflater.inflate(R.layout.item_broadcast_platform, parent, false)
        return BroadcastPlatformViewHolder(layout)
    }

    override fun onBindViewHolder(holder: BroadcastPlatformViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bindView = holder.bindView
        val bean = list[position]
        bindView.tvCpItem.setBackgroundResource(
            if(bean.name == "没直播过") {
                // For this item, a true neverBroadcast gives the unselected background and false
                // gives the selected one.
                if (neverBroadcast){
                    R.drawable.shape_item_bg_broadcast_platform_unselected
                }else R.drawable.shape_item_bg_broadcast_platform_selected

            }else {
                // Membership uses contains, so it depends on how LivePlatformItemBean defines
                // equals.
                if(selectListBean.isNullOrEmpty() || !selectListBean.contains(bean))
                    R.drawable.shape_item_bg_broadcast_platform_unselected else R.drawable.shape_item_bg_broadcast_platform_selected
            }
        )
        bindView.tvCpItem.text = bean.name
    }

    class BroadcastPlatformViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bindView = ItemBroadcastPlatformBinding.bind(view)
    }
}
