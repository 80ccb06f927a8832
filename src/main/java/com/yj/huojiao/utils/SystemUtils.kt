/*
 * Wraps Android system and package-manager lookups: manifest meta-data, device model and ID, URL
 * query parsing, Base64 file encoding, APK installation, and notification-settings access. The APK
 * install runs in two stages. The public installApk decides, by API level, whether storage
 * permissions must first be granted through PermissionX, and the private overload picks how the
 * file is exposed to the installer for the running Android version. Failures in the lookups mostly
 * end as an empty string, null or false rather than an exception.
 */
package com.yj.huojiao.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.permissionx.guolindev.PermissionX
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object SystemUtils {

    /**
     * 获取SDK版本号
     */
    fun getMetaDataSDKVersion(context: Context): String? {
        // Any exception, including a missing meta-data bundle, lands in the catch and yields "". A
        // bundle without the key yields null.
        try {
            @SuppressLint("WrongConstant") val packages = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return packages.metaData.getString("sdkVersion")
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * 获取系统型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取 DEVICE ID ( ANDROID )
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 根据参数名获取参数值
     * @param url 网址
     * @param name 参数名称
     */
    fun getValueByName(url: String, name: String): String {
        // With no "?", indexOf gives -1, so substring(0) parses the whole string as the query.
        val start = url.indexOf("?")
        val result = url.substring(start + 1)
        val split = result.split("&")
        var value = ""
        for (str in split) {
            // Returns the first segment that contains the name anywhere. For example, url
            // "a?x=1&y=2" with name "y" splits into ["x=1","y=2"], matches "y=2" and returns "2".
            // An empty string means no segment matched.
            if (str.contains(name)) {
                value = str.replace("$name=", "")
                return value
            }
        }
        return value
    }

    fun getBase64StringFromFile(absoluteFilePath: String): String? {
        val inputStream: InputStream
        // A missing file ends the call with null before any reading starts.
        inputStream = try {
            FileInputStream(File(absoluteFilePath))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val bytes: ByteArray
        var length: Int
        length = 8192
        bytes = ByteArray(length)
        val buffer = ByteArrayOutputStream()
        try {
            // Copies in 8192-byte chunks until read returns -1. An IOException stops the loop, and
            // whatever was already buffered is still encoded.
            while (inputStream.read(bytes).also { length = it } != -1) {
                buffer.write(bytes, 0, length)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val output = buffer.toByteArray()
        // NO_WRAP keeps the Base64 output on a single line with no inserted newlines.
        return Base64.encodeToString(output, Base64.NO_WRAP)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun installApk(context: AppCompatActivity, path: String) {
        // From API 33 the install goes ahead without asking for the storage permissions. On older
        // versions it only proceeds once both are granted, and a denial just shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installApk(path, context)
        } else {
            PermissionX.init(context)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                    if (allGranted) {
                        installApk(path, context)
                    } else {
                        showCenterToast(context, "权限被拒绝")
                    }
                }
        }
    }

    private fun installApk(path: String, context: AppCompatActivity) {
        val intent: Intent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q the path is appended to the MediaStore Downloads collection of the external
            // volume, so path must be a segment that resolves there.
            val externalVolumeDownUri = MediaStore.Downloads.getContentUri("external")
            val localUri = externalVolumeDownUri.buildUpon().appendPath(path).build()
            intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(localUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val haveInstallPermission = context.packageManager.canRequestPackageInstalls()
                // Without permission to install unknown apps, the user is sent to that settings
                // screen and the call returns without installing. The caller has to invoke
                // installApk again afterwards, and 0x155 is the request code reported back to the
                // activity.
                if (!haveInstallPermission) {
                    val packageURI = Uri.parse("package:" + context.packageName)
                    val i = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    context.startActivityForResult(i, 0x155)
                    return
                }
            }
            intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority string must match a FileProvider declared for this app, and the file
            // must lie under one of its configured paths.
            val contentUri = FileProvider.getUriForFile(
                context, "com.yj.huojiao.fileprovider",
                File(path)
            )
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } else {
            intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromFile(File(path))
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }

    fun gotoSet(context: Context) {
        val localIntent = Intent()
        // From O the standard settings action and package extra are used. Older versions get the
        // action string and the "app_package"/"app_uid" extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", context.packageName)
            localIntent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // NEW_TASK lets a non-activity context start the settings screen.
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(localIntent)
    }

    /**
     * 判断应用是否有通知权限
     *
     * @param context Context
     * @return 是否有通知权限
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Any exception is reported as notifications being disabled.
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
