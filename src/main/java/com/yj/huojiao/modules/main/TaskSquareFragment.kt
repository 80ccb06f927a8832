/*
 * Shows a pull-to-refresh list of task-square items inside a StateLayout that switches between
 * loading, content, empty and error views. refresh() shows the loading view only while showLoading
 * is true, then asks TaskSquareViewModel to fetch. The two LiveData observers end the refresh,
 * pick the state and set showLoading for the next call. A scroll listener fades the header
 * background in as the list scrolls, and each onResume sends a tracking event through
 * BuriedPointViewModel.
 */
package com.yj.huojiao.modules.main

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.hyy.highlightpro.util.getDp
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentTaskSquareBinding
import com.yj.huojiao.modules.buriedPoint.BuriedPointViewModel
import com.yj.huojiao.modules.main.adapter.TaskSquareAdapter
import com.yj.huojiao.modules.main.viewmodel.TaskSquareViewModel
import com.yj.huojiao.utils.Action
import com.yj.huojiao.utils.BuriedPointBeanUtils
import com.yj.huojiao.utils.ItemType
import com.yj.huojiao.utils.PageName
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.itemDecoration.HorizontalDividerItemDecoration

class TaskSquareFragment : BaseFragment() {

    private var _binding: FragmentTaskSquareBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val viewModel by lazy { ViewModelProvider(this).get(TaskSquareViewModel::class.java) }
    private val buriedPointViewModel by lazy {
        ViewModelProvider(this).get(BuriedPointViewModel::class.java)
    }
    /**
     * Read once on first use, so later changes to the stored identity type are not seen by
     * buriedPoint.
     */
    private val userIDType by lazy { SpUtil.getInstance().userIDType }

    private lateinit var stateLayout: StateLayout
    private lateinit var taskSquareAdapter: TaskSquareAdapter

    /**
     * While true, refresh covers the list with the full loading view; once a non-empty list
     * arrives, pull-to-refresh keeps the old content visible instead.
     */
    private var showLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskSquareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(binding.vStatusBar)
            .transparentStatusBar() //透明状态栏
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.white) //导航栏颜色，不写默认为黑色
            .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
            .init()

        // The loading and error tasks both call refresh, so tapping retry reloads the list.
        stateLayout = StateLayout(requireContext()).config(
            tipError = "再试一次",
            descError = "网络错误，点击重试～！",
            btnError = "再试一次",

            loadingTask = { refresh() },
            errorTask = { refresh() }
        ).wrap(binding.refreshLayout)

        // Only pull-down refresh is used; the list has no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(onRefresh())

        binding.rcyTaskSquare.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyTaskSquare.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(
                Color.parseColor("#F6F6F6")
            ).size(8.getDp()).build()
        )
        taskSquareAdapter = TaskSquareAdapter()
        binding.rcyTaskSquare.adapter = taskSquareAdapter


        // Running total of vertical scroll kept in the listener's closure; it restarts at zero
        // each time the view is created.
        var scrollY = 0
        val bindingLocal = binding
        binding.rcyTaskSquare.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy   //dy为垂直滑动距离
                Log.d("ScoutPCenterFragment", "scrollY: $scrollY")

                val bgViewHeight = bindingLocal.bgView.layoutParams.height
                // Example: with height 200, scrollY 50 gives 0.25, and 200 or more stays at 1; a
                // height of zero or less gives 0, which also avoids dividing by zero.
                val alpha = if (bgViewHeight <= 0) {
                    0f
                } else if (scrollY >= bgViewHeight) {
                    1f
                } else {
                    scrollY / bgViewHeight.toFloat()
                }
                bindingLocal.bgView.alpha = alpha
            }
        })

        // Runs before the observers attach; LiveData still delivers the latest value once they
        // become active.
        refresh()
        viewModel.taskSquareListLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // A null or empty result shows the empty view and keeps showLoading true, so the next
            // refresh shows the loading view again.
            if (it != null && it.isNotEmpty()) {
                stateLayout.showContent()
                showLoading = false
            } else {
                stateLayout.showEmpty()
                showLoading = true
            }

            // The result is passed to the adapter even when it is null or empty.
            taskSquareAdapter.setList(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            stateLayout.showError()
            showLoading = true
            // The error pair's second element is shown as the toast text.
            showCenterToast(it.second as String)
        }
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, including returns from other screens.
        buriedPoint()
    }

    private fun buriedPoint() {
        val buriedPointBean = BuriedPointBeanUtils.getBuriedPointBean(
            guessUserId = SystemUtils.getAndroidId(requireContext()),//设备编码（游客id）
            role = userIDType?.takeIf { it.isNotEmpty() } ?: "tourist",//应用身份类型：主播、网咖、平台等
            uid = SpUtil.getInstance().userInfo?.id,//用户id
            page_id = PageName.SQUARE.type,    //PageName
            action = Action.SLIDE.type, //用户行为,如：点击、滑动等
            recruitId = null,    //标题，当存在多个标题的场景需要该字段区分标题，如果没有标题可传 pageName
            item_type = ItemType.SQUARE.type,  //模块类型
            item_id = null     //任务标题，话题标题等信息
        )
        buriedPointViewModel.buriedPoint(buriedPointBean)
    }

    private fun onRefresh() = OnRefreshListener {
        refresh()
    }

    private fun refresh() {
        if (showLoading) {
            stateLayout.showLoading()
        }
        viewModel.getTaskSquareList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; binding must not be read after this point.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TaskSquareFragment().apply {
                // The bundle is empty, and onCreate reads nothing from the arguments.
                arguments = Bundle().apply {
                }
            }
    }
}
