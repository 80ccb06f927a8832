// Replacement for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher.PickContentLauncher):
// picks an image through the system's content picker over AndroidX's Activity Result API, after
// asking for the permission to read images (READ_MEDIA_IMAGES from Android 13, else
// READ_EXTERNAL_STORAGE) the way RequestPermissionLauncher does. The picked uri, or null when the
// user backs out, goes to onActivityResult.
// Create it before the caller is started (as a field), like every launcher of the API.
package com.dylanc.activityresult.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.dylanc.callbacks.Callback0
import com.dylanc.callbacks.Callback1

class PickContentLauncher(caller: ActivityResultCaller) {
    private var onResult: ActivityResultCallback<Uri?>? = null
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onResult?.also { onResult = null }?.onActivityResult(uri)
    }
    private val requestPermissionLauncher = RequestPermissionLauncher(caller)

    fun launchForImage(
        onActivityResult: ActivityResultCallback<Uri?>,
        onPermissionDenied: Callback1<AppDetailsSettingsLauncher>,
        onExplainRequestPermission: Callback0? = null
    ) {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermissionLauncher.launch(permission, {
            onResult = onActivityResult
            launcher.launch("image/*")
        }, onPermissionDenied, onExplainRequestPermission)
    }
}
