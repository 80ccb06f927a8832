/*
 * Builds the guild-side personal centre screen: a header with avatar, name, position, membership
 * and authentication badges, a message counter row, a recruit list, a cooperation-sheet row and a
 * grid of other functions, most of which open pages in WebViewActivity. onViewCreated fills the
 * default menus, wires the click listeners and registers LiveData observers. onResume then asks
 * GuildPCenterViewModel and LoginViewModel to reload, and each observer redraws its own section
 * when data arrives. The login-info observer stores the user in SpUtil, refreshes the
 * authentication banner and requests entrance permissions, and the permission observer then
 * rebuilds the other-function grid. Menu clicks are routed by comparing item titles, so the titles
 * added to the lists and the titles tested in the listeners must stay identical.
 */
package com.yj.huojiao.modules.main.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.getDp
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentGuildPCenterBinding
import com.yj.huojiao.databinding.ItemAnchorPcHotJobsBinding
import com.yj.huojiao.http.bean.GuildIndexBean
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.UserEntrancePurviewList
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.main.adapter.AnchorPCOtherFunAdapter
import com.yj.huojiao.modules.main.adapter.PCenterMessagesAdapter
import com.yj.huojiao.modules.main.adapter.PCenterMyCooperationSheetAdapter
import com.yj.huojiao.modules.main.viewmodel.GuildPCenterViewModel
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.CertificationStatusUtils
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

/**
 *  公会端个人中心主页
 */
class GuildPCenterFragment : Fragment() {

