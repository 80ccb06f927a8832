/*
 * Shows a paged, pull-to-refresh list of anchor records for one manager type. The records are
 * fetched through ScoutPCenterViewModel and drawn by MyAnchorManagerAdapter from a list the
 * fragment owns. onViewCreated sets up the adapter and the refresh and load-more listeners, then
 * initObserve registers observers and requests the first page. Each result either replaces the
 * list (page 1) or is appended to it, and the page counter moves only after data arrives. Adapter
 * callbacks either confirm and unbind an anchor, updating that row in place, or share the anchor
 * as a WeChat mini program card.
 */
package com.yj.huojiao.modules.scout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentMyAnchorManagerBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorListBeanItem
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.scout.adapter.MyAnchorManagerAdapter
import com.yj.huojiao.modules.scout.viewmodel.MyAnchorManagerViewModel
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

/**
 * Bundle key used by both newInstance and onCreate, so the manager type survives fragment
 * recreation.
 */
private const val MY_ANCHOR_MANAGER_TYPE = "MY_ANCHOR_MANAGER_TYPE"

class MyAnchorManagerFragment : Fragment() {

    /**
     * Filter sent with every list request; stays 0 when no arguments were set.
     */
    private var managerType: Int = 0

    private var _binding: FragmentMyAnchorManagerBinding? = null

    /**
     * Valid only between onCreateView and the destruction of the view.
     */
    private val binding get() = _binding!!

    private lateinit var myAnchorManagerAdapter: MyAnchorManagerAdapter

    /**
     * 1-based page for the next request; refresh resets it to 1 and each handled result advances
     * it.
     */
    private var currentPage: Int = 1

    /**
     * The adapter receives this same instance, so changes here followed by a notify call are what
     * the RecyclerView shows.
     */
    private val list = arrayListOf<ScoutAnchorListBeanItem>()

    private val scoutViewModel by lazy { ViewModelProvider(this).get(ScoutPCenterViewModel::class.java) }

    private val viewModel by lazy { ViewModelProvider(this).get(MyAnchorManagerViewModel::class.java) }

    companion object {
        @JvmStatic
        fun newInstance(managerType: Int): MyAnchorManagerFragment {
            val fragment = MyAnchorManagerFragment()
            val bundle = Bundle()
            bundle.putInt(MY_ANCHOR_MANAGER_TYPE, managerType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            managerType = it.getInt(MY_ANCHOR_MANAGER_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAnchorManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback gets a flag and a row position: true starts the unbind flow, false shares
        // the row.
        myAnchorManagerAdapter = MyAnchorManagerAdapter(requireContext(), list) { unbind, position ->
            val item = list[position]
            if (unbind) {
                NotifyNoTitleDialog.newInstance(
                    parentFragmentManager,
                    "确认解绑主播？",
                    "取消", "确认"
                ) {
                    // Only on success does it set the item's status to 2 and redraw that single
                    // row instead of reloading the list.
                    viewModel.unbindAnchor(item.id) {
                        item.status = 2
                        myAnchorManagerAdapter.notifyItemChanged(position)
                    }
                }
            } else {
                // If the bitmap is null, nothing is shared.
                getShareBitmap(requireContext(), R.drawable.ic_share_wx_mini_program) { bitmap ->
                    bitmap?.let {
                        // The mini program path carries the current user's id, the resume id and
                        // the URL-encoded secret, so special characters survive as query values.
                        WxShareUtils.wxMiniProgramShare(
                            requireContext(), bitmap, "https://www.share-site.example",
                            "YOUR_MINI_PROGRAM_ID",
                            "/authorPackages/authorHome/index?scoutId=${
                                SpUtil.getInstance().userInfo?.id
                            }&anchorResumeId=${item.anchorResumeId}&sercet=${
                                URLEncoder.encode(
                                    item.anchorResumeSecret,
                                    "UTF-8"
                                )
                            }",
                            "推荐 | ${item.name}的主播档案", "")
                    }
                }
            }
        }
        myAnchorManagerAdapter.setItemClickListener { itemView, position ->
            AnchorCvActivity.open(requireContext(), 4, list[position].anchorResumeId)
        }
        binding.rcyAnchorManager.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyAnchorManager.adapter = myAnchorManagerAdapter
        // Resetting to page 1 makes the observer clear the list before adding the new results.
        binding.smartRefresh.setOnRefreshListener {
            currentPage = 1
            getData()
        }
        // No reset is needed, because currentPage already points at the next unloaded page.
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        initObserve()
    }

    private fun initObserve() {
        scoutViewModel.scoutAnchorListLiveData.observe(viewLifecycleOwner) {
            if (currentPage == 1) {
                list.clear()
            }
            list.addAll(it)

            // For example, if a refresh returns nothing, currentPage stays 1, both spinners stop
            // and the empty-state page is shown.
            if (currentPage == 1 && list.isEmpty()) {
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.finishRefresh()
                binding.root.showStatePage(PAGE_TYPE_NO_DATA)
                return@observe
            }

            // After page 1 returns 10 items, currentPage becomes 2, so the next load-more asks for
            // page 2. A later empty page still advances the counter.
            currentPage++
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
            myAnchorManagerAdapter.notifyDataSetChanged()
        }
        // A failed fetch stops both spinners and leaves currentPage unchanged, so the next pull
        // retries the same page.
        scoutViewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
            showCenterToast(requireContext(), it.second)
        }
        // An unbind failure only shows a toast and leaves the row as it was.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showCenterToast(requireContext(), it.second)
        }
        // The first page is requested only after the observers exist.
        getData()
    }

    private fun getData() {
        // The result does not come back from this call. It arrives through scoutAnchorListLiveData
        // or errorLiveData.
        scoutViewModel.getScoutAnchorInviteList(currentPage, managerType = managerType, init = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
