/*
 * Adapter for anchor résumé rows that registers child views for clicks, so the owner's child click
 * listener can tell them apart by view id.
 */
package com.yj.huojiao.modules.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemFindAnchorBinding
import com.yj.huojiao.http.bean.AnchorCvDetailsBean

class FindAnchorListItemAdapter(data:MutableList<AnchorCvDetailsBean>?): BaseQuickAdapter<AnchorCvDetailsBean, BaseViewHolder>(R.layout.item_find_anchor_list,data) {

    init {
        // The collect, certification and video views each report their own id to the child click
        // listener.
        addChildClickViewIds(R.id.collect_img)
        addChildClickViewIds(R.id.img_certification)
        addChildClickViewIds(R.id.img_video)
    }

    override fun convert(holder: BaseViewHolder, item: AnchorCvDetailsBean) {
        val bind = ItemFindAnchorBinding.bind(holder.itemView)



    }

}
