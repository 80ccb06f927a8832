package com.yj.huojiao.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Setup shared by the start, login, identity and settings tests. */
object LoginTesting {

    /**
     * Each JVM run starts at a different block of a thousand numbers. For example, a remainder of
     * 123456 gives 15900000000 + 123456000 = 16023456000. The largest offset is 999,999,000, so
     * numbers stay 11 digits.
     */
    private var phones = 15900000000L + (System.nanoTime() % 1_000_000) * 1000

    /** a fresh phone number per call (the backend's state lives for the whole JVM) */
    fun phone() = (++phones).toString()

    /** signs [phone] in as the app keeps a login: the backend's LoginSuccess in SpUtil */
    fun login(phone: String, role: String = ""): LoginSuccess = TestApp.login(phone, role)

    /** the next activity [from] started, once the app's requests have answered */
    fun next(from: Activity): Intent {
        // The peek leaves the intent queued for the next line to take, and waiting lets the app's
        // requests answer before a start is expected.
        TestApp.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** a view of the dialog fragment shown under [tag] */
    fun <T : View> FragmentActivity.dialogView(tag: String, @IdRes id: Int): T {
        // Idling the main looper commits the pending fragment transaction, so the dialog can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(id)
    }

    /** the text of the app's latest (centered, custom-view) toast */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()

    /** [cls] started from an activity the way the app's launchers start it */
    fun <T : Activity> launch(cls: Class<T>, start: (Activity) -> Unit): T {
        // A bare Activity as caller means its started intent can only come from [start].
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        return open(cls, shadowOf(caller).nextStartedActivity)
    }

    /** [cls] opened with the [intent] the app started it with */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // This fails the test when the app starts a different screen than [cls].
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** destroys what [launch] opened: a screen left open keeps observing the app's static LiveDataBus */
    fun closeAll() {
        // A controller that was already paused or destroyed must not stop the others from being
        // closed.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** taps [view] as a user can: an enabled view */
    fun click(view: View) {
        // performClick runs the listener even on a disabled view, so without this check a test
        // could tap what a user can't.
        check(view.isEnabled) { "a disabled view can't be tapped" }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
