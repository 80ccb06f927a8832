/*
 * Stands in for the HuoJiao servers the app talks to: the app API (`<appHost>/huojiao-api/...`, every method of
 * http/Webservice.kt), the buried-point beacon (`<buriedPointHost>huojiao/a.gif?common=<json>`), the Aliyun OSS
 * bucket the OSS SDK uploads to (path-style PUT object and multipart upload, objects served back by GET) and the
 * APK download named by `appUpdate`. One in-process HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver), one per
 * JVM. Tests and the start command point the app at it through the app's own settings before the first request:
 *   SpUtil.getInstance().saveAppHost(Backend.url); saveH5Host(Backend.url); saveBuriedPointHost(Backend.url + "/")
 * State lives in memory (Store); reference data comes from the JSON files in resources/huojiao/backend/.
 */
package huojiao.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An error answer: BaseResp with this code and message. */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

/** One multipart/form-data part. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

/** A decoded request: JSON/form body, query, multipart parts and the Authorization token. */
class Req(val path: String, val query: Map<String, String>, val body: JsonObject, val parts: List<Part>, val token: String?, val version: String?) {
    /** a parameter from the body, else from the query */
    fun s(k: String): String? = body.str(k) ?: query[k]
    fun i(k: String, d: Int = 0): Int = s(k)?.toDoubleOrNull()?.toInt() ?: d
    fun b(k: String): Boolean? = s(k)?.let { it == "true" || it == "1" }
    /** the logged-in user; no token -> NO_TOKEN, a token taken over by another login -> LOGGED_IN_ELSEWHERE */
    val user: User? get() = Backend.store.userOf(token)
    fun me(): User = user ?: throw ApiError(Backend.NO_TOKEN, "请先登录")
}

object Backend {
    /** BaseResp codes; the app's BaseViewModel treats SUCCESS as success */
    const val SUCCESS = 200
    const val FAIL = 500
    const val NO_TOKEN = 401
    const val LOGGED_IN_ELSEWHERE = 512

    const val BUCKET = "huojiao"
    const val API = "/huojiao-api/"

    private var current: Store? = null
    val store: Store @Synchronized get() = current ?: Store().also { current = it }
    /** the server's log (SMS codes, uploads, beacons ...) */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    /** buried points received, each the decoded `common` JSON */
    val buriedPoints: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    /** stored objects: "bucket/key" -> bytes */
    val objects: MutableMap<String, ByteArray> = java.util.concurrent.ConcurrentHashMap()

    private var server: HttpServer? = null

    /** base URL of the running server (starts it on first use), e.g. http://127.0.0.1:40123 */
    @JvmStatic val url: String get() = "http://127.0.0.1:" + start().address.port

