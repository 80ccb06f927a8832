/*
 * Supplies the activity's RecruitmentDetailsViewModel through ViewModelProvider, so every call
 * during the activity's lifetime yields the same scoped instance.
 */
package com.yj.huojiao.modules.main

import androidx.lifecycle.ViewModelProvider

import com.yj.huojiao.modules.main.viewmodel.RecruitmentDetailsViewModel

internal class RecruitmentDetailsViewModelProvider(
    private val activity: RecruitmentDetailsActivity
) : () -> RecruitmentDetailsViewModel {
    override fun invoke(): RecruitmentDetailsViewModel {
        return ViewModelProvider(activity).get(
            RecruitmentDetailsViewModel::class.java
        )
    }
}
