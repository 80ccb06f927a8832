package com.yj.huojiao.login

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.hyphenate.chat.EMClient
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.dialogView
import com.yj.huojiao.login.LoginTesting.login
import com.yj.huojiao.login.LoginTesting.next
import com.yj.huojiao.login.LoginTesting.phone
import com.yj.huojiao.modules.login.GuidePageActivity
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

/** the app's start from the launcher, privacy consent, boot routing and the first-run guide. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Every test here runs against the in-process backend.
        TestApp.useBackend()
    }

    /** starts the app the way the launcher does: the manifest's launcher intent */
    private fun launch(extra: String? = null): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The push test passes "push" under "f", as a message opening the app would.
        extra?.let { intent.putExtra("f", it) }
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Marking both the privacy policy and the permission note as read makes the splash skip both
     * dialogs.
     */
    private fun consented() {
        SpUtil.getInstance().setReadPrivacyPolicy()
        SpUtil.getInstance().setReadPermissionDesc(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theProcessStartsTheSdksOnlyOnceThePrivacyPolicyIsAgreed() {
        val app = RuntimeEnvironment.getApplication()
        val im = EMClient.getInstance()
        // The key is restored in finally because EMClient is a singleton that outlives this test.
        val appKey = im.appkey
        try {
            // With the key cleared, a still-null key after onCreate proves the SDKs were not
            // started before consent.
            im.changeAppkey(null)
            app.onCreate()
            assertNull(im.appkey)

            consented()
            app.onCreate() // MMKV, the OAID native library, state layouts, then SDKInitUtils.init
            assertEquals(HostConstants.appKey, im.appkey)
        } finally {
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
            // This polls until the backend records an active time. The home screen is destroyed in
            // finally so it stops observing the app's static bus.
            TestApp.waitUntil { Backend.state { s -> s.byPhone(phone).activeTime } > 0 }
        } finally {
            home.pause().stop().destroy()
        }
    }

    @Test
    fun firstStartAgreesLoadsTheLinkConfigAndReachesTheGuide() {
        val splash = launch()
        // The dialogs appear in order: the privacy policy first, then the permission note after it
        // is agreed.
        click(splash.dialogView(PRIVACY, R.id.btn_agree))
        click(splash.dialogView(PERMISSIONS, R.id.btn_agree))

        assertEquals(GuidePageActivity::class.java.name, next(splash).component!!.className)
        // This path shows the link config was fetched from the backend during startup.
        assertEquals("/h5Packages/privacyPolicy/index", SpUtil.getInstance().h5UrlConfig?.privacyPolicy)
        assertTrue(SpUtil.getInstance().readPrivacyPolicy && SpUtil.getInstance().readPermissionDesc)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingThePrivacyPolicyTwiceLeavesTheApp() {
        val splash = launch()
        click(splash.dialogView(PRIVACY, R.id.btn_disagree))
        click(splash.dialogView(CONFIRM, R.id.btn_disagree))

        assertTrue(splash.isFinishing)
        assertFalse(SpUtil.getInstance().readPrivacyPolicy)
        // A null here means no screen was started at all.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeingOnSecondThoughtGoesOnToThePermissionNote() {
        val splash = launch()
        click(splash.dialogView(PRIVACY, R.id.btn_disagree))
        click(splash.dialogView(CONFIRM, R.id.btn_agree))

        assertTrue(SpUtil.getInstance().readPrivacyPolicy)
        click(splash.dialogView(PERMISSIONS, R.id.btn_agree))
        assertEquals(GuidePageActivity::class.java.name, next(splash).component!!.className)
    }

    @Test
    fun aSavedLoginIsRoutedByItsIdentity() {
        consented()
        login(phone(), "SCOUT")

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
        assertEquals(NavigationIndex.SESSION.value, home.getIntExtra(HomeActivity.homeIndex, -1))
    }

    @Test
    fun aLoginTakenOverElsewhereStartsAtHome() {
        consented()
        val phone = phone()
        // Logging in again with the same phone replaces this login on the backend. Putting the old
        // one back in SpUtil leaves the app holding a login that was taken over.
        val old = login(phone, "SCOUT")
        login(phone, "SCOUT")
        SpUtil.getInstance().userInfo = old

        assertEquals(HomeActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun aVisitorWhoSawTheGuideStartsAtHome() {
        consented()
        SpUtil.getInstance().saveGuideShow()

        assertEquals(HomeActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun theGuideEndsAtHomeAndIsNotShownAgain() {
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        // Page index 3 is the one where the skip link must be hidden.
        guide.findViewById<ViewPager2>(R.id.vp2).currentItem = 3
        // Idling lets the page-change callback run before visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, guide.findViewById<View>(R.id.tv_guide_jump_over).visibility)

        click(guide.findViewById(R.id.btn_guide))
        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(SpUtil.getInstance().isGuideShow)
    }

    /**
     * These are the tags the splash shows its dialogs under.
     */
    private companion object {
        const val PRIVACY = "PrivacyPolicyDialog"
        const val CONFIRM = "PrivacyPolicyConfirmDialog"
        const val PERMISSIONS = "PermissionDescDialog"
    }
}
