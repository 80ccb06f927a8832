/*
 * Declares the app's HTTP endpoints as a single Retrofit service. It covers the tourist home page,
 * login and role choice, guild and scout management, recruiting, anchor résumés, chat sessions,
 * addresses, OSS uploads, and scout earnings and withdrawals. Each caller builds its own request,
 * usually as a ready RequestBody and sometimes as form fields, query values, a query map or
 * multipart parts. Retrofit sends it and decodes the reply into a BaseResp holding the typed
 * payload. The interface keeps no state between calls, but some flows need an order: a chunked
 * upload fetches an upload id, sends each chunk with that id, then merges the chunks.
 */
package com.yj.huojiao.http

import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorResumeBean
import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import com.yj.huojiao.http.bean.AreaBean
import com.yj.huojiao.http.bean.BannerBean
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.CollectResumeBean
import com.yj.huojiao.http.bean.CompanyListBean
import com.yj.huojiao.http.bean.DetailBean
import com.yj.huojiao.http.bean.GuildApplyAuditRespBean
import com.yj.huojiao.http.bean.GuildApplyDetailBean
import com.yj.huojiao.http.bean.GuildBean
import com.yj.huojiao.http.bean.GuildIndexBean
import com.yj.huojiao.http.bean.GuildInfoBean
import com.yj.huojiao.http.bean.GuildUserApplyBean
import com.yj.huojiao.http.bean.GuildUserBean
import com.yj.huojiao.http.bean.H5JumpLinkBean
import com.yj.huojiao.http.bean.HotResumeBean
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.http.bean.MyPackageBean
import com.yj.huojiao.http.bean.PropDetailBean
import com.yj.huojiao.http.bean.ProvinceBean
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.RecruitDetailBean
import com.yj.huojiao.http.bean.RecruitEditBean
import com.yj.huojiao.http.bean.RecruitItemBean
import com.yj.huojiao.http.bean.RecruitSaveRecBean
import com.yj.huojiao.http.bean.ResumeStatisticsBean
import com.yj.huojiao.http.bean.ResumeZoneBean
import com.yj.huojiao.http.bean.SessionBean
import com.yj.huojiao.http.bean.SessionLabelBean
import com.yj.huojiao.http.bean.TaskSquareBean
import com.yj.huojiao.http.bean.TouristsBannerBean
import com.yj.huojiao.http.bean.TouristsInformationBean
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.http.bean.TypeSecondBean
import com.yj.huojiao.http.bean.UserAddressBean
import com.yj.huojiao.http.bean.UserEntrancePurviewBean
import com.yj.huojiao.http.bean.UserTokenBean
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvAlbumBean
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvGameLabelBean
import com.yj.huojiao.modules.anchor.viewmodel.AnchorMyScoutBean
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPCSecondaryBean
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerBean
import com.yj.huojiao.modules.anchor.viewmodel.EntertainmentLabelBean
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformListBean
import com.yj.huojiao.modules.anchor.viewmodel.OssAuthUrlBean
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadBean
import com.yj.huojiao.modules.anchor.viewmodel.ScoutBindHistory
import com.yj.huojiao.modules.anchor.viewmodel.UploadImagesBean
import com.yj.huojiao.modules.anchor.viewmodel.UploadVideoBean
import com.yj.huojiao.modules.main.TestBean
import com.yj.huojiao.modules.main.viewmodel.AnchorDeliveryBean
import com.yj.huojiao.modules.main.viewmodel.AnchorPcDetailsBean
import com.yj.huojiao.modules.main.viewmodel.AppUpdateBean
import com.yj.huojiao.modules.main.viewmodel.FindGuildBean
import com.yj.huojiao.modules.main.viewmodel.FindGuildTagBean
import com.yj.huojiao.modules.main.viewmodel.FindGuildTopBannerBean
import com.yj.huojiao.modules.main.viewmodel.FindGuildVo
import com.yj.huojiao.modules.main.viewmodel.HomeFindGuildTopBean
import com.yj.huojiao.modules.main.viewmodel.HotJobsBeanItem
import com.yj.huojiao.modules.main.viewmodel.RecruitmentDetailsBean
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBean
import com.yj.huojiao.modules.main.viewmodel.ScoutDeliveryBean
import com.yj.huojiao.modules.main.viewmodel.ScoutMyEarningsBean
import com.yj.huojiao.modules.main.viewmodel.ScoutPCInfoBean
import com.yj.huojiao.modules.main.viewmodel.ScoutPlanBean
import com.yj.huojiao.modules.scout.viewmodel.CommunicateBean
import com.yj.huojiao.modules.scout.viewmodel.MyEarningsInfoListItem
import com.yj.huojiao.modules.scout.viewmodel.ScoutBindBankItem
import com.yj.huojiao.modules.scout.viewmodel.WithdrawRecordsItem
import com.yj.huojiao.modules.settings.UserIsBindWxBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations, so every method needs
 * exactly one HTTP method annotation and a path. The paths given are relative, with no leading
 * slash, so they are resolved against whatever base URL the Retrofit instance was created with.
 * All methods are suspend functions and must be called from a coroutine; with Retrofit's suspend
 * support, a non-2xx HTTP status surfaces as a thrown exception rather than a returned value. The
 * type argument of each BaseResp is what the converter decodes the payload into, so changing it
 * changes how the reply is parsed.
 */
