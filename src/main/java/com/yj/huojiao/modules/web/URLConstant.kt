/*
 * Collects the addresses of the app's web pages, each formed by appending a page path to
 * HostConstants.h5Host. Most entries are bare paths ending in /index, so any query a caller adds
 * must start with "?". ANCHOR_INTRO already ends in "?anchorResumeId=", so callers append the id
 * directly after it. MY_CUSTOMER_SERVICE carries a fixed, percent-encoded query of its own, so any
 * extra parameters must be joined with "&". ANCHOR_CV_HOME and AUTHOR_HOME resolve to the same
 * path.
 */
package com.yj.huojiao.modules.web

import com.yj.huojiao.base.HostConstants

/**
 * These are plain vals, not const, so each string is built once, when the object is first
 * accessed. They use whatever h5Host holds at that moment and are not recomputed afterwards.
 */
object URLConstant {


    /*** 所有角色首页--请选择身份 */
    val ROLE_LIST_INDEX = HostConstants.h5Host + "/commonPackages/roleList/index"

    /**招募详情 */
    val RECRUIT_DETAIL = HostConstants.h5Host + "/commonPackages/recruitDetail/index"

    /*** 审核状态页 */
    val LOGIN_STATUS = HostConstants.h5Host + "/h5Packages/loginStatus/index"

    /*** 首页--填写信息 */
    val NAME_ENTER_INDEX = HostConstants.h5Host + "/commonPackages/nameEnter/index"

    /*** -------------------------------------- 主播CV ----------------------------------------------*/
    /***     主播的首页CV    */
    val ANCHOR_CV_HOME = HostConstants.h5Host + "/authorPackages/authorHome/index"

    /***     主播的我的平台CV    */
    val ANCHOR_CV_MY_PINGTAI = HostConstants.h5Host + "/authorPackages/myAccount/index"

    /***     主播的查看记录CV    */
    val ANCHOR_LOOK_RECORD = HostConstants.h5Host + "/authorPackages/lookRecord/index"

    /***     主播的我的招募CV    */
    val ANCHOR_MY_SCOUT = HostConstants.h5Host + "/authorPackages/mineScout/index"


    /***     主播的首页CV    */
    val AUTHOR_HOME = HostConstants.h5Host + "/authorPackages/authorHome/index"
    /*** -------------------------------------- 工会CV ----------------------------------------------*/
    /***    工会员工管理页面CV    */
    val STAFF_LIST = HostConstants.h5Host + "/guildPackages/staffList/index"

    /*** 入驻--*/
    val SETTLED_INDEX = HostConstants.h5Host + "/guildPackages/settled/index"

    /*** 认证身份--主播CV工会种草 */
    val CHOOSE_GUILD_INDEX = HostConstants.h5Host + "/guildPackages/chooseGuild/index"

    /*** 发布招募*/
    val ISSUE_RECRUIT_INDEX = HostConstants.h5Host + "/guildPackages/issueRecruitNext/index"

    /*** 工会CV首页*/
    val GUILD_HOME = HostConstants.h5Host + "/guildPackages/guildHome/index"

    /*** mch 公会跳这*/
    val MCH_HOME = HostConstants.h5Host + "/mchPackages/mchHome/index"

    /*** 我的招募 */
    val ISSUE_RECRUIT_LIST = HostConstants.h5Host + "/guildPackages/issueRecruitList/index"

    /*** 我的查看*/
    val LOOK_RECORD = HostConstants.h5Host + "/guildPackages/lookRecord/index"

    /*** 我的收藏*/
    val MY_COLLECTION = HostConstants.h5Host + "/commonPackages/myCollection/index"

    /*** 编辑公会信息 */
    val GUILD_EDIT = HostConstants.h5Host + "/guildPackages/guildEdit/index"
    /*** 编辑个人信息 */
    val EDIT_PERSONAL = HostConstants.h5Host + "/guildPackages/editPersonal/index"
    /*** mch编辑公会信息 */
    val EDIT_MCH_PERSONAL = HostConstants.h5Host + "/mchPackages/editPersonal/index"

    /*** -------------------------------------- 星探CV ----------------------------------------------*/

    /*** 星探CV首页*/
    val SCOUT_HOME = HostConstants.h5Host + "/scoutPackages/scoutHome/index"

    /*** 星探CV我的星探*/
    val SCOUT_MY_SCOUT = HostConstants.h5Host + "/scoutPackages/mineAuthor/index"

    /*** 星探CV我的招募*/
    val SCOUT_MY_ERJI = HostConstants.h5Host + "/scoutPackages/recruitment/index"

