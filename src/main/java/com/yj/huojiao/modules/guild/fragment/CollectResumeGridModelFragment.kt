/*
 * Lists collected resumes as a two-column grid with pull-to-refresh and load-more. The state
 * argument picks the ViewModel class, which is activity-scoped, and is passed on each refresh and
 * loadMore call. A tapped item opens an anchor card dialog. When that dialog calls back, the item
 * is removed locally and the empty view shows once the list runs out.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentCollectResumeGridModelBinding
import com.yj.huojiao.modules.guild.CollectResumeInCommunicateViewModel
import com.yj.huojiao.modules.guild.CollectResumeNotCommunicateViewModel
import com.yj.huojiao.modules.guild.CollectResumeViewModel
import com.yj.huojiao.modules.guild.adapter.CollectResumeAdapter
import com.yj.huojiao.modules.guild.dialog.AnchorCardDialog

/**
 * 收集简历：宫格模式，点击打开主播名片
 */
class CollectResumeGridModelFragment : BaseFragment() {

    private lateinit var binding: FragmentCollectResumeGridModelBinding
    private lateinit var stateLayout: StateLayout
    private val adapter = CollectResumeAdapter(null)
    /**
     * Replaced by the argument in onCreateView; it must be final before viewModel is first read.
     */
    private var state = CollectResumeCardModelFragment.VALUE_STATE_NOT_COMMUNICATE

    /**
     * The class is chosen once, on first access in onViewCreated, from the state at that moment.
     * Another fragment of the same activity asking for the same class gets the same instance and
     * LiveData.
     */
    private val viewModel: CollectResumeViewModel by lazy {
        if (state == CollectResumeCardModelFragment.VALUE_STATE_NOT_COMMUNICATE) {
            ViewModelProvider(requireActivity())[CollectResumeNotCommunicateViewModel::class.java]
        } else {
            ViewModelProvider(requireActivity())[CollectResumeInCommunicateViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments the not-communicate default stays.
        state = arguments?.getInt(KEY_STATE) ?: state
        binding = FragmentCollectResumeGridModelBinding.inflate(inflater, container, false)
        // The returned view is this wrapper around binding.root, so that showEmpty and showContent
        // can switch the whole page.
        stateLayout = StateLayout(requireContext()).config(
            emptyLayout = R.layout.layout_find_anchor_empty,
            emptyMsg = getString(R.string.no_favorites_for_now)
        ).wrap(binding.root)
        return stateLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The boolean tells the dialog whether the resume is in communication. The callback
            // changes only local data and does not reload.
            AnchorCardDialog.show(
                childFragmentManager, item,
                state == CollectResumeCardModelFragment.VALUE_STATE_IN_COMMUNICATE
            ) {
                adapter.remove(item)
                if (adapter.data.isEmpty()) {
                    stateLayout.showEmpty()
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(state) }
        // The current item count is passed as the offset for the next page.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore(state, adapter.data.size) }

        viewModel.refreshList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // On a null or empty refresh the empty view covers the page and the adapter's old data
            // is left in place.
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                adapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.loadMoreList.observe(viewLifecycleOwner) {
            // The load-more spinner is stopped even when the page is null and nothing is appended.
            binding.refreshLayout.finishLoadMore()
            it?.let { list -> adapter.addData(list) }
        }
        // The first page loads as soon as the view is ready.
        viewModel.refresh(state)
    }

    companion object {
        private const val KEY_STATE: String = "STATE_COMMUNICATE"

        @JvmStatic
        fun newInstance(state: Int): CollectResumeGridModelFragment {
            return CollectResumeGridModelFragment().apply {
                arguments = Bundle().apply { putInt(KEY_STATE, state) }
            }
        }
    }
}
