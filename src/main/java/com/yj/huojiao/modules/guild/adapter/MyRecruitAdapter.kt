/*
 * Binds a list of RecruitBean items to one of several row layouts, and picks the view binding for
 * each row by the item's status. Every status branch fills in the same four fields: position name,
 * experience, city and salary range. Only rows for opening recruits can show a live countdown
 * until the recruit expires. Each CountDownHolder keeps the timer started for its row, and convert
 * cancels that timer first so a recycled row never keeps ticking for an item it no longer shows.
 * Any status that convert does not match explicitly is bound with the closed layout's binding.
 */
package com.yj.huojiao.modules.guild.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ItemMyRecruitAuditFailureBinding
import com.yj.huojiao.databinding.ItemMyRecruitClosedBinding
import com.yj.huojiao.databinding.ItemMyRecruitOpeningBinding
import com.yj.huojiao.databinding.ItemMyRecruitToBeOpenedBinding
import com.yj.huojiao.databinding.ItemMyRecruitUnderReviewBinding
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

/**
 * The holder type is CountDownHolder so that each row can carry its own timer across rebinds.
 */
class MyRecruitAdapter(mData: MutableList<RecruitBean>) :
    BaseMultiItemQuickAdapter<RecruitBean, MyRecruitAdapter.CountDownHolder>(mData) {

    /**
     * convert chooses its binding class by item.status. The layout registered here for each status
     * value must therefore be the one whose binding convert uses for that status. Draft and
     * to-be-opened share one layout.
     */
    init {
        // 每一种type都应该有一个对应的布局
        addItemType(RecruitStatus.STATUS_DRAFT.value, R.layout.item_my_recruit_to_be_opened)
        addItemType(RecruitStatus.STATUS_OPENING.value, R.layout.item_my_recruit_opening)
        addItemType(RecruitStatus.STATUS_TO_BE_OPENED.value, R.layout.item_my_recruit_to_be_opened)
        addItemType(
            RecruitStatus.STATUS_UNDER_REVIEW.value,
            R.layout.item_my_recruit_under_review
        )
        addItemType(
            RecruitStatus.STATUS_AUDIT_FAILURE.value,
            R.layout.item_my_recruit_audit_failure
        )
        addItemType(RecruitStatus.STATUS_CLOSED.value, R.layout.item_my_recruit_closed)
        addChildClickViewIds(R.id.overtime_btn)
    }

    override fun convert(holder: CountDownHolder, item: RecruitBean) {
        // Rows are recycled, so a timer from the item previously bound here would keep overwriting
        // this row's text. It is cancelled before any branch runs.
        holder.timer?.cancel()
        // 根据type展示不同的布局
        when (item.status) {
            RecruitStatus.STATUS_OPENING.value -> {
                // Salary is built from minSalary and maxSalary with a k suffix, so 5 and 8 give
                // "5k-8k". The other branches format it the same way.
                val binding = ItemMyRecruitOpeningBinding.bind(holder.itemView)
                binding.positionNameTv.text = item.positionName ?: ""
                binding.workingMonthTag.text = item.workYearsDesc.toString()
                binding.cityTag.text = item.city.toString()
                binding.salaryTag.text = "${item.minSalary}k-${item.maxSalary}k"

                // 为1时显示倒计时区域，否则隐藏
                if (item.showBuyCardBtnType == 1) {
                    // 判断当前是否显示倒计时
                    if (item.invalidTimestamp.isNullOrEmpty()) {
                        // With no expiry timestamp there is nothing to count down, so the whole
                        // countdown area is hidden.
                        gone(binding.countdownTimeLy)
                    } else {
                        visible(binding.countdownTimeLy)

                        // 计算倒计时的时间差
                        val endTimeMillis = item.invalidTimestamp.toLong() - System.currentTimeMillis()
                        // endTimeMillis is the time left until invalidTimestamp. A timestamp at or
                        // before now gives zero or less, which takes the else branch and shows
                        // zeros without starting a timer.
                        if (endTimeMillis > 0) {
                            val totalSecond = endTimeMillis / 1000
                            val day = totalSecond / (3600 * 24)
                            val hour = (totalSecond / 3600) % 24
                            val minute = (totalSecond / 60) % 60
                            val second = totalSecond % 60
                            // For example, 90061000 ms gives totalSecond 90061, which is day 1,
                            // hour 1, minute 1 and second 1, shown as "1天 01:01:01". When day is
                            // 0, the day part is empty but the leading space remains.
                            var displayMessage = "${if (day != 0L) "${day}天" else ""} " +
                                    "${hour.toString().padStart(2, '0')}:" +
                                    "${minute.toString().padStart(2, '0')}:" +
                                    "${second.toString().padStart(2, '0')}"
                            // The text is set here, at bind time, so the row shows the remaining
                            // time without relying on the timer's first tick.
                            binding.countdownTimeTv.text = "招募将在 $displayMessage 后失效"
                            // 设置新的定时器
                            holder.timer = CustomCountDown(endTimeMillis, 1000, binding.countdownTimeTv)
                            // The timer ticks every 1000 ms until endTimeMillis runs out. It is
                            // kept in the holder so the next convert on this row can cancel it.
                            holder.timer?.start()
                        } else {
                            // Clearing the field leaves nothing for the next bind to cancel, since
                            // no timer was started for an expired item.
                            holder.timer = null
                            binding.countdownTimeTv.text = "招募将在 00:00:00 后失效"
                        }
                    }
                } else {
                    // Any showBuyCardBtnType other than 1 hides the countdown, whatever the
                    // timestamp.
                    gone(binding.countdownTimeLy)
                }
            }
            // Both statuses use the to-be-opened layout, so one binding serves them.
            RecruitStatus.STATUS_TO_BE_OPENED.value, RecruitStatus.STATUS_DRAFT.value -> {
                val binding = ItemMyRecruitToBeOpenedBinding.bind(holder.itemView)
                binding.positionNameTv.text = item.positionName ?: ""
                binding.workingMonthTag.text = item.workYearsDesc.toString()
                binding.cityTag.text = item.city.toString()
                binding.salaryTag.text = "${item.minSalary}k-${item.maxSalary}k"
            }
            RecruitStatus.STATUS_UNDER_REVIEW.value -> {
                val binding = ItemMyRecruitUnderReviewBinding.bind(holder.itemView)
                binding.positionNameTv.text = item.positionName ?: ""
                binding.workingMonthTag.text = item.workYearsDesc.toString()
                binding.cityTag.text = item.city.toString()
                binding.salaryTag.text = "${item.minSalary}k-${item.maxSalary}k"
            }
            RecruitStatus.STATUS_AUDIT_FAILURE.value -> {
                val binding = ItemMyRecruitAuditFailureBinding.bind(holder.itemView)
                binding.positionNameTv.text = item.positionName ?: ""
                binding.workingMonthTag.text = item.workYearsDesc.toString()
                binding.cityTag.text = item.city.toString()
                binding.salaryTag.text = "${item.minSalary}k-${item.maxSalary}k"
            }
            else -> {
                // Closed recruits, and any status not matched above, use the closed layout's
                // binding.
                val binding = ItemMyRecruitClosedBinding.bind(holder.itemView)
                binding.positionNameTv.text = item.positionName ?: ""
                binding.workingMonthTag.text = item.workYearsDesc.toString()
                binding.cityTag.text = item.city.toString()
                binding.salaryTag.text = "${item.minSalary}k-${item.maxSalary}k"
            }
        }
    }

    // 自定义的计时器
    private class CustomCountDown(
        millisInFuture: Long,
        countDownInterval: Long,
        private val textView: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * This uses the same day/hour/minute/second split and text as convert, so the label keeps
         * one format from bind through every tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            val totalSecond = millisUntilFinished / 1000
            val day = totalSecond / (3600 * 24)
            val hour = (totalSecond / 3600) % 24
            val minute = (totalSecond / 60) % 60
            val second = totalSecond % 60
            var displayMessage = "${if (day != 0L) "${day}天" else ""} " +
                    "${hour.toString().padStart(2, '0')}:" +
                    "${minute.toString().padStart(2, '0')}:" +
                    "${second.toString().padStart(2, '0')}"
            textView.text = "招募将在 $displayMessage 后失效"
        }

        /**
         * On finish the label shows the same zero text as the already-expired branch in convert.
         */
        override fun onFinish() {
            textView.text = "招募将在 00:00:00 后失效"
        }
    }

    // 自定义的ViewHolder
    class CountDownHolder(view: View) : BaseViewHolder(view) {
        /**
         * This holds the last timer started for this row, so convert can cancel it when the row is
         * rebound.
         */
        var timer: CountDownTimer? = null
    }
}
