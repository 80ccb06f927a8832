/*
 * Persists login, device, feature-flag and host settings in MMKV stores through one shared SpUtil
 * instance. User data (the LoginSuccess record, token and role type) goes through MMKVUtils.put
 * and the mmkv store, while one-off flags, daily dialog stamps, device identifiers, H5 link config
 * and hosts live in MMKVUtils.mmKVAppConfig. Most getters return a fixed fallback (false, empty
 * string, empty list or a built-in host) when nothing is stored. The trailing properties only
 * forward to the get/save methods so callers can use either style.
 */
package com.yj.huojiao.utils

import android.content.Context
import android.provider.Settings

import com.yj.huojiao.http.bean.FindGuildJdRecordList
import com.yj.huojiao.http.bean.H5JumpLinkBean
import com.yj.huojiao.http.bean.JumpLink
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.http.bean.RoleInfo

import java.util.Calendar

/**
 * 本地存储工具类
 */
class SpUtil {
    /**
     * 用户信息
     */
    fun setUserInfo(info: LoginSuccess?) {
        // Writes the whole record, then mirrors its token and role into their own keys so
        // getUserToken and getUserIDType need not decode the record; a null info stores null, an
        // empty token and an empty role type.
        MMKVUtils.put(hjUserInfo, info)
        MMKVUtils.put(appToken, info?.token ?: "")
        saveUserIDType(info?.role ?: "")
    }

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        // Wipes every key in MMKVUtils.mmkv, the store getUserInfo decodes from; when mmkv is null
        // the safe call does nothing.
        MMKVUtils.mmkv?.clearAll()
    }

    fun getUserInfo(): LoginSuccess? {
        return MMKVUtils.mmkv?.decodeParcelable(hjUserInfo, LoginSuccess::class.java)
    }

    fun getUserToken(): String {
        // Falls back to an empty string when no token is stored, so callers never see null.
        return MMKVUtils.getString(appToken) ?: ""
    }


    /**
     * 隐私政策
     */
    fun getReadPrivacyPolicy(): Boolean {
        // These flags are one-way: the setters only ever write true and no method here resets
        // them.
        return MMKVUtils.mmKVAppConfig.getBoolean("is_read_privacy_policy", false)
    }

    fun setReadPrivacyPolicy() {
        MMKVUtils.mmKVAppConfig.putBoolean("is_read_privacy_policy", true)
    }

    fun getShowSessionGuide(): Boolean {
       return MMKVUtils.mmKVAppConfig.getBoolean("is_show_session_guide", false)
    }

    fun setShowSessionGuide() {
        MMKVUtils.mmKVAppConfig.putBoolean("is_show_session_guide", true)
    }
    fun getPrivacyPolicyUrl(): String {
        return MMKVUtils.mmKVAppConfig.getString("is_read_privacy_policy_url", "")
    }

    fun setPrivacyPolicyUrl(url:String) {
        MMKVUtils.mmKVAppConfig.putString("is_read_privacy_policy_url", url)
    }
    fun getReadPermissionDesc(): Boolean {
        return MMKVUtils.mmKVAppConfig.getBoolean("is_read_permission_desc", false)
    }

    /**
     * The context parameter is not read; only the flag is written.
     */
    fun setReadPermissionDesc(context: Context) {
        MMKVUtils.mmKVAppConfig.putBoolean("is_read_permission_desc", true)
    }
    fun getUserAgreementDescUrl(): String {
        return MMKVUtils.mmKVAppConfig.getString("is_read_permission_desc_url", "")
    }

    fun setUserAgreementDescUrl(context: Context,url:String) {
        MMKVUtils.mmKVAppConfig.putString("is_read_permission_desc_url", url)
    }

    /**
     * 更新提示框 每天只显示一次
     */
    fun isShowUpdateDialog(context: Context): Boolean {
        val tdCalendarStr = getTodayCalendar()
        // Check-and-set: the first call on a given day stores today's stamp and returns true, and
        // later calls that day return false, so calling it just to peek uses up that day's
        // showing.
        return if (tdCalendarStr != MMKVUtils.mmKVAppConfig.getString("isShowUpdateDialog", "")) {
            MMKVUtils.mmKVAppConfig.putString("isShowUpdateDialog", tdCalendarStr)
            true
        } else {
            false
        }
    }

    /**
     * 通知提示框 每天只显示一次
     */
    fun isShowNoticeTipsDialog(): Boolean {
        val tdCalendarStr = getTodayCalendar()
        // Same once-per-day check-and-set as isShowUpdateDialog, under its own key so each dialog
        // is tracked on its own.
        return if (tdCalendarStr != MMKVUtils.mmKVAppConfig.getString("isShowNoticeTipsDialog", "")) {
            MMKVUtils.mmKVAppConfig.putString("isShowNoticeTipsDialog", tdCalendarStr)
            true
        } else {
            false
        }
    }

    /**
     * 数据为空提示框 每天只显示一次
     */
    fun isShowLoadEmptyDataDialog(): Boolean {
        val tdCalendarStr = getTodayCalendar()
        // Same once-per-day check-and-set, under a third key independent of the other two dialogs.
        return if (tdCalendarStr != MMKVUtils.mmKVAppConfig.getString("isShowLoadEmptyDataDialog", "")) {
            MMKVUtils.mmKVAppConfig.putString("isShowLoadEmptyDataDialog", tdCalendarStr)
            true
        } else {
            false
        }
    }

    private fun getTodayCalendar(): String {
        val calendar = Calendar.getInstance()
        // Joins year, zero-based Calendar.MONTH and day of month with no separators; the string is
        // only compared for equality with the stored stamp.
        return "" + calendar[Calendar.YEAR] + calendar[Calendar.MONTH] + calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * 身份类型
     */
    fun saveUserIDType(idType: String) {
        MMKVUtils.put(userIdType, idType)
    }
    /**
     * 获取身份类型
     */
    fun getUserIDType(): String? {
        return MMKVUtils.getString(userIdType)
    }
    /**
     * 得到角色信息
     */
    fun getRoleInfo(): RoleInfo? {
        // Null when no user record is stored or the record carries no role info.
        return getUserInfo()?.roleInfo
    }

    /**
     * 保存设备ANDROID_ID
     */
    fun saveDeviceId(context: Context) {
        val deviceId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        MMKVUtils.mmKVAppConfig.putString("hj_deviceId", deviceId)
    }

    fun saveOAID(oaid: String) {
        MMKVUtils.mmKVAppConfig.putString("hj_oaid", oaid)
    }

    fun getDeviceId():String {
        return MMKVUtils.mmKVAppConfig.getString("hj_deviceId", "")
    }

    fun getOAID():String {
        return MMKVUtils.mmKVAppConfig.getString("hj_oaid", "")
    }

    /**
     * Removes the key, so getOAID then falls back to the empty string.
     */
    fun deleteOAID() {
        MMKVUtils.mmKVAppConfig.remove("hj_oaid")
    }
    /**
     * 打开登录状态
     */
    fun saveOpenLoginStatus() {
        MMKVUtils.mmKVAppConfig.putBoolean("hj_open_login_status", true)
    }

    fun getOpenLoginStatus(): Boolean {
        return MMKVUtils.mmKVAppConfig.getBoolean("hj_open_login_status", false)
    }

    fun removeOpenLoginStatus() {
        MMKVUtils.mmKVAppConfig.remove("hj_open_login_status")
    }

    /**
     * 保存H5地址
     */
    fun saveH5UrlConfig(linkBean: H5JumpLinkBean) {
        MMKVUtils.mmKVAppConfig.encode("h5_jump_config", linkBean)
    }

    fun getH5UrlConfig(): JumpLink? {
        val bean = MMKVUtils.mmKVAppConfig.decodeParcelable("h5_jump_config", H5JumpLinkBean::class.java)
        // Returns only the jumpLink part of the stored bean, or null if nothing was saved.
        return bean?.jumpLink
    }

    /**
     * 获取查看记录
     */
    fun getJdLookRecord():List<String> {
        // View records are kept per user id; with no logged-in user this returns an empty list
        // without reading the store.
        val id = getUserInfo()?.id ?: return emptyList()
        val bean = MMKVUtils.mmKVAppConfig.decodeParcelable("find_guild_jd_record_$id", FindGuildJdRecordList::class.java)
        return bean?.jdList?: emptyList()
    }

    fun saveJdLookRecord(lookID: FindGuildJdRecordList) {
        // With no user id the key ends in an empty suffix, a key getJdLookRecord never reads
        // because it returns early.
        MMKVUtils.mmKVAppConfig.encode("find_guild_jd_record_${getUserInfo()?.id ?: ""}", lookID)
    }
    /**
     * 是否展示引导
     */

    fun isGuideShow ():Boolean{
        return MMKVUtils.mmKVAppConfig.getBoolean("isGuideShow", false)
    }
    fun saveGuideShow(isShow : Boolean =true) {
        MMKVUtils.mmKVAppConfig.encode("isGuideShow", isShow)
    }

    /**
     * Host相关
     */
    fun saveAppHost(appHost: String) {
        MMKVUtils.mmKVAppConfig.putString("app_host", appHost)
    }

    fun getAppHost(): String {
        val host = MMKVUtils.mmKVAppConfig.getString("app_host", "https://api.service.example")
        // The default applies both when the key is missing and when an empty string was saved, so
        // saveAppHost("") still yields the built-in host.
        return if (host.isNullOrEmpty()) "https://api.service.example" else host
    }
    fun saveH5Host(h5Host: String) {
        MMKVUtils.mmKVAppConfig.putString("h5_host", h5Host)
    }

    fun getH5Host(): String {
        val host = MMKVUtils.mmKVAppConfig.getString("h5_host", "https://m.service.example")
        // Same fallback rule as getAppHost: missing or empty both give the built-in H5 host.
        return if (host.isNullOrEmpty()) "https://m.service.example" else host
    }


    fun saveAppKey(appKey: String) {
        MMKVUtils.mmKVAppConfig.putString("app_key", appKey)
    }

    fun getAppKey(): String {
        val key = MMKVUtils.mmKVAppConfig.getString("app_key", "YOUR_APP_KEY")
        // A missing or empty stored key falls back to the built-in value.
        return if (key.isNullOrEmpty()) "YOUR_APP_KEY" else key
    }

    /*
    埋点地址
    */
    fun saveBuriedPointHost(buriedPointHost: String) {
        MMKVUtils.mmKVAppConfig.putString("buried_point_host", buriedPointHost)
    }

    fun getBuriedPointHost(): String {
        val host = MMKVUtils.mmKVAppConfig.getString("buried_point_host", "https://stats.service.example/")
        // Missing or empty falls back to the built-in address, which keeps its trailing slash.
        return if (host.isNullOrEmpty()) "https://stats.service.example/" else host
    }

    /**
     * 个人中心引导展示
     */
    fun getPCenterHighLight ():Boolean{
        return MMKVUtils.mmKVAppConfig.getBoolean("PCenterHighLight", false)
    }

    fun savePCenterHighLight(isShow : Boolean =true) {
        MMKVUtils.mmKVAppConfig.encode("PCenterHighLight", isShow)
    }


    companion object {
        /**
         * These key names are mutable vars; reassigning one changes where every later read and
         * write goes.
         */
        var hjUserInfo = "hj_user_info"
        var appToken = "hj_token"
        var userIdType = "user_id_type"

        @JvmField
        val instance: SpUtil = SpUtil()

        /**
         * Java-friendly accessor returning the same instance.
         */
        @JvmStatic
        fun getInstance(): SpUtil = instance
    }

    // 属性写法（调用方两种写法都有）
    var userInfo: LoginSuccess?
        @JvmName("userInfo") get() = getUserInfo()
        /**
         * Setting the property runs setUserInfo, so the token and role keys are rewritten too.
         */
        @JvmName("userInfo") set(value) = setUserInfo(value)
    val userIDType: String? @JvmName("userIDType") get() = getUserIDType()
    val roleInfo: RoleInfo? @JvmName("roleInfo") get() = getRoleInfo()
    val userToken: String @JvmName("userToken") get() = getUserToken()
    val deviceId: String @JvmName("deviceId") get() = getDeviceId()
    /**
     * OAID and oaid both read the same key; both names are kept for callers.
     */
    val OAID: String @JvmName("OAID") get() = getOAID()
    val oaid: String get() = getOAID()
    val h5UrlConfig: JumpLink? @JvmName("h5UrlConfig") get() = getH5UrlConfig()
    val readPrivacyPolicy: Boolean @JvmName("readPrivacyPolicy") get() = getReadPrivacyPolicy()
    val readPermissionDesc: Boolean @JvmName("readPermissionDesc") get() = getReadPermissionDesc()
    val openLoginStatus: Boolean @JvmName("openLoginStatus") get() = getOpenLoginStatus()
    val jdLookRecord: List<String> @JvmName("jdLookRecord") get() = getJdLookRecord()
    val isGuideShow: Boolean @JvmName("guideShow") get() = isGuideShow()
    /**
     * Reading this property runs the check-and-set, so it returns true at most once per day.
     */
    val isShowNoticeTipsDialog: Boolean @JvmName("showNoticeTipsDialog") get() = isShowNoticeTipsDialog()
    var pCenterHighLight: Boolean
        /**
         * Writing the property stores the value as given, so unlike the default-argument save it
         * can reset the flag to false.
         */
        @JvmName("pCenterHighLight") get() = getPCenterHighLight()
        set(value) = savePCenterHighLight(value)

}
