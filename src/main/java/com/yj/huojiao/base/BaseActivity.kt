/*
 * Base activity that registers each instance with FinishActivityManager and reports page start and
 * end to JAnalyticsUtils under the class's canonical name. It also forwards permission results to
 * the PermissionsUtils singleton and owns one lazily created LoadingDialog. The start event is
 * sent in onCreate and onRestart, and the end event in onStop, so each visible period is bracketed
 * by one start/end pair.
 */
package com.yj.huojiao.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yj.huojiao.dialog.LoadingDialog
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.PermissionsUtils

/**
 * 所有Activity的基类
 */
open class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加入到activity管理队列中
        FinishActivityManager.getManager().addActivity(this)
        // canonicalName is null for anonymous or local classes, and the empty string is then sent
        // as the page name.
        JAnalyticsUtils.onPageStart(this.javaClass.canonicalName ?: "")
    }

    override fun onRestart() {
        super.onRestart()
        JAnalyticsUtils.onPageStart(this.javaClass.canonicalName ?: "")
    }

    override fun onStop() {
        super.onStop()
        JAnalyticsUtils.onPageEnd(this.javaClass.canonicalName ?: "")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsUtils.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * 显示加载对话框
     */
    fun showLoading() {
        // Showing a dialog on a finishing or destroyed activity fails with a window error, so the
        // call is ignored in those states.
        if (isDestroyed || isFinishing) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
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
