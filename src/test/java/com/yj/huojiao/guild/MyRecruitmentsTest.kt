/*
 * Robolectric tests of a guild admin's recruitment orders and of an anchor viewing them, run
 * against the test backend. `setUp` gives every test a fresh admin with a passed guild, already
 * logged in. Orders are seeded with `recruit` and audited or stocked with cards through Backend
 * calls. `detail` opens the owner's detail screen and waits for it to load, and `status` reads the
 * stored state after each action. `edit` drives the whole editor and returns the chosen keyword,
 * leaving callers to check what the save led to. The anchor-side tests log in a fresh anchor, and
 * one of them switches the saved role and restores it afterwards.
 */
package com.yj.huojiao.guild

import com.yj.huojiao.TestApp
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.guild.GuildTesting.guild
import com.yj.huojiao.guild.GuildTesting.item
import com.yj.huojiao.guild.GuildTesting.launch
import com.yj.huojiao.guild.GuildTesting.phone
import com.yj.huojiao.guild.GuildTesting.recruit
import com.yj.huojiao.guild.GuildTesting.settle
import com.yj.huojiao.guild.GuildTesting.toast
import com.yj.huojiao.guild.GuildTesting.waitUntil
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.RecruitmentDetailsActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.modules.main.adapter.FindAnchorAdapter
import com.yj.huojiao.modules.main.fragment.FindAnchorFragment
import com.yj.huojiao.modules.guild.ConfirmReleasePropProtocolActivity
import com.yj.huojiao.modules.guild.MyRecruitActivity
import com.yj.huojiao.modules.guild.MyRecruitAuditFailedActivity
import com.yj.huojiao.modules.guild.MyRecruitDetailsActivity
import com.yj.huojiao.modules.guild.MyRecruitEditActivity
import com.yj.huojiao.modules.guild.PositionKeywordEditActivity
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.view.wheel.WheelView
import huojiao.backend.Backend
import huojiao.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** my recruitments by status and extending an open one, the owner's detail (open with a recruit card, close), editing with keywords, the audit-failed view, an anchor collecting and applying, sharing, buried points. */
@RunWith(RobolectricTestRunner::class)
class MyRecruitmentsTest {

    /**
     * Phone of the admin that `setUp` creates anew for each test.
     */
    private lateinit var admin: String

    @Before
    fun setUp() {
        // The backend must be installed before `guild` runs, because `guild` writes to it and logs
        // the admin in.
        TestApp.useBackend()
        admin = phone()
        guild(admin)
    }

    /**
     * Opens the owner's detail of order `id`. A non-empty position name shows that the detail has
     * loaded.
     */
    private fun detail(id: String): MyRecruitDetailsActivity {
        val activity = launch(MyRecruitDetailsActivity::class.java) { MyRecruitDetailsActivity.startActivity(it, id) }
        waitUntil { activity.findViewById<TextView>(R.id.position_name_tv).text.isNotEmpty() }
        return activity
    }

    /**
     * Stored status of order `id`. The `!!` fails the test if the backend has no such order.
     */
    private fun status(id: String) = Backend.state { s -> s.recruit(id)!!.status }

    /**
     * One order is seeded per status. Tab 0 lists all three, tab 1 lists only the open one, and
     * tab 5 lists exactly one. Tapping a row opens the owner's detail.
     */
    @Test
    fun eachTabListsTheRecruitmentsInItsStatus() {
        recruit(admin, Store.OPENING, "开放中的招募")
        recruit(admin, Store.TO_BE_OPENED, "待开放的招募")
        recruit(admin, Store.CLOSED, "已关闭的招募")
        val activity = launch(MyRecruitActivity::class.java) { MyRecruitActivity.startActivity(it) }
        fun list(tab: Int) = activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list(0).adapter?.itemCount == 3 }
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        pager.currentItem = 1 // a tab loads when shown
        waitUntil { list(1).adapter?.itemCount == 1 }
        assertEquals("开放中的招募", item(list(1), 0).findViewById<TextView>(R.id.position_name_tv).text)
        // Jumps to the last tab used here. Like tab 1, it loads only once it is shown.
        pager.currentItem = 5
        waitUntil { list(5).adapter?.itemCount == 1 }
        item(list(5), 0).performClick()
        assertEquals(MyRecruitDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * An open order that expires one day from now shows a countdown. Its extend button opens the
     * purchase web page for this order.
     */
    @Test
    fun anOpenRecruitmentAboutToExpireShowsItsCountdownAndLeadsToExtendingIt() {
        val id = recruit(admin, Store.OPENING)
        Backend.state { s -> s.recruit(id)!!.invalidAt = System.currentTimeMillis() + huojiao.backend.DAY }
        val activity = launch(MyRecruitActivity::class.java) { MyRecruitActivity.startActivity(it) }
        val list = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        val row = item(list, 0)
        assertTrue(row.findViewById<TextView>(R.id.countdown_time_tv).text.startsWith("招募将在 "))
        row.findViewById<View>(R.id.overtime_btn).performClick()
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, buy.component!!.className)
        // The URL carries the order id and the "myRecruit_prolong" source.
        assertTrue(buy.getStringExtra("url")!!.contains("recruitId=$id&source=myRecruit_prolong"))
    }

