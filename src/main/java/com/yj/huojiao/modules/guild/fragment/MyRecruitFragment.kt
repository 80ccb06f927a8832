/*
 * Shows one status tab of the user's recruit list as a pull-to-refresh, load-more list. The first
 * status in the arguments picks which list ViewModel runs. The fragment wires the refresh layout
 * to that model's refreshData and loadMoreData and renders the two LiveData results it gets back.
 * A full reload runs in every onResume, so the list is fetched on first show and again whenever
 * the user returns from the details or extend pages.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentMyRecruitBinding
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.modules.guild.MyRecruitAllViewModel
import com.yj.huojiao.modules.guild.MyRecruitAuditFailureViewModel
import com.yj.huojiao.modules.guild.MyRecruitBaseViewModel
import com.yj.huojiao.modules.guild.MyRecruitClosedViewModel
import com.yj.huojiao.modules.guild.MyRecruitDetailsActivity
import com.yj.huojiao.modules.guild.MyRecruitOpeningViewModel
import com.yj.huojiao.modules.guild.MyRecruitToBeOpenedViewModel
import com.yj.huojiao.modules.guild.MyRecruitUnderReviewViewModel
import com.yj.huojiao.modules.guild.adapter.MyRecruitAdapter
import com.yj.huojiao.modules.web.WebViewActivity

/**
 * 我的招募：按状态分页列表（statusList 为空时为全部）
 */
class MyRecruitFragment : BaseFragment() {

    companion object {
        private const val KEY_STATUS_LIST = "status_list"

        @JvmStatic
        fun newInstance(statusList: ArrayList<Int>?): MyRecruitFragment {
            return MyRecruitFragment().apply {
                arguments = Bundle().apply { putIntegerArrayList(KEY_STATUS_LIST, statusList) }
            }
        }
    }

    private lateinit var binding: FragmentMyRecruitBinding
    private lateinit var stateLayout: StateLayout
    private val adapter = MyRecruitAdapter(mutableListOf())

    /**
     * Only the first element decides the model class. For example, [STATUS_CLOSED.value, anything]
     * gives MyRecruitClosedViewModel, while a null, empty or unmatched list falls to
     * MyRecruitAllViewModel. The model is scoped to this fragment, so each tab keeps its own
     * instance.
     */
    private val viewModel: MyRecruitBaseViewModel by lazy {
        val modelClass = when (arguments?.getIntegerArrayList(KEY_STATUS_LIST)?.firstOrNull()) {
            RecruitStatus.STATUS_OPENING.value -> MyRecruitOpeningViewModel::class.java
            RecruitStatus.STATUS_TO_BE_OPENED.value -> MyRecruitToBeOpenedViewModel::class.java
            RecruitStatus.STATUS_UNDER_REVIEW.value -> MyRecruitUnderReviewViewModel::class.java
            RecruitStatus.STATUS_AUDIT_FAILURE.value -> MyRecruitAuditFailureViewModel::class.java
            RecruitStatus.STATUS_CLOSED.value -> MyRecruitClosedViewModel::class.java
            else -> MyRecruitAllViewModel::class.java
        }
        ViewModelProvider(this)[modelClass]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyRecruitBinding.inflate(inflater, container, false)
        // The state layout wraps the refresh layout, and showEmpty and showContent below switch
        // between the 暂无招募 message and the list.
        stateLayout = StateLayout(requireContext()).config(emptyMsg = "暂无招募").wrap(binding.refreshLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Item taps open the details page only when the item has an id.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).id?.let { MyRecruitDetailsActivity.startActivity(requireContext(), it) }
        }
        // 开放中的招募：延长招募
        adapter.setOnItemChildClickListener { _, view, position ->
            val id = adapter.getItem(position).id ?: return@setOnItemChildClickListener
            // Only the extend button reacts, opening the web page with the recruit id and the
            // string myRecruit_prolong.
            if (view.id == R.id.overtime_btn) {
                WebViewActivity.startActivityRecruitCard(requireContext(), id, null, "myRecruit_prolong")
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshData() }
        // The current item count is passed as the offset, so 20 rows already shown pass 20.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData(adapter.data.size) }

        viewModel.refreshList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // A null or empty result shows the empty state and leaves the old rows in the adapter.
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                adapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.loadMoreList.observe(viewLifecycleOwner) {
            // The footer animation is ended on every emission, even when the model posts null and
            // nothing is appended.
            binding.refreshLayout.finishLoadMore()
            it?.let { list -> adapter.addData(list) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }
}
