/*
 * Drives the issue-recruitment-order screens under Robolectric against an in-process backend, then
 * reads back what the backend stored. Before each test a guild admin is set up and fine location
 * is granted. The admin's phone is the state the tests share. fillFirstStep fills form step "f0"
 * and publish fills step "f1"; they must run in that order. Each screen started for result is
 * answered through answer, in the order the screens were started. tearDown clears the location fix
 * that two tests set.
 */
package com.yj.huojiao.guild

import com.yj.huojiao.TestApp
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.yj.huojiao.R
import com.yj.huojiao.guild.GuildTesting.guild
import com.yj.huojiao.guild.GuildTesting.item
import com.yj.huojiao.guild.GuildTesting.launch
import com.yj.huojiao.guild.GuildTesting.phone
import com.yj.huojiao.guild.GuildTesting.recruit
import com.yj.huojiao.guild.GuildTesting.settle
import com.yj.huojiao.guild.GuildTesting.toast
import com.yj.huojiao.guild.GuildTesting.waitUntil
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.modules.amap.PlaceChooseActivity
import com.yj.huojiao.modules.guild.AddAddressActivity
import com.yj.huojiao.modules.guild.AnchorTypeListActivity
import com.yj.huojiao.modules.guild.ConfirmReleasePropProtocolActivity
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderActivity
import com.yj.huojiao.modules.guild.LiveLocationActivity
import com.yj.huojiao.modules.guild.MyRecruitActivity
import com.yj.huojiao.modules.guild.MyRecruitAuditFailedActivity
import com.yj.huojiao.modules.guild.MyRecruitDetailsActivity
import com.yj.huojiao.modules.guild.MyRecruitEditActivity
import com.yj.huojiao.modules.guild.PositionKeywordEditActivity
import com.yj.huojiao.modules.guild.PublishRecruitSuccessActivity
import com.yj.huojiao.modules.web.WebViewActivity
import huojiao.backend.Backend
import huojiao.backend.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** issuing a recruitment order, its anchor type and live location, my recruitments, open/close with the recruit card, editing, the audit-failed view. */
@RunWith(RobolectricTestRunner::class)
class RecruitmentTest {

    /**
     * Phone of the guild admin made in setUp; mine() and grantProp key on it.
     */
    private lateinit var admin: String

