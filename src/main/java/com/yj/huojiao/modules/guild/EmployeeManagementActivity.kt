/*
 * Shows a paged list of guild members from EmployeeManagementViewModel, with pull-to-refresh and
 * load-more on refreshLayout, which a StateLayout wraps to switch between empty and content views.
 * Refresh results replace the adapter data, and load-more results are appended using the current
 * item count as the offset. Each row's more icon opens a bottom dialog with three callbacks: edit
 * the job name, transfer admin, or remove the member. These then patch that row, reload the whole
 * list, or drop the row.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.ActivityEmployeeManagementBinding
import com.yj.huojiao.databinding.ItemEmployeeManagementBinding
import com.yj.huojiao.http.bean.GuildUserBean
import com.yj.huojiao.modules.guild.dialog.EmployeeManagementBottomDialog

/**
 * 员工管理页面
 */
class EmployeeManagementActivity : BaseActivity() {

    private lateinit var binding: ActivityEmployeeManagementBinding

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance serves both LiveData
     * observers and every callback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[EmployeeManagementViewModel::class.java]
    }
    private lateinit var adapter: EmployeeManagementAdapter
    private lateinit var stateLayout: StateLayout
    /**
     * Only the first onResume uses the animated autoRefresh; later resumes reload quietly.
     */
    private var isFirstRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployeeManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = EmployeeManagementAdapter(null).apply {
            // 监听更多点击事件
            setOnItemChildClickListener { adapter, view, position ->
                val itemBean = adapter.data[position] as GuildUserBean
                val guildUserId = itemBean.guildUserId
                // Admin rows send type 2 and other rows send type 1 with the job name edit.
                val type = if (itemBean.isAdmin) 2 else 1

                EmployeeManagementBottomDialog.show(supportFragmentManager, itemBean, { newJobName ->
                    viewModel.fetchGuildUserEdit(guildUserId ?: "", newJobName, type) {
                        // On success the same bean is updated and written back to the clicked
                        // slot, so notifyItemChanged redraws only that row.
                        itemBean.jobName = newJobName
                        @Suppress("UNCHECKED_CAST")
                        (adapter.data as MutableList<GuildUserBean>)[position] = itemBean
                        adapter.notifyItemChanged(position)
                    }
                }, {
                    guildUserId?.let {
                        // Transferring admin can change several rows, so the whole list is fetched
                        // again instead of being patched.
                        viewModel.fetchUserTransferAdmin(it) { viewModel.refreshGuildUserList() }
                    }
                }, {
                    guildUserId?.let {
                        viewModel.fetchGuildUserRemove(it) { adapter.removeAt(position) }
                    }
                })
            }
        }

        // Wrapping refreshLayout lets showEmpty and showContent swap the list area without
        // touching the toolbar.
        stateLayout = StateLayout(this).wrap(binding.refreshLayout)

        binding.topToolBar.setRightTitleClickListener {
            ApplyRecordActivity.startActivity(this)
        }

        // 列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EmployeeManagementActivity)
            adapter = this@EmployeeManagementActivity.adapter
        }

        // 刷新、加载
        binding.refreshLayout.setOnRefreshListener(onRefresh())
        binding.refreshLayout.setOnLoadMoreListener(onLoadMore())

        viewModel.refreshGuildUserList.observe(this) { list ->
            binding.refreshLayout.finishRefresh()
            // finishRefresh runs first, so the spinner stops even when the list comes back null or
            // empty.
            if (list.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
                // The list is copied into a mutable one because removeAt and the job-name
                // write-back change the adapter's list.
                adapter.setNewInstance(list.toMutableList())
            }
        }
        viewModel.loadMoreGuildUserList.observe(this) { list ->
            list?.let {
                adapter.addData(it)
            }
            // Load-more is ended even when a null page arrives, so the footer does not stay busy.
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstRefresh) {
            // autoRefresh shows the header and fires the OnRefreshListener, which calls
            // refreshGuildUserList.
            binding.refreshLayout.autoRefresh()
            isFirstRefresh = false
        } else {
            viewModel.refreshGuildUserList()
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(): OnRefreshListener {
        return OnRefreshListener {
            viewModel.refreshGuildUserList()
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(): OnLoadMoreListener {
        return OnLoadMoreListener {
            // The loaded count is the offset; with 20 rows shown, the next page starts at 20.
            viewModel.loadMoreGuildUserList(adapter.data.size)
        }
    }

    private inner class EmployeeManagementAdapter(items: MutableList<GuildUserBean>?) : BaseQuickAdapter<GuildUserBean, BaseViewHolder>(R.layout.item_employee_management, items) {

        override fun convert(holder: BaseViewHolder, item: GuildUserBean) {
            val binding = ItemEmployeeManagementBinding.bind(holder.itemView)

            // The first row has no divider above it.
            binding.dividerView.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE

            binding.nicknameTv.text = item.nickname ?: ""
            binding.jobNameTv.text = item.jobName ?: ""
            // A null avatar loads an empty string, so the guild placeholder shows as the error
            // image.
            binding.avatarIv.load(item.avatar ?: "") {
                placeholder(R.drawable.ic_placeholder_avatar_guild)
                error(R.drawable.ic_placeholder_avatar_guild)
            }
        }

        init {
            // Clicks on more_iv only reach setOnItemChildClickListener once the id is registered
            // here.
            addChildClickViewIds(R.id.more_iv)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, EmployeeManagementActivity::class.java)
            context.startActivity(intent)
        }
    }
}
