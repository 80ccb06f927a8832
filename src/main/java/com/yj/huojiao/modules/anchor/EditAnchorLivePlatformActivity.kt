/*
 * Edits one live-platform record passed in through the intent. It pre-fills account, fans and
 * turnover, and keeps two image URL lists, backstage and turnover screenshots, each shown in a
 * three-column grid. Picked images are uploaded by OssUploadFileViewModel, and the request code
 * travels with the upload so the result observer appends the URLs to the right list. Commit and
 * delete both send a copy of the record through AnchorPlatformManagerViewModel, and its result
 * observer shows a toast and then closes the screen.
 */
package com.yj.huojiao.modules.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityEditAnchorLivePlatformBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.anchor.adapter.EditAnchorLivePlatformAdapter
import com.yj.huojiao.modules.anchor.dialog.AnchorLiveUploadTipsDialog
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerBeanItem
import com.yj.huojiao.modules.anchor.viewmodel.AnchorPlatformManagerViewModel
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.showCenterToast
import java.io.File

/**
 * Intent extra key shared by open() and onCreate for passing the record.
 */
const val editAnchorLivePlat = "anchorPlatform"

/**
 * 编辑直播平台：账号、粉丝、流水，主播后台截图与流水截图（各最多3张），删除平台
 */
class EditAnchorLivePlatformActivity : BaseActivity() {

    companion object {
        /**
         * These codes tag both the picker result and the upload result, so they decide which list
         * receives the URLs.
         */
        private const val BACKSTAGE_REQUEST = 201
        private const val TURNOVER_REQUEST = 202

        fun open(context: Context, item: AnchorPlatformManagerBeanItem) {
            context.startActivity(
                Intent(context, EditAnchorLivePlatformActivity::class.java).putExtra(editAnchorLivePlat, item)
            )
        }
    }

    private lateinit var binding: ActivityEditAnchorLivePlatformBinding
    private lateinit var item: AnchorPlatformManagerBeanItem
    /**
     * Shared by reference with each grid's adapter; both the click handler and the upload observer
     * mutate these lists in place.
     */
    private val backstageList = ArrayList<String>()
    private val turnoverList = ArrayList<String>()

    private val viewModel by lazy {
        ViewModelProvider(this)[AnchorPlatformManagerViewModel::class.java]
    }
    private val ossUploadFileViewModel by lazy {
        ViewModelProvider(this, OssUploadFileViewModel.ViewModeFactory(this))[OssUploadFileViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAnchorLivePlatformBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Without the record the screen cannot work, so it closes before any listener is attached.
        item = intent.getParcelableExtra(editAnchorLivePlat) ?: return finish()
        binding.topToolBar.setLeftTitleClickListener { finish() }
        binding.tvSelectPlatform.text = item.name
        binding.editInputAccount.setText(item.account ?: "")
        // Zero or negative counts leave the field empty rather than showing 0.
        if (item.fans > 0) binding.editInputFans.setText(item.fans.toString())
        if (item.turnover > 0) binding.editInputTurnover.setText(item.turnover.toString())
        item.imgList?.let { backstageList.addAll(it) }
        item.turnoverImgList?.let { turnoverList.addAll(it) }
        initImageList(binding.rcyEditBackstage, backstageList, BACKSTAGE_REQUEST)
        initImageList(binding.rcyEditTurnover, turnoverList, TURNOVER_REQUEST)

        binding.ivHelpBackstage.setOnClickListener { AnchorLiveUploadTipsDialog.newInstance(supportFragmentManager) }
        binding.ivHelpTurnover.setOnClickListener { AnchorLiveUploadTipsDialog.newInstance(supportFragmentManager, "") }
        binding.tvDeletePlatform.setOnClickListener {
            NotifyNoTitleDialog.newInstance(supportFragmentManager, "是否确认删除该平台？", "取消", "确认") {
                // Sends a copy flagged delete = true; the original item is left untouched.
                viewModel.updateAnchorPlatform(item.copy(delete = true), true)
            }
        }
        binding.btnCommit.setOnClickListener { commit() }

        viewModel.updateAnchorPlatformLiveData.observe(this) { isDelete ->
            showCenterToast(if (isDelete) "删除成功" else "提交成功，等待审核")
            finish()
        }
        viewModel.errorLiveData.observe(this) { showCenterToast(it.second) }
        // it.first is the request code given to uploadFile and it.second is the list of results;
        // sorting by uploadOrder fixes the URL order regardless of the order in which results
        // arrive.
        ossUploadFileViewModel.uploadImagesLiveData.observe(this) {
            dismissLoading()
            val list = if (it.first == BACKSTAGE_REQUEST) backstageList else turnoverList
            list.addAll(it.second.sortedBy { result -> result.uploadOrder }.map { result -> result.ossUrl })
            (if (it.first == BACKSTAGE_REQUEST) binding.rcyEditBackstage else binding.rcyEditTurnover).adapter?.notifyDataSetChanged()
        }
        ossUploadFileViewModel.uploadImagesFailLiveData.observe(this) {
            dismissLoading()
            showCenterToast("图片上传失败")
        }
    }

    private fun initImageList(recyclerView: RecyclerView, list: ArrayList<String>, requestCode: Int) {
        val adapter = EditAnchorLivePlatformAdapter(this, list)
        // A click on the delete icon removes that image. A click at position list.size, one past
        // the last image, opens the picker for the remaining slots; for example, one image allows
        // picking 2.
        adapter.setItemClickListener { v, position ->
            if (v.id == R.id.iv_delete_platform) {
                list.removeAt(position)
                adapter.notifyDataSetChanged()
            } else if (position == list.size) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(3 - list.size)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(requestCode)
            }
        }
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
    }

    private fun commit() {
        // Only the account and at least one backstage image are required; fans and turnover are
        // optional.
        val account = binding.editInputAccount.text.toString().trim()
        if (account.isEmpty()) {
            showCenterToast("请输入平台账号")
            return
        }
        if (backstageList.isEmpty()) {
            showCenterToast("请上传主播后台截图")
            return
        }
        viewModel.updateAnchorPlatform(
            item.copy(
                account = account,
                fans = binding.editInputFans.text.toString().trim().toLongOrNull() ?: 0L,
                turnover = binding.editInputTurnover.text.toString().trim().toLongOrNull() ?: 0L,
                imgList = ArrayList(backstageList),
                turnoverImgList = ArrayList(turnoverList)
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and any request code other than the two image lists.
        if (resultCode != RESULT_OK || (requestCode != BACKSTAGE_REQUEST && requestCode != TURNOVER_REQUEST)) return
        val selectList = PictureSelector.obtainSelectorList(data)
        if (selectList.isNullOrEmpty()) return
        showLoading()
        // Falls back to path when realPath is null; requestCode is passed through so the upload
        // observer can route the URLs.
        ossUploadFileViewModel.uploadFile(this, selectList.map { File(it.realPath ?: it.path) }, requestCode)
    }
}
