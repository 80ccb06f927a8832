/*
 * Displays one recruitment post owned by the current user and offers the actions allowed by its
 * status. onResume reads the id from the launch intent and asks the view model to fetch the
 * detail. The view model's recruitDetail LiveData then drives bindRecruitDetail, which fills the
 * text fields, rebuilds the tag list and rewires the bottom buttons for the post's status. For an
 * open post with a future expiry time, a CustomCountDown rewrites the status text every second.
 * The timer field is shared between binding and onDestroy so that at most one countdown is
 * running.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.activityresult.launcher.context
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityRecruitDetailsBinding
import com.yj.huojiao.http.bean.DetailType
import com.yj.huojiao.http.bean.RecruitDetailBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.TextSpanBuilder
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showToast
import com.yj.huojiao.utils.visible

class MyRecruitDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any observer can fire, so every later bind can rely on it.
     */
    private lateinit var binding: ActivityRecruitDetailsBinding

    /**
     * Created lazily through ViewModelProvider, so the same view model instance is reused across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            MyRecruitDetailsViewModel::class.java
        )
    }

    /**
     * Holds the only live countdown; bindRecruitDetail cancels it before binding again and
     * onDestroy cancels and clears it.
     */
    private var timer: CountDownTimer? = null

    /**
     * A single empty decoration instance, kept in a field so the same object can be removed and
     * re-added on each bind.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecruitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each value posted after a fetch rebinds the whole screen, so refreshing from onResume is
        // enough to show edits made elsewhere.
        viewModel.recruitDetail.observe(this) {
            bindRecruitDetail(it)
        }
    }

    /**
     * Rebinds every view from the bean and replaces every click listener, so each handler captures
     * the latest bean rather than an earlier one.
     */
    private fun bindRecruitDetail(bean: RecruitDetailBean) {
        binding.positionNameTv.text = bean.positionName.orEmpty()
        binding.salaryTv.text = "${bean.minSalary}-${bean.maxSalary}k"
        binding.cityTag.text = bean.city.orEmpty()
        binding.experienceTag.text = bean.workYearsDesc.orEmpty()
        var platformName = ""
        // Joins the guild's platform names with " / ", so ["A", "B"] becomes "A / B"; a null or
        // empty list leaves the tag empty.
        bean.guildUserInfo?.guildInfo?.operationPlatformNames?.forEachIndexed { index, s ->
            if (index == 0) {
                platformName += s
            } else {
                platformName += " / $s"
            }
        }
        binding.platformTag.text = platformName
        binding.descriptionTv.text = bean.description.orEmpty()

        // The first tag is always the sign-up type, followed by the detail values in list order.
        val tagList = arrayListOf<String>()
        // A signUpType of 0 picks the first label, and any other value, including null, picks the
        // second.
        tagList.add(if (bean.signUpType == 0) "线上约" else "经纪约")
        // Platform details are left out here because the platform tag above already shows them.
        bean.details?.filter {
            it.type != DetailType.PLATFORM.value
        }?.forEach {
            tagList.add(it.detailValue.orEmpty())
        }
        // Builds a new adapter on every bind instead of updating the old one.
        binding.tagRecyclerView.adapter = TagAdapter(tagList)
        // Removing before adding keeps exactly one copy of the decoration attached across repeated
        // binds.
        binding.tagRecyclerView.removeItemDecoration(itemDecoration)
        binding.tagRecyclerView.addItemDecoration(itemDecoration)
        // When an address exists, null parts become empty strings and are joined with no
        // separator, and the area line is shown.
        bean.address?.let {
            binding.addressUnitHouseTv.text = "${it.address ?: ""}${it.unitHouse ?: ""}"
            binding.areaTv.text = "${it.province ?: ""}${it.city ?: ""}${it.country ?: ""}"
            binding.areaTv.visible()
        } ?: run {
            // With no address, only the city is shown and the area line is hidden.
            binding.addressUnitHouseTv.text = bean.city
            binding.areaTv.gone()
        }
        // Stops any countdown left from an earlier bind before a new one may be started for the
        // same TextView.
        timer?.cancel()
        // Each status branch sets the visibility of the bottom buttons, status card and status
        // button, and then writes its own status text.
        when (bean.status) {
            // An open post can be closed or edited; the status button leads to the prolong page.
            RecruitStatus.STATUS_OPENING.value -> {
                binding.bottomLayout.visible()
                binding.leftBtn.text = "关闭招募"
                binding.rightBtn.text = "编辑"
                binding.statusCardView.visible()
                binding.statusBtn.gone()
                // Closing is delegated to the view model; the screen updates when the next detail
                // value is posted.
                binding.leftBtn.setOnClickListener {
                    viewModel.fetchRecruitClose()
                }
                binding.rightBtn.setOnClickListener {
                    bean.id?.let { id ->
                        MyRecruitEditActivity.startActivity(context, id)
                    }
                }
                // Only reachable after a fallback branch below makes the button visible again.
                binding.statusBtn.setOnClickListener {
                    bean.id?.let { id ->
                        // 去延长
                        WebViewActivity.startActivityRecruitCard(
                            this,
                            id,
                            null,
                            "recruitDetail_prolong"
                        )
                    }
                }

                // 倒计时结算处理
                bean.invalidTimestamp?.let {
                    // The timestamp string is converted to a Long and compared with
                    // System.currentTimeMillis, so it is read as milliseconds in the same epoch.
                    if (it.isNotEmpty()) {
                        // Remaining milliseconds; for example, an expiry 5,000 ms ahead gives 5000
                        // and starts a five-second countdown.
                        val time = it.toLong() - System.currentTimeMillis()
                        // A zero or negative remaining time means the post has already expired, so
                        // no timer is started and static text is shown.
                        if (time <= 0) {
                            val day = (time / 1000 / 3600 / 24)
                            if (day > 7) {
                                val builder = TextSpanBuilder.create("")
                                builder.append("招募 · 开放中").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                                    .append("前往找主播页招募主播吧").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                                binding.statusInfoTv.text = builder.build()
                            } else {
                                binding.statusBtn.visible()
                                binding.statusBtn.text = "去延长"
                                val builder = TextSpanBuilder.create("")
                                builder.append("招募 · 开放中 \n将在 ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                                    .append("00:00:00").foregroundColor(ContextCompat.getColor(context, R.color.primary))
                                    .append(" 后失效").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                                binding.statusInfoTv.text = builder.build()
                            }
                        } else {
                            // A positive remaining time starts a one-second countdown that writes
                            // straight into statusInfoTv, and the timer is kept so it can be
                            // cancelled.
                            timer = CustomCountDown(
                                context,
                                time,
                                1000,
                                binding.statusInfoTv
                            ).apply {
                                start()
                            }
                        }
                    } else {
                        // An empty timestamp string is treated like an expired one: it shows the
                        // prolong button and a zero countdown.
                        binding.statusBtn.visible()
                        binding.statusBtn.text = "去延长"
                        val builder = TextSpanBuilder.create("")
                        builder.append("招募 · 开放中 \n将在 ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                            .append("00:00:00").foregroundColor(ContextCompat.getColor(context, R.color.primary))
                            .append(" 后失效").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                        binding.statusInfoTv.text = builder.build()
                    }
                } ?: run {
                    // A null timestamp falls back to the same zero countdown text and prolong
                    // button.
                    binding.statusBtn.visible()
                    binding.statusBtn.text = "去延长"
                    val builder = TextSpanBuilder.create("")
                    builder.append("招募 · 开放中 \n将在 ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                        .append("00:00:00").foregroundColor(ContextCompat.getColor(context, R.color.primary))
                        .append(" 后失效").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                    binding.statusInfoTv.text = builder.build()
                }
            }
            // Draft and to-be-opened posts share one branch; opening one needs a release prop,
            // which is checked through the view model.
            RecruitStatus.STATUS_DRAFT.value, // 草稿
            RecruitStatus.STATUS_TO_BE_OPENED.value // 待开放
            -> {
                binding.bottomLayout.visible()
                binding.leftBtn.text = "编辑"
                binding.rightBtn.text = "开放招募"
                binding.statusCardView.visible()
                binding.statusBtn.text = "开放招募"
                binding.leftBtn.setOnClickListener {
                    bean.id?.let { id ->
                        MyRecruitEditActivity.startActivity(context, id)
                    }
                }
                binding.rightBtn.setOnClickListener {
                    // A null count is treated as 0, so it goes down the purchase path.
                    viewModel.fetchHasReleasePropCount { count ->
                        if ((count ?: 0) > 0) {
                            // With props available, the right button first shows a confirmation
                            // dialog and opens the protocol screen only when a dialog item is
                            // clicked.
                            val vacancyDialog = CustomRecruitDialog(
                                context,
                                CustomRecruitDialog.STYLE_UNUSED
                            )
                            vacancyDialog.show()
                            // The listener is set after show(), so it only affects clicks made
                            // after the dialog is already visible.
                            vacancyDialog.setOnItemClickListener {
                                ConfirmReleasePropProtocolActivity.startActivity(
                                    context,
                                    bean.id.orEmpty(),
                                    bean
                                )
                            }
                        } else {
                            showToast("您还没有招募令，请先购买招募令")
                            WebViewActivity.startActivityRecruitCard(
                                context,
                                bean.id.orEmpty(),
                                null,
                                CardJumpSource.RECRUIT_DETAIL_RELEASE.value
                            )
                        }
                    }
                }
                // Unlike the right button, the status button skips the dialog and goes straight to
                // the protocol screen, and it passes a different jump source when no props are
                // left.
                binding.statusBtn.setOnClickListener {
                    viewModel.fetchHasReleasePropCount { count ->
                        if ((count ?: 0) > 0) {
                            ConfirmReleasePropProtocolActivity.startActivity(
                                context,
                                bean.id.orEmpty(),
                                bean
                            )
                        } else {
                            showToast("您还没有招募令，请先购买招募令")
                            WebViewActivity.startActivityRecruitCard(
                                context,
                                bean.id.orEmpty(),
                                null,
                                CardJumpSource.CARD_DETAIL_RELEASE.value
                            )
                        }
                    }
                }

                val builder = TextSpanBuilder.create("")
                builder.append("招募 · ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                    .append("待开放").foregroundColor(ContextCompat.getColor(context, R.color.primary_shallow))
                    .append(" \n购买招募令即可开放招募").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                binding.statusInfoTv.text = builder.build()
            }
            // Under review, all bottom actions and the status button are hidden and only the
            // status card is shown.
            RecruitStatus.STATUS_UNDER_REVIEW.value // 审核中
            -> {
                binding.bottomLayout.gone()
                binding.statusCardView.visible()
                binding.statusBtn.gone()
                val builder = TextSpanBuilder.create("")
                builder.append("招募 · ")
                    .foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                    .append("审核中")
                    .foregroundColor(ContextCompat.getColor(context, R.color.primary_shallow))
                    .append(" \n正在为您火速审核中")
                    .foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                binding.statusInfoTv.text = builder.build()
            }
            // A failed review hides the status card and offers the failure reason plus editing.
            RecruitStatus.STATUS_AUDIT_FAILURE.value // 审核失败
            -> {
                binding.bottomLayout.visible()
                binding.leftBtn.text = "查看原因"
                binding.rightBtn.text = "编辑"
                binding.statusCardView.gone()
                binding.statusBtn.gone()
                binding.leftBtn.setOnClickListener {
                    MyRecruitAuditFailedActivity.startActivity(
                        context,
                        bean
                    )
                }
                binding.rightBtn.setOnClickListener {
                    bean.id?.let { id ->
                        MyRecruitEditActivity.startActivity(context, id)
                    }
                }
                val builder = TextSpanBuilder.create("")
                builder.append("招募 · ")
                    .foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                    .append("审核失败")
                    .foregroundColor(ContextCompat.getColor(context, R.color.primary))
                    .append(" \n请修改后重新提交审核")
                    .foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                binding.statusInfoTv.text = builder.build()
            }
            else // 已关闭
            -> {
                // Any status not matched above is handled as closed: the user can edit it, or
                // reopen it through the same prop check, without a dialog.
                binding.bottomLayout.visible()
                binding.leftBtn.text = "编辑"
                binding.rightBtn.text = "开放招募"
                binding.statusCardView.visible()
                binding.statusBtn.gone()
                binding.leftBtn.setOnClickListener {
                    bean.id?.let { id ->
                        MyRecruitEditActivity.startActivity(context, id)
                    }
                }
                binding.rightBtn.setOnClickListener {
                    viewModel.fetchHasReleasePropCount { count ->
                        if ((count ?: 0) > 0) {
                            ConfirmReleasePropProtocolActivity.startActivity(
                                context,
                                bean.id.orEmpty(),
                                bean
                            )
                        } else {
                            showToast("您还没有招募令，请先购买招募令")
                            WebViewActivity.startActivityRecruitCard(
                                context,
                                bean.id.orEmpty(),
                                null,
                                CardJumpSource.CARD_DETAIL_RELEASE.value
                            )
                        }
                    }
                }

                val builder = TextSpanBuilder.create("")
                builder.append("招募 · ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                    .append("已关闭").foregroundColor(ContextCompat.getColor(context, R.color.primary))
                    .append(" \n开放招募才能让主播看到招募信息哦").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                binding.statusInfoTv.text = builder.build()
            }
        }
    }

    /**
     * Fetching in onResume rather than onCreate reloads the detail every time the screen returns
     * to the foreground, for example after editing.
     */
    override fun onResume() {
        super.onResume()
        // With no id extra, nothing is fetched and the screen stays unbound.
        intent.getStringExtra(EXTRA_ID)?.let {
            viewModel.fetchRecruitMyDetail(it)
        }
    }

    /**
     * Cancels the countdown before the activity is destroyed so that no further ticks write into
     * its views.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        /**
         * The intent key shared by startActivity and onResume.
         */
        private const val EXTRA_ID = "extra_id"

        /**
         * The only entry point shown; it puts the post id into the intent that onResume reads.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, MyRecruitDetailsActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Shows the time left as "将在 <time> 后失效" on each tick and a zero time when it finishes; it
     * only writes the text and holds no other state.
     */
    private class CustomCountDown(
        val context: Context,
        millisInFuture: Long,
        countDownInterval: Long,
        private val textView: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * CountDownTimer passes the milliseconds still remaining, which are split into days,
         * hours, minutes and seconds.
         */
        override fun onTick(seconds: Long) {
            // Each unit is first computed as a total; for example, 90,061,000 ms gives 90061 s,
            // 1501 min, 25 h and 1 day.
            var second = seconds / 1000
            var minute = second / 60
            var hour = minute / 60
            val day = hour / 24
            // The remainders keep only the part inside each larger unit, so the example becomes 1
            // s, 1 min and 1 h.
            second %= 60
            minute %= 60
            hour %= 24
            // Values with one digit are padded to two, and the day prefix is added only when days
            // are nonzero, so the example reads "1天 01:01:01". With zero days the string starts
            // with a space.
            val timeStr =
                "${if (day != 0L) "${day}天" else ""} ${if (hour.toString().length < 2) "0$hour" else "$hour"}:${
                    if (minute.toString().length < 2) "0$minute" else "$minute"
                }:${if (second.toString().length < 2) "0$second" else "$second"}"
            val builder = TextSpanBuilder.create("")
            builder.append("招募 · 开放中 \n将在 ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                .append(timeStr).foregroundColor(ContextCompat.getColor(context, R.color.primary))
                .append(" 后失效").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
            textView.text = builder.build()
        }

        /**
         * Once the time runs out, the text shows "00:00:00"; the status does not change until the
         * detail is fetched again.
         */
        override fun onFinish() {
            val builder = TextSpanBuilder.create("")
            builder.append("招募 · 开放中 \n将在 ").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
                .append("00:00:00").foregroundColor(ContextCompat.getColor(context, R.color.primary))
                .append(" 后失效").foregroundColor(ContextCompat.getColor(context, R.color.text_primary))
            textView.text = builder.build()
        }

    }

    /**
     * An inner class, so each instance holds a reference to the activity; every string in the list
     * becomes one tag item.
     */
    inner class TagAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_issue_recruitment_tag,
            data
        ) {

        /**
         * Writes the tag text into tag_tv of the item layout.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }

    }
}
