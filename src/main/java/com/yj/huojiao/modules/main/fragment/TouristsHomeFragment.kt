/*
 * Shows the home screen for users who are not logged in: a top banner with platform image and
 * scrolling notices, a resume cover flow, a guild banner and a recruit list, most of whose actions
 * lead to the login flow via userIsLogin. onViewCreated wraps the refresh layout in a StateLayout,
 * wires every section's clicks, registers observers on TouristsHomeViewModel's LiveData and then
 * calls refresh(), which asks the view model to fetch. Each observer shows or hides its own
 * section. The recruit-list observer then picks content or empty state from the visibility of all
 * four sections. The showLoading flag, shared by refresh() and the observers, makes the
 * full-screen loading view appear only while no content is being shown.
 */
package com.yj.huojiao.modules.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.huojiao.R
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentTouristsHomeBinding
import com.yj.huojiao.http.bean.BannerBean
import com.yj.huojiao.http.bean.ResumeBean
import com.yj.huojiao.modules.buriedPoint.BuriedPointViewModel
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.main.adapter.CoverFlowAdapter
import com.yj.huojiao.modules.main.adapter.FindGuildAdapter
import com.yj.huojiao.modules.main.viewmodel.FindGuildVo
import com.yj.huojiao.modules.main.viewmodel.TouristsHomeViewModel
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.Action
import com.yj.huojiao.utils.BuriedPointBeanUtils
import com.yj.huojiao.utils.ItemType
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.PageName
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.userIsLogin
import com.yj.huojiao.utils.visible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.roundToInt

class TouristsHomeFragment : Fragment() {

