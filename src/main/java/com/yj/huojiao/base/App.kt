/*
 * Sets up process-wide state when the application starts. It adds a process lifecycle observer
 * that logs moves between background and foreground and, on each return to the foreground, posts 0
 * to the "updateActiveTime" LiveDataBus channel. It then loads a native library, stores the static
 * context, initializes storage and SDKs, and sets the layouts used by StateLayoutConfig. The
 * companion's init block runs when the class is first loaded and registers SmartRefreshLayout's
 * default header and footer creators, so refresh layouts created afterward get
 * NewListRefreshHeader and ListLoadFooter unless they set their own.
 */
package com.yj.huojiao.base

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.yj.huojiao.R
import com.yj.huojiao.base.view.statelayout.StateLayoutConfig
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.SDKInitUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.view.ListLoadFooter
import com.yj.huojiao.view.NewListRefreshHeader

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // ProcessLifecycleOwner tracks the whole app rather than one activity: ON_START fires when
        // the first activity becomes visible and ON_STOP after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    Log.e("========", "应用进入后台")
                }
                Lifecycle.Event.ON_START -> {
                    Log.e("========", "应用进入前台")
                    LiveDataBus.get().with("updateActiveTime").value = 0
                }
                else -> Unit
            }
        })
        System.loadLibrary("msaoaidsec")
        // The static field stays null until onCreate reaches this assignment.
        App.applicationContext = applicationContext

        initSdk()
        StateLayoutConfig.init(
            loadingLayout = R.layout._loading_layout_loading,
            emptyLayout = R.layout._loading_layout_empty,
            errorLayout = R.layout._loading_layout_error
        )
    }

    private fun initMMKV() {
        val rootDir = MMKV.initialize(this)
        Log.d("MMKV", "rootDir: $rootDir")
    }

    private fun initSdk() {
        initMMKV()
        // MMKV is initialized unconditionally just before this check; the other SDKs start here
        // only when the stored privacy-policy flag is true.
        if (SpUtil.getInstance().readPrivacyPolicy) {
            SDKInitUtils.init(this)
        }
    }

    companion object {
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                NewListRefreshHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
                ListLoadFooter(context)
            }
        }

        /**
         * Nullable because it is assigned in onCreate, not when the class loads.
         */
        var applicationContext: Context? = null
    }
}
