/*
 * Stands in for the HuoJiao app API: the handler table for every path of http/Webservice.kt (relative to
 * `<appHost>/huojiao-api/`). Each handler reads the request and the in-memory Store and returns the `data` of a
 * BaseResp, shaped by the field names of the app's beans (http/bean and the modules' viewmodel beans).
 */
package huojiao.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.aliyun.aliyunface.api.ZIMFacade
import huojiao.backend.Store.Companion.AUDIT_FAILURE
import huojiao.backend.Store.Companion.CLOSED
import huojiao.backend.Store.Companion.DRAFT
import huojiao.backend.Store.Companion.OPENING
import huojiao.backend.Store.Companion.SESSION_REFUSED
import huojiao.backend.Store.Companion.SESSION_STEPS
import huojiao.backend.Store.Companion.TO_BE_OPENED
import huojiao.backend.Store.Companion.UNDER_REVIEW

object Api {
    val routes = HashMap<String, (Req) -> Any?>()
    /** routes a tourist (no token) may call */
    val open = HashSet<String>()
    private val s get() = Backend.store

    private fun on(path: String, h: (Req) -> Any?) { routes[path] = h }
    private fun pub(path: String, h: (Req) -> Any?) { routes[path] = h; open.add(path) }

    // ------------------------------------------------------------------ shared builders
    private fun <T> page(list: List<T>, r: Req, size: Int = 20): List<T> {
        val n = r.i("pageSize", size).coerceAtLeast(1)
        return list.drop((r.i("currentPage", 1).coerceAtLeast(1) - 1) * n).take(n)
    }

    private fun pageBean(list: List<Any?>, r: Req): JsonObject {
        val n = r.i("pageSize", 20).coerceAtLeast(1)
        return obj("records" to page(list, r), "current" to r.i("currentPage", 1), "size" to n, "total" to list.size,
            "pages" to (list.size + n - 1) / n, "hitCount" to false, "searchCount" to true, "optimizeCountSql" to true)
    }

    private fun typeBean(type: String, a: JsonArray) = obj("id" to a[0].asString, "configKey" to a[1].asString, "configType" to type, "configValue" to a[2].asString, "weight" to "0")
    private fun types(type: String) = s.config.getAsJsonObject("types").getAsJsonArray(type)?.map { typeBean(type, it.asJsonArray) } ?: emptyList()
    private fun twoLevel(type: String) = s.config.getAsJsonObject("twoLevel").getAsJsonArray(type)?.map { g ->
        val t = g.o().str("type")!!
        obj("configValue" to g.o().str("configValue"), "list" to g.o().getAsJsonArray("list").map { typeBean(t, it.asJsonArray) })
    } ?: emptyList()
    /** every label an anchor may pick: id -> name */
    private val labels: Map<String, String> get() = (s.config.getAsJsonObject("types").entrySet().flatMap { e -> e.value.asJsonArray.map { it.asJsonArray } } +
        s.config.getAsJsonObject("twoLevel").entrySet().flatMap { e -> e.value.asJsonArray.flatMap { it.o().getAsJsonArray("list").map { x -> x.asJsonArray } } })
        .associate { it[0].asString to it[2].asString }
    private fun dict(name: String, key: String?): String = s.config.getAsJsonObject(name).get(key ?: "")?.let { if (it.isJsonArray) it.asJsonArray[0].asString else it.asString } ?: ""
    private fun expMonths(key: String?) = s.config.getAsJsonObject("experience").getAsJsonArray(key ?: "")?.get(1)?.asInt ?: 0
    private fun platformName(id: String?) = s.platforms.firstOrNull { it.asJsonArray[0].asString == id }?.asJsonArray?.get(1)?.asString
    private fun content(k: String) = s.content.get(k)
    private fun banners(type: String?) = content("banners").o().getAsJsonArray(type ?: "")?.mapIndexed { i, b ->
        b.o().copy().apply { this["seq"] = i; this["createDate"] = day(); this["linkH5"] = b.o().str("link"); this["linkIos"] = ""; this["linkXcx"] = "" }
    } ?: emptyList()

    private fun workYears(min: Int, max: Int) = when {
        min <= 0 && max <= 0 -> "经验不限"
        max <= 0 -> "${min}个月以上"
        max < 12 -> "$min-${max}个月"
        else -> "${min / 12}-${max / 12}年"
    }

    private fun areaOf(text: String?): Pair<JsonObject?, JsonArray?> {
        if (text.isNullOrEmpty()) return null to null
        for (p in s.areas) for (c in p.o().getAsJsonArray("cities"))
            if (text.contains(c.asJsonArray[1].asString.removeSuffix("市"))) return p.o() to c.asJsonArray
        val p = s.areas.firstOrNull { text.contains(it.o().str("name")!!.removeSuffix("省").removeSuffix("市")) }?.o()
        return p to p?.getAsJsonArray("cities")?.get(0)?.asJsonArray
    }

    // -------------------------------------------- anchor CVs
    private fun complete(r: Resume): Boolean = r.cv.run {
        !str("avatar").isNullOrEmpty() && !str("anchorName").isNullOrEmpty() && int("gender") > 0 && !str("anchorIntention").isNullOrEmpty() &&
            !str("region").isNullOrEmpty() && !str("selfIntroduction").isNullOrEmpty() && arr("albumList").isNotEmpty() && (r.platforms.isNotEmpty() || !r.live)
    }

    private fun level(r: Resume): Int = listOf("avatar", "anchorName", "anchorIntention", "experience", "education", "region", "selfIntroduction")
        .count { !r.cv.str(it).isNullOrEmpty() } * 3 + minOf(r.cv.arr("albumList").size, 3) + r.platforms.size + r.cv.strs("tagIds").size.coerceAtMost(3)

    private fun activeBinding(r: Resume) = s.bindings.firstOrNull { it.status == 1 && (it.resumeId == r.id || (r.userId != null && it.anchorUserId == r.userId)) }

    private fun scoutRelation(b: Binding?, r: Resume?): JsonObject? = b?.let {
        val sc = s.scouts.first { x -> x.id == b.scoutId }
        obj("anchorResumeId" to (r?.id ?: b.resumeId), "endTime" to time(b.end), "headImage" to sc.image, "phone" to s.user(sc.userId)?.phone,
            "protect" to (b.end > System.currentTimeMillis()), "scoutId" to sc.id, "scoutName" to sc.name, "scoutPrice" to (r?.scoutPrice?.toInt() ?: 0),
            "signing" to (r != null && s.sessions.any { x -> x.anchorResumeId == r.id && x.status in 2..3 }), "startTime" to time(b.start), "status" to b.status)
    }

    private fun platformItem(p: JsonObject) = p.copy().apply { this["auth"] = p.int("authStatus") == 2 }

    fun cv(r: Resume, viewer: User?): JsonObject {
        val o = r.cv.copy()
        val tagIds = r.cv.strs("tagIds")
        val albums = r.cv.arr("albumList")
        val session = viewer?.let { v -> s.sessions.lastOrNull { it.anchorResumeId == r.id && (it.fromUserId == v.id || it.toUserId == v.id) } }
        val owner = s.user(r.userId)
        val lv = level(r)
        o["anchorResumeId"] = r.id
        o["anchorResumeSecret"] = r.secret
        listOf("anchorName", "avatar", "anchorIntention", "education", "experience", "region", "selfIntroduction", "oneTag", "optimizationSuggestion", "userActiveInfo")
            .forEach { if (o.str(it) == null) o[it] = "" }
        if (o.get("personalHonorList") == null) o["personalHonorList"] = JsonArray()
        o["albumList"] = arr(albums)
        o["anchorIntentionStr"] = dict("intention", o.str("anchorIntention")); o["jobIntentionStr"] = o.str("anchorIntentionStr")
        o["educationStr"] = dict("education", o.str("education"))
        o["experienceStr"] = dict("experience", o.str("experience"))
        o["tagIds"] = tagIds
        o["tagList"] = tagIds.map { obj("tag" to labels[it], "tagId" to it, "anchorResumeId" to r.id) }
        o["tagNameList"] = tagIds.mapNotNull { labels[it] }
        o["platformList"] = r.platforms.map { platformItem(it) }
        o["platformNameList"] = r.platforms.map { it.str("name") }
        o["live"] = r.live
        o["liveModeStr"] = if (r.live) "正在直播" else "没直播过"
        o["auth"] = owner?.status == 1
        o["bigV"] = r.platforms.any { it.int("fans") >= 100_000 }
        o["level"] = lv
        o["levelInfo"] = obj("level" to lv.toString(), "levelStr" to if (lv >= 20) "优质" else "普通", "optimizationSuggestion" to if (complete(r)) "" else "完善简历信息可提升曝光")
        o["video"] = albums.any { it.o().int("type") == 2 }
        o["audio"] = !o.str("voiceUrl").isNullOrEmpty()
        o["cover"] = albums.firstOrNull { it.o().int("type") != 2 }?.o()?.str("url") ?: o.str("avatar")
        o["collect"] = viewer != null && s.resumeCollects[viewer.id]?.contains(r.id) == true
        o["session"] = session != null
        o["sessionId"] = session?.id ?: ""
        o["sessionStep"] = session?.status?.toString() ?: ""
        o["sessionStatus"] = session?.status?.toString() ?: ""
        o["sessionStepDesc"] = session?.let { stepName(it.status) } ?: ""
        o["creator"] = if (r.scoutUserId != null && r.userId == null) "SCOUT" else "ANCHOR"
        o["hasWatchProfit"] = viewer != null && (viewer.id == r.scoutUserId || viewer.id == r.userId || r.unlockedBy.contains(viewer.id))
        o["scoutPrice"] = r.scoutPrice
        o["scoutRelation"] = scoutRelation(activeBinding(r), r)
        o["signing"] = s.sessions.any { it.anchorResumeId == r.id && it.status in 2..3 }
        o["hotTalk"] = s.sessions.filter { it.anchorResumeId == r.id && System.currentTimeMillis() - it.created < 7 * DAY }.map { it.fromUserId }.distinct().size >= 5
        o["lastUpdateTime"] = time(r.updated)
        o["auctionId"] = 0; o["auctionSecond"] = 0
        return o
    }

    private fun stepName(status: Int) = SESSION_STEPS.getOrNull(status) ?: "已拒绝"

    private fun newResume(): Resume = Resume(s.nextId(), java.util.UUID.randomUUID().toString().take(8)).also {
        it.cv["gender"] = 0; it.cv["albumList"] = JsonArray(); s.resumes.add(it)
    }

