/*
 * Shows the anchor's personal-center screen: profile header, certification status, message
 * counters, hot recruitment jobs, a banner and a grid of other functions. Logged-in users get
 * extra entries and profile data; tourists get a login prompt and banner. The login state is read
 * once, when the fragment is constructed, and decides what each stage builds. onCreate fills the
 * function list, onViewCreated builds the views and adapters and then registers the LiveData
 * observers, and onResume asks the view model to load data. The observers then refill the shared
 * lists and notify their adapters; clicks mostly open web pages through WebViewActivity.
 */
package com.yj.huojiao.modules.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentAnchorPCenterBinding
import com.yj.huojiao.dialog.SwitchHostDialog
import com.yj.huojiao.modules.anchor.dialog.WheelAnchorTagDialog
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.modules.main.adapter.AnchorPCHotJobsAdapter
import com.yj.huojiao.modules.main.adapter.AnchorPCOtherFunAdapter
import com.yj.huojiao.modules.main.adapter.PCenterMessagesAdapter
import com.yj.huojiao.modules.main.adapter.PlatformListAdapter
import com.yj.huojiao.modules.main.viewmodel.AnchorPCenterViewModel
import com.yj.huojiao.modules.main.viewmodel.AnchorPlatform
import com.yj.huojiao.modules.main.viewmodel.FindGuildTopBannerBean
import com.yj.huojiao.modules.main.viewmodel.HotJobsBeanItem
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.CertificationStatusUtils
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.userIsLogin
import com.yj.huojiao.view.AnchorPersonCenterHeader
import com.youth.banner.indicator.CircleIndicator

import kotlin.math.roundToInt

/**
 * Clicks from the views passed to setClickVararg in initView land in onClick, which tells them
 * apart by comparing the view against the binding's fields.
 */
class AnchorPCenterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws
     * NullPointerException outside that window, so observers must use viewLifecycleOwner.
     */
    private var _binding: FragmentAnchorPCenterBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        // isLogin is a property initializer, so it is already set here; a logged-in user gets two
        // extra leading entries, 6 in total, against 4 for tourists. The click handler in
        // initOtherFun matches entries by these same string resources.
        if (isLogin) {
            otherFunList.add(
                Triple(
                    R.drawable.ic_appointment_calendar,
                    getString(R.string.appointment_calendar),
                    0
                )
            )
            otherFunList.add(
                Triple(
                    R.drawable.ic_my_scout,
                    getString(R.string.txt_my_scout),
                    0
                )
            )
        }
        otherFunList.add(
            Triple(
                R.drawable.ic_customer_service,
                getString(R.string.txt_customer_service),
                0
            )
        )
        otherFunList.add(
            Triple(
                R.drawable.ic_appeal_handling,
                getString(R.string.txt_appeal_handling),
                0
            )
        )
        otherFunList.add(
            Triple(
                R.drawable.ic_help_feedback,
                getString(R.string.txt_help_feedback),
                0
            )
        )
        otherFunList.add(
            Triple(
                R.drawable.ic_system_settings,
                getString(R.string.txt_system_settings),
                0
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root is also used in initView as the refresh
        // layout.
        _binding = FragmentAnchorPCenterBinding.inflate(inflater, container, false)

        // Makes the status bar transparent and sizes vStatusBar to its height, and gives the
        // navigation bar a white colour with dark icons.
        ImmersionBar.with(this)
            .statusBarView(binding.vStatusBar)
            .transparentStatusBar()
            .statusBarDarkFont(true) // 状态栏字体 true 黑色  false 白色
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init();

        return binding.root
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment; created on first use, in initObserve.
     */
    internal val viewModel: AnchorPCenterViewModel by lazy {
        ViewModelProvider(this)[AnchorPCenterViewModel::class.java]
    }

    /**
     * Backs the hot-jobs adapter; the observer refills it in place, and the item decoration reads
     * its size to find the last item.
     */
    private val hotJobsList = ArrayList<HotJobsBeanItem>()
    private lateinit var pCenterMessagesAdapter: PCenterMessagesAdapter
    private lateinit var anchorPCHotJobsAdapter: AnchorPCHotJobsAdapter
    private lateinit var anchorPCOtherFunAdapter: AnchorPCOtherFunAdapter
    private lateinit var platformListAdapter: PlatformListAdapter
    /**
     * Each entry is icon resource, label, and a third int; built once in onCreate and shown in a
     * 4-column grid.
     */
    private val otherFunList = ArrayList<Triple<Int, String, Int>>()
    /**
     * Each entry is count, label, and a second number (unread views for the third entry); the
     * labels drive click dispatch and must match the literals in initMessageRey and initObserve.
     */
    private val messagesFunList = ArrayList<Triple<Int, String, Int>>()
    /**
     * Evaluated once per fragment instance; logging in or out later does not change it until a new
     * fragment is created.
     */
    private val isLogin = SpUtil.getInstance().userInfo != null
    /**
     * A logged-in user starts with one local drawable id, which the banner click handler
     * recognises as an Int. Tourists start empty until the tourists-banner observer fills it.
     */
    private val bannerImgs: ArrayList<Any?> =
        when {
            isLogin -> arrayListOf(R.drawable.ic_anchor_p_center_edit_cv_banner_bg)
            else -> ArrayList()
        }
    /**
     * Built from bannerImgs; the banner observer mutates that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private val bannerAdapter = AnchorPCenterFragmentBannerAdapterClosure(bannerImgs)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first, since initMessageRey sets the lateinit pCenterMessagesAdapter
        // that the anchor-info observer calls setList on.
        initView()
        initObserve()
    }

    /**
     * Holds the resume id from the latest anchor info; empty until the first emission.
     */
    private var anchorResumeId: String = ""

    private fun initObserve() {
        // Each emission rebuilds the header, the certification block, the platform tags and the
        // message counters.
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) { data ->
            with(binding) {
                // Positional destructuring: the 15 names bind by component order, so reordering
                // the data class fields would silently swap values.
                val (
                    appealNum,
                    careerObjective,
                    name,
                    resumeId,
                    avatar,
                    collectionNum,
                    signedNum,
                    sex,
                    invitedNum,
                    authStatus,
                    followedGuildSignCate,
                    watchedList,
                    watchedNum,
                    watchedNumForRead,
                    isAuth
                ) = data
                // 头像
                if (isLogin) {
                    // Logged-in users get a sex-specific placeholder and error image: sex 1
                    // selects the boy drawable, any other value the girl one.
                    ivAnchorAvatar.load(avatar) {
                        error(if (sex == 1) R.drawable.ic_scout_placeholder_avatar_boy else R.drawable.ic_scout_placeholder_avatar_girl)
                        placeholder(if (sex == 1) R.drawable.ic_scout_placeholder_avatar_boy else R.drawable.ic_scout_placeholder_avatar_girl)
                    }
                } else {
                    ivAnchorAvatar.load(avatar)
                }
                // 性别
                ivAnchorSex.isVisible = isLogin
                // Values other than 1 or 2 leave whatever image the view already had.
                when (sex) {
                    1 -> ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_man)
                    2 -> ivAnchorSex.setImageResource(R.drawable.ic_scout_my_anchor_woman)
                }
                // 证件认证
                if (isAuth) {
                    authenticationIv.setImageResource(R.drawable.ic_authenticated)
                } else {
                    authenticationIv.setImageResource(R.drawable.ic_not_real_name)
                }

                // The watched count is passed to choose between "no views yet" and "viewed by N"
                // when the user is not certified.
                setAuthStatus(isAuth, watchedNum)

                anchorResumeId = resumeId
                // 主播名称
                tvAnchorName.text = name
                // 主播求职意向
                tvAnchorIntention.text = careerObjective
                // Forced visible because it is the click target that opens the career-objective
                // wheel dialog.
                tvAnchorIntention.visibility = View.VISIBLE

                // 平台列表
                platformListAdapter = PlatformListAdapter(followedGuildSignCate as MutableList<AnchorPlatform>)
                // A new adapter and a wrapping flexbox row manager are created on every emission,
                // so tags flow onto extra lines when they overflow.
                val managerTag = FlexboxLayoutManager(anchorPcTagView.context, FlexDirection.ROW, FlexWrap.WRAP)
                anchorPcTagView.layoutManager = managerTag
                anchorPcTagView.adapter = platformListAdapter
                // 消息栏数据
                messagesFunList.clear()
                // Rebuilds the four counters in the same order and labels as the initial zero
                // entries; only the "看过我" entry carries a second number, the unread view count.
                messagesFunList.add(
                    Triple(
                        invitedNum,
                        "邀约我",
                        0
                    )
                )
                messagesFunList.add(
                    Triple(
                        signedNum,
                        "已报名",
                        0
                    )
                )
                messagesFunList.add(
                    Triple(
                        watchedNum,
                        "看过我",
                        watchedNumForRead
                    )
                )
                messagesFunList.add(Triple(collectionNum, "收藏", 0))
                pCenterMessagesAdapter.setList(messagesFunList)
            }

        }

        // Fills the horizontal hot-jobs list; tourists request it in onResume.
        viewModel.hotJobsLiveData.observe(viewLifecycleOwner) { list ->
            hotJobsList.clear()
            hotJobsList.addAll(list)

            // Visibility is decided before the placeholder is added, so an empty list stays hidden
            // even for a logged-in user.
            binding.flTvHotJobs.isVisible = hotJobsList.isNotEmpty()
            binding.tvHotJobsTitle.isVisible = hotJobsList.isNotEmpty()
            binding.rcyPcHotJobs.isVisible = hotJobsList.isNotEmpty()

            // 登录且既没有被看过也没有收藏时，在首位插入一个占位项
            val anchorInfo = viewModel.anchorInfoLiveData.value
            // The check reads the current anchor info; before any anchor info arrives both
            // comparisons are false and nothing is added.
            if (isLogin && anchorInfo?.watchedNum == 0 && anchorInfo?.collectionNum == 0) {
                hotJobsList.add(0, HotJobsBeanItem("", "", 0, 0, 0, 0, "", "", 0, 0, 0, 1))
            }

            // A full refresh is used because the list may also have gained an item at position 0.
            anchorPCHotJobsAdapter.notifyDataSetChanged()
        }

        // A null or empty result hides the banner and keeps the old images; otherwise the images
        // are replaced in place.
        viewModel.homeTouristsBannerLiveData.observe(viewLifecycleOwner) { data ->
            binding.banner.isVisible = !data.isNullOrEmpty()
            if (!data.isNullOrEmpty()) {
                bannerImgs.clear()
                bannerImgs.addAll(data)
                bannerAdapter.notifyDataSetChanged()
            }
        }

        // Errors arrive as tag and message pairs; a failed tourists-banner load only hides the
        // banner, and every other error is shown as a centred toast.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMsg ->
            when (errorMsg.first) {
                "TouristsBanner" -> {
                    binding.banner.isVisible = false
                }

                else -> {
                    requireContext().showCenterToast(errorMsg.second)
                }
            }
        }

    }

    /**
     * The scroll listener below also carries its own runtime SDK check.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("SetTextI18n")
    private fun initView() = with(binding) {

        // Only logged-in users get the switch dialog; for tourists the title click does nothing.
        tvTitle.setOnClickListener {
            if (isLogin){
                SwitchHostDialog.newInstance(parentFragmentManager, AnchorPCenterFragmentInitViewClosure1x1x1)
            }
        }
        // Pull-to-refresh is used as a gesture rather than a reload: the drag opens the CV web
        // page and the refresh is finished at once. The 300dp header height, max drag rate 1 and
        // trigger rate 0.3 let a drag of about 90dp trigger it.
        root.setRefreshHeader(AnchorPersonCenterHeader(requireContext()), -1, 300.dp)
        root.setEnableLoadMore(false)
        root.setHeaderMaxDragRate(1F)
        root.setHeaderTriggerRate(0.3F)
        root.setEnableOverScrollBounce(false)
        root.setOnRefreshListener {
            WebViewActivity.startActivity(requireContext(), URLConstant.ANCHOR_CV_HOME)
            root.finishRefresh()
        }
        // 根据banner宽度设置高度已适配图片
        banner.post {
            // The cast assumes the banner's parent is a LinearLayout.
            val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = (banner.measuredWidth * 0.2279).roundToInt()
            banner.layoutParams = layoutParams
        }
        // 配置banner
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
            .setOnBannerListener { data, _ ->
                if (data is Int) {
                    WebViewActivity.startActivity(requireContext(), URLConstant.ANCHOR_CV_HOME)
                } else if (data is FindGuildTopBannerBean) {
                    val item = data
                    if (item.accessLogin == 1) {
                        userIsLogin(requireContext(), item.accessRole ?: "")
                    } else {
                        RouteNavigation.navActivity(
                            requireContext(),
                            if (item.link?.startsWith("http") == true) 2 else 1,
                            item.link
                        )
                    }
                }
            }
        // 头像
        ivAnchorAvatar.load(R.drawable.ic_def_avatar) {
            // Shows the default avatar, cropped to a circle, until anchor info loads a real one.
            transformations(CircleCropTransformation())
        }
        // 热门招募
        initHotJobsRcy(this)
        // 其他功能
        initOtherFun(this)

        // 设置点击事件
        setClickVararg(
            this@AnchorPCenterFragment,
            btnEditCv,
            tvAnchorIntention,
            tvXyRl,
            tvXyYyzz,
            tvXyReport,
            flTvHotJobs
        )

        // Tourists get a plain background, no refresh gesture, the login prompt, the user info, CV
        // button and certification block hidden, and a different hot-jobs title.
        if (!isLogin) {
            root.setBackgroundResource(0)
            root.setEnableRefresh(false)
            slNowLogin.isVisible = true
            tvTouristsTitle.isVisible = true
            lineUserInfo.visibility = View.GONE
            btnEditCv.visibility = View.GONE
            identityAuthenticationConditions.rootView.visibility = View.GONE
            tvNowLogin.setOnClickListener { startActivity(Intent(requireContext(), LoginActivity::class.java)) }
            tvHotJobsTitle.text = "正在招募"

            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_news, null)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvHotJobsTitle.setCompoundDrawables(drawable, null, null, null)
        } else {
            root.setBackgroundResource(R.drawable.layer_anchor_stationed_bg)
            // Fades bgView in as the page scrolls: with a 200px bgView, scrollY 50 gives alpha
            // 0.25 and scrollY 200 or more gives 1. A negative scrollY is clamped to 0, and a
            // height of 0 or less keeps alpha at 0.
            scrollview.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setOnScrollChangeListener { _, _, scrollY, _, _ ->
                        val heightBgView = bgView.layoutParams.height
                        val h = scrollY.run {
                            if (this < 0) 0
                            else this
                        }
                        val alpha = if (heightBgView > 0) {
                            if (h < heightBgView) {
                                h.toFloat() / heightBgView
                            } else 1F
                        } else 0F
                        bgView.alpha = alpha
                    }
                }
            }
        }
        // 消息栏
        initMessageRey(this)
    }

    /**
     * Chooses status text and button label from CertificationStatusUtils. Certified users get pair
     * 4, users with no views get pair 3, and other users get the watched-count variant; each
     * branch sets its own button colour.
     */
    private fun setAuthStatus(isAuth: Boolean, watchedListNum: Int) {
        val statusPair = if (isAuth) {
            // 已认证
            CertificationStatusUtils.getCertificationStatusPair(4).also {
                binding.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#DC901F"))
            }
        } else {
            if (watchedListNum == 0) {
                CertificationStatusUtils.getCertificationStatusPair(3)
            } else {
                CertificationStatusUtils.getCertificationStatusPair2(watchedListNum)
            }.also {
                binding.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#1BBAC5"))

            }
        }
        // A null pair leaves both texts null.
        binding.identityAuthenticationConditions.tvContent.text = statusPair?.first
        binding.identityAuthenticationConditions.btnStatus.text = statusPair?.second

        // Dispatches on the button's current text, so it only reacts to these three labels; all
        // three open the identity authentication page, and any other label does nothing.
        binding.identityAuthenticationConditions.btnStatus.setOnClickListener {
            when (binding.identityAuthenticationConditions.btnStatus.text) {
                "立即行动" -> {
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.IDENTITY_AUTHENTICATION
                    )
                }
                "提高热度" -> {
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.IDENTITY_AUTHENTICATION
                    )
                }
                "查看权益" -> {
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.IDENTITY_AUTHENTICATION
                    )
                }
            }
        }
    }

    /**
     * Seeds four zero counters so the grid gets its column count (4, from the list size) and shows
     * labels before anchor info arrives.
     */
    private fun initMessageRey(binding: FragmentAnchorPCenterBinding) {
        messagesFunList.clear()
        messagesFunList.add(
            Triple(
                0,
                "邀约我",
                0
            )
        )
        messagesFunList.add(
            Triple(
                0,
                "已报名",
                0
            )
        )
        messagesFunList.add(
            Triple(
                0,
                "看过我",
                0
            )
        )
        messagesFunList.add(
            Triple(
                0,
                "收藏",
                0
            )
        )
        pCenterMessagesAdapter = PCenterMessagesAdapter(messagesFunList)
        binding.recyclerMessage.apply {
            layoutManager = GridLayoutManager(requireContext(), messagesFunList.size)


            adapter = pCenterMessagesAdapter
        }

        // Dispatches on the label of the tapped entry. Each case first passes the login check,
        // returning when it fails, then logs an analytics event and opens the cooperation page
        // (tab 1 or 2) or the look-record page (watched or collect).
        pCenterMessagesAdapter.setOnItemClickListener { _, _, position ->
            val item = pCenterMessagesAdapter.getItem(position).second
            when (item) {
                "邀约我" -> {
                    if (!userIsLogin(requireContext())) return@setOnItemClickListener
                    JAnalyticsUtils.onCountEvent("zbmy_invite")
                    WebViewActivity.startActivity(
                        requireContext(),
                        "${URLConstant.MINE_COOPERATION}?navActiveId=1"
                    )
                }

                "已报名" -> {
                    if (!userIsLogin(requireContext())) return@setOnItemClickListener
                    JAnalyticsUtils.onCountEvent("zbmy_sign")
                    WebViewActivity.startActivity(
                        requireContext(),
                        "${URLConstant.MINE_COOPERATION}?navActiveId=2"
                    )
                }

                "看过我" -> {
                    if (!userIsLogin(requireContext())) return@setOnItemClickListener
                    JAnalyticsUtils.onCountEvent("zbmy_visit")
                    WebViewActivity.startActivity(
                        requireContext(),
                        "${URLConstant.ANCHOR_LOOK_RECORD}?type=watched"
                    )
                }

                "收藏" -> {
                    if (!userIsLogin(requireContext())) return@setOnItemClickListener
                    JAnalyticsUtils.onCountEvent("zbmy_like")
                    WebViewActivity.startActivity(
                        requireContext(),
                        "${URLConstant.ANCHOR_LOOK_RECORD}?type=collect"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Sets up a horizontal list whose click handler opens a recruit detail page.
     */
    private fun initHotJobsRcy(binding: FragmentAnchorPCenterBinding) {
        anchorPCHotJobsAdapter = AnchorPCHotJobsAdapter(hotJobsList)
        binding.rcyPcHotJobs.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing by adapter position: 12dp before the first item, 8dp after each item and
                // 12dp after the last. With 3 items, position 0 gets left 12 and right 8, position
                // 1 right 8, and position 2 right 12.
                val lm = parent.layoutManager
                if (lm !is LinearLayoutManager) return
                val pos = lm.getPosition(view)
                if (pos == 0) {
                    outRect.left = 12.dp
                }
                outRect.right = if (pos == hotJobsList.size - 1) 12.dp else 8.dp
            }
        })
        binding.rcyPcHotJobs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcyPcHotJobs.adapter = anchorPCHotJobsAdapter
        // Only items whose type is 0 open a detail page, using the item's id as the query value.
        anchorPCHotJobsAdapter.setOnItemClickListener { _, _, position ->
            if (anchorPCHotJobsAdapter.getItem(position).type == 0) {
                JAnalyticsUtils.onCountEvent("zbmy_hot")
                WebViewActivity.startActivity(
                    requireContext(),
                    "${URLConstant.RECRUIT_DETAIL}?id=${anchorPCHotJobsAdapter.getItem(position).id}"
                )
            }
        }
    }

    /**
     * The adapter is given otherFunList, which onCreate filled; a 4-column grid puts the 6
     * logged-in entries on two rows.
     */
    private fun initOtherFun(binding: FragmentAnchorPCenterBinding) {
        anchorPCOtherFunAdapter =
            AnchorPCOtherFunAdapter(requireContext(), otherFunList).also { adapter ->
                adapter.setItemClickListener { _, pos ->
                    when (otherFunList[pos].second) {
                        getString(R.string.txt_my_scout) -> {
                            JAnalyticsUtils.onCountEvent("zbmy_myxt")
                            WebViewActivity.startActivity(
                                requireContext(),
                                URLConstant.ANCHOR_MY_SCOUT
                            )
                        }

                        getString(R.string.identity_authentication) -> {
                            WebViewActivity.startActivity(
                                requireContext(),
                                URLConstant.IDENTITY_AUTHENTICATION
                            )
                        }

                        getString(R.string.appointment_calendar) -> {
                            WebViewActivity.startActivity(
                                requireContext(),
                                URLConstant.APPOINTMENT_CALENDAR
                            )
                        }

                        getString(R.string.txt_customer_service) -> {
                            if (!userIsLogin(requireContext())) return@setItemClickListener
                            WebViewActivity.startActivityMyCustomerService(requireContext())
                        }

                        getString(R.string.txt_appeal_handling) -> {
                            if (!userIsLogin(requireContext())) return@setItemClickListener
                            WebViewActivity.startActivityComplaintsHandling(requireContext())
                        }

                        getString(R.string.txt_help_feedback) -> {
                            WebViewActivity.startActivityHelpCenter(requireContext())
                        }

                        getString(R.string.txt_system_settings) -> {
                            if (!userIsLogin(requireContext())) return@setItemClickListener
                            startActivity(
                                Intent(
                                    requireContext(),
                                    SettingsActivity::class.java
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
        binding.rcyPcOtherFun.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = anchorPCOtherFunAdapter
        }
    }

    /**
     * Runs on every resume, so counters and banners reload after returning from the web pages
     * opened here. Tourists load the banner and hot jobs, logged-in users the anchor info.
     */
    override fun onResume() {
        super.onResume()
        if (!isLogin) {
            viewModel.getTouristsBanner()
            viewModel.hotRecruit()
        } else {
            viewModel.getAnchorInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference while the fragment itself can outlive its view, for example on
        // the back stack.
        _binding = null
    }

    override fun onClick(v: View?) {
        with(binding) {
            when (v) {
                btnEditCv -> {
                    JAnalyticsUtils.onCountEvent("zbmy_profile_edit")
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.ANCHOR_CV_HOME
                    )
                }

                tvAnchorIntention -> {
                    // Opens the tag wheel with mode 1; a null result, as when nothing is selected,
                    // skips the update.
                    WheelAnchorTagDialog.show(
                        parentFragmentManager,
                        1
                    ) {
                        if (it != null) {
                            viewModel.updateCareerObjective(
                                it, AnchorPCenterFragmentOnClickClosure1x1x1x1(this@AnchorPCenterFragment)
                            )
                        }
                    }
                }

                tvXyRl -> {
                    WebViewActivity.startActivityTalentServiceLicense(requireContext())
                }

                tvXyYyzz -> {
                    WebViewActivity.startActivityBusinessLicense(requireContext())
                }

                tvXyReport -> {
                    WebViewActivity.startActivityComplaints(requireContext())
                }

                // Opens HomeActivity on its home navigation index.
                flTvHotJobs -> {
                    HomeActivity.startActivity(requireContext(), NavigationIndex.HOME.value)
                }
            }
        }
    }

    /**
     * mHits is an array of counts (8) longs, all zero at creation; duration is 3000.
     */
    val counts = 8
    val duration: Long = 3000
    val mHits = LongArray(counts)

    companion object {
        // Creates the fragment with an empty arguments bundle.
        @JvmStatic
        fun newInstance() =
            AnchorPCenterFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, which the
     * Activity Result API requires to happen before the fragment is started.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }
}
