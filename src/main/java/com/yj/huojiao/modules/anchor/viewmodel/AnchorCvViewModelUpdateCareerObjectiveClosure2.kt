/*
 * Creates an empty live data pairing a list position with a nullable career objective label.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelUpdateCareerObjectiveClosure2 : () -> MutableLiveData<Pair<Int, String?>> {
    override fun invoke() = MutableLiveData<Pair<Int, String?>>()
}
