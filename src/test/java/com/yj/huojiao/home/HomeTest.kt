/*
 * Robolectric tests that build the home activity for a tourist and for logged-in identities, seed
 * backend data through HomeFixture first, then tap tabs, rows and dialogs and check the intent
 * each tap starts. The fixture is reset before every test, so recruitments, users and CVs from one
 * test cannot change list counts in another. Screens load their data asynchronously, so each test
 * waits with TestApp.waitUntil before it taps a row. The started intent is read through
 * HomeFixture.started.
 */
package com.yj.huojiao.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertNull
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.ActivityHomeBinding
import com.yj.huojiao.databinding.FragmentTouristsHomeBinding
import com.yj.huojiao.home.HomeFixture.started
import com.yj.huojiao.home.HomeFixture.tab
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.main.fragment.TouristsHomeFragment
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication as home
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.NotificationManager
import android.view.View
import com.yj.huojiao.databinding.DialogAppUpdateBinding
import com.yj.huojiao.databinding.DialogTipsNoticeOpenBinding
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.home.HomeFixture.row
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.databinding.FragmentAnchorPCenterBinding
import com.yj.huojiao.databinding.ItemPcCenterMessagesBinding
import com.yj.huojiao.modules.main.fragment.AnchorPCenterFragment
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.FragmentTaskSquareBinding
import com.yj.huojiao.databinding.LayoutSquareTalentZoneBinding
import com.yj.huojiao.modules.main.TaskSquareFragment
import com.yj.huojiao.databinding.FragmentFindGuildBinding
import com.yj.huojiao.modules.main.fragment.FindGuildFragment
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.modules.web.TitleWebViewActivity
import huojiao.backend.Backend

