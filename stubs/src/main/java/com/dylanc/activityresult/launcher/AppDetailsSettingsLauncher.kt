// Replacement for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher.AppDetailsSettingsLauncher):
// opens this app's page in the system settings, over AndroidX's Activity Result API. Create it
// before the caller is started (as a field), like every launcher of the API.
package com.dylanc.activityresult.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class AppDetailsSettingsLauncher(private val caller: ActivityResultCaller) {
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    fun launch() {
        val packageName = caller.context.packageName
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }
}
