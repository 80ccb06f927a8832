/*
 * Binds each ConfigKeyBean to an item_switch_host row and shows only its title; the dialog's click
 * handler reads the bean's other fields.
 */
package com.yj.huojiao.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemSwitchHostBinding

class SwitchHostAdapter(
    list: java.util.ArrayList<ConfigKeyBean>
) : BaseQuickAdapter<ConfigKeyBean, BaseViewHolder>(R.layout.item_switch_host, list) {
    override fun convert(holder: BaseViewHolder, item: ConfigKeyBean) {
        val binding = ItemSwitchHostBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
    }
}
