/*
 * Single-choice picker across three anchor-type lists, each loaded by AnchorTypeViewModel. A tap
 * in any grid writes that item into the shared selectedItem LiveData, which enables confirm, and
 * confirm returns the value as "result". Entertainment and voice types appear in 3-column grids.
 * Game types are grouped by a second-level heading, and each group gets its own grid from the same
 * typeAdapter helper. A type passed in the intent pre-fills the selection.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAnchorTypeListBinding
import com.yj.huojiao.databinding.ItemAnchorTypeSecondBinding
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.http.bean.TypeSecondBean
import com.yj.huojiao.modules.guild.adapter.AnchorTypeNodeSingleAdapter

/**
 * 选择招募的主播类型（娱乐、语聊、游戏），单选，结果以 "result" 返回
 */
class AnchorTypeListActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SELECTED = "extra_selected_anchor_type"

        fun startActivity(context: Context, launcher: ActivityResultLauncher<Intent>, selectedAnchorType: TypeBean?) {
            // selectedAnchorType may be null, in which case nothing is pre-selected.
            launcher.launch(Intent(context, AnchorTypeListActivity::class.java).putExtra(EXTRA_SELECTED, selectedAnchorType))
        }
    }

    private lateinit var binding: ActivityAnchorTypeListBinding
    private val viewModel by lazy { ViewModelProvider(this)[AnchorTypeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnchorTypeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val entertainmentAdapter = typeAdapter(binding.entertainmentRecyclerView)
        val voiceAdapter = typeAdapter(binding.voiceRecyclerView)
        val gameAdapter = GameTypeAdapter()
        binding.gameRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.gameRecyclerView.adapter = gameAdapter

        binding.confirmBtn.setOnClickListener {
            // The button is enabled only while selectedItem is non-null, so the result carries the
            // chosen TypeBean.
            setResult(RESULT_OK, Intent().putExtra("result", viewModel.selectedItem.value))
            finish()
        }
        viewModel.selectedItem.observe(this) {
            binding.confirmBtn.isEnabled = it != null
        }
        // Copies to a mutable list because setNewInstance uses the list it is given directly.
        viewModel.entertainmentTypeList.observe(this) { entertainmentAdapter.setNewInstance(it.toMutableList()) }
        viewModel.voiceTypeList.observe(this) { voiceAdapter.setNewInstance(it.toMutableList()) }
        viewModel.gameTypeList.observe(this) { gameAdapter.setNewInstance(it.toMutableList()) }

        // Starts disabled; pre-filling selectedItem on the next line re-enables it once the
        // observer runs.
        binding.confirmBtn.isEnabled = false
        intent.getParcelableExtra<TypeBean>(EXTRA_SELECTED)?.let { viewModel.selectedItem.value = it }
        viewModel.fetchTypeEntertainment()
        viewModel.fetchTypeVoice()
        viewModel.fetchTypeGame()
    }

    /**
     * Gives the RecyclerView a 3-column grid, attaches a new single-choice adapter and routes
     * child clicks into selectedItem; list is null for the top-level grids, which are filled later
     * through setNewInstance.
     */
    private fun typeAdapter(recyclerView: RecyclerView, list: List<TypeBean>? = null): AnchorTypeNodeSingleAdapter {
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        return AnchorTypeNodeSingleAdapter(this, list?.toMutableList()).apply {
            setOnItemChildClickListener { _, _, position ->
                viewModel.selectedItem.value = getItem(position)
            }
            recyclerView.adapter = this
        }
    }

    // 游戏类型按二级分组显示
    private inner class GameTypeAdapter : BaseQuickAdapter<TypeSecondBean, BaseViewHolder>(R.layout.item_anchor_type_second) {
        /**
         * Every bind builds a fresh adapter from item.list for the row's nested RecyclerView, so a
         * recycled row gets the grid for its new group.
         */
        override fun convert(holder: BaseViewHolder, item: TypeSecondBean) {
            val itemBinding = ItemAnchorTypeSecondBinding.bind(holder.itemView)
            itemBinding.titleTv.text = item.configValue ?: ""
            // The returned adapter is not kept, because the helper has already attached it to the
            // nested view.
            typeAdapter(itemBinding.recyclerView, item.list)
        }
    }
}
