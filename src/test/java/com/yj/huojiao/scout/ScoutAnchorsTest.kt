/*
 * Drives a scout's anchor screens against Backend. The uploaded-CV list is where a fee is set, a
 * CV is opened for editing and a CV is deleted. The managed-anchor list is where a binding ends.
 * On recruitment details, a bound anchor's CV is submitted, and a fee is asked for first when none
 * is set; a scout whose status is 0 is sent to invite anchors instead. Each test makes a number
 * from phone() a scout and checks both the screen and Backend's state. page and setFee wrap the
 * pager-list lookup and the fee dialog.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.main.RecruitmentDetailsActivity
import com.yj.huojiao.modules.scout.MyAnchorActivity
import com.yj.huojiao.modules.scout.MyAnchorManagerActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.scout.ScoutTesting.boundAnchor
import com.yj.huojiao.scout.ScoutTesting.dialog
import com.yj.huojiao.scout.ScoutTesting.item
import com.yj.huojiao.scout.ScoutTesting.launch
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.recruit
import com.yj.huojiao.scout.ScoutTesting.scout
import com.yj.huojiao.scout.ScoutTesting.settle
import com.yj.huojiao.scout.ScoutTesting.texts
import com.yj.huojiao.scout.ScoutTesting.toast
import com.yj.huojiao.scout.ScoutTesting.uploadedCv
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H3 my anchors (CV snapshots), H4 the anchors I manage, H5 submitting an anchor's CV to a recruitment. */
@RunWith(RobolectricTestRunner::class)
class ScoutAnchorsTest {

    @Before
    fun setUp() { TestApp.useBackend() }

    /** the list [id] of the view-pager page f[page] in [fragmentManager], once it shows rows */
    private fun page(fragmentManager: FragmentManager, page: Int, id: Int): RecyclerView {
        // settle lets pending work run so the pager's fragment is attached before it is looked up.
        settle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so page
        // 0 is "f0".
        val list = fragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(id)
        // Rows load asynchronously; returning earlier would hand back an empty list.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** types [fee] into the scout-fee dialog shown in [fragmentManager] and confirms */
    private fun setFee(fragmentManager: FragmentManager, fee: String) {
        val dialog = dialog(fragmentManager, "ModifyScoutFeeDialog")
        dialog.findViewById<EditText>(R.id.edit_scout_fee).setText(fee)
        dialog.findViewById<View>(R.id.tv_scout_fee_confirm).performClick()
    }

    /**
     * The !! fails the test if Backend has no such resume.
     */
    private fun price(resumeId: String) = Backend.state { s -> s.resume(resumeId)!!.scoutPrice }

    @Test
    fun myUploadedAnchorGetsAFeeOpensForEditAndIsDeleted() {
        val me = phone()
        scout(me)
        val cv = uploadedCv(me, "小红")
        val activity = Robolectric.buildActivity(MyAnchorActivity::class.java).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.frame_my_anchor)!!.childFragmentManager
        val list = page(pages, 0, R.id.rcy_my_anchor)
        assertEquals(1, list.adapter!!.itemCount)
        // Before a fee is set, the row shows "¥-" and a prompt to set it.
        assertTrue(texts(item(list, 0)).containsAll(listOf("小红", "¥-", "点我设置")))

        item(list, 0).findViewById<View>(R.id.tv_modify).performClick()
        setFee(pages, "300")
        // The test waits until both Backend and the row show the new fee of 300.
        waitUntil { price(cv) == 300.0 && "¥300" in texts(item(list, 0)) }

        item(list, 0).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AnchorCvActivity::class.java.name, edit.component!!.className)
        assertEquals(cv, edit.getStringExtra("anchorResumeId"))

