/*
 * Lists the guild's open recruitments with refresh and load-more from GuildMainViewModel. A new
 * guildId triggers a refresh, and a guildInfo change redraws every row, because rows read the
 * guild name and icon from the ViewModel when bound. A tapped row opens the recruitment detail web
 * page with its id.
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
import com.yj.huojiao.databinding.FragmentGuildRecruitingBinding
import com.yj.huojiao.databinding.ItemGuildRecruitingBinding
import com.yj.huojiao.http.bean.RecruitItemBean
import com.yj.huojiao.modules.guild.GuildMainViewModel
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity

/**
 * 公会主页：招募中的招募令
 */
class GuildRecruitingFragment : BaseFragment() {

    private lateinit var binding: FragmentGuildRecruitingBinding
    private lateinit var stateLayout: StateLayout
    /**
     * Created without data; rows come only from refreshList and loadMoreList.
     */
    private val adapter = RecruitingAdapter()

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[GuildMainViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuildRecruitingBinding.inflate(inflater, container, false)
        // The returned view is this wrapper, so empty and content can be switched for the whole
        // page.
        stateLayout = StateLayout(requireContext()).config(emptyMsg = "暂无招募").wrap(binding.root)
        return stateLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            WebViewActivity.startActivity(requireContext(), "${URLConstant.RECRUIT_DETAIL}?id=${adapter.getItem(position).id}")
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The current row count is the offset for the next page.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore(adapter.data.size) }

        // LiveData hands a new observer its latest value, so a guildId already set when the view
        // is created starts a load at once.
        viewModel.guildId.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
        viewModel.guildInfo.observe(viewLifecycleOwner) {
            // The rows have no guild data of their own, so all of them must be rebound to pick up
            // the new name and icon.
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // A null or empty refresh shows the empty view and leaves the adapter's old rows.
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                adapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.loadMoreList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            adapter.addData(it)
        }
    }

    private inner class RecruitingAdapter : BaseQuickAdapter<RecruitItemBean, BaseViewHolder>(R.layout.item_guild_recruiting) {
        override fun convert(holder: BaseViewHolder, item: RecruitItemBean) {
            val itemBinding = ItemGuildRecruitingBinding.bind(holder.itemView)
            val guildInfo = viewModel.guildInfo.value
            itemBinding.positionNameTv.text = item.positionName ?: ""
            // Example: minSalary 5 and maxSalary 8 give "5-8k".
            itemBinding.salaryTv.text = "${item.minSalary}-${item.maxSalary}k"
            itemBinding.cityTv.text = item.city ?: ""
            itemBinding.guildNameTv.text = guildInfo?.guildName ?: ""
            // Without an icon an empty string is loaded, and the guild placeholder covers both
            // loading and error.
            itemBinding.recruiterAvatarIv.load(guildInfo?.guildIcon ?: "") {
                placeholder(R.drawable.ic_placeholder_guild)
                error(R.drawable.ic_placeholder_guild)
            }
            // Nested adapters and layout managers are rebuilt on every bind.
            itemBinding.tag1Rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemBinding.tag2Rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemBinding.tag1Rv.adapter = TagAdapter(R.layout.item_guild_recruiting_tag_1, listOfNotNull(item.workYearsDesc))
            itemBinding.tag2Rv.adapter = TagAdapter(
                R.layout.item_guild_recruiting_tag_2,
                listOfNotNull(item.anchorType, if (item.signUpType == 0) "线上约" else "经纪约")
            )
        }
    }

    /**
     * The layout is chosen per tag row and must contain tag_tv; the given list is copied into a
     * new mutable list.
     */
    private class TagAdapter(layoutResId: Int, data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }
    }
}
