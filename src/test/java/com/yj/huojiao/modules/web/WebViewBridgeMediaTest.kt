/*
 * Plays an H5 page in WebViewActivity that asks the app for media and places through the bridge,
 * and then answers the screens the app opens. For gallery, crop, album and place requests, a test
 * pulls the started-for-result intent off the activity's shadow and feeds a result back with
 * receiveResult. It then waits for the app's call of the page's own handler, such as returnImage.
 * Media comes from real MediaStore rows holding generated PNG or video bytes, and uploads are
 * checked against the keys of Backend.objects. Each test signs in as an anchor first and clears
 * the location fix afterwards.
 */
package com.yj.huojiao.modules.web

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ListView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.modules.amap.PlaceChooseActivity
import com.yj.huojiao.modules.anchor.AnchorMyAlbumActivity
import com.yj.huojiao.modules.guild.GuildAlbumActivity
import huojiao.backend.Backend
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An H5 page asks the app for images, albums, places, the location and voice records, and gets them back. */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeMediaTest {

    /**
     * Getters, so both are read after useBackend has set Backend.url for the test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val url get() = "${Backend.url}/authorPackages/authorHome/index"

    @Before
    fun signedIn() {
        TestApp.useBackend()
        signIn("13700000011", "ANCHOR")
    }

    @After
    fun noFix() = AMapLocationClient.setFix(null)

    private fun signIn(phone: String, role: String) {
        TestApp.login(phone, role)
    }

    /** an image in the gallery (MediaStore), handed over as Android 10+ does: as its content uri */
    private fun galleryImage(name: String): LocalMedia {
        // Inserts a gallery row and then writes an 8×8 PNG into it, so the app can open the
        // content uri and read real image bytes.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { png(it) }
        return LocalMedia.generateLocalMedia(uri.toString(), "image/png")
    }

    private fun png(out: java.io.OutputStream) = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)

    /** the screen [activity] started for a result whose class name begins with [prefix] */
    private fun Activity.startedForResult(prefix: String, which: (Intent) -> Boolean = { it.component!!.className.startsWith(prefix) }) =
        generateSequence { shadowOf(this).nextStartedActivityForResult }.first { which(it.intent) }

    /** PictureSelector ignores a gallery call within 600 ms of the last */
    private fun aSecondLater() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /**
     * True when the returned URL ends with any key of an object the backend stored, e.g.
     * ".../img/a1.png" ends with the key "img/a1.png".
     */
    private fun uploaded(ossUrl: String) = Backend.objects.keys.any { ossUrl.endsWith(it) }

    @Test
    fun pageChoosesImagesAndACroppedImageGetsThemUploadedAndSavesOne() {
        val (activity, page) = WebPage.open(url)
        // Called before each gallery request so the selector does not drop it as too soon after
        // the last one.
        aSecondLater()
        page.call("chooseImage", """{"maxSelect":2,"uploadPrivate":"COMMON"}""")
        val gallery = activity.startedForResult("com.luck.picture")
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(galleryImage("a.png"), galleryImage("b.png"))))
        // Two uploads have to finish before returnImage comes, hence the longer 20 s wait.
        val images = JSONArray(page.called("returnImage", 20_000))
        assertEquals(2, images.length())
        assertTrue(uploaded(images.getString(0)) && uploaded(images.getString(1)))

        aSecondLater()
        page.call("cutImage", """{"mode":"normal","width":1,"height":1}""")
        val crop = activity.startedForResult("com.luck.picture")
        val cut = File(app.cacheDir, "cut.png").also { f -> f.outputStream().use { png(it) } }
        // Marked as cut with cutPath on a real file, so the app takes the cropped file for
        // returnCutImage.
        val media = galleryImage("c.png").apply { cutPath = cut.path; isCut = true }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertTrue(uploaded(page.called("returnCutImage", 20_000)!!))

        // the page saves an uploaded image to the phone's gallery; one that can't be had is refused
        assertEquals(true, JSONObject(page.answer(page.call("saveImage", """{"imageUrl":"${images.getString(0)}"}"""))!!).getBoolean("result"))
        assertEquals(false, JSONObject(page.answer(page.call("saveImage", """{"imageUrl":"${Backend.url}/none.png"}"""))!!).getBoolean("result"))
    }

    @Test
    fun pageChoosesAVideoAPhotoFromTheCameraAndOnlyAnExcelFile() {
        val (activity, page) = WebPage.open(url)
        val video = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "v.mp4"); put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        })!!
        // 300,000 bytes give the video row real content, and the retriever gets a frame at time 0
        // to use as the cover image.
        app.contentResolver.openOutputStream(video)!!.use { it.write(ByteArray(300_000) { i -> i.toByte() }) }
        ShadowMediaMetadataRetriever.addFrame(app, video, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        aSecondLater()
        page.call("chooseVideo", """{"uploadPrivate":"COMMON"}""")
        val gallery = activity.startedForResult("com.luck.picture")
        val media = LocalMedia.generateLocalMedia(video.toString(), "video/mp4").apply { duration = 12_000 }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        JSONObject(page.called("returnVideo", 30_000)!!).let {
            assertTrue(uploaded(it.getString("path")) && uploaded(it.getString("coverImg")))
            // Duration is set as 12,000 ms on the media and the page expects 12, i.e. whole
            // seconds.
            assertEquals(12, it.getInt("duration"))
        }

        aSecondLater()
        page.call("choosePortraitPhoto")
        // Only checks that a picture-selector screen starts for the camera photo.
        activity.startedForResult("com.luck.picture")

        page.call("getExcel")
        // The prefix is unused because [which] is overridden: the Excel request is found by
        // ACTION_OPEN_DOCUMENT.
        val picker = activity.startedForResult("") { it.action == Intent.ACTION_OPEN_DOCUMENT }
        val text = File(app.cacheDir, "list.txt").apply { writeText("不是表格") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        // A text file returned from the picker must be refused with the toast asking for an Excel
        // file.
        TestApp.waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_tv)?.text?.toString() == "请选择Excel文件" }
    }

    @Test
    fun pageOpensTheAlbumOfTheRoleAndGetsItBack() {
        val (activity, page) = WebPage.open(url)
        val album = """{"isEdit":true,"anchorResumeId":"cv-1","data":{"albumList":[{"id":"p1","url":"${Backend.url}/a.png","type":1}]}}"""
        page.call("openAlbum", album)
        val request = activity.startedForResult(AnchorMyAlbumActivity::class.java.name)
        // An anchor's album request opens AnchorMyAlbumActivity with showType 1.
        assertEquals(1, request.intent.getIntExtra("showType", 0))
        val screen = Robolectric.buildActivity(AnchorMyAlbumActivity::class.java, request.intent).setup().get()
        screen.finish() // back, the album unchanged
        // The album screen finished without setting a result, and its result code and intent are
        // passed on as they are; setAlbumList must still carry the page's photo unchanged.
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val list = JSONObject(page.called("setAlbumList")!!).getJSONArray("albumList")
        assertEquals("${Backend.url}/a.png", list.getJSONObject(0).getString("url"))

        signIn("13700000012", "GUILD")
        page.call("openAlbum", """{"isEdit":true,"guildId":"g-1","data":{"albumList":[]}}""")
        // As a guild user the same call opens GuildAlbumActivity, with the page's guildId as
        // extra_guild_id.
        assertEquals("g-1", activity.startedForResult(GuildAlbumActivity::class.java.name).intent.getStringExtra("extra_guild_id"))
    }

    @Test
    fun pageGetsTheLocationOrItsRefusalAndAChosenPlace() {
        val (activity, page) = WebPage.open(url)
        // refused: the page hears there is no location, and the user is told how to allow it
        page.call("location")
        val ask = shadowOf(activity).lastRequestedPermission
        // The test denies the permission the app asked for, and returnLocation then reports status
        // false.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(false, JSONObject(page.called("returnLocation")!!).getBoolean("status"))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted and a fixed location, the page gets the location's latitude
        // back exactly (delta 0.0).
        AMapLocationClient.setFix(AMapLocation("gps").apply { latitude = 30.25; longitude = 120.21 })
        page.call("location")
        JSONObject(page.called("returnLocation")!!).let {
            assertEquals(true, it.getBoolean("status")); assertEquals(30.25, it.getDouble("latitude"), 0.0)
        }

        page.call("locationInfo", """{"latitude":30.246871,"longitude":120.211564}""")
        val request = activity.startedForResult(PlaceChooseActivity::class.java.name)
        val chooser = Robolectric.buildActivity(PlaceChooseActivity::class.java, request.intent).setup().get()
        val places = chooser.findViewById<ListView>(R.id.listview)
        // The place list fills after setup, so the test waits before picking the first place and
        // confirming.
        TestApp.waitUntil { places.adapter.count > 0 }
        places.performItemClick(null, 0, 0)
        chooser.findViewById<android.view.View>(R.id.confirm_btn).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        val place = JSONObject(page.called("returnLocationInfo")!!)
        assertEquals("浙江省杭州市上城区新业路228号", place.getString("address"))

        page.call("openMap", """{"latitude":30.25,"longitude":120.21,"name":"来福士"}""")
        val fragment = activity.supportFragmentManager.fragments.first { it is WebViewFragment }
        // openMap shows its dialog in WebViewFragment's child manager, the fragment that
        // registered the handlers.
        TestApp.waitUntil { fragment.childFragmentManager.findFragmentByTag("BottomOpenMapDialog") != null }
    }

    /** (recording with the permission: AnchorVoiceTest) */
    @Test
    fun pageHearsTheVoiceRecordWasRefusedWithoutThePermission() {
        val (activity, page) = WebPage.open(url)
        page.call("articleAudioRecord", """{"text":"请朗读这段文字","maxDuration":60}""")
        val ask = shadowOf(activity).lastRequestedPermission
        // Every permission asked for is denied, whatever their count, and returnArticleAudioRecord
        // carries the refusal message.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("语音权限被拒绝", JSONObject(page.called("returnArticleAudioRecord")!!).getString("errorMsg"))
    }
}