interface Webservice {

    /**
     * 游客主页 营地、公会推荐
     */
    @POST("app/tourist/home/v1/index/hotGuild")
    suspend fun touristHotGuild(): BaseResp<ArrayList<TouristsBannerBean>>

    /**
     * 游客主页 热门招聘
     */
    @POST("app/tourist/home/v1/index/hotRecruit")
    suspend fun hotRecruit(): BaseResp<ArrayList<FindGuildVo>>

    /**
     * 首页营地、公会推荐 公会、娱乐招聘 tab
     */
    @POST("app/buttonconfig/v1/list")
    suspend fun getHomeTopItem(@Body body: RequestBody): BaseResp<HomeFindGuildTopBean>

    /**
     * 游客主页 最新咨询
     */
    @POST("app/tourist/home/v1/index/information")
    suspend fun touristInformation(): BaseResp<TouristsInformationBean>

    /**
     * 游客主页 热门简历
     */
    @POST("app/tourist/home/v1/index/hotResume")
    suspend fun touristHotResume(): BaseResp<HotResumeBean>

    /**
     * 游客主页 banner
     */
    @POST("app/tourist/home/v1/index/banner")
    suspend fun touristBanner(): BaseResp<ArrayList<TouristsBannerBean>>

    /**
     * 业务标识 0找工作 1找主播 2传媒 3班会美工装修 4运营策划 5活动策划 6招聘 7买房装修 8商学院 9咨询院校
     * type 1 一级分类
     * type 2 2级分类
     * type 3 子标签
     */
    @GET("app/config/v1/getByType")
    suspend fun getByType(@Query("type") type: String): BaseResp<List<TypeBean>>

    /**
     * Sends the type code as a query string and decodes the reply as a list of TypeSecondBean.
     * gameLabel further down calls this same path but decodes the payload as AnchorCvGameLabelBean
     * instead. A change to the server's response format for this route therefore reaches both
     * methods, and editing the path here leaves the other one on the old route. The same pairing
     * exists between getByType and entertainmentLabel, which share one path with different result
     * types.
     */
    @GET("app/config/v1/getTwoLevelType")
    suspend fun getTwoLevelType(@Query("type") type: String): BaseResp<List<TypeSecondBean>>

    /**
     * 咨询院校获取 省
     */
    @GET("app/address/v1/getChinaArea")
    suspend fun getChinaArea(): BaseResp<List<ProvinceBean>>

    /**
     * 咨询院校获取 市 区
     */
    @POST("app/address/v1/getByParent")
    suspend fun getByParent(@Body body: RequestBody): BaseResp<List<AreaBean>>

    /**
     * 搜索词汇获取  romTags 热门标签 jobs 搜索历史记录
     */
    @POST("app/recruit/v1/searchInit")
    suspend fun searchInit(): BaseResp<FindGuildTagBean>

    /**
     * 搜索 精选招聘 公会 营地
     */
    @POST("app/recruit/v1/search")
    suspend fun searchJobs(@Body body: RequestBody): BaseResp<FindGuildBean>

    /**
     * 首页热荐招聘信息
     */
    @GET("app/anchor/v1/hot")
    suspend fun getHotJobs(): BaseResp<ArrayList<HotJobsBeanItem>>

    /**
     * 搜索顶部 Banner
     */
    @POST("app/ad/v2/banner")
    suspend fun getBanner(@Body body: RequestBody): BaseResp<ArrayList<FindGuildTopBannerBean>>

    /**
     * type 类型 1 主播登录 2 主播登录经纪人
     */
    @POST("app/login/v1/login4app")
    suspend fun phoneLogin(@Body body: RequestBody): BaseResp<LoginSuccess>


    /**
     * 经纪人登录 选择角色 0 经纪人 1主播
     */
    @POST("app/login/v1/chooseRole")
    @FormUrlEncoded
    suspend fun selectUserIdentity(@Field("role") role: String): BaseResp<LoginSuccess>

