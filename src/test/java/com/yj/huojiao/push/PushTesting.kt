package com.yj.huojiao.push

import android.app.Activity
import android.content.Intent
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.home.HomeFixture
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Setup shared by the push, update, analytics and debug tests. */
object PushTesting {

    /**
     * The application Robolectric created for the running test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** a clean backend, a signed-out app and no screen left open by another test (NoticeAction asks for the home screen) */
    fun reset() {
        HomeFixture.reset()
        // Closes every activity an earlier test left open, so the screens a test opens start from
        // a clean stack.
        FinishActivityManager.getManager().exitApp()
    }

    /** the pages opened so far, in order (Robolectric gives the latest first): activity name to its url (H5) or its home tab */
    fun opened(): List<Pair<String, String>> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.page() }.toList().reversed()

    /**
     * The second value is the "url" extra when present, otherwise "home_index" as text, giving
     * "-1" when the intent has neither.
     */
    fun Intent.page(): Pair<String, String> = component!!.shortClassName.substringAfterLast('.') to
        (getStringExtra("url") ?: getIntExtra("home_index", -1).toString())

    /** runs [start], which asks the system for [cls], and opens that screen from its intent */
    fun <T : Activity> open(cls: Class<T>, start: () -> Unit): T {
        start()
        // Takes, and so removes, the latest started intent; the class check fails the test here
        // rather than on a wrong screen later.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
