/*
 * Drives the scout sign-up screens under Robolectric against the in-process Backend, and reads the
 * Backend's state directly to check what the app sent. Each test signs a fresh phone in with an
 * empty role, builds ScoutingStationedActivity and clicks a card on the fragment in
 * frame_scout_container. The free card leads through the nickname fragment to
 * RealPersonAuthActivity, while the guild card finishes the activity and starts a web page. setUp
 * points TestApp at the backend before each test, and tearDown resets the face-verification result
 * that the first test sets to PASSED.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.aliyun.aliyunface.api.ZIMFacade
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentScoutNicknameBinding
import com.yj.huojiao.databinding.FragmentScoutSexBinding
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.anchor.RealPersonAuthSuccessActivity
import com.yj.huojiao.modules.scout.ScoutingStationedActivity
import com.yj.huojiao.modules.scout.fragment.ScoutNicknameFragment
import com.yj.huojiao.scout.ScoutTesting.login
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** becoming a scout (free scout, nickname) and its real-name step. */
@RunWith(RobolectricTestRunner::class)
class ScoutOnboardingTest {

    @Before
    fun setUp() { TestApp.useBackend() }

    /**
     * Puts the static verification result back to CAPTURE_FAILED, so the PASSED set in
     * freeScoutWithNicknameThenRealName does not reach other tests in the same JVM.
     */
    @After
    fun tearDown() = ZIMFacade.setVerifyResult(ZIMFacade.CAPTURE_FAILED)

    /**
     * The fragment now in frame_scout_container, or null. Each step replaces it, so the tests read
     * it again after every click instead of keeping it.
     */
    private fun ScoutingStationedActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame_scout_container)

    @Test
    fun freeScoutWithNicknameThenRealName() {
        val me = phone()
        // With an empty role the activity opens on the page that FragmentScoutSexBinding binds,
        // which holds the free and guild cards.
        login(me, role = "")
        val activity = Robolectric.buildActivity(ScoutingStationedActivity::class.java).setup().get()
        FragmentScoutSexBinding.bind(activity.page()!!.requireView()).cardScoutFree.performClick()
        // The nickname fragment replaces the first page asynchronously, so the test polls until it
        // is in the container.
        waitUntil { activity.page() is ScoutNicknameFragment }

        val nickname = FragmentScoutNicknameBinding.bind(activity.page()!!.requireView())
        // Confirm starts disabled while the nickname is empty, so the click below only counts
        // after setText.
        assertFalse(nickname.btnConfirm.isEnabled)
        nickname.editInputNickname.setText("星探小王")
        nickname.btnConfirm.performClick()
        // The confirm click saves the nickname before the auth screen starts, so the test waits
        // for the started intent instead of reading it at once.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val auth = shadowOf(activity).nextStartedActivity
        assertEquals(RealPersonAuthActivity::class.java.name, auth.component!!.className)
        assertEquals("SCOUT", SpUtil.getInstance().userIDType)
        // Checked in the backend, not the UI: the nickname became the scout's name, and type is 0
        // for the free-scout card.
        val scout = Backend.state { s -> s.scoutOf(s.byPhone(me))!! }
        assertEquals("星探小王" to 0, scout.name to scout.type)

        // Set before the auth screen is built so that its verification succeeds; tearDown restores
        // the failing result.
        ZIMFacade.setVerifyResult(ZIMFacade.PASSED)
        // Built from the intent that the nickname step started, so the auth screen gets the same
        // extras the app passed.
        val real = Robolectric.buildActivity(RealPersonAuthActivity::class.java, auth).setup().get()
        real.findViewById<EditText>(R.id.edit_input_name).setText("王星探")
        real.findViewById<EditText>(R.id.edit_input_id_number).setText("110101199001011234")
        real.findViewById<View>(R.id.btn_auth_now).performClick()
        // The auth screen finishes itself after verification, and the success screen is the
        // activity it started.
        waitUntil { real.isFinishing }
        val done = shadowOf(real).nextStartedActivity
        assertEquals(RealPersonAuthSuccessActivity::class.java.name, done.component!!.className)
        // Status 1 on the user is the verified state, the same value that ScoutTesting.scout sets
        // for a real-name verified scout.
        assertEquals(1, Backend.state { s -> s.byPhone(me).status })
    }

    @Test
    fun guildScoutBecomesAGuildAndGoesToSettleIn() {
        val me = phone()
        login(me, role = "")
        val activity = Robolectric.buildActivity(ScoutingStationedActivity::class.java).setup().get()
        FragmentScoutSexBinding.bind(activity.page()!!.requireView()).cardScoutGuild.performClick()
        // The guild card ends the activity instead of moving to another fragment.
        waitUntil { activity.isFinishing }
        assertEquals("GUILD", Backend.state { s -> s.byPhone(me).role })
        // Only the path suffix of the url extra is checked, so the host part of the URL does not
        // matter.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.endsWith("/guildPackages/settled/index"))
    }
}
