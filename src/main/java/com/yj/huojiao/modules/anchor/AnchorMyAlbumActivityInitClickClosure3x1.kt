/*
 * Opens the image gallery picker for the album screen, with the per-pick limit derived from how
 * many entries the album already holds. Permission requests from the picker go to the app's
 * media-store permission helper for images. The picked images come back to the activity's result
 * handling under its UPLOAD_IMAGE_REQUEST code.
 */
package com.yj.huojiao.modules.anchor

import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.showCenterToast

internal class AnchorMyAlbumActivityInitClickClosure3x1(private val activity: AnchorMyAlbumActivity) : () -> Unit {

    override fun invoke() {
        //多个图片时，计算之前是否已有图片，减去已有图片后剩余数量。
        val left = 20 - activity.list.size
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<out String>?,
                    call: OnRequestPermissionListener?
                ) {
                    // On grant, the granted permissions are passed back to the picker's listener
                    // with true; on refusal only a toast is shown.
                    PermissionRequestUtils.requestMediaStorePermission(
                        MediaType.MEDIA_IMAGE,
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
            .setMaxSelectNum(if (left >= 9) 9 else left)
            .isCameraRotateImage(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(activity.UPLOAD_IMAGE_REQUEST)
    }
}
