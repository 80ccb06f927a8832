/*
 * Stands in for the HuoJiao backend's database: the in-memory state behind huojiao.backend.Api (users and tokens,
 * anchor CVs, guilds, recruitment orders, sessions, scouts, bank cards, ...) plus the reference data read from
 * the JSON files in resources/huojiao/backend. Every answer Api builds is computed from this state.
 */
package huojiao.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

// ---------------------------------------------------------------- JSON helpers
val gson = GsonBuilder().create()
fun tree(v: Any?): JsonElement = when (v) { null -> JsonNull.INSTANCE; is JsonElement -> v; else -> gson.toJsonTree(v) }
fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { add(it.first, tree(it.second)) } }
fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }
operator fun JsonObject.set(k: String, v: Any?) = add(k, tree(v))
fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(k: String, d: Int = 0) = str(k)?.toDoubleOrNull()?.toInt() ?: d
fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
fun JsonObject.strs(k: String): List<String> = arr(k).filter { !it.isJsonNull }.map { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.copy(): JsonObject = deepCopy()
fun JsonElement.o(): JsonObject = asJsonObject
fun time(ms: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(ms))
fun day(ms: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(ms))
fun fail(msg: String): Nothing = throw ApiError(Backend.FAIL, msg)
const val DAY = 86_400_000L

// ---------------------------------------------------------------- entities
class User(val id: String) {
    var phone: String? = null
    var wxOpenId: String? = null
    /** current identity: ANCHOR / SCOUT / GUILD / MCH, "" before the first choice */
    var role = ""
    /** 1 once real-name (face) verified */
    var status = 0
    var realName = ""; var certNo = ""; var certifyId: String? = null
    var nickname = ""; var avatar = ""
    var jpushId = ""; var channel = ""; var activeTime = 0L
    var imToken: String? = null
    val imName get() = "hj$id"
    val bits = mutableMapOf<String, Boolean>()
    /** prop type -> count (1 常聊卡, 2 常看卡, 3 招募令); only Backend.grantProp adds */
    val props = mutableMapOf<Int, Int>()
    var vipUntil = 0L
    var vipSince = 0L
    var resumeId: String? = null
    val addresses = mutableListOf<JsonObject>()
    val bankCards = mutableListOf<JsonObject>()
    val withdrawals = mutableListOf<JsonObject>()
    val profits = mutableListOf<JsonObject>()
}

class Resume(val id: String, val secret: String) {
    var userId: String? = null
    var scoutUserId: String? = null
    var uploadType: Int? = null
    /** the CV as AnchorCvDetailsBean fields */
    val cv = JsonObject()
    /** live platform relations (AnchorPlatformManagerBeanItem / AnchorCvPlatform fields) */
    val platforms = mutableListOf<JsonObject>()
    var live = true
    var scoutPrice = 0.0
    val viewers = linkedSetOf<String>()
    val unlockedBy = mutableSetOf<String>()
    val created = System.currentTimeMillis()
    var updated = created
    var deleted = false
}

class Recruit(val id: String, val userId: String, val guildId: String?) {
    var status = 0
    var auditFailMsg = ""
    var invalidAt = 0L
    /** the saved order as RecruitSaveReqBean fields */
    var f = JsonObject()
    val viewers = linkedSetOf<String>()
    val collectors = linkedSetOf<String>()
    val created = System.currentTimeMillis()
}

class Guild(val id: String, val companyId: Long, var ownerId: String) {
    /** GuildInfoBean fields */
    val info = JsonObject()
}

class GuildApply(val userId: String) { var req = JsonObject(); var status = "0"; var causes = listOf<String>(); var guildId: String? = null }
class JoinApply(val id: String, val guildId: String, val userId: String, val nickname: String) { var status = 0; var jobName = "" }
class GuildUser(val id: String, val guildId: String, val userId: String) {
    var jobName = ""; var isAdmin = false
    /** the app's RoleInfo.levelType: 20 for a guild's admin */
    val levelType get() = if (isAdmin) 20 else 0
}
class Session(val id: String, val fromUserId: String, val toUserId: String?, val anchorResumeId: String?, val recruitId: String?,
              val fromRole: String, val resumeType: String?) { var status = 0; val created = System.currentTimeMillis(); var read = false }
class Scout(val id: String, val userId: String) { var name = ""; var image = ""; var type = 0; val created = System.currentTimeMillis(); var modified = created }
class Binding(val id: String, val anchorUserId: String?, val resumeId: String?, val scoutId: String) {
    val start = System.currentTimeMillis(); var end = start + 90 * DAY; var status = 1; var unbound = 0L
}

class Store {
    companion object {
        const val APK_NAME = "huojiao-latest.apk"
        /** recruitment order status (must match the app's RecruitStatus values) */
        const val DRAFT = 0; const val OPENING = 1; const val TO_BE_OPENED = 2; const val UNDER_REVIEW = 3; const val AUDIT_FAILURE = 4; const val CLOSED = 5
        /** session steps, in the order of the cooperation labels */
        val SESSION_STEPS = listOf("待同意", "沟通中", "待结算", "退款中", "已完成")
        const val SESSION_REFUSED = 5
        const val RECRUIT_DAYS = 30
    }

    private val seq = AtomicLong(10000)
    fun nextId() = seq.incrementAndGet().toString()

    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, String>()
    val kicked = mutableSetOf<String>()
    val smsCodes = mutableMapOf<String, String>()
    val resumes = mutableListOf<Resume>()
    val resumeCollects = mutableMapOf<String, LinkedHashSet<String>>()
    val recruits = mutableListOf<Recruit>()
    val companies = mutableListOf<Pair<Long, String>>()
    val guilds = mutableListOf<Guild>()
    val guildApplies = mutableMapOf<String, GuildApply>()
    val joinApplies = mutableListOf<JoinApply>()
    val guildUsers = mutableListOf<GuildUser>()
    val sessions = mutableListOf<Session>()
    val scouts = mutableListOf<Scout>()
    val bindings = mutableListOf<Binding>()
    val stsKeys = mutableMapOf<String, String>()
    val chunkUploads = mutableMapOf<String, Pair<String, java.util.TreeMap<Int, ByteArray>>>()
    val certifyIds = mutableMapOf<String, String>()

    // reference data
    val config = Backend.ref("config.json")
    val platforms = Backend.refList("platforms.json", "platforms")
    val areas = Backend.refList("areas.json", "provinces")
    val content = Backend.ref("content.json")
    val app = Backend.ref("app.json")

    // ------------------------------------------------------------ users and tokens
    fun userOf(token: String?): User? = token?.let { tokens[it] }?.let { id -> users.first { it.id == id } }
    fun user(id: String?) = users.firstOrNull { it.id == id }
    fun byPhone(phone: String): User = users.firstOrNull { it.phone == phone } ?: User(nextId()).also { it.phone = phone; it.nickname = "火椒用户" + phone.takeLast(4); users.add(it) }

    /** a fresh token for this user; the user's earlier tokens now answer "logged in elsewhere" */
    fun issueToken(u: User): String {
        tokens.entries.filter { it.value == u.id }.forEach { kicked.add(it.key) }
        tokens.values.removeAll { it == u.id }
        return ("tk" + java.util.UUID.randomUUID().toString().replace("-", "")).also { tokens[it] = u.id }
    }

    fun checkCode(phone: String?, code: String?) {
        if (phone.isNullOrEmpty() || !Regex("1\\d{10}").matches(phone)) fail("请输入正确的手机号")
        if (code.isNullOrEmpty() || smsCodes[phone] != code) fail("验证码错误")
        smsCodes.remove(phone)
    }

    fun guildUserOf(u: User) = guildUsers.firstOrNull { it.userId == u.id }
    fun guildOf(u: User) = guildUserOf(u)?.let { gu -> guilds.first { it.id == gu.guildId } }
    fun scoutOf(u: User) = scouts.firstOrNull { it.userId == u.id }
    fun resumeOf(u: User) = u.resumeId?.let { resume(it) }
    fun resume(id: String?) = resumes.firstOrNull { it.id == id && !it.deleted }
    fun recruit(id: String?) = recruits.firstOrNull { it.id == id }
    fun isVip(u: User) = u.vipUntil > System.currentTimeMillis()

    fun loginSuccess(u: User, token: String?): JsonObject {
        val gu = guildUserOf(u)
        val jump = when (u.role) {
            "" -> obj("index" to "ROLE_LIST")
            "ANCHOR" -> if (u.resumeId == null) obj("url" to "/activityPackages/resumePages/resume1/index") else obj("index" to "ANCHOR_INDEX")
            "SCOUT" -> obj("index" to "SCOUT_INDEX")
            else -> if (gu == null) obj("url" to "/guildPackages/settled/index") else obj("index" to "${u.role}_INDEX")
        }
        return obj("id" to u.id, "token" to token, "role" to u.role, "phone" to (u.phone ?: ""), "status" to u.status,
            "userName" to u.realName, "nickname" to u.nickname, "avatar" to u.avatar,
            "roleInfo" to obj("guildId" to gu?.guildId, "guildUserId" to gu?.id, "jobName" to gu?.jobName, "isAdmin" to (gu?.isAdmin ?: false), "levelType" to (gu?.levelType ?: 0),
                "scoutId" to scoutOf(u)?.id, "anchorResumeId" to u.resumeId),
            "jumpUrl" to jump)
    }

    // ------------------------------------------------------------ operator actions
    fun auditGuildApply(u: User, pass: Boolean, causes: List<String>) {
        val a = guildApplies[u.id] ?: fail("没有入驻申请")
        a.status = if (pass) "1" else "2"; a.causes = causes
        if (!pass) return
        val r = a.req
        val companyId = r.str("companyId")?.toLongOrNull()?.takeIf { it > 0 } ?: company(r.str("companyName") ?: "")
        val g = Guild(nextId(), companyId, u.id)
        g.info.apply {
            this["guildId"] = g.id; this["guildName"] = r.str("guildName"); this["guildIcon"] = ""; this["descContent"] = ""; this["breakNews"] = ""
            this["backgroundImgs"] = r.strs("guildBackImgs"); this["adminUserIds"] = listOf(u.id); this["operationPlatformIds"] = listOf<String>()
            this["operationPlatformNames"] = listOf<String>(); this["photoRespList"] = JsonArray(); this["scaleType"] = 0; this["tagsDesc"] = listOf<String>(); this["verifyStatus"] = 1
        }
        guilds.add(g); a.guildId = g.id
        guildUsers.add(GuildUser(nextId(), g.id, u.id).apply { isAdmin = true; jobName = r.str("jobName") ?: "" })
        if (r.str("nickname") != null) u.nickname = r.str("nickname")!!
    }

    fun company(name: String): Long = companies.firstOrNull { it.second == name }?.first
        ?: nextId().toLong().also { companies.add(it to name) }

    fun auditRecruit(id: String, pass: Boolean, msg: String) {
        val r = recruit(id) ?: fail("招募不存在")
        if (pass) { r.status = OPENING; r.invalidAt = System.currentTimeMillis() + RECRUIT_DAYS * DAY; r.auditFailMsg = "" }
        else { r.status = AUDIT_FAILURE; r.auditFailMsg = msg }
    }

    fun settle(u: User, amount: Double, content: String) {
        u.profits.add(obj("id" to nextId(), "price" to money(amount), "showContent" to content, "createdTime" to time(), "type" to 1, "at" to System.currentTimeMillis()))
    }

    fun money(v: Double) = String.format(Locale.US, "%.2f", v)
    fun income(u: User) = u.profits.sumOf { it.str("price")!!.toDouble() }
    /** withdrawal status as the app reads it: 0 审核中, 1 提现失败 (money back), 3 提现成功 */
    fun balance(u: User) = income(u) - u.withdrawals.filter { it.int("status") != 1 }.sumOf { it.str("money")!!.toDouble() }

    /** a tiny APK-shaped zip for the update download */
    fun apk(): ByteArray = java.io.ByteArrayOutputStream().also { bos ->
        java.util.zip.ZipOutputStream(bos).use { z -> z.putNextEntry(java.util.zip.ZipEntry("AndroidManifest.xml")); z.write("HuoJiao ${app.getAsJsonObject("update").str("versionNumber")}".toByteArray()); z.closeEntry() }
    }.toByteArray()
}
