/*
 * Activity that hosts a WebViewFragment for the URL passed in its intent, with one starter per
 * page. Every starter builds an intent that carries the URL under EXTRA_URL, and onCreate reads it
 * and hands it to the fragment. Fixed pages come from URLConstant. The privacy, agreement and card
 * pages join HostConstants.h5Host with a path from SpUtil's H5 config, or with a built-in fallback
 * path. Back keys and activity results go to the fragment first.
 */
package com.yj.huojiao.modules.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.ActivityWebViewBinding
import com.yj.huojiao.utils.SpUtil

/**
 * App 的 H5 容器：承载 [WebViewFragment]
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    /**
     * Set in onCreate, so the key and result forwarding below do nothing until the fragment
     * exists.
     */
    private var fragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets a transparent status bar with dark text and a white navigation bar with dark icons;
        // init applies these settings to this window.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }

        // The URL is null when the activity is started without the extra, and it is passed to the
        // fragment unchanged.
        val url = intent.getStringExtra(EXTRA_URL)
        fragment = WebViewFragment.newInstance(url)
        val transaction = supportFragmentManager.beginTransaction()
        // Replaces whatever sits in the container, so a recreated activity shows a newly built
        // fragment for the same URL.
        transaction.replace(R.id.web_frag_container, fragment!!)
        transaction.commit()
        // 以 ActivityResultLauncher 打开时（如简历详情），返回后调用方刷新
        setResult(Activity.RESULT_OK)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 网页能后退（或在全屏视频中）时由网页处理返回键
        if (fragment?.onKeyDownChild(event) != null) {
            // The key is consumed whenever the fragment exists and its onKeyDownChild result is
            // non-null; otherwise the default handling runs, such as finishing on back.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 网页里以 Activity 发起的选图、相册等结果交给 WebViewFragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Intent key shared by all starters and read back in onCreate.
         */
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }

        /**
         * Launched through the caller's launcher, whose callback receives the RESULT_OK set in
         * onCreate.
         */
        fun startActivity(context: Context, launcher: ActivityResultLauncher<Intent>, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            launcher.launch(intent)
        }

        /**
         * NEW_TASK lets a non-activity context start this page; CLEAR_TASK removes the task's
         * existing activities, so this page becomes the only one in its task.
         */
        fun startActivityNewTask(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }

        /** 联系客服 */
        fun startActivityMyCustomerService(context: Context) {
            startActivity(context, URLConstant.MY_CUSTOMER_SERVICE)
        }

        /** 我的申诉 */
        fun startActivityComplaintsHandling(context: Context) {
            startActivity(context, URLConstant.COMPLAINTS_HANDLING)
        }

        /** 投诉举报 */
        fun startActivityComplaints(context: Context) {
            startActivity(context, URLConstant.COMPLAINTS)
        }

        /** 帮助反馈 */
        fun startActivityHelpCenter(context: Context) {
            startActivity(context, URLConstant.HELP_CENTER)
        }

        /** 人力资源服务许可证 */
        fun startActivityTalentServiceLicense(context: Context) {
            startActivity(context, URLConstant.TALENT_SERVICE_LICENSE)
        }

        /** 营业执照 */
        fun startActivityBusinessLicense(context: Context) {
            startActivity(context, URLConstant.BUSINESS_LICENSE)
        }

        /** 隐私政策 */
        fun startActivityPrivacyPolicy(context: Context) {
            // A configured privacyPolicy path wins; without an H5 config or that field, the fixed
            // fallback path is appended to the host.
            startActivity(
                context,
                HostConstants.h5Host + (SpUtil.getInstance().h5UrlConfig?.privacyPolicy ?: "/h5Packages/privacyPolicy/index")
            )
        }

        /** 用户协议 */
        fun startActivityUserAgreement(context: Context) {
            startActivity(
                context,
                HostConstants.h5Host + (SpUtil.getInstance().h5UrlConfig?.userAgreement ?: "/h5Packages/userAgreement/index")
            )
        }

        /** 火蕉服务协议 */
        fun startActivityJobAgreement(context: Context) {
            startActivity(context, URLConstant.JOB_AGREEMENT)
        }

        /** 道具商城 */
        fun startActivityPropsMall(context: Context) {
            startActivity(context, URLConstant.PROPS_MALL)
        }

        /** 购买道具卡，type 1 常聊卡 2 常看卡 */
        fun startActivityBuyCard(context: Context, type: Int) {
            // The type goes into the query as given: type 1 yields the configured or fallback
            // appBuyCard path plus ?recommendPropType=1.
            startActivity(
                context,
                HostConstants.h5Host + (SpUtil.getInstance().getH5UrlConfig()?.appBuyCard ?: "/coinsPackages/appBuyCard/index") + "?recommendPropType=$type"
            )
        }

        /** 购买招募令（发布、延长招募），[source] 为来源页 */
        fun startActivityRecruitCard(context: Context, recruitId: String, propItemId: String?, source: String) {
            // Builds the query in a fixed order: recruitId r1, source s and no propItemId give
            // ?recruitId=r1&source=s, and a propItemId p appends &propItemId=p.
            startActivity(
                context,
                "${URLConstant.RECRUIT_CARD}?recruitId=$recruitId&source=$source" + (propItemId?.let { "&propItemId=$it" } ?: "")
            )
        }

        /** 我的权益 */
        fun startActivityMyEntitlement(context: Context) {
            startActivity(context, URLConstant.MY_ENTITLEMENT)
        }

        /** 会话详情 */
        fun startActivitySessionRecord(context: Context, sessionId: String?) {
            // A null sessionId is written into the query as the text null.
            startActivity(context, "${URLConstant.SESSION_DETAILS}?id=$sessionId")
        }

        /** 星探：立即邀约主播 */
        fun startActivityAuthorImmediatelyInvite(context: Context) {
            startActivity(context, URLConstant.AUTHOR_IMMEDIATELY_INVITE)
        }

        /** 星探：邀约主播（身份认证后） */
        fun startActivityAuthorInvite(context: Context) {
            startActivity(context, URLConstant.AUTHOR_INVITE)
        }

        /** 星探计划 */
        fun startActivityPlan(context: Context) {
            startActivity(context, URLConstant.SCOUT_PLAN)
        }

        /** 开票记录 */
        fun startActivityInvoiceRecords(context: Context) {
            startActivity(context, URLConstant.INVOICE_RECORDS)
        }
    }
}
