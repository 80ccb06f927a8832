/*
 * Shows why a recruitment failed audit, using the RecruitDetailBean that startActivity passes in
 * as a parcelable extra. The reason text is built once in onCreate. The modify button opens the
 * edit screen for that detail's id and closes this one, and the toolbar's right title opens
 * customer service in a web view.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dylanc.activityresult.launcher.context
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyRecruitAuditFailedBinding
import com.yj.huojiao.http.bean.RecruitDetailBean
import com.yj.huojiao.modules.web.WebViewActivity

class MyRecruitAuditFailedActivity: BaseActivity() {
    private lateinit var binding: ActivityMyRecruitAuditFailedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRecruitAuditFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            titleBar(R.id.status_bar_view)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            init()
        }
        // Null if the screen was started without the extra; the button and the reason text below
        // both handle that case.
        val detail = intent.getParcelableExtra<RecruitDetailBean>(EXTRA_DETAIL)
        binding.topToolBar.setRightTitleClickListener {
            WebViewActivity.startActivityMyCustomerService(this)
        }
        binding.failLayout.modifyInformationBtn.text = "修改招募信息"
        binding.failLayout.modifyInformationBtn.setOnClickListener {
            // Without a detail or a non-empty id there is nothing to edit, so the tap does
            // nothing.
            if (detail == null) return@setOnClickListener
            if (detail.id.isNullOrEmpty()) return@setOnClickListener
            MyRecruitEditActivity.startActivity(context, detail.id)
            finish()
        }
        // The label is always shown, and the failure message is added on its own line only when
        // present.
        val stringBuilder = StringBuilder()
        stringBuilder.append("不通过原因：")
        if(detail != null) {
            detail.auditFailMsg?.let {
                stringBuilder.append("\n$it")
            }
        }
        binding.failLayout.examineFailInfoTv.text = stringBuilder
    }

    companion object {
        private const val EXTRA_DETAIL = "extra_detail"
        fun startActivity(context: Context, detail: RecruitDetailBean) {
            context.startActivity(Intent(context, MyRecruitAuditFailedActivity::class.java).apply {
                putExtra(EXTRA_DETAIL, detail)
            })
        }
    }
}
