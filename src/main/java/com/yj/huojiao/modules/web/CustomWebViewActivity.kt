/*
 * Shows a web page in a CustomWebViewFragment: the companion helpers put the target URL into a
 * launch intent, and onCreate reads it back and places the fragment in the layout's container. The
 * privacy and agreement helpers join the configured h5 host with a stored path, or with a fixed
 * default path when that setting is missing.
 */
package com.yj.huojiao.modules.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.ActivityWebViewBinding
import com.yj.huojiao.utils.SpUtil

class CustomWebViewActivity() : AppCompatActivity() {
    companion object {
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }

        fun startActivityPrivacyPolicy(context: Context) {
            // For example, with no stored config the URL becomes h5Host followed by
            // /h5Packages/privacyPolicy/index.
            val url = HostConstants.h5Host + (SpUtil.instance.h5UrlConfig?.privacyPolicy
                ?: "/h5Packages/privacyPolicy/index")
            startActivity(context, url)
        }

        fun startActivityUserAgreement(context: Context) {
            val url = HostConstants.h5Host + (SpUtil.instance.h5UrlConfig?.userAgreement
                ?: "/h5Packages/userAgreement/index")
            startActivity(context, url)
        }
    }

    private lateinit var binding: ActivityWebViewBinding

    private var fragment: CustomWebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FinishActivityManager.getManager().addActivity(this)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }

        // Can be null if the extra was never set, and the fragment receives it unchanged.
        val url = intent.getStringExtra(EXTRA_URL)
        fragment = CustomWebViewFragment.newInstance(url)
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment already sits in the container, including one restored
        // after recreation, before adding this one.
        transaction.replace(R.id.web_frag_container, fragment!!)
        transaction.commit()
    }

}
