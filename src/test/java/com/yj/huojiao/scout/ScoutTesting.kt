package com.yj.huojiao.scout

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import huojiao.backend.Binding
import huojiao.backend.Guild
import huojiao.backend.Recruit
import huojiao.backend.Resume
import huojiao.backend.Scout
import huojiao.backend.Session
import huojiao.backend.arr
import huojiao.backend.obj
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Setup shared by the scout tests: backend users, scouts, CVs and bindings; launching and reading screens. */
object ScoutTesting {

    /**
     * An 11-digit start: an offset of 123456 gives 13900000000 + 123456000 = 14023456000, and each
     * call adds one.
     */
    private var phones = 13900000000L + (System.nanoTime() % 1_000_000) * 1000

    /** a fresh phone number per call (the backend's state lives for the whole JVM) */
    fun phone() = (++phones).toString()

    /** signs [phone] in as the app keeps a login: the backend's LoginSuccess in SpUtil */
    fun login(phone: String, role: String = "SCOUT"): LoginSuccess = TestApp.login(phone, role)

    /** [phone] becomes a real-name verified scout and signs in */
    fun scout(phone: String): LoginSuccess {
        Backend.state { s ->
            val u = s.byPhone(phone)
            u.status = 1; u.realName = "张星探"
            // The scout row is added only once, so calling scout() again on the same phone adds no
            // second one.
            if (s.scoutOf(u) == null) s.scouts.add(Scout(s.nextId(), u.id).apply { name = "星探${phone.takeLast(4)}" })
        }
        return login(phone)
    }

    /** a CV the scout [scoutPhone] uploaded for an anchor who has no account yet; returns the resume id */
    fun uploadedCv(scoutPhone: String, name: String, price: Double = 0.0): String = Backend.state { s ->
        Resume(s.nextId(), "sec${s.nextId()}").also { r ->
            r.scoutUserId = s.byPhone(scoutPhone).id; r.uploadType = 0; r.scoutPrice = price
            r.cv.apply { addProperty("anchorName", name); addProperty("gender", 2) }
            s.resumes.add(r)
        }.id
    }

    /** a verified anchor [anchorPhone] with a complete CV, bound to the scout [scoutPhone]; returns the resume id */
    fun boundAnchor(scoutPhone: String, anchorPhone: String, name: String, price: Double = 0.0): String = Backend.state { s ->
        val u = s.byPhone(anchorPhone)
        // Makes the anchor's own user a verified anchor that points at this resume.
        u.role = "ANCHOR"; u.status = 1
        val r = Resume(s.nextId(), "sec${s.nextId()}")
        r.userId = u.id; u.resumeId = r.id; r.scoutPrice = price; r.live = false
        r.cv.apply {
            listOf("avatar" to "{host}/a.png", "anchorName" to name, "anchorIntention" to "1", "region" to "杭州", "selfIntroduction" to "你好")
                .forEach { addProperty(it.first, it.second) }
            addProperty("gender", 2)
            add("albumList", arr(listOf(obj("url" to "{host}/p.png", "type" to 1))))
        }
        s.resumes.add(r)
        // [scoutPhone] must already be a scout; otherwise the !! fails.
        s.bindings.add(Binding(s.nextId(), u.id, r.id, s.scoutOf(s.byPhone(scoutPhone))!!.id))
        r.id
    }

    /** an opening recruitment order of a guild named [guildName]; returns the order id */
    fun recruit(guildName: String, position: String): String = Backend.state { s ->
        val owner = s.byPhone(phone())
        val g = Guild(s.nextId(), s.nextId().toLong(), owner.id).also { it.info.addProperty("guildName", guildName); s.guilds.add(it) }
        Recruit(s.nextId(), owner.id, g.id).also {
            it.status = huojiao.backend.Store.OPENING
            it.f = obj("positionName" to position)
            s.recruits.add(it)
        }.id
    }

    /** a session of the order's guild with the CV, at [status] (Store.SESSION_STEPS) */
    fun session(recruitId: String, resumeId: String, status: Int) = Backend.state { s ->
        val rec = s.recruit(recruitId)!!
        // The session is created with the order owner's user id.
        s.sessions.add(Session(s.nextId(), rec.userId, null, resumeId, recruitId, "GUILD", "SCOUT").also { it.status = status })
    }

    /** the screen the app starts through [start] from one of its screens, created with the app's Intent */
    fun <T : FragmentActivity> launch(cls: Class<T>, start: (Activity) -> Unit): T {
        // A plain host, so the screen's own open() builds the intent exactly as the app does.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        // Fails here if [start] opened a different screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** lays out [recyclerView] and returns the item view at [position] */
    fun item(recyclerView: RecyclerView, position: Int): View {
        // Without a measure and layout pass the RecyclerView binds no rows and the lookup below
        // returns null. Only rows within 4000 px get bound.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 4000)
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** the texts shown in [view] */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** runs delayed main-thread work (refresh animations, debounces) */
    fun settle() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    /**
     * Takes its timeout from TestApp.
     */
    fun waitUntil(done: () -> Boolean) = TestApp.waitUntil(done = done)

    /** the dialog fragment shown under [tag] in [fragmentManager], once its view is up */
    fun dialog(fragmentManager: FragmentManager, tag: String): View {
        // Showing a dialog fragment commits later, so its view is not there right after the tap.
        waitUntil { fragmentManager.findFragmentByTag(tag)?.view != null }
        return fragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** the user taps [view] of [activity] and answers the gallery it opens with one image: the crop screen's file ([cut]),
     *  or as on Android 10+ a media-store content URI */
    fun pickImage(activity: Activity, view: View, cut: Boolean = false) {
        // the picker ignores taps within 600 ms of its last one (a static time that outlives each test's clock)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        settle()
        view.performClick()
        // Skips other screens started for a result until the picture picker's.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.component!!.className.startsWith("com.luck.picture") }
        // an image the app can show (it shows some of what it uploads): an 8×8 PNG
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick${System.nanoTime()}.png").apply {
            // A real PNG on disk, so anything reading or decoding the file gets an image.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        // The crop flow returns the cropped file's path; otherwise the path is a content URI, as
        // on Android 10+.
        if (cut) media.cutPath = file.path
        else {
            val resolver = RuntimeEnvironment.getApplication().contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            })!!
            // The bytes are copied in so the URI opens to the same image.
            resolver.openOutputStream(uri)!!.use { it.write(file.readBytes()) }
            media.path = uri.toString()
        }
        // Answered against the picker's own intent, so the app's result handler sees its request.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** the text of the app's latest (centred, custom-view) toast */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()
}
