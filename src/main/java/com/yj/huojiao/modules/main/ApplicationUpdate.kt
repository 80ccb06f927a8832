/*
 * Downloads a new APK in the background with WorkManager and reports its progress and result.
 * updateApp builds and enqueues the download job and remembers the request. taskObserve then
 * follows that request's WorkInfo, writes progress into HomeViewModel and installs the file once
 * the job succeeds. taskObserve does nothing unless updateApp ran first on the same instance.
 */
package com.yj.huojiao.modules.main

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.yj.huojiao.modules.main.viewmodel.HomeViewModel
import com.yj.huojiao.service.UpdateApplicationWorker
import com.yj.huojiao.utils.SystemUtils
import java.io.File

/**
 * app版本更新：后台下载新版本安装包（UpdateApplicationWorker），进度和结果交给 HomeViewModel
 */
class ApplicationUpdate(
    private val context: Context,
    private val newVersion: String,
    private val url: String?
) {
    private var request: OneTimeWorkRequest? = null

    //开始下载
    fun updateApp(activity: AppCompatActivity, onStart: () -> Unit) {
        // Falls back to internal files when external storage is unavailable. For example, version
        // 2.1.0 is saved as huojiao_v2.1.0.apk in whichever directory is used.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val savePath = File(dir, "huojiao_v$newVersion.apk").path
        val workRequest = OneTimeWorkRequestBuilder<UpdateApplicationWorker>()
            .setInputData(
                workDataOf(
                    "downloadUrl" to url,
                    "savePath" to savePath,
                    "newVersion" to newVersion
                )
            )
            .build()
        request = workRequest
        WorkManager.getInstance(activity.applicationContext).enqueue(workRequest)
        // Runs right after the job is enqueued, not when the download actually starts.
        onStart()
    }

    //下载进度，下载完成后安装
    fun taskObserve(activity: AppCompatActivity, homeViewModel: HomeViewModel, onPath: (String) -> Unit) {
        val id = request?.id ?: return
        WorkManager.getInstance(activity.applicationContext).getWorkInfoByIdLiveData(id)
            .observe(activity) { info ->
                if (info == null) return@observe
                // Any other state, whether running or finished without success, only updates
                // progress from download_pro, which defaults to 0.
                if (info.state == WorkInfo.State.SUCCEEDED) {
                    val path = info.outputData.getString("local_path") ?: ""
                    homeViewModel.downloadProLiveData.value = 100
                    homeViewModel.downloadSuccess.value = true
                    // onPath receives the path even when it is empty, and installing is skipped in
                    // that case.
                    onPath(path)
                    if (path.isNotEmpty()) {
                        SystemUtils.installApk(activity, path)
                    }
                } else {
                    homeViewModel.downloadProLiveData.value = info.progress.getInt("download_pro", 0)
                }
            }
    }
}