        (item(list, 0) as ViewGroup).getChildAt(1).performClick() // 删除简历, behind the slid row
        // Tapping the delete action behind the row only asks for confirmation; the delete happens
        // on confirm.
        dialog(pages, "NotifyNoTitleDialog").findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        // The deleted CV is still in Backend, marked deleted, which is why single() still finds
        // it.
        assertTrue(Backend.state { s -> s.resumes.single { it.id == cv }.deleted })
    }

    @Test
    fun managedAnchorIsUnbound() {
        val me = phone()
        scout(me)
        boundAnchor(me, phone(), "小美")
        val anchors = Robolectric.buildActivity(MyAnchorActivity::class.java).setup().get()
        anchors.findViewById<View>(R.id.txt_right_title).performClick()
        // The manager screen is built from the intent that the title button started.
        val activity = Robolectric.buildActivity(MyAnchorManagerActivity::class.java, shadowOf(anchors).nextStartedActivity).setup().get()
        val list = page(activity.supportFragmentManager, 0, R.id.rcy_anchor_manager)
        assertTrue(texts(item(list, 0)).containsAll(listOf("小美", "合作中", "解绑")))

        item(list, 0).findViewById<View>(R.id.tv_anchor_btn).performClick()
        dialog(activity.supportFragmentManager, "NotifyNoTitleDialog").findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { "已解绑" in texts(item(list, 0)) }
        // Unbinding leaves the binding in place with status 0; it is found through this user's
        // scout record.
        assertEquals(0, Backend.state { s -> s.bindings.single { it.scoutId == s.scoutOf(s.byPhone(me))!!.id }.status })
    }

    @Test
    fun anchorCvIsSubmittedToARecruitmentOnceItHasAFee() {
        val me = phone()
        scout(me)
        val cv = boundAnchor(me, phone(), "小美")
        val recruitId = recruit("星光公会", "才艺主播")
        val activity = launch(RecruitmentDetailsActivity::class.java) { RecruitmentDetailsActivity.open(it, recruitId) }
        waitUntil { activity.findViewById<TextView>(R.id.tv_recruitment_title).text == "才艺主播" }
        // Opens the submit dialog, waits for its list, checks the first row is the bound anchor
        // and taps submit. With no fee set, this tap opens the fee dialog instead.
        val submit = {
            activity.findViewById<View>(R.id.tv_register_now).performClick()
            val list = dialog(activity.supportFragmentManager, "ScoutSubmitCVDialog").findViewById<RecyclerView>(R.id.rcy_scout_submit_cv)
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals("小美", item(list, 0).findViewById<TextView>(R.id.tv_anchor_name).text)
            item(list, 0).findViewById<View>(R.id.tv_scout_submit).performClick()
        }
        submit()
        val list = dialog(activity.supportFragmentManager, "ScoutSubmitCVDialog").findViewById<RecyclerView>(R.id.rcy_scout_submit_cv)
        var reloaded = false
        // The observer is registered before the fee is saved, so a reload that arrives quickly is
        // not missed; it fires only on a full data-set change.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloaded = true } })
        setFee(activity.supportFragmentManager, "200")
        waitUntil { toast() == "星探费设置成功" }
        assertEquals(200.0, price(cv), 0.0)
        // Setting the fee alone creates no session for this CV.
        assertEquals(0, Backend.state { s -> s.sessions.count { it.anchorResumeId == cv } })

        waitUntil { reloaded } // the dialog reloads its list with the fee: the same CV, tapped again, is submitted
        item(list, 0).findViewById<View>(R.id.tv_scout_submit).performClick()
        // peek leaves the intent queued, so nextStartedActivity below reads the same one.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val session = Backend.state { s -> s.sessions.single { it.anchorResumeId == cv } }
        assertEquals(recruitId, session.recruitId)
        // The session page's URL carries the new session's id.
        assertEquals("${URLConstant.SESSION_DETAILS}?id=${session.id}", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun unverifiedScoutIsSentToInviteAnchorsInsteadOfSubmitting() {
        val me = phone()
        scout(me)
        // Status 0 makes this scout unverified.
        Backend.state { s -> s.byPhone(me).status = 0 }
        boundAnchor(me, phone(), "小美")
        val activity = launch(RecruitmentDetailsActivity::class.java) { RecruitmentDetailsActivity.open(it, recruit("星光公会", "才艺主播")) }
        waitUntil { activity.findViewById<TextView>(R.id.tv_recruitment_title).text == "才艺主播" }
        activity.findViewById<View>(R.id.tv_register_now).performClick()
        dialog(activity.supportFragmentManager, "ImageNotifyDialog").findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming the image dialog does not open the submit dialog; it opens the invite page.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ScoutSubmitCVDialog"))
        assertEquals(URLConstant.AUTHOR_INVITE, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
