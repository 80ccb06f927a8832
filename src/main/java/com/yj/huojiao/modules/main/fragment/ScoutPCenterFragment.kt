/*
 * Shows a scout's personal-center screen as a RecyclerView whose rows come from a mutable list of
 * typed entries, filled from ViewModel LiveData. onResume starts five requests on every resume,
 * and the observers registered once per view in initObserve push the results into the adapter. Row
 * 1 switches between type 2 and type 3 depending on whether the scout is authenticated, and a type
 * 4 row is inserted at or removed from position 2 as plan data comes and goes. Row clicks open web
 * pages or a verification dialog, and scrolling fades in a background view.
 */
package com.yj.huojiao.modules.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentScoutPCenterBinding
import com.yj.huojiao.modules.common.VerifiedDialog
import com.yj.huojiao.modules.main.adapter.IonAuthListener
import com.yj.huojiao.modules.main.adapter.ScoutPCenterAdapter
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

/**
 * @描述 我的Fragment
 */
class ScoutPCenterFragment : BaseFragment() {

    private var _binding: FragmentScoutPCenterBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the fragment rather than its view, so the same ViewModel and its LiveData outlive
     * view recreation.
     */
    private val viewModel: ScoutPCenterViewModel by lazy {
        ViewModelProvider(this)[ScoutPCenterViewModel::class.java]
    }
    private lateinit var scoutPCenterAdapter : ScoutPCenterAdapter

    /**
     * type selects which row kind the adapter draws, and any carries that row's payload; both are
     * var so the observers can rewrite rows in place.
     */
    data class ScoutPcTypeBean(var type: Int, var any: Any?)
    /**
     * The adapter gets this same list at construction, and observers mutate it and then notify by
     * position, so indices here must match the adapter's. Because the list belongs to the
     * fragment, an inserted type 4 row survives view recreation.
     */
    private val list = arrayListOf(
        ScoutPcTypeBean(1, null),  //个人信息
        ScoutPcTypeBean(2, null),  //cv/my need
        ScoutPcTypeBean(5, null), //服务记录菜单
    )

    companion object {
        @JvmStatic
        fun newInstance() = ScoutPCenterFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScoutPCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarView(binding.vStatusBar)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }

        binding.rcyScoutPCenter.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyScoutPCenter.itemAnimator = null

