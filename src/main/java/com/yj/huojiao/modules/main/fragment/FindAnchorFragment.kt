/*
 * Drives the home tab where a user browses anchor résumés for one of their own recruit posts. It
 * shows a horizontal strip of recruits (SearchRangeAdapter) and a RecyclerView of résumés
 * (FindAnchorAdapter) that toggles between a snapping card pager and a vertical list. Picking a
 * recruit sets viewModel.selectedRecruit, and its observer re-runs the résumé search and sets the
 * call-to-action bar. Results come back through the view-model LiveData observers registered in
 * onViewCreated. The two scroll listeners request the next page at the end of the list and send
 * view analytics through buriedPoint. A chain of startup popups runs through isShowDialogLiveData,
 * activitiesList, showHighlightSteps and showAnchorUpdateTips, ending in the
 * notification-permission prompt.
 */
package com.yj.huojiao.modules.main.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.dp
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentFindAnchorBinding
import com.yj.huojiao.databinding.ItemSearchAnchorRangeBinding
import com.yj.huojiao.dialog.AppUpdateDialog
import com.yj.huojiao.dialog.EveyDayUpdateTipDialog
import com.yj.huojiao.dialog.NotifyDialog
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.dialog.TipsNoticeOpenDialog
import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.modules.activityes.NewActivitiesPro
import com.yj.huojiao.modules.buriedPoint.BuriedPointViewModel
import com.yj.huojiao.modules.main.ApplicationUpdate
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.main.adapter.FindAnchorAdapter
import com.yj.huojiao.modules.main.adapter.SwitchItemType
import com.yj.huojiao.modules.main.dialog.FindAnchorCourseDialog
import com.yj.huojiao.modules.main.viewmodel.FindAnchorViewModel
import com.yj.huojiao.modules.main.viewmodel.HomeViewModel
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.modules.web.WebViewBottomDialog
import com.yj.huojiao.utils.Action
import com.yj.huojiao.utils.BuriedPointBeanUtils
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.ItemType
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.MMKVUtils
import com.yj.huojiao.utils.PageName
import com.yj.huojiao.utils.PermissionsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.TextSpanBuilder
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.setMargins
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.visible
import com.yj.huojiao.view.MyPagerSnapHelper

import kotlinx.coroutines.launch

/**
 * @description: 首页-找主播
 */
