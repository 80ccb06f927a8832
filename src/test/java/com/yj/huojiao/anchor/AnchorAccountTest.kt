/*
 * Drives the anchor's account screens in Robolectric against the shared backend replacement: live
 * platforms on the CV, the real-person face check, and the scout binding. Each test works with its
 * own phone number, since the backend's state lives for the whole JVM and users would otherwise
 * collide between tests. A test opens a screen from a host activity or builds it directly, taps
 * through view bindings and dialogs looked up by name, and waits on the main looper with
 * TestApp.waitUntil while requests run in the background. It then checks both the screen and the
 * backend's state. Screens the app starts are taken from the shadow's next started intent and
 * built by the test, so the order of taps and builds matters.
 */
package com.yj.huojiao.anchor

import android.view.View
import android.view.ViewGroup
import com.aliyun.aliyunface.api.ZIMFacade
import com.yj.huojiao.TestApp
import androidx.test.platform.app.InstrumentationRegistry
import com.yj.huojiao.databinding.ActivityAnchorCvBinding
import com.yj.huojiao.http.bean.AnchorCvPlatform
import com.yj.huojiao.databinding.ActivityAnchorLivePlatformSettingBinding
import com.yj.huojiao.databinding.ActivityEditAnchorLivePlatformBinding
import com.yj.huojiao.databinding.ActivityMyScoutInfoBinding
import com.yj.huojiao.databinding.ActivityRealPersonAuthBinding
import com.yj.huojiao.databinding.ActivityRealPresonAnthSeccussBinding
import com.yj.huojiao.databinding.ActivityScoutBindBinding
import com.yj.huojiao.databinding.BottomDialogLivePlatformBinding
import com.yj.huojiao.databinding.DialogNotifyNoTitleBinding
import com.yj.huojiao.databinding.ItemScoutBindHistoryBinding
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.anchor.AnchorLivePlatformSettingActivity
import com.yj.huojiao.modules.anchor.EditAnchorLivePlatformActivity
import com.yj.huojiao.modules.anchor.MyScoutInfoActivity
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.anchor.RealPersonAuthSuccessActivity
import com.yj.huojiao.modules.anchor.ScoutBindHistoryActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.luck.picture.lib.entity.LocalMedia
import huojiao.backend.Backend
import huojiao.backend.Binding
import huojiao.backend.Scout
import huojiao.backend.int
import huojiao.backend.str
import huojiao.backend.strs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnchorAccountTest : AnchorTestSupport() {

    /**
     * The first child of android.R.id.content is the root of the inflated layout, which is the
     * view the generated bindings expect in bind().
     */
    private fun android.app.Activity.content() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** from the CV, add two platforms through the platform dialog, edit one (account, backstage shot) and delete it; the CV shows the other */
    @Test
    fun livePlatformsAreAddedEditedAndDeleted() {
        // The CV has to exist on the backend before the screen opens, because the wait below only
        // ends once the details for this id have loaded.
        val cv = anchorWithCv("13800000401")
        val host = host()
        AnchorCvActivity.open(host, AnchorCvActivity.ANCHOR_EDIT, cv.id)
        val cvScreen = started(host, AnchorCvActivity::class.java)
        // Taps before this point would hit a screen whose data is still loading in the background.
        TestApp.waitUntil { cvScreen.anchorCvDetailsBean != null }
        ActivityAnchorCvBinding.bind(cvScreen.content()).includedCvLivePlatformData.root.performClick()

        cvScreen.subScreen(AnchorLivePlatformSettingActivity::class.java) { settings ->
            val b = ActivityAnchorLivePlatformSettingBinding.bind(settings.content())
            b.frameAddPlatform.performClick()
            // The dialog's rows are tapped by position, so adding two platforms means picking rows
            // 0 and 1 and then confirming once.
            val dialog = BottomDialogLivePlatformBinding.bind(settings.dialog("LivePlatformBottomDialog"))
            dialog.rcyLivePlatform.clickItem(0)
            dialog.rcyLivePlatform.clickItem(1)
            dialog.confirmTv.performClick()
            TestApp.waitUntil { (b.rcyAnchorLiveSetting.adapter?.itemCount ?: 0) == 3 } // the two and the list's last row
            // The backend is checked as well as the list, so the add is shown to have reached the
            // server and not only the adapter.
            assertEquals(2, Backend.state { cv.platforms.size })

            // Row 0 opens the edit screen. The intent it started is taken from the settings shadow
            // and built by hand, because Robolectric does not start the next activity on its own.
            b.rcyAnchorLiveSetting.clickItem(0)
            val edit = Robolectric.buildActivity(EditAnchorLivePlatformActivity::class.java, parceled(shadowOf(settings).nextStartedActivity)).setup().get()
            val e = ActivityEditAnchorLivePlatformBinding.bind(edit.content())
            e.editInputAccount.setText("xiaojiao01")
            e.btnCommit.performClick()
            // A commit with an account but no backstage shot is refused with this toast, and
            // nothing is sent.
            assertEquals("请上传主播后台截图", toast())
            // This sits between two taps made in quick succession. TestApp.useBackend clears the
            // double-tap clocks only once per test, not between taps.
            aSecondLater()
            e.rcyEditBackstage.clickItem(0)
            edit.pickFromGallery(LocalMedia.generateLocalMedia(imageFile("backstage.png").path, "image/png"))
            // The longer timeout covers the image upload. The row count rising to 2 is what shows
            // the picked shot was added to the list.
            TestApp.waitUntil(20_000) { (e.rcyEditBackstage.adapter?.itemCount ?: 0) == 2 }
            e.btnCommit.performClick()
            TestApp.waitUntil { edit.isFinishing }
            val platform = Backend.state { cv.platforms[0] }
            assertEquals("xiaojiao01", platform.str("account"))
            // After a commit with both account and shot, the backend holds the account, an
            // authStatus of 1 and exactly one image.
            assertEquals(1, platform.int("authStatus"))
            assertEquals(1, platform.strs("imgList").size)

            b.rcyAnchorLiveSetting.clickItem(0)
            val again = Robolectric.buildActivity(EditAnchorLivePlatformActivity::class.java, parceled(shadowOf(settings).nextStartedActivity)).setup().get()
            ActivityEditAnchorLivePlatformBinding.bind(again.content()).tvDeletePlatform.performClick()
            // Deleting asks for confirmation first. The platform is only removed once the dialog's
            // confirm button is pressed.
            DialogNotifyNoTitleBinding.bind(again.dialog("NotifyNoTitleDialog")).btnConfirm.performClick()
            TestApp.waitUntil { again.isFinishing }
            // back on the platform list, which reloads
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings)
            // The settings screen reports the remaining platforms in its result intent. One entry
            // is left after deleting one of the two.
            TestApp.waitUntil { shadowOf(settings).resultIntent?.getParcelableArrayListExtra<AnchorCvPlatform>("platformChanges")?.size == 1 }
            settings.finish()
        }
        // This is checked after settings.finish(), so the CV has received the result and the
        // backend has one platform left.
        assertEquals(1, Backend.state { cv.platforms.size })
        val platforms = ActivityAnchorCvBinding.bind(cvScreen.content()).includedCvLivePlatformData
        assertEquals(View.VISIBLE, platforms.rcyAnchorCvLivePlatformData.visibility)
        assertEquals(View.GONE, platforms.tvPlatformEmptyTips.visibility)
    }

    /** "not yet live" chosen in the platform dialog is saved as the CV's live state, and the CV stops asking for platforms */
    @Test
    fun notYetLiveIsSavedAsTheLiveState() {
        val cv = anchorWithCv("13800000406")
        val host = host()
        AnchorCvActivity.open(host, AnchorCvActivity.ANCHOR_EDIT, cv.id)
        val cvScreen = started(host, AnchorCvActivity::class.java)
        TestApp.waitUntil { cvScreen.anchorCvDetailsBean != null }
        val platforms = ActivityAnchorCvBinding.bind(cvScreen.content()).includedCvLivePlatformData
        // With no platforms yet, the CV shows the empty tip, and the next steps must hide it.
        assertEquals(View.VISIBLE, platforms.tvPlatformEmptyTips.visibility)
        platforms.root.performClick()
        cvScreen.subScreen(AnchorLivePlatformSettingActivity::class.java) { settings ->
            ActivityAnchorLivePlatformSettingBinding.bind(settings.content()).frameAddPlatform.performClick()
            val dialog = BottomDialogLivePlatformBinding.bind(settings.dialog("LivePlatformBottomDialog"))
            // The platform rows load asynchronously. More than two rows means the list has arrived
            // and its last row, "not yet live", is present.
            TestApp.waitUntil { (dialog.rcyLivePlatform.adapter?.itemCount ?: 0) > 2 }
            dialog.rcyLivePlatform.clickItem(dialog.rcyLivePlatform.adapter!!.itemCount - 1)
            dialog.confirmTv.performClick()
            // The default of true keeps the wait going until the extra is actually present and
            // false.
            TestApp.waitUntil { shadowOf(settings).resultIntent?.getBooleanExtra("platformLive", true) == false }
            settings.finish()
        }
        assertEquals(View.GONE, platforms.tvPlatformEmptyTips.visibility)
        // The CV screen's own details take the live state from the result, without another trip to
        // the backend.
        assertEquals(false, cvScreen.anchorCvDetailsBean!!.live)
    }

    /**
     * Returns the started auth screen together with its binding. The null passed to realPersonAuth
     * is used as it stands.
     */
    private fun authScreen(): Pair<RealPersonAuthActivity, ActivityRealPersonAuthBinding> {
        val host = host()
        RealPersonAuthActivity.realPersonAuth(host, null)
        val auth = started(host, RealPersonAuthActivity::class.java)
        return auth to ActivityRealPersonAuthBinding.bind(auth.content())
    }

    /** the face check fails by default: the result screen says so and leads back; the user stays unverified */
    @Test
    fun realPersonCheckFailsByDefault() {
        val user = signIn("13800000402")
        val (auth, b) = authScreen()
        b.btnAuthNow.performClick()
        // An empty form is refused before any request, starting with the name.
        assertEquals("请输入您的姓名", toast())
        b.editInputName.setText("张三")
        b.editInputIdNumber.setText("11010519900307123X")
        b.btnAuthNow.performClick()
        // The face check finishes in the background. peek leaves the intent in place, so
        // nextStartedActivity below can still take it.
        TestApp.waitUntil { shadowOf(auth).peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(RealPersonAuthSuccessActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        val r = ActivityRealPresonAnthSeccussBinding.bind(result.content())
        assertEquals("实名认证失败", r.tvRealState.text.toString())
        r.btnFindGuild.performClick()
        // The "find guild" button on the failure screen only closes it.
        assertEquals(true, result.isFinishing)
        // The user's status stays 0 because the check did not pass.
        assertEquals(0, user.status)
    }

    /** a passed face check is described to the backend; the anchor is verified and can go to the H5 CV home */
    @Test
    fun realPersonCheckPassesWhenTheFaceServiceSaysSo() {
        val user = signIn("13800000403")
        // PASSED is set for this test only. The finally block puts the verify result back, so a
        // failed assertion cannot leave it set for later tests in the same JVM.
        ZIMFacade.setVerifyResult(ZIMFacade.PASSED)
        try {
            val (auth, b) = authScreen()
            b.editInputName.setText("李四")
            b.editInputIdNumber.setText("110105199003071234")
            b.btnAuthNow.performClick()
            // On a pass the auth screen finishes itself once the backend has been told.
            TestApp.waitUntil { auth.isFinishing }
            assertEquals(1, user.status)
            // The status must also be updated in the user info kept in SpUtil, not only on the
            // backend.
            assertEquals(1, SpUtil.getInstance().getUserInfo()!!.status)
            val result = Robolectric.buildActivity(RealPersonAuthSuccessActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
            ActivityRealPresonAnthSeccussBinding.bind(result.content()).btnGoToAnchorCv.performClick()
            val web = shadowOf(result).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // The result screen opens the web view with the H5 CV home address as its url extra.
            assertEquals(URLConstant.ANCHOR_CV_HOME, web.getStringExtra("url"))
        } finally {
            ZIMFacade.setVerifyResult(2006)
        }
    }

    /** my scout: no unbinding in the protection period; afterwards unbinding works and the history keeps the scout */
    @Test
    fun myScoutUnbindsAfterTheProtectionPeriodAndKeepsTheHistory() {
        val cv = anchorWithCv("13800000404")
        // The binding is created directly in the backend's state, between this anchor's CV and a
        // scout owned by a second user. It starts inside the protection period.
        val user = Backend.state { it.byPhone("13800000404") }
        val binding = Backend.state { s ->
            val scoutUser = s.byPhone("13800000405")
            val scout = Scout(s.nextId(), scoutUser.id).apply { name = "金牌星探" }
            s.scouts.add(scout)
            Binding(s.nextId(), user.id, cv.id, scout.id).also { s.bindings.add(it) }
        }
        val controller = Robolectric.buildActivity(MyScoutInfoActivity::class.java).setup()
        val b = ActivityMyScoutInfoBinding.bind(controller.get().content())
        // Waiting for the scout's name shows the binding has loaded before the unbind tap.
        TestApp.waitUntil { b.tvScoutName.text.toString() == "金牌星探" }
        b.tvUnbindScout.performClick()
        // Inside the protection period the unbind tap is refused with a toast, and no confirm
        // dialog is shown.
        assertEquals("推荐期内不能解绑哦~", toast())

        // Moving the period's end one second into the past ends the protection. Recreating the
        // activity makes the screen load the binding again.
        Backend.state { binding.end = System.currentTimeMillis() - 1000 }
        val screen = controller.recreate().get()
        val b2 = ActivityMyScoutInfoBinding.bind(screen.content())
        // The period text being gone, together with a name being shown, marks the reloaded state
        // after the protection period.
        TestApp.waitUntil { b2.tvRecommendedPeriod.visibility == View.GONE && b2.tvScoutName.text.isNotEmpty() }
        b2.tvUnbindScout.performClick()
        DialogNotifyNoTitleBinding.bind(screen.dialog("NotifyNoTitleDialog")).btnConfirm.performClick()
        TestApp.waitUntil { b2.lineNoBind.visibility == View.VISIBLE }
        // Once confirmed, the backend's binding object goes to status 0 and the screen shows its
        // no-binding line.
        assertEquals(0, binding.status)

        // The right title of the top bar opens the binding history.
        b2.topView.rightTitle.performClick()
        val history = Robolectric.buildActivity(ScoutBindHistoryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = ActivityScoutBindBinding.bind(history.content()).rcyScoutBind
        TestApp.waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        list.clickItem(0)
        // The history still names the scout after the unbind.
        assertEquals("金牌星探", ItemScoutBindHistoryBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).tvHistoryScoutName.text.toString())
    }
}
