/*
 * Shows a web page in a bottom sheet by placing a WebViewFragment, built from the URL in the
 * arguments, into its container. Once its view exists, the sheet registers with
 * WebViewCallbackSingleton and sets itself as the dialog's key listener. A close request routed to
 * onClose dismisses the sheet, and dismissing unregisters it. Back presses are passed on to the
 * hosted fragment.
 */
package com.yj.huojiao.modules.web

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.BottomDialogWebViewBinding
import com.yj.huojiao.utils.SpUtil

/** 支持 onKey（Back）处理、dragging-close */
class WebViewBottomDialog : BaseBottomSheetFragment(),
    DialogInterface.OnKeyListener, WebViewCallback {

    override fun getTheme(): Int = R.style.BottomSheetNoBackgroundDialogTheme

    private lateinit var binding: BottomDialogWebViewBinding
    private var fragment: WebViewFragment? = null
    private val url get() = arguments?.getString("url")

    companion object {
        fun show(fragmentManager: FragmentManager, url: String?) {
            WebViewBottomDialog().apply {
                arguments = Bundle().apply { putString("url", url) }
            }.show(fragmentManager, "WebViewBottomDialog")
        }

        // The URL is the H5 host, then the configured appBuyCard path or the fallback path, then
        // the prop type as a query; type 2 ends in "?recommendPropType=2".
        fun showAppBuyCard(fragmentManager: FragmentManager, recommendPropType: Int) {
            show(
                fragmentManager,
                HostConstants.h5Host + (SpUtil.getInstance().getH5UrlConfig()?.appBuyCard ?: "/coinsPackages/appBuyCard/index") + "?recommendPropType=$recommendPropType"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDialogWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDraggingClose()
        dialog?.setOnKeyListener(this)
        // The fragment is kept in a field so that onKey can pass Back presses to it.
        fragment = WebViewFragment.newInstance(url, true)
        childFragmentManager.beginTransaction()
            .replace(R.id.web_frag_container, fragment!!)
            .commit()
        WebViewCallbackSingleton.register(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregistering here ties the callback registration to the time the sheet is shown.
        WebViewCallbackSingleton.unregister(this)
        super.onDismiss(dialog)
    }

    override fun onClose() {
        dismiss()
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Only the first Back event (repeatCount 0) is handled. It counts as consumed whenever
            // a fragment exists and its call returns a non-null value, whatever that value is.
            fragment?.onKeyDownChild(event) != null
        } else false
    }
}
