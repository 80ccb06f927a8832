/*
 * Shows and edits an anchor's list of live-streaming platforms and hands the outcome back to the
 * caller as an activity result. onCreate binds a RecyclerView to the shared list, and onResume
 * asks the view model for platforms once an anchorResumeId is known. The anchorPlatformLiveData
 * observer rebuilds that list, refreshes the empty page and sets the result. Adding goes through a
 * bottom dialog, which either marks the anchor as never having streamed or adds platforms; for
 * showType 4 or 6 with no id passed in, a resume id is created first, and every completed add
 * triggers a reload.
 */
package com.yj.huojiao.modules.anchor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAnchorLivePlatformSettingBinding
import com.yj.huojiao.modules.anchor.adapter.AnchorLivePlatformSettingAdapter
import com.yj.huojiao.modules.anchor.viewmodel.AddAnchorPlatformBean
import com.yj.huojiao.modules.anchor.viewmodel.AddPlatform
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerBeanItem
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerViewModel
import com.yj.huojiao.modules.common.LivePlatformBottomDialog
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA

/**
 *      主播直播平台设置
 */
class AnchorLivePlatformSettingActivity : BaseActivity() {

    private val binding: ActivityAnchorLivePlatformSettingBinding by lazy {
        ActivityAnchorLivePlatformSettingBinding.inflate(
            layoutInflater
        )
    }

    /**
     * May be null on entry for showType 4 or 6; view model callbacks fill it in later, and it is
     * returned in the result along with the secret.
     */
    private var anchorResumeId: String? = null
    private var anchorResumeSecret: String? = null

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified
     * rather than the list being replaced.
     */
    private val list = arrayListOf<AnchorPlatformManagerBeanItem>()
    private val adapter by lazy { AnchorLivePlatformSettingAdapter(this, list) }

    // 显示类型
    private var showType = 0

    /**
     * Mirrors the last loaded state; when false the list holds only noLiveBean.
     */
    private var live = true

    private val viewModel by lazy {
        ViewModelProvider(this)[AnchorPlatformManagerViewModel::class.java]
    }