    /**
     * Trying to open an order with no recruit card shows a toast and opens the purchase page. The
     * order stays TO_BE_OPENED.
     */
    @Test
    fun openingWithoutARecruitCardAsksToBuyOne() {
        val id = recruit(admin)
        val activity = detail(id)
        activity.findViewById<View>(R.id.right_btn).performClick()
        // Waits for the purchase page to start before reading the toast, so the toast is the one
        // shown with that answer.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("您还没有招募令，请先购买招募令", toast())
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, buy.component!!.className)
        assertTrue(buy.getStringExtra("url")!!.contains("recruitId=$id&source=recruitDetail_release"))
        assertEquals(Store.TO_BE_OPENED, status(id))
    }

    /**
     * With one card granted, opening goes through a confirm dialog and a protocol screen. The card
     * is used up and the order opens, after which its detail offers closing it.
     */
    @Test
    fun aRecruitCardOpensTheRecruitmentWhichCanThenBeClosed() {
        val id = recruit(admin)
        // Grants the admin one prop under kind 3. The check after opening expects that count to
        // drop to 0.
        Backend.grantProp(admin, 3, 1)
        val activity = detail(id)
        activity.findViewById<View>(R.id.right_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_tv).performClick()
        // The confirm dialog starts the protocol screen, which is built from that started Intent.
        val confirm = Robolectric.buildActivity(ConfirmReleasePropProtocolActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The agreement checkbox is ticked before confirming. Once confirmed, the protocol screen
        // finishes.
        confirm.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        confirm.findViewById<View>(R.id.confirm_btn).performClick()
        waitUntil { confirm.isFinishing }
        assertEquals(Store.OPENING, status(id))
        assertEquals(0, Backend.state { s -> s.byPhone(admin).props[3] })

        // A fresh detail screen shows the opened state, whose left button closes the order.
        val opened = detail(id)
        assertEquals("关闭招募", opened.findViewById<TextView>(R.id.left_btn).text)
        opened.findViewById<View>(R.id.left_btn).performClick()
        waitUntil { opened.findViewById<TextView>(R.id.left_btn).text == "编辑" } // the detail reloaded after the close
        assertEquals(Store.CLOSED, status(id))
    }

    /** edits recruitment [id]: picks the first client keyword, the salary (3k-7k) and the experience (1-2年), saves; gives the chosen keyword */
    private fun edit(id: String): String {
        val activity = launch(MyRecruitEditActivity::class.java) { MyRecruitEditActivity.startActivity(it, id) }
        // two answers fill the editor: recruitMyDetail the position, recruitGetById the keyword lists (none chosen yet)
        waitUntil { activity.findViewById<TextView>(R.id.position_name_tv).text == "才艺主播" && activity.findViewById<TextView>(R.id.position_keywords_tv).text == "未填写" }
        // The keyword row starts PositionKeywordEditActivity for a result. That screen is built
        // from the Intent, and its result is handed back below.
        activity.findViewById<View>(R.id.position_keywords_tv).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PositionKeywordEditActivity::class.java.name, started.intent.component!!.className)
        val keywords = Robolectric.buildActivity(PositionKeywordEditActivity::class.java, started.intent).setup().get()
        val clients = keywords.findViewById<RecyclerView>(R.id.client_recycler_view)
        waitUntil { (clients.adapter?.itemCount ?: 0) > 0 }
        // Selects the first client keyword and keeps its label to compare with the saved
        // keywordList.
        val chosen = item(clients, 0).findViewById<TextView>(R.id.anchor_type_tv).also { it.performClick() }.text.toString()
        keywords.findViewById<View>(R.id.confirm_btn).performClick()
        // Delivers the keyword screen's result Intent as if that screen had returned it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(keywords).resultIntent)
        // `settle` lets the salary dialog be committed before it is looked up by tag.
        activity.findViewById<View>(R.id.salary_range_tv).performClick()
        settle()
        (activity.supportFragmentManager.findFragmentByTag("SalaryPickerBottomDialog") as androidx.fragment.app.DialogFragment).requireView().apply {
            findViewById<WheelView>(R.id.min_wheel_view).currentItem = 19 // from 20k the maximum steps by 5k
            assertEquals(listOf("38k", "43k", "48k"), (0..2).map { findViewById<WheelView>(R.id.max_wheel_view).viewAdapter.getItemText(it) })
            // With the max wheel left on its first entry, minimum index 2 gives 3k–7k, saved as
            // minSalary 3 and maxSalary 7.
            findViewById<WheelView>(R.id.min_wheel_view).currentItem = 2
            findViewById<View>(R.id.confirm_tv).performClick()
        }
        activity.findViewById<View>(R.id.experience_requirement_tv).performClick()
        settle()
        (activity.supportFragmentManager.findFragmentByTag("WheelBottomDialog") as androidx.fragment.app.DialogFragment).requireView().apply {
            // Index 3 of the experience wheel is saved as 12 to 24 months, as the editing test
            // checks.
            findViewById<WheelView>(R.id.wheel_view).currentItem = 3
            findViewById<View>(R.id.confirm_tv).performClick()
        }
        // Save must be enabled once position, keyword, salary and experience are all filled.
        assertTrue(activity.findViewById<View>(R.id.confirm_btn).isEnabled)
        activity.findViewById<View>(R.id.confirm_btn).performClick()
        // Returns right after tapping save. Callers wait for the toast that the save produces.
        return chosen
    }

    /**
     * Saving a not-yet-open order stores the keyword, but releasing it fails with the toast about
     * needing a recruit card, and the status stays TO_BE_OPENED.
     */
    @Test
    fun editingSavesTheChosenKeywordButReleasingNeedsARecruitCard() {
        val id = recruit(admin)
        val chosen = edit(id)
        waitUntil { toast() == "发布失败，需要购买招募卡" }
        // `recruitJson` builds the order's JSON as the API serves it, so the keyword is checked as
        // the app would read it.
        val saved = Backend.state { s -> huojiao.backend.Api.recruitJson(s.recruit(id)!!, null) }
        assertEquals(listOf(chosen), saved.getAsJsonArray("keywordList").map { it.asString })
        assertEquals(Store.TO_BE_OPENED, status(id))
    }

    /**
     * Saving an open order shows "修改成功" and keeps it OPENING. The worked values from `edit` come
     * back as 3, 7, 12 and 24.
     */
    @Test
    fun editingAnOpenRecruitmentSavesItAndKeepsItOpen() {
        val id = recruit(admin, Store.OPENING)
        val chosen = edit(id)
        waitUntil { toast() == "修改成功" }
        val saved = Backend.state { s -> huojiao.backend.Api.recruitJson(s.recruit(id)!!, null) }
        assertEquals(listOf(chosen), saved.getAsJsonArray("keywordList").map { it.asString })
        assertEquals(listOf(3, 7, 12, 24), listOf("minSalary", "maxSalary", "minWorkingMonth", "maxWorkingMonth").map { saved.get(it).asInt })
        assertEquals(Store.OPENING, status(id))
    }

    /**
     * An order rejected in review shows its reason on the audit-failed screen. Modifying from
     * there opens the editor for the same order.
     */
    @Test
    fun aFailedAuditShowsItsReasonAndLeadsToEditing() {
        val id = recruit(admin, Store.UNDER_REVIEW)
        // Rejects the order in review with a reason, which the audit-failed screen must show.
        Backend.auditRecruit(id, false, "招募说明含联系方式")
        val activity = detail(id)
        activity.findViewById<View>(R.id.left_btn).performClick()
        val failed = Robolectric.buildActivity(MyRecruitAuditFailedActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(failed.findViewById<TextView>(R.id.examine_fail_info_tv).text.contains("招募说明含联系方式"))
        failed.findViewById<View>(R.id.modify_information_btn).performClick()
        val edit = shadowOf(failed).nextStartedActivity
        assertEquals(MyRecruitEditActivity::class.java.name, edit.component!!.className)
        // The editor is started with this order's id under "recruitId".
        assertEquals(id, edit.getStringExtra("recruitId"))
    }

    /**
     * With an open order and one anchor resume, switching the find-anchor view to cards records a
     * buried point naming both the order and the shown resume.
     */
    @Test
    fun switchingFindAnchorToCardsSendsTheBuriedPointOfTheShownResume() {
        val id = recruit(admin, Store.OPENING)
        // Creates a resume so the anchor card list has at least one entry.
        GuildTesting.anchor(phone())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.line_tab_1).performClick()
        // The tab tap creates the first fragment. The test waits until it has a view before using
        // it.
        waitUntil { home.fragmentList[0].view != null }
        val find = home.fragmentList[0] as FindAnchorFragment
        val cards = find.requireView().findViewById<RecyclerView>(R.id.rey_anchor_card)
        waitUntil { (cards.adapter?.itemCount ?: 0) > 0 }
        find.requireView().findViewById<View>(R.id.img_switch).performClick()
        // The resume id of the first card is the one the buried point must mention.
        val shown = (cards.adapter as FindAnchorAdapter).getItem(0).anchorResumeId!!
        waitUntil { Backend.buriedPoints.any { it.toString().contains(id) && it.toString().contains(shown) } }
        val point = Backend.buriedPoints.last { it.toString().contains(id) }.toString()
        // The latest point for this order must contain both "slide" and "searchAnchor".
        assertTrue(point.contains("slide") && point.contains("searchAnchor"))
    }

    /**
     * Sharing builds a mini-program card with the admin's avatar and hands it to WeChat's SDK.
     * Success here is the SDK logging that its send failed.
     */
    @Test
    fun sharingARecruitmentHandsItsMiniProgramCardToWeChat() {
        val id = recruit(admin, Store.OPENING)
        // Points the admin's avatar at a static image in the backend's bucket, which the card uses
        // as its picture.
        Backend.state { s -> s.byPhone(admin).avatar = "{host}/${Backend.BUCKET}/static/avatar.png" }
        GuildTesting.login(phone(), "ANCHOR")
        // The public detail is built directly with the order id under "idReq".
        val activity = Robolectric.buildActivity(com.yj.huojiao.modules.main.RecruitmentDetailsActivity::class.java,
            android.content.Intent().putExtra("idReq", id)).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tv_recruitment_title).text == "才艺主播" }
        activity.findViewById<View>(R.id.tv_share).performClick()
        // the card (with the guild admin's avatar as its picture) reaches WeChat's SDK, which sends nothing: WeChat is not installed
        waitUntil { settle(); org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") } }
    }

    /**
     * An anchor collects an open order, registers for it (which opens a session) and then visits
     * its guild.
     */
    @Test
    fun anAnchorCollectsARecruitmentAppliesToItAndVisitsTheGuild() {
        val id = recruit(admin, Store.OPENING)
        val guildId = Backend.state { s -> s.guildOf(s.byPhone(admin))!!.id }
        val me = phone()
        GuildTesting.anchor(me)
        // Status 1 is set before logging in, so the saved login carries it.
        Backend.state { s -> s.byPhone(me).status = 1 }
        GuildTesting.login(me, "ANCHOR")
        // The saved role is switched to ANCHOR for this test. `finally` restores the previous one
        // so later tests find it unchanged.
        val role = SpUtil.getInstance().userIDType
        SpUtil.getInstance().saveUserIDType("ANCHOR")
        try {
            val activity = launch(RecruitmentDetailsActivity::class.java) { RecruitmentDetailsActivity.open(it, id) }
            waitUntil { activity.findViewById<TextView>(R.id.tv_recruitment_title).text == "才艺主播" }
            activity.findViewById<View>(R.id.tv_collection).performClick()
            // The label turns "已收藏", and the backend lists this anchor among the order's
            // collectors.
            waitUntil { activity.findViewById<TextView>(R.id.tv_collection).text == "已收藏" }
            assertTrue(Backend.state { s -> s.recruit(id)!!.collectors.contains(s.byPhone(me).id) })
            activity.findViewById<View>(R.id.tv_register_now).performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // Exactly one session must exist from this anchor for this order. Registering opens a
            // page whose URL ends with that session's id.
            val session = Backend.state { s -> s.sessions.single { it.recruitId == id && it.fromUserId == s.byPhone(me).id } }
            assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.endsWith("id=${session.id}"))
            activity.findViewById<View>(R.id.cons_guile).performClick()
            // The guild block starts the guild page with the admin's guild id under
            // "extra_guild_id".
            assertEquals(guildId, shadowOf(activity).nextStartedActivity.getStringExtra("extra_guild_id"))
        } finally {
            // Saves an empty string when no role was saved before.
            SpUtil.getInstance().saveUserIDType(role.orEmpty())
        }
    }
}