    /**
     * Creates the fragment with no arguments; all of its data comes from the view models and
     * SpUtil after the view exists.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GuildPCenterFragment {
            val fragment = GuildPCenterFragment()
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the same GuildPCenterViewModel instance is shared with
     * anything else using that activity as owner and outlives this fragment's view; lazy so
     * requireActivity is only called after attachment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[GuildPCenterViewModel::class.java]
    }
    /**
     * Scoped to this fragment, unlike viewModel, so this LoginViewModel is separate from any other
     * fragment's.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * Created with null data, which the constructor turns into an empty list; it is attached to
     * the recycler view only once the guild index delivers a non-empty recruit list.
     */
    private val recruitAdapter = GuildIndexRecruitAdapter(null)
    /**
     * Each Triple is (count, title, red-dot count) for the message row; the title doubles as the
     * click key.
     */
    private val messagesFunList = arrayListOf<Triple<Int, String, Int>>()
    /**
     * Each Triple is (icon resource, title, badge count) for the other-services grid; the title
     * decides what a click opens.
     */
    private val otherFunList = arrayListOf<Triple<Int, String, Int>>()
    /**
     * Overrides nothing, so it adds no offsets and draws nothing.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    private lateinit var pCenterMessagesAdapter: PCenterMessagesAdapter
    private lateinit var myCooperationSheetAdapter: PCenterMyCooperationSheetAdapter
    private lateinit var anchorPCOtherFunAdapter: AnchorPCOtherFunAdapter

    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGuildPCenterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGuildPCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses vStatusBar as the status bar spacer and dark icons on a transparent status bar,
        // with a white navigation bar and dark navigation icons.
        ImmersionBar.with(this)
            .statusBarView(binding.vStatusBar)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()

        // Default menu shown before any permission data arrives; it holds none of the optional
        // entries (equity distribution, exclusive package, talent zone), which the
        // userEntrancePurviewList observer inserts later. If roleInfo is null the list stays
        // empty.
        otherFunList.clear()
        val roleInfo = SpUtil.getInstance().roleInfo
        roleInfo?.let {

            // Only levelType 20 gets the guild homepage and staff management entries; the same
            // check is repeated in the permission observer and in setInfoPerfectionRate.
            if (it.levelType == 20) {
                otherFunList.add(Triple(R.drawable.ic_guild_homepage, "公会主页", 0))
                otherFunList.add(Triple(R.drawable.ic_employee_management, "员工管理", 0))
            }
            otherFunList.add(Triple(R.drawable.ic_my_rights, "我的权益", 0))
            otherFunList.add(Triple(R.drawable.ic_identity_authentication, getString(R.string.identity_authentication), 0))
            otherFunList.add(Triple(R.drawable.ic_appointment_calendar, getString(R.string.appointment_calendar), 0))
            otherFunList.add(Triple(R.drawable.ic_customer_service, "我的客服", 0))
            otherFunList.add(Triple(R.drawable.ic_appeal_handling, "申诉处理", 0))
            otherFunList.add(Triple(R.drawable.ic_help_feedback, "帮助反馈", 0))
            otherFunList.add(Triple(R.drawable.ic_system_settings, "系统设置", 0))
        }

        // 我的消息
        messagesFunList.clear()
        // Placeholder counts of zero until the guild index supplies recruitStat; these three
        // titles must match the ones checked in the message click listener.
        messagesFunList.add(Triple(0, getString(R.string.seen_me), 0))
        messagesFunList.add(Triple(0, getString(R.string.me_seen), 0))
        messagesFunList.add(Triple(0, getString(R.string.collect), 0))

        // 监听滚动切换背景透明度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fades bgView in as the page scrolls: alpha is scrollY divided by the background's
            // layout height, clamped to 0..1. With a height of 200, scrollY 50 gives 0.25 and any
            // scrollY from 200 up gives 1; negative overscroll counts as 0, and a non-positive
            // height (such as a wrap or match constant) keeps it at 0. Below API 23 no listener is
            // set.
            binding.scrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val height: Int = binding.bgView.layoutParams.height
                val sy = if (scrollY < 0) 0 else scrollY
                val alpha = if (height > 0) {
                    if (sy >= height) 1f else sy.toFloat() / height
                } else 0f
                binding.bgView.alpha = alpha
            })
        }

        // 编辑资料
        binding.editGuildIv.setOnClickListener {
            // The edit icon opens the personal edit page in the web view.
            val url = URLConstant.EDIT_PERSONAL
            WebViewActivity.startActivity(requireContext(), url)
        }

        // 其他功能
        anchorPCOtherFunAdapter = AnchorPCOtherFunAdapter(requireContext(), otherFunList)
        // Dispatches on the clicked title rather than the position, because the positions shift
        // whenever the permission observer inserts optional entries. A title with no branch does
        // nothing.
        anchorPCOtherFunAdapter.setItemClickListener { view, position ->
            val triple = otherFunList[position]
            val title = triple.second
            // Literal titles here must equal the literals added to otherFunList; entries added
            // through getString are compared through getString as well.
            if (title == "专属套餐") {   // 用文案区分点击事件
                val url = URLConstant.EXCLUSIVE_PACKAGE
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == getString(R.string.talent_zone)) {
                val url = URLConstant.TALENT_HOME
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == "员工管理") {
                val url = URLConstant.STAFF_LIST
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == "公会主页") {
                // Nothing opens if the cached role has no guildId.
                val guildId = SpUtil.getInstance().roleInfo?.guildId
                guildId?.let {
                    val url = URLConstant.GUILD_HOME + "?guildId=$it"
                    WebViewActivity.startActivity(requireContext(), url)
                }
            } else if (title == getString(R.string.identity_authentication)) {
                //如果认证通过，则跳转到认证信息页面,否则跳转过程信息页面
                val userInfo = SpUtil.getInstance().getUserInfo()
                // Status 1 counts as authenticated, as in setAuthStatus; any other status, or no
                // cached user, opens the process page with from=0 instead.
                if (userInfo != null && userInfo.status == 1) {
                    val url = URLConstant.CERTIFICATION_INFO + "?from=3"
                    WebViewActivity.startActivity(requireContext(), url)
                } else {
                    val url = URLConstant.PROCESS_INFO + "?from=0"
                    WebViewActivity.startActivity(requireContext(), url)
                }
            } else if (title == getString(R.string.appointment_calendar)) {
                val url = URLConstant.APPOINTMENT_CALENDAR
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == getString(R.string.equity_distribution)) {  //权益分发
                val url = URLConstant.EQUITY_DISTRIBUTION
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == "我的客服") {  //我的客服
                WebViewActivity.startActivityMyCustomerService(requireContext())
            } else if (title == "申诉处理") {
                WebViewActivity.startActivityComplaintsHandling(requireContext())
            } else if (title == "帮助反馈") {
                WebViewActivity.startActivityHelpCenter(requireContext())
            } else if (title == "系统设置") {
                SettingsActivity.open(requireContext())
            } else if (title == "我的权益") {
                WebViewActivity.startActivityMyEntitlement(requireContext())
                // Logged as the same right_visit event as the 查看权益 button in setAuthStatus.
                JAnalyticsUtils.onCountEvent("right_visit")
            }
        }


        // The mall title row opens the props mall page.
        binding.guildPCenterMallLayout.propTitleLy.setOnClickListener {
            WebViewActivity.startActivityPropsMall(requireContext())
        }

        // 购买常看
        binding.guildPCenterMallLayout.propKanIv.setOnClickListener {
            // The integer argument selects the card type, 2 here and 1 for the chat card below;
            // the event extra records which prop was tapped.
            WebViewActivity.startActivityBuyCard(requireContext(), 2)
            JAnalyticsUtils.onCountEvent("ghmy_c_prop", mapOf(Pair("prop", "changkan")))
        }
        // 购买常聊
        binding.guildPCenterMallLayout.propChatIv.setOnClickListener {
            WebViewActivity.startActivityBuyCard(requireContext(), 1)
            JAnalyticsUtils.onCountEvent("ghmy_c_prop", mapOf(Pair("prop", "changliao")))
        }

        // 招聘单
        binding.guildPCenterRecruitingLayout.recruitingTitleLy.setOnClickListener {
            // The title row and the button below both open the issued recruit list and log the
            // same ghmy_c_alljd event.
            val url = URLConstant.ISSUE_RECRUIT_LIST
            WebViewActivity.startActivity(requireContext(), url)
            JAnalyticsUtils.onCountEvent("ghmy_c_alljd")
        }
        binding.guildPCenterRecruitingLayout.toRecruitingBtn.setOnClickListener {
            val url = URLConstant.ISSUE_RECRUIT_LIST
            WebViewActivity.startActivity(requireContext(), url)
            JAnalyticsUtils.onCountEvent("ghmy_c_alljd")
        }

        // 其他服务
        binding.guildPCenterOtherServiceLayout.otherServiceRv.let {
            // Four columns; this is the same adapter instance that the permission observer
            // notifies after rebuilding otherFunList.
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = anchorPCOtherFunAdapter
        }

        // 我的消息
        pCenterMessagesAdapter = PCenterMessagesAdapter(messagesFunList)
        binding.recyclerPcCenterMessage.let {
            // The span count equals the number of message entries, three, so they fill one row; it
            // is set once here and not updated if the list length changes.
            it.layoutManager = GridLayoutManager(requireContext(), messagesFunList.size)
            it.adapter = pCenterMessagesAdapter
        }
        // Routes by the item's title; each record branch opens the look-record page with its own
        // type parameter, while collect opens the collection page, and most branches log their own
        // event.
        pCenterMessagesAdapter.setOnItemClickListener { adapter, view, position ->
            val title = pCenterMessagesAdapter.getItem(position).second
            if (title == getString(R.string.ditch_through)) {
                val url = URLConstant.LOOK_RECORD + "?type=communicate"
                WebViewActivity.startActivity(requireContext(), url)
                JAnalyticsUtils.onCountEvent("ghmy_c_com")
            } else if (title == getString(R.string.signed)) {
                val url = URLConstant.LOOK_RECORD + "?type=delivery"
                WebViewActivity.startActivity(requireContext(), url)
                JAnalyticsUtils.onCountEvent("ghmy_c_sign")
            } else if (title == getString(R.string.seen_me)) {
                val url = URLConstant.LOOK_RECORD + "?type=watched"
                WebViewActivity.startActivity(requireContext(), url)
                JAnalyticsUtils.onCountEvent("ghmy_c_visit")
            } else if (title == getString(R.string.me_seen)) {
                val url = URLConstant.LOOK_RECORD + "?type=footer"
                WebViewActivity.startActivity(requireContext(), url)
            } else if (title == getString(R.string.collect)) {
                val url = URLConstant.MY_COLLECTION
                WebViewActivity.startActivity(requireContext(), url)
                JAnalyticsUtils.onCountEvent("ghmy_c_sotre")
            }

        }
        // Footer links open the talent service licence, business licence and complaints pages.
        binding.tvXyRl.setOnClickListener {
            WebViewActivity.startActivityTalentServiceLicense(requireContext())
        }
        binding.tvXyYyzz.setOnClickListener {
            WebViewActivity.startActivityBusinessLicense(requireContext())
        }
        binding.tvXyReport.setOnClickListener {
            WebViewActivity.startActivityComplaints(requireContext())
        }

        // 监听公会主页数据
        viewModel.guildIndex.observe(viewLifecycleOwner) { data ->
            // 头像
            binding.avatarIv.load(data.avatar ?: "") {
                // The same guild placeholder is shown while loading and when loading fails.
                placeholder(R.drawable.ic_placeholder_avatar_guild_new)
                error(R.drawable.ic_placeholder_avatar_guild_new)
            }
            // 昵称
            binding.nicknameTv.text = data.nickname ?: ""
            // 公会
            val jobName = data.jobName
            val guildName = data.guildName ?: ""
            // Joins guild and job with a middle dot, e.g. guild A and job B give A·B; a null or
            // empty job leaves just the guild name.
            val positionText = if (jobName.isNullOrEmpty()) guildName else "$guildName·${jobName}"
            binding.positionTv.text = positionText
            // 我的消息
            val recruitStat = data.recruitStat
            // If recruitStat is null the previous counts stay on screen; otherwise the list is
            // rebuilt in the same order as the defaults and handed to setList, and only the
            // seen_me entry carries a red-dot count.
            recruitStat?.let {
                messagesFunList.clear()
                messagesFunList.add(
                    Triple(it.viewMeCount, getString(R.string.seen_me), it.viewMeRedCount)
                )
                messagesFunList.add(
                    Triple(it.watchedNum, getString(R.string.me_seen), 0)
                )
                messagesFunList.add(
                    Triple(it.collectCount, getString(R.string.collect), 0)
                )
                pCenterMessagesAdapter.setList(messagesFunList)
            }

            // 招聘单
            val list = data.recruitList
            binding.guildPCenterRecruitingLayout.let {
                // A null or empty recruit list shows the empty layout instead of the recycler
                // view.
                if (list.isNullOrEmpty()) {
                    it.guildIndexRecruitEmptyLy.visible()
                    it.recyclerView.gone()
                } else {
                    it.guildIndexRecruitEmptyLy.gone()
                    it.recyclerView.visible()
                    it.recyclerView.let { rv ->
                        rv.removeItemDecoration(itemDecoration)
                        rv.addItemDecoration(itemDecoration)
                        // The listener is reassigned on each emission and replaces the previous
                        // one; it reads the clicked item from the adapter's data and skips items
                        // without an id.
                        recruitAdapter.setOnItemClickListener { adapter, _, position ->
                            JAnalyticsUtils.onCountEvent("ghmy_c_jd")
                            val item = adapter.data[position] as RecruitBean
                            item.id?.let { id ->
                                val url = URLConstant.RECRUIT_DETAIL + "?id=${id}"
                                WebViewActivity.startActivity(requireContext(), url)
                            }
                        }
                        rv.adapter = recruitAdapter
                        // toMutableList makes a new list, so the adapter keeps its own list rather
                        // than the bean's.
                        recruitAdapter.setNewInstance(list.toMutableList())
                    }
                }
            }
            // Both helpers run on every guild index emission, so the completion banner and the
            // membership badges follow the latest data.
            setInfoPerfectionRate(data.levelType, data.infoPerfectionRate)
            setMemberInfo(data)
        }

        // setUserInfo must run before setAuthStatus, which reads the user back from SpUtil; the
        // permission list is then requested on each non-null emission, feeding the
        // userEntrancePurviewList observer below.
        loginViewModel.loginCurrentInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                SpUtil.getInstance().setUserInfo(it)
                setAuthStatus()
                //会员权益状态
                viewModel.getUserEntrancePurview()

            }
        }
        //权益列表
        viewModel.userEntrancePurviewList.observe(viewLifecycleOwner) {
            // A null or empty list returns early and leaves whatever menu is already shown.
            val list = it?.list
            if (list.isNullOrEmpty()) {
                return@observe
            }
            // Each variable holds the matching WHITE entry; if several entries match, the last one
            // in the list wins. Only their msgCount is used, as the badge count.
            var existTalentZone: UserEntrancePurviewList? = null
            var existEquityDistribution: UserEntrancePurviewList? = null
            var existExclusivePackage: UserEntrancePurviewList? = null

            list.forEach {
                if (it.entranceType == "ZONE" && it.purviewType == "WHITE") {
                    existTalentZone = it
                }

                if (it.entranceType == "MEMBER_CONTRACT" && it.purviewType == "WHITE") {
                    existEquityDistribution = it
                }

                if (it.entranceType == "EXCLUSIVE_PACKAGE" && it.purviewType == "WHITE") {
                    existExclusivePackage = it
                }
            }
            // The menu is rebuilt from scratch with the optional items at fixed places: equity
            // distribution after the two levelType 20 items, exclusive package after 我的权益, and
            // talent zone after the appointment calendar. With only ZONE whitelisted and levelType
            // 20 the grid reads homepage, staff, rights, authentication, calendar, talent zone,
            // service, appeal, help, settings.
            otherFunList.clear()
            val roleInfo = SpUtil.getInstance().roleInfo
            roleInfo?.let {
                if (it.levelType == 20) {
                    otherFunList.add(Triple(R.drawable.ic_guild_homepage, "公会主页", 0))
                    otherFunList.add(Triple(R.drawable.ic_employee_management, "员工管理", 0))
                }
                if (existEquityDistribution != null) {
                    otherFunList.add(
                        Triple(
                            R.drawable.ic_equity_distribution,
                            getString(R.string.equity_distribution),
                            existEquityDistribution?.msgCount ?: 0
                        )
                    )
                }
                otherFunList.add(Triple(R.drawable.ic_my_rights, "我的权益", 0))

                if (existExclusivePackage != null) {
                    otherFunList.add(
                        Triple(
                            R.drawable.ic_exclusive_member, "专属套餐", existExclusivePackage?.msgCount ?: 0
                        )
                    )
                }
                otherFunList.add(Triple(R.drawable.ic_identity_authentication, getString(R.string.identity_authentication), 0))
                otherFunList.add(Triple(R.drawable.ic_appointment_calendar, getString(R.string.appointment_calendar), 0))
                if (existTalentZone != null) {
                    otherFunList.add(
                        Triple(
                            R.drawable.ic_talent_zone,
                            getString(R.string.talent_zone),
                            existTalentZone?.msgCount ?: 0
                        ),
                    )
                }
                otherFunList.add(Triple(R.drawable.ic_customer_service, "我的客服", 0))
                otherFunList.add(Triple(R.drawable.ic_appeal_handling, "申诉处理", 0))
                otherFunList.add(Triple(R.drawable.ic_help_feedback, "帮助反馈", 0))
                otherFunList.add(Triple(R.drawable.ic_system_settings, "系统设置", 0))
            }
            // The list is changed in place, so the adapter is told to redraw the whole grid.
            anchorPCOtherFunAdapter.notifyDataSetChanged()
        }

        // 我的合作单
        viewModel.sessionLabelBeanList.observe(viewLifecycleOwner) { sessionBeanList ->
            binding.myCooperationSheet.myCooperationSheetTitleLy.setOnClickListener {
                val url = URLConstant.MINE_COOPERATION
                WebViewActivity.startActivity(requireContext(), url)
            }
            // A new adapter and a new layout manager are created on each emission instead of
            // updating the old ones.
            myCooperationSheetAdapter = PCenterMyCooperationSheetAdapter(sessionBeanList)
            binding.myCooperationSheet.recyclerMyCooperationSheet.let {
                // maxOf keeps the span count at 1 or more, because GridLayoutManager rejects a
                // span count below 1 when the list is empty.
                it.layoutManager = GridLayoutManager(requireContext(), maxOf(1, sessionBeanList.size))
                it.adapter = myCooperationSheetAdapter
            }
            // The label's status is passed as navActiveId in the cooperation page URL.
            myCooperationSheetAdapter.setOnItemClickListener { adapter, view, position ->
                val sessionLabelBean = myCooperationSheetAdapter.getItem(position)
                val url =
                    URLConstant.MINE_COOPERATION + "?navActiveId=${sessionLabelBean.status}"
                WebViewActivity.startActivity(requireContext(), url)
            }

        }

        // 高亮提示
        showHighLight()
    }

    /**
     * Shows the props mall guide only while the SpUtil flag is false. The flag is set only when
     * the overlay is dismissed, so a guide that is never dismissed appears again the next time the
     * view is created.
     */
    private fun showHighLight() {
        val pCenterMallHighlightView = SpUtil.getInstance().pCenterHighLight
        if (!pCenterMallHighlightView) {
            // launchWhenResumed waits until the fragment is resumed, and the root view then waits
            // a further 1000 ms before the overlay is built and shown.
            lifecycleScope.launchWhenResumed {
                binding.root.postDelayed({
                    // Two steps highlight the same view, each with a RectShape built from three 8
                    // dp values: the first tip sits above the view, aligned to its start, and the
                    // second sits below it, aligned to its end and moved down a further 45 dp.
                    HighlightPro.with(requireActivity())
                        .setHighlightParameters(
                            HighlightParameter.Builder()
                                .setHighlightView(binding.guildPCenterMallLayout.highlightView)
                                .setTipsViewId(R.layout.layout_pcenter_mall_guide_1)
                                .setHighlightShape(RectShape(getDp(8f), getDp(8f), getDp(8f)))
                                .setConstraints(
                                    Constraints.BottomToTopOfHighlight + Constraints.StartToStartOfHighlight
                                )
                                .build()
                                .plus(
                                    HighlightParameter.Builder()
                                        .setTipsViewId(R.layout.layout_pcenter_mall_guide_2)
                                        .setHighlightShape(RectShape(getDp(8f), getDp(8f), getDp(8f)))
                                        .setConstraints(
                                            Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight
                                        )
                                        .setMarginOffset(
                                            MarginOffset(
                                                top = getDp(45)
                                            )
                                        )
                                        .setHighlightView(binding.guildPCenterMallLayout.highlightView)
                                        .build()
                                )
                        )
                        .setOnDismissCallback {
                            // Persists the flag so that later calls to showHighLight skip the
                            // guide.
                            SpUtil.getInstance().pCenterHighLight = true
                        }
                        .setBackgroundColor(Color.parseColor("#CC333333"))
                        .show()
                }, 1000)
            }
        }
    }

