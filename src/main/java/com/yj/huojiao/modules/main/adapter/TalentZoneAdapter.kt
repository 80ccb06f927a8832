/*
 * Binds each task square item to a talent zone row by loading the item's image into the cover view
 * with Coil.
 */
package com.yj.huojiao.modules.main.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemTalentZoneBinding
import com.yj.huojiao.http.bean.TaskSquareBeanItem

/**
 * 广场 - 达人专区
 */
class TalentZoneAdapter :
    BaseQuickAdapter<TaskSquareBeanItem, BaseViewHolder>(R.layout.item_talent_zone) {

    override fun convert(holder: BaseViewHolder, item: TaskSquareBeanItem) {
        val binding = ItemTalentZoneBinding.bind(holder.itemView)
        // No other field of the item is shown in this row.
        binding.imgCover.load(item.image)
    }
}
