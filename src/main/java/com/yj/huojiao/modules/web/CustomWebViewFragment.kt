/*
 * Shows one URL in a web view and lets the page's script call back into the app. The URL travels
 * from newInstance through the arguments bundle to onCreate. onViewCreated then applies the
 * settings, extends the user agent and registers the bridge handlers, all before loading the page.
 * The handlers let the page go back or close the activity, and read the status bar height.
 */
package com.yj.huojiao.modules.web

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentCustomWebViewBinding

class CustomWebViewFragment : BaseFragment() {

    companion object {

        private const val TAG = "CustomWebViewFragment"
        /**
         * Shared by newInstance and onCreate, so both sides must use this same key.
         */
        private const val PARAM_URl = "param_url"

        @JvmStatic
        fun newInstance(url: String?): CustomWebViewFragment {
            // Keeping the URL in the arguments lets it be restored when the framework recreates
            // the fragment.
            return CustomWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_URl, url)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so the web view can only be used from onViewCreated onward.
     */
    private lateinit var binding: FragmentCustomWebViewBinding
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(PARAM_URl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWeb()
        addUserAgent()
        initWebViewBridge()

        // Loading last means the first request already carries the extended user agent and finds
        // the handlers in place.
        binding.customWebView.loadUrl(url ?: "")
    }

    private fun initWeb() {
        binding.customWebView.settings.apply {
            savePassword = false
            saveFormData = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = false
            // Page scripts, including bridge calls, need both JavaScript and DOM storage.
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = false
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            setSupportZoom(true)
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            textZoom = 100
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
    }

    private fun addUserAgent() {
        // 获取 WebView 默认 UA
        var userAgent = binding.customWebView.settings.userAgentString;
        // Appending to the default string, instead of replacing it, keeps the normal browser
        // tokens while letting pages spot the app.
        userAgent += " appName/HUOJIAO";
        userAgent += " Source/HUOJIAO_Android";
        userAgent += " Debug/false"
        userAgent += " AppVersion/1.1.5"

        Log.d(TAG, userAgent)

        binding.customWebView.settings.userAgentString = userAgent
    }

    @JavascriptInterface
    fun initWebViewBridge() {
        binding.customWebView.apply {
            // 设置默认功能函数
            setDefaultHandler(DefaultHandler())

            // 注册返回的 JS 业务处理函数
            registerHandler("goBack") { _, function ->
                lifecycleScope.launchWhenResumed {
                    // Steps back through the web view's history first, and closes the activity
                    // only when there is nothing left to go back to.
                    if (this@apply.canGoBack()) {
                        this@apply.goBack()
                    } else {
                        activity?.finish()
                    }
                }
            }

            // 获取系统的状态栏高度
            registerHandler("getSystemHeight") { _, function ->
                val jsonObject = JsonObject()
                // Converts pixels to dp, for example 72 px at density 3.0 gives 24, and toInt
                // drops any fraction.
                val statusBarHeight =
                    (ImmersionBar.getStatusBarHeight(requireActivity()).toFloat()
                            / requireActivity().resources.displayMetrics.density).toInt()

                jsonObject.addProperty("statusBarHeight", statusBarHeight)

                // Sends a JSON string such as {"statusBarHeight":24} back to the page's callback.
                function.onCallBack(jsonObject.toString())
            }
        }
    }
}
