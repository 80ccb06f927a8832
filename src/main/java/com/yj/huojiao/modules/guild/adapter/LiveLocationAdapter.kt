/*
 * Lists UserAddressBean entries as radio-style rows and marks the one whose id matches the address
 * selected in a LiveLocationViewModel scoped to the activity. The init observer copies each
 * emitted selection into selectUserAddress and redraws all rows. convert builds the address and
 * area lines and sets the radio view's selected state.
 */
package com.yj.huojiao.modules.guild.adapter

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.http.bean.UserAddressBean
import com.yj.huojiao.modules.guild.LiveLocationViewModel

class LiveLocationAdapter(activity: BaseActivity, data: MutableList<UserAddressBean>?) :
    BaseQuickAdapter<UserAddressBean, BaseViewHolder>(R.layout.item_live_location, data) {

    private val viewModel by lazy { ViewModelProvider(activity)[LiveLocationViewModel::class.java] }

    var selectUserAddress: UserAddressBean? = null

    init {
        // Each new selection redraws every row so the old row clears and the new one is marked.
        viewModel.selectUserAddress.observe(activity) {
            selectUserAddress = it
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserAddressBean) {
        // When address is null, unitHouse is converted to text instead.
        val address = item.address ?: ("" + item.unitHouse)
        val province = item.province ?: ""
        val city = item.city ?: ""
        val country = item.country ?: ""
        val selectUserAddress = selectUserAddress
        // Both branches set the same text; only the radio's isSelected differs.
        if (selectUserAddress != null && selectUserAddress.id == item.id) {
            holder.getView<TextView>(R.id.radio_tv).isSelected = true
            holder.setText(R.id.address_tv, address)
            // Parts are joined with no separator, so province "A", city "B" and null country give
            // "AB".
            holder.setText(R.id.area_tv, province + city + country)
        } else {
            holder.getView<TextView>(R.id.radio_tv).isSelected = false
            holder.setText(R.id.address_tv, address)
            holder.setText(R.id.area_tv, province + city + country)
        }
    }
}
