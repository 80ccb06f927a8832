package com.yj.huojiao.anchor

import androidx.fragment.app.Fragment
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.FragmentAnchorCurrPlatformBinding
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

    private fun AnchorStationedActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame_stationed_container)

    /** E1: sex, nickname (empty keeps confirm off), state, platforms (at most 5) -> the anchor is on the backend -> Home */
    @Test
    fun onboardingInsertsTheAnchorAndGoesHome() {
        val user = signIn("13800000101", role = "")
        val activity = Robolectric.buildActivity(AnchorStationedActivity::class.java).setup().get()
        FragmentAnchorSexBinding.bind(activity.page()!!.requireView()).cardAnchorWoman.performClick()
        TestApp.waitUntil { activity.page() is AnchorNicknameFragment }

        val nickname = FragmentAnchorNicknameBinding.bind(activity.page()!!.requireView())
        assertFalse(nickname.btnConfirm.isEnabled)
        nickname.editInputNickname.setText("小椒")
        nickname.btnConfirm.performClick()
        TestApp.waitUntil { activity.page() is AnchorStateFragment }

        FragmentAnchorStateBinding.bind(activity.page()!!.requireView()).lineSTwo.performClick()
        TestApp.waitUntil { activity.page() is AnchorCurrPlatformFragment }
        val platforms = FragmentAnchorCurrPlatformBinding.bind(activity.page()!!.requireView())
        for (i in 0..5) platforms.rcyLiveBroadcastPlatform.clickItem(i)
        assertEquals("请选5个最具代表性的平台哦", toast())
        platforms.btnConfirm.performClick()

        TestApp.waitUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val cv = Backend.state { s -> s.resumeOf(user)!! }
        assertEquals("小椒", cv.cv.str("anchorName"))
        assertEquals("LOOK_CHANCE", cv.cv.str("anchorIntention"))
        assertEquals(2, cv.cv.get("gender").asInt)
        assertEquals(5, cv.platforms.size)
        assertEquals("ANCHOR", user.role)
    }
}
