package com.yj.huojiao.push

import android.view.View
import coil.Coil
import coil.ImageLoader
import com.hyphenate.chat.EMClient
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.DialogSwitchHostBinding
import com.yj.huojiao.databinding.ItemSwitchHostBinding
import com.yj.huojiao.dialog.SwitchHostDialog
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.home.HomeFixture.row
import com.yj.huojiao.http.BuriedPointRetrofitManager
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.login.LoginTesting
import com.yj.huojiao.login.LoginTesting.toast
import com.yj.huojiao.modules.main.MainActivity
import com.yj.huojiao.modules.main.fragment.AnchorPCenterFragmentInitViewClosure1x1x1
import com.yj.huojiao.push.PushTesting.app
import com.yj.huojiao.push.PushTesting.opened
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

/** the debug launcher (MainActivity) and the host switch (SwitchHostDialog). */
@RunWith(RobolectricTestRunner::class)
class DebugTest {

    /**
     * Read when the test instance is built, before any test changes it; JUnit makes a new instance
     * for each test, so tearDown restores the value each test started with.
     */
    private val appKey = SpUtil.getInstance().getAppKey()

    @Before
    fun setUp() {
        PushTesting.reset()
        // MainActivity shows a picture from an outside host: images load from this machine only
        Coil.setImageLoader(ImageLoader.Builder(app).okHttpClient(OkHttpClient.Builder()
            .dns(object : Dns {
                // Any other host fails with UnknownHostException instead of reaching the network.
                override fun lookup(hostname: String) = if (hostname == "127.0.0.1") Dns.SYSTEM.lookup(hostname) else throw UnknownHostException(hostname)
            }).build()).build())
    }

    @After
    fun tearDown() {
        Coil.setImageLoader { ImageLoader(app) }
        TestApp.useBackend()
        SpUtil.getInstance().saveAppKey(appKey)
        EMClient.getInstance().changeAppkey(appKey)
        // Both clients are switched after the saved key and backend are restored, so they rebuild
        // from the restored values.
        RetrofitManager.switchHost()
        BuriedPointRetrofitManager.switchHost()
        LoginTesting.closeAll()
    }

    private fun main() = LoginTesting.launch(MainActivity::class.java) { MainActivity.startActivity(it) }

    @Test
    fun theDebugMenuOpensTheScreensItNames() {
        val main = main()
        // The buttons are clicked in this order, and opened() returns the screens in the order
        // they started.
        listOf(R.id.login, R.id.guild_settled_btn, R.id.zbjkl).forEach { main.findViewById<View>(it).performClick() }
        assertEquals(listOf("LoginActivity", "GuildSettledActivity", "HomeActivity"), opened().map { it.first })
        // One of these buttons also leaves the stored identity type set to ANCHOR.
        assertEquals("ANCHOR", SpUtil.getInstance().userIDType)
    }

    @Test
    fun theHostSwitchAsksForEveryHostAndPointsTheAppAtTheOnesTyped() {
        SpUtil.getInstance().saveAppHost("http://127.0.0.1:9")
        // The app starts pointed at a loopback address other than Backend's, so the update dialog
        // at the end can only come from the hosts typed.
        RetrofitManager.switchHost()
        val main = main()
        SwitchHostDialog.newInstance(main.supportFragmentManager, AnchorPCenterFragmentInitViewClosure1x1x1)
        val b = DialogSwitchHostBinding.bind(main.dialog("SwitchHostDialog"))
        // Confirming checks fields in a fixed order: with every field empty, appHost is reported
        // first.
        b.btnConfirm.performClick()
        assertEquals("请输入appHost", toast())
        b.ediAppHost.setText(Backend.url)
        b.ediH5Host.setText(Backend.url)
        b.ediAppKey.setText("huojiao#debug")
        b.btnConfirm.performClick()
        // App host, H5 host and key are filled, so the buried-point host is the next one reported
        // missing.
        assertEquals("请输入埋点host", toast())
        // The buried-point host ends in a slash, like the preset's buried-point host checked in
        // the last test.
        b.ediBuriedPointHost.setText(Backend.url + "/")
        b.btnConfirm.performClick()

        // Confirming puts the typed key into HostConstants and into the Easemob client.
        assertEquals("huojiao#debug" to "huojiao#debug", HostConstants.appKey to EMClient.getInstance().appkey)
        HomeFixture.home().get().dialog("AppUpdateDialog") // the app's requests reach the host typed
    }

    @Test
    fun aPresetSwitchesToItsEnvironment() {
        val main = main()
        SwitchHostDialog.newInstance(main.supportFragmentManager, AnchorPCenterFragmentInitViewClosure1x1x1)
        val b = DialogSwitchHostBinding.bind(main.dialog("SwitchHostDialog"))
        // Row 1 is the second preset, titled test1.
        val test1 = b.recyclerView.row(1)
        assertEquals("test1", ItemSwitchHostBinding.bind(test1).tvTitle.text.toString())
        test1.performClick()
        // One tap on a preset sets all three hosts at once.
        assertEquals(listOf("https://test1-api.host.example", "https://test1-m.host.example", "https://test-stats.host.example/"),
            listOf(HostConstants.getAppHost(), HostConstants.h5Host, HostConstants.buriedPointHost))
    }
}
