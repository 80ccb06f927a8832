/*
 * Shows a user's collected resumes as a horizontal card carousel, using a ViewPager2 inside a
 * horizontal pull-to-refresh layout, all wrapped in a StateLayout that swaps in an empty view when
 * there is nothing to show. The integer state argument, set by newInstance and read in onCreate,
 * picks one of two activity-scoped view models, so onCreate must run before any list call. A left
 * pull or the first load calls refresh, and a right pull calls loadMore. The view model's two
 * LiveData lists then replace or extend the adapter's data. Tapping a card's collect icon asks for
 * confirmation and then removes that card.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentCollectResumeCardModelBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.guild.CollectResumeInCommunicateViewModel
import com.yj.huojiao.modules.guild.CollectResumeNotCommunicateViewModel
import com.yj.huojiao.modules.guild.CollectResumeViewModel
import com.yj.huojiao.modules.main.adapter.FindAnchorAdapter
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.ScaleInTransformer
import com.yj.huojiao.view.horizontalrefreshlayout.RefreshCallBack
import com.yj.huojiao.view.horizontalrefreshlayout.refreshhead.HuojiaoRefreshHeader

class CollectResumeCardModelFragment : BaseFragment() {

    private var anchorAdapter: FindAnchorAdapter? = null
    private lateinit var binding: FragmentCollectResumeCardModelBinding

    /**
     * If the fragment has no arguments, state keeps this default but viewModel stays null, so
     * every viewModel?. call below does nothing.
     */
    private var state = VALUE_STATE_NOT_COMMUNICATE
    private var viewModel: CollectResumeViewModel? = null
    private lateinit var stateLayout: StateLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            state = it.getInt(KEY_STATE)
            // Any value other than VALUE_STATE_NOT_COMMUNICATE picks the in-communicate model.
            // Because the provider is scoped to the activity, fragments with the same state share
            // one instance and its lists.
            viewModel = if (state == VALUE_STATE_NOT_COMMUNICATE) {
                ViewModelProvider(requireActivity()).get(CollectResumeNotCommunicateViewModel::class.java)
            } else {
                ViewModelProvider(requireActivity()).get(CollectResumeInCommunicateViewModel::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectResumeCardModelBinding.inflate(inflater, container, false)
        // The StateLayout is what gets returned, so the view passed to onViewCreated is this
        // wrapper, not binding.root.
        stateLayout = StateLayout(requireContext()).config(
            emptyLayout = R.layout.layout_find_anchor_empty,
            emptyMsg = getString(R.string.no_favorites_for_now)
        ).wrap(binding.root)
        return stateLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val findAnchorAdapter: FindAnchorAdapter = FindAnchorAdapter().apply {
            // Only taps on collect_img are handled. The fast-double-click guard stops a second
            // dialog from opening, and the removal runs only from the dialog's confirm lambda.
            setOnItemChildClickListener { baseQuickAdapter, itemView, position ->
                val item = baseQuickAdapter.data[position] as AnchorCvDetailsBean
                if (itemView.id == R.id.collect_img) {
                    if (FastClickUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                    NotifyNoTitleDialog.newInstance(
                        childFragmentManager, "确认取消收藏吗？",
                        getString(R.string.cancel), getString(R.string.confirm)
                    ) {
                        // The callback drops the tapped card and switches to the empty layout once
                        // the adapter holds no items.
                        viewModel?.fetchCollectResume(item.anchorResumeId, false) {
                            baseQuickAdapter.removeAt(position)
                            baseQuickAdapter.notifyDataSetChanged()
                            if (baseQuickAdapter.data.isNullOrEmpty()) {
                                stateLayout.showEmpty()
                            }
                        }
                    }
                }
            }
        }
        anchorAdapter = findAnchorAdapter

        binding.viewPager.adapter = findAnchorAdapter
        binding.viewPager.apply {
            // Keeping one page on each side laid out lets the neighbouring cards appear inside the
            // padding set below.
            offscreenPageLimit = 1
            (this.getChildAt(0) as RecyclerView).apply {
                // The first child of ViewPager2 is its internal RecyclerView. Padding it by 32dp
                // with clipToPadding off leaves room where the side cards peek in.
                this.setPadding(32.dp, 0, 32.dp, 0)
                clipToPadding = false
            }
            // Each page is scaled by ScaleInTransformer and then spaced 16dp apart by the margin
            // transformer.
            val composePageTransformer = CompositePageTransformer()
            composePageTransformer.addTransformer(ScaleInTransformer())
            composePageTransformer.addTransformer(MarginPageTransformer(16.dp))
            setPageTransformer(composePageTransformer)
        }

        // 0 = left header, 1 = right header
        binding.horizontalRefreshLayout.setRefreshHeader(HuojiaoRefreshHeader(requireContext()), 0)
        binding.horizontalRefreshLayout.setRefreshHeader(HuojiaoRefreshHeader(requireContext(), true), 1)
        binding.horizontalRefreshLayout.setRefreshCallback(object : RefreshCallBack {
            override fun onLeftRefreshing() {
                viewModel?.refresh(state)
            }

            override fun onRightRefreshing() {
                // The current item count acts as the load-more offset. For example, with 20 cards
                // shown, loadMore receives 20.
                val currentSize = anchorAdapter?.data?.size ?: 0
                viewModel?.loadMore(state, currentSize)
            }
        })

        viewModel?.apply {
            // A non-empty list replaces all cards and ends the refresh animation. An empty list
            // only shows the empty layout.
            this.refreshList.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    stateLayout.showContent()
                    binding.horizontalRefreshLayout.onRefreshComplete()
                    anchorAdapter?.setNewInstance(it.toMutableList())
                    // Small fake drag forces the pager to re-layout its pages
                    binding.viewPager.apply {
                        // endFakeDrag first clears any drag still in progress, because
                        // beginFakeDrag does not start while one is active. A 1px drag then forces
                        // a re-layout, and the scroll sends the pager back to the first card.
                        this.endFakeDrag()
                        this.beginFakeDrag()
                        if (this.fakeDragBy(-1f)) {
                            this.endFakeDrag()
                        }
                        (this.getChildAt(0) as RecyclerView).scrollToPosition(0)
                    }
                } else {
                    stateLayout.showEmpty()
                }
            }
            // Loaded pages are appended after the current cards, and the right-side refresh header
            // is closed.
            this.loadMoreList.observe(viewLifecycleOwner) {
                binding.horizontalRefreshLayout.onRefreshComplete()
                anchorAdapter?.addData(it)
            }
        }

        // Starts the initial load once the observers above are in place, so its result is
        // received.
        viewModel?.refresh(state)
    }

    private fun createSession(
        anchorResumeId: String,
        formUserRole: String,
        recruitId: String,
        resumeType: String
    ) {
        // On success, the result of fetchCreateSession is passed to
        // WebViewActivity.startActivitySessionRecord. On error, only a non-empty message is shown
        // as a toast, and the error code is ignored.
        viewModel?.fetchCreateSession(
            anchorResumeId, formUserRole, recruitId, resumeType,
            success = {
                WebViewActivity.startActivitySessionRecord(requireContext(), it)
            },
            error = { errorCode, errorMessage ->
                if (errorMessage.isNotEmpty()) {
                    showCenterToast(errorMessage)
                }
            })
    }

    companion object {
        /**
         * These are the values expected by newInstance; VALUE_STATE_NOT_COMMUNICATE is also the
         * default for state.
         */
        const val VALUE_STATE_NOT_COMMUNICATE: Int = 1
        const val VALUE_STATE_IN_COMMUNICATE: Int = 2
        private const val KEY_STATE: String = "STATE_COMMUNICATE"

        @JvmStatic
        fun newInstance(state: Int): CollectResumeCardModelFragment {
            // The state is stored in the arguments Bundle rather than a field, so it is available
            // again in onCreate when the fragment is recreated.
            val args = Bundle()
            val fragment = CollectResumeCardModelFragment()
            args.putInt(KEY_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }
}
