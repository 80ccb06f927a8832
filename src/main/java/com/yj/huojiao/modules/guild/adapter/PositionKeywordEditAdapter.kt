/*
 * Shows each DetailSubBean as a tag whose text is detailValue and whose colors follow the item's
 * choose flag. Clicks on the tag text are registered as child clicks. The adapter itself never
 * changes choose, so a new selection appears only after the row is rebound.
 */
package com.yj.huojiao.modules.guild.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemAnchorTypeBinding
import com.yj.huojiao.http.bean.DetailSubBean

class PositionKeywordEditAdapter(data: MutableList<DetailSubBean>) :
    BaseQuickAdapter<DetailSubBean, BaseViewHolder>(R.layout.item_anchor_type, data) {
    init {
        addChildClickViewIds(R.id.anchor_type_tv)
    }
    override fun convert(holder: BaseViewHolder, item: DetailSubBean) {
        val binding = ItemAnchorTypeBinding.bind(holder.itemView)
        binding.anchorTypeTv.text = item.detailValue ?: ""

        // Both branches set text color and background. Recycled views would otherwise keep the
        // look of the item bound before.
        if (item.choose) {
            binding.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.primary))
            binding.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_selected)
        } else {
            binding.anchorTypeTv.setTextColor(ContextCompat.getColor(context, R.color.text_auxiliary))
            binding.anchorTypeTv.setBackgroundResource(R.drawable.shape_item_bg_broadcast_platform_unselected)
        }
    }
}
