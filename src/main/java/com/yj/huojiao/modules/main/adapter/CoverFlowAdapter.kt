/*
 * Shows each résumé's cover image by loading it with Coil straight into the root view of the cover
 * layout; a null cover is passed on as an empty string.
 */
package com.yj.huojiao.modules.main.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemCoverFlowBinding
import com.yj.huojiao.http.bean.ResumeBean

class CoverFlowAdapter(data: MutableList<ResumeBean>) : BaseQuickAdapter<ResumeBean, BaseViewHolder>(R.layout.item_cover_flow, data) {

    override fun convert(holder: BaseViewHolder, item: ResumeBean) {
        val bind = ItemCoverFlowBinding.bind(holder.itemView)
        bind.root.load(item.cover ?: "")
    }

}
