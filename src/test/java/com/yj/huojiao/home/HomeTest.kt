package com.yj.huojiao.home

import android.os.Looper
import com.yj.huojiao.TestApp
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.SpUtil
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        TestApp.useBackend()
    }

    @Test
    fun touristHome() {
        SpUtil.getInstance().userInfo = null
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestApp.waitUntil(5000) { false }
    }
}