        scoutPCenterAdapter = ScoutPCenterAdapter(requireContext(), list)
        scoutPCenterAdapter.setAuthListener(object : IonAuthListener {
            override fun authClick(type: Int) {
                // A user with status 1 opens the certification page with from=3, and any other
                // user, or no stored user, opens the process page with from=0; any type other than
                // 2 shows the dialog instead.
                if (type == 2) {  //scout认证
                    val user = SpUtil.getInstance().userInfo
                    if(user != null && user.status == 1) {
                        WebViewActivity.startActivity(
                            requireContext(),
                            URLConstant.CERTIFICATION_INFO + "?from=3"
                        )
                    }else{
                        WebViewActivity.startActivity(requireContext(), URLConstant.PROCESS_INFO + "?from=0")
                    }
                } else {
                    noticeAnchorAuth()
                }
            }
        })
        scoutPCenterAdapter.setItemClickListener { view, type ->
            when (view.id) {
                R.id.tv_modify_scout_avatar -> {
                    WebViewActivity.startActivity(requireContext(), URLConstant.SCOUT_HOME + "?id=${SpUtil.getInstance().userInfo?.id}&isScout=true")
                }
            }
        }
        binding.rcyScoutPCenter.adapter = scoutPCenterAdapter
        // Running total of dy deltas, reset to 0 each time the view is created, so it approximates
        // the current scroll offset.
        var scrollY = 0
        // the listener keeps the binding of this view, not the current one
        val viewBinding = binding
        binding.rcyScoutPCenter.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                Log.d("ScoutPCenterFragment", "scrollY: $scrollY")
                var height = viewBinding.bgView.layoutParams.height
                // Example: with height 300, scrollY 150 gives alpha 0.5 and scrollY 300 or more
                // gives 1.0; a non-positive height such as MATCH_PARENT (-1) or WRAP_CONTENT (-2)
                // leaves alpha at 0.
                var alpha = if(height > 0) {
                    if(scrollY < height){
                        (scrollY.toFloat()) / height
                    }else{
                        1.0f
                    }
                }else{
                    0.0f
                }
                viewBinding.bgView.alpha = alpha
            }
        })

        initObserve()
    }

    /**
     * Confirming opens the same process page as the unverified scout path; the left-button
     * callback does nothing here.
     */
    private fun noticeAnchorAuth() {
        VerifiedDialog.newInstance(childFragmentManager) {
            WebViewActivity.startActivity(requireContext(), URLConstant.PROCESS_INFO + "?from=0")
        }.setLeftBtnClick {

        }
    }

    private fun initObserve(){
        // An authenticated scout triggers the CV request, whose result arrives on
        // scoutAnchorCvListLiveData and sets row 1 to type 2. Otherwise the invite-list request
        // feeds scoutAnchorListLiveData and sets row 1 to type 3. Null info changes nothing.
        viewModel.scoutInfoLiveData.observe(viewLifecycleOwner){
            if(it != null){
                scoutPCenterAdapter.setUserInfoData(it)
                if(it.authentication){
                    viewModel.getScoutAnchorCv(pageSize = 2, resumeType = 2);  //请求我的需求
                }else{
                    viewModel.getScoutAnchorInviteList(pageSize = 3, type = 0);  //请求scout设置的分成标准
                }
            }
        }
        viewModel.scoutMyEarningsLiveData.observe(viewLifecycleOwner){
            if(it != null){
                scoutPCenterAdapter.setUserIncome(it);
            }
        }
        viewModel.scoutAnchorCvListLiveData.observe(viewLifecycleOwner){
            if(it != null){
                list[1].type = 2;
                list[1].any = it;
                scoutPCenterAdapter.notifyItemChanged(1);
            }
        }
        viewModel.scoutAnchorListLiveData.observe(viewLifecycleOwner){
            if(it != null){
                list[1].type = 3;
                list[1].any = it;
                scoutPCenterAdapter.notifyItemChanged(1);
            }
        }
        // No type 4 row plus non-null data inserts one at index 2, pushing the type 5 row to index
        // 3. An existing row plus null removes it at its own index. An existing row plus data
        // updates index 2, which relies on insertion happening only at 2.
        viewModel.scoutPlanLiveData.observe(viewLifecycleOwner){
            val first = list.firstOrNull { it.type == 4 };
            if(first == null){
                if(it != null){
                    list.add(2, ScoutPcTypeBean(
                        4,
                        it,
                    ))
                    scoutPCenterAdapter.notifyItemInserted(2);
                }
            }else{
                if(it == null){
                    val index = list.indexOf(first);
                    list.removeAt(index);
                    scoutPCenterAdapter.notifyItemRemoved(index);
                }else{
                    list[2].any = it;
                    scoutPCenterAdapter.notifyItemChanged(2);
                }
            }
        }
        viewModel.resumeStatisticsLiveData.observe(viewLifecycleOwner){
            // The value is assigned with no notify call made here.
            scoutPCenterAdapter.resumeStatistics = it;
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            // The second element of the emitted pair is used as the toast text.
            showCenterToast(requireContext(), it.second);
        }
        viewModel.sessionLabelBeanList.observe(viewLifecycleOwner){
            // A null value stays null; otherwise the adapter gets a new mutable copy.
            scoutPCenterAdapter.sessionLabelBeanList = it?.toMutableList()
        }
    }

    private val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.resultCode
        }

    /**
     * Runs on every resume, so returning from the web pages opened above refreshes all sections
     * through the observers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getScoutInfo(); //请求scout信息
        viewModel.getScoutMyEarnings(); //请求 审核通过的余额和提现中的余额
        viewModel.getScoutPlan(); //请求 我的方案/能撮合定价的方案 列表
        viewModel.resumeStatistics(); //请求 简历的统计
        viewModel.getSessionLabelByScout();
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed; the scroll listener holds its own
        // captured binding for the view it belongs to.
        _binding = null
    }
}