    @Before
    fun setUp() {
        TestApp.useBackend()
        admin = phone()
        guild(admin)
        // Without this grant, tapping the live-location field would not go on to the location
        // screen that fillFirstStep answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = AMapLocationClient.setFix(null)

    /**
     * Form steps are fragments tagged "f0" and "f1"; this throws if the tag is absent or its view
     * is not created.
     */
    private fun FragmentActivity.page(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    private fun dialog(manager: androidx.fragment.app.FragmentManager, tag: String): View {
        // Lets a dialog shown by the preceding click be committed before the lookup; the cast
        // throws if no fragment has the tag.
        settle()
        return (manager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** the result a screen started for result from [activity] gives back */
    private fun answer(activity: Activity, data: Intent) {
        // The shadow hands each started-for-result intent out once, so successive answer calls
        // reply to screens in the order they were opened.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /**
     * location builds the live-location screen's result from the intent that screen was started
     * with; the default gives back an empty Intent, which the field shows as place, "不限地点".
     */
    private fun fillFirstStep(activity: FragmentActivity, location: (Intent) -> Intent = { Intent() }, place: String = "不限地点") {
        val step1 = activity.page("f0")
        step1.findViewById<View>(R.id.anchor_type_tv).performClick()
        // Replies to the anchor-type screen with 才艺主播, which the first test later finds as the
        // order's anchorType.
        answer(activity, Intent().putExtra("result", TypeBean("CY", "RECRUIT_ANCHOR_ENTER_TYPE", "才艺主播", "102", "0")))
        step1.findViewById<View>(R.id.signup_type_tv).performClick()
        // The signup-type wheel is a child dialog of the step-1 fragment, so it is found through
        // that fragment's child manager; confirm keeps whatever the wheel shows.
        dialog(activity.supportFragmentManager.findFragmentByTag("f0")!!.childFragmentManager, "WheelBottomDialog").findViewById<View>(R.id.confirm_tv).performClick()
        step1.findViewById<EditText>(R.id.position_edt).setText("才艺主播招募")
        step1.findViewById<View>(R.id.job_description_tv).performClick()
        answer(activity, Intent().putExtra("result", "底薪加提成"))
        assertEquals(false, step1.findViewById<View>(R.id.next_btn).isEnabled) // no live location yet
        step1.findViewById<View>(R.id.live_location_tv).performClick()
        settle() // the granted permission is answered on the next loop
        // peek rather than next leaves the intent queued, so answer can still take it and reply.
        answer(activity, location(shadowOf(activity).peekNextStartedActivityForResult().intent))
        assertEquals(place, step1.findViewById<TextView>(R.id.live_location_tv).text)
        // Moves to step 2; the settle after it lets "f1" exist before publish looks it up.
        step1.findViewById<View>(R.id.next_btn).performClick()
        settle()
    }

    private fun publish(activity: FragmentActivity) {
        val step2 = activity.page("f1")
        val fm = activity.supportFragmentManager.findFragmentByTag("f1")!!.childFragmentManager
        step2.findViewById<View>(R.id.experience_requirement_tv).performClick()
        dialog(fm, "WheelBottomDialog").findViewById<View>(R.id.confirm_tv).performClick()
        step2.findViewById<View>(R.id.salary_range_tv).performClick()
        dialog(fm, "SalaryPickerBottomDialog").findViewById<View>(R.id.confirm_tv).performClick()
        settle()
        // Waits past 500 ms so the publish tap is not dropped as a repeat tap.
        Thread.sleep(501)
        // Drains the started-activity queue so the wait below and the tests' nextStartedActivity
        // see only the screen that publish opens.
        while (shadowOf(activity).nextStartedActivity != null) Unit // the screens step 1 opened
        step2.findViewById<View>(R.id.publish_btn).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
    }

    /**
     * Runs inside Backend.state; tests call single() on it, which fails unless exactly one order
     * exists.
     */
    private fun mine() = Backend.state { s -> s.recruits.filter { it.userId == s.byPhone(admin).id } }

    /**
     * Without a card the order is still saved, but as TO_BE_OPENED, and the app goes to the
     * order's details instead of the success screen.
     */
    @Test
    fun issuingAnOrderWithoutARecruitCardSavesItToBeOpened() {
        val activity = launch(IssueRecruitmentOrderActivity::class.java) { IssueRecruitmentOrderActivity.startActivity(it) }
        fillFirstStep(activity)
        publish(activity)
        assertEquals("发布失败，需要购买招募卡", toast())
        val order = mine().single()
        assertEquals(Store.TO_BE_OPENED, order.status)
        assertEquals("才艺主播招募", order.f.get("positionName").asString)
        assertEquals("才艺主播", order.f.get("anchorType").asString)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MyRecruitDetailsActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun issuingAnOrderWithARecruitCardSendsItToReview() {
        // Gives the admin one of prop 3; the last assertion expects that count to drop to 0 once
        // publishing uses it.
        Backend.grantProp(admin, 3, 1)
        val activity = launch(IssueRecruitmentOrderActivity::class.java) { IssueRecruitmentOrderActivity.startActivity(it) }
        fillFirstStep(activity)
        publish(activity)
        assertEquals(PublishRecruitSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Store.UNDER_REVIEW, mine().single().status)
        assertEquals(0, Backend.state { s -> s.byPhone(admin).props[3] })
    }

    @Test
    fun theAnchorTypePickerGivesBackTheChosenType() {
        val issue = launch(IssueRecruitmentOrderActivity::class.java) { IssueRecruitmentOrderActivity.startActivity(it) }
        issue.page("f0").findViewById<View>(R.id.anchor_type_tv).performClick()
        val started = shadowOf(issue).nextStartedActivityForResult
        // Builds the picker from the exact intent the issue screen started, so its real result can
        // be handed back instead of a faked one.
        val picker = Robolectric.buildActivity(AnchorTypeListActivity::class.java, started.intent).setup().get()
        val types = picker.findViewById<RecyclerView>(R.id.entertainment_recycler_view)
        // The types load asynchronously; the row at index 1 is the one the issue screen then shows
        // as 才艺主播.
        waitUntil { types.adapter?.itemCount == 5 }
        item(types, 1).performClick()
        picker.findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(issue).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("才艺主播", issue.page("f0").findViewById<TextView>(R.id.anchor_type_tag_tv).text)
    }

    @Test
    fun aNewLiveAddressIsChosenNearbyAndSaved() {
        // A fixed position, so the nearby-place search has a known first result.
        AMapLocationClient.setFix(AMapLocation("test").apply { latitude = 30.2469; longitude = 120.2116 })
        val issue = launch(IssueRecruitmentOrderActivity::class.java) { IssueRecruitmentOrderActivity.startActivity(it) }
        issue.page("f0").findViewById<View>(R.id.live_location_tv).performClick()
        settle()
        val location = Robolectric.buildActivity(LiveLocationActivity::class.java, shadowOf(issue).nextStartedActivityForResult.intent).setup().get()
        location.findViewById<View>(R.id.txt_right_title).performClick()
        val addStarted = shadowOf(location).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, addStarted.intent).setup().get()
        add.findViewById<View>(R.id.choose_place_layout).performClick()
        settle()
        val placeStarted = shadowOf(add).nextStartedActivityForResult
        val place = Robolectric.buildActivity(PlaceChooseActivity::class.java, placeStarted.intent).setup().get()
        val places = place.findViewById<ListView>(R.id.listview)
        waitUntil { places.adapter.count > 0 }
        assertTrue(places.adapter.getItem(0).toString().startsWith("杭州来福士中心"))
        places.performItemClick(null, 0, 0)
        place.findViewById<View>(R.id.confirm_btn).performClick()
        shadowOf(add).receiveResult(placeStarted.intent, Activity.RESULT_OK, shadowOf(place).resultIntent)
        add.findViewById<EditText>(R.id.full_address_edt).setText("12楼1201")
        // Same 500 ms repeat-tap window as in publish.
        Thread.sleep(501)
        add.findViewById<View>(R.id.confirm_btn).performClick()
        // The add screen finishes only after the backend has saved the address; its result is then
        // fed back to the location list.
        waitUntil { add.isFinishing }
        shadowOf(location).receiveResult(addStarted.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        assertEquals(1, location.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        val saved = Backend.state { s -> s.byPhone(admin).addresses.single() }
        assertEquals("杭州市", saved.get("city").asString)
        assertEquals("12楼1201", saved.get("unitHouse").asString)
        // The stored geo (30.246871) differs from the fix (30.2469), so it comes from the chosen
        // place, not from the device position.
        assertEquals("30.246871:120.211564", saved.get("geo").asString) // latitude:longitude, as the recruitment's map button reads it
    }

    @Test
    fun anOrderIsPlacedAtASavedAddressNearby() {
        AMapLocationClient.setFix(AMapLocation("test").apply { latitude = 30.2469; longitude = 120.2116 })
        // Seeds one saved address at the fix's position, so the location list shows exactly one
        // row.
        Backend.state { s -> s.byPhone(admin).addresses.add(huojiao.backend.obj("id" to "a$admin", "userId" to s.byPhone(admin).id, "address" to "钱江路1号", "province" to "浙江省",
            "city" to "杭州市", "country" to "江干区", "unitHouse" to "1201", "geo" to "30.2469:120.2116")) }
        val activity = launch(IssueRecruitmentOrderActivity::class.java) { IssueRecruitmentOrderActivity.startActivity(it) }
        // The expected label joins city, country, address and unitHouse: 杭州市 + 江干区 + 钱江路1号 + 1201.
        fillFirstStep(activity, { started ->
            val location = Robolectric.buildActivity(LiveLocationActivity::class.java, started).setup().get()
            val saved = location.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { saved.adapter?.itemCount == 1 }
            item(saved, 0).performClick()
            location.findViewById<View>(R.id.confirm_btn).performClick()
            shadowOf(location).resultIntent
        }, "杭州市江干区钱江路1号1201")
        publish(activity)
        // The order refers to the chosen address by its id.
        assertEquals("a$admin", mine().single().f.get("userAddressId").asString)
        // The city in the recruitment JSON is resolved through that stored address id.
        assertEquals("杭州市", Backend.state { s -> huojiao.backend.Api.recruitJson(mine().single(), null).get("city").asString })
    }
}
