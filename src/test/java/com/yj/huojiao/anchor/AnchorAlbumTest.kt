/*
 * Drives the anchor's album screen, opened from the CV, in Robolectric against the shared backend
 * replacement. Photos and a video are put into Robolectric's MediaStore and handed to the screen
 * as content uris. The test waits for the uploads and checks them against Backend.objects, the
 * files the backend received, and against the album the CV saved on the backend. Each test closes
 * the album with finish() inside subScreen, and only then checks what the CV screen received back
 * from it.
 */
package com.yj.huojiao.anchor

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMedia
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.ActivityAnchorAblumPreBinding
import com.yj.huojiao.databinding.ActivityAnchorCvBinding
import com.yj.huojiao.databinding.ActivityAnchorMyAlbumBinding
import com.yj.huojiao.databinding.DialogNotifyNoTitleBinding
import com.yj.huojiao.databinding.DialogUploadFileSelectBinding
import com.yj.huojiao.databinding.FragmentAnchorCvimgPreBinding
import com.yj.huojiao.modules.anchor.AnchorAlbumPreActivity
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.anchor.AnchorMyAlbumActivity
import com.yj.huojiao.modules.anchor.fragment.AnchorCvimgPreFragment
import huojiao.backend.Backend
import huojiao.backend.Resume
import huojiao.backend.o
import huojiao.backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AnchorAlbumTest : AnchorTestSupport() {

    /** an image put in the gallery (MediaStore), handed over the way Android 10+ does: as its content uri */
    private fun galleryImage(name: String): LocalMedia {
        // The file is written through the content resolver, so the screen has to read it back
        // through its uri rather than through a file path.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        resolver.openOutputStream(uri)!!.use { it.write(imageFile(name).readBytes()) }
        // The LocalMedia carries the content uri as its path, which is the form Android 10+ hands
        // over.
        return LocalMedia.generateLocalMedia(uri.toString(), "image/png")
    }

    /**
     * Same idea as content() in the other anchor tests: the first child of the content frame is
     * the layout root the bindings expect.
     */
    private fun ViewGroup.binding() = getChildAt(0)

    /** the anchor's CV screen, its album opened */
    private fun openAlbumFromCv(phone: String): Pair<Resume, AnchorCvActivity> {
        val cv = anchorWithCv(phone)
        val host = host()
        AnchorCvActivity.open(host, AnchorCvActivity.ANCHOR_EDIT, cv.id)
        val cvScreen = started(host, AnchorCvActivity::class.java)
        TestApp.waitUntil { cvScreen.anchorCvDetailsBean != null }
        // Opening the album needs the CV details loaded, which the wait above guarantees.
        ActivityAnchorCvBinding.bind(cvScreen.findViewById<ViewGroup>(android.R.id.content).binding()).vpMyAnchorAlbum.performClick()
        return cv to cvScreen
    }

    /** from the CV, upload two photos, delete one (never the last), preview, and the CV saves the album */
    @Test
    fun albumUploadsDeletesPreviewsAndReturnsToTheCv() {
        val (cv, cvScreen) = openAlbumFromCv("13800000301")

        cvScreen.subScreen(AnchorMyAlbumActivity::class.java) { album ->
            val b = ActivityAnchorMyAlbumBinding.bind(album.findViewById<ViewGroup>(android.R.id.content).binding())
            // This comes before the upload tap so that it is not taken as a double tap of an
            // earlier click. TestApp clears the click clocks only once per test.
            aSecondLater()
            b.lineUploadAlbum.performClick()
            DialogUploadFileSelectBinding.bind(album.dialog("UploadFileSelectDialog")).tvSelectImg.performClick()
            album.pickFromGallery(galleryImage("a.png"), galleryImage("b.png"))
            // The two uploads can be slow, hence the 20-second timeout.
            TestApp.waitUntil(20_000) { album.list.size == 2 }
            // Every album url must end with the key of a file the backend actually received.
            assertTrue(album.list.all { a -> Backend.objects.keys.any { a.url!!.endsWith(it) } })

            b.lineManagerAlbum.performClick()
            // The second argument clicks the delete view inside the row rather than the row
            // itself. It only works after the manage tap above.
            b.rcyAnchorCvAlbum.clickItem(1, R.id.iv_delete_album)
            DialogNotifyNoTitleBinding.bind(album.dialog("NotifyNoTitleDialog")).btnConfirm.performClick()
            TestApp.waitUntil { album.list.size == 1 }
            b.rcyAnchorCvAlbum.clickItem(0, R.id.iv_delete_album)
            // With one photo left, delete is refused with this toast, so the album never becomes
            // empty.
            assertEquals("需至少保留1张形象照/视频", toast())

            b.rcyAnchorCvAlbum.clickItem(0)
            val pre = Robolectric.buildActivity(AnchorAlbumPreActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
            val preBinding = ActivityAnchorAblumPreBinding.bind(pre.findViewById<ViewGroup>(android.R.id.content).binding())
            // Only a preview fragment whose view has been created counts as a shown page, since
            // pages are attached asynchronously.
            val page = { pre.supportFragmentManager.fragments.firstOrNull { it is AnchorCvimgPreFragment && it.view != null } }
            TestApp.waitUntil { page() != null }
            // One photo is left, so the position reads 1 of 1.
            assertEquals("1/1", preBinding.tvPrePosition.text.toString())
            assertTrue(FragmentAnchorCvimgPreBinding.bind(page()!!.requireView()).ivPre.isShown)
            album.finish()
        }
        // The CV learns the album only after the album screen finishes. Its view model then holds
        // one entry.
        TestApp.waitUntil { cvScreen.anchorCvViewModel.uploadAlbum.value?.second?.size == 1 }
        // The saved url has the backend's "/huojiao/" path, not the device's content uri.
        assertTrue(Backend.state { cv.cv.getAsJsonArray("albumList")[0].o().str("url")!! }.contains("/huojiao/"))
    }

    /** a video from the gallery goes up in parts with its first frame as cover, and the CV saves it as a video */
    @Test
    fun albumUploadsAVideoWithItsCover() {
        val app = RuntimeEnvironment.getApplication()
        val uri = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "v.mp4"); put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        })!!
        // The bytes are varied so that the contentEquals check further down can tell whether the
        // stored object is exactly this file.
        val video = ByteArray(1_500_000) { (it % 251).toByte() }
        app.contentResolver.openOutputStream(uri)!!.use { it.write(video) }
        // Robolectric's retriever returns this 8×8 bitmap as the frame at time 0 for this uri.
        // That is where the cover image comes from.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(app, uri), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))

        val (cv, cvScreen) = openAlbumFromCv("13800000302")
        cvScreen.subScreen(AnchorMyAlbumActivity::class.java) { album ->
            val b = ActivityAnchorMyAlbumBinding.bind(album.findViewById<ViewGroup>(android.R.id.content).binding())
            aSecondLater()
            b.lineUploadAlbum.performClick()
            DialogUploadFileSelectBinding.bind(album.dialog("UploadFileSelectDialog")).lineSelectVideo.performClick()
            // The duration is set by hand because the LocalMedia is built from the uri alone.
            album.pickFromGallery(LocalMedia.generateLocalMedia(uri.toString(), "video/mp4").apply { duration = 5000 })
            // The video upload gets the longest timeout in this file.
            TestApp.waitUntil(30_000) { album.list.size == 1 }
            album.finish()
        }
        TestApp.waitUntil { cvScreen.anchorCvViewModel.uploadAlbum.value?.second?.size == 1 }
        val saved = Backend.state { cv.cv.getAsJsonArray("albumList")[0].o() }
        // The assert ties type 2 to the saved video entry. The photo entries in the other tests
        // use type 1.
        assertEquals(2, saved.get("type").asInt)
        // Object keys carry a leading segment up to the first '/', which the saved url does not
        // include. So the key is matched without it, and the stored bytes must equal the written
        // video.
        assertTrue(Backend.objects.entries.any { saved.str("url")!!.endsWith(it.key.substringAfter('/')) && it.value.contentEquals(video) })
        // The cover must also have been uploaded as its own object.
        assertTrue(Backend.objects.keys.any { saved.str("coverImg")!!.endsWith(it.substringAfter('/')) })
    }
}
