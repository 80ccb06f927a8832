/*
 * Covers how push notices reach the app. JPush tags and alias follow the current identity, and a
 * login sends the device's registration id to Backend. Notice clicks go through springboard
 * activities that route on jumpPage, jumpType and receiveRole to a home tab or a web page, or
 * offer to switch identity. A vivo token is handed to both push receivers. PushTesting.opened
 * drains the started-activity queue, so each call sees only screens opened since the previous
 * call.
 */
package com.yj.huojiao.push

import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.PluginVivoMessageReceiver
import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver
import com.xiaomi.mipush.sdk.MiPushMessage
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.DialogNotifyNoTitleBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.login.LoginTesting
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.toast
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.main.EMPushNoticeSpringboardActivity
import com.yj.huojiao.modules.main.PushNoticeSpringboardActivity
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.push.PushTesting.app
import com.yj.huojiao.push.PushTesting.open
import com.yj.huojiao.push.PushTesting.opened
import com.yj.huojiao.receiver.MyEMMiMsgReceiver
import com.yj.huojiao.receiver.VivoPlatformsReceiver
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** JPush targeting, the push springboards (JPush, Easemob via Xiaomi) and the notice routing table (NoticeAction). */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Before
    fun setUp() = PushTesting.reset()

    @After
    fun tearDown() = LoginTesting.closeAll()

    /** a JPush notification click: the springboard opened with the notice's JSON */
    private fun click(notice: String) = open(PushNoticeSpringboardActivity::class.java) { PushNoticeSpringboardActivity.open(app, notice) }

    @Test
    fun jPushTargetsGuestsAndTheSignedInUserAndLoginRegistersTheDevice() {
        HomeFixture.home()
        // Signed out, the device is tagged only as a guest.
        assertEquals(setOf("GUEST"), JPushInterface.getTags())
        val user = HomeFixture.login("13700000001", "ANCHOR")
        HomeFixture.home()
        // After login and a new home screen, the alias is the user's id and the single tag is the
        // role.
        assertEquals(user.id to setOf("ANCHOR"), JPushInterface.getAlias() to JPushInterface.getTags())

        // Set before login so the login request carries it. The finally block clears it even when
        // an assertion fails, so other tests do not see it.
        JPushInterface.setRegistrationID("jpush-13700000002")
        try {
            // Called only to drain intents already queued, so later checks start empty.
            opened()
            val login = LoginTesting.launch(LoginActivity::class.java) { LoginActivity.openNewTask(it, null) }
            login.findViewById<EditText>(R.id.edit_phone).setText("13700000002")
            click(login.findViewById(R.id.tv_send_code))
            TestApp.waitUntil { toast() == "验证码已发送" }
            login.findViewById<EditText>(R.id.edit_code).setText(Backend.smsCode("13700000002"))
            click(login.findViewById(R.id.iv_is_agree))
            click(login.findViewById(R.id.btn_login))
            // Registration happens asynchronously after login, so the test polls Backend's record
            // for this phone.
            TestApp.waitUntil { Backend.state { it.byPhone("13700000002").jpushId } == "jpush-13700000002" }
        } finally {
            JPushInterface.setRegistrationID(null)
        }
    }

    @Test
    fun aNoticeOpensItsPageOverTheHomeScreen() {
        HomeFixture.login("13700000003", "ANCHOR")
        val board = click("""{"jumpPage":"RECRUIT_DETAIL","jumpParams":{"recruitId":"r7"},"receiveRole":"ANCHOR"}""")
        // For the signed-in role, a recruit notice opens home tab 0 and then the web page, with
        // recruitId passed as ?id=r7.
        assertEquals(listOf("HomeActivity" to "0", "WebViewActivity" to "${URLConstant.RECRUIT_DETAIL}?id=r7"), opened())
        // The springboard finishes itself after routing.
        assertTrue(board.isFinishing)

        // the home screen is there: an H5 notice opens just its page, a path on the H5 host
        HomeFixture.home()
        // Drains the intents left by HomeFixture.home.
        opened()
        click("""{"jumpType":"H5","jumpH5Url":"/guildPackages/settled/index"}""")
        assertEquals(listOf("WebViewActivity" to URLConstant.SETTLED_INDEX), opened())
    }

    @Test
    fun aNoticeForAnotherIdentityOffersToSwitchAndATouristGoesHome() {
        HomeFixture.login("13700000004", "ANCHOR")
        // The notice is for GUILD while the user is an ANCHOR, so the springboard asks before
        // routing.
        val board = click("""{"jumpPage":"GUILD_INDEX","receiveRole":"GUILD"}""")
        var dialog: NotifyNoTitleDialog? = null
        // The dialog is added asynchronously; the test waits until it exists and has a view before
        // binding it.
        TestApp.waitUntil { board.supportFragmentManager.fragments.filterIsInstance<NotifyNoTitleDialog>().firstOrNull()?.also { dialog = it }?.view != null }
        val b = DialogNotifyNoTitleBinding.bind(dialog!!.requireView())
        assertEquals("即将进入公会身份查看消息\n是否切换身份？", b.tvContent.text.toString())
        b.btnConfirm.performClick()
        val settings = shadowOf(app).nextStartedActivity
        // Confirming opens the settings screen with jumpType 1.
        assertEquals(SettingsActivity::class.java.name to 1, settings.component!!.className to settings.getIntExtra("jumpType", 0))
        assertTrue(board.isFinishing)

        // With no user info the app treats the user as a tourist, so the same notice just opens
        // home tab 0.
        SpUtil.getInstance().userInfo = null
        click("""{"jumpPage":"GUILD_INDEX","receiveRole":"GUILD"}""")
        assertEquals(listOf("HomeActivity" to "0"), opened())
    }

    @Test
    fun aNoticeWithoutItsIdOpensNothing() {
        HomeFixture.login("13700000005", "GUILD")
        // A notice whose jumpParams lack the needed id opens nothing, but the springboard still
        // finishes.
        val board = click("""{"jumpPage":"GUILD_HOME","jumpParams":{}}""")
        assertEquals(emptyList<Pair<String, String>>(), opened())
        assertTrue(board.isFinishing)
    }

    @Test
    fun anEasemobPushClickOpensTheMessagesOrTheNoticesPage() {
        val receiver = MyEMMiMsgReceiver()
        // Content that is not JSON sends the click to home tab 2.
        open(EMPushNoticeSpringboardActivity::class.java) { receiver.onNotificationMessageClicked(app, MiPushMessage().apply { content = "你好" }) }
        assertEquals(listOf("HomeActivity" to "2"), opened())
        open(EMPushNoticeSpringboardActivity::class.java) {
            // A JSON notice routes by its jumpPage, here to home tab 1.
            receiver.onNotificationMessageClicked(app, MiPushMessage().apply { content = """{"jumpPage":"FIND_SQUARE_INDEX"}""" })
        }
        assertEquals(listOf("HomeActivity" to "1"), opened())
    }

    @Test
    fun theVivoTokenGoesToBothPushServices() {
        val receiver = VivoPlatformsReceiver()
        try {
            receiver.onReceiveRegId(app, "vivo-token-1")
            assertEquals("vivo-token-1" to "vivo-token-1", EMVivoMsgReceiver.getRegId() to PluginVivoMessageReceiver.getRegId())
        } finally {
            // A null id in finally clears the token from both receivers for later tests.
            receiver.onReceiveRegId(app, null)
        }
    }
}
