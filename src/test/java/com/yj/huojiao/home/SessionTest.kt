/*
 * Robolectric tests of the messages tab and of sending a CV from a recruitment's detail page,
 * using the IM SDK's client together with the in-memory backend. say() puts messages into the IM
 * by logging the sender in around one send and out again, so the home afterwards logs in to the IM
 * as whoever HomeFixture last logged in. The IM's message store is static, so tearDown clears it
 * by reflection and logs out after every test, while setUp resets the fixture before it.
 */
package com.yj.huojiao.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.FragmentSessionBinding
import com.yj.huojiao.databinding.ItemSessionBinding
import com.yj.huojiao.home.HomeFixture.row
import com.yj.huojiao.home.HomeFixture.started
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.main.RecruitmentDetailsActivity
import com.yj.huojiao.modules.main.fragment.SessionFragment
import com.yj.huojiao.home.HomeFixture.dialog
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment.getApplication
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import huojiao.backend.Session
import huojiao.backend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** I: the messages tab (IM login, conversations merged with the server's extended info, unread badge), IM logout on a role change. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Before
    fun setUp() = HomeFixture.reset()

    /** the IM server's messages are static: a new test starts without them */
    @After
    fun tearDown() {
        (EMChatManager::class.java.getDeclaredField("MESSAGES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Logging out leaves no current IM user for the next test.
        EMClient.getInstance().logout(true)
    }

    /** [from] writes [text] to [to] in the IM, signed in with a token the backend issued */
    private fun say(from: User, to: User, text: String) {
        // The token is registered first and then used for the login. Both calls build it the same
        // way, "t" plus the user id.
        EMClient.registerToken(from.imName, "t" + from.id)
        // The callbacks do nothing; the send below goes ahead without waiting for the login
        // result.
        EMClient.getInstance().loginWithToken(from.imName, "t" + from.id, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
            override fun onProgress(progress: Int, status: String?) {}
        })
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to.imName))
        // Logging the sender out again leaves the home free to log in to the IM as the current
        // user.
        EMClient.getInstance().logout(true)
    }

    /**
     * Returns the detail activity together with the recruitment id.
     */
    private fun details(phone: String, complete: Boolean): Pair<RecruitmentDetailsActivity, String> {
        val recruit = HomeFixture.recruit("13800000012", "颜值主播招募")
        HomeFixture.login(phone, "ANCHOR")
        val cv = HomeFixture.resume(phone, "小雨")
        // The anchor's status is set to 1. For an incomplete CV, the selfIntroduction entry is
        // also removed from the CV map.
        Backend.state { s -> s.byPhone(phone).status = 1; if (!complete) s.resume(cv)!!.cv.remove("selfIntroduction") }
        val intent = Intent(getApplication(), RecruitmentDetailsActivity::class.java).putExtra("idReq", recruit)
        val details = Robolectric.buildActivity(RecruitmentDetailsActivity::class.java, intent).setup().get()
        // The wait on the title makes sure the recruitment has loaded before the register button
        // is tapped.
        TestApp.waitUntil { details.findViewById<TextView>(R.id.tv_recruitment_title).text == "颜值主播招募" }
        return details to recruit
    }

    @Test
    fun anIncompleteCvCannotBeSent() {
        val (details, recruit) = details("13900000013", complete = false)
        details.findViewById<View>(R.id.tv_register_now).performClick()
        assertEquals("简历未完善", details.dialog("NotifyDialog").findViewById<TextView>(R.id.tv_title).text)
        // Besides the dialog, the backend must hold no session for this recruitment.
        assertTrue(Backend.state { s -> s.sessions.none { it.recruitId == recruit } })
    }

    @Test
    fun anchorSeesTheGuildsMessageUnreadOpensItAndLosesTheImLoginOnSwitchingRole() {
        val guild = HomeFixture.login("13800000011", "GUILD")
        val recruit = HomeFixture.recruit("13800000011", "颜值主播招募")
        val anchor = HomeFixture.login("13900000011", "ANCHOR")
        val cv = HomeFixture.resume("13900000011", "小雨")
        // The session is created directly in state with status 1. Its id is returned from the
        // block so the detail URL can be checked.
        val session = Backend.state { s -> Session(s.nextId(), guild.id, anchor.id, cv, recruit, "GUILD", "ANCHOR").also { it.status = 1; s.sessions.add(it) }.id }
        // One message from the guild gives the anchor one unread message.
        say(guild, anchor, "你好，来聊聊")

        val home = HomeFixture.home().get()
        val b = FragmentSessionBinding.bind(home.tab<SessionFragment>(2).requireView())
        TestApp.waitUntil { (b.recyclerView.adapter?.itemCount ?: 0) == 1 }
        // The home logged in to the IM as the anchor, the last user HomeFixture logged in.
        assertEquals(anchor.imName, EMClient.getInstance().currentUser)
        val row = ItemSessionBinding.bind(b.recyclerView.row(0))
        // Sender name, last message, recruitment line, status text and unread count are compared
        // as one list of strings.
        assertEquals(listOf(guild.nickname, "你好，来聊聊", "沟通职位：颜值主播招募", "沟通中", "1"),
            listOf(row.fromUserNameTv, row.contentTv, row.recruitContentTv, row.tvCooperationWithSingle, row.unreadNumTv).map { it.text.toString() })
        val badge = home.findViewById<TextView>(R.id.unread_message_count)
        assertEquals(View.VISIBLE to "1", badge.visibility to badge.text.toString())

        row.root.performClick()
        assertEquals("${URLConstant.SESSION_DETAILS}?id=$session", home.started().getStringExtra("url"))
        // Opening the row also clears the unread count of the guild's IM conversation.
        assertEquals(0, EMClient.getInstance().chatManager().allConversations[guild.imName]!!.unreadMsgCount)

        SettingsActivity.open(home, 1)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, home.started()).setup().get()
        settings.findViewById<View>(R.id.btn_id_select_one).performClick()
        // The wait on the stored identity type comes before the check that the IM user has been
        // logged out.
        TestApp.waitUntil { SpUtil.getInstance().userIDType == "SCOUT" }
        assertNull(EMClient.getInstance().currentUser)
    }

    @Test
    fun guildFiltersItsConversationsByRecruitment() {
        val guild = HomeFixture.login("13800000014", "GUILD")
        val recruits = listOf("颜值主播招募", "带货主播招募").map { HomeFixture.recruit("13800000014", it) }
        recruits.forEachIndexed { i, recruit ->
            val anchor = HomeFixture.login("1390000002$i", "ANCHOR")
            val cv = HomeFixture.resume("1390000002$i", "主播$i")
            Backend.state { s -> s.sessions.add(Session(s.nextId(), guild.id, anchor.id, cv, recruit, "GUILD", "ANCHOR")) }
            // say() logs the anchor in and out. The home still needs the guild as the current
            // user, hence the login after the loop.
            say(anchor, guild, "在吗")
        }
        // The anchor logins in the loop changed the current user, so the guild logs in again.
        HomeFixture.login("13800000014", "GUILD")
        val home = HomeFixture.home().get()
        val b = FragmentSessionBinding.bind(home.tab<SessionFragment>(2).requireView())
        TestApp.waitUntil { (b.recyclerView.adapter?.itemCount ?: 0) == 2 }

        b.tvSessionRecruit.performClick()
        // For the two recruitments, the filter list is expected to hold three rows; row 2 is the
        // last.
        TestApp.waitUntil { (b.rcyListItem.adapter?.itemCount ?: 0) == 3 }
        val second = b.rcyListItem.row(2)
        // The name is read before the tap, because both the filter label and the remaining row are
        // expected to show it.
        val name = second.findViewById<TextView>(R.id.tv_name).text
        second.performClick()
        TestApp.waitUntil { (b.recyclerView.adapter?.itemCount ?: 0) == 1 }
        assertEquals(name, b.tvSessionRecruit.text)
        assertEquals("沟通职位：$name", ItemSessionBinding.bind(b.recyclerView.row(0)).recruitContentTv.text.toString())
    }
}
