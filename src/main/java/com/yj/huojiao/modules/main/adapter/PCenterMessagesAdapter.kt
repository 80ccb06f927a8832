/*
 * Binds each Triple to a message row: first is the count shown, second is the title, and third is
 * the number drawn in a bubble.
 */
package com.yj.huojiao.modules.main.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemPcCenterMessagesBinding

class PCenterMessagesAdapter(data: MutableList<Triple<Int, String, Int>>) :
    BaseQuickAdapter<Triple<Int, String, Int>, BaseViewHolder>(R.layout.item_pc_center_messages, data) {
    override fun convert(holder: BaseViewHolder, item: Triple<Int, String, Int>) {
        val bind = ItemPcCenterMessagesBinding.bind(holder.itemView)
        bind.tvCount.text = "${item.first}"
        bind.tvTitle.text = item.second
        // A zero third value hides the bubble, but its text is still set; for example, 3 gives
        // "+3".
        bind.tvBubble.isVisible = item.third != 0
        bind.tvBubble.text = "+${item.third}"
    }

}