    /** applies the CV fields of an update/save body */
    private fun applyCv(r: Resume, b: JsonObject) {
        listOf("avatar", "anchorName", "anchorIntention", "experience", "education", "selfIntroduction", "oneTag", "voiceUrl").forEach { k -> b.str(k)?.let { r.cv[k] = it } }
        b.str("name")?.let { r.cv["anchorName"] = it }
        b.str("gender")?.let { r.cv["gender"] = b.int("gender") }
        b.get("tagIds")?.takeIf { it.isJsonArray }?.let { r.cv["tagIds"] = it }
        b.get("personalHonorList")?.takeIf { it.isJsonArray }?.let { r.cv["personalHonorList"] = it }
        b.get("albumList")?.takeIf { it.isJsonArray }?.let { list ->
            r.cv["albumList"] = arr(list.asJsonArray.map { a -> a.o().copy().apply { if (str("id") == null) this["id"] = s.nextId() } })
        }
        b.get("live")?.let { if (!it.isJsonNull) r.live = it.asBoolean }
        if (b.str("provinceId") != null || b.str("cityId") != null) {
            val p = s.areas.firstOrNull { it.o().str("id") == b.str("provinceId") }?.o()
            val c = p?.getAsJsonArray("cities")?.firstOrNull { it.asJsonArray[0].asString == b.str("cityId") }?.asJsonArray
            r.cv["provinceId"] = b.str("provinceId"); r.cv["cityId"] = b.str("cityId")
            r.cv["region"] = listOfNotNull(p?.str("name"), c?.get(1)?.asString?.takeIf { it != p?.str("name") }).joinToString(" ")
        }
        r.updated = System.currentTimeMillis()
    }

    private fun cvAlbumBean(r: Resume) = obj("anchorResumeId" to r.id, "anchorResumeSecret" to r.secret, "albumList" to arr(r.cv.arr("albumList")), "uploadType" to r.uploadType)

    /** the resume a request edits: its anchorResumeId if the user may edit it, else the user's own (created on first use) */
    private fun editable(r: Req, me: User, scout: Boolean): Resume {
        r.s("anchorResumeId")?.takeIf { it.isNotEmpty() }?.let { id ->
            val x = s.resume(id) ?: fail("简历不存在")
            if (x.userId != me.id && x.scoutUserId != me.id) fail("无权修改该简历")
            return x
        }
        if (scout) return newResume().also { it.scoutUserId = me.id; it.uploadType = 0 }
        return s.resumeOf(me) ?: newResume().also { it.userId = me.id; me.resumeId = it.id }
    }

    private fun viewed(r: Resume, v: User) { if (v.id != r.userId && v.id != r.scoutUserId) r.viewers.add(v.id) }

    private fun passCheck(r: Resume, v: User, recruitId: String?): Boolean =
        v.id == r.userId || v.id == r.scoutUserId || r.unlockedBy.contains(v.id) ||
            s.recruit(recruitId)?.let { it.userId == v.id && it.status == OPENING } == true

    // -------------------------------------------- recruitment orders
    private fun tick() {
        val now = System.currentTimeMillis()
        s.recruits.filter { it.status == OPENING && it.invalidAt in 1 until now }.forEach { it.status = CLOSED }
    }

    private fun keys(r: Recruit) = r.f.get("keys")?.takeIf { it.isJsonObject }?.o() ?: JsonObject()
    /** the chosen keywords of a group (the app sends whole keyword lists, each with its "choose" flag) */
    private fun detailValues(r: Recruit, k: String) = keys(r).arr(k).filter { it.o().get("choose")?.asBoolean != false }.map { it.o().str("detailValue") ?: "" }

    fun recruitJson(r: Recruit, v: User?): JsonObject {
        val f = r.f
        val g = s.guilds.firstOrNull { it.id == r.guildId }
        val owner = s.user(r.userId)
        val gu = owner?.let { s.guildUserOf(it) }
        val addr = owner?.addresses?.firstOrNull { it.str("id") == f.str("userAddressId") }
        val city = addr?.str("city") ?: areaOf(f.str("userAddressStr")).second?.get(1)?.asString ?: "不限地点"
        val platforms = detailValues(r, "platform")
        val details = listOf("platform" to "PLATFORM", "clientTypeKeys" to "CLIENT", "specialServiceKeys" to "SPECIAL", "otherKeys" to "OTHER")
            .flatMap { (k, t) -> detailValues(r, k).map { obj("detailKey" to t, "detailValue" to it, "type" to t) } }
        val minM = f.int("minWorkingMonth"); val maxM = f.int("maxWorkingMonth")
        val expiring = r.status == OPENING && r.invalidAt - System.currentTimeMillis() < s.app.int("recruitExpiringDays") * DAY
        val session = v?.let { u -> s.sessions.lastOrNull { it.recruitId == r.id && (it.fromUserId == u.id || it.toUserId == u.id) } }
        val guildInfo = obj("guildIcon" to (g?.info?.str("guildIcon") ?: ""), "guildId" to (g?.id ?: ""), "guildName" to (g?.info?.str("guildName") ?: ""),
            "operationPlatformNames" to (g?.info?.get("operationPlatformNames") ?: JsonArray()))
        return obj("id" to r.id, "recruitId" to r.id, "anchorType" to (f.str("anchorType") ?: ""), "anchorTypeConfigId" to (f.str("anchorTypeConfigId") ?: ""),
            "positionName" to (f.str("positionName") ?: ""), "description" to (f.str("description") ?: ""), "signUpType" to f.int("signUpType"),
            "minSalary" to f.int("minSalary"), "maxSalary" to f.int("maxSalary"), "minWorkingMonth" to minM, "maxWorkingMonth" to maxM,
            "workYearsDesc" to workYears(minM, maxM), "city" to city, "liveAddr" to (f.str("userAddressStr") ?: ""),
            "userAddressId" to (f.str("userAddressId") ?: ""), "userAddressStr" to (f.str("userAddressStr") ?: ""),
            "address" to (addr ?: obj("address" to (f.str("userAddressStr") ?: ""), "city" to city, "country" to "", "unitHouse" to "", "geo" to null)),
            "status" to r.status, "itemType" to r.status, "type" to 0, "auditFailMsg" to r.auditFailMsg,
            "invalidTime" to if (r.invalidAt > 0) time(r.invalidAt) else "", "invalidTimestamp" to if (r.invalidAt > 0) r.invalidAt.toString() else "",
            "showBuyCardBtnType" to if (expiring) 1 else 0, "freeRecruit" to false, "anchorTop" to (f.str("positionName") ?: ""), "treatmentType" to 0,
            "commissionRatioMin" to 0, "commissionRatioMax" to 0, "guaranteePeriod" to 0, "gender" to 0,
            "guildId" to (g?.id ?: ""), "guildName" to (g?.info?.str("guildName") ?: ""), "guildIcon" to (g?.info?.str("guildIcon") ?: ""),
            "guildUserId" to (gu?.id ?: ""), "guildUserJobName" to (gu?.jobName ?: ""), "guildUserNickname" to (owner?.nickname ?: ""),
            "userId" to r.userId, "userName" to (owner?.nickname ?: ""),
            "guildUserInfo" to obj("avatar" to (owner?.avatar ?: ""), "guildId" to (g?.id ?: ""), "guildInfo" to guildInfo, "guildUserId" to (gu?.id ?: ""),
                "jobName" to (gu?.jobName ?: ""), "levelType" to 0, "nickname" to (owner?.nickname ?: ""), "status" to (owner?.status ?: 0),
                "userActiveInfo" to (owner?.activeTime?.takeIf { it > 0 }?.let { "最近活跃 " + time(it) } ?: ""), "userId" to r.userId),
            "details" to details, "detail" to keys(r), "keywordList" to details.filter { it.str("type") != "PLATFORM" }.map { it.str("detailValue") },
            "tagList" to listOf(workYears(minM, maxM), city) + platforms,
            "isCollect" to (v != null && r.collectors.contains(v.id)), "scoutAuth" to (v != null && s.scoutOf(v) != null && v.status == 1),
            "session" to (session != null), "time" to time(r.created), "anchorResumeId" to null)
    }

    private fun opening() = s.recruits.filter { it.status == OPENING }

    private fun myRecruit(r: Req): Recruit {
        val x = s.recruit(r.s("id") ?: r.s("recruitId")) ?: fail("招募不存在")
        if (x.userId != r.me().id) fail("无权操作该招募")
        return x
    }

    // -------------------------------------------- guilds
    fun guildInfo(g: Guild) = g.info.copy().apply {
        this["photoRespList"] = g.info.get("photoRespList") ?: JsonArray()
        this["operationPlatformNames"] = g.info.strs("operationPlatformIds").mapNotNull { platformName(it) }
    }

    private fun adminGuild(me: User): Guild {
        val gu = s.guildUserOf(me) ?: fail("请先入驻公会")
        if (!gu.isAdmin) fail("仅公会管理员可操作")
        return s.guilds.first { it.id == gu.guildId }
    }

    private fun guildIndex(me: User): JsonObject {
        val g = s.guildOf(me); val gu = s.guildUserOf(me)
        val mine = s.recruits.filter { it.userId == me.id }
        val props = s.app.getAsJsonArray("props").map { p ->
            val t = p.o().int("type"); p.o().copy().apply { this["propType"] = t; this["count"] = me.props[t] ?: 0; this["leftNumber"] = me.props[t] ?: 0 }
        }
        return obj("avatar" to me.avatar, "guildId" to g?.id, "guildName" to g?.info?.str("guildName"), "jobName" to gu?.jobName, "levelType" to (gu?.levelType ?: 0),
            "nickname" to me.nickname, "propList" to props, "recruitCount" to mine.count { it.status == OPENING },
            "recruitList" to mine.filter { it.status == OPENING }.map { recruitJson(it, me) },
            "recruitStat" to obj("viewMeCount" to mine.flatMap { it.viewers }.distinct().size, "viewMeRedCount" to 0,
                "watchedNum" to s.resumes.count { it.viewers.contains(me.id) }, "collectCount" to (s.resumeCollects[me.id]?.size ?: 0)),
            "infoPerfectionRate" to (g?.let { listOf("guildIcon", "descContent", "breakNews").count { k -> !it.info.str(k).isNullOrEmpty() } * 25 + if (it.info.strs("operationPlatformIds").isNotEmpty()) 25 else 0 } ?: 0),
            "memberInfo" to if (me.vipSince == 0L) null else obj("status" to if (s.isVip(me)) 1 else 0,
                "isRenew" to (s.isVip(me) && me.vipUntil - System.currentTimeMillis() < s.app.int("vipRenewDays") * DAY), "expireTime" to time(me.vipUntil)))
    }