    /**
     *  角色选择并保存  0主播  1MCN 2线下运营 3 个人 4学生
     */
    @POST("app/login/v1/chooseAnchorRoleAndSave")
    @FormUrlEncoded
    suspend fun chooseAnchorRoleAndSave(@Field("channel") channel: String): BaseResp<LoginSuccess>

    //无使用暂用
    @POST("")
    suspend fun oneClickLogin(): BaseResp<TestBean>

    /**
     * Unlike the other paths, which start with app, this one starts with the shop-api segment, so
     * the request lands under that prefix of the base URL. It carries no query, field or body, so
     * the server receives no type value from this call despite the route's wording. The payload is
     * decoded as TestBean, the same type used by the empty-path oneClickLogin just above, so both
     * share whatever fields that class declares.
     */
    @GET("shop-api/app/config/v1/getJumpConfigByType")
    suspend fun getJumpConfigByType(): BaseResp<TestBean>

    /**
     * 弹窗活动
     */
    @POST("app/ad/v1/pop")
    suspend fun pop(@Body body: RequestBody): BaseResp<List<ActivitiesBean>>

    /**
     *  app登录获取用户信息
     */
    @POST("app/login/v1/current")
    suspend fun loginCurrentInfo(): BaseResp<LoginSuccess>

    /**
     * 用户退出登录
     * 參數:clientType（用戶類型,0：主播，1：經紀人，2：人事經理，3:游客）
     * 失败回传code 为402
     */
    @POST("app/login/v1/logout")
    suspend fun logout(@Query("clientType") clientType: String): BaseResp<Any>

    /**
     * 根据user id 获取用户身份标识
     */
    @POST("app/im/v1/userToken")
    suspend fun userToken(): BaseResp<UserTokenBean>

    /**
     * 保存招聘
     */
    @POST("app/recruit/v1/save")
    suspend fun recruitSave(@Body body: RequestBody): BaseResp<RecruitSaveRecBean>

    /**
     * 公会详情页
     */
    @GET("app/guild/v1/detail")
    suspend fun guildDetail(@Query("guildId") guildId: String): BaseResp<GuildInfoBean>

    /**
     * 公会主页
     */
    @GET("app/guild/v1/index")
    suspend fun guildIndex(): BaseResp<GuildIndexBean>

    /**
     * 营地后台公会顶部搜索框数据
     */
    @GET("app/guildMch/v1/myIndex")
    suspend fun guildMchIndex(): BaseResp<GuildIndexBean>

    /**
     * 公会搜索页根据公司名获取公会列表
     */
    @POST("app/guildApply/v1/queryGuild")
    suspend fun queryGuild(@Body body: RequestBody): BaseResp<List<GuildBean>>

    /**
     * 重复匹配曾绑定的公会机构名
     */
    @POST("app/guild/v1/existByName")
    suspend fun existByName(@Body body: RequestBody): BaseResp<Boolean>

    /**
     * 公会入驻申请
     */
    @POST("app/guildApply/v1/apply")
    suspend fun guildApply(@Body body: RequestBody): BaseResp<Any>

    /**
     * 提交公会入驻申请
     */
    @POST("app/guildApply/v1/joinApply")
    suspend fun joinApply(@Body body: RequestBody): BaseResp<Any>

    /**
     * 修改公会/机构信息
     */
    @POST("app/guild/v1/edit")
    suspend fun guildEdit(@Body body: RequestBody): BaseResp<Any>

    /**
     * 查询公会申请信息详情
     */
    @GET("app/guildApply/v1/applyDetail")
    suspend fun applyDetail(): BaseResp<GuildApplyDetailBean>

    /**
     * 搜索公司名
     */
    @POST("app/guildApply/v1/queryCompany")
    suspend fun queryCompany(@Body body: RequestBody): BaseResp<CompanyListBean>

    /**
     * 主页五大任务大厅接口
     */
   @GET("app/taskSquare/v1/index")
    suspend  fun getTaskSquareData():BaseResp<List<TaskSquareBean>>

    /**
     * Posts to the SMS-code endpoint under the login route. The phone number and any other fields
     * travel in the caller-built body, whose layout this signature does not fix. The reply is
     * typed as BaseResp of Any, so callers can rely only on the wrapper itself, not on a decoded
     * model. This route is separate from sendBindVerifyCode below, which sits under the user path
     * and serves binding a new phone. Codes requested through one route are therefore issued by a
     * different server endpoint than the other.
     */
    @POST("app/login/v1/sendCodeSms4app")
    suspend fun sendLoginVerifyCode(@Body body: RequestBody): BaseResp<Any>

