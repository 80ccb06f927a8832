/*
 * Shows a paged earnings list for the tab type passed to newInstance. getData asks
 * MyEarningsViewModel for currentPage of that type. Results arrive through myEarningsInfoList,
 * where the observer replaces the shared list on page 1 or appends to it on later pages, then
 * advances currentPage. Pull-to-refresh resets to page 1, while load-more requests the current
 * page. Errors only stop the refresh and load-more indicators.
 */
package com.yj.huojiao.modules.scout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.databinding.FragmentMyEarningsListBinding
import com.yj.huojiao.modules.scout.adapter.MyEarningsListAdapter
import com.yj.huojiao.modules.scout.viewmodel.MyEarningsInfoListItem
import com.yj.huojiao.modules.scout.viewmodel.MyEarningsViewModel
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA

/**
 * Key for the tab type; onCreate reads it back as 0 when it is absent.
 */
private const val MY_EARNINGS_TYPE = "MY_EARNINGS_TYPE"

/**
 * 我的收益_收益列表页面
 */
class MyEarningsListFragment : Fragment() {
    private var _binding: FragmentMyEarningsListBinding? = null
    private val binding get() = _binding!!
    private var myEarningsType = 0
    /**
     * Next page to request. Example: once page 1 is shown this becomes 2, so the following
     * load-more asks for page 2.
     */
    private var currentPage = 1
    private val viewModel by lazy {
        ViewModelProvider(this)[MyEarningsViewModel::class.java]
    }
    /**
     * The same object the adapter renders; it is changed in place and followed by
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private val list = ArrayList<MyEarningsInfoListItem>()
    /**
     * Compared by identity so the same delivered list is not appended twice, for example when
     * LiveData re-sends its current value to a new observer.
     */
    private var lastListData: ArrayList<MyEarningsInfoListItem>? = null
    private lateinit var myEarningsListAdapter: MyEarningsListAdapter
    companion object {
        /**
         * @param myEarningsType 我的收益页面tab类型
         */
        @JvmStatic
        fun newInstance(myEarningsType: Int) =
            MyEarningsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(MY_EARNINGS_TYPE, myEarningsType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myEarningsType = it.getInt(MY_EARNINGS_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyEarningsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built here because it needs requireContext and shares list with the observer.
        myEarningsListAdapter = MyEarningsListAdapter(myEarningsType,requireContext(),list)
        binding.rcyMyEarningsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyMyEarningsList.adapter = myEarningsListAdapter

        // Keeps currentPage, which already points one past the last loaded page.
        binding.smartRefresh.setOnLoadMoreListener{
            getData()
        }
        binding.smartRefresh.setOnRefreshListener {
            // Reset before requesting so the observer clears the old items when the page-1 result
            // arrives.
            currentPage = 1
            getData()
        }
        initObserve()
    }

    private fun initObserve() {
        viewModel.myEarningsInfoList.observe(viewLifecycleOwner) { listData ->
            if (listData === lastListData) return@observe
            lastListData = listData
            if (currentPage == 1){
                list.clear()
            }
            list.addAll(listData)
            if (currentPage == 1){
                // An empty first page shows the no-data state and returns before currentPage++, so
                // the next request asks for page 1 again.
                if (list.isEmpty()){
                    binding.smartRefresh.finishRefresh()
                    binding.root.showStatePage(PAGE_TYPE_NO_DATA)
                    binding.root.setViewBackgroundColor(0)
                    return@observe
                }
            }
            // Example: a page-1 result with 10 items shows those 10 and sets currentPage to 2.
            currentPage++
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            // Redraws the whole list because items may have been cleared as well as added.
            myEarningsListAdapter.notifyDataSetChanged()

        }
        // Leaves currentPage and list unchanged, so a retry asks for the same page.
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
        }

        // Sent only after both observers are attached, so the first response and any first error
        // are handled.
        getData()
    }

    private fun getData(){
        viewModel.myEarningsInfoList(currentPage, myEarningsType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
