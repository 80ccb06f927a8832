/*
 * Opens a screen that shows a single web page, given by URL, inside a TitleWebViewFragment.
 * Callers use the companion startActivity, which puts the URL into the intent under EXTRA_URL.
 * onCreate reads it back, builds the fragment and places it in web_frag_container.
 */
package com.yj.huojiao.modules.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityTitleWebViewBinding

/**
 * 带标题的web view
 */
class TitleWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityTitleWebViewBinding

    private var fragment: TitleWebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTitleWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the intent has no such extra this is null, and the fragment then loads an empty
        // string.
        val url = intent.getStringExtra(EXTRA_URL)
        this.fragment = TitleWebViewFragment.newInstance(url)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace rather than add, so when the activity is recreated a fresh fragment takes the
        // place of the restored one instead of stacking on top of it.
        transaction.replace(R.id.web_frag_container, fragment!!)
        transaction.commit()
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, url: String) {
            context.startActivity(Intent(context, TitleWebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
