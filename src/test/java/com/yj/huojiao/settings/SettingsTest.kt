/*
 * Drives SettingsActivity, opened through LoginTesting.launch with a jump type, for a freshly
 * signed-in SCOUT user in every test. Each test clicks through with LoginTesting.click and then
 * checks one of three things: the fragment in frame_settings, a view's text, or the next started
 * intent. Jump type 0 lands on the settings home and 2 on the notification screen. The exit test
 * also checks that the token is gone from SpUtil and from the backend's tokens.
 */
package com.yj.huojiao.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.launch
import com.yj.huojiao.login.LoginTesting.login
import com.yj.huojiao.login.LoginTesting.next
import com.yj.huojiao.login.LoginTesting.phone
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.settings.fragment.AccountAndSecurityFragment
import com.yj.huojiao.modules.settings.fragment.SettingsHomeFragment
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** the settings screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Set for each test in setUp, so the masked-number and push-id checks can be built from it.
     */
    private lateinit var phone: String

    @Before
    fun setUp() {
        TestApp.useBackend()
        phone = phone()
        login(phone, "SCOUT")
    }

    /**
     * Starts through the app's own opener, and jumpType picks the first screen shown.
     */
    private fun open(jumpType: Int = 0) = launch(SettingsActivity::class.java) { SettingsActivity.open(it, jumpType) }

    /**
     * The current screen in frame_settings, read again after each navigation.
     */
    private fun SettingsActivity.shown() = supportFragmentManager.findFragmentById(R.id.frame_settings)

    @Test
    fun settingsHomeOpensAScreenAndComesBack() {
        val settings = open()
        assertTrue(settings.shown() is SettingsHomeFragment)
        click(settings.findViewById(R.id.tv_account_and_security))
        assertTrue(settings.shown() is AccountAndSecurityFragment)

        // Back pops the account screen. The main looper must then run for the fragment transaction
        // to take effect.
        settings.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(settings.shown() is SettingsHomeFragment)
    }

    @Test
    fun notificationSettingsAskForTheSystemPermissionAndShowTheWeChatState() {
        val app = RuntimeEnvironment.getApplication()
        // With notifications off, the row shows 去开启 and a tap requests POST_NOTIFICATIONS.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = open(2)
        assertEquals("去开启", settings.findViewById<TextView>(R.id.tv_go_to_open).text.toString())
        click(settings.findViewById(R.id.line_open_notify))
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(settings).lastRequestedPermission.requestedPermissions.toList())
        // tv_wx_bind_state fills in asynchronously, so the test waits for any text before
        // comparing it.
        TestApp.waitUntil { settings.findViewById<TextView>(R.id.tv_wx_bind_state).text.isNotEmpty() }
        assertEquals("去开启", settings.findViewById<TextView>(R.id.tv_wx_bind_state).text.toString())
    }

    @Test
    fun accountAndSecurityShowsTheMaskedPhoneAndPushIdAndLeadsToDeletingTheAccount() {
        // A registration id built from the phone, so it is unique per test. It is a static value,
        // so finally clears it for the other tests.
        JPushInterface.setRegistrationID("jpush-${phone}")
        try {
            val settings = open()
            click(settings.findViewById(R.id.tv_account_and_security))
            // Masked as the first three digits, four stars and the last four, so 13900001234 shows
            // as 139****1234.
            assertEquals(phone.take(3) + "****" + phone.takeLast(4), settings.findViewById<TextView>(R.id.tv_bind_phone).text.toString())
            assertEquals("jpush-${phone}", settings.findViewById<TextView>(R.id.tv_app_push_id).text.toString())

            // Logout and then confirm lead to the COMPLAINTS_HANDLING web page.
            click(settings.findViewById(R.id.btn_logout_account))
            click(settings.findViewById(R.id.btn_confirm_logout))
            val page = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(URLConstant.COMPLAINTS_HANDLING, page.getStringExtra("url"))
        } finally {
            JPushInterface.setRegistrationID(null)
        }
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreementsAndTheMarket() {
        val settings = open()
        click(settings.findViewById(R.id.tv_about))
        // A literal expected version, so this assertion fails when the app's version name changes.
        assertEquals("v1.1.5", settings.findViewById<TextView>(R.id.tv_current_version_name).text.toString())

        click(settings.findViewById(R.id.tv_service_agreement))
        assertTrue(shadowOf(settings).nextStartedActivity.getStringExtra("url")!!.endsWith("/h5Packages/userAgreement/index"))
        click(settings.findViewById(R.id.tv_to_evaluate))
        // The evaluate entry opens the market page for the app's package id.
        assertEquals("market://details?id=com.yj.huojiao", shadowOf(settings).nextStartedActivity.dataString)
    }

    @Test
    fun exitingTheLoginEndsTheSessionAndGoesHome() {
        // Kept from before the exit, so the test can check afterwards that the backend dropped it.
        val token = SpUtil.getInstance().userToken
        val settings = open()
        click(settings.findViewById(R.id.btn_exit_login))

        val home = next(settings)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Exiting starts HomeActivity in a new task.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Exiting empties the stored token, and the backend's tokens map no longer holds the old
        // one.
        assertEquals("", SpUtil.getInstance().userToken)
        assertFalse(Backend.state { s -> s.tokens.containsKey(token) })
    }
}
