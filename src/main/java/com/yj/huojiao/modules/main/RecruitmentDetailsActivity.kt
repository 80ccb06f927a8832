/*
 * Shows one recruitment posting, fetched by the id passed in the "idReq" extra, and lets the
 * viewer collect it, share it, open its guild, navigate to its address in a map app or apply.
 * onCreate reads the id, wires the click listeners, then initObserve registers the LiveData
 * observers and only at its end requests the details, so every view fills in only after the
 * details LiveData emits. How applying works depends on the stored user identity type: anchors go
 * through a delivery check whose status picks a dialog or opens a session, while scouts pick a
 * resume in a dialog before a session is created. isCollect, guildAddress, guildId and scoutAuth
 * are cached from the loaded bean and read later by click handlers.
 */
package com.yj.huojiao.modules.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.yj.huojiao.BuildConfig
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityRecruitmentDetailsBinding
import com.yj.huojiao.dialog.ImageNotifyDialog
import com.yj.huojiao.dialog.ListItemDialog
import com.yj.huojiao.dialog.NotifyDialog
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.dialog.NotifyNoTitleStyleOneDialog
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.anchor.viewmodel.MyScoutViewModel
import com.yj.huojiao.modules.guild.GuildMainActivity
import com.yj.huojiao.modules.main.dialog.ScoutSubmitCVDialog
import com.yj.huojiao.modules.main.viewmodel.RecruitmentAddress
import com.yj.huojiao.modules.main.viewmodel.RecruitmentDetailsBean
import com.yj.huojiao.modules.main.viewmodel.RecruitmentDetailsViewModel
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.ThirdPartyMapsGuide
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.splicingStr

class RecruitmentDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initClick or initObserve run, so every listener and observer can
     * use it.
     */
    private lateinit var binding: ActivityRecruitmentDetailsBinding

    /**
     * Cached for the map button; while it is null the map click does nothing after the
     * installed-app check.
     */
    private var guildAddress: RecruitmentAddress? = null

    /**
     * Local collect state: it is set from the server value when details load, then flipped on each
     * collect response, and every toggle request sends its negation.
     */
    internal var isCollect = false

    private var recruitmentDetails: RecruitmentDetailsBean? = null

    /**
     * Null until details load; scoutIdVerify blocks only on false, so a scout who taps before
     * loading is not stopped by it.
     */
    private var scoutAuth: Boolean? = null

    /**
     * The names are compared as strings against each detail's type; only PLATFORM is checked in
     * this class, and every other type ends up as a tag in the flow layout.
     */
    enum class RecruitmentDetailsType {
        //平台
        PLATFORM,

        //类型
        CLIENT_TYPE,

        //特殊服务
        SPECIAL_SERVICE,

        //其他
        OTHER_KEY
    }

    /**
     * Stays empty if the extra is missing, and is still sent to the details, collect and session
     * requests.
     */
    internal var idReq = ""

    /**
     * Empty until guildUserInfo arrives; the guild click passes whatever is held at that moment.
     */
    private var guildId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecruitmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // apply runs only for a non-null extra, so a missing extra leaves the empty default.
        intent.getStringExtra("idReq")?.apply {
            idReq = this
        }

        // Listeners are attached before any data exists, so handlers that read cached fields see
        // the defaults until the first details emission.
        initClick(binding)
        initObserve()
    }

    private fun initObserve() {
        // Each details emission overwrites the cached bean, scoutAuth, address and collect state,
        // and refreshes the views.
        viewModel.recruitmentDetailsLiveData.observe(this) { bean ->
            recruitmentDetails = bean
            scoutAuth = recruitmentDetails?.scoutAuth
            binding.tvRecruitmentTitle.text = bean.positionName
            binding.tvRecruitmentSalary.text = "${bean.minSalary}-${bean.maxSalary}K"
            binding.tvRecruitmentAddress.text = bean.city

            // Adds the 经验 suffix to any specific value, e.g. "3-5年" shows as "3-5年经验"; the "经验不限"
            // text already reads as a full phrase and is shown as is.
            binding.tvRecruitmentExp.text = bean.workYearsDesc.run {
                if (this != "经验不限") {
                    "${this}经验"
                } else {
                    this
                }
            }

            // Joins the platform values with "/": values A, B, C give "A/B/C", one value gives
            // just "A", and no platform details give empty text.
            bean.details.filter {
                it.type == RecruitmentDetailsType.PLATFORM.name
            }.run {
                var str = ""
                forEachIndexed { index, detailValue ->
                    var value = "${detailValue.detailValue}"
                    if (index != 0) {//不是第一个
                        val s = "/"
                        value = s + value
                    }
                    str += value
                }
                binding.tvRecruitmentPlatform.text = str
            }

            bean?.guildUserInfo?.apply {
                this@RecruitmentDetailsActivity.guildId = bean.guildUserInfo.guildId
                // A null icon becomes an empty string, so Coil still runs the request and the
                // error drawable shows instead of a blank view.
                binding.ivRecruitmentAvatar.load(bean.guildUserInfo.guildInfo.guildIcon ?: "") {
                    transformations(CircleCropTransformation())
                    error(R.drawable.ic_placeholder_guild)
                    placeholder(R.drawable.ic_placeholder_guild)
                }

                binding.tvGuildName.text = bean.guildUserInfo.guildInfo.guildName
                binding.tvGuildRecruiter.text =
                    "${bean.guildUserInfo.nickname.splicingStr(4)} · ${bean.guildUserInfo.jobName.splicingStr(4)}"
                binding.tvGuildActive.text = bean.guildUserInfo.userActiveInfo
            }

            binding.tvTypeOfContract.apply {
                visibility = View.VISIBLE
                // signUpType 1 gets the 经纪约 label and any other value gets 线上约; tapping the label
                // opens a dialog describing that contract's scope.
                text = if (bean.signUpType == 1) "经纪约" else "线上约"
                setOnClickListener {
                    val msg = if (bean.signUpType == 1) {
                        "经纪约:\n合作范围包含线上直播和商务合作相关内容"
                    } else {
                        "线上约:\n合作范围仅限线上直播"
                    }
                    NotifyDialog.newInstance(supportFragmentManager, "火蕉小课堂", msg, "", "我知道了") {}
                        .setContentGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                }
            }

            //其余非平台类标签
            val specialService = bean.details.filter {
                it.type != RecruitmentDetailsType.PLATFORM.name
            }
            // Each non-platform detail becomes a 12sp grey TextView with 8dp horizontal and 6dp
            // vertical padding, appended to flowTag.
            specialService.forEach {
                val tag = TextView(this)
                tag.text = it.detailValue
                tag.textSize = 12f
                tag.setPadding(getDp(8), getDp(6), getDp(8), getDp(6))
                tag.setTextColor(Color.parseColor("#666666"))
                tag.setBackgroundResource(R.drawable.shape_view_bg_6)
                binding.flowTag.addView(tag)
            }

            //介绍
            binding.tvRecruitmentCondition.text = bean.description

            // Stored even when null, which turns the map click into a no-op.
            guildAddress = bean.address

            bean?.address?.apply {
                binding.tvLiveDetailAddress.text = "${address}${unitHouse}"
                binding.tvLiveAddress.text = "${city}-${country}"
            }

            //没有这个参数的才设置不显示
            if (bean?.address == null) {
                binding.tvLiveDetailAddress.text = "不限地址"
                binding.tvLiveAddress.visibility = View.GONE
            }

            // The server value replaces whatever the local toggle held before.
            isCollect = bean.isCollect
            setCollectionIcon(binding, isCollect)

            // The content container becomes visible only after the first details emission.
            binding.constraintRecruitment.visibility = View.VISIBLE
        }
        viewModel.recruitmentCollectLiveData.observe(this) {
            // Flips the cached flag rather than reading the response, so each response must match
            // exactly one toggle request.
            isCollect = !isCollect
            setCollectionIcon(binding, isCollect)
        }
        // Status 0 asks to complete the resume, 1 and 3 mean review and offer to toggle collect, 4
        // starts real-person auth whose OK result reruns the check, and any other value goes to
        // the scout-relation check and then session creation.
        viewModel.anchorDeliveryCheckLiveData.observe(this) { bean ->
            when (bean.status) {
                //0 未完善简历
                0 -> {
                    NotifyDialog.newInstance(
                        supportFragmentManager,
                        "简历未完善",
                        "你的简历还未完善，快去优化吧",
                        leftBtnText = "取消",
                        rightBtnText = "去优化",
                        result = AnchorCvHomeAction(this@RecruitmentDetailsActivity)
                    )
                }

                //审核中
                1, 3 -> {
                    NotifyNoTitleDialog.newInstance(
                        supportFragmentManager,
                        "你的简历还在审核中，先收藏职位晚点再来投递吧",
                        leftBtnText = "取消",
                        rightBtnText = "收藏职位"
                    ) {
                        viewModel.getRecruitmentCollect(!isCollect, idReq)
                    }
                }

                //未实人认证
                4 -> {
                    RealPersonAuthActivity.realPersonAuth(this, startActivityLauncher)
                }

                //星探保护期
                else -> {
                    // When a scout relation exists, every branch returns from the observer, so a
                    // session is created only when scoutRelation is null.
                    bean.scoutRelation?.run {
                        // signing == true wins over protect: the signing dialog shows and the
                        // protection dialogs are skipped.
                        if (signing == true) {// 正在签约
                            NotifyNoTitleDialog.newInstance(
                                supportFragmentManager,
                                "星探${scoutName}已为你和公会洽谈签约中,暂时无法投递哦",
                                leftBtnText = "我知道了",
                                rightBtnText = "收藏职位"
                            ) {
                                viewModel.getRecruitmentCollect(!isCollect, idReq)
                            }
                            return@observe
                        }
                        // During protection the dialog shows the end time and links to the user's
                        // scout page; otherwise its button opens a second dialog that leads to
                        // customer service.
                        if (protect == true) {
                            NotifyNoTitleStyleOneDialog.newInstance(
                                supportFragmentManager,
                                "当前处于星探推荐保护期\n个人简历仅支持通过星探投递哦",
                                "星探${scoutName}将为您服务至 $endTime",
                                "我的星探",
                                "我知道了",
                                OpenMyScoutInfoAction(this@RecruitmentDetailsActivity),
                                null
                            )
                        } else {/*非保护期有星探，弹出解绑弹窗*/
                            NotifyNoTitleStyleOneDialog.newInstance(
                                supportFragmentManager,
                                "当前处于星探推荐保护期\n个人简历仅支持通过星探投递哦",
                                "星探${scoutName}将为您服务",
                                "解绑星探",
                                "我知道了",
                                {
                                    NotifyDialog.newInstance(
                                        supportFragmentManager,
                                        "解绑出错",
                                        "您与当前星探的合作关系还未解除\n请联系星探处理后再进行解绑",
                                        "取消", "联系星探",
                                        result = {
                                            //打开客服
                                            WebViewActivity.startActivityMyCustomerService(this@RecruitmentDetailsActivity)
                                        })
                                },
                                null
                            )
                        }

                        return@observe
                    }
                    // A null stored identity type becomes an empty string, used for both the role
                    // and the resume type.
                    val userIDType = SpUtil.getInstance().userIDType.run {
                        this ?: ""
                    }
                    viewModel.createSession(
                        anchorResumeId = null,
                        formUserRole = userIDType,
                        recruitId = idReq,
                        resumeType = userIDType,
                        success = {
                            jumpSession(it)
                        })
                }
            }
        }
        // Shows the message part of the error pair as a centred toast.
        viewModel.errorLiveData.observe(this) {
            showCenterToast(this, it.second)
        }

        myScoutviewModel.myScoutBindLiveData.observe(this) {
            showCenterToast(this, "星探解绑成功")
        }
        myScoutviewModel.errorLiveData.observe(this) {
            showCenterToast(this, it.second)
        }

        // Sent last so that every observer above is registered before the response can arrive.
        viewModel.getRecruitmentDetails(idReq)
    }

    private fun setCollectionIcon(binding: ActivityRecruitmentDetailsBinding, isCollection: Boolean) {
        val drawable = ResourcesCompat.getDrawable(resources, if (isCollection) R.drawable.ic_recruitment_collected else R.drawable.ic_recruitment_uncollected, null)
        // setCompoundDrawables uses the drawable's existing bounds, so without setBounds the icon
        // would have zero size and not show.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvCollection.setCompoundDrawables(null, drawable, null, null)
        binding.tvCollection.text = if (isCollection) "已收藏" else "收藏"
    }

    private fun initClick(binding: ActivityRecruitmentDetailsBinding) {
        // Users whose stored identity type is neither ANCHOR nor SCOUT get no response to this
        // tap.
        binding.tvRegisterNow.setOnClickListener {
            val userIDType = SpUtil.getInstance().userIDType
            if (userIDType == UserIdentityType.ANCHOR.name) {
                viewModel.deliveryCheck()
            } else if (userIDType == UserIdentityType.SCOUT.name) {

                // Stops here when scoutIdVerify has shown its dialog.
                if (scoutIdVerify(userIDType)) return@setOnClickListener

                // The dialog returns the chosen resume id, which becomes anchorResumeId for the
                // scout's session.
                ScoutSubmitCVDialog.newInstance(supportFragmentManager, idReq) { id ->
                    viewModel.createSession(
                        anchorResumeId = id,
                        formUserRole = UserIdentityType.SCOUT.name,
                        recruitId = idReq,
                        resumeType = UserIdentityType.SCOUT.name,
                        success = {
                            jumpSession(it)
                        })
                }
            }
        }
        binding.tvCollection.setOnClickListener {
            viewModel.getRecruitmentCollect(!isCollect, idReq)
        }
        binding.consGuile.setOnClickListener {
            GuildMainActivity.startActivity(this, guildId)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivReport.setOnClickListener {
            WebViewActivity.startActivityComplaintsHandling(this)
        }
        // Installed map apps are checked first; a missing or malformed guild geo then leaves the
        // tap silent.
        binding.frameOpenMap.setOnClickListener {
            // 用公会地址的 geo（两段坐标以 ":" 分隔）打开已安装的第三方地图
            val installedPackageNames = ThirdPartyMapsGuide.getPackages(this)
            val installedNames = ArrayList<String>()
            if (installedPackageNames.contains("com.autonavi.minimap")) {
                installedNames.add("高德地图")
            }
            if (installedPackageNames.contains("com.baidu.BaiduMap")) {
                installedNames.add("百度地图")
            }
            if (installedPackageNames.contains("com.tencent.map")) {
                installedNames.add("腾讯地图")
            }
            // With no supported map app installed, a toast shows and the address is never read.
            if (installedNames.isEmpty()) {
                showCenterToast("您的手机上未安装地图")
                return@setOnClickListener
            }

            guildAddress?.apply guild@{
                this.geo?.apply {
                    // geo must contain ":" and split into exactly two parts, e.g. "30.5:114.3"
                    // gives lat 30.5 and lon 114.3; a part that is not a number becomes 0.0.
                    if (this.contains(":")) {
                        val geo = this.split(":")
                        if (geo.size == 2) {
                            val lat = geo[0].toDoubleOrNull() ?: 0.0
                            val lon = geo[1].toDoubleOrNull() ?: 0.0
                            val address = "${this@guild.address}${this@guild.unitHouse}"

                            ListItemDialog.newInstance(supportFragmentManager, "请选择需要打开的地图", installedNames) { index ->
                                val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
                                // Matched by the display name chosen in the list; note the first
                                // helper takes lon before lat while the other two take lat before
                                // lon.
                                when (installedNames[index]) {
                                    "高德地图" -> {
                                        ThirdPartyMapsGuide.goToAmap(this@RecruitmentDetailsActivity, bitmap, lon, lat, address, BuildConfig.isMainland)
                                    }

                                    "腾讯地图" -> {
                                        ThirdPartyMapsGuide.goToTencentMap(this@RecruitmentDetailsActivity, bitmap, lat, lon, address)
                                    }

                                    "百度地图" -> {
                                        ThirdPartyMapsGuide.goToBaidu(this@RecruitmentDetailsActivity, bitmap, lat, lon, address, BuildConfig.isMainland)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        binding.tvShare.setOnClickListener {
            recruitmentDetails?.apply {
                // A null avatar falls back to the guild placeholder resource; nothing happens
                // before details have loaded.
                getShareBitmap(this@RecruitmentDetailsActivity, guildUserInfo.avatar ?: R.drawable.ic_placeholder_guild) { bitmap ->
                    WxShareHandler(this@RecruitmentDetailsActivity, this)(bitmap)
                }
            }
        }
    }

    /**
     * Returns true only for a scout whose cached scoutAuth is false, after showing the add-anchor
     * dialog, so the caller stops before opening the resume picker.
     */
    private fun scoutIdVerify(userIDType: String?): Boolean {
        //是否是星探的情况
        if (userIDType == UserIdentityType.SCOUT.name) {
            //星探，主播是否验证过
            if (scoutAuth == false) {
                ImageNotifyDialog.newInstance(
                    supportFragmentManager, R.drawable.ic_scout_main_no_data,
                    "你暂未有旗下主播资料\n拥有3个及以上主播才可使用简历投递功能哦",
                    "添加主播"
                ) {
                    // Invoked from the dialog's confirm button with this activity.
                    ScoutIdVerifyAction(this)()
                }.apply {
                    setContentTextViewGravity(Gravity.CENTER_HORIZONTAL)
                }
                return true
            }
        }

        return false
    }

    internal fun jumpSession(sessionId: String?) {
        WebViewActivity.startActivitySessionRecord(this@RecruitmentDetailsActivity, sessionId)
    }

    companion object {
        /**
         * Passes the posting id under the "idReq" key that onCreate reads back.
         */
        fun open(context: Context, idReq: String) {
            context.startActivity(Intent(context, RecruitmentDetailsActivity::class.java).apply {
                putExtra("idReq", idReq)
            })
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; an OK result from real-person auth reruns the delivery check.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.deliveryCheck()
        }
    }

    /**
     * Lazily created on first use in initObserve or a click handler, scoped to this activity.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[RecruitmentDetailsViewModel::class.java]
    }

    internal val myScoutviewModel by lazy {
        ViewModelProvider(this)[MyScoutViewModel::class.java]
    }
}
