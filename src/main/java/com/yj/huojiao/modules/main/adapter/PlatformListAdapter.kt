/*
 * Renders anchor platform names as tags and puts a medal icon to the left of names whose
 * authStatus is 2.
 */
package com.yj.huojiao.modules.main.adapter

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemPlatformTagBinding
import com.yj.huojiao.modules.main.viewmodel.AnchorPlatform
import com.yj.huojiao.utils.dp

class PlatformListAdapter(data: MutableList<AnchorPlatform>) :
    BaseQuickAdapter<AnchorPlatform, BaseViewHolder>(R.layout.item_platform_tag, data) {
    override fun convert(holder: BaseViewHolder, item: AnchorPlatform) {
        val bind = ItemPlatformTagBinding.bind(holder.itemView)
        if (item.authStatus == 2) {
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_star_medal, null)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            bind.platformTag.compoundDrawablePadding = 4.dp
            bind.platformTag.setCompoundDrawables(drawable, null, null, null)
        } else {
            // Both the padding and the drawable are cleared because a recycled holder may still
            // carry the medal from an earlier item.
            bind.platformTag.compoundDrawablePadding = 0.dp
            bind.platformTag.setCompoundDrawables(null, null, null, null)
        }
        bind.platformTag.text = item.name
    }

}