    /**
     * 绑定新手机号
     */
    @POST("app/user/v1/changePhoneSms")
    suspend fun sendBindVerifyCode(@Body body: RequestBody): BaseResp<Any>


    /**
     * 编辑经纪人信息
     */
    @POST("app/guildUser/v1/edit")
    suspend fun guildUserEdit(@Body body: RequestBody): BaseResp<Any>

    /**
     * 公会中全部的经纪人列表
     */
    @POST("app/guildUser/v1/list")
    suspend fun guildUserList(@Body body: RequestBody): BaseResp<List<GuildUserBean>>

    /**
     *  经纪人申请列表
     */
    @POST("app/guildUser/v1/applyList")
    suspend fun guildUserApplyList(@Body body: RequestBody): BaseResp<List<GuildUserApplyBean>>

    /**
     *  经纪人审核
     */
    @POST("app/guildUser/v1/applyAudit")
    suspend fun guildUserApplyAudit(@Body body: RequestBody): BaseResp<GuildApplyAuditRespBean>

    /**
     *  主播列表
     */
    @POST("app/guildUser/v1/sessionAnchors")
    suspend fun sessionAnchors(@Body body: RequestBody): BaseResp<List<AnchorCvDetailsBean>>

    /**
     *  批量删除经纪人
     */
    @POST("app/guildUser/v1/remove")
    suspend fun guildUserRemove(@Body body: RequestBody): BaseResp<Any>

    /**
     *  转让公会
     */
    @POST("app/guildUser/v1/transferAdmin")
    suspend fun guildUserTransferAdmin(@Body body: RequestBody): BaseResp<Any>

    /**
     *  公会或机构标签
     */
    @GET("app/sessionRecord/v1/getSessionLabelByGuildOrMch")
    suspend fun getSessionLabelByGuildOrMch(): BaseResp<List<SessionLabelBean>>

    /**
     *  主播标签
     */
    @GET("app/sessionRecord/v1/getSessionLabelByAnchor")
    suspend fun getSessionLabelByAnchor(): BaseResp<List<SessionLabelBean>>

    /**
     *  经纪人标签
     */
    @GET("app/sessionRecord/v1/getSessionLabelByScout")
    suspend fun getSessionLabelByScout(): BaseResp<List<SessionLabelBean>>

    /**
     *  会话获取总未读数
     */
    @GET("app/sessionRecord/v1/getTotalUnReadNum")
    suspend fun getTotalUnReadNum(): BaseResp<Int>

    /**
     *  消息列表
     */
    @POST("app/sessionRecord/v1/sessionList")
    suspend fun sessionList(@Body body: RequestBody): BaseResp<List<SessionBean>>

    /**
     *  扩展会话列表信息接口
     */
    @POST("app/im/v1/listExtendInfo")
    suspend fun listExtendInfo(@Body body: RequestBody): BaseResp<List<SessionBean>>

    /**
     * 创建会话
     */
    @POST("app/sessionRecord/v1/createSession")
    suspend fun createSession(@Body body: RequestBody): BaseResp<String>

    /**
     *  获取微信绑定类
     *  1为微信号登录 2为手机号登录
     *
     *  true为已绑定
     *  false为未绑定
     */
    @GET("app/user/v1/wechat/isBind")
    suspend fun userIsBindWx(@Query("type") type: String): BaseResp<UserIsBindWxBean>

    /**
     * 微信号登录绑定手机号
     *
     */
    @POST("app/user/v1/bindPhone")
    suspend fun wxLoginBindPhone(@Body body: RequestBody): BaseResp<LoginSuccess>

    /**
     *  获取H5链接地址
     */
    @GET("app/sys/v1/getAppConfig")
    suspend fun getH5UrlConfig(): BaseResp<H5JumpLinkBean>



    /**
     * 追价气泡判断
     * 1、会话中点击临时红包且判断行为
     * 2、消息列表中右滑且判断行为
     */
    @GET("app/user/v1/userBit")
    suspend fun userBit(@Query("type") type: String):  BaseResp<Boolean>


    /**
     * 追价气泡判断
     * 1、会话中点击临时红包且判断行为
     * 2、消息列表中右滑且判断行为
     */
    @POST("app/user/v1/updateUserBit")
    suspend fun updateUserBit(@Body body: RequestBody): BaseResp<Any>

    /**
     * 更新用户活跃时间
     */
    @POST("app/user/v1/updateActiveTime")
    suspend fun updateActiveTime(): BaseResp<Any>


    /**
     * 获取真实姓名等信息
     */
    @POST("app/userAuth/v1/describeFaceVerify")
    suspend fun describeFaceVerify(@Body body: RequestBody): BaseResp<LoginSuccess>

