/*
 * Opens the gallery picker for a single video for the album screen, limited to MP4 files and
 * filtered by a maximum file size. Permission requests are routed to the media-store permission
 * helper for video. The chosen file returns to the activity under its UPLOAD_VIDEO_REQUEST code,
 * which is separate from the image request code.
 */
package com.yj.huojiao.modules.anchor

import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.showCenterToast

internal class AnchorMyAlbumActivityInitClickClosure3x2(private val activity: AnchorMyAlbumActivity) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setFilterMaxFileSize(1024 * 1024 * 100L)
            .isCameraRotateImage(true)
            .setMaxSelectNum(1)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<out String>?,
                    call: OnRequestPermissionListener?
                ) {
                    // Same flow as the image picker, but it asks for video media access: a grant
                    // forwards the permissions with true, and a refusal only shows a toast.
                    PermissionRequestUtils.requestMediaStorePermission(
                        MediaType.MEDIA_VIDEO,
                        fragment,
                        { p -> call?.onCall(p.toTypedArray(), true) },
                        { showCenterToast("权限被拒绝") }
                    )
                }

                override fun hasPermissions(
                    fragment: Fragment,
                    permissionArray: Array<out String>?
                ): Boolean {
                    return false
                }
            })
            .setQueryOnlyMimeType(PictureMimeType.ofMP4())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(activity.UPLOAD_VIDEO_REQUEST)
    }
}
