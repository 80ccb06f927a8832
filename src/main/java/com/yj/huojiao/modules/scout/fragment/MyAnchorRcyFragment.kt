/*
 * Shows one tab's list of anchor résumés, with the tab chosen by the two ints passed to
 * newInstance. Each onResume scrolls to the top and triggers a pull-to-refresh. The refresh
 * listener resets currentPage and calls getData, which asks ScoutPCenterViewModel for the list.
 * Its LiveData observer refills the shared `list` and redraws the adapter, or shows the no-data
 * page. Row taps open the fee dialog or the résumé editor, and a delete confirmed by dialog goes
 * through MyAnchorViewModel. The adapter and the click handlers index the same `list`, so
 * positions stay valid only while both see the same contents.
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
import com.yj.huojiao.databinding.FragmentMyAnchorRcyBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.anchor.AnchorCvActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.scout.adapter.MyAnchorAdapter
import com.yj.huojiao.modules.scout.dialog.ModifyScoutFeeDialog
import com.yj.huojiao.modules.scout.viewmodel.MyAnchorViewModel
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Bundle key for the tab state. The "my_anchor" key is written as a literal in both onCreate and
 * newInstance, so the two must match.
 */
private const val MY_ANCHOR_STATE = "my_anchor_state"

class MyAnchorRcyFragment : Fragment() {

    private var _binding: FragmentMyAnchorRcyBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentMyAnchorRcyBinding
        get() = _binding!!

    private var myAnchor: Int = 0

    private var myAnchorState: Int = 0

    /**
     * Reset to 1 on each refresh. Load-more is disabled, so no code here raises it.
     */
    private var currentPage: Int = 1;

    /**
     * Passed by reference to the adapter, so every change to it must be followed by an adapter
     * notify call.
     */
    private val list = ArrayList<ScoutAnchorCvListBeanItem>()

    /**
     * Lazy, so requireContext runs only on first use in onViewCreated. By then onCreate has
     * already read myAnchorState from the arguments.
     */
    private val adapter by lazy {
        MyAnchorAdapter(
            parentFragmentManager, myAnchorState, requireContext(), list
        )
    }

    private val anchorViewModel: ScoutPCenterViewModel by lazy {
        ViewModelProvider(this)[ScoutPCenterViewModel::class.java]
    }

    private val myAnchorViewModel: MyAnchorViewModel by lazy {
        ViewModelProvider(this).get(
            MyAnchorViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myAnchorState = it.getInt(MY_ANCHOR_STATE)
            myAnchor = it.getInt("my_anchor")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAnchorRcyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rcyMyAnchor.apply {
            // Swipe-to-reveal rows are enabled only when both arguments are 0.
            if (myAnchorState == 0 && myAnchor == 0) {
                setItemIsSlide(true);
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyAnchorRcyFragment.adapter;
        }
        adapter.setItemClickListener { itemView, position ->
            if (binding.rcyMyAnchor.isOpen) return@setItemClickListener;
            val item = list[position];
            if (itemView.id == R.id.tv_modify) {
                // The dialog starts from the rounded price, for example 12.6 becomes 13. On
                // confirm, the server update runs, and its callback stores the new value and
                // redraws only that row.
                ModifyScoutFeeDialog.newInstance(parentFragmentManager, item.scoutPrice.roundToInt(), { result ->
                    myAnchorViewModel.updateScoutPrice(item.anchorResumeId, null, result) {
                        item.scoutPrice = it.toDouble()
                        adapter.notifyItemChanged(position);
                    }
                }) {
                }
            } else {
                // Any tap other than the modify button opens the résumé editor in mode 4.
                AnchorCvActivity.openScoutEdit(requireContext(), 4, item.anchorResumeId, item.anchorResumeSecret);
            }
        }
        adapter.setDeleteClick {
            // Closes the open swipe menu before the confirm dialog appears.
            binding.rcyMyAnchor.closeMenu();
            NotifyNoTitleDialog.newInstance(
                parentFragmentManager,
                content = "是否确认删除？",
                leftBtnText = "取消",
                rightBtnText = "确认"
            ) {
                // `it` is the row position. The row is removed only in the success callback, and
                // an emptied list switches to the no-data page.
                myAnchorViewModel.deleteScoutCv(list[it].anchorResumeId) {
                    list.removeAt(it);
                    adapter.notifyDataSetChanged();
                    if (list.isEmpty()) {
                        binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA)
                    }
                }
            }
        }
        //邀请好友按钮与编辑简历隐藏显示
        binding.apply {
            // Tab 4 turns the invite button into a jump to the home tab and hides the add-résumé
            // button.
            if (myAnchorState == 4) {
                btnAddInvite.text = "去 投 递"
                btnAddCv.visibility = View.GONE
            }
            // The review tip is visible only on tab 1.
            tvReviewTips.visibility = if (myAnchorState != 1) View.GONE else View.VISIBLE
            btnAddInvite.setOnClickListener {
                if (myAnchorState == 4) {
                    HomeActivity.startActivity(requireContext(), NavigationIndex.HOME.value)
                } else {
                    WebViewActivity.startActivityAuthorImmediatelyInvite(requireContext())
                }
            }
            btnAddCv.setOnClickListener {
                AnchorCvActivity.open(requireContext(), 6);
            }
            smartRefresh.setOnRefreshListener {
                currentPage = 1
                getData()
            }
            // Only full refreshes are used, so each request reloads page 1.
            smartRefresh.setEnableLoadMore(false);
        }
        initObserve();
    }

    /**
     * 初始化观察
     */
    private fun initObserve() {
        anchorViewModel.run {
            scoutAnchorCvListLiveData.observe(getViewLifecycleOwner()) { result ->
                if (currentPage == 1) {
                    list.clear()
                }
                list.addAll(result)

                if (currentPage == 1) {
                    // An empty first page shows the no-data state and returns early, without
                    // notifying the adapter.
                    if (list.isEmpty()) {
                        binding.smartRefresh.finishRefresh();
                        binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA)
                        return@observe
                    }
                }
                binding.smartRefresh.finishRefresh();
                adapter.notifyDataSetChanged();
            }
            // On a list error the spinner is stopped, so the refresh UI does not hang.
            errorLiveData.observe(getViewLifecycleOwner()) {
                showCenterToast(requireContext(), it.second)
                binding.smartRefresh.finishRefresh();
            }
        }
        myAnchorViewModel.run {
            // Errors from price updates and deletes only show a toast.
            errorLiveData.observe(getViewLifecycleOwner()) {
                showCenterToast(requireContext(), it.second)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the list is reloaded from the top each time it
        // becomes visible.
        binding.rcyMyAnchor.scrollToPosition(0);
        binding.smartRefresh.autoRefresh();
    }

    private fun getData() {
        // Tab state is mapped to the status code expected by the list request
        anchorViewModel.resumeSnapshotList(currentPage, myAnchor = myAnchor, status = when (myAnchorState) {
            1 -> 4
            2 -> 1
            3 -> 3
            4 -> 2
            else -> 0
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(myAnchor: Int, myAnchorState: Int) = MyAnchorRcyFragment().apply {
            arguments = Bundle().apply {
                putInt("my_anchor", myAnchor)
                putInt(MY_ANCHOR_STATE, myAnchorState)
            }
        }

    }

}
