/*
 * Binds purchasable prop packages and marks the one whose propItemId matches the selection held in
 * the activity-scoped ShopViewModel. The view model comes from the activity's provider, so any
 * other part of that activity sharing it can change the selection. The observer in init stores
 * that selection and redraws every row. The highlight color also depends on the view model's
 * propType at bind time.
 */
package com.yj.huojiao.modules.common.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemPackagePropBinding
import com.yj.huojiao.http.bean.SimplePropBean
import com.yj.huojiao.modules.common.ShopViewModel
import com.yj.huojiao.utils.invisible
import com.yj.huojiao.utils.visible
import java.text.NumberFormat

class PackagePropAdapter(
    activity: FragmentActivity,
    data: MutableList<SimplePropBean>?
) : BaseQuickAdapter<SimplePropBean, BaseViewHolder>(R.layout.item_package_prop, data) {

    /**
     * Created on first access, which is the observe call in init, so it exists as soon as the
     * adapter is built.
     */
    private val viewModel: ShopViewModel by lazy {
        ViewModelProvider(activity)[ShopViewModel::class.java]
    }

    private var selectPackageProp: SimplePropBean? = null
    init {
        // The observation is tied to the activity's lifecycle.
        viewModel.selectPackageProp.observe(activity) {
            selectPackageProp = it
            notifyDataSetChanged()
        }

    }

    override fun convert(holder: BaseViewHolder, item: SimplePropBean) {
        val binding = ItemPackagePropBinding.bind(holder.itemView)

        if (selectPackageProp?.propItemId == item.propItemId) {
            val propType = viewModel.propType.value
            // Any propType other than 1, including an unset value, gets the orange highlight.
            if (propType != 1) {
                binding.itemBgLy.setBackgroundResource(R.drawable.bg_package_prop_item_selected_orange)
            } else {
                binding.itemBgLy.setBackgroundResource(R.drawable.bg_package_prop_item_selected_blue)
            }
            binding.radioIv.setImageResource(R.drawable.ic_radio_selected)
        } else {
            binding.itemBgLy.setBackgroundResource(R.drawable.bg_package_prop_item_normal)
            binding.radioIv.setImageResource(R.drawable.ic_radio_unselected)
        }

        // Uses a default-locale formatter, so a price of 12000 shows with that locale's grouping,
        // such as "12,000" in English.
        val numberFormat = NumberFormat.getInstance()
        binding.itemContentTv.text = "${numberFormat.format(item.price)}火币/${item.profitCount}次"

        if (item.unitPriceDesc.isNullOrEmpty()) {
            binding.itemDescTv.invisible()
        } else {
            binding.itemDescTv.text = item.unitPriceDesc
            binding.itemDescTv.visible()
        }
    }
}
