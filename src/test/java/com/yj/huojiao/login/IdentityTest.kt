/*
 * Robolectric tests of the identity selection page and of switching role in the settings, run
 * against the test backend that TestApp.useBackend installs before each test. Each test logs a
 * fresh phone in through LoginTesting and taps one identity. It then checks the next started page,
 * and where a role is set, that the role is stored both in SpUtil and on the backend user.
 * LoginTesting.closeAll runs after every test.
 */
package com.yj.huojiao.login

import android.widget.TextView
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.launch
import com.yj.huojiao.login.LoginTesting.login
import com.yj.huojiao.login.LoginTesting.next
import com.yj.huojiao.login.LoginTesting.phone
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** choosing an identity after login, and switching it in the settings. */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {

    @Before
    fun setUp() {
        TestApp.useBackend()
    }

    @After
    fun tearDown() = LoginTesting.closeAll()

    /**
     * Each call builds a new selection activity with no intent extras.
     */
    private fun selection() = Robolectric.buildActivity(IdentitySelectionActivity::class.java).setup().get()

    @Test
    fun choosingScoutGoesToTheScoutsHome() {
        val phone = phone()
        login(phone)
        val selection = selection()
        click(selection.findViewById(R.id.frame_scout))

        // Choosing scout goes straight to the home and sets the role both locally and on the
        // backend.
        assertEquals(HomeActivity::class.java.name, next(selection).component!!.className)
        assertEquals("SCOUT", SpUtil.getInstance().userIDType)
        assertEquals("SCOUT", Backend.state { s -> s.byPhone(phone).role })
    }

    @Test
    fun choosingAnchorLeadsToWritingTheCv() {
        login(phone())
        val selection = selection()
        click(selection.findViewById(R.id.frame_anchor))

        val page = next(selection)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // endsWith checks only the resume path, so the host part of the URL is not fixed by the
        // test.
        assertTrue(page.getStringExtra("url")!!.endsWith("/activityPackages/resumePages/resume1/index"))
    }

    @Test
    fun guildsAndMerchantsChooseOnTheH5Page() {
        login(phone())
        val selection = selection()
        click(selection.findViewById(R.id.frame_guild))

        val page = shadowOf(selection).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // Guild choice does not set a role here; it opens the choose-identity H5 page where the
        // choice continues.
        assertEquals(URLConstant.CHOOSE_IDENTITY_INDEX, page.getStringExtra("url"))
    }

    @Test
    fun switchingFromScoutToGuildInTheSettings() {
        val phone = phone()
        // The user starts as SCOUT, so the settings offer the guild switch on the second button.
        login(phone, "SCOUT")
        val settings = launch(SettingsActivity::class.java) { SettingsActivity.open(it, 1) }
        val toGuild = settings.findViewById<TextView>(R.id.btn_id_select_two)
        // The label is checked before the tap to confirm it is the guild switch.
        assertEquals("切换为 “公会/MCN” 身份", toGuild.text.toString())
        click(toGuild)

        val page = next(settings)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/guildPackages/settled/index"))
        // After the switch, the role is GUILD both in local storage and on the backend user.
        assertEquals("GUILD", SpUtil.getInstance().userIDType)
        assertEquals("GUILD", Backend.state { s -> s.byPhone(phone).role })
    }
}
