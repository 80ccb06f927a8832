/*
 * Confirms opening a recruitment by spending one recruit order. The caller passes the recruitment
 * id and its detail bean as extras; the detail only fills the position name. The confirm button
 * stays disabled until the agreement box is ticked, and a click asks the ViewModel to open the
 * recruitment. The page closes itself when the ViewModel publishes a detail whose status is
 * opening.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.view.button.StateButtonView
import com.yj.huojiao.http.bean.RecruitDetailBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.showCenterToast

/**
 * 确认使用招募令开放招募：同意使用协议后扣除 1 张招募令，招募开放
 */
class ConfirmReleasePropProtocolActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_DETAIL = "extra_detail"

        /**
         * The detail is read back with getParcelableExtra, so the bean must travel as a
         * Parcelable.
         */
        fun startActivity(context: Context, id: String, detail: RecruitDetailBean) {
            context.startActivity(Intent(context, ConfirmReleasePropProtocolActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_DETAIL, detail)
            })
        }
    }

    /**
     * Scoped to this activity, so recruitDetail holds only values produced by this page's own
     * requests and starts with no value.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MyRecruitDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_release_prop_protocol)
        // A missing id becomes an empty string and is still sent as is.
        val id = intent.getStringExtra(EXTRA_ID).orEmpty()
        val detail = intent.getParcelableExtra<RecruitDetailBean>(EXTRA_DETAIL)
        findViewById<TextView>(R.id.position_name_tv).text = detail?.positionName.orEmpty()
        val agreeCb = findViewById<CheckBox>(R.id.agree_cb)
        val confirmBtn = findViewById<StateButtonView>(R.id.confirm_btn)
        confirmBtn.isEnabled = false
        // The checkbox listener keeps the button's enabled state equal to the checked state at all
        // times.
        agreeCb.setOnCheckedChangeListener { _, isChecked -> confirmBtn.isEnabled = isChecked }
        confirmBtn.setOnClickListener {
            // Repeated quick taps would otherwise send several open requests.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener
            viewModel.fetchRecruitOpen(id)
        }
        // 开放成功后刷新的详情为开放中
        viewModel.recruitDetail.observe(this) {
            // Other statuses are ignored and the page stays open.
            if (it.status == RecruitStatus.STATUS_OPENING.value) {
                showCenterToast("招募已开放")
                finish()
            }
        }
    }
}
