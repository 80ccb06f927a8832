/*
 * Shows the scout bound to the current user and lets them unbind or view their bind history.
 * onCreate wires the click listeners, then subscribes to MyScoutViewModel and requests the scout
 * data. Each data update refreshes scoutId and isProtect, which the unbind click reads later. Any
 * bind result triggers a reload, which switches between the scout card and the no-bind line.
 */
package com.yj.huojiao.modules.anchor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyScoutInfoBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.anchor.viewmodel.MyScoutViewModel
import com.yj.huojiao.utils.showCenterToast

class MyScoutInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityMyScoutInfoBinding
    /**
     * Set from the latest non-null scout data; blocks unbinding while true.
     */
    private var isProtect = false
    /**
     * Empty until scout data arrives; sent as the id when unbinding.
     */
    var scoutId = ""

    val viewModel: MyScoutViewModel by lazy {
        ViewModelProvider(this).get(MyScoutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyScoutInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(binding)
        initObserve(viewModel)
    }

    private fun initView(binding: ActivityMyScoutInfoBinding) {
        // Placeholder avatar shown until the scout data replaces it.
        binding.ivScoutAvatar.load(R.drawable.ic_placeholder_avatar) {
            transformations(
                CircleCropTransformation()
            )
        }
        binding.topView.setRightTitleClickListener {
            startActivity(Intent(this, ScoutBindHistoryActivity::class.java))
        }
        binding.tvUnbindScout.setOnClickListener {
            if (isProtect) {
                showCenterToast(this@MyScoutInfoActivity, "推荐期内不能解绑哦~")
            } else {
                NotifyNoTitleDialog.newInstance(
                    supportFragmentManager,
                    "解绑将无法享受3大服务，是否确认解绑？",
                    "取消",
                    "确认"
                ) {
                    viewModel.unBindScout(scoutId)
                }
            }
        }
    }

    private fun initObserve(viewModel: MyScoutViewModel) {
        viewModel.myScoutLiveData.observe(this) {
            // Null data means no bound scout: the card is hidden and the no-bind line is shown,
            // while scoutId and isProtect keep their previous values.
            val visible = if (it != null) View.VISIBLE else View.GONE
            it?.let {
                scoutId = it.id
                isProtect = it.isProtect
                binding.ivScoutAvatar.load(it.avatarUrl) { transformations(CircleCropTransformation()) }
                binding.tvScoutName.text = it.name
                // The recommended-period tag and the service-until text both follow isProtect.
                binding.tvRecommendedPeriod.visibility = if (it.isProtect) View.VISIBLE else View.GONE
                binding.tvScoutPhone.text = it.phone
                binding.tvScoutState.text =
                    if (it.isProtect) "星探将为您服务至 ${it.date}" else "星探正竭诚为您服务"
            }
            binding.cardMyScout.visibility = visible
            binding.lineNoBind.visibility = if (it != null) View.GONE else View.VISIBLE
        }
        viewModel.myScoutBindLiveData.observe(this) {
            // Refetches whenever a bind change is reported, so the card and the no-bind line
            // update.
            viewModel.getMyScoutData()
        }
        viewModel.errorLiveData.observe(this) {
            showCenterToast(this@MyScoutInfoActivity, it.second)
        }
        // Initial fetch, issued after all three observers are attached.
        viewModel.getMyScoutData()
    }
}