class FindAnchorFragment : BaseFragment() {
    //viewModel
    private val viewModel: FindAnchorViewModel by lazy {
        // All three view models are scoped to this fragment through ViewModelProvider(this), so
        // they are created on first use and live as long as the fragment.
        ViewModelProvider(this)[FindAnchorViewModel::class.java]
    }
    private val buriedPointViewModel: BuriedPointViewModel by lazy {
        ViewModelProvider(this)[BuriedPointViewModel::class.java]
    }
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    private lateinit var binding: FragmentFindAnchorBinding
    private var anchorAdapter: FindAnchorAdapter? = null
    private var searchRangeAdapter: SearchRangeAdapter? = null
    /**
     * Read once on first access and cached for the fragment's lifetime; a missing value becomes ""
     * and then matches no UserIdentityType name in tipsNoticeOpen.
     */
    private val userIDType: String by lazy { SpUtil.getInstance().getUserIDType() ?: "" }
    private lateinit var stateLayout: StateLayout
    /**
     * Set to true the first time the user reaches the end of a "推荐" recruit's résumés and never
     * cleared in this class, so the end-of-list prompt appears once per fragment instance.
     */
    private var isPageChangeShowRecommended = false//卡片切换时是否已显示推荐列表
    /**
     * Index of the last tapped résumé; refreshSingleData reloads only this row when the résumé
     * page returns RESULT_OK, and -1 means nothing has been tapped yet.
     */
    private var clickItemPosition = -1
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment reaches STARTED; résumé pages opened through this launcher refresh the tapped
     * row on RESULT_OK.
     */
    private val resumeDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshSingleData()
            }
        }
    /**
     * Only exists while card mode is active: switchItem creates and attaches it for cards and
     * destroys it and sets it to null for list mode; mScrollListenerCard uses it to find the
     * snapped page.
     */
    private var pagerSnapHelper: MyPagerSnapHelper? = null
    private lateinit var applicationUpdate: ApplicationUpdate
    /**
     * Set by the AppUpdateDialog download callback and read by onActivityResult to install the
     * downloaded package.
     */
    var downloadpath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindAnchorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarView(binding.vStatusBar)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
        // Wraps contentLayout so loading, empty and error views can replace it; retrying from the
        // error view runs the same full refresh as the first load.
        stateLayout =
            StateLayout(requireContext()).config(
                emptyViewRes = R.layout.layout_find_anchor_empty,
                errorViewRes = R.layout.layout_find_anchor_error,
                emptyBtnText = getString(R.string.contact_customer_service),
                emptyClick = {
                    WebViewActivity.startActivityMyCustomerService(requireContext())
                },
                errorBtnText = getString(R.string.try_again),
                errorClick = {
                    refreshData(true)
                }
            ).wrap(binding.contentLayout)
        binding.apply {
            //为什么招聘
            findAnchorWhyBtn.setOnClickListener {
                FindAnchorCourseDialog.show(childFragmentManager)
            }
            addRecruitIv.setOnClickListener {
                WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_INDEX)
                JAnalyticsUtils.onCountEvent("zzb_jd_add")
            }
            //增加查看次数
            btnAddWatchCount.setOnClickListener {
                WebViewBottomDialog.showAppBuyCard(childFragmentManager, 2)
            }
            //刷新列表
            llRefreshList.setOnClickListener {
                // Passes true, while the selectedRecruit observer calls the same search with no
                // argument.
                viewModel.fetchAnchorResumeSearchRefresh(true)
            }
            //发布招募 / 开放招募
            postRecruitmentButton.setOnClickListener {
                // The branch depends on the button text, which only the selectedRecruit observer
                // sets: "发布招募" for a recommended recruit, "开放招募" for a draft or to-be-opened one,
                // whose detail page is opened by id.
                val isPush = postRecruitmentButton.text == "发布招募"
                if (isPush) {
                    WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_INDEX)
                    JAnalyticsUtils.onCountEvent("zzb_jd")
                } else {
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.RECRUIT_DETAIL + "?id=${viewModel.selectedRecruit.value?.id}"
                    )
                }
            }
            //切换搜索范围
            searchRangeRv.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Puts 8dp after every chip, the last one included.
                        outRect.right = 8.dp
                    }
                })
                searchRangeAdapter = SearchRangeAdapter(null).apply {
                    setOnItemClickListener { adapter, _, position ->
                        val bean = adapter.data[position] as RecruitBean
                        // Tapping the chip that is already selected does nothing, so the search is
                        // not fired again for the same recruit.
                        if (viewModel.selectedRecruit.value != null && viewModel.selectedRecruit.value?.id == bean.id)
                            return@setOnItemClickListener
                        // Setting selectedRecruit triggers its observer, which redraws the chips
                        // and re-runs the résumé search; the rest of this handler only builds a
                        // summary toast.
                        viewModel.selectedRecruit.value = bean
                        val jobName = bean.positionName
                        val city = bean.city
                        val workingLife = bean.workYearsDesc
                        // A minimum commission of zero or less shows as "面议"; otherwise a range is
                        // shown, for example min 10 and max 20 give "10%-20%".
                        val commissionTip =
                            if (bean.commissionRatioMin <= 0) "面议" else "${bean.commissionRatioMin}%-${bean.commissionRatioMax}%"
                        // treatmentType picks the salary prefix for types 1 to 3; type 4 omits the
                        // salary range, and any other value falls back to the type-1 wording.
                        val requirement = when (bean.treatmentType) {
                            1 -> "保底 ${bean.minSalary}-${bean.maxSalary}K 提成 $commissionTip"//保底+提成
                            2 -> "底薪 ${bean.minSalary}-${bean.maxSalary}K 提成 $commissionTip"//底薪+提成
                            3 -> "签约费 ${bean.minSalary}-${bean.maxSalary}K 提成 $commissionTip"//签约费+提成
                            4 -> "无保底 提成 $commissionTip"//"提成",
                            else -> "保底 ${bean.minSalary}-${bean.maxSalary}K 提成 $commissionTip"
                        }
                        showCenterToast(requireContext(), "$jobName\n$city / $workingLife\n$requirement")
                    }
                }
                adapter = searchRangeAdapter
            }
            //主播列表
            anchorAdapter = FindAnchorAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    if (FastClickUtils.isFastDoubleClick(800)) return@setOnItemClickListener
                    // Recorded before any branch, so even a zone-data or dialog tap becomes the
                    // row refreshSingleData looks at; that method skips zone rows.
                    clickItemPosition = position
                    val bean = adapter.data[position] as AnchorCvDetailsBean
                    val anchorResumeId = bean.anchorResumeId
                    val jid = viewModel.selectedRecruit.value?.id
                    JAnalyticsUtils.onCountEvent("zzb_profile", mapOf("jid" to jid.toString()))
                    if (bean.isZoneData) {//简历专区
                        WebViewActivity.startActivity(requireContext(), URLConstant.TALENT_HOME)
                        return@setOnItemClickListener
                    }
                    //推荐时跳转不需要请求
                    if (viewModel.selectedRecruit.value?.anchorType == "推荐") {
                        val url = URLConstant.AUTHOR_HOME + "?anchorResumeId=${anchorResumeId}" + "&isRecommend=1"
                        WebViewActivity.startActivity(
                            requireContext(),
                            resumeDetailsLauncher,
                            url
                        )
                        return@setOnItemClickListener
                    }
                    // Draft or to-be-opened recruits cannot unlock résumé details; the dialog's
                    // confirm button leads to the recruit's detail page instead.
                    if (viewModel.selectedRecruit.value?.status == RecruitStatus.STATUS_TO_BE_OPENED.value
                        || viewModel.selectedRecruit.value?.status == RecruitStatus.STATUS_DRAFT.value
                    ) {
                        NotifyDialog.newInstance(
                            childFragmentManager,
                            "",
                            "开放招募即可解锁主播简历详情哦~",
                            getString(R.string.look_again),
                            "开放招募"
                        ) {
                            WebViewActivity.startActivity(
                                requireContext(),
                                URLConstant.RECRUIT_DETAIL + "?id=${viewModel.selectedRecruit.value?.id}"
                            )
                        }
                        return@setOnItemClickListener
                    } else {
                        // For an open recruit the server pass check runs first, and the résumé
                        // page opens only from its callback, carrying both the résumé id and the
                        // recruit id as jid.
                        viewModel.fetchAnchorResumeDetailPassCheck(anchorResumeId, jid) {
                            WebViewActivity.startActivity(
                                requireContext(),
                                resumeDetailsLauncher,
                                URLConstant.AUTHOR_HOME + "?anchorResumeId=${anchorResumeId}&jid=${jid}"
                            )
                        }
                        return@setOnItemClickListener
                    }
                }
                setOnItemChildClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as AnchorCvDetailsBean
                    // Each badge tap only explains the badge with a toast, except the
                    // certification badge, which opens the anchor intro page by résumé id, and the
                    // collect button.
                    when (view.id) {
                        //简历是否包含音频
                        R.id.img_audio -> {
                            showCenterToast("此主播简历包含音频")
                        }
                        //用户是否上传过视频
                        R.id.img_video -> {
                            showCenterToast("该主播拥有至少一个展示视频")
                        }
                        //已实名认证的用户显示认证标识
                        R.id.img_certification -> {
                            WebViewActivity.startActivity(
                                requireContext(),
                                URLConstant.ANCHOR_INTRO + "${bean.anchorResumeId}"
                            )
                        }
                        //是否与公会签约中，已签约显示签约图标
                        R.id.img_in_the_contract -> {
                            showCenterToast("此主播正与公会/商家进行合作签约")
                        }
                        //是否入选精选推荐，已入选显示推荐图标
                        R.id.top_choose_tag_iv -> {
                            showCenterToast("该主播入选精选推荐")
                        }
                        //近期是否有公会在与该用户沟通
                        R.id.sl_hotTalk -> {
                            showCenterToast("近期至少有5家公会在与该主播沟通")
                        }
                        //收藏
                        R.id.collect_img -> {
                            if (FastClickUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                            // The target state is computed now, but bean.collect, the selected
                            // state and the server call are applied only when the 200 ms shrink
                            // animation ends.
                            val f = !bean.collect
                            val animatorSet = AnimatorSet()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f),
                                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f)
                            )
                            animatorSet.duration = 200
                            animatorSet.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The animation runs 1 to 0.8 with no way back, so the scale
                                    // is reset by hand to restore the icon's size.
                                    view.scaleX = 1f
                                    view.scaleY = 1f
                                    if (f) {
                                        showCenterToast("已记录本次好感度，预计24h后自动送达列表顶部")
                                    } else {
                                        showCenterToast("已从意向列表撤出")
                                    }
                                    bean.collect = f
                                    view.isSelected = f
                                    // The local bean and icon are already toggled before this
                                    // request runs, and its callback is empty, so a failed request
                                    // leaves the local state unchanged.
                                    viewModel.fetchCollectResume(bean.anchorResumeId, f) {}
                                }
                            })
                            animatorSet.start()
                        }
                        //近期看过
                        R.id.have_read_view -> {
                            showCenterToast("您已在近期看过该主播主页")
                        }
                    }
                }
            }

            reyAnchorCard.adapter = anchorAdapter
            // The adapter starts in card mode, and switchItem right below applies that layout and
            // advances viewModel.switchItemType.
            anchorAdapter?.switchType = SwitchItemType.CARD.type
            imgSwitch.setImageResource(R.drawable.ic_switch_view_list)
            // switchItem is a toggle driven by viewModel.switchItemType, so this first call both
            // lays out the current mode and stores the mode the switch button will apply next.
            switchItem(this)
            //切换视图类型
            imgSwitch.setOnClickListener {
                switchItem(this)
            }
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh reloads the résumé zone entry and the recruit list with the
                // résumé refresh flag set; finishRefresh is called from the refreshComplete
                // observer.
                viewModel.getResumeZoneData()
                refreshData(true)
            }
            //简历专区
            binding.imgResumeZone.setOnClickListener {
                WebViewActivity.startActivity(requireContext(), URLConstant.TALENT_HOME)
            }
        }
        //数据观察
        viewModel.apply {
            errorLiveData.observe(viewLifecycleOwner) {
                stateLayout.showError()
                // The error payload is a pair whose second value is cast to String for the toast,
                // so a non-String second value would throw here.
                showCenterToast(it.second as String)
            }
            //招募列表
            recruitList.observe(viewLifecycleOwner) {
                // No recruits switches the whole content area to the empty view; a non-empty list
                // only replaces the chips, and the content view returns once refreshAnchorList
                // fires.
                if (it.isNullOrEmpty()) {
                    stateLayout.showEmpty()
                } else {
                    searchRangeAdapter?.setNewInstance(it.toMutableList())
                }
            }
            //招募
            selectedRecruit.observe(viewLifecycleOwner) {
                // Redraws every chip because the highlight in convert depends on the selected id,
                // not on item data.
                searchRangeAdapter?.notifyDataSetChanged()
                viewModel.fetchAnchorResumeSearchRefresh()
                // Chooses the bottom bar: draft or to-be-opened recruits get the open-recruitment
                // prompt, recommended ones get the publish prompt, and all others get the refresh
                // and add-views bar.
                if (it.status == RecruitStatus.STATUS_TO_BE_OPENED.value
                    || it.status == RecruitStatus.STATUS_DRAFT.value
                ) {
                    binding.postRecruitmentLayout.visible()
                    binding.postRefreshAddLayout.gone()
                    binding.postRecruitmentText.text = "开放招募令才可解锁与主播的沟通权限"
                    binding.postRecruitmentButton.text = "开放招募"
                } else {
                    if (it.anchorType == "推荐") {
                        binding.postRecruitmentLayout.visible()
                        binding.postRefreshAddLayout.gone()
                        binding.postRecruitmentText.text = "发布招募令，查看更多主播~"
                        binding.postRecruitmentButton.text = "发布招募"
                    } else {
                        binding.postRecruitmentLayout.gone()
                        binding.postRefreshAddLayout.visible()
                    }
                }
            }
            //刷新完成
            refreshComplete.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
            }
            //滑动到推荐列表
            pageChangeShowRecommended.observe(viewLifecycleOwner) {
                NotifyNoTitleDialog.newInstance(
                    childFragmentManager,
                    getString(R.string.want_get_more_anchors_please_issue_recruitment), getString(R.string.look_again), getString(R.string.post_recruitment)
                ) {
                    WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_INDEX)
                }
            }
            //刷新主播列表
            refreshAnchorList.observe(viewLifecycleOwner) {
                // A new résumé page always brings back the content view, replacing any loading,
                // empty or error view.
                stateLayout.showContent()
                lifecycleScope.launch {
                    anchorAdapter?.setList(it)
                }
            }
            //加载更多主播列表
            loadMoreAnchorList.observe(viewLifecycleOwner) {
                lifecycleScope.launch {
                    anchorAdapter?.addData(it)
                }
            }
            //本地配置需要显示更新tips
            showAnchorUpdateTips.observe(viewLifecycleOwner) {
                // Every branch ends in tipsNoticeOpen; in the daily-update branch it waits until
                // the tip dialog is dismissed.
                if (it) {
                    if (viewModel.selectedRecruit.value?.anchorType == "推荐") {
                        tipsNoticeOpen()
                    } else {
                        //更新频率
                        val frequency =
                            if (viewModel.selectedRecruit.value?.status == RecruitStatus.STATUS_TO_BE_OPENED.value) 10 else if (viewModel.selectedRecruit.value?.status == RecruitStatus.STATUS_DRAFT.value) 10 else 20
                        EveyDayUpdateTipDialog.newInstance(childFragmentManager, frequency) {
                        }.setLeftBtnClick {
                            // The left button writes true under the view model's
                            // SHOW_ANCHOR_UPDATE_TIPS_KEY in the app config store.
                            MMKVUtils.getMmKVAppConfig().encode(viewModel.SHOW_ANCHOR_UPDATE_TIPS_KEY, true)
                        }.setDismiss {
                            tipsNoticeOpen()
                        }
                    }
                } else {
                    tipsNoticeOpen()
                }
            }
            //剩余查看次数
            watchCount.observe(viewLifecycleOwner) {
                // A null count clears the label; otherwise the label and the number get separate
                // colours, for example "剩余查看次数：" then "3".
                if (it == null) {
                    binding.watchCountText.text = ""
                } else {
                    val data = "$it"
                    binding.watchCountText.text = TextSpanBuilder.create("").apply {
                        append("剩余查看次数：").foregroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_secondary
                            )
                        )
                        append(data).foregroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_primary
                            )
                        )
                    }.build()
                }
            }
            // 简历专区入口
            resumeZoneBean.observe(viewLifecycleOwner) {
                // The entry hides when the zone list is null or empty, yet its animation and
                // margins are still applied.
                binding.imgResumeZone.visibility =
                    if (it.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.imgResumeZone.playAnimation()
                // switchItemType holds the mode the next toggle will apply, so LIST here means
                // cards are showing; these margins match those set by switchItem for the current
                // mode.
                if (viewModel.switchItemType == SwitchItemType.LIST.type) {
                    binding.imgResumeZone.setMargins(0, 0, 8.dp, 129.dp)
                } else {
                    binding.imgResumeZone.setMargins(0, 0, 8.dp, 52.dp)
                }
            }
            loadDataEmpty.observe(viewLifecycleOwner) {
                // Shown only when the view model reports an empty load and the stored preference
                // allows the dialog; the confirm button opens the résumé zone page.
                if (it && SpUtil.getInstance().isShowLoadEmptyDataDialog()) {
                    val content =
                        Html.fromHtml("招募令推荐主播每天上午8点限量更新哦，现在前往<b><font color='#EF4F4F' font-weight='bold'>简历专区</font></b>可解锁更多优选主播！")
                    NotifyDialog.newInstance(
                        childFragmentManager,
                        "到底啦",
                        content,
                        "关闭",
                        "简历专区"
                    ) {
                        WebViewActivity.startActivity(requireContext(), URLConstant.TALENT_HOME)
                    }
                }
            }
            isShowDialogLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Starts the popup chain: showUpdateAppDialog ends in viewModel.pop() on every
                    // path that shows no dialog, and also when the dialog is destroyed.
                    showUpdateAppDialog()
                }
            }
            //活动中心
            activitiesList.observe(viewLifecycleOwner) {
                showActivitiesDialog(it)
            }

            // True runs the highlight guide, whose dismissal calls anchorUpdateTips; false calls
            // viewModel.anchorUpdateTips right away.
            showHighlightSteps.observe(viewLifecycleOwner) {
                if (it) {
                    showHighlightSteps()
                } else {
                    anchorUpdateTips()
                }
            }
        }
        //发布招募成功
        LiveDataBus.get().with("issueRecruitSuccess").observe(viewLifecycleOwner) {
            // Publishing a recruit anywhere in the app, reported through this app-wide bus key,
            // reloads recruits together with résumés.
            refreshData(true)
        }
        //更新道具个数
        LiveDataBus.get().with("emitUpdatePropCount").observe(viewLifecycleOwner) {
            viewModel.fetchMyPackage()
        }

        // First load: loading view, full recruit and résumé fetch, then the résumé zone entry.
        stateLayout.showLoading()
        refreshData(true)
        viewModel.getResumeZoneData()
        //推荐简历收藏
        MMKVUtils.getString("recommend_anchorResumeId")?.apply {
            if (this.isNotEmpty()) {
                viewModel.fetchCollectResume(this, true) {
                    MMKVUtils.getMmKVAppConfig().removeValueForKey("recommend_anchorResumeId")
                }
            }
        }
    }

    private fun showUpdateAppDialog() {
        // A null result or an optional update blocked by the stored preference goes straight to
        // viewModel.pop(); a forced update shows the dialog whatever the preference says.
        homeViewModel.appUpdate {
            if (it != null) {
                if (SpUtil.getInstance().isShowUpdateDialog(requireContext()) || it.needUpdate) {
                    AppUpdateDialog.instance(
                        childFragmentManager,
                        it.versionNumber,
                        it.intro ?: "",
                        it.needUpdate,
                        homeViewModel
                    ) { path ->
                        downloadpath = path
                    }.setDestroyListener {
                        viewModel.pop()
                    }
                } else {
                    viewModel.pop()
                }
            }
            if (it == null) {
                viewModel.pop()
            }
        }
    }

    //活动中心弹窗
    private fun showActivitiesDialog(list: List<ActivitiesBean>) {
        // Closing the activity centre calls fetchUserBit.
        NewActivitiesPro.with(childFragmentManager).setActivitiesData(list).setOnDismissCallback {
            viewModel.fetchUserBit()
        }.show()
    }

    //检查通知权限提示
    private fun tipsNoticeOpen() {
        // Prompts only when notifications are off and the stored preference still allows the
        // prompt; guild and merchant identities get recruiting copy, everyone else job-seeker
        // copy.
        if (!SystemUtils.isNotificationEnabled(requireContext()) && SpUtil.getInstance().isShowNoticeTipsDialog()) {
            val content =
                if (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name)
                    "新主播到位，招募报名不错过～"
                else "高薪职位，报名结果马上知～"
            TipsNoticeOpenDialog.newInstance(childFragmentManager, content) {
                // On API 33 and above the POST_NOTIFICATIONS runtime permission is requested;
                // older versions have no such permission, so the user is sent to system settings
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsUtils.getInstance().chekPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        object : PermissionsUtils.IPermissionsResult {
                            override fun OnSuccess() {

                            }

                            override fun OnFail(ungranted: MutableList<String>?) {

                            }
                        }
                    )
                } else {
                    gotoSet()
                }
            }
        }
    }

    private fun gotoSet() {
        SystemUtils.gotoSet(requireContext())
    }

    private fun switchItem(binding: FragmentFindAnchorBinding) {
        // Toggle: the CARD branch shows cards and stores LIST as the next mode, and the LIST
        // branch does the reverse, so the stored value is always the opposite of the layout on
        // screen.
        when (viewModel.switchItemType) {
            SwitchItemType.CARD.type -> {
                binding.imgResumeZone.setMargins(0, 0, 8.dp, 129.dp)
                // Swaps listeners so only the listener for the current layout handles paging and
                // analytics; removing one that was never added does nothing.
                binding.reyAnchorCard.removeOnScrollListener(mScrollListenerList)
                binding.reyAnchorCard.addOnScrollListener(mScrollListenerCard)
                // A new snap helper is made on each switch to cards because the list branch
                // destroys and clears the previous one.
                pagerSnapHelper = MyPagerSnapHelper()
                pagerSnapHelper?.attachToRecyclerView(binding.reyAnchorCard)
                viewModel.switchItemType = SwitchItemType.LIST.type
                binding.imgSwitch.setImageResource(R.drawable.ic_switch_view_card)
                anchorAdapter?.switchType = SwitchItemType.CARD.type
                anchorAdapter?.notifyDataSetChanged()
                binding.reyAnchorCard.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Left and bottom padding with clipToPadding false lets cards scroll under the
                // padding and leaves room for the bottom bar.
                binding.reyAnchorCard.setPadding(16.dp, 0, 0, 62.dp)
                binding.reyAnchorCard.clipToPadding = false
                // Logs the first card right away, since the card listener only logs after a scroll
                // settles on a new page.
                if (anchorAdapter!!.data.size > 0) setCardBuriedPoint(0)
            }
            SwitchItemType.LIST.type -> {
                binding.imgResumeZone.setMargins(0, 0, 8.dp, 52.dp)
                pagerSnapHelper?.destroyCallbacks()
                pagerSnapHelper = null
                binding.reyAnchorCard.removeOnScrollListener(mScrollListenerCard)
                binding.reyAnchorCard.addOnScrollListener(mScrollListenerList)
                viewModel.switchItemType = SwitchItemType.CARD.type
                binding.imgSwitch.setImageResource(R.drawable.ic_switch_view_list)
                anchorAdapter?.switchType = SwitchItemType.LIST.type
                anchorAdapter?.notifyDataSetChanged()
                binding.reyAnchorCard.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.reyAnchorCard.setPadding(0, 0, 0, 40.dp)
                binding.reyAnchorCard.clipToPadding = false
                // Logs items 0 to 3 when there are more than four items, for example 10 items send
                // four résumé ids; a list of four or fewer sends nothing until a scroll ends.
                if (anchorAdapter!!.data.size > 4) setListBuriedPoint(0, 3)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the view-count package and the recruit list with the résumé
        // refresh flag false, unlike the first load, pull-to-refresh, retry and publish-success
        // paths, which pass true, and records a page event with no recruit or item ids.
        viewModel.fetchMyPackage()
        refreshData(false)
        buriedPoint(Action.SLIDE.type, null, ItemType.INDEX.type, null)
    }

    //埋点
    private fun buriedPoint(
        action: String,
        recruitId: String?,
        item_type: String,
        item_id: List<String>?
    ) {
        // Every analytics event carries the device's Android id, the cached identity type, the
        // logged-in user id if any and this page's name, and the caller supplies the action,
        // recruit id and item ids.
        val buriedPointBean = BuriedPointBeanUtils.getBuriedPointBean(
            SystemUtils.getAndroidId(requireContext()), userIDType, SpUtil.getInstance().userInfo?.id,
            PageName.SEARCH_ANCHOR.type, action, recruitId, item_type, item_id
        )
        buriedPointViewModel.buriedPoint(buriedPointBean)
    }

    //卡片埋点
    private fun setCardBuriedPoint(currentPageIndex: Int) {
        val recruitData = viewModel.selectedRecruit.value
        // An index outside the adapter's data falls back to "" as the id instead of skipping the
        // event.
        val id = anchorAdapter?.getItem(currentPageIndex)?.anchorResumeId ?: ""
        val s = mutableListOf(id)
        buriedPoint(Action.SLIDE.type, recruitData?.id, ItemType.INDEXSWIPER.type, s)
    }

    //列表埋点
    private fun setListBuriedPoint(firstPosition: Int, lastPosition: Int) {
        val s: MutableList<String> = ArrayList()
        // The range is inclusive, so (0, 3) sends four ids; a position with no item adds "".
        for (mFirstVisibleItemPosition in firstPosition..lastPosition) {
            s.add(anchorAdapter?.getItem(mFirstVisibleItemPosition)?.anchorResumeId ?: "")
        }
        val recruitData = viewModel.selectedRecruit.value
        buriedPoint(Action.SLIDE.type, recruitData?.id, ItemType.INDEXLIST.type, s)
    }

    private inner class SearchRangeAdapter(data: MutableList<RecruitBean>?) :
        BaseQuickAdapter<RecruitBean, BaseViewHolder>(R.layout.item_search_anchor_range, data) {
        override fun convert(holder: BaseViewHolder, item: RecruitBean) {
            val view = ItemSearchAnchorRangeBinding.bind(holder.itemView)
            // Selection is found by comparing recruit ids with selectedRecruit, so convert has to
            // run again, through notifyDataSetChanged, whenever the selection changes.
            view.tagTv.isSelected = viewModel.selectedRecruit.value?.id == item.id
            view.shadowLayout.isSelected = viewModel.selectedRecruit.value?.id == item.id
            view.shadowLayout.setShadowColor(if (viewModel.selectedRecruit.value?.id == item.id) Color.parseColor("#F6485A") else Color.WHITE)
            // A "推荐" recruit always shows just its type; others show anchorTop, plus "·" and the
            // type only when selected and the type is not empty, for example "A·B".
            if (item.anchorType == "推荐") view.tagTv.text = item.anchorType ?: ""
            else view.tagTv.text = if (view.tagTv.isSelected) {
                if (!item.anchorType.isNullOrEmpty()) item.anchorTop + "·" + item.anchorType
                else item.anchorTop
            } else item.anchorTop
            // Draft and to-be-opened recruits share the to-be-opened icon, under-review has its
            // own, and every other status hides the icon, which matters because views are
            // recycled.
            when (item.status) {
                RecruitStatus.STATUS_UNDER_REVIEW.value -> {
                    view.tagUnderReviewIv.setImageResource(R.drawable.ic_tag_under_review)
                    view.tagUnderReviewIv.visible()
                }
                RecruitStatus.STATUS_TO_BE_OPENED.value -> {
                    view.tagUnderReviewIv.setImageResource(R.drawable.ic_tag_to_be_opened)
                    view.tagUnderReviewIv.visible()
                }
                RecruitStatus.STATUS_DRAFT.value -> {
                    view.tagUnderReviewIv.setImageResource(R.drawable.ic_tag_to_be_opened)
                    view.tagUnderReviewIv.visible()
                }
                else -> {
                    view.tagUnderReviewIv.gone()
                }
            }
        }
    }

    private val mScrollListenerCard = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Analytics run only once a scroll settles, and only when the snapped page differs
            // from the last one logged, so swiping back to the same card logs nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val snapView = pagerSnapHelper?.findSnapView(layoutManager)
                if (layoutManager != null && snapView != null) {
                    val position = layoutManager.getPosition(snapView)
                    if (currentPosition != position) {
                        currentPosition = position
                        setCardBuriedPoint(currentPosition) // 埋点
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val recruitData = viewModel.selectedRecruit.value
            val size = anchorAdapter?.data?.size ?: 0
            // Runs on every scroll callback once the pager cannot move further right and there are
            // at least two résumés.
            if (!binding.reyAnchorCard.canScrollHorizontally(1) && recruitData != null && size > 1) {
                if (recruitData.anchorType == "推荐") {
                    // 滑动到底部
                    if (!isPageChangeShowRecommended) {
                        // For a recommended recruit, zone data is appended and the publish prompt
                        // shown only the first time the end is reached.
                        viewModel.addZoneData()
                        isPageChangeShowRecommended = true
                        NotifyDialog.newInstance(childFragmentManager,
                            "",
                            getString(R.string.want_get_more_anchors_please_issue_recruitment),
                            getString(R.string.look_again),
                            getString(R.string.post_recruitment)
                        ) {
                            WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_INDEX)
                        }
                    }
                } else {
                    // loadingMore blocks more page requests while it stays set; the request takes
                    // the last index, and an empty list, which would give -1, is clamped to 0.
                    if (!viewModel.loadingMore) {
                        viewModel.loadingMore = true
                        val lastPosition = (anchorAdapter?.data?.size ?: 0) - 1
                        viewModel.fetchAnchorResumeSearchLoadMore(if (lastPosition < 0) 0 else lastPosition)
                    }
                }
            }
        }
    }

    /**
     * Starts at 0 to match the first card that switchItem logs right away.
     */
    private var currentPosition: Int = 0

    private val mScrollListenerList = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    Log.e("onScrollStateChanged", "当前没有滚动")
                    // When scrolling stops, the ids from the first to the last visible row are
                    // sent as one list event.
                    recyclerView.layoutManager?.also {
                        val mLastVisibleItemPosition =
                            (it as LinearLayoutManager).findLastVisibleItemPosition()
                        val mFirstVisibleItemPosition = it.findFirstVisibleItemPosition()
                        if (mFirstVisibleItemPosition != null && mLastVisibleItemPosition != null) {
                            setListBuriedPoint(mFirstVisibleItemPosition, mLastVisibleItemPosition)
                        }
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    Log.e("onScrollStateChanged", "正在滚动")
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    Log.e("onScrollStateChanged", "最终位置")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val recruitData = viewModel.selectedRecruit.value
            val size = anchorAdapter?.data?.size ?: 0
            // Same end-of-list handling as the card listener, but using vertical scrolling; unlike
            // the card path, addZoneData is called on every callback at the bottom, not only the
            // first time.
            if (!binding.reyAnchorCard.canScrollVertically(1) && recruitData != null && size > 1) {
                if (recruitData.anchorType == "推荐") {
                    // 滑动到底部,触发插入简历专区数据
                    viewModel.addZoneData()
                    if (!isPageChangeShowRecommended) {
                        isPageChangeShowRecommended = true
                        NotifyNoTitleDialog.newInstance(childFragmentManager,
                            getString(R.string.want_get_more_anchors_please_issue_recruitment),
                            getString(R.string.look_again),
                            getString(R.string.post_recruitment)
                        ) {
                            WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_INDEX)
                        }
                    }
                } else {
                    if (!viewModel.loadingMore) {
                        viewModel.loadingMore = true
                        val lastPosition = (anchorAdapter?.data?.size ?: 0) - 1
                        viewModel.fetchAnchorResumeSearchLoadMore(if (lastPosition < 0) 0 else lastPosition)
                    }
                }
            }
        }
    }

    //刷新数据
    private fun refreshData(isRefreshAnchorResume: Boolean) {
        // The flag is passed on to the view model's recruit fetch; pull-to-refresh, retry,
        // publishing and the first load pass true, onResume passes false.
        viewModel.fetchRecruitGetByUserData(isRefreshAnchorResume)
    }

    //刷新单条简历详情
    private fun refreshSingleData() {
        if (clickItemPosition < 0) return
        val data = anchorAdapter?.data
        // Bounds check against the current data, for example 5 items and clickItemPosition 5
        // returns here because the list changed after the tap.
        if (data.isNullOrEmpty() || data.size - 1 < clickItemPosition) return
        val bean = anchorAdapter?.data?.get(clickItemPosition) ?: return
        // Zone rows are not résumés, so there is nothing to reload.
        if (bean.isZoneData) return
        val anchorResumeId = bean.anchorResumeId
        val jid = viewModel.selectedRecruit.value?.id
        viewModel.fetchAnchorResumeDetail(anchorResumeId, jid) {
            if (it == null) return@fetchAnchorResumeDetail
            // Replaces the tapped row in place with the fresh detail, and a null response leaves
            // it as it was.
            anchorAdapter?.data!!.set(clickItemPosition, it)
            anchorAdapter?.notifyItemChanged(clickItemPosition)
        }
    }

    private fun showHighlightSteps() {
        // Waits one second after the trigger so that rows can be laid out and getViewByPosition
        // can return the card at position 1.
        binding.reyAnchorCard.postDelayed({
            val adapter = anchorAdapter
            // With no résumés the guide is skipped and the update-tips step runs directly; with
            // one or two résumés, or no laid-out card view, nothing runs at all.
            if (adapter?.data.isNullOrEmpty()) {
                viewModel.anchorUpdateTips()
                return@postDelayed
            }
            if (adapter!!.data.size <= 2) return@postDelayed
            val view = adapter.getViewByPosition(1, R.id.anchor_card_view)
            if (view == null) return@postDelayed
            val builder1 = HighlightParameter.Builder()
                .setHighlightView(view)
                .setTipsViewId(R.layout.layout_find_anchor_guide_1_tipview1)
                .setHighlightShape(
                    RectShape(
                        8.0f.dp, 8.0f.dp, 8.0f.dp
                    )
                )
                .setConstraints(Constraints.BottomToTopOfHighlight + Constraints.StartToStartOfHighlight)

            val builder2 = HighlightParameter.Builder()
                .setTipsViewId(R.layout.layout_find_anchor_guide_1_tipview2)
                .setHighlightShape(
                    RectShape(
                        8.0f.dp, 8.0f.dp, 8.0f.dp
                    )
                )
                .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight)
                .setMarginOffset(MarginOffset(top = 94.dp))
                .setHighlightView(view)
            // Both tip layouts point at the same card, one above its start and one below its end,
            // moved down 94dp; dismissing the overlay goes on to the update-tips step.
            HighlightPro.with(binding.rootView)
                .setHighlightParameters(builder1.build() + builder2.build())
                .setOnDismissCallback {
                    viewModel.anchorUpdateTips()
                }
                .setBackgroundColor(Color.parseColor("#CC333333"))
                .show()
            // Called right after show(), without waiting for the guide to be dismissed.
            viewModel.fetchUpdateUserBit()
        }, 1000L)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only this request code, with RESULT_OK, installs the package whose path the update
            // dialog reported.
            if (requestCode == 341) {
                // 安装应用
                if (!downloadpath.isNullOrEmpty()) {
                    SystemUtils.installApk(requireActivity() as AppCompatActivity, downloadpath!!)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FindAnchorFragment()
    }
}
