/*
 * Drives AnchorCvActivity in each of its show types (anchor edit and preview, scout edit, scout
 * preview and scout add, guild preview), plus the generic edit-text screen, in Robolectric against
 * the shared backend. openCv starts the CV from a host activity, binds its layout and waits until
 * the details have loaded, so tests tap only on a filled screen. Edits go through dialogs looked
 * up by name or through sub-screens whose results return to the CV. Each test then checks the CV
 * screen and the resume stored in the backend's state.
 */
package com.yj.huojiao.anchor

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.ActivityAnchorCvBinding
import com.yj.huojiao.databinding.BottomDialogCityPickerBinding
import com.yj.huojiao.databinding.DialogAnchorCvSelfLabelBinding
import com.yj.huojiao.databinding.DialogInputBinding
import com.yj.huojiao.databinding.DialogWheelAnchorCvTagBinding
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ActivityAddCvIntroductionBinding
import com.yj.huojiao.databinding.ActivityAnchorCvAddHonorBinding
import com.yj.huojiao.databinding.IncludeAnchorCvHonorAddBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.yj.huojiao.databinding.ActivityEditTextBinding
import com.yj.huojiao.modules.anchor.AddCvIntroductionActivity
import com.yj.huojiao.modules.common.EditTextActivity
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.databinding.DialogNotifyNoTitleBinding
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.anchor.AnchorCvAddHonorActivity
import com.yj.huojiao.modules.anchor.AnchorMyAlbumActivity
import huojiao.backend.Backend
import huojiao.backend.Recruit
import huojiao.backend.Store
import huojiao.backend.str
import huojiao.backend.strs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnchorCvTest : AnchorTestSupport() {

    /**
     * By default the CV is opened with AnchorCvActivity.open. The guild preview passes its own
     * launcher so it can go through guildLookCv with a recruit id.
     */
    private fun openCv(showType: Int, resumeId: String?, launch: (Activity) -> Unit = { AnchorCvActivity.open(it, showType, resumeId) }): Pair<AnchorCvActivity, ActivityAnchorCvBinding> {
        val host = host()
        launch(host)
        val activity = started(host, AnchorCvActivity::class.java)
        val binding = ActivityAnchorCvBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // anchorCvDetailsBean is set once the details request answers. Returning earlier would let
        // taps reach an empty screen.
        TestApp.waitUntil { activity.anchorCvDetailsBean != null }
        return activity to binding
    }

    /** the anchor edits the CV: nickname, avatar (gallery, crop, OSS), objective, address through the city picker, education */
    @Test
    fun anchorEditsTheCv() {
        val cv = anchorWithCv("13800000201")
        val (activity, binding) = openCv(AnchorCvActivity.ANCHOR_EDIT, cv.id)
        val user = binding.includedCvUserInfo
        // "小椒" is the nickname the CV starts with, before the edit below changes it.
        assertEquals("小椒", user.tvUsername.text.toString())

        user.ivEditUsername.performClick()
        DialogInputBinding.bind(activity.dialog("InputDialog")).apply { editText.setText("辣椒"); confirmSbv.performClick() }
        TestApp.waitUntil { user.tvUsername.text.toString() == "辣椒" }

        // This separates the avatar tap from the dialog taps just before it, so the tap is not
        // dropped as a double tap.
        aSecondLater()
        user.tvEditAvatar.performClick()
        // The cut path points at a real image file, so the upload sends the cropped picture rather
        // than the DCIM path, which does not exist.
        activity.pickFromGallery(LocalMedia.generateLocalMedia("/sdcard/DCIM/a.png", "image/png").apply { setCutPath(imageFile("crop.png").path) })
        TestApp.waitUntil(20_000) { !activity.anchorCvDetailsBean!!.avatar.isNullOrEmpty() }
        val avatar = Backend.state { cv.cv.str("avatar")!! }
        // The avatar saved on the backend must end with the key of an uploaded object.
        assertTrue(Backend.objects.keys.any { avatar.endsWith(it) })

        // Row 0 of the user info list is the objective. Saving the wheel unchanged keeps its first
        // entry, FREE.
        user.rcyAnchorCvUserInfo.clickItem(0)
        DialogWheelAnchorCvTagBinding.bind(activity.dialog("WheelAnchorTagDialog")).btnSaveTag.performClick()
        TestApp.waitUntil { activity.anchorCvDetailsBean!!.anchorIntention == "FREE" }

        // Row 2 is the address. The picker first shows Beijing as the first city, which shows the
        // city data has loaded.
        user.rcyAnchorCvUserInfo.clickItem(2)
        val city = BottomDialogCityPickerBinding.bind(activity.dialog("CityPickerBottomDialog"))
        TestApp.waitUntil { city.idCity.viewAdapter?.getItemText(0) == "北京市" }
        // Province index 2 makes Hangzhou the first city. Saving without moving the city wheel
        // therefore stores "浙江省 杭州市".
        city.idProvince.currentItem = 2
        TestApp.waitUntil { city.idCity.viewAdapter?.getItemText(0) == "杭州市" }
        city.saveBtn.performClick()
        TestApp.waitUntil { activity.anchorCvViewModel.updateAnchorAddress.value?.second == "浙江省 杭州市" }

        user.rcyAnchorCvUserInfo.clickItem(3)
        // Row 3 is education. Wheel position 4 is saved as UNDERGRADUATE.
        DialogWheelAnchorCvTagBinding.bind(activity.dialog("WheelAnchorTagDialog")).apply { wheelView.currentItem = 4; btnSaveTag.performClick() }
        TestApp.waitUntil { activity.anchorCvDetailsBean!!.education == "UNDERGRADUATE" }
        // The nickname changed in the first step is checked on the backend last, after the other
        // saves have gone through.
        assertEquals("辣椒", Backend.state { cv.cv.str("anchorName") })
    }

    /** the label picker loads a category from the backend and saves the chosen labels */
    @Test
    fun labelPickerSavesTheChosenLabels() {
        val cv = anchorWithCv("13800000202")
        val (activity, binding) = openCv(AnchorCvActivity.ANCHOR_EDIT, cv.id)
        // Row 4 opens the label dialog.
        binding.includedCvUserInfo.rcyAnchorCvUserInfo.clickItem(4)
        val labels = DialogAnchorCvSelfLabelBinding.bind(activity.dialog("AnchorCvSelfLabelDialog"))
        labels.btnCvLabelSave.performClick()
        // Saving with no label chosen is refused with a toast.
        assertEquals("请选择标签", toast())
        labels.lineLabelVoice.performClick()
        // The voice category's labels are loaded from the backend. Row 1 of that list is the label
        // with id 202, the only one saved.
        labels.rcyAnchorCvLabel.clickItem(1)
        labels.btnCvLabelSave.performClick()
        TestApp.waitUntil { activity.anchorCvDetailsBean!!.tagIds == listOf("202") }
    }

    /** introduction and honours are edited on their own screens and come back to the CV */
    @Test
    fun introductionAndHonoursComeBackToTheCv() {
        val cv = anchorWithCv("13800000203")
        val (activity, binding) = openCv(AnchorCvActivity.ANCHOR_EDIT, cv.id)
        binding.includedCvIntroduce.root.performClick()
        activity.subScreen(AddCvIntroductionActivity::class.java) {
            val intro = ActivityAddCvIntroductionBinding.bind(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            intro.editAddCv.setText("爱唱歌的主播")
            // The counter counts characters: the six-character text reads 6 of the 500 allowed.
            assertEquals("6/500", intro.tvAddCvNumber.text.toString())
            intro.tvAddCvSave.performClick()
        }
        assertEquals("爱唱歌的主播", binding.includedCvIntroduce.tvIntroduceContent.text.toString())

        binding.includedCvHonor.root.performClick()
        activity.subScreen(AnchorCvAddHonorActivity::class.java) {
            val honor = ActivityAnchorCvAddHonorBinding.bind(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            honor.ivAddNewHonor.performClick()
            // The add tap inserts an input row into the container, and row 0 of that container is
            // the new honour.
            IncludeAnchorCvHonorAddBinding.bind(honor.lineEditHonorContainer.getChildAt(0)).editInputHonor.setText("年度新人")
            honor.tvAddCvSave.performClick()
        }
        // The empty tip hides once the honour list comes back non-empty.
        assertEquals(View.GONE, binding.includedCvHonor.tvHonorEmptyTips.visibility)
        assertEquals("爱唱歌的主播", Backend.state { cv.cv.str("selfIntroduction") })
        assertEquals(listOf("年度新人"), Backend.state { cv.cv.strs("personalHonorList") })

        // an incomplete CV cannot be previewed: it asks for photos and opens the album
        binding.tvPreCv.performClick()
        // The preview button checks the CV is complete before opening anything. With no photos, it
        // asks for them first.
        assertEquals("请上传照片/视频", toast())
        activity.startedForResult(AnchorMyAlbumActivity::class.java.name)
    }

    /** anchor preview: a complete CV is previewed without editing and the preview closes back; leaving the CV unverified asks to verify */
    @Test
    fun completeCvIsPreviewedAndLeavingAsksForVerification() {
        val cv = anchorWithCv("13800000208")
        Backend.state {
            cv.cv.apply {
                // The CV is completed directly in the backend's state, with an avatar, objective,
                // experience, a photo album and a label. This lets the preview check pass.
                listOf("avatar" to "${Backend.url}/a.png", "anchorIntention" to "FREE", "experience" to "HALF_UP_EXP").forEach { addProperty(it.first, it.second) }
                add("albumList", huojiao.backend.arr(listOf(huojiao.backend.obj("url" to "${Backend.url}/p.png", "type" to 1))))
                add("tagIds", huojiao.backend.arr(listOf("202")))
            }
            // live is set to false, so the CV does not need live platforms to count as complete.
            cv.live = false
        }
        val (activity, binding) = openCv(AnchorCvActivity.ANCHOR_EDIT, cv.id)
        binding.tvPreCv.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // A complete CV opens the same activity again, with the preview show type in the intent.
        assertEquals(AnchorCvActivity.ANCHOR_PREVIEW, intent.getIntExtra("showType", 0))
        val preview = Robolectric.buildActivity(AnchorCvActivity::class.java, intent).setup().get()
        val p = ActivityAnchorCvBinding.bind(preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        TestApp.waitUntil { preview.anchorCvDetailsBean != null }
        assertEquals(View.GONE, p.includedCvUserInfo.ivEditUsername.visibility)
        p.tvPreTips.performClick()
        // The tips bar of the preview closes it.
        assertTrue(preview.isFinishing)

        binding.ivCloseCv.performClick()
        // Closing an edited CV while the user is unverified asks for confirmation. Confirming
        // leads to the real-person check.
        DialogNotifyNoTitleBinding.bind(activity.dialog("NotifyNoTitleDialog")).btnConfirm.performClick()
        activity.startedForResult(RealPersonAuthActivity::class.java.name)
    }

    /** scout edit: the scout fee is set through its dialog; the preview shows no editing */
    @Test
    fun scoutSetsTheFeeAndPreviewHidesEditing() {
        val cv = scoutWithCv("13800000204")
        val host = host()
        // Scout edit passes the CV's secret along with its id.
        AnchorCvActivity.openScoutEdit(host, AnchorCvActivity.SCOUT_EDIT, cv.id, cv.secret)
        val activity = started(host, AnchorCvActivity::class.java)
        val binding = ActivityAnchorCvBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        TestApp.waitUntil { activity.anchorCvDetailsBean != null }
        binding.includedCvScoutFee.root.performClick()
        activity.dialog("ModifyScoutFeeDialog").apply {
            // The fee dialog is a plain dialog without a generated binding, so its views are found
            // by id.
            findViewById<EditText>(R.id.edit_scout_fee).setText("88")
            findViewById<View>(R.id.tv_scout_fee_confirm).performClick()
        }
        TestApp.waitUntil { binding.includedCvScoutFee.tvSettingFee.text.toString() == "88元" }
        // The fee is stored as a number on the backend (88.0), while the screen shows "88元".
        assertEquals(88.0, Backend.state { cv.scoutPrice }, 0.0)

        // The preview is opened as a separate screen, which the same scout can see.
        val (_, preview) = openCv(AnchorCvActivity.SCOUT_PREVIEW, cv.id)
        assertEquals(View.GONE, preview.includedCvUserInfo.tvEditAvatar.visibility)
        assertEquals(View.GONE, preview.includedCvScoutFee.root.visibility)
    }

    /** guild preview: a guild sees a scout's CV with its fee and no editing, collects and uncollects it, reports it, talks to the anchor */
    @Test
    fun guildPreviewCollectsReportsAndTalks() {
        val cv = scoutWithCv("13800000205")
        Backend.state { cv.scoutPrice = 66.0 }
        val guild = signIn("13800000206", role = "GUILD")
        // A recruit with status OPENING is created for the guild, and its id is passed with the CV
        // so the later session is tied to it.
        val recruitId = Backend.state { s -> Recruit(s.nextId(), guild.id, null).also { it.status = Store.OPENING; s.recruits.add(it) }.id }
        val (activity, binding) = openCv(AnchorCvActivity.GUILD_PREVIEW, cv.id) { AnchorCvActivity.guildLookCv(it, cv.id, recruitId) }
        assertEquals(View.VISIBLE, binding.lineGuildMenu.visibility)
        assertEquals(View.GONE, binding.includedCvUserInfo.ivEditUsername.visibility)
        assertEquals("星探费 66元", binding.includedCvUserInfo.tvScoutFeeShow.text.toString())
        // Opening the CV as a guild records the guild as a viewer on the backend.
        assertTrue(Backend.state { cv.viewers.contains(guild.id) })

        val collected = { Backend.state { s -> s.resumeCollects[guild.id].orEmpty().contains(cv.id) } }
        // The button's top drawable (index 1) changes between the plain and the filled collect
        // icon. Robolectric's shadow tells which resource each was built from.
        val shownCollected = { shadowOf(binding.btnCollect.compoundDrawables[1]).createdFromResId == R.drawable.ic_collect_fill }
        binding.btnCollect.performClick()
        TestApp.waitUntil { shownCollected() }
        // Each tap is checked twice: the icon must flip first, then the backend's collect set must
        // agree.
        assertTrue(collected())
        binding.btnCollect.performClick()
        TestApp.waitUntil { !shownCollected() }
        assertFalse(collected())

        binding.ivGuildReport.performClick()
        // Report opens the complaints page in the web view, without any request first.
        assertEquals(URLConstant.COMPLAINTS_HANDLING, shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        binding.btnCommunication.performClick()
        // Talking needs a request that creates the session, so the web view only starts after it
        // answers.
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // single() also asserts the tap created exactly one session.
        val session = Backend.state { s -> s.sessions.single() }
        // The session links this CV and the recruit passed in when the CV was opened.
        assertEquals(cv.id to recruitId, session.anchorResumeId to session.recruitId)
        assertEquals("${URLConstant.SESSION_DETAILS}?id=${session.id}", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    /** scout add: a scout starts an empty CV; the first edit creates it on the backend, the next ones fill the same CV */
    @Test
    fun scoutAddsANewCv() {
        // The scout's own CV is only used to find the scout user and to leave it out of the check
        // below.
        val own = scoutWithCv("13800000207")
        val (activity, binding) = openCv(AnchorCvActivity.SCOUT_EDIT_ADD, null)
        // With no resume id, the CV starts empty and the nickname shows only its hint.
        assertEquals("请输入昵称", binding.includedCvUserInfo.tvUsername.hint.toString())
        binding.includedCvUserInfo.ivEditUsername.performClick()
        DialogInputBinding.bind(activity.dialog("InputDialog")).apply { editText.setText("新主播"); confirmSbv.performClick() }
        TestApp.waitUntil { binding.includedCvUserInfo.tvUsername.text.toString() == "新主播" }

        binding.includedCvIntroduce.root.performClick()
        activity.subScreen(AddCvIntroductionActivity::class.java) {
            ActivityAddCvIntroductionBinding.bind(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).apply {
                editAddCv.setText("星探推荐的新人"); tvAddCvSave.performClick()
            }
        }
        // Any resume of this scout other than its own was made by this test. Exactly one means the
        // intro edit filled the CV the nickname edit created, instead of making a second one.
        val added = Backend.state { s -> s.resumes.filter { it.scoutUserId == own.scoutUserId && it.id != own.id } }
        assertEquals(1, added.size)
        assertEquals("新主播", added[0].cv.str("anchorName"))
        assertEquals("星探推荐的新人", added[0].cv.str("selfIntroduction"))
    }

    /** the edit-text screen shows the old text, keeps to its limit and hands back the new text */
    @Test
    fun editTextScreenHandsBackTheTextWithinItsLimit() {
        val host = host()
        var result: String? = null
        // The result callback is registered on the host's registry under the key "edit", and it
        // keeps the RESULT extra for the assert at the end.
        val launcher = host.activityResultRegistry.register("edit", ActivityResultContracts.StartActivityForResult()) {
            result = it.data?.getStringExtra(EditTextActivity.RESULT)
        }
        // The arguments are used as they stand. The 10 is the limit checked below, and the old
        // text is expected to be shown in the field.
        EditTextActivity.startActivity(host, launcher, "公会简介", "介绍一下公会", "旧简介", 10, showTips = true)
        host.subScreen(EditTextActivity::class.java) {
            val b = ActivityEditTextBinding.bind(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            assertEquals("旧简介", b.editText.text.toString())
            b.editText.setText("一二三四五六七八九十多余")
            // The twelve-character input is cut to the limit of 10, and the counter shows the kept
            // length.
            assertEquals("10", b.curLengthTv.text.toString())
            b.topToolBar.rightTitle.performClick()
        }
        // Only the first ten characters come back to the host through the result.
        assertEquals("一二三四五六七八九十", result)
    }
}