    /**
     * 三方控制是否可以进行一些操作的接口，1可以，0不可以
     */
    @GET("app/userEntrancePurview/getUserEntrancePurview")
    suspend fun getUserEntrancePurview(): BaseResp<UserEntrancePurviewBean>

    /**
     * 获取实人认证认证ID，需要用户真实姓名和身份证号码，返回authCertifyId
     * 实人认证流程：先调用此接口获取authCertifyId，再使用此authCertifyId调用阿E云的实名认证SDK进行实名
     */
    @POST("app/userAuth/v1/initFaceVerify")
    suspend fun getAuthCertifyId(@Body body: RequestBody): BaseResp<String>

    /**
     * 生成OSS上传token
     */
    @POST("app/oss/file/v1/getOssToken")
    suspend fun getOssToken(@Body body: RequestBody): BaseResp<OssUploadBean>
    /**
     * 根据地址信息返回可访问地址
     */
    @POST("app/oss/file/v1/getOssAuthUrlReq")
    suspend fun getOssAuthUrlReq(@Body body: RequestBody): BaseResp<List<OssAuthUrlBean>>

    /**
     * oss文件删除接口
     */
    @POST("app/resource/v1/delete")
    suspend fun deleteOssResource(@Query("id") id: String): BaseResp<Boolean>

    /**
     * APP版本更新
     */
    @POST("app/apppackage/v1/getLate")
    suspend fun appUpdate(): BaseResp<AppUpdateBean>

    /**
     *发布招聘后获取到当前招聘职位的详情
     */
    @POST("app/recruit/v1/myDetail")
    suspend fun recruitMyDetail(@Body body: RequestBody): BaseResp<RecruitDetailBean>

    /**
     * 发布招聘时输入关键词自动给出相关推荐
     */
    @POST("app/recruit/v1/keyword")
    suspend fun recruitKeyword(@Query("recruitId") recruitId: String): BaseResp<DetailBean>

    /**
     * 道具详情
     */
    @POST("app/prop/v1/detail")
    suspend fun propDetail(@Body body: RequestBody): BaseResp<PropDetailBean>


    /**
     *String  id
     * Integer status 状态 0待下架，1上架待审核，2下架，3已上架
     */
    @POST("app/recruit/v1/changeStatus")
    suspend fun recruitChangeStatus(@Body body: RequestBody): BaseResp<Any>

    /**
     * 发布招聘
     * 从job列表中获取ID
     */
    @POST("app/recruit/v2/getByUser")
    suspend fun recruitGetByUser(@Body body: RequestBody): BaseResp<List<RecruitBean>>

    /**
     * 在发布招聘页用
     */
    @POST("app/recruit/v1/getById")
    suspend fun recruitGetById(@Query("recruitId") recruitId: String): BaseResp<RecruitEditBean>


    /**
     * Lists the user's stored addresses. Any filter or paging values go inside the caller-built
     * body rather than as query parameters, since the method has no other parameter. The payload
     * is decoded into a list of UserAddressBean, the same element type the save call below
     * returns.
     */
    @POST("app/userAddress/v1/list")
    suspend fun userAddressList(@Body body: RequestBody): BaseResp<List<UserAddressBean>>

    /**
     * Posts a caller-built address body to the save route. Unlike most write calls in this
     * interface, which return BaseResp of Any, it decodes the reply as a list of UserAddressBean.
     * That is the same result type as userAddressList, so code handling the list result can also
     * handle the save result.
     */
    @POST("app/userAddress/v1/save")
    suspend fun userAddressSave(@Body body: RequestBody): BaseResp<List<UserAddressBean>>

    /**
     * 搜索顶部 Banner
     */
    @POST("app/ad/v2/banner")
    suspend fun banner(@Body body: RequestBody): BaseResp<ArrayList<BannerBean>>

    /**
     * Posts a caller-built search body to the searchByDoc route and decodes the reply as a flat
     * list of RecruitItemBean. It is separate from searchJobs, which posts to the search route and
     * returns a single FindGuildBean. The two searches differ in both endpoint and result shape,
     * so their results are not interchangeable.
     */
    @POST("app/recruit/v1/searchByDoc")
    suspend fun recruitSearchByDoc(@Body body: RequestBody): BaseResp<List<RecruitItemBean>>

    /**
     * 用户是否有相关类型道具
     */
    @POST("app/userpackage/v1/hasReleasePropCount")
    suspend fun hasReleasePropCount(@Body body: RequestBody): BaseResp<Boolean>

