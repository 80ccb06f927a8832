package com.yj.huojiao.guild

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import huojiao.backend.GuildApply
import huojiao.backend.Recruit
import huojiao.backend.Store
import huojiao.backend.obj
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Setup shared by the guild and recruitment tests: backend users, guilds, orders and picked images. */
object GuildTesting {

    private var phones = 13800000000L + (System.nanoTime() % 1_000_000) * 1000

    /** a fresh phone number per call (the backend's state lives for the whole JVM) */
    fun phone() = (++phones).toString()

    /** signs [phone] in as the app keeps a login: the backend's LoginSuccess in SpUtil */
    fun login(phone: String, role: String = "GUILD"): LoginSuccess = TestApp.login(phone, role)

    /** a guild whose settle-in the operator passed, with [phone] its admin; returns the guild id */
    fun guild(phone: String, name: String = "公会$phone", company: String = "公司$phone"): String {
        Backend.state { s -> val u = s.byPhone(phone); s.guildApplies[u.id] = GuildApply(u.id).apply { req = obj("guildName" to name, "companyName" to company, "jobName" to "会长") } }
        Backend.auditGuildApply(phone, true)
        login(phone)
        return Backend.state { s -> s.guildOf(s.byPhone(phone))!!.id }
    }

    /** a recruitment order of the guild admin [phone] in [status] */
    fun recruit(phone: String, status: Int = Store.TO_BE_OPENED, position: String = "才艺主播"): String = Backend.state { s ->
        val u = s.byPhone(phone)
        Recruit(s.nextId(), u.id, s.guildOf(u)?.id).also {
            it.status = status
            it.f = obj("positionName" to position, "anchorType" to "才艺主播", "description" to "招才艺主播", "minSalary" to 8, "maxSalary" to 12)
            if (status == Store.OPENING) it.invalidAt = System.currentTimeMillis() + 30 * huojiao.backend.DAY
            s.recruits.add(it)
        }.id
    }

    /** an anchor with a complete CV; returns the resume id */
    fun anchor(phone: String, name: String = "主播$phone"): String = Backend.state { s ->
        val u = s.byPhone(phone)
        u.role = "ANCHOR"
        huojiao.backend.Resume(s.nextId(), "secret").also { r ->
            r.userId = u.id; u.resumeId = r.id
            r.cv.apply {
                listOf("avatar" to "{host}/a.png", "anchorName" to name, "anchorIntention" to "1", "region" to "杭州", "selfIntroduction" to "你好")
                    .forEach { addProperty(it.first, it.second) }
                addProperty("gender", 2)
                add("albumList", huojiao.backend.arr(listOf(obj("url" to "{host}/p.png", "type" to 1))))
            }
            r.live = false
            s.resumes.add(r)
        }.id
    }

    /** the screen the app starts through [start] (from a screen of its own), created with the app's Intent */
    fun <T : androidx.fragment.app.FragmentActivity> launch(cls: Class<T>, start: (Activity) -> Unit): T = launched(cls, start).get()

    /** the same screen with its controller, to recreate it the way the system does */
    fun <T : androidx.fragment.app.FragmentActivity> launched(cls: Class<T>, start: (Activity) -> Unit): org.robolectric.android.controller.ActivityController<T> {
        val host = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        org.junit.Assert.assertEquals(cls.name, intent.component!!.className)
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup()
    }

    /** the user taps [view], and answers the picture picker it opens from [activity] with one image file
     *  (its path a file path, or as on Android 10+ the content URI of the media store entry) */
    fun pickImage(activity: Activity, view: View, contentUri: Boolean = false) {
        // the picker ignores taps within 600 ms of its last one (a static time that outlives each test's clock)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        settle()
        view.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick${System.nanoTime()}.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        if (contentUri) {
            val uri = android.net.Uri.parse("content://picker.test/images/${System.nanoTime()}")
            shadowOf(activity.contentResolver).registerInputStream(uri, file.inputStream())
            media.path = uri.toString()
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** lays out [recyclerView] and returns the item view at [position] */
    fun item(recyclerView: RecyclerView, position: Int): View {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 4000)
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** runs delayed main-thread work (refresh animations, debounces) */
    fun settle() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    fun waitUntil(done: () -> Boolean) = TestApp.waitUntil(done = done)

    /** the text of the app's latest (centred, custom-view) toast */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.yj.huojiao.R.id.toast_tv)?.text?.toString()

    fun result(activity: Activity): Intent? = shadowOf(activity).resultIntent

    /** runs [block] and fails if the main thread met an exception nothing caught (on a device: the app crashes) */
    fun <T> withoutCrash(block: () -> T): T {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            return block().also { crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) } }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
    }
}
