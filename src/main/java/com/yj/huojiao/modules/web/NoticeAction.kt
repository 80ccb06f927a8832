/*
 * Routes a tapped system notice to a screen. handle first compares the notice's receiveRole with
 * the stored user identity. On a mismatch it either falls back to the home tab or asks the user to
 * switch identity, and returns true. Otherwise an H5 jumpType opens the given URL in
 * WebViewActivity, and any other type is dispatched on jumpPage to a HomeActivity tab, a fixed web
 * URL, or a URL built from jumpParams. Before most web pages, isContainsHomeActivity starts
 * HomeActivity if the activity manager does not track one, so the web page is started after it.
 */
package com.yj.huojiao.modules.web

import com.google.gson.Gson
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.utils.SpUtil

/**
 * 系统通知行为
 */
object NoticeAction {
    //我的道具落地页
    const val USER_PROP_PAGE_INDEX = "USER_PROP_PAGE_INDEX"
    //我的平台账号落地页
    const val MY_PLATFORM_ACCOUNT_INDEX = "MY_PLATFORM_ACCOUNT_INDEX"
    //寻找公会落地页
    const val FIND_GUILD_INDEX = "FIND_GUILD_INDEX"
    //实名认证主页
    const val CERTIFICATION = "CERTIFICATION"
    //主播落地页
    const val ANCHOR_INDEX = "ANCHOR_INDEX"
    //我的余额落地页
    const val MY_BALANCE = "MY_BALANCE"
    //我的账户落地页
    const val MY_ACCOUNT_INDEX = "MY_ACCOUNT_INDEX"
    //公会主页落地页
    const val GUILD_HOME = "GUILD_HOME"
    //广场落地页
    const val FIND_SQUARE_INDEX = "FIND_SQUARE_INDEX"
    //我的落地页
    const val CENTER_INDEX = "CENTER_INDEX"
    //开通公会落地页
    const val GUILD_APPLY_DETAIL = "GUILD_APPLY_DETAIL"
    //寻找主播落地页
    const val FIND_ANCHOR_INDEX = "FIND_ANCHOR_INDEX"
    //简历未通过落地页(我的星探页)
    const val MY_ANCHOR_RESUME_FAIL = "MY_ANCHOR_RESUME_FAIL"
    //招募基本信息落地页
    const val RECRUIT_DETAIL = "RECRUIT_DETAIL"
    //IM聊天室落地页
    const val SESSION_INDEX = "SESSION_INDEX"
    //招募客观信息落地页
    const val RECRUIT_DETAIL_OBJECTIVE = "RECRUIT_DETAIL_OBJECTIVE"
    //开票记录落地页
    const val INVOICE_RECORD_INDEX = "INVOICE_RECORD_INDEX"
    //星探主页落地页
    const val SCOUT_HOME = "SCOUT_HOME"
    //计划落地页
    const val SCOUT_TASK = "SCOUT_TASK"
    //公会审核详情落地页
    const val GUILD_USER_APPLY_DETAIL = "GUILD_USER_APPLY_DETAIL"
    //公会落地页
    const val GUILD_INDEX = "GUILD_INDEX"
    //主播CV主页落地页
    const val ANCHOR_PAGE_INDEX = "ANCHOR_PAGE_INDEX"
    //我的落地页
    const val MY_INDEX = "MY_INDEX"
    //我的道具
    const val MY_PROPS = "MY_PROPS"
    //我的星探
    const val MY_SCOUT = "MY_SCOUT"
    //公会查看主播CV页
    const val GUILD_TO_ANCHOR_PAGE_INDEX = "GUILD_TO_ANCHOR_PAGE_INDEX"

    /**
     * Holds the activity passed to the most recent handle call.
     */
    private var mActivity: BaseActivity?=null

