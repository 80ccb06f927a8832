/*
 * Shared singleton that checks runtime permissions and requests the missing ones with request code
 * 100. When all permissions are already held, the result arrives synchronously. Otherwise the
 * callback is stored, and the hosting activity must pass its onRequestPermissionsResult here,
 * which reports once and clears the callback. Both callback styles are invoked on each outcome.
 */
package com.yj.huojiao.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 运行时权限申请：未授予的权限向系统申请，结果在 Activity.onRequestPermissionsResult 里交回（BaseActivity 已转发）
 */
class PermissionsUtils private constructor() {

    /**
     * 结果回调（两种写法：passPermissons/forbitPermissons 或 OnSuccess/OnFail，按需实现）
     */
    interface IPermissionsResult {
        fun passPermissons() {}
        fun forbitPermissons() {}
        fun OnSuccess() {}
        fun OnFail(ungranted: MutableList<String>?) {}
    }

    /**
     * Holds one pending request at a time; a new request before the answer replaces the stored
     * callback.
     */
    private var permissionsResult: IPermissionsResult? = null

    fun chekPermissions(activity: Activity, permissions: Array<String>, permissionsResult: IPermissionsResult) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            permissionsResult.passPermissons()
            permissionsResult.OnSuccess()
            return
        }
        this.permissionsResult = permissionsResult
        ActivityCompat.requestPermissions(activity, denied.toTypedArray(), REQUEST_CODE)
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes, and results with no pending callback, are ignored.
        if (requestCode != REQUEST_CODE) return
        val result = permissionsResult ?: return
        permissionsResult = null
        // Results are matched by index; a permission without a grant result counts as not granted.
        val ungranted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (ungranted.isEmpty()) {
            result.passPermissons()
            result.OnSuccess()
        } else {
            result.forbitPermissons()
            result.OnFail(ungranted.toMutableList())
        }
    }

    companion object {
        private const val REQUEST_CODE = 100
        private val instance = PermissionsUtils()

        @JvmStatic
        fun getInstance(): PermissionsUtils = instance
    }
}
