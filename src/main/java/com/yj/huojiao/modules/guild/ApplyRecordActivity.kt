/*
 * Shows a paged list of guild join applications and lets the user approve or reject each one.
 * Loading and auditing go through the view model: swipe refresh and load-more call it, and its two
 * observed results either replace or extend the adapter's list. That list also sets the load-more
 * offset and is where handled rows are removed. Approving first asks for a position text in a
 * dialog; rejecting sends the audit straight away. Each time the screen resumes it refreshes
 * automatically.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.ActivityApplyRecordBinding
import com.yj.huojiao.databinding.ItemApplyRecordBinding
import com.yj.huojiao.http.bean.GuildUserApplyBean
import com.yj.huojiao.modules.common.InputDialog

/**
 * 申请记录
 */
class ApplyRecordActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(EmployeeManagementViewModel::class.java)
    }

    private lateinit var adapter: ApplyRecordAdapter
    private lateinit var binding: ActivityApplyRecordBinding
    private lateinit var stateLayout: StateLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stateLayout = StateLayout(this).config(message = "暂无申请记录")
            .wrap(binding.refreshLayout)

        adapter = ApplyRecordAdapter(null)
        // Only the two ids registered in the adapter's init reach this listener; rows without an
        // applyId are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GuildUserApplyBean
            if (item.applyId == null) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.agree_sbv -> InputDialog.show(
                    supportFragmentManager,
                    item.nickname,
                    inputHint = "请输入TA职位",
                    isCancelable = false
                ) {
                    // Status 1 sends the typed position text; the row is removed only when the
                    // view model invokes the callback.
                    viewModel.fetchGuildUserApplyAudit(
                        item.applyId,
                        it,
                        1
                    ) { removeItem(item) }
                }
                // Status 2 sends an empty text and opens no dialog.
                R.id.refuse_sbv -> viewModel.fetchGuildUserApplyAudit(
                    item.applyId,
                    "",
                    2
                ) { removeItem(item) }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { viewModel.refreshGuildUserApplyList() }
        binding.refreshLayout.setOnLoadMoreListener {
            // The offset is the number of rows already shown, e.g. with 20 rows loaded the next
            // request starts at 20.
            viewModel.loadMoreGuildUserApplyList(adapter.data.size)
        }

        viewModel.refreshGuildUserApplyList.observe(this) {
            binding.refreshLayout.finishRefresh()
            // A null or empty refresh shows the empty state and leaves the adapter's old data in
            // place.
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                adapter.setNewInstance(it.toMutableList())
            }
        }
        viewModel.loadMoreGuildUserApplyList.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A null page only ends the load-more indicator.
            if (it != null) {
                adapter.addData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again after every return to this screen, so the list is
        // reloaded each time.
        binding.refreshLayout.autoRefresh()
    }

    private fun removeItem(item: GuildUserApplyBean) {
        // Matches by identity (===), so an equal but different object is not removed; after a
        // refresh the old item is no longer found and nothing happens.
        val index = adapter.data.indexOfFirst { it === item }
        if (index >= 0) adapter.removeAt(index)
    }

    private inner class ApplyRecordAdapter(items: MutableList<GuildUserApplyBean>?) :
        BaseQuickAdapter<GuildUserApplyBean, BaseViewHolder>(R.layout.item_apply_record, items) {
        init {
            addChildClickViewIds(R.id.refuse_sbv, R.id.agree_sbv)
        }

        override fun convert(holder: BaseViewHolder, item: GuildUserApplyBean) {
            val binding = ItemApplyRecordBinding.bind(holder.itemView)
            // Hides the divider on the first row only; this code never sets it back to visible.
            if (holder.layoutPosition == 0) {
                binding.dividerView.visibility = View.GONE
            }
            // A null avatar is replaced before loading, and the same placeholder covers both
            // loading and failure.
            binding.avatarIv.load(item.avatar ?: "") {
                placeholder(R.drawable.ic_placeholder_avatar_guild)
                error(R.drawable.ic_placeholder_avatar_guild)
            }
            binding.nicknameTv.text = item.nickname ?: ""
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ApplyRecordActivity::class.java))
        }
    }
}
