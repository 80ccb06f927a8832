/*
 * Covers a guild's find-anchor tab on the home screen. Each test resets the app through
 * HomeFixture. findAnchor then seeds an anchor CV, signs a guild user in, gives that user one
 * recruitment of a chosen status, and opens home tab 0. The tests tap rows, the view switch and
 * recruitment chips, then check the URLs started, the dialogs shown and the backend's collect
 * state. An open recruitment lets a row open the anchor's page; an unopened one shows NotifyDialog
 * and starts nothing.
 */
package com.yj.huojiao.home

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yj.huojiao.R
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.FragmentFindAnchorBinding
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.home.HomeFixture.row
import com.yj.huojiao.home.HomeFixture.started
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.main.adapter.FindAnchorAdapter
import com.yj.huojiao.modules.main.adapter.SwitchItemType
import com.yj.huojiao.modules.main.fragment.FindAnchorFragment
import com.yj.huojiao.modules.web.URLConstant
import huojiao.backend.Backend
import huojiao.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** a guild finds anchors for its recruitment order. */
@RunWith(RobolectricTestRunner::class)
class FindAnchorTest {

    @Before
    fun setUp() = HomeFixture.reset()

    /**
     * Returns the tab's binding and the seeded CV's id.
     */
    private fun findAnchor(recruitStatus: Int): Pair<FragmentFindAnchorBinding, String> {
        val cv = HomeFixture.resume("13900000002", "小雨")
        HomeFixture.login("13800000002", "GUILD")
        // The recruitment belongs to the signed-in phone, so it is the viewing guild's own order.
        HomeFixture.recruit("13800000002", "颜值主播招募", status = recruitStatus)
        val b = FragmentFindAnchorBinding.bind(HomeFixture.home().get().tab<FindAnchorFragment>(0).requireView())
        // The anchor list loads asynchronously, so this waits for at least one row.
        TestApp.waitUntil { (b.reyAnchorCard.adapter?.itemCount ?: 0) > 0 }
        return b to cv
    }

    @Test
    fun guildBrowsesAnchorsAsListOpensAResumeAndCollectsIt() {
        val (b, cv) = findAnchor(Store.OPENING)
        val jid = Backend.state { s -> s.recruits.single().id }
        val adapter = b.reyAnchorCard.adapter as FindAnchorAdapter
        // List mode is the default, and one tap on the switch turns it to card mode.
        assertEquals(SwitchItemType.LIST.type, adapter.switchType)
        b.imgSwitch.performClick()
        assertEquals(SwitchItemType.CARD.type, adapter.switchType)

        b.reyAnchorCard.row(0).performClick()
        val home = b.root.context as android.app.Activity
        // The URL carries both the anchor's resume id and the single recruitment's id.
        assertEquals("${URLConstant.AUTHOR_HOME}?anchorResumeId=$cv&jid=$jid", home.started().getStringExtra("url"))

        Thread.sleep(600) // the app ignores a second tap within 500 ms
        b.reyAnchorCard.row(0).findViewById<android.view.View>(R.id.collect_img).performClick()
        // later advances the main looper; this passes once any collect set holds the CV.
        HomeFixture.later { Backend.state { s -> s.resumeCollects.values.any { cv in it } } }
    }

    @Test
    fun aRecruitmentNotYetOpenKeepsResumesLocked() {
        val (b, _) = findAnchor(Store.TO_BE_OPENED)
        b.reyAnchorCard.row(0).performClick()
        val home = b.root.context as androidx.fragment.app.FragmentActivity
        home.dialog("NotifyDialog")
        // Nothing is started while the recruitment is unopened; only the dialog appears.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun guildPicksARecruitmentNotYetOpenWhichAsksToOpenItAndReachesTheResumeZone() {
        val closed = HomeFixture.recruit("13800000002", "才艺主播招募", status = Store.TO_BE_OPENED)
        Thread.sleep(5) // the newest recruitment is picked first
        val (b, _) = findAnchor(Store.OPENING)
        val picker = b.searchRangeRv.adapter as BaseQuickAdapter<RecruitBean, *>
        // The picker fills asynchronously, so this waits until the unopened recruitment is among
        // its chips.
        TestApp.waitUntil { picker.data.any { it.id == closed } }
        // each chip names its recruitment, the chosen one with its anchor type
        fun chip(id: String) = b.searchRangeRv.row(picker.data.indexOfFirst { it.id == id })
        fun label(id: String) = chip(id).findViewById<TextView>(R.id.tag_tv).text.toString()
        assertEquals("才艺主播招募", label(closed))
        chip(closed).performClick()
        TestApp.waitUntil { b.postRecruitmentLayout.visibility == View.VISIBLE }
        // Once chosen, the chip adds its anchor type, here the recruit helper's default 娱乐主播.
        assertEquals("才艺主播招募·娱乐主播", label(closed))
        assertEquals("开放招募令才可解锁与主播的沟通权限", b.postRecruitmentText.text)
        val home = b.root.context as android.app.Activity
        b.postRecruitmentButton.performClick()
        // The open button goes to that recruitment's detail page by id.
        assertEquals("${URLConstant.RECRUIT_DETAIL}?id=$closed", home.started().getStringExtra("url"))

        b.imgResumeZone.performClick()
        assertEquals(URLConstant.TALENT_HOME, home.started().getStringExtra("url"))
    }
}
