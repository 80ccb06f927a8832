/*
 * Sets up Bugly crash reporting so that only the app's main process uploads reports. initBugLy
 * delegates to initCrash. initCrash reads the current process name from /proc, compares it with
 * the package name, and passes the resulting strategy to CrashReport.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.bugly.crashreport.CrashReport.UserStrategy
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object BugLyUtils {
    fun initBugLy(context: Context){
        initCrash(context)
    }
    private fun initCrash(context: Context) {
        val packageName = context.packageName
        // getProcessName returns an empty string on any read failure. An empty name is treated as
        // the main process, so reports still upload.
        val processName = getProcessName(Process.myPid())
        val strategy = UserStrategy(context)
        // 只在主进程上报
        strategy.setUploadProcess(processName.isEmpty() || processName == packageName)
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID",true,strategy)
    }

    private fun getProcessName(pid: Int): String {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName: String = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline is padded with NUL characters. Trimming every character at or below a
                // space removes them along with whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return ""
    }
}