    /**
     * Covers four states: no memberInfo shows the new-user image; status 0 shows the to-open
     * image; isRenew shows the VIP badge plus the to-renew image; otherwise only the VIP badge
     * shows. The image's click listener is set in every case but is only reachable while imgVip is
     * visible.
     */
    private fun setMemberInfo(data: GuildIndexBean) {
        if (data.memberInfo == null) {
            binding.vipIv.visibility = View.GONE
            binding.imgVip.visibility = View.VISIBLE
            binding.imgVip.setImageResource(R.drawable.ic_new_vip_user)
        } else if (data.memberInfo!!.status == 0) {
            binding.vipIv.visibility = View.GONE
            binding.imgVip.visibility = View.VISIBLE
            binding.imgVip.setImageResource(R.drawable.ic_vip_to_open)
        } else if (data.memberInfo!!.isRenew) {
            binding.vipIv.visibility = View.VISIBLE
            binding.imgVip.visibility = View.VISIBLE
            binding.imgVip.setImageResource(R.drawable.ic_vip_to_renew)
        } else {
            binding.vipIv.visibility = View.VISIBLE
            binding.imgVip.visibility = View.GONE
        }
        binding.imgVip.setOnClickListener {
            WebViewActivity.startActivity(requireContext(), URLConstant.MY_ENTITLEMENT)
        }
    }

