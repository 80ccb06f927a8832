/*
 * Drives the anchor onboarding screen through its fragment steps (sex, nickname, state, platforms)
 * and checks what ends up on the backend. Each test clicks through the views of whichever fragment
 * currently fills the stationed container, then waits for the next fragment type to appear there,
 * because the steps do not switch synchronously. The final step finishes the activity, and the
 * test then reads the user's resume from the backend state to check the saved values.
 */
package com.yj.huojiao.anchor

import androidx.fragment.app.Fragment
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import androidx.fragment.app.DialogFragment
import com.yj.huojiao.databinding.DialogInputBinding
import com.yj.huojiao.databinding.FragmentAnchorCurrPlatformBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.databinding.FragmentAnchorNicknameBinding
import com.yj.huojiao.databinding.FragmentAnchorSexBinding
import com.yj.huojiao.databinding.FragmentAnchorStateBinding
import com.yj.huojiao.modules.anchor.AnchorStationedActivity
import com.yj.huojiao.modules.anchor.fragment.AnchorCurrPlatformFragment
import com.yj.huojiao.modules.anchor.fragment.AnchorNicknameFragment
import com.yj.huojiao.modules.anchor.fragment.AnchorStateFragment
import com.yj.huojiao.modules.main.HomeActivity
import huojiao.backend.Backend
import huojiao.backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnchorOnboardingTest : AnchorTestSupport() {

    /**
     * Returns whichever step fragment currently sits in the container, or null if there is none;
     * waiting on its type is how the tests know which step is shown.
     */
    private fun AnchorStationedActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame_stationed_container)

    /** sex, nickname (empty keeps confirm off), state, platforms (at most 5) -> the anchor is on the backend -> Home */
    @Test
    fun onboardingInsertsTheAnchorAndGoesHome() {
        // An empty role starts the user as no anchor yet, so the role check at the end shows that
        // onboarding set it.
        val user = signIn("13800000101", role = "")
        // setup() runs create, start and resume, so the first step's fragment already has a view
        // to bind.
        val activity = Robolectric.buildActivity(AnchorStationedActivity::class.java).setup().get()
        // The woman card is expected to save gender 2, as asserted below.
        FragmentAnchorSexBinding.bind(activity.page()!!.requireView()).cardAnchorWoman.performClick()
        TestApp.waitUntil { activity.page() is AnchorNicknameFragment }

        val nickname = FragmentAnchorNicknameBinding.bind(activity.page()!!.requireView())
        // With the nickname still empty, confirm must stay disabled.
        assertFalse(nickname.btnConfirm.isEnabled)
        nickname.editInputNickname.setText("小椒")
        nickname.btnConfirm.performClick()
        TestApp.waitUntil { activity.page() is AnchorStateFragment }

        // The assertions below expect this state choice to be saved as LOOK_CHANCE.
        FragmentAnchorStateBinding.bind(activity.page()!!.requireView()).lineSTwo.performClick()
        TestApp.waitUntil { activity.page() is AnchorCurrPlatformFragment }
        val platforms = FragmentAnchorCurrPlatformBinding.bind(activity.page()!!.requireView())
        // 0..5 is inclusive, so this makes six clicks; the sixth goes over the limit of five, so
        // it should raise the toast and leave five platforms chosen.
        for (i in 0..5) platforms.rcyLiveBroadcastPlatform.clickItem(i)
        assertEquals("请选5个最具代表性的平台哦", toast())
        platforms.btnConfirm.performClick()

        // Saving finishes the stationed activity, and Home is the next screen it started.
        TestApp.waitUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // resumeOf(user)!! fails the test if onboarding created no resume for this user.
        val cv = Backend.state { s -> s.resumeOf(user)!! }
        assertEquals("小椒", cv.cv.str("anchorName"))
        assertEquals("LOOK_CHANCE", cv.cv.str("anchorIntention"))
        assertEquals(2, cv.cv.get("gender").asInt)
        assertEquals(5, cv.platforms.size)
        // The same User object that came back from sign-in, which had an empty role, now reads
        // ANCHOR.
        assertEquals("ANCHOR", user.role)
    }

    /** a platform of one's own is typed in (not twice), excludes "never broadcast", and is saved with the anchor */
    @Test
    fun onboardingAddsAPlatformOfItsOwn() {
        val user = signIn("13800000102", role = "")
        val activity = Robolectric.buildActivity(AnchorStationedActivity::class.java).setup().get()
        // The man card is expected to save gender 1, as asserted at the end.
        FragmentAnchorSexBinding.bind(activity.page()!!.requireView()).cardAnchorMan.performClick()
        TestApp.waitUntil { activity.page() is AnchorNicknameFragment }
        FragmentAnchorNicknameBinding.bind(activity.page()!!.requireView()).apply { editInputNickname.setText("阿椒"); btnConfirm.performClick() }
        TestApp.waitUntil { activity.page() is AnchorStateFragment }
        FragmentAnchorStateBinding.bind(activity.page()!!.requireView()).lineSTwo.performClick()
        TestApp.waitUntil { activity.page() is AnchorCurrPlatformFragment }
        // The page is kept so the input dialog can be found among its child fragments.
        val page = activity.page()!!
        val platforms = FragmentAnchorCurrPlatformBinding.bind(page.requireView()).rcyLiveBroadcastPlatform
        // Both the own-platform entry (second to last) and the last entry are clicked by index
        // from the end, so the list must hold more than two items first.
        TestApp.waitUntil { (platforms.adapter?.itemCount ?: 0) > 2 }
        // Opens the own-platform entry, waits until a child fragment has a view, and types [name]
        // into the last child's input dialog before confirming.
        val input = { name: String ->
            platforms.clickItem(platforms.adapter!!.itemCount - 2)
            TestApp.waitUntil { page.childFragmentManager.fragments.any { it.view != null } }
            DialogInputBinding.bind(page.childFragmentManager.fragments.last().requireView()).apply { editText.setText(name); confirmSbv.performClick() }
        }
        input("小椒直播")
        // Entering the same name again is refused with a toast, and only one copy is saved.
        input("小椒直播")
        assertEquals("该直播平台已存在哦", toast())
        // Closes any input dialog still open among the page's children before the list is clicked
        // again.
        page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        // The last entry is refused with a toast because a platform has already been chosen.
        platforms.clickItem(platforms.adapter!!.itemCount - 1)
        assertEquals("选择了平台，无法选择没直播过", toast())

        // Skipping via the top bar still saves the anchor and finishes the activity.
        IncludeAnchorStationedTopBinding.bind(page.requireView()).tvJumpOver.performClick()
        TestApp.waitUntil { activity.isFinishing }
        val cv = Backend.state { s -> s.resumeOf(user)!! }
        // The platform list is read inside Backend.state, like other backend data.
        assertEquals(listOf("小椒直播"), Backend.state { cv.platforms.map { it.str("name") } })
        assertEquals(1, cv.cv.get("gender").asInt)
    }
}
