/*
 * Robolectric tests of the app's start: the launcher intent into the splash, the privacy and
 * permission dialogs, boot routing by saved login and guide flag, and the guide itself.
 * consented() writes the two agreement flags, so a test can skip the dialogs and check only the
 * routing. The last test walks from first start to identity selection by real touch events on a
 * 360 by 740 dp screen. Its tap() and controlsHaveTheirPlace() check that each control is
 * reachable and sized on screen before they touch it.
 */
package com.yj.huojiao.login

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hyphenate.chat.EMClient
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.dialogView
import com.yj.huojiao.login.LoginTesting.login
import com.yj.huojiao.login.LoginTesting.next
import com.yj.huojiao.login.LoginTesting.phone
import com.yj.huojiao.modules.login.GuidePageActivity
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.login.SplashActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** the app's start from the launcher, privacy consent, boot routing and the first-run guide. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Every test here starts from the test backend; logins and SMS codes are read from Backend
        // state.
        TestApp.useBackend()
    }

    /** starts the app the way the launcher does: the manifest's launcher intent */
    private fun launch(extra: String? = null): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // Uses the manifest's launcher intent rather than building one, so the launcher entry
        // itself is under test.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The "f" extra carries the value a start from a message would bring, "push" in the test
        // below.
        extra?.let { intent.putExtra("f", it) }
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Sets both agreement flags, so a later start skips the privacy and permission dialogs.
     */
    private fun consented() {
        SpUtil.getInstance().setReadPrivacyPolicy()
        SpUtil.getInstance().setReadPermissionDesc(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theProcessStartsTheSdksOnlyOnceThePrivacyPolicyIsAgreed() {
        val app = RuntimeEnvironment.getApplication()
        val im = EMClient.getInstance()
        val appKey = im.appkey
        try {
            // Clearing the app key gives a mark for whether the SDK was started by onCreate.
            im.changeAppkey(null)
            app.onCreate()
            // Without consent, onCreate leaves the IM SDK unstarted, so its app key stays null.
            assertNull(im.appkey)

            consented()
            app.onCreate() // MMKV, the OAID native library, state layouts, then SDKInitUtils.init
            assertEquals(HostConstants.appKey, im.appkey)
        } finally {
            // Restores the key whatever happened, so later tests in the same process see the SDK
            // as before.
            im.changeAppkey(appKey)
        }
    }

    @Test
    fun theHomeOfALoggedInUserTellsTheServerWhenTheUserWasActive() {
        consented()
        val phone = phone()
        login(phone, "SCOUT")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        try {
            // The home must report activity to the backend, seen as the user's activeTime becoming
            // positive.
            TestApp.waitUntil { Backend.state { s -> s.byPhone(phone).activeTime } > 0 }
        } finally {
            // Tears the home down in finally, so its work doesn't outlive the test.
            home.pause().stop().destroy()
        }
    }

    @Test
    fun firstStartAgreesLoadsTheLinkConfigAndReachesTheGuide() {
        val splash = launch()
        // The privacy dialog comes first and the permission note only after it is agreed.
        click(splash.dialogView(PRIVACY, R.id.btn_agree))
        click(splash.dialogView(PERMISSIONS, R.id.btn_agree))

        assertEquals(GuidePageActivity::class.java.name, next(splash).component!!.className)
        // Agreeing also loads the link configuration from the backend into SpUtil.
        assertEquals("/h5Packages/privacyPolicy/index", SpUtil.getInstance().h5UrlConfig?.privacyPolicy)
        assertTrue(SpUtil.getInstance().readPrivacyPolicy && SpUtil.getInstance().readPermissionDesc)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingThePrivacyPolicyTwiceLeavesTheApp() {
        val splash = launch()
        click(splash.dialogView(PRIVACY, R.id.btn_disagree))
        // The first refusal opens a confirmation dialog; refusing again there closes the splash
        // without starting anything.
        click(splash.dialogView(CONFIRM, R.id.btn_disagree))

        assertTrue(splash.isFinishing)
        assertFalse(SpUtil.getInstance().readPrivacyPolicy)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeingOnSecondThoughtGoesOnToThePermissionNote() {
        val splash = launch()
        click(splash.dialogView(PRIVACY, R.id.btn_disagree))
        // Agreeing in the confirmation dialog saves the consent and goes on to the permission
        // note.
        click(splash.dialogView(CONFIRM, R.id.btn_agree))

        assertTrue(SpUtil.getInstance().readPrivacyPolicy)
        click(splash.dialogView(PERMISSIONS, R.id.btn_agree))
        assertEquals(GuidePageActivity::class.java.name, next(splash).component!!.className)
    }

    @Test
    fun aSavedLoginIsRoutedByItsIdentity() {
        consented()
        login(phone(), "SCOUT")

        // With consent and a saved login, the splash goes straight on to the home.
        val home = next(launch())
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("SCOUT", SpUtil.getInstance().userIDType)
    }

    @Test
    fun aSavedLoginOpenedFromAMessageGoesToTheSessionTab() {
        consented()
        login(phone(), "SCOUT")

        val home = next(launch(extra = "push"))
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The "push" extra makes the splash open the home on the session tab.
        assertEquals(NavigationIndex.SESSION.value, home.getIntExtra(HomeActivity.homeIndex, -1))
    }

    @Test
    fun aLoginTakenOverElsewhereStartsAtHome() {
        consented()
        val phone = phone()
        // The second login replaces the first on the backend; putting the old login back in SpUtil
        // gives a saved login taken over elsewhere.
        val old = login(phone, "SCOUT")
        login(phone, "SCOUT")
        SpUtil.getInstance().userInfo = old

        assertEquals(HomeActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun aVisitorWhoSawTheGuideStartsAtHome() {
        consented()
        // A visitor with consent who has seen the guide skips it.
        SpUtil.getInstance().saveGuideShow()

        assertEquals(HomeActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun theGuideEndsAtHomeAndIsNotShownAgain() {
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        // Page 3 is taken as the guide's last page, where the skip button is hidden.
        guide.findViewById<ViewPager2>(R.id.vp2).currentItem = 3
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, guide.findViewById<View>(R.id.tv_guide_jump_over).visibility)

        click(guide.findViewById(R.id.btn_guide))
        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(SpUtil.getInstance().isGuideShow && guide.isFinishing)
    }

    /**
     * A phone of 360 by 740 dp, from the first start to choosing an identity, by touch: the privacy dialogs, the guide,
     * the home's prompts and tabs, the login. Each control is tapped where it stands on the screen, so one that is 0 px,
     * off the screen or under another view isn't reached; and every control on each screen has its size on the screen.
     */
    @Test
    fun onAPhoneEachFirstScreenIsReachedByTouch() {
        // Fixes the screen to 360 by 740 dp, the size controlsHaveTheirPlace asserts.
        RuntimeEnvironment.setQualifiers("w360dp-h740dp")
        HomeFixture.reset()
        val splash = launch()
        tap(splash.dialogView(PRIVACY, R.id.btn_agree))
        tap(splash.dialogView(PERMISSIONS, R.id.btn_agree))

        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, next(splash)).setup().get()
        tap(guide.findViewById(R.id.tv_guide_jump_over))
        // Skipping the guide finishes it, so going back from home can't reach it.
        assertTrue(guide.isFinishing) // back from home doesn't lead to the guide again

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_update_close)) // the new version, once a day
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_close) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close)) // the activity of the day
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val pages = home.findViewById<ViewPager2>(R.id.vp_home)
        // Each tab's id with the pager page it must select.
        for ((tab, page) in listOf(R.id.line_tab_4 to 1, R.id.cons_tab_2 to 2, R.id.line_tab_1 to 0, R.id.line_tab_3 to 3)) {
            tap(home.findViewById(tab))
            assertEquals(page, pages.currentItem)
        }

        tap(home.findViewById(R.id.tv_now_login))
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val phone = phone()
        login.findViewById<EditText>(R.id.edit_phone).also { tap(it) }.setText(phone)
        tap(login.findViewById(R.id.tv_send_code))
        // Waits until the backend has issued the code, then types that code.
        TestApp.waitUntil { Backend.smsCode(phone) != null }
        login.findViewById<EditText>(R.id.edit_code).also { tap(it) }.setText(Backend.smsCode(phone))
        // The agreement box is ticked before logging in.
        tap(login.findViewById(R.id.iv_is_agree))
        tap(login.findViewById(R.id.btn_login))

        val identity = Robolectric.buildActivity(IdentitySelectionActivity::class.java, next(login)).setup().get()
        // The identity screen is only checked for control placement, not tapped.
        controlsHaveTheirPlace(identity.window.decorView)
    }

    /** taps the middle of [view] with a finger, after checking the controls of its screen */
    private fun tap(view: View) {
        val root = view.rootView
        controlsHaveTheirPlace(root)
        // Window coordinates match what the root view receives, as the touch is dispatched from
        // the root; a 100 x 40 px view at (20, 300) is touched at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        var reached = false
        // The listener only records that the touch got through and returns false, so the view's
        // own click handling still runs.
        view.setOnTouchListener { _, _ -> reached = true; false }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            // Dispatching from the root lets any view lying over the target take the touch, in
            // which case reached stays false.
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        view.setOnTouchListener(null)
        assertTrue("${name(view)} at ($x, $y) is not reached by a touch", reached)
        // Runs what the tap posted, such as starting a screen or showing a dialog, before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * every control shown on the screen of [root] has a size and lies across the width of the 360 x 740 dp screen
     * (what a list, a pager or a scroll view holds out of its own box is scrolled away)
     */
    private fun controlsHaveTheirPlace(root: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val screen = root.resources.displayMetrics
        // Converts pixels back to dp and rounds, e.g. 1080 px at density 3 gives 360, so the test
        // fails if the qualifiers weren't applied.
        assertEquals(360 to 740, Math.round(screen.widthPixels / screen.density) to Math.round(screen.heightPixels / screen.density))
        fun check(view: View) {
            if (!view.isShown) return
            // Only views with click listeners count as controls; each must have a size and lie
            // within the screen's width, while its vertical place isn't checked.
            if (view.hasOnClickListeners()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                // The failure message names the view and each of its ancestors, joined by "in".
                assertTrue("${generateSequence(view) { it.parent as? View }.joinToString(" in ") { name(it) }} is ${view.width} x ${view.height} px at (${at[0]}, ${at[1]})",
                    view.width > 0 && view.height > 0 && at[0] >= 0 && at[0] + view.width <= screen.widthPixels)
            }
            if (view !is ViewGroup) return
            // In a list, pager or scroll view, only children lying wholly inside the visible box
            // at the current scroll offsets are checked; children of other groups are always
            // checked.
            val scrolls = view is RecyclerView || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView
            for (child in (0 until view.childCount).map { view.getChildAt(it) }) {
                if (!scrolls || child.left >= view.scrollX && child.right <= view.scrollX + view.width &&
                    child.top >= view.scrollY && child.bottom <= view.scrollY + view.height) check(child)
            }
        }
        check(root)
    }

    /**
     * A view without an id has no resource entry, so the lookup fails and the class name is used
     * instead.
     */
    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /**
     * Fragment tags of the splash's three start dialogs.
     */
    private companion object {
        const val PRIVACY = "PrivacyPolicyDialog"
        const val CONFIRM = "PrivacyPolicyConfirmDialog"
        const val PERMISSIONS = "PermissionDescDialog"
    }
}