    /**
     * 处理通知跳转，返回true表示已弹出切换身份提示或因身份不明跳回首页
     */
    fun handle(activity:BaseActivity, notice: NoticeBean, dialogClick: (() -> Unit)?=null): Boolean{
        mActivity=activity
        // All notice fields are nullable. A null jumpType and null jumpPage fall through to the
        // when's else branch, which opens the home tab.
        val jumpType=notice.jumpType
        val jumpPage=notice.jumpPage
        val jumpParams=notice.jumpParams
        val jumpH5Url=notice.jumpH5Url
        //消息角色
        val receiveRole=notice.receiveRole
        //当前角色
        val userIDType=SpUtil.getInstance().userIDType
        // A null receiveRole skips the role check entirely. Example: receiveRole "SCOUT" with
        // stored type "ANCHOR" enters this block, desc becomes 星探 and the switch dialog is built.
        if (receiveRole!=null&&receiveRole!=userIDType){
            val stringBuilder=StringBuilder()
            // Maps the notice role to its display label; a role outside these five names gives an
            // empty label, which is handled just below.
            val desc=when(receiveRole){
                UserIdentityType.ANCHOR.name->{ "主播" }
                UserIdentityType.SCOUT.name->{ "星探" }
                UserIdentityType.GUILD.name->{ "公会" }
                UserIdentityType.PRODUCER.name->{ "制作者" }
                UserIdentityType.MCH.name->{ "商家" }
                else-> ""
            }
            // Falls back to the home tab without a dialog when the notice role is unknown or when
            // the stored identity matches no UserIdentityType name, for example when it is null.
            if (desc.isEmpty() || UserIdentityType.values().none { it.name == userIDType }){
                HomeActivity.startActivity(activity, NavigationIndex.HOME.value)
                return true
            }
            // Builds a two-line prompt: the target identity first, then the switch question.
            val sb=stringBuilder.append("即将进入").append(desc).append("身份查看消息\n").append("是否切换身份？")
            // The trailing block handles the confirm button: it opens SettingsActivity with 1 and
            // then calls dialogClick. The left button only calls dialogClick, so the caller is
            // told about either choice.
            NotifyNoTitleDialog.newInstance(activity.supportFragmentManager, content = sb.toString(),
                leftBtnText = "暂不查看",rightBtnText = "确认切换") {
                SettingsActivity.open(activity,1)
                dialogClick?.invoke()
            }.setLeftBtnClick {
                dialogClick?.invoke()
            }
            // Returns true for both the dialog and the home-tab fallback. Every path below returns
            // false, including those that stop early on a missing id.
            return true
        }
        // H5 notices use jumpH5Url and ignore jumpPage; a null or empty URL falls back to the home
        // tab.
        if (jumpType=="H5"){
            if (!jumpH5Url.isNullOrEmpty()){
                // Relative paths get the H5 host prefixed, so "/a/b" becomes HostConstants.h5Host
                // + "/a/b", while anything starting with "http" is used unchanged.
                val h5Url=if (!jumpH5Url.startsWith("http")){
                    HostConstants.h5Host+jumpH5Url
                } else {
                    jumpH5Url
                }
                //保证有首页
                isContainsHomeActivity(activity)
                //保证有内嵌页内容
                WebViewActivity.startActivity(activity,h5Url)
            } else {
                HomeActivity.startActivity(activity, NavigationIndex.HOME.value)
            }
        } else {
            // Each branch either switches HomeActivity to a NavigationIndex tab or opens a web
            // page. Branches that need jumpParams do nothing when it is null.
            when(jumpPage){
                USER_PROP_PAGE_INDEX->{
                    WebViewActivity.startActivityPropsMall(activity)
                }
                MY_PLATFORM_ACCOUNT_INDEX->{
                    if (jumpParams!=null){
                        val gson=Gson()
                        // jumpParams is untyped, so it is serialised back to JSON and parsed into
                        // the expected params class; fields missing from the notice come out null.
                        val noticeMyPlatformAccount=gson.fromJson(gson.toJson(jumpParams),NoticeMyPlatformAccount::class.java)
                        // A missing anchorResumeId ends handling with false and opens nothing.
                        noticeMyPlatformAccount.anchorResumeId?:return false
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity,"${URLConstant.ANCHOR_CV_MY_PINGTAI}?from=author")
                    }
                }
                FIND_GUILD_INDEX->{
                    // FIND_GUILD_INDEX, ANCHOR_INDEX, FIND_ANCHOR_INDEX and GUILD_INDEX all open
                    // the home tab; only FIND_SQUARE_INDEX, CENTER_INDEX, MY_INDEX and
                    // SESSION_INDEX select other tabs.
                    HomeActivity.startActivity(activity,NavigationIndex.HOME.value)
                }
                CERTIFICATION->{
                    RealPersonAuthActivity.realPersonAuth(activity,null)
                }
                ANCHOR_INDEX->{
                    HomeActivity.startActivity(activity,NavigationIndex.HOME.value)
                }
                MY_BALANCE->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity, URLConstant.MY_INCOME)
                }
                MY_ACCOUNT_INDEX->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity, URLConstant.MY_ANCHOR_MANAGER)
                }
                GUILD_HOME->{
                    if (jumpParams!=null){
                        val gson=Gson()
                        val noticeGuildHome=gson.fromJson(gson.toJson(jumpParams),NoticeGuildHome::class.java)
                        // A null guildId returns false. Example: guildId "7" gives
                        // URLConstant.GUILD_HOME + "?guildId=7".
                        val guildId=noticeGuildHome.guildId?:return false
                        val webUrl="${URLConstant.GUILD_HOME}?guildId=$guildId"
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity,webUrl)
                    }
                }
                FIND_SQUARE_INDEX->{
                    HomeActivity.startActivity(activity,NavigationIndex.TASK_SQUARE.value)
                }
                CENTER_INDEX->{
                    HomeActivity.startActivity(activity,NavigationIndex.PCenter.value)
                }
                GUILD_APPLY_DETAIL->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity,URLConstant.SETTLED_INDEX)
                }
                FIND_ANCHOR_INDEX->{
                    HomeActivity.startActivity(activity,NavigationIndex.HOME.value)
                }
                MY_ANCHOR_RESUME_FAIL->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity,URLConstant.SCOUT_MY_SCOUT)
                }
                RECRUIT_DETAIL->{
                    if (jumpParams!=null){
                        val gson=Gson()
                        val recruitDetail=gson.fromJson(gson.toJson(jumpParams),NoticeRecruitDetail::class.java)
                        // Holds the recruit id. Example: "42" gives URLConstant.RECRUIT_DETAIL +
                        // "?id=42", and a null id returns false.
                        val noticeRecruitDetail=recruitDetail.recruitId?:return false
                        val webUrl="${URLConstant.RECRUIT_DETAIL}?id=$noticeRecruitDetail"
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity, webUrl)
                    }
                }
                SESSION_INDEX->{
                    HomeActivity.startActivity(activity, NavigationIndex.SESSION.value)
                }
                RECRUIT_DETAIL_OBJECTIVE->{
                    if (jumpParams!=null){
                        val gson=Gson()
                        // Opens the same recruit detail URL as RECRUIT_DETAIL and differs only in
                        // the params class it is parsed into.
                        val noticeObjective=gson.fromJson(gson.toJson(jumpParams),NoticeRecruitDetailObjective::class.java)
                        val recruitId=noticeObjective.recruitId?:return false
                        val webUrl="${URLConstant.RECRUIT_DETAIL}?id=$recruitId"
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity, webUrl)
                    }
                }
                INVOICE_RECORD_INDEX->{
                    WebViewActivity.startActivityInvoiceRecords(activity)
                }
                SCOUT_HOME->{
                    if (jumpParams!=null) {
                        val gson=Gson()
                        val noticeScoutMain=gson.fromJson(gson.toJson(jumpParams),NoticeScoutMain::class.java)
                        val id=noticeScoutMain.id?:return false
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity,"${URLConstant.SCOUT_HOME}?id=$id&isScout=false")
                    }
                }
                SCOUT_TASK->{
                    WebViewActivity.startActivityPlan(activity)
                }
                GUILD_USER_APPLY_DETAIL->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity,URLConstant.SETTLED_INDEX)
                }
                GUILD_INDEX->{
                    HomeActivity.startActivity(activity, NavigationIndex.HOME.value)
                }
                ANCHOR_PAGE_INDEX->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity,URLConstant.ANCHOR_CV_HOME)
                }
                MY_INDEX->{
                    HomeActivity.startActivity(activity, NavigationIndex.PCenter.value)
                }
                // Uses jumpH5Url with the same relative-path rule as H5 notices, and the home tab
                // when the URL is null or empty.
                MY_PROPS->{
                    if (!jumpH5Url.isNullOrEmpty()){
                        val h5Url=if (!jumpH5Url.startsWith("http")){
                            HostConstants.h5Host+jumpH5Url
                        } else {
                            jumpH5Url
                        }
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity,h5Url)
                    } else {
                        HomeActivity.startActivity(activity,NavigationIndex.HOME.value)
                    }
                }
                MY_SCOUT->{
                    isContainsHomeActivity(activity)
                    WebViewActivity.startActivity(activity, URLConstant.ANCHOR_MY_SCOUT)
                }
                GUILD_TO_ANCHOR_PAGE_INDEX->{
                    if (jumpParams!=null){
                        val gson=Gson()
                        val noticeGuildToAnchorPageIndex=gson.fromJson(gson.toJson(jumpParams),NoticeGuildToAnchorPageIndex::class.java)
                        // Both ids are required, and if either is null nothing is opened. The
                        // built URL carries both ids plus from=guild.
                        val anchorResumeId=noticeGuildToAnchorPageIndex.anchorResumeId?:return false
                        val recruitId=noticeGuildToAnchorPageIndex.recruitId?:return false
                        isContainsHomeActivity(activity)
                        WebViewActivity.startActivity(activity, "${URLConstant.ANCHOR_CV_HOME}?anchorResumeId=$anchorResumeId&recruitId=$recruitId&from=guild")
                    }
                }
                else->{
                    // Unrecognised and null jumpPage values land on the home tab.
                    HomeActivity.startActivity(activity, NavigationIndex.HOME.value)
                }
            }
        }
        // Reached after a page was started, and also when a params branch found jumpParams null
        // and did nothing.
        return false
    }

    /**
     * 保证首页必须存在
     */
    private fun isContainsHomeActivity(activity:BaseActivity){
        // Asks the shared activity manager whether a HomeActivity is tracked. Callers invoke this
        // right before starting WebViewActivity, so a missing HomeActivity is started first.
        val contains=FinishActivityManager.getManager().isContainsActivity(HomeActivity::class.java)
        if (!contains){
            HomeActivity.startActivity(activity,NavigationIndex.HOME.value)
        }
    }
}
