// Replacement for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher.RequestPermissionLauncher):
// asks for one runtime permission over AndroidX's Activity Result API. Granted: onGranted. Refused
// while the system would still ask again (a reason should be shown): onExplainReason, if given.
// Otherwise (refused for good): onDenied, with a launcher of the app's settings page.
// Create it before the caller is started (as a field), like every launcher of the API.
package com.dylanc.activityresult.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.dylanc.callbacks.Callback0
import com.dylanc.callbacks.Callback1

class RequestPermissionLauncher(private val caller: ActivityResultCaller) {
    private var onResult: ((Boolean) -> Unit)? = null
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult?.also { onResult = null }?.invoke(granted)
    }
    private val appDetailsSettingsLauncher = AppDetailsSettingsLauncher(caller)

    fun launch(
        permission: String,
        onGranted: Callback0,
        onDenied: Callback1<AppDetailsSettingsLauncher>,
        onExplainReason: Callback0? = null
    ) {
        onResult = { granted ->
            when {
                granted -> onGranted()
                onExplainReason != null && shouldShowRationale(permission) -> onExplainReason()
                else -> onDenied(appDetailsSettingsLauncher)
            }
        }
        launcher.launch(permission)
    }

    private fun shouldShowRationale(permission: String): Boolean = when (caller) {
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        else -> false
    }
}
