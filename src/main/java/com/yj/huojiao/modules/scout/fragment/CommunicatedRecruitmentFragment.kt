/*
 * Shows one paged list whose source is chosen by jumpType and whose tab is given by commRecType,
 * both read from the arguments. Pull-to-refresh resets currentPage to 1, while load-more keeps it,
 * and getData requests the current page from the view model. The result observer replaces or
 * appends to a list shared with the adapter, then advances the page.
 */
package com.yj.huojiao.modules.scout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.databinding.FragmentCommunicatedRecruitmentBinding
import com.yj.huojiao.modules.scout.COMM_JUMP_TYPE
import com.yj.huojiao.modules.scout.adapter.CommunicatedRecruitmentAdapter
import com.yj.huojiao.modules.scout.viewmodel.CommunicateBean
import com.yj.huojiao.modules.scout.viewmodel.CommunicatedRecruitmentViewModel
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA

/**
 * Argument key for the tab position; the jump type uses the shared COMM_JUMP_TYPE key.
 */
private const val COMM_REC_TYPE = "commRecType"

/**
 * 沟通过的招募（已同意/未同意）、签约中的招募（进行中/已完成）、看过我的公会 列表页
 */
class CommunicatedRecruitmentFragment : Fragment() {
    private var _binding: FragmentCommunicatedRecruitmentBinding? = null
    private val binding get() = _binding!!
    private var jumpType = 0
    private var commRecType = 0
    /**
     * The next page to request: 1 after a refresh, and advanced only after a result is shown.
     */
    private var currentPage = 1
    private val viewModel by lazy {
        ViewModelProvider(this)[CommunicatedRecruitmentViewModel::class.java]
    }
    /**
     * Passed by reference to the adapter, so changing it and calling notifyDataSetChanged updates
     * the rows.
     */
    private val list = ArrayList<CommunicateBean>()
    private lateinit var communicatedRecruitmentAdapter: CommunicatedRecruitmentAdapter

    companion object {
        /**
         * @param jumpType 1：沟通过的招募 2：签约中的招募 3：看过我的公会
         * @param commRecType tab 位置
         */
        @JvmStatic
        fun newInstance(jumpType: Int, commRecType: Int) =
            CommunicatedRecruitmentFragment().apply {
                arguments = Bundle().apply {
                    putInt(COMM_JUMP_TYPE, jumpType)
                    putInt(COMM_REC_TYPE, commRecType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both values at 0, which sends getData to the communicate list
        // with the first tab.
        arguments?.let {
            jumpType = it.getInt(COMM_JUMP_TYPE)
            commRecType = it.getInt(COMM_REC_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunicatedRecruitmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        communicatedRecruitmentAdapter = CommunicatedRecruitmentAdapter(jumpType, commRecType, requireContext(), list)
        binding.rcyCommRecruitment.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyCommRecruitment.adapter = communicatedRecruitmentAdapter

        // Load-more reuses currentPage, which the observer has already advanced past the last page
        // shown.
        binding.smartCommRecruitment.setOnLoadMoreListener {
            getData()
        }
        binding.smartCommRecruitment.setOnRefreshListener {
            currentPage = 1
            getData()
        }
        initObserve()
    }

    private fun initObserve() {
        // A page-1 result replaces the list; anything else is appended.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { listData ->
            if (currentPage == 1) {
                list.clear()
            }
            list.addAll(listData)
            // An empty first page shows the no-data state and returns without advancing the page,
            // so the next load requests page 1 again.
            if (currentPage == 1 && list.isEmpty()) {
                binding.smartCommRecruitment.finishRefresh()
                binding.smartCommRecruitment.finishLoadMore()
                binding.root.showStatePage(PAGE_TYPE_NO_DATA)
                return@observe
            }
            currentPage++
            binding.smartCommRecruitment.finishRefresh()
            binding.smartCommRecruitment.finishLoadMore()
            communicatedRecruitmentAdapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.smartCommRecruitment.finishRefresh()
            binding.smartCommRecruitment.finishLoadMore()
        }

        // Initial load, made after the observers are registered so the first result is not missed.
        getData()
    }

    private fun getData() {
        // 3 loads the seen-me list, 2 loads the signing list for the tab, and any other value
        // loads the communicate list, where tab 0 passes true and, for example, tab 1 passes
        // false.
        when (jumpType) {
            3 -> viewModel.getSeenMeList(currentPage)
            2 -> viewModel.getSigningList(currentPage, commRecType)
            else -> viewModel.getCommunicateList(currentPage, commRecType == 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
