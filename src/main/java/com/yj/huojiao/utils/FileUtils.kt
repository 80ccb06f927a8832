/*
 * File helpers for chunked upload, audio paths, content URIs and a voice folder. fileCut splits a
 * file into numbered part files tagged with an upload id. getConvertedFile only derives a path.
 * uriToFileApiQ turns a URI into a readable File, and getVoiceFile creates the voice folder under
 * getStorageDir.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import com.yj.huojiao.view.voice.AudioFormat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object FileUtils {
    /**
     * All parts share one timestamp prefix and are numbered from 1. For example, a 2500-byte file
     * with partFileLength 1000 normally yields parts 1, 2 and 3 of 1000, 1000 and 500 bytes. On an
     * exception, the parts written so far are returned.
     */
    fun fileCut(context: Context,file: File, partFileLength: Int,uploadId:String): ArrayList<Triple<File, Int,String>> {
        val memoryTime = System.currentTimeMillis()
        val fileList = ArrayList<Triple<File, Int,String>>()
        var fInputStream: FileInputStream? = null
        try {
            fInputStream = FileInputStream(file)
            val b = ByteArray(partFileLength)
            var i = 1
            var n = fInputStream.read(b, 0, partFileLength)
            while (n != -1) {
                val partFile = File(context.externalCacheDir, "${memoryTime}_$i")
                val fOutputStream = FileOutputStream(partFile)
                // Only n bytes are written, because the last read may fill the buffer only partly.
                fOutputStream.write(b, 0, n)
                fOutputStream.close()
                fileList.add(Triple(partFile, i, uploadId))
                i++
                n = fInputStream.read(b, 0, partFileLength)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fInputStream?.close()
        }
        return fileList
    }

    fun getConvertedFile(originalFile: File, originalFormat: AudioFormat, format: AudioFormat): File {
        var path = originalFile.path
        // Every occurrence of the old format string anywhere in the path is replaced. No file is
        // created or converted here.
        path = path.replace(originalFormat.format, format.format)
        return File(path)
    }

    fun uriToFileApiQ(context: Context, uri: Uri): File? {
        var file: File? = null
        //android10以上转换
        if (Build.VERSION.SDK_INT >= 29) {
            //把文件保存到沙盒
            val contentResolver = context.contentResolver
            // The name joins the current time, a number from 1000 to 2000, and the extension
            // derived from the URI's MIME type.
            val displayName =
                "${System.currentTimeMillis()}${((Math.random() + 1) * 1000).roundToInt()}." + MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
            try {
                val `is` = contentResolver.openInputStream(uri)
                val cache = File(context.cacheDir.absolutePath, displayName)
                val fos = FileOutputStream(cache)
                android.os.FileUtils.copy(`is`!!, fos)
                // file is set only after the copy succeeds, so an IOException during the copy
                // leaves the result null.
                file = cache
                fos.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // Before API 29, the URI's path is used directly as a file path without copying.
            val path = uri.path
            if (path != null) {
                file = File(path)
            }
        }
        return file
    }
    fun getVoiceFile(context: Context): File {
        val fileName = context.getPackageName()
        val file = File(getStorageDir(context), "/Android/data/$fileName/huojiao/voice/")
        if (!file.exists())
            file.mkdirs()
        return file
    }
    private fun getStorageDir(applicationContext: Context): File {
        val storageDir = Environment.getExternalStorageDirectory();
        if (storageDir.exists()){
            return storageDir
        }
        return applicationContext.filesDir
    }
}
