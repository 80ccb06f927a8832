package com.yj.huojiao

import com.yj.huojiao.http.BuriedPointRetrofitManager
import com.yj.huojiao.http.RetrofitManager
import okhttp3.OkHttpClient
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * All tests run one after the other in one sandbox, and a test may end while a request it started is still on its way:
 * its answer would then reach the main looper during the next test and act on the ended test's screens. Before each
 * test sets its app up, this waits until the app's requests of the test before have been answered, and drops what their
 * answers posted to the main looper. (A Robolectric plugin, named in META-INF/services.)
 */
class LeftoverAnswers : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        if (!TestApp.backendUsed) return
        val clients = listOf(RetrofitManager, BuriedPointRetrofitManager).map { manager ->
            manager.javaClass.getDeclaredField("okBuild").apply { isAccessible = true }.get(manager) as OkHttpClient
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (clients.any { it.dispatcher.runningCallsCount() > 0 } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(100) // an answer's way from the HTTP thread through the IO dispatcher to the main looper
        ShadowPausedLooper.resetLoopers()
    }
}
