/*
 * Robolectric tests of the guild's own screens: the guild home with its tabs and share button,
 * editing the guild's info, its album and cover, and its staff and join requests. Each test makes
 * a fresh admin and guild through GuildTesting, seeds extra rows straight into Backend state, and
 * opens screens the way the app starts them. Screens that the app starts for a result are built by
 * hand from the started Intent, and their answer is delivered back with receiveResult. Every test
 * ends by checking both what the screen shows and what Backend state saved.
 */
package com.yj.huojiao.guild

import com.yj.huojiao.TestApp
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yj.huojiao.R
import com.yj.huojiao.guild.GuildTesting.guild
import com.yj.huojiao.guild.GuildTesting.item
import com.yj.huojiao.guild.GuildTesting.launch
import com.yj.huojiao.guild.GuildTesting.launched
import com.yj.huojiao.guild.GuildTesting.login
import com.yj.huojiao.guild.GuildTesting.phone
import com.yj.huojiao.guild.GuildTesting.pickImage
import com.yj.huojiao.guild.GuildTesting.recruit
import com.yj.huojiao.guild.GuildTesting.settle
import com.yj.huojiao.guild.GuildTesting.waitUntil
import com.yj.huojiao.modules.common.EditTextActivity
import com.yj.huojiao.modules.guild.ApplyRecordActivity
import com.yj.huojiao.modules.guild.EditGuildInfoActivity
import com.yj.huojiao.modules.guild.EmployeeManagementActivity
import com.yj.huojiao.modules.guild.GuildAlbumActivity
import com.yj.huojiao.modules.guild.GuildMainActivity
import com.yj.huojiao.modules.guild.GuildMainViewModel
import huojiao.backend.Backend
import huojiao.backend.JoinApply
import huojiao.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** the guild home with its tabs, editing the guild, its album, staff and join requests. */
@RunWith(RobolectricTestRunner::class)
class GuildHomeTest {

    /**
     * Setup is only the backend switch; each test makes its own admin, so no state is shared
     * between tests.
     */
    @Before
    fun setUp() { TestApp.useBackend() }

    /**
     * Dialogs here are hosted by the activity's own fragment manager; settle lets a posted show
     * transaction attach before the lookup, and the cast fails if the tag is no DialogFragment.
     */
    private fun dialog(activity: FragmentActivity, tag: String): View {
        settle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun guildHomeShowsTheGuildAndItsOpenRecruitmentsAndSharesWithoutWeChat() {
        val admin = phone()
        val guildId = guild(admin, "火椒公会$admin")
        // One OPENING and one TO_BE_OPENED recruitment; the recruitment tab is later expected to
        // list only one, the opening one.
        recruit(admin, Store.OPENING, "颜值主播")
        recruit(admin, Store.TO_BE_OPENED, "未开放的招募")
        // The introduction is set straight in the guild's info JSON under descContent, which the
        // homepage shows.
        Backend.state { s -> s.guilds.first { it.id == guildId }.info.addProperty("descContent", "十年老公会") }
        // Logging in as another fresh user makes the home a visitor's view, which is why the edit
        // button is expected to be GONE.
        login(phone())
        val activity = launch(GuildMainActivity::class.java) { GuildMainActivity.startActivity(it, guildId) }
        val top = activity.findViewById<View>(R.id.guild_main_top)
        // The name arrives asynchronously from the backend, so the test waits for the text instead
        // of reading it once.
        waitUntil { top.findViewById<TextView>(R.id.guild_name_tv).text == "火椒公会$admin" }
        assertEquals(View.GONE, top.findViewById<View>(R.id.edit_info_btn).visibility)
        val homepage = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        waitUntil { homepage.findViewById<View>(R.id.guild_introduction_ly).findViewById<TextView>(R.id.tv_more_content).text == "十年老公会" }

        // Selecting page 1 makes the pager create the "f1" fragment that the next line looks up.
        activity.findViewById<ViewPager2>(R.id.view_page).currentItem = 1
        settle()
        val list = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("颜值主播", item(list, 0).findViewById<TextView>(R.id.position_name_tv).text)

        // WeChat is not installed: the share goes nowhere and the page stays
        activity.findViewById<View>(R.id.share_iv).performClick()
        // Settles so any start the share click posted would have happened before the assertions.
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun editingTheGuildIntroductionSavesItThroughTheTextEditor() {
        val admin = phone()
        val guildId = guild(admin)
        // guild() has already logged the admin in, so this edit screen loads the admin's own
        // guild.
        val activity = launch(EditGuildInfoActivity::class.java) { EditGuildInfoActivity.startActivity(it) }
        // guild() names the guild "公会" plus the phone, which is the text awaited here.
        waitUntil { activity.findViewById<TextView>(R.id.guild_name_tv).text == "公会$admin" }
        activity.findViewById<View>(R.id.guild_introduction_ly).performClick()
        // The tap starts the text editor for a result; the test answers it itself with a "result"
        // extra, as the editor would on saving.
        val editor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditTextActivity::class.java.name, editor.intent.component!!.className)
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, Intent().putExtra("result", "主营娱乐直播"))
        waitUntil { activity.findViewById<TextView>(R.id.guild_introduction_tv).text == "主营娱乐直播" }
        // The new introduction must reach the guild's descContent in Backend state, not only the
        // screen.
        assertEquals("主营娱乐直播", Backend.state { s -> s.guilds.first { it.id == guildId }.info.get("descContent").asString })
    }

