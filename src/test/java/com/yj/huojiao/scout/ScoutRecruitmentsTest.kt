/*
 * Seeds one scout whose bound anchor's CV has sessions with three guild recruitments at statuses
 * 1, 0 and 2, plus one viewer of the CV. It then opens CommunicatedRecruitmentActivity with jump
 * types 1, 2 and 3 and reads each list's rows as text. rows launches a new activity on every call,
 * so each assertion sees its own screen. The assertions expect statuses 1 and 2 on the first tab
 * of type 1, status 0 on its second tab, status 2 again under type 2, and the viewer under type 3.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.modules.scout.CommunicatedRecruitmentActivity
import com.yj.huojiao.scout.ScoutTesting.boundAnchor
import com.yj.huojiao.scout.ScoutTesting.item
import com.yj.huojiao.scout.ScoutTesting.launch
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.recruit
import com.yj.huojiao.scout.ScoutTesting.scout
import com.yj.huojiao.scout.ScoutTesting.session
import com.yj.huojiao.scout.ScoutTesting.settle
import com.yj.huojiao.scout.ScoutTesting.texts
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the recruitments the scout's anchors communicated with, signed with, and the guilds that saw them. */
@RunWith(RobolectricTestRunner::class)
class ScoutRecruitmentsTest {

    @Before
    fun setUp() { TestApp.useBackend() }

    /** the rows the tab at [page] of the screen opened with [jumpType] shows, once loaded */
    private fun rows(jumpType: Int, page: Int = 0): List<List<String>> {
        // A fresh screen for each call. page then selects the fragment tagged f0 or f1.
        val activity = launch(CommunicatedRecruitmentActivity::class.java) { CommunicatedRecruitmentActivity.open(it, jumpType) }
        // The second tab is reached by clicking line_tab_disagree; page 0 needs no click.
        if (page == 1) activity.findViewById<android.view.View>(R.id.line_tab_disagree).performClick()
        // Runs the delayed main-thread work so that the tab's fragment exists before it is looked
        // up by tag.
        settle()
        val list = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(R.id.rcy_comm_recruitment)
        // Waits for the first load. An empty list never passes this wait, so rows is only called
        // where rows are expected.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // item lays the list out at 1080×4000 so each row's view holder exists, and texts collects
        // the row's TextViews in view order.
        return (0 until list.adapter!!.itemCount).map { texts(item(list, it)) }
    }

    @Test
    fun communicatedSignedAndSeenMeRecruitments() {
        val me = phone()
        scout(me)
        val cv = boundAnchor(me, phone(), "小美")
        // The last argument is the session status, which decides the tab that the recruitment
        // lands on.
        session(recruit("星光公会", "才艺主播"), cv, 1)
        session(recruit("月光公会", "游戏主播"), cv, 0)
        session(recruit("日光公会", "带货主播"), cv, 2)
        val viewer = phone()
        // Records the viewer as having seen the CV, which is what the jump type 3 list shows.
        Backend.state { s -> s.resume(cv)!!.viewers.add(s.byPhone(viewer).id) }

        val agreed = rows(1)
        assertEquals(2, agreed.size) // 沟通中 and 待结算 are agreed
        assertTrue(agreed.any { "星光公会" in it && "才艺主播" in it && "小美" in it })
        assertTrue(rows(1, page = 1).single().contains("月光公会"))
        assertTrue(rows(2).single().contains("日光公会"))
        // The viewer is listed under a default name: 火椒用户 plus the last four digits of their
        // phone.
        assertTrue(rows(3).single().contains("火椒用户${viewer.takeLast(4)}"))
    }
}