    /**
     * Placeholder row for an anchor who has not streamed; its authStatus of -1 makes a tap open
     * the add dialog instead of the editor.
     */
    private val noLiveBean by lazy {
        AnchorPlatformManagerBeanItem(
            null,
            null,
            -1,
            0,
            false,
            null,
            "没直播过",
            null,
            0,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showType = intent.getIntExtra("showType", 0)

        anchorResumeId = intent.getStringExtra("anchorResumeId")

        binding.topToolBar.getLeftTitle().textSize = 22f
        binding.rcyAnchorLiveSetting.layoutManager = LinearLayoutManager(this)
        binding.rcyAnchorLiveSetting.adapter = adapter

        adapter.setItemClickListener { _, position ->
            val itemBean = list[position]
            if (itemBean.authStatus != -1) {
                // 编辑平台 不是未开通
                EditAnchorLivePlatformActivity.open(this, itemBean)
            } else {
                addPlatform()
            }
        }

        binding.frameAddPlatform.setOnClickListener {
            addPlatform()
        }

        // With no resume id in showType 4 or 6 nothing can be loaded, so the empty page is shown
        // at once; onResume skips loading in the same case.
        if (anchorResumeId.isNullOrEmpty()) {
            if (showType == 4 || showType == 6) {
                emptyState()
            }
        }

        initObserve()

    }

    // 添加/开通平台 or 切换直播状态
    private fun addPlatform(): Boolean {
        // Remaining picks under a cap of 5; when not live the list holds only the placeholder, so
        // all 5 are offered. With 3 real platforms 2 remain; with 5 the toast shows and no dialog
        // opens.
        val showSize = if (!live) 5 else 5 - list.size
        if (showSize == 0) {
            showCenterToast(this, "最多支持选5个最具代表性的平台哦")
            return true
        }

        LivePlatformBottomDialog.show(
            supportFragmentManager,
            showSize,
            "直播平台",
            "添加平台",
            "",
            ArrayList(list.map { it.name }),
            true
        ) {
            // A null selection ends the callback without any request.
            if (it == null) return@show

            var isContainNoLive = false

            val addPlatformList = it.map { itemBean ->
                if (itemBean.id == resources.getString(R.string.txt_live_platform_no_live)) isContainNoLive = true
                // An empty id is sent as null, keeping only the name.
                AddPlatform(itemBean.id?.ifEmpty { null }, itemBean.name)
            }

            if (addPlatformList.isEmpty()) {
                showCenterToast(this, "请选${showSize}个最具代表性的平台")
                return@show
            }

            // Choosing the no-live entry replaces the stored id and secret with those returned,
            // then reloads so the observer swaps in the placeholder.
            if (isContainNoLive) {
                // 提交直播状态为没直播过
                viewModel.updateAnchorLiveState(false) { anchorResumeId, anchorResumeSecret ->
                    this@AnchorLivePlatformSettingActivity.anchorResumeId = anchorResumeId
                    this@AnchorLivePlatformSettingActivity.anchorResumeSecret = anchorResumeSecret

                    viewModel.getAnchorPlatform(this@AnchorLivePlatformSettingActivity.anchorResumeId ?: "")

                }
            } else {
                // 添加直播平台
                if (anchorResumeId.isNullOrEmpty() && (showType == 4 || showType == 6)) {
                    // 创建主播resume
                    viewModel.updateAnchorResumeId { anchorResumeId, anchorResumeSecret ->
                        this@AnchorLivePlatformSettingActivity.anchorResumeId = anchorResumeId
                        this@AnchorLivePlatformSettingActivity.anchorResumeSecret = anchorResumeSecret
                        // The add has to wait for this callback because addAnchorPlatform reads
                        // anchorResumeId.
                        addAnchorPlatform(addPlatformList)
                    }
                } else {
                    addAnchorPlatform(addPlatformList)
                }
            }
        }
        return false
    }

    /**
     * The parameter shadows the list field; the request uses the current anchorResumeId, or an
     * empty string if none.
     */
    private fun addAnchorPlatform(list: List<AddPlatform>) {
        viewModel.addAnchorPlatform(
            AddAnchorPlatformBean(
                anchorResumeId ?: "",
                "",
                list
            )
        )
    }

    private fun initObserve() {
        // Each load clears and refills the list and sets the result again, so the caller always
        // receives the latest platforms, id, secret and live flag.
        viewModel.anchorPlatformLiveData.observe(this) {
            list.clear()
            live = it.live
            if (!it.live) {
                list.add(noLiveBean)
            } else {
                list.addAll(it.list)
            }

            emptyState()

            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putParcelableArrayListExtra(platformChanges, list)
                    .putExtra("anchorResumeId", anchorResumeId)
                    .putExtra("anchorResumeSecret", anchorResumeSecret)
                    .putExtra("platformLive", live)
            )
        }

        viewModel.addAnchorPlatformLiveData.observe(this) {
            // After an add the list is reloaded from the view model rather than merged locally.
            viewModel.getAnchorPlatform(anchorResumeId ?: "")
        }

        viewModel.errorLiveData.observe(this) {
            showCenterToast(this, it.second)
        }
    }

    private fun emptyState() {
        // The adapter is notified only when rows exist; the add button stays visible in both
        // cases.
        if (list.isEmpty()) {
            binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA)
        } else {
            binding.layoutStateView.hideStatePage()
            adapter.notifyDataSetChanged()
        }
        binding.frameAddPlatform.visibility = View.VISIBLE
    }

    /**
     * Reloading on every resume picks up changes made in EditAnchorLivePlatformActivity.
     */
    override fun onResume() {
        super.onResume()
        if (anchorResumeId.isNullOrEmpty()) {
            if (showType == 4 || showType == 6) return
        }
        viewModel.getAnchorPlatform(anchorResumeId ?: "")
    }

    companion object {
        const val platformChanges = "platformChanges"

        /**
         * Starts without a result launcher and leaves showType at its default 0.
         */
        fun open(context: Context, anchorResumeId: String) {
            context.startActivity(
                Intent(
                    context,
                    AnchorLivePlatformSettingActivity::class.java
                ).putExtra("anchorResumeId", anchorResumeId)
            )
        }

        /**
         * Launching through the launcher lets the caller read the result extras, including the
         * list under platformChanges.
         */
        fun open(
            context: Context,
            showType: Int,
            anchorResumeId: String?,
            platformActivityLauncher: ActivityResultLauncher<Intent>
        ) {
            platformActivityLauncher.launch(
                Intent(
                    context,
                    AnchorLivePlatformSettingActivity::class.java
                ).putExtra("anchorResumeId", anchorResumeId)
                    .putExtra("showType", showType)
            )
        }
    }
}
