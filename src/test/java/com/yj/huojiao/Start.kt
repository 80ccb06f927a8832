package com.yj.huojiao

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import huojiao.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start, the way Robolectric hosts it (not a test: it asserts nothing, and surefire runs it only by name,
 * `mvn -B -q test -Dtest=Start`): the backend replacement comes up, the app's host settings point at it, Robolectric
 * has created `App`, and the launcher activity from the manifest starts. Prints the texts on screen (the activity and
 * any dialog) and saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        TestApp.useBackend()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val current = shadowOf(activity).nextStartedActivity?.component?.className
        println("backend: ${Backend.url}")
        println("activity: ${activity.javaClass.name}${if (current != null) " (started $current)" else ""}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        dialogs.forEach { dialog ->
            println("dialog: ${dialog.javaClass.name}")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        screenshot(activity.window.decorView, dialogs, File("target/start.png"))
        println("screenshot: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View, dialogs: List<Dialog>, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs.forEach { dialog ->
            val decor = dialog.window!!.decorView
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - decor.width) / 2f, (root.height - decor.height) / 2f)
            decor.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
