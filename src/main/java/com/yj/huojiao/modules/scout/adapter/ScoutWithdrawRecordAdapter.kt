/*
 * Shows a list of withdrawal records, one row per WithdrawRecordsItem. The numeric status of each
 * record sets the state label, the label colour and whether the failure reason is shown. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder through the binding held by each
 * holder.
 */
package com.yj.huojiao.modules.scout.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseRecyclerAdapter
import com.yj.huojiao.databinding.ItemScoutWithdrawRecordBinding
import com.yj.huojiao.modules.scout.viewmodel.WithdrawRecordsItem

import java.util.ArrayList

class ScoutWithdrawRecordAdapter(context: Context, list: ArrayList<WithdrawRecordsItem>) : BaseRecyclerAdapter<WithdrawRecordsItem,ScoutWithdrawRecordAdapter.ScoutWithdrawRecordViewHolder>(context,list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoutWithdrawRecordViewHolder {
        val itemView = inflater.inflate(R.layout.item_scout_withdraw_record, parent, false)
        return ScoutWithdrawRecordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ScoutWithdrawRecordViewHolder, position: Int) {
        val bean = list[position]
        val bind = holder.bind

        bind.tvWithdrawAmount.text = bean.money
        // Only status 1 (failed) is drawn in red; every other status is grey.
        bind.tvWithdrawState.setTextColor(Color.parseColor(if (bean.status == 1) "#EF4F4F" else "#999999"))
        // 1 means failed and 3 means succeeded; any other value, such as 0 or 2, falls to "under
        // review".
        bind.tvWithdrawState.text = when (bean.status) {
            1 -> "提现失败"
            3 -> "提现成功"
            else -> "审核中"
        }
        bind.tvWithdrawCard.text = bean.account
        bind.tvWithdrawTime.text = bean.withdrawTime
        // Both branches set visibility because holders are recycled. Without the else branch, a
        // row first bound to a failed record would keep showing the old reason when reused for a
        // successful one.
        if (bean.status == 1) {
            bind.tvWithdrawFailureReason.visibility = View.VISIBLE
            bind.tvWithdrawFailureReasonTips.visibility = View.VISIBLE
            bind.tvWithdrawFailureReason.text = bean.reason
        }else{
            bind.tvWithdrawFailureReason.visibility = View.GONE
            bind.tvWithdrawFailureReasonTips.visibility = View.GONE
        }

    }

    class ScoutWithdrawRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder so later binds only update text and visibility.
         */
        val bind = ItemScoutWithdrawRecordBinding.bind(itemView)
    }

}
