/*
 * Base fragment that reports page start and end to JAnalyticsUtils in onStart and onStop under the
 * canonical class name. It also owns a lazily created LoadingDialog and offers a helper that puts
 * one click listener on many views.
 */
package com.yj.huojiao.base

import android.view.View
import androidx.fragment.app.Fragment
import com.yj.huojiao.dialog.LoadingDialog
import com.yj.huojiao.utils.JAnalyticsUtils

/**
 * 所有Fragment的基类
 */
open class BaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    override fun onStart() {
        super.onStart()
        JAnalyticsUtils.onPageStart(this.javaClass.canonicalName ?: "")
    }

    override fun onStop() {
        super.onStop()
        JAnalyticsUtils.onPageEnd(this.javaClass.canonicalName ?: "")
    }

    fun setClickVararg(l: View.OnClickListener, vararg v: View) {
        v.forEach { it.setOnClickListener(l) }
    }

    /**
     * 显示加载对话框
     */
    fun showLoading() {
        if (loadingDialog == null) {
            // requireContext throws if the fragment is not attached, so this must only be called
            // while attached.
            loadingDialog = LoadingDialog(requireContext())
        }
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog?.show()
    }

    /**
     * 隐藏加载对话框
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

}
