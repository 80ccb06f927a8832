package com.yj.huojiao.push

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.DialogAppUpdateBinding
import com.yj.huojiao.dialog.AppUpdateDialog
import com.yj.huojiao.home.HomeFixture
import com.yj.huojiao.home.HomeFixture.dialog
import com.yj.huojiao.push.PushTesting.app
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

/** the update prompt on the tourist's home, the APK download (WorkManager) and the installer. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Before
    fun setUp() = PushTesting.reset()

    @Test
    fun updateNowDownloadsTheNewApkAndOpensTheInstaller() {
        // what the system does and Robolectric doesn't: the app runs in its default process (WorkManager runs work
        // only there) and the manifest's androidx-startup provider (WorkManager's initializer) starts with it
        app.applicationInfo.processName = app.packageName
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.yj.huojiao.androidx-startup")
        }
        val apk = ByteArrayOutputStream()
        val download = MediaStore.Downloads.getContentUri("external").buildUpon().appendPath("1").build() // the first insert
        shadowOf(app.contentResolver).registerOutputStream(download, apk)

        val home = HomeFixture.home().get()
        val b = DialogAppUpdateBinding.bind(home.dialog("AppUpdateDialog"))
        assertEquals("V1.2.0" to "1. 新增达人专区\n2. 优化简历编辑体验", b.tvVersionName.text.toString() to b.tvUpdateContent.text.toString())
        b.tvUpdateNow.performClick()

        var install: Intent? = null
        TestApp.waitUntil(30_000) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { install = it } != null
        }
        assertEquals(download to "application/vnd.android.package-archive", install!!.data to install!!.type)
        assertEquals("HuoJiao 1.2.0", ZipInputStream(apk.toByteArray().inputStream()).run { nextEntry; readBytes().decodeToString() })
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("AppUpdateDialog"))
    }

    @Test
    fun thePromptShowsOnceADayUnlessTheUpdateIsForcedAndThenCannotBeClosed() {
        DialogAppUpdateBinding.bind(HomeFixture.home().get().dialog("AppUpdateDialog")).ivUpdateClose.performClick()
        val again = HomeFixture.home().get()
        again.dialog("ActivitiesDialog")
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("AppUpdateDialog"))

        Backend.state { it.app.getAsJsonObject("update").addProperty("forceBelow", "1.2.0") }
        val controller = HomeFixture.home()
        val home = controller.get()
        val b = DialogAppUpdateBinding.bind(home.dialog("AppUpdateDialog"))
        assertEquals(View.GONE to View.GONE, b.ivUpdateClose.visibility to b.tvDownloadBackstage.visibility)
        assertFalse((home.supportFragmentManager.findFragmentByTag("AppUpdateDialog") as DialogFragment).isCancelable)

        // the system recreates the screen once the update is no longer forced: the prompt it restores has lost its
        // update action and closes; asked again, the home goes on to its activities, the prompt shown today
        Backend.state { it.app.getAsJsonObject("update").remove("forceBelow") }
        val recreated = controller.recreate().get()
        recreated.dialog("ActivitiesDialog")
        assertEquals(listOf<Fragment>(), recreated.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>())
    }
}