    /**
     * 注册极光推送
     */
    @POST("app/login/v1/registerJiGuang")
    suspend fun registerJiGuang(@Body body: RequestBody): BaseResp<Any>

    /**
     * 主播简历园区详情
     * 分页查看
     */
    @POST("app/zone/v1/index")
    suspend fun zoneHome(@Body body: RequestBody): BaseResp<ResumeZoneBean>

    /**
     * 收藏的主播列表
     * 按ID分页查看
     */
    @POST("app/guildUser/v1/listCollectResume")
    suspend fun listCollectResume(@Body body: RequestBody): BaseResp<CollectResumeBean>

    /**
     * 收藏简历
     * collect 1收藏0 取消收藏
     */
    @POST("app/guildUser/v1/collectResume")
    suspend fun collectResume(@Body body: RequestBody): BaseResp<Any>

    /**
     * 我的背包道具
     */
    @POST("app/userpackage/v1/myPackage")
    suspend fun myPackage(): BaseResp<MyPackageBean>

    @POST("app/oss/file/v1/uploadImages")
    @Multipart
    suspend fun uploadImages(@Part partLis: List<MultipartBody.Part>): BaseResp<ArrayList<UploadImagesBean>>

    @POST("app/oss/file/v1/uploadImage")
    @Multipart
    suspend fun uploadImage(@Part part: MultipartBody.Part): BaseResp<UploadImagesBean>

    /**
     * Asks about a single entrance, identified by the entranceType query string, and gets back
     * only a Boolean. By contrast, getUserEntrancePurview above takes no parameter and returns the
     * whole UserEntrancePurviewBean. Both live under the userEntrancePurview route, but this one
     * gives one answer per call, so checking several entrances means one request each.
     */
    @GET("app/userEntrancePurview/isUserAppointEntrancePurview")
    suspend fun isUserAppointEntrancePurview(@Query("entranceType") entranceType: String): BaseResp<Boolean>

    /**
     * 看过我的主播
     */
    @POST("app/guildUser/v1/watchMeAnchors")
    suspend fun watchMeAnchors(@Body body: RequestBody): BaseResp<List<AnchorCvDetailsBean>>

    /**
     *  通过大小盆地添加进去的简历可以直接更新简历信息
     */
    @POST("app/anchorResume/v2/update")
    suspend fun updateAnchorCv(@Body body: RequestBody): BaseResp<AnchorCvAlbumBean>

    /**
     *  根据主播简历ID获取完整简历信息
     */
    @GET("app/anchorResume/v1/detail")
    suspend fun anchorCvDetail(@QueryMap map: HashMap<String, Any>): BaseResp<AnchorCvDetailsBean>

    /**
     *  公会长查看主播简历详情（不需要解锁）
     */
    @GET("app/anchorResume/v1/detail/pass")
    suspend fun guildLookAnchorCvDetail(@QueryMap map: HashMap<String, Any>): BaseResp<AnchorCvDetailsBean>

    /**
     *  查看主播简历详情（需要解锁）
     */
    @GET("app/anchorResume/v1/detail/list")
    suspend fun anchorResumeDetail(@QueryMap map: HashMap<String, String>): BaseResp<AnchorCvDetailsBean>


    /**
     *  查看主播详情校验接口 true  不弹框,，false  弹框
     */
    @GET("app/anchorResume/v1/detail/pass/check")
    suspend fun anchorResumeDetailPassCheck(@QueryMap map: HashMap<String, String>): BaseResp<Boolean>

    /**
     *  收藏查看
     */
    @GET("app/anchorResume/v1/recruit/list")
    suspend fun recruitList(@Query("anchorResumeId") anchorResumeId: String): BaseResp<List<AnchorResumeRecruitBean>>

    /**
     * 绑定经纪人
     */
    @POST("app/anchor/v1/bindScout")
    suspend  fun bindScout(@Body body: RequestBody):BaseResp<Boolean>

    /**
     * 获取平台配置表
     * @param anchorResumeId
     * @return
     */
    @GET("app/anchorResume/v1/resumePlatform/detail")
    suspend  fun getAnchorPlatform(@Query("anchorResumeId") anchorResumeId: String):BaseResp<AnchorPlatformManagerBean>

    /**
     * 添加绑定配置平台（用一主播可以绑定多个平台号）
     */
    @POST("app/anchorResume/v1/resumePlatform/insertRelation")
    suspend  fun addAnchorPlatform(@Body body: RequestBody):BaseResp<Any>


    /**
     * 修改平台信息
     */
    @POST("app/anchorResume/v1/resumePlatform/updateRelation")
    suspend  fun updateAnchorPlatform(@Body body: RequestBody):BaseResp<Any>