    private fun setInfoPerfectionRate(levelType: Int, infoPerfectionRate: Int) {
        // The banner appears only for levelType 20 with a completion rate below 80, e.g. 79 shows
        // it and 80 hides it.
        if (levelType == 20 && infoPerfectionRate < 80) {
            binding.llInfoPerfectionRate.visible()
            // Indices 16 to 19 cover the trailing 30%; if the sentence is edited the span must
            // move with it, and an end past the text length makes setSpan throw.
            val string = SpannableString("完善公会资料，沟通成功率可以提升30%").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#DC901F")),
                    16,
                    19,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvInfoPerfectionRate.text = string
            binding.btnToBePerfect.setOnClickListener {
                val guildId = SpUtil.getInstance().roleInfo?.guildId
                guildId?.let {
                    val url = URLConstant.GUILD_HOME + "?guildId=$it"
                    WebViewActivity.startActivity(requireContext(), url)
                }
            }
        } else {
            binding.llInfoPerfectionRate.gone()
        }
    }

    /**
     * Reloads on every resume, including a return from the WebViewActivity pages, so data changed
     * there is fetched again; the results arrive through the observers registered in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchGuildIndex()
        loginViewModel.loginCurrentInfo()
        viewModel.getSessionLabelByGuildOrMch()

    }

    /**
     * Switches the header icon and the conditions banner between the authenticated and
     * unauthenticated states; the banner is hidden once the user is authenticated.
     */
    private fun setAuthStatus() {
        val userInfo = SpUtil.getInstance().getUserInfo()
        val isUserAuth = userInfo != null && userInfo.status == 1  // 是否实名认证信息
        val pair: Pair<SpannableString, String>?
        if (isUserAuth) {
            binding.authenticationIv.setBackgroundResource(R.drawable.ic_authenticated)
            // The status pair supplies the banner text (first) and the button label (second).
            pair = CertificationStatusUtils.getCertificationStatusPair(4)
            binding.identityAuthenticationConditions.btnStatus.setTextColor(
                "#DC901F".toColorInt()
            )
            binding.identityAuthenticationConditions.rootView.gone()
        } else {
            binding.authenticationIv.setBackgroundResource(R.drawable.ic_not_real_name)
            pair = CertificationStatusUtils.getCertificationStatusPair(1)
            binding.identityAuthenticationConditions.btnStatus.setTextColor(
                "#1BBAC5".toColorInt()
            )
            binding.identityAuthenticationConditions.rootView.visible()
        }
        binding.identityAuthenticationConditions.tvContent.text =
            pair?.first
        binding.identityAuthenticationConditions.btnStatus.text = pair?.second
        // The click compares the button's current label, so its behaviour depends on the labels
        // CertificationStatusUtils returns; any other label does nothing.
        binding.identityAuthenticationConditions.btnStatus.setOnClickListener {
            val text = binding.identityAuthenticationConditions.btnStatus.text
            if (text == "立即认证") {
                WebViewActivity.startActivity(
                    requireContext(),
                    URLConstant.PROCESS_INFO + "?from=0"
                )
            } else if (text == "查看权益") {
                WebViewActivity.startActivityMyEntitlement(requireContext())
                JAnalyticsUtils.onCountEvent("right_visit")
            }
        }
    }

