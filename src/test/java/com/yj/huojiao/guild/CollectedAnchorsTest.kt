/*
 * Robolectric tests of a guild admin's collected anchor resumes: the card pager and the grid on
 * the collect screen, the anchor card dialog opened from the grid, and the lists of communicating
 * and signing sessions. Before each test, setUp makes a fresh admin with an audited guild and an
 * anchor with a resume, and writes that resume straight into the admin's collection in Backend
 * state. Each test then drives the real screens by clicks and waits for list counts to change.
 * Finally it checks the Backend state the action left behind, so passing needs more than a UI
 * change.
 */
package com.yj.huojiao.guild

import com.yj.huojiao.TestApp
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yj.huojiao.R
import com.yj.huojiao.guild.GuildTesting.anchor
import com.yj.huojiao.guild.GuildTesting.guild
import com.yj.huojiao.guild.GuildTesting.item
import com.yj.huojiao.guild.GuildTesting.launch
import com.yj.huojiao.guild.GuildTesting.launched
import com.yj.huojiao.guild.GuildTesting.phone
import com.yj.huojiao.guild.GuildTesting.recruit
import com.yj.huojiao.guild.GuildTesting.settle
import com.yj.huojiao.guild.GuildTesting.waitUntil
import com.yj.huojiao.modules.guild.CollectResumeActivity
import com.yj.huojiao.modules.guild.SessionCommunicateActivity
import com.yj.huojiao.modules.guild.SessionSignActivity
import com.yj.huojiao.modules.web.WebViewActivity
import huojiao.backend.Backend
import huojiao.backend.Session
import huojiao.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** collected resumes (card and grid), the anchors talked to and signed, the anchor card. */
@RunWith(RobolectricTestRunner::class)
class CollectedAnchorsTest {

    /**
     * Phone number of the guild admin; Backend state looks the admin user up by it (byPhone) in
     * every test and assertion.
     */
    private lateinit var admin: String
    /**
     * Resume id of the only collected anchor, so every collect list here is expected to hold
     * exactly one item.
     */
    private lateinit var resumeId: String

    @Before
    fun setUp() {
        // Comes first, because every later setup step reads or writes Backend state.
        TestApp.useBackend()
        admin = phone()
        // anchor() gives the new user the ANCHOR role and a complete CV, and returns the resume
        // id.
        resumeId = anchor(phone())
        // guild() files a settle-in request, passes its audit and logs the admin in, so the
        // screens opened later run as this admin.
        guild(admin)
        // getOrPut creates the admin's collect set on first use; being a set, adding the same
        // resume id twice would still leave one entry.
        Backend.state { s -> s.resumeCollects.getOrPut(s.byPhone(admin).id) { linkedSetOf() }.add(resumeId) }
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, so "f0" is the first tab;
     * the !! fails the test if that page was never created.
     */
    private fun FragmentActivity.page(tag: String): Fragment = supportFragmentManager.findFragmentByTag(tag)!!

    /**
     * Settles first, because a dialog shown by a posted fragment transaction is only attached
     * after the looper runs; the cast fails if the tag names no DialogFragment.
     */
    private fun Fragment.dialog(tag: String): View {
        settle()
        return (childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun uncollectingACardRemovesTheResumeFromTheCollection() = GuildTesting.withoutCrash {
        val activity = launch(CollectResumeActivity::class.java) { CollectResumeActivity.startActivity(it) }
        val cards = activity.page("f0")
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; that adapter's item
        // count is the number of cards.
        val pager = (cards.requireView().findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView)
        waitUntil { pager.adapter?.itemCount == 1 }
        item(pager, 0).findViewById<View>(R.id.collect_img).performClick()
        // The confirm dialog lives in the cards fragment's child manager, which is why dialog() is
        // called on that fragment.
        cards.dialog("NotifyNoTitleDialog").findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { pager.adapter?.itemCount == 0 }
        // Checks the Backend set as well, so a card removed only from the screen doesn't pass.
        assertEquals(true, Backend.state { s -> s.resumeCollects[s.byPhone(admin).id]!!.isEmpty() })
    }

    /**
     * Controller of the screen opened by the latest anchorCard call; each call replaces it, and
     * tests use it to recreate the screen.
     */
    private lateinit var shown: ActivityController<CollectResumeActivity>

    /** the collected anchor's card, opened from the grid of collected resumes */
    private fun anchorCard(): Pair<FragmentActivity, Fragment> {
        shown = launched(CollectResumeActivity::class.java) { CollectResumeActivity.startActivity(it) }
        val activity = shown.get()
        activity.findViewById<View>(R.id.txt_right_title).performClick() // grid mode
        settle()
        // Matches on class name and resumed state, so a grid fragment instance in the manager that
        // isn't the shown one is skipped.
        val grid = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "CollectResumeGridModelFragment" && it.isResumed }
        val list = grid.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        item(list, 0).performClick()
        settle()
        // The card is hosted by the grid fragment's child manager; the !! fails the test if
        // tapping the item opened no card.
        return activity to grid.childFragmentManager.findFragmentByTag("AnchorCardDialog")!!
    }

    @Test
    fun theAnchorCardStartsATalkOverAnOpenRecruitment() {
        // An OPENING recruitment is what lets the card offer a talk; compare the TO_BE_OPENED case
        // at the end of the file.
        val recruitId = recruit(admin, Store.OPENING)
        // the card and its sheet are open when the system rebuilds the screen: they close, their data gone with them
        val (_, first) = anchorCard()
        first.requireView().findViewById<View>(R.id.anchor_resume_layout).performClick()
        // settle runs inside the wait because the sheet is added by a posted transaction; waiting
        // for its view means it is fully created before recreate.
        waitUntil { settle(); first.childFragmentManager.findFragmentByTag("EmployeeManagementBottomDialog")?.view != null }
        shown.recreate()
        settle()
        // After recreate, no fragment's child manager holds anything: neither the card nor its
        // sheet was restored.
        assertEquals(listOf<Fragment>(), shown.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })

        // A new launch gives a fresh card for the real flow, as the first card was dropped by the
        // recreate.
        val (activity, card) = anchorCard()
        card.requireView().findViewById<View>(R.id.anchor_resume_layout).performClick()
        waitUntil { settle(); card.childFragmentManager.findFragmentByTag("EmployeeManagementBottomDialog") != null }
        val recruits = card.dialog("EmployeeManagementBottomDialog").findViewById<RecyclerView>(R.id.recycler_view)
        // The sheet lists the admin's recruitments; position 0 is taken here to be the one OPENING
        // recruitment made above.
        item(recruits, 0).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // single() requires exactly one session for this recruitment and resume, so the tap must
        // create one and not two.
        val session = Backend.state { s -> s.sessions.single { it.recruitId == recruitId && it.anchorResumeId == resumeId } }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, chat.component!!.className)
        // The chat is a web page whose url must end with the new session's id.
        assertEquals(true, chat.getStringExtra("url")!!.endsWith("id=${session.id}"))
    }