    // -------------------------------------------- sessions
    private fun counterpart(x: Session, me: User): User? = s.user(if (x.fromUserId == me.id) x.toUserId else x.fromUserId)
    private fun mySessions(me: User) = s.sessions.filter { it.fromUserId == me.id || it.toUserId == me.id }

    private fun sessionJson(x: Session, me: User): JsonObject {
        val other = counterpart(x, me)
        return obj("sessionId" to x.id, "id" to x.id, "sessionType" to "NORMAL", "userName" to other?.imName, "nickname" to other?.nickname, "avatar" to other?.avatar,
            "anchorResumeId" to x.anchorResumeId, "recruitId" to x.recruitId, "positionName" to s.recruit(x.recruitId)?.f?.str("positionName"),
            "status" to x.status, "statusStr" to stepName(x.status), "lastTimestamp" to x.created, "acked" to false, "showAcked" to false,
            "tag" to stepName(x.status), "msgExtId" to x.id, "unReadNum" to if (x.toUserId == me.id && !x.read) 1 else 0, "content" to "", "isTop" to false)
    }

    private fun labelsOf(sessions: List<Session>) = SESSION_STEPS.mapIndexed { i, t -> obj("title" to t, "num" to sessions.count { it.status == i }, "status" to i) }

    // -------------------------------------------- scouts
    private fun myScout(me: User) = s.scoutOf(me) ?: fail("请先成为星探")
    private fun scoutResumes(me: User) = s.resumes.filter { !it.deleted && (it.scoutUserId == me.id || s.bindings.any { b -> b.status == 1 && b.scoutId == s.scoutOf(me)?.id && (b.resumeId == it.id || (it.userId != null && b.anchorUserId == it.userId)) }) }

    /** a scout's CV as the app's tabs name it: 0 待实名 (no real-name verified anchor yet), 4 待提审 (incomplete), 2 已通过 */
    private fun scoutCvStatus(r: Resume) = when { s.user(r.userId)?.status != 1 -> 0; !complete(r) -> 4; else -> 2 }
    /** the scout's CVs filtered by uploadType (0 uploaded by the scout, 1 the invited anchor's own) and resumeType (scoutCvStatus) */
    private fun scoutCvs(r: Req, me: User) = scoutResumes(me).filter { x ->
        (r.s("uploadType") == null || r.i("uploadType") == (if (x.scoutUserId == me.id) 0 else 1)) && (r.s("resumeType") == null || r.i("resumeType") == scoutCvStatus(x))
    }.sortedByDescending { it.updated }

    private fun scoutCvItem(r: Resume, recruitId: String?) = cv(r, null).let { c ->
        obj("anchorIntention" to c.str("anchorIntentionStr"), "anchorResumeId" to r.id, "anchorResumeSecret" to r.secret, "avatar" to c.str("avatar"),
            "city" to c.str("region"), "cover" to c.str("cover"), "education" to c.str("educationStr"), "experience" to c.str("experienceStr"),
            "gender" to c.int("gender"), "level" to c.str("level"), "nickname" to c.str("anchorName"), "reason" to if (complete(r)) "" else "简历未完善",
            "platformNameList" to r.platforms.map { obj("authStatus" to it.int("authStatus"), "id" to it.str("id"), "name" to it.str("name")) },
            "registrationStatus" to if (recruitId != null && s.sessions.any { it.recruitId == recruitId && it.anchorResumeId == r.id }) 1 else 0,
            "scoutPrice" to r.scoutPrice, "tagList" to c.get("tagList"))
    }

    private fun bindingItem(b: Binding): JsonObject {
        val r = s.resume(b.resumeId) ?: s.users.firstOrNull { it.id == b.anchorUserId }?.let { s.resumeOf(it) }
        return obj("id" to b.id, "anchorResumeId" to (r?.id ?: ""), "anchorResumeSecret" to (r?.secret ?: ""), "backgroundImage" to (r?.cv?.str("avatar") ?: ""),
            "createdTime" to time(b.start), "startTime" to time(b.start), "endTime" to time(b.end), "gender" to (r?.cv?.int("gender") ?: 0),
            "image" to (r?.cv?.str("avatar") ?: ""), "name" to (r?.cv?.str("anchorName") ?: s.user(b.anchorUserId)?.nickname ?: ""),
            "status" to if (b.status == 1) 1 else 2, "type" to if (r != null) 1 else 0, "userId" to (b.anchorUserId ?: ""))
    }

    private fun communicateItem(x: Session, r: Resume?): JsonObject {
        val rec = s.recruit(x.recruitId); val g = s.guilds.firstOrNull { it.id == rec?.guildId }
        return obj("anchorImage" to (r?.cv?.str("avatar") ?: ""), "anchorName" to (r?.cv?.str("anchorName") ?: ""), "anchorResumeId" to (r?.id ?: ""),
            "createdTime" to time(x.created), "gender" to (r?.cv?.int("gender") ?: 0), "guildIcon" to (g?.info?.str("guildIcon") ?: ""), "guildId" to (g?.id ?: ""),
            "guildName" to (g?.info?.str("guildName") ?: ""), "id" to x.id, "positionName" to (rec?.f?.str("positionName") ?: ""), "recruitId" to (x.recruitId ?: ""),
            "scoutPrice" to (r?.scoutPrice?.toString() ?: "0"), "sessionRecordId" to x.id, "signType" to if (x.status == 4) 1 else 0)
    }

    // -------------------------------------------- uploads
    private fun putUpload(dir: String, name: String?, bytes: ByteArray): JsonObject {
        val ext = name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "bin"
        val key = "$dir/${day()}/${java.util.UUID.randomUUID().toString().replace("-", "")}.$ext"
        Backend.objects["${Backend.BUCKET}/$key"] = bytes
        Backend.log("upload stored $key (${bytes.size} bytes)")
        return obj("name" to (name ?: key.substringAfterLast('/')), "ossKey" to key, "url" to "{host}/${Backend.BUCKET}/$key")
    }

    private fun loginAs(u: User): JsonObject = s.loginSuccess(u, s.issueToken(u))

    init {
        // ================================================================ home, config, reference data
        pub("app/tourist/home/v1/index/hotGuild") { _ ->
            s.guilds.sortedByDescending { g -> opening().count { it.guildId == g.id } }.mapIndexed { i, g ->
                obj("id" to g.id, "url" to g.info.str("guildIcon"), "link" to "{host}/guildPackages/guildHome/index?guildId=${g.id}", "linkH5" to "{host}/guildPackages/guildHome/index?guildId=${g.id}",
                    "linkIos" to "", "linkXcx" to "", "seq" to i, "urlType" to 2, "createDate" to day())
            }
        }
        pub("app/tourist/home/v1/index/hotRecruit") { r -> tick(); opening().sortedByDescending { it.viewers.size }.take(10).map { recruitJson(it, r.user) } }
        pub("app/buttonconfig/v1/list") { r -> obj("list" to (content("buttons").o().get(r.s("configType") ?: "BUTTON_CONFIG_APP") ?: JsonArray())) }
        pub("app/tourist/home/v1/index/information") { _ ->
            val dynamic = (s.recruits.filter { it.status == OPENING }.map { it.created to "${s.guilds.firstOrNull { g -> g.id == it.guildId }?.info?.str("guildName") ?: "公会"} 正在招募 ${it.f.str("positionName") ?: ""}" } +
                s.guilds.map { it.info.str("guildId")!!.toLong() to "${it.info.str("guildName")} 入驻火椒" }).sortedByDescending { it.first }.take(10)
            obj("dynamicList" to dynamic.mapIndexed { i, d -> obj("id" to "d$i", "configType" to "DYNAMIC", "configKey" to "d$i", "configValue" to d.second, "weight" to "$i") },
                "platformList" to s.platforms.map { p -> obj("id" to p.asJsonArray[0].asString, "configType" to "LIVE_PLATFORM", "configKey" to p.asJsonArray[0].asString, "configValue" to p.asJsonArray[1].asString, "weight" to "0") })
        }
        pub("app/tourist/home/v1/index/hotResume") { _ ->
            obj("resumeList" to s.resumes.filter { !it.deleted && complete(it) }.sortedByDescending { it.viewers.size }.take(10).map { x ->
                val c = cv(x, null); obj("anchorResumeId" to x.id, "cover" to c.str("cover"), "anchorName" to c.str("anchorName"), "avatar" to c.str("avatar"))
            })
        }
        pub("app/tourist/home/v1/index/banner") { _ -> banners("TOURIST_INDEX_TOP") }
        pub("app/config/v1/getByType") { r -> types(r.s("type") ?: "") }
        pub("app/config/v1/getTwoLevelType") { r -> twoLevel(r.s("type") ?: "") }
        pub("app/address/v1/getChinaArea") { _ ->
            s.areas.mapIndexed { i, p -> p.o().let { obj("id" to it.str("id"), "name" to it.str("name"), "addressId" to it.str("id"), "addressName" to it.str("name"), "parentId" to "0", "addressType" to 1, "sortNum" to i, "code" to it.str("id")) } }
        }
        pub("app/address/v1/getByParent") { r ->
            val p = s.areas.firstOrNull { it.o().str("id") == r.s("id") }?.o()
            p?.getAsJsonArray("cities")?.mapIndexed { i, c -> obj("addressId" to c.asJsonArray[0].asString, "parentId" to p.str("id"), "addressName" to c.asJsonArray[1].asString, "addressType" to 2, "sortNum" to i, "code" to c.asJsonArray[0].asString) } ?: emptyList<JsonObject>()
        }
        pub("app/recruit/v1/searchInit") { r ->
            val me = r.user
            val cvs = when { me == null -> emptyList(); me.role == "SCOUT" -> scoutResumes(me); else -> listOfNotNull(s.resumeOf(me)) }
            val tags = cvs.flatMap { x -> x.cv.strs("tagIds").mapNotNull { labels[it] }.map { it to 1 } + x.platforms.map { it.str("name")!! to 2 } + listOf(dict("experience", x.cv.str("experience")) to 3) }
            obj("tagVoList" to tags.filter { it.first.isNotEmpty() }.distinct().map { obj("name" to it.first, "type" to it.second, "selectTag" to false) })
        }
        pub("app/recruit/v1/search") { r ->
            tick()
            val types = r.s("anchorType").orEmpty().split(",").filter { it.isNotEmpty() }
            val platforms = r.s("platform").orEmpty().split(",").filter { it.isNotEmpty() }
            val months = r.s("month").orEmpty().split(",").filter { it.isNotEmpty() }.map { m -> s.config.getAsJsonObject("experience").entrySet().firstOrNull { it.value.asJsonArray[0].asString == m }?.value?.asJsonArray?.get(1)?.asInt ?: 0 }
            val found = opening().sortedByDescending { it.created }.filter { x ->
                (types.isEmpty() || x.f.str("anchorType") in types) &&
                    (platforms.isEmpty() || detailValues(x, "platform").any { it in platforms }) &&
                    (months.isEmpty() || months.any { m -> x.f.int("minWorkingMonth") <= m })
            }
            val from = r.s("scrollId")?.toIntOrNull() ?: 0
            val n = r.i("pageSize", 20)
            val me = r.user
            obj("scoutAuthentication" to (me != null && s.scoutOf(me) != null && me.status == 1), "scrollId" to (from + n).toString(),
                "voList" to found.drop(from).take(n).map { recruitJson(it, me) })
        }
        pub("app/anchor/v1/hot") { r -> tick(); opening().sortedByDescending { it.viewers.size }.take(5).map { recruitJson(it, r.user) } }
        pub("app/ad/v2/banner") { r -> banners(r.s("type")) }
        pub("app/ad/v1/pop") { r -> content("pops").o().get(r.s("type") ?: "") ?: JsonArray() }
        pub("app/taskSquare/v1/index") { r ->
            tick()
            content("taskSquare").asJsonArray.map { sec ->
                val o = sec.o().copy()
                o["list"] = when (o.str("type")) {
                    "ZONE" -> s.resumes.filter { !it.deleted && complete(it) }.sortedByDescending { level(it) }.take(6).map { x -> cv(x, null).let { c ->
                        obj("id" to x.id, "dataId" to x.id, "dataType" to 1, "avatar" to c.str("avatar"), "name" to c.str("anchorName"), "desc" to c.str("anchorIntentionStr"),
                            "coverImg" to c.str("cover"), "image" to c.str("cover"), "detailJumpLink" to "/authorPackages/authorHome/index?anchorResumeId=${x.id}") } }
                    "DEMAND" -> opening().sortedByDescending { it.created }.take(10).map { x -> recruitJson(x, r.user).let { j ->
                        obj("id" to x.id, "dataId" to x.id, "dataType" to 2, "avatar" to j.str("guildIcon"), "name" to j.str("positionName"),
                            "desc" to "${j.str("guildName")} 正在招募 ${j.str("positionName")}", "detailJumpLink" to "/commonPackages/recruitDetail/index?id=${x.id}") } }
                    else -> content("articles").asJsonArray.map { a -> a.o().copy().apply { this["dataId"] = a.o().str("id"); this["dataType"] = 3; this["detailJumpLink"] = a.o().str("url") } }
                }
                o["bannerList"] = banners(o.str("bannerType"))
                o
            }
        }
        pub("app/sys/v1/getAppConfig") { _ -> obj("jumpLink" to s.app.getAsJsonObject("jumpLink")) }
        pub("") { _ -> s.app.getAsJsonObject("jumpLink") }
        pub("shop-api/app/config/v1/getJumpConfigByType") { _ -> s.app.getAsJsonObject("jumpLink") }
        pub("app/sys/v1/getAndroidOAIDSign") { _ -> s.app.str("oaidCert") }
        pub("app/platform/v1/list") { r ->
            val custom = s.resume(r.s("anchorResumeId"))?.platforms?.filter { it.str("platformId") == null }?.map { obj("custom" to true, "id" to null, "name" to it.str("name")) } ?: emptyList()
            s.platforms.map { obj("custom" to false, "id" to it.asJsonArray[0].asString, "name" to it.asJsonArray[1].asString) } + custom
        }
        pub("app/apppackage/v1/getLate") { r ->
            val u = s.app.getAsJsonObject("update")
            fun v(x: String?) = x.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }.let { it + List(4 - it.size.coerceAtMost(4)) { 0 } }.take(4).fold(0L) { a, b -> a * 1000 + b }
            // the latest package only when it is newer than the client's `version` header; null: up to date
            if (r.version != null && v(r.version) >= v(u.str("versionNumber"))) return@pub null
            obj("date" to u.str("date"), "intro" to u.str("intro"), "versionNumber" to u.str("versionNumber"),
                "needUpdate" to (v(r.version) < v(u.str("forceBelow"))), "size" to "${s.apk().size}B", "url" to "{host}/download/${Store.APK_NAME}")
        }

