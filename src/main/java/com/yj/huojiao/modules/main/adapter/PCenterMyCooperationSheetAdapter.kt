/*
 * Lists cooperation-sheet session labels, showing each title, its red count and an icon picked by
 * matching the title against five fixed strings.
 */
package com.yj.huojiao.modules.main.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemMyCooperationSheetBinding
import com.yj.huojiao.http.bean.SessionLabelBean

class PCenterMyCooperationSheetAdapter(data: List<SessionLabelBean>?) :
    BaseQuickAdapter<SessionLabelBean, BaseViewHolder>(R.layout.item_my_cooperation_sheet, data?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SessionLabelBean) {
        val bind = ItemMyCooperationSheetBinding.bind(holder.itemView)
        bind.tvTitle.text = item.title
        // Any non-zero num, including a negative one, shows the badge.
        bind.tvRedCount.isVisible = item.num != 0
        bind.tvRedCount.text = "${item.num}"
        when (item.title) {
            "待同意" -> {
                bind.imgIcom.setImageResource(R.drawable.ic_to_be_agreed)
            }
            "沟通中" -> {
                bind.imgIcom.setImageResource(R.drawable.ic_in_the_communication)
            }
            "待结算" -> {
                bind.imgIcom.setImageResource(R.drawable.ic_for_the)
            }
            "退款中" -> {
                bind.imgIcom.setImageResource(R.drawable.ic_a_refund_of)
            }
            "已完成" -> {
                bind.imgIcom.setImageResource(R.drawable.ic_has_been_completed)
                // This title always hides the badge, which overrides the num check above.
                bind.tvRedCount.isVisible = false
            }
            else -> {
                // Titles outside the five cases fall back to the same icon as the first case.
                bind.imgIcom.setImageResource(R.drawable.ic_to_be_agreed)
            }
        }
    }
}
