/*
 * Opens ScoutMainActivity through ScoutTesting.launch, first as the signed-in scout and then as a
 * GUILD user visiting another scout's page. It checks both the views and the Backend state. The
 * owner test seeds a bound anchor whose resume lists one platform, then edits the name through the
 * InputDialog and the avatar through the image picker. Each time it waits until the screen and the
 * backend agree. The visitor test checks that the name edit control is hidden and that the more
 * menu's report entry opens customer service.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import coil.memory.MemoryCache
import coil.util.CoilUtils
import com.yj.huojiao.R
import com.yj.huojiao.modules.scout.ScoutMainActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.scout.ScoutTesting.boundAnchor
import com.yj.huojiao.scout.ScoutTesting.dialog
import com.yj.huojiao.scout.ScoutTesting.launch
import com.yj.huojiao.scout.ScoutTesting.login
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.pickImage
import com.yj.huojiao.scout.ScoutTesting.scout
import com.yj.huojiao.scout.ScoutTesting.texts
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import huojiao.backend.Backend
import huojiao.backend.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** the scout's profile page, as its owner (edit name and avatar) and as a visitor (more menu). */
@RunWith(RobolectricTestRunner::class)
class ScoutProfileTest {

    @Before
    fun setUp() { TestApp.useBackend() }

    /**
     * The scout name as displayed. waitUntil polls it because the page fills it in after its data
     * arrives.
     */
    private fun ScoutMainActivity.name() = findViewById<TextView>(R.id.tv_scout_name).text.toString()

    @Test
    fun ownerSeesPlatformTagsAndEditsNameAndAvatar() {
        val me = phone()
        scout(me)
        val cv = boundAnchor(me, phone(), "小美")
        // Adds one platform to the anchor's resume. The tag flow is then expected to show exactly
        // its name.
        Backend.state { s -> s.resume(cv)!!.platforms.add(obj("id" to s.nextId(), "name" to "抖音", "authStatus" to 2)) }
        // Opened with no scout id and false, the page shows the signed-in scout's own profile,
        // which is the owner case.
        val activity = launch(ScoutMainActivity::class.java) { ScoutMainActivity.open(it, null, false) }
        // The expected name is the default that ScoutTesting.scout gives: 星探 plus the phone's last
        // four digits, so 13900001234 gives 星探1234.
        waitUntil { activity.name() == "星探${me.takeLast(4)}" }
        assertEquals(listOf("抖音"), texts(activity.findViewById(R.id.flow_scout_tag)))

        activity.findViewById<View>(R.id.iv_edit_name).performClick()
        // The InputDialog appears asynchronously, and dialog waits until its view exists.
        val input = dialog(activity.supportFragmentManager, "InputDialog")
        input.findViewById<EditText>(R.id.edit_text).setText("金牌星探")
        input.findViewById<View>(R.id.confirm_sbv).performClick()
        waitUntil { activity.name() == "金牌星探" }
        assertEquals("金牌星探", Backend.state { s -> s.scoutOf(s.byPhone(me))!!.name })

        // cut = true returns the picker result as a cropped file path instead of a media-store
        // URI.
        pickImage(activity, activity.findViewById(R.id.tv_edit_avatar), cut = true)
        // the answer has the app show the new avatar: the image loaded from the URL it uploaded it to
        val shown = { (CoilUtils.metadata(activity.findViewById(R.id.iv_scout_avatar))?.memoryCacheKey as? MemoryCache.Key.Complex)?.base }
        // Reads the stored avatar again on each call, because it stays empty until the upload
        // finishes.
        val image = { Backend.state { s -> s.scoutOf(s.byPhone(me))!!.image } }
        // Waits for both the upload and the display. shown takes the base of Coil's memory-cache
        // key for the avatar view, which is the URL the image was loaded from.
        waitUntil { image().isNotEmpty() && shown() == image() }
        val avatar = image()
        // The stored URL must end with a key of Backend.objects, so the upload went to the
        // backend's object store. The URL doubles as the failure message.
        assertTrue(avatar, Backend.objects.keys.any { avatar.endsWith(it) })
    }

    @Test
    fun visitorReachesCustomerServiceFromTheMoreMenu() {
        val owner = phone()
        scout(owner)
        // The other user's scout id, passed to open so that the page shows someone else's profile.
        val scoutId = Backend.state { s -> s.scoutOf(s.byPhone(owner))!!.id }
        login(phone(), role = "GUILD")
        val activity = launch(ScoutMainActivity::class.java) { ScoutMainActivity.open(it, scoutId) }
        waitUntil { activity.name() == "星探${owner.takeLast(4)}" }
        // A visitor gets no name edit control.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_edit_name).visibility)

        // Fires the toolbar's scout_more item directly instead of tapping a view.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.scout_more, 0)
        val more = dialog(activity.supportFragmentManager, "BottomScoutMoreDialog")
        more.findViewById<View>(R.id.tv_more_report).performClick()
        // The report entry opens the customer service page, passed as the url extra.
        assertEquals(URLConstant.MY_CUSTOMER_SERVICE, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
