/*
 * Handles a newer version by creating the fragment's ApplicationUpdate on first use and starting
 * the update. It then observes the download task and stores the reported path in downloadpath.
 */
package com.yj.huojiao.modules.main.fragment

import androidx.appcompat.app.AppCompatActivity
import com.yj.huojiao.modules.main.ApplicationUpdate
import com.yj.huojiao.modules.main.viewmodel.AppUpdateBean

class FindGuildFragmentOnViewCreatedClosure4x1x1(
    private val fragment: FindGuildFragment,
    private val appBean: AppUpdateBean
) : (String) -> Unit {
    override fun invoke(newVersion: String) {
        // The update object is created only while the field is null, so later calls keep the first
        // version and url.
        if (null == fragment.applicationUpdate) {
            fragment.applicationUpdate = ApplicationUpdate(
                fragment.requireContext(), newVersion, appBean.url
            )
        }
        fragment.applicationUpdate?.let {
            it.updateApp(fragment.requireActivity() as AppCompatActivity) {
                it.taskObserve(fragment.requireActivity() as AppCompatActivity,fragment.homeViewModel){ path ->
                    fragment.downloadpath = path
                }

            }
        }
    }
}