        // ================================================================ login and account
        pub("app/login/v1/sendCodeSms4app") { r ->
            val phone = r.s("phone")
            if (phone.isNullOrEmpty() || !Regex("1\\d{10}").matches(phone)) fail("请输入正确的手机号")
            val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            s.smsCodes[phone] = code
            // The code is only written to the backend log and no SMS goes out, so a run reads it
            // from there before calling login4app with type VERIFICATION_CODE.
            Backend.log("SMS to $phone: 【火椒】验证码 $code")
            true
        }
        on("app/user/v1/changePhoneSms") { r -> r.me(); routes["app/login/v1/sendCodeSms4app"]!!(r) }
        pub("app/login/v1/login4app") { r ->
            val u = when (r.s("type")) {
                "VERIFICATION_CODE" -> { s.checkCode(r.s("phone"), r.s("code")); s.byPhone(r.s("phone")!!) }
                "JI_GUANG" -> s.byPhone(r.s("code")?.let { JVerificationInterface.numberForToken(it) } ?: fail("一键登录失败，请使用其他方式登录"))
                "WX_APP" -> {
                    val openId = r.s("code")?.takeIf { it.isNotEmpty() } ?: fail("微信授权失败")
                    s.users.firstOrNull { it.wxOpenId == openId } ?: User(s.nextId()).also { it.wxOpenId = openId; it.nickname = "微信用户"; s.users.add(it) }
                }
                else -> fail("不支持的登录方式")
            }
            r.s("role")?.takeIf { it.isNotEmpty() && u.role.isEmpty() }?.let { u.role = it }
            r.s("utmChannel")?.let { u.channel = it }
            loginAs(u)
        }
        on("app/user/v1/bindPhone") { r ->
            val me = r.me()
            s.checkCode(r.s("phone"), r.s("code"))
            val other = s.users.firstOrNull { it.phone == r.s("phone") && it !== me }
            if (other == null) { me.phone = r.s("phone"); s.loginSuccess(me, r.token) }
            else {
                if (other.wxOpenId != null && other.wxOpenId != me.wxOpenId) fail("该手机号已绑定其他微信")
                other.wxOpenId = me.wxOpenId; s.users.remove(me); s.tokens.remove(r.token)
                loginAs(other)
            }
        }
        on("app/login/v1/chooseRole") { r ->
            val role = r.s("role") ?: ""
            if (role !in listOf("ANCHOR", "SCOUT", "GUILD", "MCH")) fail("身份不存在")
            r.me().role = role
            s.loginSuccess(r.me(), r.token)
        }
        on("app/login/v1/chooseAnchorRoleAndSave") { r -> r.me().apply { role = "ANCHOR"; r.s("channel")?.let { channel = it } }; s.loginSuccess(r.me(), r.token) }
        on("app/login/v1/current") { r -> s.loginSuccess(r.me(), r.token) }
        on("app/login/v1/logout") { r -> r.me(); s.tokens.remove(r.token); true }
        on("app/login/v1/registerJiGuang") { r -> r.me().jpushId = r.s("value") ?: ""; true }
        on("app/im/v1/userToken") { r ->
            val me = r.me()
            val t = me.imToken ?: ("im" + java.util.UUID.randomUUID().toString().replace("-", "")).also { me.imToken = it }
            EMClient.registerToken(me.imName, t)
            obj("token" to t, "username" to me.imName)
        }
        on("app/user/v1/wechat/isBind") { r -> obj("isBind" to (r.me().wxOpenId != null), "url" to s.app.str("wechatServiceUrl")) }
        on("app/user/v1/userBit") { r -> r.me().bits[r.s("type") ?: ""] ?: false }
        on("app/user/v1/updateUserBit") { r -> r.me().bits[r.s("type") ?: ""] = r.b("bool") ?: true; true }
        on("app/user/v1/updateActiveTime") { r -> r.me().activeTime = System.currentTimeMillis(); true }
        on("app/userAuth/v1/initFaceVerify") { r ->
            val me = r.me()
            val name = r.s("certName"); val no = r.s("certNo")
            if (name.isNullOrEmpty() || no == null || !Regex("\\d{17}[\\dXx]").matches(no)) fail("请输入正确的姓名和身份证号")
            ("cid" + s.nextId()).also { me.certifyId = it; s.certifyIds[it] = "${me.id}|$name|$no" }
        }
        on("app/userAuth/v1/describeFaceVerify") { r ->
            val me = r.me()
            val rec = s.certifyIds[r.s("certifyId") ?: ""]?.split("|") ?: fail("认证记录不存在")
            if (rec[0] != me.id) fail("认证记录不存在")
            if (!ZIMFacade.isPassed(r.s("certifyId"))) fail("实名认证未通过")
            me.status = 1; me.realName = rec[1]; me.certNo = rec[2]
            s.loginSuccess(me, r.token)
        }
        on("app/userEntrancePurview/getUserEntrancePurview") { r ->
            val vip = s.isVip(r.me())
            obj("list" to content("entrances").asJsonArray.map { e ->
                obj("entranceType" to e.o().str("entranceType"), "purviewType" to if (!e.o().get("vip").asBoolean || vip) "WHITE" else "BLACK", "msgCount" to 0)
            })
        }
        on("app/userEntrancePurview/isUserAppointEntrancePurview") { r ->
            val e = content("entrances").asJsonArray.firstOrNull { it.o().str("entranceType") == r.s("entranceType") } ?: return@on false
            !e.o().get("vip").asBoolean || s.isVip(r.me())
        }

