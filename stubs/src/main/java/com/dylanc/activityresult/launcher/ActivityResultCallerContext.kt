// Replacement for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher): the context
// of an ActivityResultCaller, i.e. the activity itself or the fragment's context.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment

val ActivityResultCaller.context: Context
    get() = when (this) {
        is Activity -> this
        is Fragment -> requireContext()
        else -> throw IllegalArgumentException("$this is neither an Activity nor a Fragment")
    }
