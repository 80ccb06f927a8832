/*
 * Saves a bitmap as a quality-100 JPEG in the external cache under a timestamp name and returns
 * that file.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    @Throws(IOException::class)
    fun getBitmapFile(context: Context,bitmap: Bitmap) : File?{
        var file : File? = null
        var fos : FileOutputStream? = null
        try {
            file = File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }catch (e:Exception) {
            e.printStackTrace()
        }finally {
            // flush and close here can throw IOException, which propagates to the caller as
            // @Throws declares.
            fos?.flush()
            fos?.close()
        }
        return file
    }
}