    /**
     * 简历校验
     *
     */
    @GET("app/anchorResume/v1/checkInfoFull")
    suspend  fun checkCvIsFull(@Query("anchorResumeId") anchorResumeId: String):BaseResp<Boolean>

    /**
     * 语音配置表
     */
    @GET("app/config/v1/getTwoLevelType")
    suspend fun gameLabel(@Query("type") type: String): BaseResp<AnchorCvGameLabelBean>

    /**
     * 娱乐配置表
     * type =  1一级分类 2二级分类
     */
    @GET("app/config/v1/getByType")
    suspend fun entertainmentLabel(@Query("type") type: String): BaseResp<EntertainmentLabelBean>


    // 主播搜索简历
    @POST("app/anchorResume/v2/search")
    suspend fun anchorResumeSearch(@Body body: RequestBody): BaseResp<AnchorResumeBean>

    //员工主页 简历统计
    @POST("app/scoutAnchor/v1/resumeStatistics")
    suspend fun resumeStatistics(): BaseResp<ResumeStatisticsBean>

    //保存主播简历
    @POST("app/scoutAnchor/v1/saveAnchor")
    suspend fun saveAnchorCv(@Body body: RequestBody): BaseResp<AnchorCvAlbumBean>

    //员工主页
    @POST("app/scoutAnchor/v1/resumeList")
    suspend fun getScoutAnchorCv(@Body body: RequestBody): BaseResp<ScoutAnchorCvListBean>

    //员工删除简历
    @POST("app/scoutAnchor/v1/delete")
    suspend fun deleteScoutCv(@Body body: RequestBody): BaseResp<Any>

    //简历投递校验
    @GET("app/anchorResume/v1/check/delivery")
    suspend fun scoutDeliveryCheck(@Query("anchorResumeId") anchorResumeId: String): BaseResp<ScoutDeliveryBean>

    //未建档邀请记录
    @POST("app/scoutAnchor/v1/invitationRecord")
    suspend fun getInvitationRecord(@Body body: RequestBody): BaseResp<ScoutAnchorListBean>

    //已建档邀请列表
    @POST("app/scoutAnchor/v1/scoutAnchorList")
    suspend fun getScoutAnchorInviteList(@Body body: RequestBody): BaseResp<ScoutAnchorListBean>

    //邀约管理校验邀请权限
    @POST("app/scoutAnchor/v1/checkAuth")
    suspend fun checkAuth(@Body body: RequestBody): BaseResp<Boolean>

    //员工主页 简历历史
    @POST("app/scoutAnchor/v1/resumeSnapshotList")
    suspend fun resumeSnapshotList(@Body body: RequestBody): BaseResp<ScoutAnchorCvListBean>

    //更新邀约价格
    @POST("app/scoutAnchor/v1/updateScoutPrice")
    suspend fun updateScoutPrice(@Body body: RequestBody): BaseResp<Any>

    //我的主播（查询绑定存在主播）
    @GET("app/anchor/v1/bindHistory")
    suspend fun getScoutBindHistory(): BaseResp<ArrayList<ScoutBindHistory>>

    //点击解绑
    @POST("app/anchor/v1/unboundScout")
    suspend fun unBindScout(): BaseResp<Boolean>

    //弹窗点击绑定当前主播
    @POST("app/anchor/v1/insert")
    suspend fun insertAnchor(@Body body: RequestBody): BaseResp<Boolean>


    //1----已建档主播解绑
    @POST("app/scoutAnchor/v1/unbound")
    suspend fun unbindAnchor(@Body body: RequestBody): BaseResp<Any>

    /**
     * 添加员工
     */
    @POST("app/scout/v1/addScout")
    suspend fun insertScout(@Body body: RequestBody): BaseResp<LoginSuccess>

    /**
     * 员工统计-详情
     */
    @POST("app/scout/v1/detail")
    suspend fun getScoutInfo(@Body body: RequestBody): BaseResp<ScoutPCInfoBean>

    /**
     * 员工统计-更新个人信息
     */
    @POST("app/scout/v1/update")
    suspend fun updateScoutInfo(@Body body: RequestBody): BaseResp<Any>

    //我的收益
    @POST("app/scout/v1/myProfit")
    suspend fun getScoutMyEarnings(): BaseResp<ScoutMyEarningsBean>

    //获取绑定的银行卡
    @GET("app/user/v1/bank/list")
    suspend fun alreadyBindBank(): BaseResp<ArrayList<ScoutBindBankItem>>

    //绑定银行卡
    @POST("app/user/v1/bindBank")
    suspend fun bindBank(@Body body: RequestBody): BaseResp<Any>

