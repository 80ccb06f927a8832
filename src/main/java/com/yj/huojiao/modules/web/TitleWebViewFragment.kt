/*
 * Shows one URL in a WebView whose settings are applied before the first load. newInstance stores
 * the URL in the fragment's arguments under PARAM_URl, so it outlives recreation. onCreate reads
 * it into url, onCreateView inflates the binding, and onViewCreated configures the view and then
 * loads the page.
 */
package com.yj.huojiao.modules.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentTitleWebViewBinding

@SuppressLint("SetJavaScriptEnabled")
class TitleWebViewFragment : BaseFragment() {
    private lateinit var binding: FragmentTitleWebViewBinding
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, url stays null.
        arguments?.let {
            url = it.getString(PARAM_URl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTitleWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings must be applied before loadUrl, or the first page would load with the WebView
        // defaults.
        initWeb()

        // A null url becomes an empty string rather than skipping the call.
        binding.customWebView.loadUrl(url ?: "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val settings = binding.customWebView.settings
        settings.loadWithOverviewMode = false
        settings.saveFormData = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        // NARROW_COLUMNS, together with the wide viewport and overview mode off, shapes how pages
        // lay out on narrow screens.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Compatibility mode lets an https page load some http resources instead of blocking them
        // all.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Fixed at 100 so page text does not scale with the system font size.
        settings.textZoom = 100
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.savePassword = false
    }

    companion object {
        private const val PARAM_URl = "param_url"

        @JvmStatic
        fun newInstance(url: String?) =
            TitleWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_URl, url)
                }
            }
    }
}