    /**
     * Both view models are scoped to this fragment and created lazily on first use, which happens
     * in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this)[TouristsHomeViewModel::class.java] }
    private val buriedPointViewModel by lazy { ViewModelProvider(this)[BuriedPointViewModel::class.java] }

    private lateinit var binding: FragmentTouristsHomeBinding
    private lateinit var stateLayout: StateLayout

    // 顶部轮播
    private val topBannerImgs = arrayListOf<BannerBean>()
    /**
     * The adapter keeps a reference to topBannerImgs itself; the observer refills that same list
     * in place and notifies, so the list object must never be replaced.
     */
    private val topBannerAdapter = object : BannerImageAdapter<BannerBean>(topBannerImgs) {
        override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
            holder.imageView.load(data.img)
        }
    }

    // 公会Banner
    private val guildBannerImgs = arrayListOf<BannerBean>()
    private val guildBannerAdapter = object : BannerImageAdapter<BannerBean>(guildBannerImgs) {
        override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
            holder.imageView.load(data.img)
        }
    }

    // 找公会列表
    private val dataList = arrayListOf<FindGuildVo>()
    /**
     * Assigned in onViewCreated before the recruitList observer is registered, so the observer
     * always finds it initialised.
     */
    private lateinit var findGuildAdapter: FindGuildAdapter

    /**
     * True until a successful load shows content, and set back to true on error or empty. A
     * pull-to-refresh over visible content therefore does not cover it with the loading view.
     */
    private var showLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root. Every
        // later use of binding depends on this having run.
        binding = FragmentTouristsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The StateLayout wraps the refresh layout, so error, empty and loading views replace it.
        // Both the retry and the empty button run the same refresh().
        stateLayout = StateLayout(requireContext()).config(
            errorMsg = "再试一次",
            emptyMsg = "网络错误，点击重试～！",
            emptyButtonText = "再试一次",
            onButtonRetry = {
                refresh()
            },
            onButtonEmpty = {
                refresh()
            }
        ).wrap(binding.refreshLayout)

        // Only pull-down refresh is used; the recruit list is not paged.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(onRefresh())

        binding.layoutBanner.run {
            // Posted so it runs after layout, when measuredWidth is known. Height keeps a fixed
            // ratio to width, e.g. 1000 px wide gives (1000 × 0.3363).roundToInt() = 336 px.
            topBanner.post {
                val width = topBanner.measuredWidth
                val lp = topBanner.layoutParams as LinearLayout.LayoutParams
                lp.width = width
                lp.height = (width * 0.3363).roundToInt()
                topBanner.layoutParams = lp
            }

            topBanner.addBannerLifecycleObserver(this@TouristsHomeFragment)
                .setAdapter(topBannerAdapter)
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener { _, position ->
                    JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "1"))

                    // The position indexes topBannerImgs, the same list the adapter displays, so
                    // both stay in step.
                    val data = topBannerImgs[position]
                    // Items flagged accessLogin == 1 send the user to login with their accessRole
                    // (empty string when null) and skip navigation entirely.
                    if (data.accessLogin == 1) { // 需要登录
                        userIsLogin(requireContext(), data.accessRole ?: "")
                        return@setOnBannerListener
                    }
                    val link = data.link
                    // A link starting with "http" gives jump type 2; any other link, or a null
                    // link, gives 1.
                    val jumpType = if (link?.startsWith("http") == true) 2 else 1
                    RouteNavigation.navActivity(requireContext(), jumpType, link)
                }
        }

        binding.layoutHotResume.findGuildBtn.setOnClickListener {
            JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "3"))

            // Opens the login flow with the ANCHOR identity name as the role.
            userIsLogin(requireContext(), UserIdentityType.ANCHOR.name)
        }

        binding.layoutHotGuild.run {
            stationedPlatformBtn.setOnClickListener {
                JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "4"))

                // Same login flow, but with the GUILD identity name.
                userIsLogin(requireContext(), UserIdentityType.GUILD.name)
            }

            guildBanner.post {
                val width = guildBanner.measuredWidth
                val lp = guildBanner.layoutParams as LinearLayout.LayoutParams
                lp.width = width
                // Same sizing as the top banner with a taller ratio: 1000 px wide gives 459 px
                // high.
                lp.height = (width * 0.4587).roundToInt()
                guildBanner.layoutParams = lp
            }

            guildBanner.addBannerLifecycleObserver(this@TouristsHomeFragment)
                .setAdapter(guildBannerAdapter)
                .setIndicator(CircleIndicator(requireContext()))
                .setOnBannerListener { _, position ->
                    JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "1"))

                    val data = guildBannerImgs[position]
                    if (data.accessLogin == 1) { // 需要登录
                        userIsLogin(requireContext(), data.accessRole ?: "")
                        return@setOnBannerListener
                    }
                    val link = data.link
                    val jumpType = if (link?.startsWith("http") == true) 2 else 1
                    RouteNavigation.navActivity(requireContext(), jumpType, link)
                }
        }

        binding.layoutHotRecruit.run {
            viewMoreRecruitBtn.setOnClickListener {
                // Login flow without a role argument.
                userIsLogin(requireContext())
            }

            findGuildAdapter = FindGuildAdapter(
                requireContext(),
                dataList
            )
            findGuildAdapter.setItemClickListener { _, position ->

                JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "5"))

                val userIDType = SpUtil.getInstance().userIDType
                val item = dataList[position]
                WebViewActivity.startActivity(
                    requireContext(),
                    "${URLConstant.RECRUIT_DETAIL}?id=${item.id}"
                )
                // After opening the recruit detail page, the item id and its list position are
                // passed to the adapter's look-record call.
                findGuildAdapter.addJdLookRecord(item.id, position)
            }
            // The custom divider drawable is applied only if it resolves; otherwise the decoration
            // keeps its default divider.
            rcyHomeFindGuild.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).also {
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.divider_home_find_guild,
                        null
                    )?.let { drawable -> it.setDrawable(drawable) }
                }
            )
            rcyHomeFindGuild.layoutManager = LinearLayoutManager(requireContext())
            rcyHomeFindGuild.adapter = findGuildAdapter
        }

        // The first component of the error value is ignored. The refresh animation is ended, the
        // error view shown, and showLoading reset so the next retry shows the loading view again.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { (_ , msg) ->
            binding.refreshLayout.finishRefresh()
            stateLayout.showError()
            showLoading = true
            msg.showCenterToast()
        }

        // A non-empty list replaces the banner items; a null or empty list only hides the banner
        // and leaves the old items in topBannerImgs.
        viewModel.topBannerList.observe(viewLifecycleOwner) { list ->
            binding.layoutBanner.topBanner.isVisible = if (!list.isNullOrEmpty()) {
                topBannerImgs.clear()
                topBannerImgs.addAll(list)
                topBannerAdapter.notifyDataSetChanged()
                true
            } else {
                false
            }
        }

        // Reads topBannerList's current value, so the result depends on whether banners were
        // delivered first. If banners and both info lists are empty, the whole block is hidden.
        // Otherwise it is shown, with the platform image, divider and scroll text hidden when info
        // has nothing.
        viewModel.information.observe(viewLifecycleOwner) {
            // 顶部轮播空且资讯也空的情况下就隐藏整个视图
            val value = viewModel.topBannerList.value
            val isTopBannerEmpty = value.isNullOrEmpty()
            if (isTopBannerEmpty && (it == null || (it.platformList.isNullOrEmpty() &&
                    it.dynamicList.isNullOrEmpty()))) {
                binding.layoutBanner.root.gone()
                return@observe
            }

            binding.layoutBanner.root.visible()

            if (it == null || (it.platformList.isNullOrEmpty() && it.dynamicList.isNullOrEmpty())) {
                binding.layoutBanner.run {
                    platformImg.gone()
                    dividerView.gone()
                    verticalScrollTextLayout.gone()
                }
            } else {
                // 站内平台
                if (it.platformList.isNullOrEmpty()) {
                    binding.layoutBanner.platformImg.gone()
                } else {
                    // Only the first platform entry is shown; a null configValue loads an empty
                    // string.
                    val platformImgUrl = it.platformList[0].configValue ?: ""
                    binding.layoutBanner.platformImg.load(platformImgUrl)
                    binding.layoutBanner.platformImg.visible()
                }

                // 滚动通知
                if (it.dynamicList.isNullOrEmpty()) {
                    binding.layoutBanner.verticalScrollTextLayout.gone()
                } else {
                    // Null configValue entries become empty strings, so the text list has one
                    // entry per dynamicList item.
                    val list = arrayListOf<String>()
                    it.dynamicList.forEach { bean ->
                        list.add(bean.configValue ?: "")
                    }
                    binding.layoutBanner.verticalScrollTextView.setDataSource(list)

                    binding.layoutBanner.verticalScrollTextLayout.visible()
                }
            }
        }

        // Each emission builds a new CoverFlowAdapter over a copy of the list. Looping is set
        // before the adapter is attached.
        viewModel.resumeList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.layoutHotResume.root.gone()
            } else {
                binding.layoutHotResume.recyclerCoverFlow.also { recyclerFlow ->
                    recyclerFlow.setLoop()
                    val adapter = CoverFlowAdapter(list.toMutableList())
                    adapter.setOnItemClickListener { adapter, _, position ->
                        JAnalyticsUtils.onCountEvent("tourists_click", mapOf("place" to "2"))

                        // Items are cast to ResumeBean; a null or empty anchorResumeId makes the
                        // click do nothing beyond the analytics event.
                        val data = adapter.data[position] as ResumeBean
                        val anchorResumeId = data.anchorResumeId
                        if (anchorResumeId.isNullOrEmpty().not()) {
                            val urlString =
                                URLConstant.AUTHOR_HOME + "?anchorResumeId=" + anchorResumeId
                            WebViewActivity.startActivity(requireContext(), urlString)
                        }
                    }
                    recyclerFlow.adapter = adapter
                    binding.layoutHotResume.root.visible()
                }
            }
        }

        viewModel.guildBannerList.observe(viewLifecycleOwner) {
            // Same replace-or-hide pattern as the top banner, but it toggles the whole guild
            // section.
            binding.layoutHotGuild.root.isVisible = if (!it.isNullOrEmpty()) {
                guildBannerImgs.clear()
                guildBannerImgs.addAll(it)
                guildBannerAdapter.notifyDataSetChanged()
                true
            } else {
                false
            }
        }

        // The refresh animation is finished here and in the error observer, so a pull-to-refresh
        // ends on either the recruit result or an error.
        viewModel.recruitList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.layoutHotRecruit.root.isVisible = if (!it.isNullOrEmpty()) {
                dataList.clear()
                dataList.addAll(it)
                findGuildAdapter.notifyDataSetChanged()
                true
            } else {
                false
            }

            // Any one visible section counts as content, e.g. only guild banners is enough. When
            // all four are hidden, the empty view with its retry button is shown instead.
            if (binding.layoutBanner.root.isVisible || binding.layoutHotResume.root.isVisible ||
                binding.layoutHotGuild.root.isVisible || binding.layoutHotRecruit.root.isVisible) {
                stateLayout.showContent()
                showLoading = false
            } else {
                stateLayout.showEmpty()
                showLoading = true
            }
        }

        // Observers are registered first; since showLoading starts true, the first fetch shows the
        // loading view.
        refresh()

        JAnalyticsUtils.onCountEvent("tourists_visit")
    }

    private fun refresh() {
        // The loading view covers the screen only on the first load or after an error or empty
        // result.
        if (showLoading){
            stateLayout.showLoading()
        }
        viewModel.fetchData()
    }

    /**
     * Adapts refresh() to the refresh layout's listener interface.
     */
    private fun onRefresh() = OnRefreshListener {
        refresh()
    }

    override fun onResume() {
        super.onResume()

        // The scrolling notice runs only while the fragment is resumed; onPause stops it.
        binding.layoutBanner.verticalScrollTextView.startPlay()
        buriedPoint()
    }

    /**
     * Sends a page event on every onResume, tagged "tourist", with the stored user's id, which is
     * null when no user info is saved.
     */
    private fun buriedPoint() {
        val androidId = SystemUtils.getAndroidId(requireContext())
        val userInfo = SpUtil.getInstance().userInfo

        val buriedPointBean = BuriedPointBeanUtils.getBuriedPointBean(
            androidId,
            "tourist",
            userInfo?.id,
            PageName.INDEX.type,
            Action.SLIDE.type,
            null,
            ItemType.INDEX.type,
            null
        )

        buriedPointViewModel.buriedPoint(buriedPointBean)
    }

    override fun onPause() {
        super.onPause()

        binding.layoutBanner.verticalScrollTextView.stopPlay()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TouristsHomeFragment().apply {
                // An empty Bundle is set, so arguments is non-null in onCreate.
                arguments = Bundle()
            }
    }
}
