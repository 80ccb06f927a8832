/*
 * Lists scout binding history. onCreate wires the RecyclerView and the observers, then asks
 * MyScoutViewModel to load. Each result replaces the list the adapter reads, and an empty result
 * shows the no-data page instead.
 */
package com.yj.huojiao.modules.anchor

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityScoutBindBinding
import com.yj.huojiao.modules.anchor.adapter.ScoutBindHistoryAdapter
import com.yj.huojiao.modules.anchor.viewmodel.MyScoutViewModel
import com.yj.huojiao.modules.anchor.viewmodel.ScoutBindHistory
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA

/**
 * 星探绑定历史
 */
class ScoutBindHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityScoutBindBinding
    private val list = ArrayList<ScoutBindHistory>()
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place
     * rather than reassigned.
     */
    private val adapter by lazy { ScoutBindHistoryAdapter(this, list) }

    private val viewModel by lazy {
        ViewModelProvider(this)[MyScoutViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScoutBindBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.rcyScoutBind.layoutManager = LinearLayoutManager(this)
        binding.rcyScoutBind.adapter = adapter

        viewModel.myScoutHistoryLiveData.observe(this) {
            list.clear()
            // A null result is treated as an empty list.
            list.addAll(it ?: ArrayList())
            if (list.isEmpty()) {
                binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA, "暂无绑定记录")
            } else {
                binding.layoutStateView.hideStatePage()
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(this) {
            showCenterToast(it.second)
        }
        // Requested after the observers are attached, so the result feeds the list above.
        viewModel.getScoutBindHistory()
    }
}
