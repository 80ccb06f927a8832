/*
 * Robolectric tests of a guild's settle-in flow against the test backend. A company name typed on
 * GuildSettledActivity leads to creating a guild when no guild has that company, and to choosing
 * and joining the existing guild when one does. GuildCreateActivity's three pager steps ("f0",
 * "f1", "f2") upload images and store an application in `guildApplies`. Audits are run directly
 * with `Backend.auditGuildApply`. Started with the extra "1" (the passed tests) or "2" (the
 * rejected test), the create screen opens on step three and shows the audit outcome.
 */
package com.yj.huojiao.guild

import com.yj.huojiao.TestApp
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.guild.GuildTesting.guild
import com.yj.huojiao.guild.GuildTesting.item
import com.yj.huojiao.guild.GuildTesting.launch
import com.yj.huojiao.guild.GuildTesting.login
import com.yj.huojiao.guild.GuildTesting.phone
import com.yj.huojiao.guild.GuildTesting.pickImage
import com.yj.huojiao.guild.GuildTesting.settle
import com.yj.huojiao.guild.GuildTesting.toast
import com.yj.huojiao.guild.GuildTesting.waitUntil
import com.yj.huojiao.modules.guild.GuildChooseActivity
import com.yj.huojiao.modules.guild.GuildCreateActivity
import com.yj.huojiao.modules.guild.GuildSettledActivity
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderActivity
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** finding the company, joining its guild, creating a guild in three steps and the audit states. */
@RunWith(RobolectricTestRunner::class)
class GuildSettleTest {

    /**
     * Each test gets the test backend and keeps apart from earlier tests through fresh phone
     * numbers.
     */
    @Before
    fun setUp() { TestApp.useBackend() }

