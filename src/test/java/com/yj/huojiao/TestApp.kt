package com.yj.huojiao

import android.os.Looper
import com.luck.picture.lib.utils.DoubleUtils
import com.google.gson.Gson
import com.yj.huojiao.http.BuriedPointRetrofitManager
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.robolectric.Shadows.shadowOf

/** Shared by the tests: the backend replacement, and waiting for the app's background work. */
object TestApp {

    /** whether a test has pointed the app at the backend (and so made the app's HTTP clients) */
    var backendUsed = false
        private set

    /**
     * Starts the backend replacement (once per JVM) and points the app's own host settings at it. A new test is a
     * new user: the last tap of the test before doesn't make its first tap a double tap (FastClickUtils, and
     * PictureSelector's DoubleUtils, whose clock Robolectric sets back for each test).
     */
    fun useBackend(): String {
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val url = Backend.url
        SpUtil.getInstance().saveAppHost(url)
        SpUtil.getInstance().saveH5Host(url)
        SpUtil.getInstance().saveBuriedPointHost("$url/")
        // a test before may have pointed the HTTP clients elsewhere (the host switch): they follow the settings again
        RetrofitManager.switchHost()
        BuriedPointRetrofitManager.switchHost()
        backendUsed = true
        return url
    }

    /** Runs the main looper until [done] holds (requests run on background threads), or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** signs [phone] in on the backend as [role] and keeps the answer the way a login does (SpUtil's user info) */
    fun login(phone: String, role: String): LoginSuccess {
        val json = Backend.state { s -> val u = s.byPhone(phone); u.role = role; s.loginSuccess(u, s.issueToken(u)) }
        return Gson().fromJson(json.toString(), LoginSuccess::class.java).also { SpUtil.getInstance().userInfo = it }
    }
}
