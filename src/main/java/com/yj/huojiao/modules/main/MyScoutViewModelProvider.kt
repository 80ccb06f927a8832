/*
 * Supplies the activity's MyScoutViewModel through ViewModelProvider, so repeated calls return the
 * same activity-scoped instance.
 */
package com.yj.huojiao.modules.main

import androidx.lifecycle.ViewModelProvider

import com.yj.huojiao.modules.anchor.viewmodel.MyScoutViewModel

internal class MyScoutViewModelProvider(
    private val activity: RecruitmentDetailsActivity
) : () -> MyScoutViewModel {
    override fun invoke(): MyScoutViewModel {
        return ViewModelProvider(activity).get(
            MyScoutViewModel::class.java
        )
    }
}