    @Test
    fun uploadingAPhotoAddsItToTheGuildAlbum() {
        val admin = phone()
        val guildId = guild(admin)
        // The album starts with an empty list of existing photos, so one item afterwards is the
        // upload.
        val activity = launch(GuildAlbumActivity::class.java) { GuildAlbumActivity.startActivity(it, guildId, arrayListOf()) }
        activity.findViewById<View>(R.id.album_upload_tv).performClick()
        // contentUri = true hands the picked image over as a content URI, which the upload must
        // read through the content resolver.
        pickImage(activity, dialog(activity, "UploadFileSelectDialog").findViewById(R.id.tv_select_img), contentUri = true)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        val photos = Backend.state { s -> s.guilds.first { it.id == guildId }.info.getAsJsonArray("photoRespList") }
        assertEquals(1, photos.size())
        // The saved photo has type 1, the type used for the images seeded elsewhere in these
        // tests.
        assertEquals(1, photos[0].asJsonObject.get("type").asInt)
    }

    @Test
    fun refusingOneJoinRequestAndAgreeingToAnotherMakesThatApplicantStaffWithTheJobName() {
        val admin = phone()
        val guildId = guild(admin)
        val applicant = phone()
        val refused = phone()
        // Two join requests, added in the order applicant, refused.
        Backend.state { s -> listOf(applicant to "小张", refused to "小王").forEach { (p, name) -> s.joinApplies.add(JoinApply(s.nextId(), guildId, s.byPhone(p).id, name)) } }
        val staff = launch(EmployeeManagementActivity::class.java) { EmployeeManagementActivity.startActivity(it) }
        staff.findViewById<View>(R.id.txt_right_title).performClick()
        // The right title starts the apply records screen; it is built here from the started
        // Intent, as the system would.
        val records = org.robolectric.Robolectric.buildActivity(ApplyRecordActivity::class.java, shadowOf(staff).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        // settle runs inside the wait so posted list updates are applied between checks.
        waitUntil { settle(); list.adapter?.itemCount == 2 }
        // Position 1 is taken to be the refused user's request, which relies on the list keeping
        // the order the requests were added.
        item(list, 1).findViewById<View>(R.id.refuse_sbv).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        // A refused request is expected to be saved with status 2.
        assertEquals(2, Backend.state { s -> s.joinApplies.single { it.userId == s.byPhone(refused).id }.status })
        item(list, 0).findViewById<View>(R.id.agree_sbv).performClick()
        // Agreeing asks for the job name in an input dialog before the request is accepted.
        val input = dialog(records, "InputDialog")
        input.findViewById<EditText>(R.id.edit_text).setText("主播经纪")
        input.findViewById<View>(R.id.confirm_sbv).performClick()
        waitUntil { list.adapter?.itemCount == 0 }
        // guildUserOf finds the applicant's staff record, which must carry the typed job name.
        assertEquals("主播经纪", Backend.state { s -> s.guildUserOf(s.byPhone(applicant))?.jobName })

        val again = launch(EmployeeManagementActivity::class.java) { EmployeeManagementActivity.startActivity(it) }
        val staffList = again.findViewById<RecyclerView>(R.id.recycler_view)
        // A newly launched staff screen lists two members, the admin and the accepted applicant,
        // who is expected at position 1.
        waitUntil { settle(); staffList.adapter?.itemCount == 2 }
        assertEquals("主播经纪", item(staffList, 1).findViewById<TextView>(R.id.job_name_tv).text)
    }

    @Test
    fun theAdminRenamesAStaffMembersJobRemovesAnotherAndHandsOverTheAdmin() {
        val admin = phone()
        val guildId = guild(admin)
        // Two extra staff rows with the same job name go straight into Backend state; the ids are
        // destructured into kept and removed.
        val (kept, removed) = listOf(phone(), phone()).map { p -> Backend.state { s -> huojiao.backend.GuildUser(s.nextId(), guildId, s.byPhone(p).id).also { it.jobName = "运营"; s.guildUsers.add(it) }.id } }
        val staff = launched(EmployeeManagementActivity::class.java) { EmployeeManagementActivity.startActivity(it) }
        val activity = staff.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Three members: the admin and the two staff added above.
        waitUntil { settle(); list.adapter?.itemCount == 3 }
        // Opens the member's more sheet, then taps the chosen action in it.
        fun more(position: Int, action: Int) {
            item(list, position).findViewById<View>(R.id.more_iv).performClick()
            dialog(activity, "EmployeeManagementBottomDialog").findViewById<View>(action).performClick()
        }
        // Position 1 is the kept member, as the later check that kept has the new job name shows.
        more(1, R.id.modify_position_tv)
        dialog(activity, "InputDialog").apply { findViewById<EditText>(R.id.edit_text).setText("经纪人") }.findViewById<View>(R.id.confirm_sbv).performClick()
        waitUntil { item(list, 1).findViewById<TextView>(R.id.job_name_tv).text == "经纪人" }
        // Position 2 is the removed member; the list then shrinks to two.
        more(2, R.id.remove_employee_tv)
        waitUntil { settle(); list.adapter?.itemCount == 2 }
        // Hands the admin role to the kept member, now at position 1.
        more(1, R.id.transfer_admin_tv)
        waitUntil { item(list, 0).findViewById<TextView>(R.id.job_name_tv).text == "经纪人" } // the list reloaded after the handover: the new admin first
        Backend.state { s ->
            assertEquals(kept, s.guildUsers.singleOrNull { it.guildId == guildId && it.isAdmin }?.id)
            assertEquals("经纪人", s.guildUsers.first { it.id == kept }.jobName)
            assertEquals(false, s.guildUsers.any { it.id == removed })
        }

        // the sheet is open when the system rebuilds the screen: it closes, its member and actions gone with it
        item(list, 1).findViewById<View>(R.id.more_iv).performClick()
        // Waits for the sheet to be attached before recreating the screen.
        dialog(activity, "EmployeeManagementBottomDialog")
        staff.recreate()
        settle()
        assertEquals(null, staff.get().supportFragmentManager.findFragmentByTag("EmployeeManagementBottomDialog"))
    }

    @Test
    fun theAdminChangesTheCoverAndDeletesAPhotoFromTheAlbum() {
        val admin = phone()
        val guildId = guild(admin)
        // Seeds two album photos of type 1 into the guild info, so the album on the homepage
        // starts with two items.
        Backend.state { s -> s.guilds.first { it.id == guildId }.info.add("photoRespList", huojiao.backend.arr(listOf("1", "2").map { huojiao.backend.obj("url" to "{host}/$it.png", "type" to 1) })) }
        val activity = launch(GuildMainActivity::class.java) { GuildMainActivity.startActivity(it, guildId) }
        val top = activity.findViewById<View>(R.id.guild_main_top)
        waitUntil { top.findViewById<TextView>(R.id.guild_name_tv).text == "公会$admin" }
        // The admin sees the edit button that a visitor doesn't, as checked in the first test.
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.edit_info_btn).visibility)
        pickImage(activity, top.findViewById(R.id.change_cover_btn))
        val cover = ViewModelProvider(activity)[GuildMainViewModel::class.java].backgroundImgs // what the guildEdit answer sets (the cover is loaded from it)
        waitUntil { cover.value?.size == 1 }
        // The new cover is saved as a one-element backgroundImgs array on the guild.
        assertEquals(1, Backend.state { s -> s.guilds.first { it.id == guildId }.info.get("backgroundImgs")?.asJsonArray?.size() })