    //提现
    @POST("app/user/v1/withdraw")
    suspend fun scoutWithdraw(@Body body: RequestBody): BaseResp<Any>

    //提现记录
    @GET("app/user/v1/withdrawRecords")
    suspend fun withdrawRecords(): BaseResp<ArrayList<WithdrawRecordsItem>>

    //通知列表
    @POST("app/scout/v1/communicate")
    suspend fun getCommunicateList(@Body body: RequestBody): BaseResp<ArrayList<CommunicateBean>>

    //通知列表已读
    @POST("app/scout/v1/signing")
    suspend fun getSigningList(@Body body: RequestBody): BaseResp<ArrayList<CommunicateBean>>

    //查看谁看过我
    @POST("app/scout/v1/seenMe")
    suspend fun getSeenMeList(@Body body: RequestBody): BaseResp<ArrayList<CommunicateBean>>

    //直播平台
    @GET("app/platform/v1/list")
    suspend fun getLivePlatformList(@QueryMap map: HashMap<String, String>): BaseResp<LivePlatformListBean>

    //员工主页积分计划
    @POST("app/scoutAnchor/v1/getScoutTaskDetail")
    suspend fun getScoutPlan(): BaseResp<ScoutPlanBean>

    //查看更多列表
    @POST("app/scout/v1/myProfitInfoList")
    suspend fun myEarningsInfoList(@Body body: RequestBody): BaseResp<ArrayList<MyEarningsInfoListItem>>

    //招聘中列表
    @POST("app/anchor/v1/listDeliveryRecruit")
    suspend fun getRegisteredData(@Body body: RequestBody): BaseResp<AnchorPCSecondaryBean>

    //谁看过我列表
    @POST("app/anchor/v1/listWatchedRecruit")
    suspend fun getSeenMeData(@Body body: RequestBody): BaseResp<AnchorPCSecondaryBean>

    //邀请我的列表
    @POST("app/anchor/v1/listInvitedRecruit")
    suspend fun getInviteMeData(@Body body: RequestBody): BaseResp<AnchorPCSecondaryBean>

    //收藏列表
    @POST("app/recruit/v1/listCollectRecruit")
    suspend fun getCollectJobsData(@Body body: RequestBody): BaseResp<AnchorPCSecondaryBean>

    //招聘详情
    @POST("app/recruit/v1/detail")
    suspend fun getRecruitmentDetails(@Body body: RequestBody): BaseResp<RecruitmentDetailsBean>

    //招聘收藏（取消收藏）
    @POST("app/recruit/v1/collect")
    suspend fun getRecruitmentCollect(@Body body: RequestBody): BaseResp<Boolean>

    //招聘投递校验
    @GET("app/anchor/v1/check/delivery")
    suspend fun deliveryCheck(): BaseResp<AnchorDeliveryBean>

    //获取极光sign
    @GET("app/sys/v1/getAndroidOAIDSign")
    suspend fun getAndroidOAIDSign(): BaseResp<String>

    /**
     * GET on the anchor's myScout route with no parameter of its own, so this signature gives the
     * server nothing to say which user is asking. The payload is decoded into AnchorMyScoutBean.
     * Related anchor-side scout calls are bindScout, which posts a body, getScoutBindHistory,
     * which lists ScoutBindHistory entries, and unBindScout, which posts nothing and returns a
     * Boolean.
     */
    @GET("app/anchor/v1/myScout")
    suspend fun getMyScoutData(): BaseResp<AnchorMyScoutBean>

    /**
     * Another parameterless GET, this one on the anchor detail route, decoded into
     * AnchorPcDetailsBean. It is distinct from anchorCvDetail above, which calls the anchorResume
     * detail route with a query map and returns an AnchorCvDetailsBean. The two details come from
     * different endpoints with different models.
     */
    @GET("app/anchor/v1/detail")
    suspend fun getAnchorInfo(): BaseResp<AnchorPcDetailsBean>

    //获取oss分片id
    @POST("app/oss/file/v1/shard/getUploadId")
    suspend  fun getUploadId(@Body body: RequestBody):BaseResp<UploadVideoBean>

    //分片上传
    @POST("app/oss/file/v1/shard/uploadChunk")
    @Multipart
    suspend fun uploadChunk(  @Part part:  MultipartBody.Part, @Query("uploadId") uploadId: String,@Query("chunkNumber") chunkNumber: String = "1"):BaseResp<Any>

    //合并分片
    @POST("app/oss/file/v1/shard/mergeChunk")
    suspend  fun mergeChunk(@Body body: RequestBody):BaseResp<UploadVideoBean>

}