    /*** -------------------------------------- 所有角色CV ----------------------------------------------*/
    /*** 所有角色的收入*/
    val MY_INCOME = HostConstants.h5Host + "/myIncommingPackages/myIncomming/index"

    /*** 我签约主播的管理 */
    val MY_ANCHOR_MANAGER = HostConstants.h5Host + "/scoutPackages/management/index"

    /** 简历 */
    val RESUME_PAGES_RESUME1 = HostConstants.h5Host + "/activityPackages/resumePages/resume1/index"

    /** 预约日历 */
    val APPOINTMENT_CALENDAR = HostConstants.h5Host + "/commonPackages/timeCalendar/index"

    /*** 身份信息认证 */
    // 页面
    val IDENTITY_AUTHENTICATION = HostConstants.h5Host + "/certificationPackages/identity/index"
    /*** 认证流程页*/
    // 页面
    val PROCESS_INFO = HostConstants.h5Host + "/certificationPackages/processInfo/index"

    /*** 查看认证信息*/
    // 页面
    val CERTIFICATION_INFO = HostConstants.h5Host + "/certificationPackages/certificationInfo/index"

    /*** 我的权益 */
    val MY_ENTITLEMENT = HostConstants.h5Host + "/myEntitlementPackages/myEntitlement/index"

    /*** 蓄力中心选择身份页面 */
    val TALENT_HOME = HostConstants.h5Host + "/talentZonePackages/talentHome/index"

    /*** 主播简介*/
    val ANCHOR_INTRO = HostConstants.h5Host + "/certificationPackages/anchorIntro/index?anchorResumeId="

    /** 会话详情，包含回话内容和备注信息 */
    val SESSION_DETAILS = HostConstants.h5Host + "/commonPackages/dialogueDetails/index"

    /** 我的合作 */
    val MINE_COOPERATION = HostConstants.h5Host + "/propsMallPackages/mineCooperation/index"

    /** 我的分销 */
    val EQUITY_DISTRIBUTION = HostConstants.h5Host + "/equityPackages/distriButionOperate/index"

    /** 蓄力中心首页专属套餐 */
    val EXCLUSIVE_PACKAGE = HostConstants.h5Host + "/exclusivePackages/home/index"


    /** 切换身份  */
    val CHOOSE_IDENTITY_INDEX = HostConstants.h5Host + "/commonPackages/chooseIdentity/index"
    /** 我的申诉  */
    val COMPLAINTS_HANDLING = HostConstants.h5Host + "/commonPackages/appealList/index"
    /** 联系客服 */
    val MY_CUSTOMER_SERVICE = HostConstants.h5Host + "/commonPackages/addAppeal/index?dataType=CUSTOMER&type=ANCHOR_FEED_BACK_CUSTOMER&typeText=%E5%AE%A2%E6%9C%8D%E5%92%A8%E8%AF%A2"
    /** 发现才蕴 */
    val TALENT_ZONE = HostConstants.h5Host + "/talentZonePackages/talentDetail/index"

    /** 投诉举报 */
    val COMPLAINTS = HostConstants.h5Host + "/commonPackages/complaints/index"
    /** 帮助反馈 */
    val HELP_CENTER = HostConstants.h5Host + "/commonPackages/helpCenter/index"
    /** 人力资源服务许可证 */
    val TALENT_SERVICE_LICENSE = HostConstants.h5Host + "/h5Packages/talentServiceLicense/index"
    /** 营业执照 */
    val BUSINESS_LICENSE = HostConstants.h5Host + "/h5Packages/businessLicense/index"
    /** 火蕉服务协议 */
    val JOB_AGREEMENT = HostConstants.h5Host + "/h5Packages/jobAgreement/index"
    /** 道具商城 */
    val PROPS_MALL = HostConstants.h5Host + "/propsMallPackages/propsMall/index"
    /** 购买招募令 */
    val RECRUIT_CARD = HostConstants.h5Host + "/propsMallPackages/recruitCard/index"
    /** 星探立即邀约主播 */
    val AUTHOR_IMMEDIATELY_INVITE = HostConstants.h5Host + "/scoutPackages/immediatelyInvite/index"
    /** 星探邀约主播 */
    val AUTHOR_INVITE = HostConstants.h5Host + "/scoutPackages/authorInvite/index"
    /** 星探计划 */
    val SCOUT_PLAN = HostConstants.h5Host + "/scoutPackages/scoutPlan/index"
    /** 开票记录 */
    val INVOICE_RECORDS = HostConstants.h5Host + "/invoicePackages/invoiceRecords/index"


}
