/*
 * Base screen for a paged list of anchor sessions. A subclass names the SessionViewModel type, and
 * this class makes one instance per fragment. That instance loads once when the view is created,
 * and again on pull-to-refresh or load-more. Tapping a row opens its session record page, and
 * tapping the copy icon puts the session id on the clipboard.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentMyRecruitBinding
import com.yj.huojiao.databinding.ItemSessionCommunicateBinding
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.guild.SessionViewModel
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.copyContentToClipboard
import com.yj.huojiao.utils.showCenterToast

/**
 * 沟通过/签约的主播列表（按 [viewModelClass] 的会话状态），点击进入会话详情
 */
abstract class SessionAnchorFragment : BaseFragment() {

    /**
     * Read lazily by viewModel on first use, so a subclass's override is in place by then.
     */
    abstract val viewModelClass: Class<out SessionViewModel>

    private lateinit var binding: FragmentMyRecruitBinding
    private lateinit var stateLayout: StateLayout
    private val adapter = SessionAnchorAdapter()
    private val viewModel by lazy { ViewModelProvider(this)[viewModelClass] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the recruit list layout, which must provide refreshLayout and recyclerView.
        binding = FragmentMyRecruitBinding.inflate(inflater, container, false)
        stateLayout = StateLayout(requireContext()).config(emptyMsg = "暂无主播").wrap(binding.refreshLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            WebViewActivity.startActivitySessionRecord(requireContext(), adapter.getItem(position).sessionId)
        }
        // Only session_id_copy_iv is registered as a child click view, so this handles just the
        // copy icon.
        adapter.setOnItemChildClickListener { _, _, position ->
            copyContentToClipboard(requireContext(), adapter.getItem(position).sessionId)
            showCenterToast(requireContext(), "复制成功")
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The offset is the number of rows already shown.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore(adapter.data.size) }
        viewModel.refreshList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // A null or empty result shows the 暂无主播 state and keeps the old rows.
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                adapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.loadMoreList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            // A null page appends nothing, but the footer is still closed.
            it?.let { list -> adapter.addData(list) }
        }
        // The initial load runs once per view, so returning to the screen does not reload it.
        viewModel.refresh()
    }

    private class SessionAnchorAdapter :
        BaseQuickAdapter<AnchorCvDetailsBean, BaseViewHolder>(R.layout.item_session_communicate) {
        init {
            addChildClickViewIds(R.id.session_id_copy_iv)
        }

        override fun convert(holder: BaseViewHolder, item: AnchorCvDetailsBean) {
            // The binding is attached to the recycled row view on every call.
            val binding = ItemSessionCommunicateBinding.bind(holder.itemView)
            binding.anchorNameTv.text = item.anchorName ?: ""
            // The placeholder avatar shows while the image loads and if loading fails.
            binding.avatarIv.load(item.avatar ?: "") {
                placeholder(R.drawable.ic_placeholder_avatar)
                error(R.drawable.ic_placeholder_avatar)
            }
            binding.coverIv.load(item.cover ?: "")
            binding.cityTv.text = item.region ?: ""
            binding.experienceTv.text = item.experienceStr ?: ""
            // For example, the names A and B show as "A / B", and a null list shows nothing.
            binding.platformNameTv.text = item.platformNameList?.joinToString(" / ") ?: ""
            // A null price counts as 0.0, so the label appears only for a price above zero. For
            // example, 200.0 shows 星探费 200.0.
            binding.scoutPriceTv.text = if ((item.scoutPrice ?: 0.0) > 0) "星探费 ${item.scoutPrice}" else ""
            binding.sessionIdTv.text = item.sessionId ?: ""
            binding.sessionStepDescTv.text = item.sessionStepDesc ?: ""
        }
    }
}
