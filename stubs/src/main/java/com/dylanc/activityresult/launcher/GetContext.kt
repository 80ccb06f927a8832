// Replacement for DylanCai's ActivityResultLauncher (com.dylanc.activityresult.launcher): the app also
// calls the caller's context in the form getContext(caller); this file holds that form, apart from
// the `context` extension property whose JVM getter has the same signature.
package com.dylanc.activityresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCaller

fun getContext(caller: ActivityResultCaller): Context = caller.context
