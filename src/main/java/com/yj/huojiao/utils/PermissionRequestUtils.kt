/*
 * Requests read access for one media type through PermissionX on the given fragment. On API 33 and
 * above it asks for the image, video or audio permission that matches the type; below that it asks
 * for READ_EXTERNAL_STORAGE for every type.
 */
package com.yj.huojiao.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX
import com.yj.huojiao.modules.web.MediaType

/**
 * 媒体读取权限（Android 13 起按图片/视频/音频分开申请）
 */
object PermissionRequestUtils {

    fun requestMediaStorePermission(
        type: MediaType,
        fragment: Fragment,
        granted: (MutableList<String>) -> Unit,
        denied: () -> Unit
    ) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (type) {
                MediaType.MEDIA_IMAGE -> Manifest.permission.READ_MEDIA_IMAGES
                MediaType.MEDIA_VIDEO -> Manifest.permission.READ_MEDIA_VIDEO
                MediaType.MEDIA_AUDIO -> Manifest.permission.READ_MEDIA_AUDIO
            }
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // granted receives PermissionX's granted list only when the single permission is granted;
        // any refusal calls denied.
        PermissionX.init(fragment).permissions(permission).request { allGranted, grantedList, _ ->
            if (allGranted) granted(grantedList) else denied()
        }
    }
}
