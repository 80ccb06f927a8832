/*
 * Edits a recruitment's keywords in three grids: configured client types, configured special
 * services, and free-form other keywords. The caller's current choices arrive as three parcelable
 * lists and are merged into the configured options once those load. All three adapters share one
 * selection limit counted across them. Confirm returns the three lists through the activity
 * result, and the input is not validated further.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityPositionKeywordBinding
import com.yj.huojiao.http.bean.DetailSubBean
import com.yj.huojiao.http.bean.DetailType
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.modules.guild.adapter.PositionKeywordEditAdapter
import com.yj.huojiao.utils.showCenterToast

/**
 * 职位关键词：来源渠道、特色服务、其他（可自行添加），最多选 8 个；
 * 结果为三组关键词（choose 为是否选中）：result_client_items、result_special_items、result_other_items
 */
class PositionKeywordEditActivity : BaseActivity() {

    companion object {
        private const val EXTRA_CLIENT_ITEMS = "extra_client_items"
        private const val EXTRA_SPECIAL_ITEMS = "extra_special_items"
        private const val EXTRA_OTHER_ITEMS = "extra_other_items"

        /**
         * Null lists become empty ArrayLists, so all three extras are always present. The result
         * comes back through the caller's launcher.
         */
        fun startActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            clientTypeItems: List<DetailSubBean>?,
            specialServiceItems: List<DetailSubBean>?,
            otherItems: List<DetailSubBean>?
        ) {
            launcher.launch(Intent(context, PositionKeywordEditActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_CLIENT_ITEMS, ArrayList(clientTypeItems.orEmpty()))
                putParcelableArrayListExtra(EXTRA_SPECIAL_ITEMS, ArrayList(specialServiceItems.orEmpty()))
                putParcelableArrayListExtra(EXTRA_OTHER_ITEMS, ArrayList(otherItems.orEmpty()))
            })
        }
    }

    private lateinit var binding: ActivityPositionKeywordBinding
    // 关键词选项来自配置：与发布招募共用其请求
    private val viewModel by lazy { ViewModelProvider(this)[IssueRecruitmentOrderViewModel::class.java] }
    /**
     * Each grid owns its own list; chosenCount sums the choose flags of all three.
     */
    private val clientAdapter = PositionKeywordEditAdapter(mutableListOf())
    private val specialAdapter = PositionKeywordEditAdapter(mutableListOf())
    private val otherAdapter = PositionKeywordEditAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositionKeywordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val clientItems = intent.getParcelableArrayListExtra<DetailSubBean>(EXTRA_CLIENT_ITEMS).orEmpty()
        val specialItems = intent.getParcelableArrayListExtra<DetailSubBean>(EXTRA_SPECIAL_ITEMS).orEmpty()
        val otherItems = intent.getParcelableArrayListExtra<DetailSubBean>(EXTRA_OTHER_ITEMS).orEmpty()

        setup(binding.clientRecyclerView, clientAdapter)
        setup(binding.specialServiceRecyclerView, specialAdapter)
        setup(binding.otherRecyclerView, otherAdapter)
        // Any placeholder in the input is stripped and one fresh, unchosen placeholder is added at
        // the end. Example: [A, B] becomes [A, B, +]; adding C inserts at size-1 = 2, giving [A,
        // B, C, +].
        otherAdapter.setNewInstance((otherItems.filter { it.detailValue != viewModel.TYPE_OTHER_KEY } +
                DetailSubBean(false, null, viewModel.TYPE_OTHER_KEY, DetailType.OTHER.value)).toMutableList())

        // Each emission rebuilds the client list from config. Incoming items with no matching
        // configValue are dropped.
        viewModel.clientTypeKeys.observe(this) {
            clientAdapter.setNewInstance(options(it, clientItems, DetailType.CLIENT.value))
        }
        viewModel.specialServiceKeys.observe(this) {
            specialAdapter.setNewInstance(options(it, specialItems, DetailType.SPECIAL.value))
        }

        // Client and special results hold every configured option with its choose flag, not only
        // the chosen ones. The placeholder is removed from the other list.
        binding.confirmBtn.setOnClickListener {
            setResult(RESULT_OK, Intent().apply {
                putParcelableArrayListExtra("result_client_items", ArrayList(clientAdapter.data))
                putParcelableArrayListExtra("result_special_items", ArrayList(specialAdapter.data))
                putParcelableArrayListExtra("result_other_items", ArrayList(otherAdapter.data.filter { it.detailValue != viewModel.TYPE_OTHER_KEY }))
            })
            finish()
        }
        // The requests start after the observers are registered.
        viewModel.fetchTypeClient()
        viewModel.fetchTypeSpecialService()
    }

    // 配置的选项，已选的关键词保持选中
    private fun options(types: List<TypeBean>, chosen: List<DetailSubBean>, type: String) = types.map { t ->
        DetailSubBean(chosen.any { it.choose && it.detailValue == t.configValue }, t.configKey, t.configValue, type)
    }.toMutableList()

    /**
     * Shared by all three grids: a 4-column layout and one click rule.
     */
    private fun setup(recyclerView: RecyclerView, adapter: PositionKeywordEditAdapter) {
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only the placeholder opens the input dialog (at most 8 characters). The limit is
            // checked when text is confirmed, not when the dialog opens.
            if (item.detailValue == viewModel.TYPE_OTHER_KEY) {
                InputDialog.show(supportFragmentManager, "添加关键词", inputHint = "请输入关键词", maxLength = 8) { text ->
                    if (chosenCount() >= viewModel.SELECTED_SIZE) {
                        showCenterToast("最多选择${viewModel.SELECTED_SIZE}个关键词")
                    } else {
                        // The new keyword starts chosen and is inserted just before the
                        // placeholder, which stays last.
                        adapter.addData(adapter.data.size - 1, DetailSubBean(true, null, text, DetailType.OTHER.value))
                    }
                }
                return@setOnItemChildClickListener
            }
            // Only new selections are blocked at the limit; deselecting always works. Example:
            // with the limit at 8 and 8 chosen, tapping an unchosen item shows the toast, while
            // tapping a chosen one drops the count to 7.
            if (!item.choose && chosenCount() >= viewModel.SELECTED_SIZE) {
                showCenterToast("最多选择${viewModel.SELECTED_SIZE}个关键词")
                return@setOnItemChildClickListener
            }
            // The bean is changed in place, and these same objects are what confirm returns.
            item.choose = !item.choose
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * The placeholder is created unchosen and its tap returns before any toggle, so it never adds
     * to the count.
     */
    private fun chosenCount() = (clientAdapter.data + specialAdapter.data + otherAdapter.data).count { it.choose }
}
