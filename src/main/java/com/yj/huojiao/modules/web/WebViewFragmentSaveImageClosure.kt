/*
 * Handles the result of an image download for the web page: success passes the file's absolute
 * path to the fragment's insertMedia, sends {success true} as JSON to the page callback and toasts
 * the path, while failure sends false and toasts a network error.
 */
package com.yj.huojiao.modules.web

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.webview.inter.CallBackFunction
import com.yj.huojiao.webview.utils.OkHttpUtils
import java.io.File
import kotlinx.coroutines.launch

class WebViewFragmentSaveImageClosure(
    private val imageFile: File,
    private val fragment: WebViewFragment,
    private val callback: CallBackFunction
) : OkHttpUtils.FileCallback {

    override fun success() {
        val absolutePath = imageFile.absolutePath
        fragment.insertMedia(fragment.requireContext(), absolutePath)
        callback.onCallBack(Gson().toJson(SaveImageCallbackBean(true)))
        // lifecycleScope dispatches to the main thread, whichever thread calls success, and drops
        // the toast if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            showCenterToast("保存图片成功$absolutePath")
        }
    }

    override fun fail(code: Int, e: Exception) {
        callback.onCallBack(Gson().toJson(SaveImageCallbackBean(false)))
        fragment.lifecycleScope.launch {
            showCenterToast("网络错误，请稍后再试")
        }
    }
}