    /**
     * Opens the settle-in screen, types `name` and taps next. It returns the Intent of the screen
     * that the tap starts.
     */
    private fun typeCompany(name: String): Intent {
        val activity = launch(GuildSettledActivity::class.java) { GuildSettledActivity.startActivity(it) }
        activity.findViewById<EditText>(R.id.edit_text).setText(name)
        // Sleeps 501 ms of real wall-clock time before tapping next. Idling the looper does not
        // advance the wall clock, so it cannot replace this wait. The same wait comes before every
        // next tap in this file.
        Thread.sleep(501)
        activity.findViewById<View>(R.id.next_btn).performClick()
        // `peek` checks for the start without consuming it, and the return line then takes the
        // Intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * A company name built from a fresh phone matches no guild, so next leads to
     * GuildCreateActivity with the typed name in "extra_company_name".
     */
    @Test
    fun companyWithoutGuildLeadsToCreatingOne() {
        login(phone())
        val next = typeCompany("无公会传媒${phone()}")
        assertEquals(GuildCreateActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("extra_company_name")!!.startsWith("无公会传媒"))
    }

    @Test
    fun joiningTheCompanysGuildSendsAnApplicationWithTheNickname() {
        val admin = phone()
        // Creates a passed guild whose company is the one typed below, so next leads to the guild
        // chooser.
        guild(admin, "星光公会$admin", "星光传媒$admin")
        val me = phone()
        login(me)
        val next = typeCompany("星光传媒$admin")
        // The chooser is built from the Intent `typeCompany` returned, because that screen was
        // started by the settle-in screen.
        val choose = Robolectric.buildActivity(GuildChooseActivity::class.java, next).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Applying to join opens an InputDialog for the nickname sent with the application.
        item(list, 0).findViewById<View>(R.id.join_apply_btn).performClick()
        settle()
        val dialog = choose.supportFragmentManager.findFragmentByTag("InputDialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edit_text).setText("小李")
        dialog.requireView().findViewById<View>(R.id.confirm_sbv).performClick()
        // The row's button changes to "已申请" once the application is accepted. The stored request
        // must carry the typed nickname.
        waitUntil { item(list, 0).findViewById<TextView>(R.id.join_apply_btn).text == "已申请" }
        assertTrue(Backend.state { s -> s.joinApplies.any { it.userId == s.byPhone(me).id && it.nickname == "小李" } })
    }

    /**
     * Walks all three create steps and checks the application the backend stored for this user.
     */
    @Test
    fun creatingAGuildUploadsTheImagesAndSubmitsTheApplication() {
        val me = phone()
        login(me)
        val activity = launch(GuildCreateActivity::class.java) { GuildCreateActivity.startActivity(it, companyName = "新公司$me") }
        val step1 = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        step1.findViewById<EditText>(R.id.guild_name_edt).setText("新公会$me")
        // Step one enables next only after the guild name and both images are given, which the
        // following wait checks.
        pickImage(activity, step1.findViewById(R.id.business_license_img))
        pickImage(activity, step1.findViewById(R.id.backstage_example_img))
        waitUntil { step1.findViewById<View>(R.id.next_btn).isEnabled }
        Thread.sleep(501)
        step1.findViewById<View>(R.id.next_btn).performClick()
        // Waits, settling each time, until the second page's fragment has a view.
        waitUntil { settle(); activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }

        val step2 = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        step2.findViewById<EditText>(R.id.nickname_edt).setText("老王")
        step2.findViewById<EditText>(R.id.position_edt).setText("运营")
        pickImage(activity, step2.findViewById(R.id.job_verify_img))
        waitUntil { step2.findViewById<View>(R.id.next_btn).isEnabled }
        Thread.sleep(501)
        step2.findViewById<View>(R.id.next_btn).performClick()
        // Reaching position 2 means the application was submitted and the review page is shown.
        waitUntil { settle(); activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem == 2 }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<TextView>(R.id.under_review_tips_tv).text.isNotEmpty())
        // Fails if no application was stored under this user's id. Each of the three image lists
        // must hold exactly the one uploaded image.
        val apply = Backend.state { s -> s.guildApplies[s.byPhone(me).id]!!.req }
        assertEquals("新公会$me", apply.get("guildName").asString)
        assertEquals("老王", apply.get("nickname").asString)
        listOf("bizLicenseImgs", "guildBackImgs", "jobVerifyImgs").forEach { assertEquals(1, apply.getAsJsonArray(it).size()) }
    }

    /**
     * A name already used by another guild is refused on step one with a toast, and the pager does
     * not advance.
     */
    @Test
    fun aTakenGuildNameStaysOnTheFirstStep() {
        val other = phone()
        guild(other, "重名公会$other")
        login(phone())
        val activity = launch(GuildCreateActivity::class.java) { GuildCreateActivity.startActivity(it, companyName = "某公司") }
        val step1 = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        step1.findViewById<EditText>(R.id.guild_name_edt).setText("重名公会$other")
        pickImage(activity, step1.findViewById(R.id.business_license_img))
        pickImage(activity, step1.findViewById(R.id.backstage_example_img))
        waitUntil { step1.findViewById<View>(R.id.next_btn).isEnabled }
        Thread.sleep(501)
        step1.findViewById<View>(R.id.next_btn).performClick()
        waitUntil { toast() == "公会名称已被注册" }
        assertEquals(0, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
    }

    /**
     * A rejected application shows the audit reason on step three. Asking to modify it returns to
     * step one with the stored fields filled in.
     */
    @Test
    fun rejectedApplicationShowsTheCausesAndReopensTheFirstStepFilledIn() {
        val me = phone()
        login(me)
        // Seeds the application directly and then rejects it with a reason, so the create screen
        // starts in the rejected state.
        Backend.state { s -> val u = s.byPhone(me); s.guildApplies[u.id] = huojiao.backend.GuildApply(u.id).apply { req = huojiao.backend.obj("guildName" to "被拒公会$me", "companyName" to "公司$me") } }
        Backend.auditGuildApply(me, false, "营业执照不清晰")
        val activity = launch(GuildCreateActivity::class.java) { GuildCreateActivity.startActivity(it, "2") }
        val step3 = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        waitUntil { step3.findViewById<TextView>(R.id.examine_fail_info_tv)?.text?.contains("营业执照不清晰") == true }
        step3.findViewById<View>(R.id.modify_information_btn).performClick()
        // The company name is restored from the stored request, showing that step one was refilled
        // from the backend.
        waitUntil { settle(); activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<EditText>(R.id.company_name_edt)?.text.toString() == "公司$me" }
    }

    /**
     * A passed guild whose user has status 1 shows the recruit count on step three, and its button
     * leads to issuing a recruitment order.
     */
    @Test
    fun passedApplicationShowsTheNewcomerPackageAndLeadsToIssuingAnOrder() {
        val me = phone()
        guild(me)
        // Logs in again after setting status so the saved login holds the updated user. `guild()`
        // logged in before this change.
        Backend.state { s -> s.byPhone(me).status = 1 }
        login(me)
        val activity = launch(GuildCreateActivity::class.java) { GuildCreateActivity.startActivity(it, "1") }
        val step3 = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        // Waits until the recruit count text ends with "次", meaning the package info has loaded.
        waitUntil { step3.findViewById<TextView>(R.id.release_recruit_count_tv)?.text?.endsWith("次") == true }
        step3.findViewById<View>(R.id.issuing_recruitment_order_btn).performClick()
        assertEquals(IssueRecruitmentOrderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Same flow as the previous test without setting the user's status to 1: the button then leads
     * to the real-name check instead of the order screen.
     */
    @Test
    fun passedApplicationOfAUserWithoutRealNameLeadsToTheRealNameCheckFirst() {
        val me = phone()
        guild(me)
        val activity = launch(GuildCreateActivity::class.java) { GuildCreateActivity.startActivity(it, "1") }
        val step3 = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        waitUntil { step3.findViewById<TextView>(R.id.release_recruit_count_tv)?.text?.endsWith("次") == true }
        step3.findViewById<View>(R.id.issuing_recruitment_order_btn).performClick()
        assertEquals(com.yj.huojiao.modules.anchor.RealPersonAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
