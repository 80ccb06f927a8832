/*
 * Binds each TaskSquareBeanItem into an item_the_charging_information row, loading its image into
 * the cover with Coil and setting its name as the label. TaskSquareAdapter fills it with an
 * information section's list.
 */
package com.yj.huojiao.modules.main.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemTheChargingInformationBinding
import com.yj.huojiao.http.bean.TaskSquareBeanItem

class TheChargingInformationAdapter :
    BaseQuickAdapter<TaskSquareBeanItem, BaseViewHolder>(R.layout.item_the_charging_information) {

    override fun convert(holder: BaseViewHolder, item: TaskSquareBeanItem) {
        val binding = ItemTheChargingInformationBinding.bind(holder.itemView)
        binding.imgCover.load(item.image)
        binding.tvName.text = item.name
    }
}
