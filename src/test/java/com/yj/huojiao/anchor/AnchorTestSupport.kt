package com.yj.huojiao.anchor

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import com.google.gson.JsonArray
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import huojiao.backend.Resume
import huojiao.backend.Scout
import huojiao.backend.set
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import android.widget.TextView
import com.yj.huojiao.R
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.TestApp
import huojiao.backend.Backend
import huojiao.backend.User
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/** Shared by the anchor-area tests: the backend, a signed-in user, list clicks. */
abstract class AnchorTestSupport {

    @Before
    fun useBackend() {
        // Every test in the anchor area runs against the backend.
        TestApp.useBackend()
    }

    /** signs [phone] in on the backend with [role] and stores the answer the way login does */
    fun signIn(phone: String, role: String = "ANCHOR"): User {
        TestApp.login(phone, role)
        // The user record the backend holds for this phone number.
        return Backend.state { it.byPhone(phone) }
    }

    /** [phone] signed in as an anchor whose CV holds [name] (female, no photos yet) */
    fun anchorWithCv(phone: String, name: String = "小椒"): Resume {
        val user = signIn(phone)
        return Backend.state { s ->
            Resume(s.nextId(), "secret$phone").also { r ->
                r.userId = user.id; user.resumeId = r.id
                // An empty album keeps the CV incomplete, so preview asks for photos.
                r.cv["anchorName"] = name; r.cv["gender"] = 2; r.cv["albumList"] = JsonArray()
                s.resumes.add(r)
            }
        }
    }

    /** a screen to start others from (the app's callers are activities and fragments) */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** the activity [launch] starts from [host], created and shown */
    fun <T : Activity> started(host: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()

    /** [phone] signed in as a scout with one CV of their own (uploadType 0) */
    fun scoutWithCv(phone: String): Resume {
        val user = signIn(phone, "SCOUT")
        return Backend.state { s ->
            s.scouts.add(Scout(s.nextId(), user.id).apply { name = "星探$phone" })
            Resume(s.nextId(), "secret$phone").also { r ->
                r.scoutUserId = user.id; r.uploadType = 0
                r.cv["anchorName"] = "新人"; r.cv["albumList"] = JsonArray()
                s.resumes.add(r)
            }
        }
    }

    /** runs the sub-screen [caller] started for a result, lets [act] work on it, and hands its result back */
    fun <T : Activity> Activity.subScreen(type: Class<T>, act: (T) -> Unit) {
        // Requests ahead of the matching one are dropped from the queue.
        val request = startedForResult(type.name)
        // The sub-screen gets copies of the extras, not the caller's objects.
        val sub = Robolectric.buildActivity(type, parceled(request.intent)).setup().get()
        act(sub)
        // The result is read only after the sub-screen has finished and set it.
        TestApp.waitUntil { sub.isFinishing }
        // The result data is parceled as well. It is null when the sub-screen set none.
        shadowOf(this).receiveResult(request.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent?.let { parceled(it) })
    }

    /** the intent as another process receives it (Robolectric would hand over the very same extras objects) */
    fun parceled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Reading must start from the beginning of what was just written.
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel)
        } finally {
            // The parcel is recycled even if reading fails.
            parcel.recycle()
        }
    }

    /** the dialog fragment shown under [tag], once its view is there */
    fun FragmentActivity.dialog(tag: String): View {
        // A dialog fragment's view exists only after its transaction runs, so it is waited for.
        TestApp.waitUntil { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** an image file as a gallery or the crop screen hands it over */
    fun imageFile(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** lets a second of the app's clock pass (PictureSelector ignores a gallery call within 600 ms of the last) */
    fun aSecondLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** the latest start-for-result of a screen whose class name begins with [prefix] (the queue is the app's) */
    fun Activity.startedForResult(prefix: String): ShadowActivity.IntentForResult =
        generateSequence { shadowOf(this).nextStartedActivityForResult }.first { it.intent.component?.className?.startsWith(prefix) == true }

    /** answers the activity's pending gallery request the way PictureSelector does */
    fun Activity.pickFromGallery(vararg media: LocalMedia) {
        val request = startedForResult("com.luck.picture")
        // putIntentResult builds the result intent from the media list.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(*media)))
    }

    /** clicks the item at [position] of a list once it is shown */
    fun RecyclerView.clickItem(position: Int, child: Int = 0) {
        TestApp.waitUntil { adapter != null && adapter!!.itemCount > position }
        // Items get view holders only once laid out. A 1080×4000 px area binds every item within
        // 4000 px, and an item past that has no holder and fails on !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // child is a view id inside the item; 0 clicks the item itself.
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == 0) item else item.findViewById(child)).performClick()
    }

    /** the text of the latest (centred, custom-view) toast */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString()
}
