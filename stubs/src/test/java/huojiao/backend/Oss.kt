/*
 * Stands in for the Aliyun OSS bucket behind `getOssToken`: path-style requests as the served Aliyun OSS Android
 * SDK 2.9.21 sends them to an IP endpoint (`<endpoint>/<bucket>/<key>`): PutObject, InitiateMultipartUpload
 * (`POST ?uploads`), UploadPart (`PUT ?partNumber&uploadId`), CompleteMultipartUpload (`POST ?uploadId`),
 * AbortMultipartUpload (`DELETE ?uploadId`) and GET of stored objects. Writes must carry an STS key id and
 * security token that `getOssToken` issued.
 */
package huojiao.backend

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.security.MessageDigest

object Oss {
    /** the image served for the reference data's static/ pictures: a 1x1 PNG */
    private val PLACEHOLDER = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    private val uploads = java.util.concurrent.ConcurrentHashMap<String, java.util.TreeMap<Int, ByteArray>>()

    fun serve(ex: HttpExchange, rawKey: String, query: Map<String, String>, body: ByteArray) {
        val key = URLDecoder.decode(rawKey.replace("+", "%2B"), "UTF-8")
        val id = "${Backend.BUCKET}/$key"
        val method = ex.requestMethod
        Backend.log("oss $method /${Backend.BUCKET}/$key ${query.keys} (${body.size} bytes)")
        if (method == "GET" || method == "HEAD") {
            // A missing key under static/ gets the 1x1 PNG with status 200 here, while real OSS
            // answers 404 NoSuchKey for any object that is not stored.
            val bytes = Backend.objects[id] ?: PLACEHOLDER.takeIf { key.startsWith("static/") }
                ?: return error(ex, 404, "NoSuchKey", "The specified key does not exist.")
            return Backend.respondBytes(ex, 200, contentType(key), bytes, mapOf("ETag" to etag(bytes)))
        }
        val auth = ex.requestHeaders.getFirst("Authorization") ?: ""
        val keyId = auth.removePrefix("OSS ").substringBefore(":")
        val sts = synchronized(Backend.store) { Backend.store.stsKeys[keyId] }
        // Only the key id and security token are checked; the signature after the colon is not
        // verified, unlike real OSS, which rejects a bad signature with SignatureDoesNotMatch.
        if (sts == null || sts != ex.requestHeaders.getFirst("x-oss-security-token"))
            return error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.")
        val uploadId = query["uploadId"]
        when {
            method == "PUT" && uploadId == null -> { store(id, body); Backend.respondBytes(ex, 200, "text/plain", ByteArray(0), mapOf("ETag" to etag(body))) }
            method == "POST" && query.containsKey("uploads") -> {
                val newId = "up" + System.nanoTime()
                uploads[newId] = java.util.TreeMap()
                xml(ex, "<InitiateMultipartUploadResult><Bucket>${Backend.BUCKET}</Bucket><Key>$key</Key><UploadId>$newId</UploadId></InitiateMultipartUploadResult>")
            }
            method == "PUT" -> {
                val parts = uploads[uploadId] ?: return error(ex, 404, "NoSuchUpload", "The specified upload does not exist.")
                parts[query["partNumber"]?.toIntOrNull() ?: 1] = body
                Backend.respondBytes(ex, 200, "text/plain", ByteArray(0), mapOf("ETag" to etag(body)))
            }
            method == "POST" -> {
                // The part list in the request body is ignored and the upload id stays known after
                // completion, while real OSS checks the listed parts and ETags and ends the
                // upload.
                val parts = uploads[uploadId] ?: return error(ex, 404, "NoSuchUpload", "The specified upload does not exist.")
                val all = parts.values.fold(ByteArray(0)) { a, b -> a + b }
                if (!all.contentEquals(Backend.objects[id])) store(id, all)
                xml(ex, "<CompleteMultipartUploadResult><Location>${Backend.url}/$id</Location><Bucket>${Backend.BUCKET}</Bucket><Key>$key</Key><ETag>${etag(all)}</ETag></CompleteMultipartUploadResult>")
            }
            method == "DELETE" -> { uploads.remove(uploadId); Backend.respondBytes(ex, 204, "text/plain", ByteArray(0)) }
            else -> error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    private fun store(id: String, bytes: ByteArray) { Backend.objects[id] = bytes; Backend.log("oss stored $id (${bytes.size} bytes)") }

    fun etag(b: ByteArray) = "\"" + MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02X".format(it) } + "\""

    fun contentType(key: String) = when (key.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"; "mp4" -> "video/mp4"
        "mp3" -> "audio/mpeg"; "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream"
    }

    private fun xml(ex: HttpExchange, body: String) =
        Backend.respondBytes(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n$body").toByteArray(),
            mapOf("x-oss-request-id" to "req" + System.nanoTime()))

    private fun error(ex: HttpExchange, status: Int, code: String, msg: String) =
        Backend.respondBytes(ex, status, "application/xml",
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$msg</Message><RequestId>req${System.nanoTime()}</RequestId><HostId>127.0.0.1</HostId></Error>".toByteArray(),
            mapOf("x-oss-request-id" to "req" + System.nanoTime()))
}