/** D: the home screen and its tabs, per identity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Resetting before each test keeps exact counts such as "itemCount == 1" true. Those counts
     * would fail if earlier tests left recruitments behind.
     */
    @Before
    fun setUp() = HomeFixture.reset()

    @Test
    fun touristHomeShowsHotRecruitmentsAndAsksToLogInToSettle() {
        // No login happens in this test, so the home is built for a tourist. The returned
        // recruitment id is kept to build the expected detail URL.
        val id = HomeFixture.recruit("13800000001", "娱乐主播招募")
        val home = HomeFixture.home().get()
        assertEquals("火蕉", home.findViewById<TextView>(R.id.tv_tab_1).text)
        // When nobody is logged in, tab 0 holds the tourist home fragment. requireView works here
        // because get() has already created the fragment's view.
        val tourists = home.tab<TouristsHomeFragment>(0)
        val b = FragmentTouristsHomeBinding.bind(tourists.requireView())
        // The adapter can be null before loading, hence the fallback to 0. The wait ends when
        // exactly the one seeded recruitment is listed.
        TestApp.waitUntil { (b.layoutHotRecruit.rcyHomeFindGuild.adapter?.itemCount ?: 0) == 1 }

        // Tapping the hot recruitment row opens the detail page, with the recruitment id as the id
        // query parameter.
        b.layoutHotRecruit.rcyHomeFindGuild.row(0).performClick()
        assertEquals("${URLConstant.RECRUIT_DETAIL}?id=$id", home.started().getStringExtra("url"))

        // A tourist tapping the settle button is sent to the login page, with GUILD passed as the
        // role extra.
        b.layoutHotGuild.stationedPlatformBtn.performClick()
        val login = home.started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("GUILD", login.getStringExtra("role"))
    }

    /** the tourist's start: the update prompt, closed, lets the campaign pop-ups show */
    private fun campaignPopUp(): HomeActivity {
        val home = HomeFixture.home().get()
        // The update dialog is closed first, because the campaign dialog is expected to show only
        // after it.
        DialogAppUpdateBinding.bind(home.dialog("AppUpdateDialog")).ivUpdateClose.performClick()
        // The result is not used; this lookup only makes the helper go through the campaign dialog
        // before returning.
        home.dialog("ActivitiesDialog")
        return home
    }

    @Test
    fun campaignPopUpOpensItsLink() {
        val home = campaignPopUp()
        // Tapping the campaign image, not its close button, opens the titled web page at the
        // backend's settle URL.
        home.dialog("ActivitiesDialog").findViewById<View>(R.id.iv_activities).performClick()
        val page = home.started()
        assertEquals(TitleWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("${Backend.url}/guildPackages/settled/index", page.getStringExtra("url"))
    }

    @Test
    fun afterThePopUpsTheNoticeTipAsksForNotifications() {
        // home() here is the Robolectric application from the aliased import, not the local
        // activity declared below. Notifications are disabled before the home starts, so the tip
        // has something to ask for.
        shadowOf(home().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = campaignPopUp()
        // Closing the campaign dialog instead of opening its link lets the notification tip
        // follow.
        home.dialog("ActivitiesDialog").findViewById<View>(R.id.tv_close).performClick()
        val tip = DialogTipsNoticeOpenBinding.bind(home.dialog("TipsNoticeOpenDialog"))
        assertEquals("高薪职位，报名结果马上知～", tip.tvContent.text)
        tip.btnConfirm.performClick()
        // single() fails unless exactly one permission was requested, so confirming must ask only
        // for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun anchorFindsGuildJobsBySearchTagAndKeepsWhatWasLookedAt() {
        // Two recruitments with different search tags are seeded; only this one is expected to
        // remain after filtering.
        val wanted = HomeFixture.recruit("13800000001", "颜值主播招募", "颜值主播")
        HomeFixture.recruit("13800000001", "带货主播招募", "带货主播")
        // With an anchor logged in and a CV present, tab 0 is the find-guild fragment.
        HomeFixture.login("13900000001", "ANCHOR")
        HomeFixture.resume("13900000001", "小雨", "101")
        // The controller is kept so the activity can be paused and stopped at the end.
        val controller = HomeFixture.home()
        val home = controller.get()
        val b = FragmentFindGuildBinding.bind(home.tab<FindGuildFragment>(0).requireView())
        // The wait needs both the two recruitments and the two sort labels before tapping.
        TestApp.waitUntil { b.rcyHomeFindGuild.adapter!!.itemCount == 2 && b.rcyHomeSortLabel.adapter!!.itemCount == 2 }

        // The label at position 1 is expected to narrow the list to the one wanted recruitment.
        b.rcyHomeSortLabel.row(1).performClick()
        TestApp.waitUntil { b.rcyHomeFindGuild.adapter!!.itemCount == 1 }
        b.rcyHomeFindGuild.row(0).performClick()
        assertEquals("${URLConstant.RECRUIT_DETAIL}?id=$wanted", home.started().getStringExtra("url"))
        // The look record is checked only after pause and stop. It must then hold just the id that
        // was opened.
        controller.pause().stop()
        assertEquals(listOf(wanted), SpUtil.getInstance().jdLookRecord)
    }

    @Test
    fun aLinkOpensAnH5PageOfTheAppsOwnHostOnlyOrItsTab() {
        HomeFixture.login("13900000031", "ANCHOR")
        fun link(query: String) = HomeFixture.home(Intent(Intent.ACTION_VIEW, Uri.parse("huojiao://home?$query"))).get()
        // The relative h5Url is encoded so that its own "?id=7" stays inside one parameter. It is
        // expected to open prefixed with h5Host.
        val own = link("type=h5&h5Url=" + Uri.encode("/commonPackages/recruitDetail/index?id=7"))
        assertEquals(HostConstants.h5Host + "/commonPackages/recruitDetail/index?id=7", own.started().getStringExtra("url"))
        // An absolute URL on another host must start nothing, so nextStartedActivity is null.
        assertNull(shadowOf(link("type=h5&h5Url=" + Uri.encode("https://elsewhere.example/x"))).nextStartedActivity)
        // type=page with tabIndex=2 selects pager page 2 instead of starting an activity.
        assertEquals(2, link("type=page&tabIndex=2").findViewById<ViewPager2>(R.id.vp_home).currentItem)
    }

    @Test
    fun aScoutWithoutAnchorsIsAskedToAddOne() {
        HomeFixture.login("13700000001", "SCOUT")
        val home = HomeFixture.home().get()
        val b = FragmentFindGuildBinding.bind(home.tab<FindGuildFragment>(0).requireView())
        // The wait is on the text because it appears only after the scout's data loads. Visibility
        // is checked afterwards.
        TestApp.waitUntil { b.tvConsummateCvTips.text == "添加主播，招募推荐更精准" }
        assertEquals(View.VISIBLE, b.tvConsummateCvTips.visibility)
        b.tvConsummateCvTips.performClick()
        assertEquals(URLConstant.SCOUT_MY_SCOUT, home.started().getStringExtra("url"))
    }

    @Test
    fun taskSquareOpensTheTalentZoneFromItsAnchors() {
        // The CV belongs to a different phone than the logged-in anchor, so the talent zone has an
        // anchor to list.
        HomeFixture.resume("13900000003", "小雨")
        HomeFixture.login("13900000001", "ANCHOR")
        val home = HomeFixture.home().get()
        val b = FragmentTaskSquareBinding.bind(home.tab<TaskSquareFragment>(1).requireView())
        // Row 0 of the task square list is the talent zone section, bound with its own layout.
        val zone = LayoutSquareTalentZoneBinding.bind(b.rcyTaskSquare.row(0))
        assertEquals("达人专区", zone.layoutTitle.tvTitle.text)
        zone.rcyTalentZone.row(0).performClick()
        assertEquals(HostConstants.h5Host + "/talentZonePackages/talentHome/index", home.started().getStringExtra("url"))
    }

    @Test
    fun anchorMineCountsWhoViewedTheCvAndOpensThatRecord() {
        // The guild's user is kept only for its id. The anchor logs in afterwards, so the home is
        // built for the anchor.
        val guild = HomeFixture.login("13800000001", "GUILD")
        HomeFixture.login("13900000001", "ANCHOR")
        val cv = HomeFixture.resume("13900000001", "小雨")
        // The guild is recorded as a viewer directly in backend state, so the expected count is 1.
        Backend.state { s -> s.resume(cv)!!.viewers.add(guild.id) }
        val home = HomeFixture.home().get()
        val b = FragmentAnchorPCenterBinding.bind(home.tab<AnchorPCenterFragment>(3).requireView())
        TestApp.waitUntil { b.tvAnchorName.text == "小雨" }
        // Row 2 of the message list is expected to be the viewed-me entry. Title and count are
        // compared as one pair.
        val viewedMe = ItemPcCenterMessagesBinding.bind(b.recyclerMessage.row(2))
        assertEquals("看过我" to "1", viewedMe.tvTitle.text to viewedMe.tvCount.text)
        viewedMe.root.performClick()
        assertEquals("${URLConstant.ANCHOR_LOOK_RECORD}?type=watched", home.started().getStringExtra("url"))
    }
}
