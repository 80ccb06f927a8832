/*
 * Shows a searchable list of job postings, with a banner, a top menu and a horizontal strip of
 * filter tags, and refreshes or pages that list through FindGuildViewModel. initView wires the
 * adapters and the refresh callbacks, then calls initObserver. initObserver registers the LiveData
 * observers and then calls refsInitData to request the banner, the top menu, the first page and
 * the tags. A tag tap or a pull-to-refresh empties scrollId, so the next searchJobs response
 * replaces dataList, while load-more keeps scrollId so the response is appended. On view creation
 * it also asks HomeViewModel about app updates and either shows the update dialog or calls
 * viewModel.pop().
 */
package com.yj.huojiao.modules.main.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentFindGuildBinding
import com.yj.huojiao.dialog.AppUpdateDialog
import com.yj.huojiao.dialog.TipsNoticeOpenDialog
import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.FindGuildJdRecordList
import com.yj.huojiao.modules.activityes.NewActivitiesPro
import com.yj.huojiao.modules.buriedPoint.BuriedPointViewModel
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.modules.main.ApplicationUpdate
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.main.adapter.FindGuildAdapter
import com.yj.huojiao.modules.main.adapter.FindGuildSortLabelAdapter
import com.yj.huojiao.modules.main.adapter.FindGuildTopMenuAdapter
import com.yj.huojiao.modules.main.viewmodel.FindGuildTagVo
import com.yj.huojiao.modules.main.viewmodel.FindGuildTopBannerBean
import com.yj.huojiao.modules.main.viewmodel.FindGuildViewModel
import com.yj.huojiao.modules.main.viewmodel.FindGuildVo
import com.yj.huojiao.modules.main.viewmodel.HomeViewModel
import com.yj.huojiao.modules.main.window.HomeFindGuildRefreshOkPopupWindow
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.Action
import com.yj.huojiao.utils.BuriedPointBeanUtils
import com.yj.huojiao.utils.ItemType
import com.yj.huojiao.utils.PageName
import com.yj.huojiao.utils.PermissionsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import com.youth.banner.indicator.CircleIndicator

class FindGuildFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a late callback.
     */
    private var _binding: FragmentFindGuildBinding? = null
    private lateinit var findGuildAdapter: FindGuildAdapter
    private lateinit var findGuildSortLabelAdapter: FindGuildSortLabelAdapter

    /**
     * The same list instance is handed to FindGuildAdapter, so it is only mutated in place and
     * followed by notifyDataSetChanged.
     */
    private val dataList = arrayListOf<FindGuildVo>()
    /**
     * After each searchInit response, index 0 holds the type -1 tag and the tags from the response
     * follow it; the click handler and getListData rely on that position.
     */
    private val sortLabelList = arrayListOf<FindGuildTagVo>()
    internal val viewModel by lazy { ViewModelProvider(this)[FindGuildViewModel::class.java] }
    private val buriedPointViewModel by lazy { ViewModelProvider(this)[BuriedPointViewModel::class.java] }
    /**
     * Set only by pull-to-refresh and cleared by the next searchJobs response, so the success
     * popup shows once per refresh.
     */
    private var isRefresh = false
    val bannerImgs = arrayListOf<FindGuildTopBannerBean>()
    /**
     * The adapter holds bannerImgs itself, which is why the banner observer refills that list
     * rather than replacing it.
     */
    private val bannerAdapter = FindGuildFragmentBannerAdapterClosure(bannerImgs)
    /**
     * Paging cursor sent to searchJobs. When it is empty the request is for the first page, and
     * the response handler clears dataList before adding.
     */
    private var scrollId = ""
    private var scoutAuthentication = false
    var applicationUpdate: ApplicationUpdate? = null
    private val binding get() = _binding!!
    internal val homeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * Resolved once on first use and reused by buriedPoint and tipsNoticeOpen, unlike the click
     * handlers, which read SpUtil each time.
     */
    private val userIDType: String by lazy(FindGuildFragmentUserIDTypeClosure2)
    /**
     * Read only in onActivityResult as the APK path to install.
     */
    var downloadpath: String? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            FindGuildFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFindGuildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(binding)
        // Routes by the identity stored in SpUtil at tap time. Identities other than ANCHOR and
        // SCOUT make the tap do nothing.
        binding.tvConsummateCvTips.setOnClickListener {
            if (SpUtil.getInstance().userIDType == UserIdentityType.ANCHOR.name) {
                WebViewActivity.startActivity(requireContext(), URLConstant.ANCHOR_CV_HOME)
            } else if (SpUtil.getInstance().userIDType == UserIdentityType.SCOUT.name) {
                WebViewActivity.startActivity(requireContext(), URLConstant.SCOUT_MY_SCOUT)
            }
        }
        binding.btnToBePerfect.setOnClickListener {
            WebViewActivity.startActivity(requireContext(), URLConstant.ANCHOR_CV_HOME)
        }
        binding.imgClose.setOnClickListener {
            binding.llPerfectYourResume.visibility = View.GONE
        }
        // A non-null result either opens AppUpdateDialog or falls through to viewModel.pop(), and
        // a null result calls pop directly, so pop is skipped only while the dialog is shown.
        homeViewModel.appUpdate {
            it?.let {
                // The dialog appears when SpUtil allows it or when the update is forced by
                // needUpdate, even if SpUtil would suppress it.
                if (SpUtil.getInstance()
                        .isShowUpdateDialog(requireContext()) || it.needUpdate
                ) {
                    AppUpdateDialog.instance(
                        childFragmentManager,
                        it.versionNumber,
                        it.intro ?: "",
                        it.needUpdate,
                        homeViewModel,
                        FindGuildFragmentOnViewCreatedClosure4x1x1(this, it)
                    ).setDestroyListener(FindGuildFragmentOnViewCreatedClosure4x1x2(this))
                } else {
                    viewModel.pop()
                }
            }
            if (it == null) viewModel.pop()
        }
    }


    override fun onResume() {
        super.onResume()
        buriedPoint()
    }

    /**
     * Logs a slide action on the search-guild page on every onResume, with the device id, the
     * identity and the user id, which is null when no user info is stored.
     */
    private fun buriedPoint() {
        val buriedPointBean = BuriedPointBeanUtils.getBuriedPointBean(
            SystemUtils.getAndroidId(requireContext()),
            userIDType,
            SpUtil.getInstance().userInfo?.id,
            PageName.SEARCH_GUILD.type,
            Action.SLIDE.type,
            null,
            ItemType.INDEX.type,
            null
        )
        buriedPointViewModel.buriedPoint(buriedPointBean)
    }

    private fun initView(binding: FragmentFindGuildBinding) {
        // Posted so it runs after layout, when measuredWidth is known. The height keeps a 327:120
        // ratio with integer division: a width of 981 px gives 981*120/327 = 360 px. The cast
        // assumes the banner's parent is a LinearLayout.
        binding.banner.post {
            val width = binding.banner.measuredWidth
            binding.banner.layoutParams = (binding.banner.layoutParams as LinearLayout.LayoutParams).also {
                it.width = width
                it.height = width * 120 / 327
            }
        }
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(requireContext()))
            .setOnBannerListener { _, position ->
                val link = bannerImgs[position].link
                // Links starting with "http" go to RouteNavigation with mode 2. Anything else,
                // including a null link, gets mode 1.
                RouteNavigation.navActivity(requireContext(), if (link != null && link.startsWith("http")) 2 else 1,
                    link)
            }
        findGuildAdapter = FindGuildAdapter(requireContext(), dataList)
        findGuildAdapter.setItemClickListener { _, position ->
            if (SpUtil.getInstance().userIDType == UserIdentityType.SCOUT.name) {
            }
            // The item is read before addJdLookRecord so the detail page opens with its id, and
            // the adapter then records the view at that position.
            val bean = dataList[position]
            WebViewActivity.startActivity(requireContext(), "${URLConstant.RECRUIT_DETAIL}?id=${bean.id}")
            findGuildAdapter.addJdLookRecord(bean.id, position)
        }
        binding.rcyHomeFindGuild.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            ).apply {
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.divider_home_find_guild,
                    null
                )?.let {
                    setDrawable(it)
                }
            })
        binding.rcyHomeFindGuild.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyHomeFindGuild.adapter = findGuildAdapter

        findGuildSortLabelAdapter = FindGuildSortLabelAdapter(requireContext(), sortLabelList)
        findGuildSortLabelAdapter.setItemClickListener { view, position ->
            val item = sortLabelList[position]
            // Tapping the leading type -1 tag toggles it and deselects every other tag, so it acts
            // as a reset for the filters.
            if (item.type == -1) {
                sortLabelList.forEach {
                    if (it.type == -1) {
                        it.selectTag = !it.selectTag
                    } else {
                        it.selectTag = false
                    }
                }
                findGuildSortLabelAdapter.notifyDataSetChanged()
            } else {
                // Any other tag first deselects index 0, then toggles itself, so several filter
                // tags can be selected at once.
                if (sortLabelList[0].selectTag) {
                    sortLabelList[0].selectTag = false
                    findGuildSortLabelAdapter.notifyItemChanged(0)
                }
                item.selectTag = !item.selectTag
                findGuildSortLabelAdapter.notifyItemChanged(position)
            }
            // Every tap, including one that leaves nothing selected, re-queries from the first
            // page because getListData is called with isLoad false.
            getListData()
        }
        binding.rcyHomeSortLabel.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                when (val layoutManager = parent.layoutManager) {
                    is LinearLayoutManager -> {
                        val itemPosition = layoutManager.getPosition(view)
                        // The first label gets 24dp on the left. The last gets 24dp on the right
                        // and the others 8dp, which spaces the strip evenly with wider outer
                        // edges.
                        if (itemPosition == 0) {
                            outRect.left = 24.dp
                        }
                        outRect.right =
                            if (itemPosition == sortLabelList.size - 1) 24.dp else 8.dp
                    }
                }
            }
        })
        binding.rcyHomeSortLabel.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcyHomeSortLabel.adapter = findGuildSortLabelAdapter

        binding.smartRefresh.setEnableRefresh(true)
        binding.smartRefresh.setOnRefreshListener {
            // The flag is raised before refsInitData so the searchJobs response can show the
            // refresh popup.
            isRefresh = true
            refsInitData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Loads the next page with the current tag filters and keeps scrollId as the cursor.
            getListData(true)
        }
        initObserver()
    }

    /**
     * 获取列表数据
     * @param isLoad 是否加载更多
     */
    private fun getListData(isLoad: Boolean = false) {
        // A first-page request drops the cursor; load-more keeps the one stored by the last
        // response.
        if (!isLoad) scrollId = ""
        var w = ""
        var p = ""
        var g = ""
        // Builds comma-joined names of the selected tags for each type: type 1 goes into w, 2 into
        // p and 3 into g. Selected tags A(1), B(1) and C(3) give w="A,B", g="C", p="". Types
        // outside 1–3 are ignored.
        for (element in sortLabelList) {
            // The selected type -1 tag stops the scan. Because it sits at index 0, selecting it
            // sends all three filters empty.
            if (element.type == -1 && element.selectTag) break
            var name = element.name
            if (element.selectTag) {
                when (element.type) {
                    1 -> {
                        name = if (w.isEmpty()) {
                            name
                        } else {
                            ",$name"
                        }
                        w += name
                    }
                    2 -> {
                        name = if (p.isEmpty()) {
                            name
                        } else {
                            ",$name"
                        }
                        p += name
                    }
                    3 -> {
                        name = if (g.isEmpty()) {
                            name
                        } else {
                            ",$name"
                        }
                        g += name
                    }
                }
            }
        }
        // The ViewModel takes the filters in the order w, g, p, not the order they are built.
        viewModel.searchJobs(scrollId, w, g, p)
    }

    private fun initObserver() {
        viewModel.searchInitLiveData.observe(viewLifecycleOwner) {
            // Rebuilt on every response, with the leading tag selected, so any earlier tag
            // selection is dropped.
            sortLabelList.clear()
            sortLabelList.add(FindGuildTagVo("推荐", -1, true))
            val tagVoList = it.tagVoList
            if (!tagVoList.isNullOrEmpty()) sortLabelList.addAll(tagVoList)
            // The tips line shows only when the server returns no tags, and its text then depends
            // on whether the identity is ANCHOR or SCOUT.
            binding.tvConsummateCvTips.visibility = if (tagVoList.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (SpUtil.getInstance().userIDType == UserIdentityType.ANCHOR.name) {
                binding.tvConsummateCvTips.text = "完善简历，招募推荐更精准"
            } else if (SpUtil.getInstance().userIDType == UserIdentityType.SCOUT.name) {
                binding.tvConsummateCvTips.text = "添加主播，招募推荐更精准"
            }
            // The resume banner shows only for ANCHOR users with no tags. imgClose hides it until
            // the next response.
            if (tagVoList.isNullOrEmpty() && SpUtil.getInstance().userIDType == UserIdentityType.ANCHOR.name) {
                binding.llPerfectYourResume.visibility = View.VISIBLE
            } else {
                binding.llPerfectYourResume.visibility = View.GONE
            }
            findGuildSortLabelAdapter.notifyDataSetChanged()
        }
        viewModel.searchJobsLiveData.observe(viewLifecycleOwner) {
            scoutAuthentication = it.scoutAuthentication
            if (isRefresh) {
                HomeFindGuildRefreshOkPopupWindow(requireContext()).show(binding.lineHomeLabel)
                isRefresh = false
            }
            // The cursor still holds the value the request was sent with, so an empty one means a
            // first page and the old items are cleared.
            if (scrollId.isEmpty()) dataList.clear()
            dataList.addAll(it.voList)
            // The no-data page appears only when a first page comes back empty. An empty later
            // page leaves the list as it was.
            if (scrollId.isEmpty() && dataList.isEmpty()) {
                binding.layoutStateViewHome.showStatePage(
                    PAGE_TYPE_NO_DATA, "没有找到合适的招募令"
                )
            } else {
                binding.layoutStateViewHome.hideStatePage()
            }
            // The new cursor is stored only after the checks above, which depend on the request's
            // cursor.
            scrollId = it.scrollId
            findGuildAdapter.notifyDataSetChanged()
            // Both spinners are finished whichever one started the request.
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
        }
        viewModel.homeTopItemLiveData.observe(viewLifecycleOwner) {
            val list = it?.list ?: arrayListOf()
            // A new adapter is built for each emission. A null result gives an empty menu.
            val adapter = FindGuildTopMenuAdapter(requireContext(), list)
            adapter.setItemClickListener(FindGuildFragmentInitObserverClosure3x1(list, this))
            binding.rcyHomeTopMenu.adapter = adapter
        }
        viewModel.homeTopBannerLiveData.observe(viewLifecycleOwner) {
            // A null or empty list keeps the old images in bannerImgs but hides the banner.
            if (!it.isNullOrEmpty()) {
                bannerImgs.clear()
                bannerImgs.addAll(it)
                bannerAdapter.notifyDataSetChanged()
            }
            binding.banner.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Errors come with a source tag. A banner failure only hides the banner; any other
            // failure toasts the message and stops both spinners.
            if (it.first == "getHomeTopBanner") binding.banner.visibility = View.GONE
            else {
                showCenterToast(requireContext(), it.second)
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.finishRefresh()
            }
        }
        viewModel.activitiesList.observe(viewLifecycleOwner) {
            showActivitiesDialog(it)
        }
        // The first load starts only once all observers are registered.
        refsInitData()
    }

    /**
     * Closing the activities dialog leads into the notification prompt, so that prompt appears
     * only after activities have been posted.
     */
    private fun showActivitiesDialog(list: List<ActivitiesBean>) {
        NewActivitiesPro.with(childFragmentManager)
            .setActivitiesData(list)
            .setOnDismissCallback {
                tipsNoticeOpen()
            }
            .show()
    }

    private fun tipsNoticeOpen() {
        val noticeOkStatus = SystemUtils.isNotificationEnabled(requireContext())
        // Prompts only when notifications are off and the SpUtil flag still allows the tip.
        if (!noticeOkStatus && SpUtil.getInstance().isShowNoticeTipsDialog) {
            // GUILD and MCH identities get one text; every other identity gets the other.
            val content = if (userIDType == UserIdentityType.GUILD.name ||
                userIDType == UserIdentityType.MCH.name
            ) {
                "新主播到位，招募报名不错过～"
            } else {
                "高薪职位，报名结果马上知～"
            }
            TipsNoticeOpenDialog.newInstance(childFragmentManager, content) {
                // On Android 13 (API 33) and later, POST_NOTIFICATIONS is a runtime permission and
                // is requested. On earlier versions the system settings are opened instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsUtils.getInstance().chekPermissions(requireActivity(), arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ), FindGuildFragmentTipsNoticeOpenClosure1x1())
                } else {
                    gotoSet()
                }
            }
        }
    }

    private fun gotoSet() {
        SystemUtils.gotoSet(requireContext())
    }

    override fun onStop() {
        super.onStop()
        // Persists the adapter's viewed-posting record each time the fragment stops. A copy of the
        // list is saved, and nothing happens when the record is null.
        findGuildAdapter.jdLookRecord
            ?.let {
                SpUtil.getInstance().saveJdLookRecord(FindGuildJdRecordList(it.toList()))
            }
    }

    private fun refsInitData() {
        // The search is sent with empty filters whatever tags are selected; searchInit then
        // rebuilds the tags with only the leading one selected.
        scrollId = ""
        viewModel.getHomeTopBanner()
        viewModel.getHomeTopItem()
        viewModel.searchJobs(scrollId, "", "", "")
        viewModel.searchInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no view after the view is destroyed.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 341 with RESULT_OK, the APK at downloadpath is installed if a path was
        // stored; other codes and results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                341 -> {
                    if (!downloadpath.isNullOrEmpty()) {
                        SystemUtils.installApk(requireActivity() as AppCompatActivity, downloadpath!!)
                    }
                }
            }
        }
    }
}