    /**
     * Binds RecruitBean items into the hot-jobs item layout; it is an inner class, so each
     * instance belongs to this fragment.
     */
    private inner class GuildIndexRecruitAdapter(data: List<RecruitBean>?) :
        BaseQuickAdapter<RecruitBean, BaseViewHolder>(R.layout.item_anchor_pc_hot_jobs, data?.toMutableList()) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RecruitBean) {
            // bind wraps the holder's existing item view and runs on every convert, recycled views
            // included.
            val binding = ItemAnchorPcHotJobsBinding.bind(holder.itemView)
            binding.detailTv.gone()
            binding.tvJobsTitle.text = item.positionName
            binding.tvJobsRequire.text = "${item.city}/${item.workYearsDesc}"
            // Salary reads as min-maxK, e.g. 8 and 12 give 8-12K.
            binding.tvJobsSalary.text = "${item.minSalary}-${item.maxSalary}K"
            // A minimum of 0 shows 面议; equal bounds show a single value such as 5%; otherwise a
            // range such as 5%-10%.
            val commission = if (item.commissionRatioMin == 0) {
                "面议"
            } else if (item.commissionRatioMin == item.commissionRatioMax) {
                "${item.commissionRatioMin}%"
            } else {
                "${item.commissionRatioMin}%-${item.commissionRatioMax}%"
            }
            binding.tvJobsCommission.text = commission

            // Types 1 to 3 set the tip label; type 4 keeps the 保底 label but replaces the salary
            // with 无保底; any other type hides the tip view.
            when (item.treatmentType) {
                1 -> {
                    binding.tvGuaranteedTips.text = "保底"
                }

                2 -> {
                    binding.tvGuaranteedTips.text = "底薪"
                }

                3 -> {
                    binding.tvGuaranteedTips.text = "签约费"
                }

                4 -> {
                    binding.tvGuaranteedTips.text = "保底"
                    binding.tvJobsSalary.text = "无保底"
                }

                else -> {
                    binding.tvGuaranteedTips.visibility = View.GONE
                }
            }
        }

    }
}