        // ================================================================ uploads
        on("app/oss/file/v1/getOssToken") { r ->
            r.me()
            val id = "STS." + java.util.UUID.randomUUID().toString().replace("-", "").take(16)
            val token = java.util.UUID.randomUUID().toString()
            s.stsKeys[id] = token
            obj("accessKeyId" to id, "accessKeySecret" to java.util.UUID.randomUUID().toString().replace("-", ""), "securityToken" to token,
                "bucket" to Backend.BUCKET, "cdnUrl" to "{host}/${Backend.BUCKET}", "endpoint" to "{host}", "region" to "oss-local",
                "expiration" to time(System.currentTimeMillis() + 3_600_000), "path" to "app/${(r.s("type") ?: "COMMON").lowercase()}/${day()}/")
        }
        on("app/oss/file/v1/getOssAuthUrlReq") { r ->
            r.me()
            r.body.strs("urlLink").mapIndexed { i, u ->
                val key = u.substringAfter("/${r.s("bucket") ?: Backend.BUCKET}/", "")
                if (key.isEmpty() || !Backend.objects.containsKey("${Backend.BUCKET}/$key")) fail("文件不存在")
                val exp = System.currentTimeMillis() / 1000 + 3600
                // The query imitates an OSS signed URL. Its Signature is the first 16 characters
                // of Oss.etag over the key and expiry, not the HMAC-SHA1 over the request that OSS
                // computes with the access key secret.
                obj("authUrl" to "$u?Expires=$exp&OSSAccessKeyId=local&Signature=${Oss.etag("$key$exp".toByteArray()).trim('"').take(16)}", "num" to i)
            }
        }
        on("app/oss/file/v1/uploadImages") { r -> r.me(); r.parts.filter { it.filename != null }.map { putUpload("upload", it.filename, it.bytes) } }
        on("app/oss/file/v1/uploadImage") { r -> r.me(); r.parts.firstOrNull { it.filename != null }?.let { putUpload("upload", it.filename, it.bytes) } ?: fail("请选择图片") }
        on("app/oss/file/v1/shard/getUploadId") { r ->
            r.me()
            val id = "shard" + s.nextId()
            s.chunkUploads[id] = (r.s("filename") ?: "video.mp4") to java.util.TreeMap()
            obj("uploadId" to id, "ossKey" to null, "playUrl" to null, "url" to null)
        }
        on("app/oss/file/v1/shard/uploadChunk") { r ->
            r.me()
            val up = s.chunkUploads[r.s("uploadId") ?: ""] ?: fail("上传任务不存在")
            up.second[r.i("chunkNumber", 1)] = r.parts.firstOrNull()?.bytes ?: fail("分片为空")
            true
        }
        on("app/oss/file/v1/shard/mergeChunk") { r ->
            r.me()
            val id = r.s("uploadId") ?: ""
            val up = s.chunkUploads.remove(id) ?: fail("上传任务不存在")
            val o = putUpload("video", up.first, up.second.values.fold(ByteArray(0)) { a, b -> a + b })
            obj("ossKey" to o.str("ossKey"), "playUrl" to o.str("url"), "uploadId" to id, "url" to o.str("url"))
        }
        on("app/resource/v1/delete") { r ->
            val me = r.me()
            val id = r.s("id") ?: ""
            val mine = s.resumes.filter { it.userId == me.id || it.scoutUserId == me.id }
            var found = false
            mine.forEach { x ->
                val left = x.cv.arr("albumList").filter { a -> (a.o().str("id") == id || a.o().str("url") == id).also { if (it) found = true }.not() }
                x.cv["albumList"] = arr(left)
            }
            Backend.objects.keys.filter { id.endsWith(it.substringAfter('/')) }.forEach { Backend.objects.remove(it); found = true }
            found
        }

        // ================================================================ guilds
        on("app/guildApply/v1/queryCompany") { r ->
            r.me()
            val key = r.s("companyName")?.trim().orEmpty()
            if (key.isEmpty()) fail("请输入公司名称")
            val hasGuild = { id: Long -> s.guilds.any { it.companyId == id } }
            val list = s.companies.filter { it.second.contains(key) }.sortedByDescending { it.second == key }
            val exact = list.firstOrNull { it.second == key }
            obj("keyWorkHasGuild" to (exact != null && hasGuild(exact.first)), "keyWorkCompanyId" to exact?.first?.toString(),
                "companyList" to page(list, r).map { obj("companyId" to it.first, "companyName" to it.second, "hasGuild" to hasGuild(it.first)) })
        }
        on("app/guildApply/v1/queryGuild") { r ->
            val me = r.me()
            val cid = r.s("companyId")?.toLongOrNull()
            page(s.guilds.filter { it.companyId == cid }, r).map { g ->
                val admin = s.guildUsers.first { it.guildId == g.id && it.isAdmin }
                obj("guildIcon" to g.info.str("guildIcon"), "guildId" to g.id.toLong(), "guildName" to g.info.str("guildName"),
                    "joinApplyStatus" to if (s.joinApplies.any { it.guildId == g.id && it.userId == me.id && it.status != 2 } || s.guildUserOf(me)?.guildId == g.id) 1 else 0,
                    "mgmtUserAvatar" to s.user(admin.userId)?.avatar, "mgmtUserJobName" to admin.jobName, "mgmtUserNickname" to s.user(admin.userId)?.nickname, "userNickname" to me.nickname)
            }
        }
        on("app/guild/v1/existByName") { r ->
            val name = r.s("guildName")?.trim().orEmpty()
            s.guilds.any { it.info.str("guildName") == name } || s.guildApplies.values.any { it.userId != r.me().id && it.status == "0" && it.req.str("guildName") == name }
        }
        on("app/guildApply/v1/apply") { r ->
            val me = r.me()
            if (s.guildUserOf(me) != null) fail("您已加入公会")
            val req = r.body.copy()
            if (req.str("guildName").isNullOrEmpty() || req.str("companyName").isNullOrEmpty()) fail("请填写公司和公会名称")
            req["companyId"] = s.company(req.str("companyName")!!)
            s.guildApplies[me.id] = GuildApply(me.id).apply { this.req = req }
            Backend.log("guild apply from ${me.phone}: ${req.str("guildName")}")
            true
        }
        on("app/guildApply/v1/applyDetail") { r ->
            val a = s.guildApplies[r.me().id]
            obj("status" to a?.status, "auditFailCauses" to (a?.causes ?: emptyList<String>()), "lastApplyReq" to a?.req,
                "newcomerPropAwardPackage" to s.app.getAsJsonObject("newcomerPackage"))
        }
        on("app/guildApply/v1/joinApply") { r ->
            val me = r.me()
            val g = s.guilds.firstOrNull { it.id == r.s("guildId") } ?: fail("公会不存在")
            if (s.guildUserOf(me) != null) fail("您已加入公会")
            if (s.joinApplies.none { it.guildId == g.id && it.userId == me.id && it.status == 0 })
                s.joinApplies.add(JoinApply(s.nextId(), g.id, me.id, r.s("nickname") ?: me.nickname))
            r.s("nickname")?.takeIf { it.isNotEmpty() }?.let { me.nickname = it }
            true
        }
        pub("app/guild/v1/detail") { r -> s.guilds.firstOrNull { it.id == r.s("guildId") }?.let { guildInfo(it) } ?: fail("公会不存在") }
        on("app/guild/v1/edit") { r ->
            val g = adminGuild(r.me())
            if (r.s("guildId") != null && r.s("guildId") != g.id) fail("无权修改该公会")
            listOf("guildIcon", "descContent", "breakNews").forEach { k -> r.body.str(k)?.let { g.info[k] = it } }
            r.body.str("scaleType")?.let { g.info["scaleType"] = r.body.int("scaleType") }
            listOf("operationPlatformIds", "backgroundImgs", "tagsDesc").forEach { k -> r.body.get(k)?.takeIf { it.isJsonArray }?.let { g.info[k] = it } }
            r.body.get("guildPhotoList")?.takeIf { it.isJsonArray }?.let { g.info["photoRespList"] = it }
            true
        }
        on("app/guild/v1/index") { r -> guildIndex(r.me()) }
        on("app/guildMch/v1/myIndex") { r -> guildIndex(r.me()) }
        on("app/guildUser/v1/list") { r ->
            val g = s.guildOf(r.me()) ?: fail("请先入驻公会")
            page(s.guildUsers.filter { it.guildId == g.id }.sortedByDescending { it.isAdmin }, r).map { gu ->
                obj("avatar" to s.user(gu.userId)?.avatar, "guildUserId" to gu.id, "isAdmin" to gu.isAdmin, "jobName" to gu.jobName, "nickname" to s.user(gu.userId)?.nickname, "userId" to gu.userId)
            }
        }
        on("app/guildUser/v1/edit") { r ->
            val me = r.me()
            val gu = s.guildUsers.firstOrNull { it.id == r.s("guildUserId") } ?: fail("成员不存在")
            if (gu.userId != me.id && adminGuild(me).id != gu.guildId) fail("无权修改")
            gu.jobName = r.s("jobName") ?: gu.jobName
            true
        }
        on("app/guildUser/v1/applyList") { r ->
            val g = adminGuild(r.me())
            page(s.joinApplies.filter { it.guildId == g.id && it.status == r.i("status", 0) }, r).map {
                obj("applyId" to it.id, "avatar" to s.user(it.userId)?.avatar, "nickname" to it.nickname, "userId" to it.userId)
            }
        }
        on("app/guildUser/v1/applyAudit") { r ->
            val g = adminGuild(r.me())
            val a = s.joinApplies.firstOrNull { it.id == r.s("applyId") && it.guildId == g.id } ?: fail("申请不存在")
            val applicant = s.user(a.userId)!!
            if (r.i("status") == 1) {
                if (s.guildUserOf(applicant) != null) { a.status = 2; return@on obj("success" to false, "failMsg" to "该用户已加入其他公会") }
                a.status = 1; a.jobName = r.s("jobName") ?: ""
                s.guildUsers.add(GuildUser(s.nextId(), g.id, a.userId).apply { jobName = a.jobName })
                applicant.nickname = a.nickname
                if (applicant.role.isEmpty()) applicant.role = "GUILD"
            } else a.status = 2
            obj("success" to true, "failMsg" to "")
        }
        on("app/guildUser/v1/remove") { r ->
            val g = adminGuild(r.me())
            val gu = s.guildUsers.firstOrNull { it.id == r.s("guildUserId") && it.guildId == g.id } ?: fail("成员不存在")
            if (gu.isAdmin) fail("不能移除管理员")
            s.guildUsers.remove(gu)
            true
        }
        on("app/guildUser/v1/transferAdmin") { r ->
            val me = r.me()
            val g = adminGuild(me)
            val to = s.guildUsers.firstOrNull { it.id == r.s("guildUserId") && it.guildId == g.id } ?: fail("成员不存在")
            s.guildUserOf(me)!!.isAdmin = false; to.isAdmin = true; g.ownerId = to.userId
            g.info["adminUserIds"] = listOf(to.userId)
            true
        }

        // ================================================================ anchor CVs seen by guilds
        on("app/anchorResume/v2/search") { r ->
            val me = r.me()
            val rec = s.recruit(r.s("recruitId"))
            val wanted = rec?.f?.str("anchorType")
            var list = s.resumes.filter { !it.deleted && complete(it) && it.userId != me.id }
                .sortedWith(compareByDescending<Resume> { x -> wanted != null && x.cv.strs("tagIds").any { labels[it] == wanted } }.thenByDescending { if (r.b("sort") == true) level(it) else 0 }.thenByDescending { it.updated })
            r.s("anchorResumeId")?.let { first -> list = list.sortedByDescending { it.id == first } }
            val b = pageBean(list.map { cv(it, me) }, r)
            b.apply { listOf("total", "size", "current", "pages").forEach { k -> this[k] = str(k) }; this["countId"] = ""; this["maxLimit"] = "" }
        }
        on("app/zone/v1/index") { r ->
            val zones = content("zones").asJsonArray.map { z ->
                val tags = z.o().strs("tags")
                z.o().copy().apply {
                    this["resumeList"] = s.resumes.filter { x -> !x.deleted && complete(x) && x.cv.strs("tagIds").any { labels[it] in tags } }.sortedByDescending { level(it) }
                        .map { x -> obj("anchorResumeId" to x.id, "coverImg" to cv(x, null).str("cover"), "anchorName" to x.cv.str("anchorName"), "level" to if (level(x) >= 20) "EXCELLENT" else "NORMAL") }
                }
            }
            obj("list" to page(zones, r, 10))
        }
        on("app/anchorResume/v1/detail") { r ->
            val me = r.me()
            val id = r.s("anchorResumeId")?.takeIf { it.isNotEmpty() }
            val x = if (id == null) s.resumeOf(me) else s.resume(id) ?: fail("简历不存在")
            if (x == null) return@on obj("anchorResumeId" to "", "anchorName" to me.nickname, "avatar" to me.avatar, "albumList" to JsonArray(), "platformList" to JsonArray(), "gender" to 0)
            if (r.b("isPreview") != true) viewed(x, me)
            cv(x, me)
        }
        on("app/anchorResume/v1/detail/pass") { r ->
            val me = r.me()
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            viewed(x, me); cv(x, me)
        }
        on("app/anchorResume/v1/detail/list") { r ->
            val me = r.me()
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            if (!passCheck(x, me, r.s("recruitId"))) {
                if ((me.props[2] ?: 0) <= 0) fail("需要解锁")
                me.props[2] = me.props[2]!! - 1
            }
            x.unlockedBy.add(me.id); viewed(x, me)
            cv(x, me)
        }
        on("app/anchorResume/v1/detail/pass/check") { r ->
            val me = r.me()
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            passCheck(x, me, r.s("recruitId"))
        }
        on("app/anchorResume/v1/recruit/list") { r ->
            val me = r.me()
            s.recruits.filter { it.userId == me.id && it.status == OPENING }.map { x ->
                obj("minSalary" to x.f.int("minSalary"), "maxSalary" to x.f.int("maxSalary"), "positionName" to x.f.str("positionName"), "recruitId" to x.id,
                    "session" to s.sessions.any { it.recruitId == x.id && it.anchorResumeId == r.s("anchorResumeId") })
            }
        }
        on("app/guildUser/v1/collectResume") { r ->
            val me = r.me()
            val x = s.resume(r.s("resumeId")) ?: fail("简历不存在")
            val set = s.resumeCollects.getOrPut(me.id) { linkedSetOf() }
            if (r.b("collect") == false) set.remove(x.id) else set.add(x.id)
            true
        }
        on("app/guildUser/v1/listCollectResume") { r ->
            val me = r.me()
            val withSession = { id: String -> s.sessions.any { it.anchorResumeId == id && it.fromUserId == me.id } }
            // status 1: not yet talked to, 2: in communication (CollectResumeCardModelFragment's VALUE_STATE_*)
            val ids = s.resumeCollects[me.id].orEmpty().reversed().filter { r.s("status") == null || withSession(it) == (r.i("status") == 2) }
            val b = pageBean(ids.mapNotNull { s.resume(it) }.map { cv(it, me) }, r)
            b
        }
        on("app/guildUser/v1/watchMeAnchors") { r ->
            val me = r.me()
            val ids = s.recruits.filter { it.userId == me.id }.flatMap { it.viewers }.distinct()
            page(ids.mapNotNull { s.user(it) }.mapNotNull { s.resumeOf(it) }.map { cv(it, me) }, r)
        }
        on("app/guildUser/v1/sessionAnchors") { r ->
            val me = r.me()
            val want = when (r.s("status")) { "COMMUNICATE_YES" -> setOf(1); "COMMUNICATE_NO" -> setOf(0, SESSION_REFUSED); "SIGN_ING" -> setOf(2, 3); "SIGN_COMPLETE" -> setOf(4); else -> (0..SESSION_REFUSED).toSet() }
            page(s.sessions.filter { it.fromUserId == me.id && it.status in want }.sortedByDescending { it.created }, r).mapNotNull { x ->
                s.resume(x.anchorResumeId)?.let { cv(it, me).apply { this["sessionId"] = x.id; this["recruitId"] = x.recruitId; this["sessionStatus"] = x.status.toString() } }
            }
        }

        // ================================================================ anchor side
        on("app/anchor/v1/insert") { r ->
            val me = r.me()
            val x = s.resumeOf(me) ?: newResume().also { it.userId = me.id; me.resumeId = it.id }
            applyCv(x, r.body)
            r.body.arr("platformList").forEach { p -> addPlatform(x, p.o()) }
            if (me.role.isEmpty()) me.role = "ANCHOR"
            r.s("name")?.let { me.nickname = it }
            true
        }
        on("app/anchorResume/v2/update") { r ->
            val me = r.me()
            val x = editable(r, me, false)
            applyCv(x, r.body)
            r.s("uploadType")?.let { x.uploadType = r.i("uploadType") }
            cvAlbumBean(x)
        }
        on("app/scoutAnchor/v1/saveAnchor") { r ->
            val me = r.me()
            myScout(me)
            val x = editable(r, me, true)
            applyCv(x, r.body)
            cvAlbumBean(x)
        }
        on("app/anchorResume/v1/checkInfoFull") { r -> s.resume(r.s("anchorResumeId"))?.let { complete(it) } ?: false }
        on("app/anchorResume/v1/resumePlatform/detail") { r ->
            val x = s.resume(r.s("anchorResumeId")) ?: s.resumeOf(r.me())
            obj("list" to (x?.platforms?.map { platformItem(it) } ?: emptyList()), "live" to (x?.live ?: true))
        }
        on("app/anchorResume/v1/resumePlatform/insertRelation") { r ->
            val me = r.me()
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            if (x.userId != me.id && x.scoutUserId != me.id) fail("无权修改该简历")
            r.body.arr("platformList").forEach { addPlatform(x, it.o()) }
            x.live = true
            true
        }
        on("app/anchorResume/v1/resumePlatform/updateRelation") { r ->
            val me = r.me()
            val x = s.resumes.firstOrNull { it.platforms.any { p -> p.str("id") == r.s("id") } } ?: fail("平台不存在")
            if (x.userId != me.id && x.scoutUserId != me.id) fail("无权修改该简历")
            val p = x.platforms.first { it.str("id") == r.s("id") }
            if (r.b("delete") == true) { x.platforms.remove(p); return@on true }
            r.body.str("account")?.let { p["account"] = it }
            listOf("fans", "turnover").forEach { k -> r.body.str(k)?.let { p[k] = r.body.int(k) } }
            listOf("imgList", "turnoverImgList").forEach { k -> r.body.get(k)?.takeIf { it.isJsonArray }?.let { p[k] = it } }
            if (p.arr("imgList").isNotEmpty()) p["authStatus"] = 1
            x.updated = System.currentTimeMillis()
            true
        }
        on("app/anchor/v1/detail") { r ->
            val me = r.me()
            val x = s.resumeOf(me)
            val c = x?.let { cv(it, me) }
            obj("anchorIntention" to (c?.str("anchorIntention") ?: ""), "anchorIntentionStr" to (c?.str("anchorIntentionStr") ?: ""),
                "anchorName" to (c?.str("anchorName") ?: me.nickname), "anchorResumeId" to (x?.id ?: ""), "avatar" to (c?.str("avatar") ?: me.avatar),
                "collectionNum" to s.recruits.count { it.collectors.contains(me.id) }, "deliveryNum" to s.sessions.count { it.fromUserId == me.id && it.recruitId != null },
                "gender" to (c?.int("gender") ?: 0), "inviteNum" to s.sessions.count { it.toUserId == me.id }, "level" to c?.str("level"),
                "platformList" to (x?.platforms?.map { obj("anchorResumeId" to x.id, "authImage" to (it.strs("imgList").firstOrNull() ?: ""), "authStatus" to it.int("authStatus"), "fans" to it.int("fans"),
                    "id" to it.str("id"), "name" to it.str("name"), "platformAccount" to (it.str("account") ?: ""), "turnover" to it.int("turnover")) } ?: emptyList()),
                "userId" to me.id, "watchedNum" to (x?.viewers?.size ?: 0), "watchedRedNum" to 0, "auth" to (me.status == 1))
        }
        on("app/anchor/v1/check/delivery") { r ->
            val me = r.me()
            val x = s.resumeOf(me)
            val b = x?.let { activeBinding(it) }
            obj("status" to when { x == null || !complete(x) -> 0; me.status != 1 -> 4; b != null -> 5; else -> 2 }, "scoutRelation" to scoutRelation(b, x))
        }
        on("app/anchor/v1/myScout") { r ->
            val me = r.me()
            val b = s.bindings.firstOrNull { it.status == 1 && it.anchorUserId == me.id } ?: return@on null
            scoutRelation(b, s.resumeOf(me))
        }
        on("app/anchor/v1/bindScout") { r ->
            val me = r.me()
            val sc = s.scouts.firstOrNull { it.id == r.s("scoutId") } ?: fail("星探不存在")
            val cur = s.bindings.firstOrNull { it.status == 1 && it.anchorUserId == me.id }
            if (cur != null && cur.scoutId != sc.id) fail("您已绑定星探")
            if (cur == null) s.bindings.add(Binding(s.nextId(), me.id, me.resumeId, sc.id))
            true
        }
        on("app/anchor/v1/unboundScout") { r ->
            val me = r.me()
            val b = s.bindings.firstOrNull { it.status == 1 && it.anchorUserId == me.id } ?: fail("当前没有绑定星探")
            if (b.end > System.currentTimeMillis()) fail("星探保护期内无法解绑")
            b.status = 0; b.unbound = System.currentTimeMillis()
            true
        }
        on("app/anchor/v1/bindHistory") { r ->
            val me = r.me()
            s.bindings.filter { it.anchorUserId == me.id }.map { b ->
                val sc = s.scouts.first { it.id == b.scoutId }
                obj("endTime" to time(if (b.status == 1) b.end else b.unbound), "headImage" to sc.image, "phone" to (s.user(sc.userId)?.phone ?: ""),
                    "scoutId" to sc.id, "scoutName" to sc.name, "startTime" to time(b.start))
            }
        }
        val secondary = { r: Req, pick: (User) -> List<Recruit> ->
            val me = r.me()
            val list = pick(me)
            val n = r.i("pageSize", 30)
            obj("current" to r.i("currentPage", 1), "pages" to (list.size + n - 1) / n, "records" to page(list, r, 30).map { recruitJson(it, me) }, "size" to n, "total" to list.size)
        }
        on("app/anchor/v1/listDeliveryRecruit") { r -> secondary(r) { me -> s.sessions.filter { it.fromUserId == me.id }.mapNotNull { s.recruit(it.recruitId) }.distinct() } }
        on("app/anchor/v1/listWatchedRecruit") { r -> secondary(r) { me -> s.resumeOf(me)?.viewers?.flatMap { v -> s.recruits.filter { it.userId == v && it.status == OPENING } } ?: emptyList() } }
        on("app/anchor/v1/listInvitedRecruit") { r -> secondary(r) { me -> s.sessions.filter { it.toUserId == me.id }.mapNotNull { s.recruit(it.recruitId) }.distinct() } }
        on("app/recruit/v1/listCollectRecruit") { r -> secondary(r) { me -> s.recruits.filter { it.collectors.contains(me.id) } } }

        // ================================================================ recruitment orders
        on("app/recruit/v1/save") { r ->
            tick()
            val me = r.me()
            val gu = s.guildUserOf(me) ?: fail("请先入驻公会")
            val id = r.s("id")?.takeIf { it.isNotEmpty() }
            val x = if (id != null) myRecruit(r) else Recruit(s.nextId(), me.id, gu.guildId).also { it.status = DRAFT; s.recruits.add(it) }
            if (r.s("positionName").isNullOrEmpty() && x.f.str("positionName").isNullOrEmpty()) fail("请填写岗位名称")
            val f = x.f.copy()
            r.body.entrySet().filter { it.key !in setOf("id", "matchDes") }.forEach { f.add(it.key, it.value) }
            r.body.get("matchDes")?.let { f.add("keys", it) }
            x.f = f
            val released = when {
                x.status == OPENING || x.status == UNDER_REVIEW -> true
                (me.props[3] ?: 0) > 0 -> { me.props[3] = me.props[3]!! - 1; x.status = UNDER_REVIEW; true }
                else -> { x.status = TO_BE_OPENED; false }
            }
            obj("recruitId" to x.id, "releaseSuccess" to released)
        }
        on("app/recruit/v1/changeStatus") { r ->
            tick()
            val me = r.me()
            val x = myRecruit(r)
            if (r.b("status") == false) { x.status = CLOSED; return@on true }
            if (x.status == UNDER_REVIEW || x.status == AUDIT_FAILURE) fail("招募审核中，暂不能开放")
            if ((me.props[3] ?: 0) <= 0) fail("您还没有招募令，请先购买招募令")
            me.props[3] = me.props[3]!! - 1
            val base = if (x.status == OPENING) maxOf(x.invalidAt, System.currentTimeMillis()) else System.currentTimeMillis()
            x.status = OPENING; x.invalidAt = base + Store.RECRUIT_DAYS * DAY
            true
        }
        on("app/recruit/v2/getByUser") { r ->
            tick()
            val me = r.me()
            val want = r.body.arr("status").map { it.asInt }
            page(s.recruits.filter { it.userId == me.id && (want.isEmpty() || it.status in want) }.sortedByDescending { it.created }, r).map { recruitJson(it, me) }
        }
        on("app/recruit/v1/myDetail") { r -> tick(); recruitJson(myRecruit(r), r.me()) }
        on("app/recruit/v1/getById") { r -> tick(); recruitJson(myRecruit(r), r.me()) }
        on("app/recruit/v1/keyword") { r ->
            val x = myRecruit(r)
            val k = keys(x)
            fun opts(type: String, key: String) = types(type).map { t -> obj("choose" to k.arr(key).any { it.o().str("detailValue") == t.str("configValue") }, "detailKey" to t.str("configKey"), "detailValue" to t.str("configValue"), "id" to t.str("id")) }
            obj("clientTypeKeys" to opts("RECRUIT_CLIENT_TYPE", "clientTypeKeys"), "specialServiceKeys" to opts("RECRUIT_SPECIAL_SERVICE", "specialServiceKeys"),
                "otherKeys" to k.get("otherKeys"), "platform" to k.get("platform"))
        }
        pub("app/recruit/v1/searchByDoc") { r ->
            tick()
            val st = r.s("status")?.toIntOrNull()
            page(s.recruits.filter { it.guildId == r.s("guildId") && (st == null || it.status == st) }.sortedByDescending { it.created }, r).map { recruitJson(it, r.user) }
        }
        on("app/recruit/v1/detail") { r ->
            tick()
            val me = r.me()
            val x = s.recruit(r.s("id")) ?: fail("招募不存在")
            if (x.userId != me.id && me.role == "ANCHOR") x.viewers.add(me.id)
            recruitJson(x, me)
        }
        on("app/recruit/v1/collect") { r ->
            val me = r.me()
            val x = s.recruit(r.s("id")) ?: fail("招募不存在")
            if (r.b("collect") == false) x.collectors.remove(me.id) else x.collectors.add(me.id)
            true
        }
        on("app/userpackage/v1/hasReleasePropCount") { r -> (r.me().props[3] ?: 0) > 0 }
        on("app/userpackage/v1/myPackage") { r ->
            val me = r.me()
            obj("myPackageVoList" to s.app.getAsJsonArray("props").map { it.o() }.filter { (me.props[it.int("type")] ?: 0) > 0 }.map { p ->
                obj("type" to p.int("type"), "propType" to p.int("type"), "name" to p.str("name"), "leftNumber" to me.props[p.int("type")])
            })
        }
        on("app/prop/v1/detail") { r ->
            val me = r.me()
            val t = r.s("propType") ?: r.s("type") ?: r.s("id")
            val p = s.app.getAsJsonArray("props").map { it.o() }.firstOrNull { it.str("type") == t } ?: fail("道具不存在")
            p.copy().apply { this["propType"] = p.int("type"); this["propItemId"] = p.str("type"); this["count"] = me.props[p.int("type")] ?: 0; this["profitCount"] = me.props[p.int("type")] ?: 0 }
        }
        on("app/userAddress/v1/list") { r ->
            val me = r.me()
            val lat = r.s("latitude")?.toDoubleOrNull(); val lng = r.s("longitude")?.toDoubleOrNull()
            if (lat == null || lng == null) me.addresses.reversed()
            else me.addresses.sortedBy { a -> a.str("geo")?.split(":")?.let { (it[1].toDouble() - lng).let { d -> d * d } + (it[0].toDouble() - lat).let { d -> d * d } } ?: Double.MAX_VALUE }
        }
        on("app/userAddress/v1/save") { r ->
            val me = r.me()
            val text = r.s("address") ?: fail("请选择地址")
            val (p, c) = areaOf(text)
            val a = obj("id" to s.nextId(), "userId" to me.id, "address" to text, "province" to (p?.str("name") ?: ""), "provinceId" to (p?.int("id") ?: 0),
                "city" to (c?.get(1)?.asString ?: ""), "cityId" to (c?.get(0)?.asInt ?: 0), "country" to "", "countryId" to 0,
                "geo" to "${r.s("latitude") ?: 0}:${r.s("longitude") ?: 0}", "unitHouse" to (r.s("unitAndHouse") ?: ""), "name" to (r.s("name") ?: ""))
            me.addresses.add(a)
            listOf(a) + me.addresses.filter { it !== a }.reversed()
        }

        // ================================================================ sessions
        on("app/sessionRecord/v1/createSession") { r ->
            val me = r.me()
            // an anchor applying to a recruitment sends no resume id: its own resume goes
            val x = s.resume(r.s("anchorResumeId")) ?: s.resumeOf(me)?.takeIf { me.role == "ANCHOR" } ?: fail("简历不存在")
            val rec = s.recruit(r.s("recruitId"))
            val fromGuild = me.role == "GUILD" || me.role == "MCH"
            if (fromGuild && (rec == null || rec.userId != me.id || rec.status != OPENING)) fail("开放招募令才可解锁与主播的沟通权限")
            if (!fromGuild && rec != null && rec.status != OPENING) fail("该招募已关闭")
            val to = if (fromGuild) (x.userId ?: x.scoutUserId) else rec?.userId
            if (to == me.id) fail("不能与自己沟通")
            (s.sessions.firstOrNull { it.fromUserId == me.id && it.anchorResumeId == x.id && it.recruitId == rec?.id }
                ?: Session(s.nextId(), me.id, to, x.id, rec?.id, r.s("formUserRole") ?: me.role, r.s("resumeType")).also { s.sessions.add(it) }).id
        }
        on("app/sessionRecord/v1/getSessionLabelByGuildOrMch") { r -> labelsOf(mySessions(r.me())) }
        on("app/sessionRecord/v1/getSessionLabelByAnchor") { r -> labelsOf(mySessions(r.me())) }
        on("app/sessionRecord/v1/getSessionLabelByScout") { r -> val me = r.me(); labelsOf(s.sessions.filter { x -> x.fromUserId == me.id || x.toUserId == me.id || scoutResumes(me).any { it.id == x.anchorResumeId } }) }
        on("app/sessionRecord/v1/getTotalUnReadNum") { r -> val me = r.me(); s.sessions.count { it.toUserId == me.id && !it.read } }
        on("app/sessionRecord/v1/sessionList") { r ->
            val me = r.me()
            page(mySessions(me).sortedByDescending { it.created }, r).map { x -> sessionJson(x, me).also { if (x.toUserId == me.id) x.read = true } }
        }
        on("app/im/v1/listExtendInfo") { r ->
            val me = r.me()
            val names = (r.body.strs("userNames") + r.body.strs("usernames") + r.body.strs("conversationIds")).toSet()
            val recruitId = r.s("recruitId")
            mySessions(me).filter { recruitId == null || it.recruitId == recruitId }.sortedByDescending { it.created }.map { sessionJson(it, me) }.filter { names.isEmpty() || it.str("userName") in names }
                .distinctBy { it.str("userName") }
        }

        // ================================================================ scouts
        on("app/scout/v1/addScout") { r ->
            val me = r.me()
            val name = r.s("scoutName")?.trim()
            if (name.isNullOrEmpty()) fail("请输入星探昵称")
            val sc = s.scoutOf(me) ?: Scout(s.nextId(), me.id).also { s.scouts.add(it) }
            sc.name = name; sc.type = r.i("type"); sc.image = me.avatar; sc.modified = System.currentTimeMillis()
            me.role = "SCOUT"; me.nickname = name
            s.loginSuccess(me, r.token)
        }
        on("app/scout/v1/detail") { r ->
            val me = r.me()
            val sc = r.s("id")?.takeIf { it.isNotEmpty() }?.let { id -> s.scouts.firstOrNull { it.id == id } ?: fail("星探不存在") } ?: myScout(me)
            val u = s.user(sc.userId)!!
            val cvs = scoutResumes(u)
            val ss = s.sessions.filter { x -> cvs.any { it.id == x.anchorResumeId } }
            obj("anchorNum" to cvs.size, "authentication" to (u.status == 1), "avatar" to sc.image, "collectionNum" to cvs.sumOf { c -> s.resumeCollects.values.count { it.contains(c.id) } },
                "communicateNum" to ss.count { it.status == 1 }, "createdTime" to time(sc.created), "modifiedTime" to time(sc.modified), "nickname" to sc.name,
                "platformList" to cvs.flatMap { c -> c.platforms.map { it.str("name") } }.distinct(), "qrCode" to "{host}/scoutPackages/scoutHome/index?scoutId=${sc.id}",
                "scoutId" to sc.id, "signNum" to ss.count { it.status == 4 }, "totalNum" to cvs.size, "type" to sc.type, "watchedNum" to cvs.sumOf { it.viewers.size })
        }
        on("app/scout/v1/update") { r ->
            val me = r.me(); val sc = myScout(me)
            r.s("scoutName")?.let { sc.name = it; me.nickname = it }
            r.s("image")?.let { sc.image = it; me.avatar = it }
            sc.modified = System.currentTimeMillis()
            true
        }
        on("app/scoutAnchor/v1/resumeStatistics") { r ->
            val me = r.me(); myScout(me)
            val cvs = scoutResumes(me)
            val ss = s.sessions.filter { x -> cvs.any { it.id == x.anchorResumeId } }
            obj("totalNum" to cvs.size, "completeNum" to cvs.count { complete(it) }, "communicateNum" to ss.count { it.status == 1 }, "signNum" to ss.count { it.status == 4 },
                "watchedNum" to cvs.sumOf { it.viewers.size })
        }
        on("app/scoutAnchor/v1/resumeList") { r -> val me = r.me(); myScout(me); page(scoutCvs(r, me), r, 30).map { scoutCvItem(it, r.s("recruitId")) } }
        on("app/scoutAnchor/v1/resumeSnapshotList") { r -> val me = r.me(); myScout(me); page(scoutCvs(r, me), r, 30).map { scoutCvItem(it, r.s("recruitId")) } }
        on("app/scoutAnchor/v1/delete") { r ->
            val me = r.me()
            val x = s.resume(r.s("id")) ?: fail("简历不存在")
            if (x.scoutUserId != me.id || x.userId != null) fail("无权删除该简历")
            x.deleted = true
            true
        }
        on("app/scoutAnchor/v1/updateScoutPrice") { r ->
            val me = r.me(); myScout(me)
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            if (scoutResumes(me).none { it.id == x.id }) fail("无权修改该简历")
            x.scoutPrice = r.s("scoutPrice")?.toDoubleOrNull() ?: 0.0
            true
        }
        on("app/scoutAnchor/v1/checkAuth") { r -> val me = r.me(); scoutResumes(me).any { it.id == r.s("id") } }
        on("app/anchorResume/v1/check/delivery") { r ->
            val me = r.me()
            val x = s.resume(r.s("anchorResumeId")) ?: fail("简历不存在")
            obj("bind" to scoutResumes(me).any { it.id == x.id }, "price" to (x.scoutPrice > 0), "signing" to s.sessions.any { it.anchorResumeId == x.id && it.status in 2..4 })
        }
        val invites = { r: Req ->
            val me = r.me(); val sc = myScout(me)
            // type: 0 all, 1 cooperating, 2 unbound
            val type = r.i("type")
            page(s.bindings.filter { it.scoutId == sc.id && (type == 0 || (it.status == 1) == (type == 1)) }.sortedByDescending { it.start }.map { bindingItem(it) }, r)
        }
        on("app/scoutAnchor/v1/invitationRecord") { r -> invites(r) }
        on("app/scoutAnchor/v1/scoutAnchorList") { r -> invites(r) }
        on("app/scoutAnchor/v1/unbound") { r ->
            val me = r.me(); val sc = myScout(me)
            val b = s.bindings.firstOrNull { it.id == r.s("id") && it.scoutId == sc.id && it.status == 1 } ?: fail("绑定关系不存在")
            b.status = 0; b.unbound = System.currentTimeMillis()
            true
        }
        on("app/scoutAnchor/v1/getScoutTaskDetail") { r ->
            val me = r.me(); myScout(me)
            val ss = s.sessions.filter { x -> scoutResumes(me).any { it.id == x.anchorResumeId } }
            val cal = java.util.Calendar.getInstance()
            val month = { t: Long -> cal.timeInMillis = t; cal.get(java.util.Calendar.YEAR) * 12 + cal.get(java.util.Calendar.MONTH) }
            val now = month(System.currentTimeMillis())
            obj("applyNum" to ss.size, "monthFinshNum" to ss.count { it.status == 4 && month(it.created) == now }, "monthTotalNum" to s.app.int("scoutMonthTarget"),
                "preSignNum" to ss.count { it.status in 2..3 }, "signAddNum" to ss.count { it.status == 4 && month(it.created) == now }, "signNum" to ss.count { it.status == 4 },
                "signNums" to (5 downTo 0).map { m -> ss.count { it.status == 4 && month(it.created) == now - m } })
        }
        on("app/scout/v1/communicate") { r ->
            val me = r.me()
            val agree = r.b("agree")
            page(s.sessions.filter { x -> scoutResumes(me).any { it.id == x.anchorResumeId } && (agree == null || (x.status in 1..4) == agree) }.sortedByDescending { it.created }, r, 30)
                .map { communicateItem(it, s.resume(it.anchorResumeId)) }
        }
        on("app/scout/v1/signing") { r ->
            val me = r.me()
            val want = if (r.i("signType") == 1) setOf(4) else setOf(2, 3)
            page(s.sessions.filter { x -> scoutResumes(me).any { it.id == x.anchorResumeId } && x.status in want }.sortedByDescending { it.created }, r, 30)
                .map { communicateItem(it, s.resume(it.anchorResumeId)) }
        }
        on("app/scout/v1/seenMe") { r ->
            val me = r.me()
            val views = scoutResumes(me).flatMap { x -> x.viewers.mapNotNull { s.user(it) }.map { it to x } }
            page(views, r, 30).map { (u, x) ->
                val g = s.guildOf(u)
                obj("anchorImage" to x.cv.str("avatar"), "anchorName" to x.cv.str("anchorName"), "anchorResumeId" to x.id, "createdTime" to time(x.updated), "gender" to x.cv.int("gender"),
                    "guildIcon" to (g?.info?.str("guildIcon") ?: u.avatar), "guildId" to (g?.id ?: ""), "guildName" to (g?.info?.str("guildName") ?: u.nickname), "id" to "${u.id}-${x.id}",
                    "positionName" to "", "recruitId" to "", "scoutPrice" to x.scoutPrice.toString(), "sessionRecordId" to "", "signType" to 0)
            }
        }

        // ================================================================ money
        on("app/scout/v1/myProfit") { r ->
            val me = r.me()
            val y = day(System.currentTimeMillis() - DAY)
            obj("arrivalSoon" to s.money(me.withdrawals.filter { it.int("status") == 0 }.sumOf { it.str("money")!!.toDouble() }), "balance" to s.money(s.balance(me)),
                "profitType" to if (me.withdrawals.any { it.int("status") == 0 }) 1 else 0, "totalAmount" to s.money(s.income(me)), "userId" to me.id,
                "yesterdayAmount" to s.money(me.profits.filter { it.str("createdTime")!!.startsWith(y) }.sumOf { it.str("price")!!.toDouble() }))
        }
        on("app/scout/v1/myProfitInfoList") { r ->
            val me = r.me()
            // profitInfoType 0 income, 1 expense (withdrawals)
            val list = if (r.i("profitInfoType") == 1) me.withdrawals.map { obj("createdTime" to it.str("withdrawTime"), "id" to it.str("id"), "price" to it.str("money"), "showContent" to "提现") }
            else me.profits.map { obj("createdTime" to it.str("createdTime"), "id" to it.str("id"), "price" to it.str("price"), "showContent" to it.str("showContent")) }
            page(list.reversed(), r, 30)
        }
        on("app/user/v1/bank/list") { r -> r.me().bankCards.map { obj("backCode" to it.str("bankCode"), "userBankId" to it.str("userBankId")) } }
        on("app/user/v1/bindBank") { r ->
            val me = r.me()
            val code = r.s("bankCode")?.replace(" ", "")
            if (code == null || !Regex("\\d{12,19}").matches(code)) fail("请输入正确的银行卡号")
            if (r.s("phone").isNullOrEmpty() || !Regex("1\\d{10}").matches(r.s("phone")!!)) fail("请输入正确的手机号")
            if (r.s("idCardFront").isNullOrEmpty() || r.s("idCardBack").isNullOrEmpty()) fail("请上传身份证正反面")
            me.bankCards.removeAll { it.str("bankCode") == code }
            me.bankCards.add(obj("userBankId" to s.nextId(), "bankCode" to code, "phone" to r.s("phone"), "idCardFront" to r.s("idCardFront"), "idCardBack" to r.s("idCardBack")))
            true
        }
        on("app/user/v1/withdraw") { r ->
            val me = r.me()
            val card = me.bankCards.firstOrNull { it.str("userBankId") == r.s("userBankId") } ?: fail("请先绑定银行卡")
            val money = r.s("money")?.toDoubleOrNull() ?: 0.0
            if (money <= 0) fail("请输入提现金额")
            if (money > s.balance(me) + 1e-9) fail("可提现余额不足")
            me.withdrawals.add(obj("id" to s.nextId(), "account" to "银行卡(${card.str("bankCode")!!.takeLast(4)})", "money" to s.money(money), "reason" to "", "status" to 0, "withdrawTime" to time()))
            true
        }
        on("app/user/v1/withdrawRecords") { r -> r.me().withdrawals.reversed().map { it.copy().apply { remove("id") } } }
    }

    private fun addPlatform(x: Resume, p: JsonObject) {
        val name = p.str("name") ?: return
        if (x.platforms.any { it.str("name") == name }) return
        if (x.platforms.size >= 5) fail("最多支持选5个最具代表性的平台哦")
        x.platforms.add(obj("id" to s.nextId(), "platformId" to p.str("id")?.takeIf { it.isNotEmpty() }, "name" to name, "anchorResumeId" to x.id,
            "authStatus" to 0, "fans" to 0, "turnover" to 0, "account" to "", "imgList" to JsonArray(), "turnoverImgList" to JsonArray()))
    }
}