        val album = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.guild_album_ly)
        waitUntil { album.findViewById<RecyclerView>(R.id.guild_album_rv).adapter?.itemCount == 2 }
        album.findViewById<View>(R.id.edit_tv).performClick()
        // The album's edit button starts the album screen for a result; the test builds that
        // screen from the started Intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        val edit = org.robolectric.Robolectric.buildActivity(GuildAlbumActivity::class.java, started.intent).setup().get()
        // Manager mode shows the delete icons, and deleting asks for confirmation.
        edit.findViewById<View>(R.id.album_manager_tv).performClick()
        item(edit.findViewById(R.id.recycler_view), 0).findViewById<View>(R.id.delete_iv).performClick()
        dialog(edit, "NotifyNoTitleDialog").findViewById<View>(R.id.btn_confirm).performClick()
        edit.finish()
        // The album screen's result Intent is handed back to the home screen, which must then show
        // one photo.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        settle()
        assertEquals(1, album.findViewById<RecyclerView>(R.id.guild_album_rv).adapter?.itemCount)
    }

    @Test
    fun theGuildScaleAndOperatingPlatformAreChosenAndSaved() {
        val admin = phone()
        val guildId = guild(admin)
        val activity = launch(EditGuildInfoActivity::class.java) { EditGuildInfoActivity.startActivity(it) }
        waitUntil { activity.findViewById<TextView>(R.id.guild_name_tv).text == "公会$admin" }
        activity.findViewById<View>(R.id.guild_size_ly).performClick()
        // Confirms the wheel without moving it; the test then expects the label below on screen
        // and scaleType 1 saved.
        dialog(activity, "WheelBottomDialog").findViewById<View>(R.id.confirm_tv).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.guild_scale_type_tv).text == "新秀公会（50w流水以下）" }
        activity.findViewById<View>(R.id.operating_platform_ly).performClick()
        val platforms = dialog(activity, "LivePlatformBottomDialog")
        val grid = platforms.findViewById<RecyclerView>(R.id.rcy_live_platform)
        // Waits until more than one platform has loaded, so the grid is filled before an item is
        // chosen.
        waitUntil { (grid.adapter?.itemCount ?: 0) > 1 }
        // Taps the first platform and keeps its label to compare with what is saved.
        val chosen = item(grid, 0).also { it.performClick() }.findViewById<TextView>(R.id.tv_cp_item).text.toString()
        platforms.findViewById<View>(R.id.confirm_tv).performClick()
        waitUntil { activity.findViewById<RecyclerView>(R.id.operating_platform__rv).adapter?.itemCount == 1 }
        // Reads the guild through Api.guildInfo, the JSON the app would receive, and not the raw
        // info object.
        val saved = Backend.state { s -> huojiao.backend.Api.guildInfo(s.guilds.first { it.id == guildId }) }
        assertEquals(1, saved.get("scaleType").asInt)
        assertEquals(listOf(chosen), saved.getAsJsonArray("operationPlatformNames").map { it.asString })
    }
}
