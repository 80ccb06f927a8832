/*
 * Builds the merchant personal-center screen: a header whose backdrop fades in as the page
 * scrolls, grids of shortcut functions and activity counters, recruitment and cooperation lists,
 * and membership, authentication and profile-completion banners. onViewCreated wires every view
 * and registers LiveData observers, and onResume asks the view models to refetch, so each return
 * to the screen redraws the sections from fresh data. The shortcut and counter grids keep their
 * own mutable lists, which the observers clear, refill and push to the adapters. Click handlers
 * decide where to go by matching an item's label text, so labels added to a list must equal the
 * strings tested in the matching when branches. A two-step highlight guide appears once, gated by
 * a persisted flag.
 */
package com.yj.huojiao.modules.main.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.hyy.highlightpro.util.dp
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
import com.yj.huojiao.modules.main.viewmodel.MCHPCenterViewModel
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.CertificationStatusUtils
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

class MCHPCenterFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every method touching views must run after it and only while
     * the view exists.
     */
    private lateinit var binding: FragmentGuildPCenterBinding
    /**
     * Scoped to the host activity, so other fragments in the same activity that ask for this view
     * model share its instance and data.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[MCHPCenterViewModel::class.java] }
    /**
     * Scoped to this fragment, unlike viewModel, so its state lives only as long as the fragment.
     */
    private val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    /**
     * Built with no data; the guildIndex observer attaches it to the recruiting RecyclerView and
     * replaces its items on each emission.
     */
    private val recruitAdapter = GuildIndexRecruitAdapter(null)
    /**
     * Each entry is (count, label, red-dot count); the label doubles as the click key in the
     * counter grid's handler.
     */
    private val messagesFunList = arrayListOf<Triple<Int, String, Int>>()
    /**
     * Each entry is (icon resource, label, badge count); the label is also what the shortcut click
     * handler switches on.
     */
    private val otherFunList = arrayListOf<Triple<Int, String, Int>>()
    private lateinit var anchorPCOtherFunAdapter: AnchorPCOtherFunAdapter
    private lateinit var pCenterMessagesAdapter: PCenterMessagesAdapter
    private lateinit var myCooperationSheetAdapter: PCenterMyCooperationSheetAdapter
    /**
     * A decoration with no drawing or offsets, kept as one instance so it can be removed before
     * being added again and never stacks on repeated data.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildPCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the status-bar placeholder view under a transparent status bar with dark icons, and
        // sets a white navigation bar with dark icons.
        ImmersionBar.with(this).apply {
            statusBarView(binding.vStatusBar)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
        // Clearing first keeps the lists from doubling when the view is recreated while the
        // fragment instance survives, such as on return from the back stack.
        otherFunList.clear()
        messagesFunList.clear()
        otherFunList.add(Triple(R.drawable.ic_guild_homepage, "商家主页", 0))
        otherFunList.add(Triple(R.drawable.ic_my_rights, "我的权益", 0))
        otherFunList.add(Triple(R.drawable.ic_identity_authentication,
            getString(R.string.identity_authentication),0))
        otherFunList.add(Triple(R.drawable.ic_appointment_calendar, getString(R.string.appointment_calendar), 0))
        otherFunList.add(Triple(R.drawable.ic_customer_service, "我的客服", 0))
        otherFunList.add(Triple(R.drawable.ic_appeal_handling, "申诉处理", 0))
        otherFunList.add(Triple(R.drawable.ic_help_feedback, "帮助反馈", 0))
        otherFunList.add(Triple(R.drawable.ic_system_settings, "系统设置", 0))
        // Placeholder counters show zero until the guildIndex observer swaps in real counts.
        messagesFunList.add(Triple(0, getString(R.string.seen_me), 0))
        messagesFunList.add(Triple(0, getString(R.string.me_seen), 0))
        messagesFunList.add(Triple(0, getString(R.string.collect), 0))

        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the
        // backdrop at its layout alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val height = binding.bgView.layoutParams.height
                // Alpha is scroll offset divided by the backdrop height, capped at 1. With height
                // 200: scrollY 50 gives 0.25, and scrollY 300 gives 1. A negative scrollY counts
                // as 0, and a height of 0 or less keeps alpha at 0 to avoid dividing by zero.
                var alpha = 0f
                var y = scrollY
                if (y < 0) y = 0
                if (height > 0) {
                    alpha =
                        if (y < height) y.toFloat() / height else 1f
                }
                binding.bgView.alpha = alpha
            }
        }
        binding.editGuildIv.setOnClickListener {
            WebViewActivity.startActivity(requireContext(), URLConstant.EDIT_MCH_PERSONAL)
        }
        // The adapter keeps the same list object, so later in-place edits to otherFunList show up
        // after notifyDataSetChanged.
        anchorPCOtherFunAdapter = AnchorPCOtherFunAdapter(requireContext(), otherFunList)
        // Dispatch goes by label, not position, because the purview observer inserts optional
        // entries and shifts positions. For example, with the exclusive package shown, position 2
        // is "专属套餐" rather than the authentication entry.
        anchorPCOtherFunAdapter.setItemClickListener{ _, position ->
            when(otherFunList[position].second){
                "专属套餐" -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.EXCLUSIVE_PACKAGE)
                }
                getString(R.string.talent_zone) -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.TALENT_HOME)
                }
                "商家主页" -> {
                    // Opens nothing when no stored role or guild id exists.
                    SpUtil.getInstance().roleInfo?.guildId?.let {
                        WebViewActivity.startActivity(requireContext(),URLConstant.MCH_HOME + "?guildId=${it}")
                    }
                }
                getString(R.string.identity_authentication)-> {
                    val userInfo = SpUtil.getInstance().userInfo
                    // A missing user or status counts as 0, so only status 1 opens the
                    // certification page; any other value opens the process page.
                    if ((userInfo?.status ?: 0) == 1){
                        WebViewActivity.startActivity(requireContext(),URLConstant.CERTIFICATION_INFO + "?from=3")
                    }else{
                        WebViewActivity.startActivity(requireContext(),URLConstant.PROCESS_INFO + "?from=0")
                    }
                }
                getString(R.string.appointment_calendar) -> {
                    WebViewActivity.startActivity(requireContext(),URLConstant.APPOINTMENT_CALENDAR)
                }
                "我的客服"->{
                    WebViewActivity.startActivityMyCustomerService(requireContext())
                }
                "申诉处理" -> {
                    WebViewActivity.startActivityComplaintsHandling(requireContext())
                }
                "帮助反馈" -> {
                    WebViewActivity.startActivityHelpCenter(requireContext())
                }
                "系统设置" -> {
                    SettingsActivity.open(requireContext())
                }
                "我的权益" -> {
                    WebViewActivity.startActivityMyEntitlement(requireContext())
                    // The event is recorded after the page launch request and does not depend on
                    // its outcome.
                    JAnalyticsUtils.onCountEvent("right_visit")
                }
            }
        }
        //公会道具商城
        binding.guildPCenterMallLayout.propTitleLy.setOnClickListener {
           WebViewActivity.startActivityPropsMall(requireContext())
        }
        binding.guildPCenterMallLayout.apply {
            propKanIv.setOnClickListener {
                // The two prop icons open the same purchase page with different numeric arguments
                // and log the same event name with a different prop value.
                WebViewActivity.startActivityBuyCard(requireContext(),2)
                JAnalyticsUtils.onCountEvent("ghmy_c_prop", mapOf("prop" to "changkan"))
            }
            propChatIv.setOnClickListener {
                WebViewActivity.startActivityBuyCard(requireContext(),1)
                JAnalyticsUtils.onCountEvent("ghmy_c_prop", mapOf("prop" to "changliao"))
            }
        }

        //招募
        binding.guildPCenterRecruitingLayout.apply {
            recruitingTitleLy.setOnClickListener {
                WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_LIST)
                JAnalyticsUtils.onCountEvent("ghmy_c_alljd")
            }
            toRecruitingBtn.setOnClickListener {
                WebViewActivity.startActivity(requireContext(), URLConstant.ISSUE_RECRUIT_LIST)
                JAnalyticsUtils.onCountEvent("ghmy_c_alljd")
            }
        }
        // A fixed four-column grid; eight or more shortcuts wrap onto further rows.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.guildPCenterOtherServiceLayout.otherServiceRv.layoutManager = layoutManager
        binding.guildPCenterOtherServiceLayout.otherServiceRv.adapter = anchorPCOtherFunAdapter

        pCenterMessagesAdapter = PCenterMessagesAdapter(messagesFunList)
        // The span count equals the number of counters, so the three counters fill a single row.
        val layoutManager0 = GridLayoutManager(requireContext(), messagesFunList.size)
        binding.recyclerPcCenterMessage.layoutManager = layoutManager0
        binding.recyclerPcCenterMessage.adapter = pCenterMessagesAdapter
        // Matches on the clicked item's label; labels with no branch do nothing. The page type is
        // passed as a query parameter on the same record URL.
        pCenterMessagesAdapter.setOnItemClickListener{ _, _, position ->
            when(pCenterMessagesAdapter.getItem(position).second){
                getString(R.string.ditch_through) -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.LOOK_RECORD + "?type=communicate")
                    JAnalyticsUtils.onCountEvent("ghmy_c_com")
                }
                getString(R.string.signed) -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.LOOK_RECORD + "?type=delivery")
                    JAnalyticsUtils.onCountEvent("ghmy_c_sign")
                }
                getString(R.string.seen_me) -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.LOOK_RECORD + "?type=watched")
                    JAnalyticsUtils.onCountEvent("ghmy_c_visit")
                }
                getString(R.string.me_seen) -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.LOOK_RECORD + "?type=footer")
                }
                getString(R.string.collect) -> {
                    WebViewActivity.startActivity(requireContext(),
                        URLConstant.MY_COLLECTION)
                    JAnalyticsUtils.onCountEvent("ghmy_c_sotre")
                }
            }
        }
        binding.tvXyRl.setOnClickListener {
            WebViewActivity.startActivityTalentServiceLicense(requireContext())
        }
        binding.tvXyYyzz.setOnClickListener {
            WebViewActivity.startActivityBusinessLicense(requireContext())
        }
        binding.tvXyReport.setOnClickListener {
            WebViewActivity.startActivityComplaints(requireContext())
        }
        // Runs on each guildIndex emission and redraws the header, counters, recruiting list,
        // profile-completion banner and membership area from that one bean.
        viewModel.guildIndex.observe(viewLifecycleOwner) {
            // A null avatar becomes an empty string, which fails to load and so shows the error
            // drawable, the same as the placeholder.
            binding.avatarIv.load(it.avatar.orEmpty()) {
                placeholder(R.drawable.ic_placeholder_avatar_mch_new)
                error(R.drawable.ic_placeholder_avatar_mch_new)
            }
            binding.nicknameTv.text = it.nickname.orEmpty()
            // Joins guild and job names with a middle dot when a job name exists. guildName "A"
            // with jobName "B" gives "A·B"; with a null or empty jobName it gives just "A".
            binding.positionTv.text = if (it.jobName.isNullOrEmpty()) it.guildName.orEmpty() else "${it.guildName.orEmpty()}·${it.jobName}"
            // When recruitStat is null, the counters keep their earlier values. Only the "seen me"
            // entry carries a red-dot count.
            it.recruitStat?.let { star ->
                messagesFunList.clear()
                messagesFunList.add(Triple(star.viewMeCount,getString(R.string.seen_me), star.viewMeRedCount))
                messagesFunList.add(Triple(star.watchedNum,getString(R.string.me_seen), 0))
                messagesFunList.add(Triple(star.collectCount,getString(R.string.collect), 0))
                // Hands the adapter the fragment's own list; the same list object is cleared and
                // refilled on each emission.
                pCenterMessagesAdapter.setList(messagesFunList)
            }
            // A null or empty list shows the empty-state layout and hides the RecyclerView.
            it.recruitList.let { recruits->
                if (recruits.isNullOrEmpty()){
                    binding.guildPCenterRecruitingLayout.guildIndexRecruitEmptyLy.visible()
                    binding.guildPCenterRecruitingLayout.recyclerView.gone()
                }else{
                    binding.guildPCenterRecruitingLayout.guildIndexRecruitEmptyLy.gone()
                    binding.guildPCenterRecruitingLayout.recyclerView.visible()
                    binding.guildPCenterRecruitingLayout.recyclerView.apply {
                        // Remove-then-add keeps exactly one copy of the decoration however many
                        // times data arrives.
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)
                        // Reads the id from the adapter's current data at the clicked position; a
                        // recruit with a null id opens nothing.
                        recruitAdapter.setOnItemClickListener { data, _, position ->
                            JAnalyticsUtils.onCountEvent("ghmy_c_jd")
                            (data.data[position] as RecruitBean).id?.let { recruitId->
                                WebViewActivity.startActivity(requireContext(),
                                    URLConstant.RECRUIT_DETAIL + "?id=${recruitId}")
                            }
                        }
                        adapter = recruitAdapter
                        // Sets a copy of the list as the adapter's data, so later changes to the
                        // bean's list do not reach the adapter.
                        recruitAdapter.setNewInstance(recruits.toMutableList())
                    }
                }
            }
            // Banner and membership views are refreshed on every emission, not only the first.
            setInfoPerfectionRate(it.levelType,it.infoPerfectionRate)
            setMemberInfo(it)

        }
        // A non-null login info is saved to shared storage first, because setAuthStatus reads the
        // user back from there, not from this callback's value.
        loginViewModel.loginCurrentInfoLiveData.observe(viewLifecycleOwner) { loginCurrentInfoBean ->
            loginCurrentInfoBean?.let { userInfoBean ->
                SpUtil.getInstance().userInfo = userInfoBean
                setAuthStatus()
            }
        }
        // Rebuilds the shortcut list around the permissions returned for optional entries.
        viewModel.userEntrancePurviewList.observe(viewLifecycleOwner) {it ->
            val purviewList = it?.list

            // A null or empty list leaves the shortcut grid as it was.
            if (purviewList.isNullOrEmpty()) return@observe

            var privilegedPackage: UserEntrancePurviewList? = null
            var talentZone: UserEntrancePurviewList? = null

            // An entry counts only when its type matches and its purview is "WHITE". If several
            // entries match the same type, the last one wins.
            purviewList.forEach { item ->
                if (item.entranceType == "ZONE" && item.purviewType == "WHITE") {
                    talentZone = item
                }
                if (item.entranceType == "EXCLUSIVE_PACKAGE" && item.purviewType == "WHITE") {
                    privilegedPackage = item
                }
            }
            // The fixed entries are re-added in the same order as in onViewCreated, with the
            // optional ones inserted at fixed points. With both present, the grid has ten items.
            otherFunList.clear()
            otherFunList.add(Triple(R.drawable.ic_guild_homepage, "商家主页", 0))
            otherFunList.add(Triple(R.drawable.ic_my_rights, "我的权益", 0))
            // The optional entries carry the server's msgCount as their badge; the fixed ones
            // always carry 0.
            privilegedPackage?.let { item ->
                otherFunList.add(Triple(R.drawable.ic_exclusive_member, "专属套餐", item.msgCount))
            }
            otherFunList.add(Triple(R.drawable.ic_identity_authentication,
                getString(R.string.identity_authentication),0))
            otherFunList.add(Triple(R.drawable.ic_appointment_calendar, getString(R.string.appointment_calendar), 0))
            talentZone?.let { item ->
                otherFunList.add(Triple(R.drawable.ic_talent_zone, getString(R.string.talent_zone), item.msgCount))
            }
            otherFunList.add(Triple(R.drawable.ic_customer_service, "我的客服", 0))
            otherFunList.add(Triple(R.drawable.ic_appeal_handling, "申诉处理", 0))
            otherFunList.add(Triple(R.drawable.ic_help_feedback, "帮助反馈", 0))
            otherFunList.add(Triple(R.drawable.ic_system_settings, "系统设置", 0))
            // A full refresh is used because inserted entries shift every later position.
            anchorPCOtherFunAdapter.notifyDataSetChanged()
        }
        // Each emission builds a new adapter and layout manager sized to the label count, so all
        // labels sit in one row.
        viewModel.sessionLabelBeanList.observe(viewLifecycleOwner){
            binding.myCooperationSheet.myCooperationSheetTitleLy.setOnClickListener {
                WebViewActivity.startActivity(requireContext(), URLConstant.MINE_COOPERATION)
            }
            myCooperationSheetAdapter = PCenterMyCooperationSheetAdapter(it)
            val layoutManager1 = GridLayoutManager(requireContext(), it.size)
            binding.myCooperationSheet.recyclerMyCooperationSheet.layoutManager = layoutManager1
            binding.myCooperationSheet.recyclerMyCooperationSheet.adapter = myCooperationSheetAdapter
            // Opens the cooperation page with the tapped label's status as the active tab
            // parameter.
            myCooperationSheetAdapter.setOnItemClickListener { _, _, position ->
                val item = myCooperationSheetAdapter.getItem(position)
                WebViewActivity.startActivity(requireContext(),
                    URLConstant.MINE_COOPERATION + "?navActiveId=${item.status}")
            }
        }

        // Called on each onViewCreated; the persisted flag inside decides whether anything is
        // shown.
        showHighLight()
    }

    /**
     * Shows the two-step mall guide once. The flag becomes true only in the dismiss callback, so a
     * guide left without dismissal is offered again next time.
     */
    private fun showHighLight(){
        if(!SpUtil.getInstance().pCenterHighLight) {
            // Waits until the fragment is resumed, then posts a one-second delay on the root view
            // before building the overlay.
            lifecycleScope.launchWhenResumed {
                binding.root.postDelayed({         // 延迟加载高亮
                    // The fragment may have been removed during the delay; requireActivity would
                    // throw without this check.
                    if (!isAdded) return@postDelayed
                    // Both steps highlight the same view with an 8dp rounded rectangle. The first
                    // tip sits above it, aligned to its start. The second sits below it, aligned
                    // to its end and pushed down 45dp.
                    HighlightPro.with(requireActivity())
                        .setHighlightParameters(
                            HighlightParameter.Builder().setHighlightView(binding.guildPCenterMallLayout.highlightView)
                                .setTipsViewId(R.layout.layout_pcenter_mall_guide_1)
                                .setHighlightShape(RectShape(8f.dp, 8f.dp, 8f.dp))
                                .setConstraints(Constraints.BottomToTopOfHighlight + Constraints.StartToStartOfHighlight)
                                .build() +
                                    HighlightParameter.Builder()
                                        .setTipsViewId(R.layout.layout_pcenter_mall_guide_2)
                                        .setHighlightShape(RectShape(8f.dp, 8f.dp, 8f.dp))
                                        .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.EndToEndOfHighlight)
                                        .setMarginOffset(MarginOffset(0, 45.dp, 0, 0))
                                        .setHighlightView(binding.guildPCenterMallLayout.highlightView)
                                        .build()
                        )
                        .setOnDismissCallback {
                            // Persisting here means later visits skip the guide.
                            SpUtil.getInstance().pCenterHighLight = true
                        }
                        .setBackgroundColor(Color.parseColor("#CC333333"))
                        .show()
                }, 1000)
            }
        }
    }

    /**
     * Chooses the VIP badge and entry image from memberInfo. With no memberInfo, the new-user
     * image shows; with status 0, the open-membership image shows; otherwise the badge shows, plus
     * a renew image when isRenew is set.
     */
    private fun setMemberInfo(guildIndexBean: GuildIndexBean) {
        if (guildIndexBean.memberInfo == null) {
            binding.vipIv.visibility = View.GONE
            binding.imgVip.setImageResource(R.drawable.ic_new_vip_user)
        } else {
            if (guildIndexBean.memberInfo?.status == 0) {
                binding.vipIv.visibility = View.GONE
                binding.imgVip.setImageResource(R.drawable.ic_vip_to_open)
            } else {
                // The non-null assertion holds because the outer branch has already ruled out a
                // null memberInfo.
                if (guildIndexBean.memberInfo!!.isRenew) {
                    binding.vipIv.visibility = View.VISIBLE
                    binding.imgVip.setImageResource(R.drawable.ic_vip_to_renew)
                } else {
                    binding.vipIv.visibility = View.VISIBLE
                    binding.imgVip.visibility = View.GONE
                }
            }
        }
        // The listener is set on every call, whatever branch ran.
        binding.imgVip.setOnClickListener {
            WebViewActivity.startActivity(requireContext(), URLConstant.MY_ENTITLEMENT)
        }
    }
    /**
     * 信息完善率提示按钮
     */
    private fun setInfoPerfectionRate(levelType: Int, infoPerfectionRate: Int){
        // The banner shows only when levelType is exactly 20 and the completion rate is under 80.
        // Otherwise it is hidden.
        if (levelType == 20 && infoPerfectionRate < 80) {
            binding.llInfoPerfectionRate.visibility = View.VISIBLE
            val ss = SpannableString("完善商家资料，沟通成功率可以提升30%").apply {
                // Indices 16 to 19, end excluded, cover the last three characters "30%", which get
                // the accent color.
                setSpan(ForegroundColorSpan(Color.parseColor("#DC901F")),16,19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvInfoPerfectionRate.text = ss
            // Leads to the same merchant home page as the shortcut, and does nothing without a
            // stored guild id.
            binding.btnToBePerfect.setOnClickListener {
                SpUtil.getInstance().roleInfo?.guildId?.let {
                    WebViewActivity.startActivity(
                        requireContext(),
                        URLConstant.MCH_HOME + "?guildId=${it}"
                    )
                }
            }
        } else {
            binding.llInfoPerfectionRate.visibility = View.GONE
        }
    }
    /**
     * The four requests run on each resume, and their results reach the observers registered in
     * onViewCreated. The login info result then triggers setAuthStatus.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchGuildMchIndex()
        loginViewModel.loginCurrentInfo()
        viewModel.getUserEntrancePurview()
        viewModel.getSessionLabelByGuildOrMch()
    }
    /**
     * 设置认证状态
     */
    private fun setAuthStatus(){
        // Authentication is read from the stored user, where status 1 means authenticated. A
        // missing user counts as not authenticated.
        val userInfo = SpUtil.getInstance().userInfo
        val isAuth = (userInfo?.status ?: 0) == 1
        // Each branch sets the icon, the button color and the visibility of the conditions panel,
        // and yields the text pair for that state. The panel is hidden when authenticated.
        val pair = if (isAuth){
            binding.authenticationIv.setBackgroundResource(R.drawable.ic_authenticated)
            CertificationStatusUtils.getCertificationStatusPair(4).apply {
                binding.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#DC901F"))
                binding.identityAuthenticationConditions.rootView.visibility = View.GONE
            }
        }else{
            binding.authenticationIv.setBackgroundResource(R.drawable.ic_not_real_name)
            CertificationStatusUtils.getCertificationStatusPair(1).apply {
                binding.identityAuthenticationConditions.btnStatus.setTextColor(Color.parseColor("#1BBAC5"))
                binding.identityAuthenticationConditions.rootView.visibility = View.VISIBLE
            }
        }
        // The pair may be null, which sets null text on both views.
        binding.identityAuthenticationConditions.tvContent.text = pair?.first
        binding.identityAuthenticationConditions.btnStatus.text = pair?.second
        // The action is chosen by reading the button's current text back, so it depends on the
        // exact strings the pair supplied. Any other text makes the click do nothing.
        binding.identityAuthenticationConditions.btnStatus.setOnClickListener{
            val btnTxt = binding.identityAuthenticationConditions.btnStatus.text
            if (btnTxt == "立即认证"){
                WebViewActivity.startActivity(requireContext(),URLConstant.PROCESS_INFO+ "?from=0")
            } else if (btnTxt == "查看权益"){
                WebViewActivity.startActivityMyEntitlement(requireContext())
                JAnalyticsUtils.onCountEvent("right_visit")
            }
        }
    }
    /**
     * Inner class, so it can use the fragment's context-free helpers. Each row is bound through
     * view binding on the holder's item view.
     */
    private inner class GuildIndexRecruitAdapter(data: MutableList<RecruitBean>?) : BaseQuickAdapter<RecruitBean, BaseViewHolder>(
        R.layout.item_anchor_pc_hot_jobs, data) {
        override fun convert(holder: BaseViewHolder, item: RecruitBean) {
            val jobsBinding = ItemAnchorPcHotJobsBinding.bind(holder.itemView)
            // The detail text is always hidden in this list.
            jobsBinding.detailTv.gone()
            jobsBinding.apply {
                tvJobsTitle.text = item.positionName
                // Joins the fields as shown; null fields appear as the text "null".
                tvJobsRequire.text = "${item.city}/${item.workYearsDesc}"
                tvJobsSalary.text = "${item.minSalary}-${item.maxSalary}K"
                tvJobsCommission.text = when {
                    // A minimum of 0 reads as negotiable, equal bounds give one value, and
                    // anything else gives a range. For example, 5 and 5 give "5%", while 3 and 8
                    // give "3%-8%".
                    item.commissionRatioMin == 0 -> "面议"
                    item.commissionRatioMin == item.commissionRatioMax -> "${item.commissionRatioMin}%"
                    else -> "${item.commissionRatioMin}%-${item.commissionRatioMax}%"
                }
            }
            when {
                (item.treatmentType == 1) -> jobsBinding.tvGuaranteedTips.text = "保底"
                (item.treatmentType == 2) -> jobsBinding.tvGuaranteedTips.text = "底薪"
                (item.treatmentType == 3) -> jobsBinding.tvGuaranteedTips.text = "签约费"
                (item.treatmentType == 4) -> {
                    // Type 4 keeps the first type's tip text but replaces the salary range set
                    // above.
                    jobsBinding.tvGuaranteedTips.text = "保底"
                    jobsBinding.tvJobsSalary.text = "无保底"
                }
                else -> jobsBinding.tvGuaranteedTips.visibility = View.GONE
            }
        }
    }
    /**
     * Creates the fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MCHPCenterFragment()
    }

}