    @Synchronized
    private fun start(): HttpServer = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
        it.createContext("/") { ex -> try { serve(ex) } catch (t: Throwable) { log("server error ${t}"); ex.close() } }
        it.executor = Executors.newCachedThreadPool { r -> Thread(r, "huojiao-backend").apply { isDaemon = true } }
        it.start()
        server = it
    }

    fun log(line: String) { log.add(line); println("[backend] $line") }

    // ------------------------------------------------------------------ test-facing operations
    /** forgets all state (users, tokens, CVs, orders, uploads, beacons ...); the server keeps running at the same URL */
    @JvmStatic @Synchronized fun reset() { current = Store(); objects.clear(); buriedPoints.clear() }
    /** the last SMS code sent to this phone (login or bind) */
    @JvmStatic fun smsCode(phone: String): String? = synchronized(store) { store.smsCodes[phone] }
    /** a test's own purchase: gives the user with this phone [count] props of [type] (1 常聊卡, 2 常看卡, 3 招募令) */
    @JvmStatic fun grantProp(phone: String, type: Int, count: Int) = synchronized(store) { store.byPhone(phone).props.merge(type, count, Int::plus) }
    /** a test's own purchase: makes the user with this phone a VIP member for [days] days */
    @JvmStatic fun grantVip(phone: String, days: Int) = synchronized(store) {
        store.byPhone(phone).let { u -> if (u.vipSince == 0L) u.vipSince = System.currentTimeMillis(); u.vipUntil = System.currentTimeMillis() + days * 86_400_000L }
    }
    /** the platform operator audits a guild settle-in application */
    @JvmStatic fun auditGuildApply(phone: String, pass: Boolean, vararg causes: String) = synchronized(store) { store.auditGuildApply(store.byPhone(phone), pass, causes.toList()) }
    /** the platform operator audits a recruitment order */
    @JvmStatic fun auditRecruit(recruitId: String, pass: Boolean, msg: String = "") = synchronized(store) { store.auditRecruit(recruitId, pass, msg) }
    /** the counterpart of a session moves it on (status one of Store.SESSION_STEPS) */
    @JvmStatic fun sessionStep(sessionId: String, status: Int) = synchronized(store) { store.sessions.first { it.id == sessionId }.status = status }
    /** the platform settles a scout's income */
    @JvmStatic fun settleScoutProfit(phone: String, amount: Double, content: String) = synchronized(store) { store.settle(store.byPhone(phone), amount, content) }
    /** reads a piece of state for assertions */
    @JvmStatic fun <T> state(read: (Store) -> T): T = synchronized(store) { read(store) }

    // ------------------------------------------------------------------ HTTP
    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = parseForm(ex.requestURI.rawQuery)
        val bytes = ex.requestBody.readBytes()
        when {
            path.startsWith(API) -> api(ex, path.removePrefix(API), query, bytes)
            path == "/huojiao/a.gif" -> {
                val common = query["common"]
                val parsed = runCatching { JsonParser.parseString(common).asJsonObject }.getOrNull()
                if (parsed == null) respond(ex, 200, envelope(FAIL, "common 参数错误", null))
                else { buriedPoints.add(parsed); log("buried point $common"); respond(ex, 200, envelope(SUCCESS, "success", true)) }
            }
            path == "/download/" + Store.APK_NAME -> respondBytes(ex, 200, "application/vnd.android.package-archive", store.apk())
            path.startsWith("/$BUCKET/") -> Oss.serve(ex, path.removePrefix("/$BUCKET/"), query, bytes)
            else -> respondBytes(ex, 404, "text/plain", "Not Found".toByteArray())
        }
    }

    private fun api(ex: HttpExchange, route: String, query: Map<String, String>, bytes: ByteArray) {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = when {
            type.startsWith("multipart/") -> JsonObject()
            type.contains("x-www-form-urlencoded") -> JsonObject().also { o -> parseForm(String(bytes)).forEach { (k, v) -> o.addProperty(k, v) } }
            bytes.isEmpty() -> JsonObject()
            else -> runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)) }.getOrNull()
                ?.takeIf { it.isJsonObject }?.asJsonObject
                // an org.json.JSONObject put through Gson arrives wrapped in "nameValuePairs"
                ?.let { o -> o.getAsJsonObject("nameValuePairs")?.takeIf { o.size() == 1 } ?: o } ?: JsonObject()
        }
        val parts = if (type.startsWith("multipart/")) multipart(type, bytes) else emptyList()
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.isNotEmpty() }
        val req = Req(route, query, body, parts, token, ex.requestHeaders.getFirst("version"))
        val handler = Api.routes[route]
        val answer = if (handler == null) null else try {
            synchronized(store) {
                if (token != null && store.kicked.contains(token) && route !in Api.open) throw ApiError(LOGGED_IN_ELSEWHERE, "账号已在另一设备登录")
                envelope(SUCCESS, "success", handler(req))
            }
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            log("server exception on $route: ${e.stackTraceToString().take(1500)}")
            envelope(FAIL, "服务器繁忙，请稍后再试", null)
        }
        if (answer == null) respondBytes(ex, 404, "text/plain", "Not Found".toByteArray())
        else {
            // reference data and stored URLs name the server as {host}
            val text = answer.toString().replace("{host}", url)
            log("${ex.requestMethod} /huojiao-api/$route ${if (parts.isEmpty()) String(bytes).take(300) else "${parts.size} parts"} -> ${text.take(300)}")
            respondBytes(ex, 200, "application/json;charset=UTF-8", text.toByteArray())
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?) = obj("code" to code, "msg" to msg, "data" to data)

    fun respond(ex: HttpExchange, status: Int, json: JsonObject) = respondBytes(ex, status, "application/json;charset=UTF-8", json.toString().toByteArray())

    fun respondBytes(ex: HttpExchange, status: Int, type: String, bytes: ByteArray, headers: Map<String, String> = emptyMap()) {
        // names go out exactly as real servers spell them ("Content-Type", "ETag"): the OSS SDK looks its response
        // headers up in a case-sensitive map, while com.sun.net.httpserver.Headers would send "Content-type", "Etag"
        @Suppress("UNCHECKED_CAST")
        val raw = unsafe.getObject(ex.responseHeaders, headersMap) as MutableMap<String, List<String>>
        (mapOf("Content-Type" to type) + headers).forEach { (k, v) -> raw[k] = listOf(v) }
        if (ex.requestMethod == "HEAD" || bytes.isEmpty()) ex.sendResponseHeaders(status, -1)
        else { ex.sendResponseHeaders(status, bytes.size.toLong()); ex.responseBody.write(bytes) }
        ex.close()
    }

    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    private val headersMap = unsafe.objectFieldOffset(com.sun.net.httpserver.Headers::class.java.getDeclaredField("map"))

    fun parseForm(s: String?): Map<String, String> = if (s.isNullOrEmpty()) emptyMap() else s.split("&").filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    private fun multipart(type: String, bytes: ByteArray): List<Part> {
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
        val parts = mutableListOf<Part>()
        var at = indexOf(bytes, boundary, 0)
        while (at >= 0) {
            val start = at + boundary.size + 2 // skip CRLF
            val next = indexOf(bytes, boundary, start)
            if (next < 0 || start >= bytes.size) break
            val headEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), start)
            val head = String(bytes, start, headEnd - start)
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            fun attr(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val contentType = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim()
            parts.add(Part(attr("name") ?: "", attr("filename"), contentType, bytes.copyOfRange(headEnd + 4, next - 2)))
            at = next
        }
        return parts
    }

    fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) { for (j in b.indices) if (a[i + j] != b[j]) continue@outer; return i }
        return -1
    }

    /** reference data file from resources/huojiao/backend */
    fun ref(name: String): JsonObject = JsonParser.parseReader(
        Backend::class.java.getResourceAsStream("/huojiao/backend/$name")!!.reader(Charsets.UTF_8)).asJsonObject
    fun refList(name: String, key: String): JsonArray = ref(name).getAsJsonArray(key)
}