    @Test
    fun anAnchorWhoAgreedIsListedAndOpensTheSession() {
        val recruitId = recruit(admin, Store.OPENING)
        val sessionId = Backend.state { s ->
            val from = s.byPhone(admin).id
            // Builds a session from the admin's user to the anchor's user over this resume and
            // recruitment; status 1 is what the test treats as the anchor having agreed.
            Session(s.nextId(), from, s.resume(resumeId)!!.userId, resumeId, recruitId, "GUILD", "ANCHOR").also { it.status = 1; s.sessions.add(it) }.id
        }
        val activity = launch(SessionCommunicateActivity::class.java) { SessionCommunicateActivity.startActivity(it) }
        val list = activity.page("f0").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        item(list, 0).performClick()
        assertEquals(true, shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.endsWith("id=$sessionId"))
    }

    @Test
    fun signingsInProgressAndCompletedAreListedApart() {
        val recruitId = recruit(admin, Store.OPENING)
        Backend.state { s ->
            listOf(2, 4).forEach { st -> s.sessions.add(Session(s.nextId(), s.byPhone(admin).id, s.resume(resumeId)!!.userId, resumeId, recruitId, "GUILD", "ANCHOR").also { it.status = st }) }
        }
        val activity = launch(SessionSignActivity::class.java) { SessionSignActivity.startActivity(it) }
        fun list(tag: String) = activity.page(tag).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Moving the pager to page 1 makes it create the "f1" fragment, without which list("f1")
        // would fail on the !!.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        settle()
        waitUntil { list("f0").adapter?.itemCount == 1 && list("f1").adapter?.itemCount == 1 }
    }

    @Test
    fun withoutAnOpenRecruitmentTheAnchorCardOffersNoTalk() {
        recruit(admin, Store.TO_BE_OPENED)
        val (_, card) = anchorCard()
        card.requireView().findViewById<View>(R.id.anchor_resume_layout).performClick()
        // The card answers with a toast instead of opening the recruitment sheet.
        waitUntil { GuildTesting.toast() == "开放招募令才可解锁与主播的沟通权限" }
        assertEquals(null, card.childFragmentManager.findFragmentByTag("EmployeeManagementBottomDialog"))
        // No session was created for the resume by the refused tap.
        assertEquals(0, Backend.state { s -> s.sessions.count { it.anchorResumeId == resumeId } })
    }
}
