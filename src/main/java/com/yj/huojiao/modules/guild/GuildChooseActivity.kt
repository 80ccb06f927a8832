/*
 * Shows a company's guilds in a pull-to-refresh list, lets the user apply to join one with a
 * nickname, or opens guild creation. The company comes from the launching intent and its id drives
 * every list request. Refresh and load-more gestures call the view model, whose two LiveData
 * streams replace or append adapter data and then stop the matching indicator. An apply tap opens
 * a nickname dialog and, once the join request succeeds, marks that row as applied and redraws it.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityGuildChooseBinding
import com.yj.huojiao.databinding.ItemGuildChooseBinding
import com.yj.huojiao.http.bean.CompanyBean
import com.yj.huojiao.http.bean.GuildBean
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.utils.getDp

class GuildChooseActivity : BaseActivity() {

    companion object {

        private const val EXTRA_COMPANY = "extra_company"

        /**
         * The company is read back with getParcelableExtra in onCreate, so this is the only launch
         * path that provides it.
         */
        fun startActivity(context: Context, company: CompanyBean) {
            val intent = Intent(context, GuildChooseActivity::class.java)
            intent.putExtra(EXTRA_COMPANY, company)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(GuildChooseViewModel::class.java)
    }

    private var company: CompanyBean? = null
    private lateinit var guildAdapter: GuildChooseAdapter
    private lateinit var binding: ActivityGuildChooseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .titleBar(R.id.status_bar_view)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()

        // Stays null if the extra is missing, and every later company!! use would then throw.
        company = intent.getParcelableExtra(EXTRA_COMPANY)
        guildAdapter = GuildChooseAdapter(null)
        guildAdapter.setOnItemChildClickListener { adapter, _, position ->
            // 显示输入昵称的弹窗
            InputDialog.show(
                supportFragmentManager,
                "您的昵称",
                "",
                "请输入您的昵称"
            ) { inputNick ->
                val item = adapter.data[position] as GuildBean
                // The row is only updated inside the success callback, so a failed request leaves
                // the button enabled.
                viewModel.fetchJoinApply(item.guildId, inputNick) {

                    // Any non-zero status makes convert draw the disabled "applied" state.
                    item.joinApplyStatus = 1
                    guildAdapter.data[position] = item
                    guildAdapter.notifyItemChanged(position)
                }
            }
        }

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@GuildChooseActivity)
            recyclerView.adapter = guildAdapter

            refreshLayout.setOnRefreshListener(onRefresh())
            refreshLayout.setOnLoadMoreListener(onLoadMore())

            // Requires a non-null company; the name and id are forwarded to the creation screen.
            createGuildTv.setOnClickListener {
                // 跳转创建公会页面
                GuildCreateActivity.startActivity(
                    this@GuildChooseActivity,
                    company?.companyName!!,
                    company?.companyId!!
                )
            }
        }

        // A refresh replaces the whole list, and the indicator is stopped whether or not data
        // arrived.
        viewModel.refreshGuildList.observe(this) {
            guildAdapter.setNewInstance(it?.toMutableList())
            binding.refreshLayout.finishRefresh()
        }

        // A null page adds nothing, but finishLoadMore still runs so the footer does not stay
        // spinning.
        viewModel.loadMoreGuildList.observe(this) {
            if (it != null) {
                guildAdapter.addData(it)
            }
            binding.refreshLayout.finishLoadMore()
        }

        // 获取公会列表
        viewModel.refreshGuild(
            company!!.companyId
        )
    }

    private fun onRefresh() = OnRefreshListener {
        viewModel.refreshGuild(
            company!!.companyId
        )
    }

    /**
     * The offset is the number of rows already shown; with 20 loaded, the next page is requested
     * from 20.
     */
    private fun onLoadMore() = OnLoadMoreListener {
        viewModel.loadMoreGuild(
            company!!.companyId,
            guildAdapter.data.size
        )
    }


    /**
     * Inner so it can call the activity's getString when binding rows.
     */
    private inner class GuildChooseAdapter(data: MutableList<GuildBean>?) :
        BaseQuickAdapter<GuildBean, BaseViewHolder>(R.layout.item_guild_choose, data) {

        init {
            // Without registering this id, taps on the button would not reach the item child click
            // listener.
            addChildClickViewIds(R.id.join_apply_btn)
        }

        override fun convert(holder: BaseViewHolder, item: GuildBean) {
            // Binds to the recycled item view, so every field below must be set on each call.
            val binding = ItemGuildChooseBinding.bind(holder.itemView)


            // 公会logo
            val guildIconUrl = item.guildIcon ?: ""
            // A null icon becomes an empty URL, so the placeholder also serves as the error image.
            binding.guildAvatarIv.load(guildIconUrl) {
                placeholder(R.drawable.ic_placeholder_guild)
                error(R.drawable.ic_placeholder_guild)
            }

            // 会长头像
            val mgmtAvatarUrl = item.mgmtUserAvatar ?: ""
            binding.guildMasterAvatarIv.load(mgmtAvatarUrl) {
                placeholder(R.drawable.ic_placeholder_avatar_guild)
                error(R.drawable.ic_placeholder_avatar_guild)
            }

            // 公会名称
            binding.guildNameTv.text = item.guildName ?: ""
            // 会长昵称 · 职位
            binding.mgmtNickTv.text = item.mgmtUserNickname.plus(" · ").plus(item.mgmtUserJobName)

            // Both branches set enabled state, icon, padding, text and color, because a recycled
            // view keeps whatever the previous row set. A status of 0 means the user can still
            // apply.
            if (item.joinApplyStatus == 0) {
                binding.joinApplyBtn.isEnabled = true
                binding.joinApplyBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_guild, 0, 0, 0)
                binding.joinApplyBtn.compoundDrawablePadding = getDp(4)
                binding.joinApplyBtn.text = getString(R.string.apply)
                binding.joinApplyBtn.setTextColor(ContextCompat.getColor(context, R.color.blue_auxiliary))
            } else {
                binding.joinApplyBtn.isEnabled = false
                binding.joinApplyBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.joinApplyBtn.compoundDrawablePadding = 0
                binding.joinApplyBtn.text = getString(R.string.applied)
                binding.joinApplyBtn.setTextColor(ContextCompat.getColor(context, R.color.tips))
            }

        }

    }

}
