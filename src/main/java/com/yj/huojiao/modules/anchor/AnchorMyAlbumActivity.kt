/*
 * Shows an album of photos and videos in a three-column grid and, depending on the showType extra,
 * lets the user upload, drag to reorder and delete items, or only preview them. Callers start it
 * with one of the companion open functions, passing the starting list, and onCreate reads the
 * extras before building the adapter over list. Media picked elsewhere arrives in onActivityResult
 * and is handed to OssUploadFileViewModel; its LiveData observers append the uploaded URLs to
 * list, refresh viewState and notify the adapter. For showType 1 or 4, finish sends the edited
 * list back under RESULT, and preview types 2 and 3 register with AnchorCvPreStack.
 */
package com.yj.huojiao.modules.anchor

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAnchorMyAlbumBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.modules.anchor.adapter.AnchorAlbumAdapter
import com.yj.huojiao.modules.anchor.util.AnchorCvPreStack
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.modules.common.UploadFileSelectDialog
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import java.io.File
import java.util.Collections

class AnchorMyAlbumActivity : BaseActivity() {

    /**
     * Both launchers put the same three extras that onCreate reads back: showType, anchorResumeId
     * and the album list under albumListTag.
     */
    companion object {
        const val RESULT = "result"
        const val ANCHOR_ALBUM_REQUEST = 10025
        const val albumListTag = "cv_album_list"

        /**
         * The caller gets the edited list in its ActivityResultLauncher callback, under RESULT.
         */
        fun open(context: Context, showType: Int, anchorResumeId: String?, albumActivityLauncher: ActivityResultLauncher<Intent>, albumList: ArrayList<AlbumBean>) {
            albumActivityLauncher.launch(Intent(context, AnchorMyAlbumActivity::class.java)
                .putExtra("showType", showType)
                .putExtra("anchorResumeId", anchorResumeId)
                .putParcelableArrayListExtra(albumListTag, albumList))
        }

        /**
         * The result reaches the caller's onActivityResult with request code ANCHOR_ALBUM_REQUEST
         * (10025).
         */
        fun open(context: Activity, showType: Int, anchorResumeId: String?, albumList: ArrayList<AlbumBean>) {
            context.startActivityForResult(Intent(context, AnchorMyAlbumActivity::class.java)
                .putExtra("showType", showType)
                .putExtra("anchorResumeId", anchorResumeId)
                .putParcelableArrayListExtra(albumListTag, albumList),
                ANCHOR_ALBUM_REQUEST)
        }
    }

    /**
     * Passed to uploadFile as a tag and compared against the first value of the image upload
     * result, so only uploads started here are added to the list. Also used as a request code in
     * onActivityResult.
     */
    val UPLOAD_IMAGE_REQUEST = 101
    private val UPLOAD_IMAGE_BLUR_REQUEST = 1011
    val UPLOAD_VIDEO_REQUEST = 102
    private lateinit var binding: ActivityAnchorMyAlbumBinding
    lateinit var anchorAlbumAdapter: AnchorAlbumAdapter
    private var isManager: Boolean = false
    /**
     * Defaults to 5, the same default onCreate uses. Type 5 matches no branch in viewState and
     * returns no result from finish.
     */
    private var showType: Int = 5
    private var firstImgData: AlbumBean? = null
    private var isPreview: Boolean = false
    /**
     * Built in initView but attached only while manage mode is on, so long-press dragging works
     * only between the manage and done clicks.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The order of this list is the order shown in the grid. Drag swaps, uploads and deletions
     * change it, and finish returns it for types 1 and 4.
     */
    var list: ArrayList<AlbumBean> = ArrayList()
    private var anchorResumeId: String? = null
    /**
     * Built lazily on first use in initObserve, through a factory that is given this activity.
     */
    private val ossUploadFileViewModel by lazy {
        ViewModelProvider(
            this,
            OssUploadFileViewModel.ViewModeFactory(this)
        )[OssUploadFileViewModel::class.java]
    }
    /**
     * Length in seconds of the last picked video. It is stored before the upload starts and read
     * when the video result arrives in the observer.
     */
    private var duration = 0L

    /**
     * Only types 1 and 4 set RESULT_OK with the list. Other types keep the activity's default
     * canceled result. The top bar's back click also ends here.
     */
    override fun finish() {
        if(showType==1 || showType==4) {
            val result = Intent().putParcelableArrayListExtra(RESULT, list)
            setResult(RESULT_OK, result)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnchorMyAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            titleBar(R.id.status_bar_view)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
        }.init()
        // The extras must be read before initView, because the adapter is built over list and
        // viewState depends on showType.
        anchorResumeId = intent.getStringExtra("anchorResumeId")
        showType = intent.getIntExtra("showType", 5)
        isPreview = showType==2 || showType==3
        list = intent.getParcelableArrayListExtra<AlbumBean>(albumListTag) ?: ArrayList()
        // initView must run before initClick, since initClick sets a listener on the adapter that
        // initView creates.
        initView(binding)
        initClick(binding)
        viewState(binding)
        initObserve(binding)
        if(isPreview){
            AnchorCvPreStack.addActivity(this)
        }
    }

    private fun initObserve(binding: ActivityAnchorMyAlbumBinding) {
        // The pair holds a request tag and the upload results. Each result with an ossUrl becomes
        // a type 1 AlbumBean appended to the end, so 3 photos added to 2 existing items take
        // indexes 2 to 4.
        ossUploadFileViewModel.uploadImagesLiveData.observe(this) { listResult ->
            if (listResult.first == UPLOAD_IMAGE_REQUEST) {
                listResult.second?.let { dataList ->
                    synchronized(dataList) {
                        dataList.sortedBy { -it.uploadOrder }
                        list.addAll(dataList.map { it2 ->
                            AlbumBean(null, 0L, null, null, 1, it2.ossUrl)
                        })
                        viewState(binding)
                        anchorAlbumAdapter.notifyDataSetChanged()
                        dismissLoading()
                    }
                }
            }
        }
        // The first value is the cover image URL and the second is the video URL. They are stored
        // as a type 2 AlbumBean together with the duration saved in onActivityResult.
        ossUploadFileViewModel.uploadVideoLiveData.observe(this) {
            val imgStr = it.first
            val videoStr = it.second
            list.add(AlbumBean(videoStr, duration, null, null, 2, imgStr))
            viewState(binding)
            anchorAlbumAdapter.notifyDataSetChanged()
            dismissLoading()
        }
        // Each failure path closes the loading shown in onActivityResult, so the spinner does not
        // stay up.
        ossUploadFileViewModel.errorLiveData.observe(this) {
            dismissLoading()
            showCenterToast(this, it.second)
        }
        ossUploadFileViewModel.uploadVideoFailLiveData.observe(this) {
            dismissLoading()
            showCenterToast(this, "视频上传失败")
        }
        ossUploadFileViewModel.uploadImagesFailLiveData.observe(this) {
            dismissLoading()
            showCenterToast(this, "图片上传失败")
        }
    }

    private fun initView(binding: ActivityAnchorMyAlbumBinding) {
        anchorAlbumAdapter = AnchorAlbumAdapter(this, list)
        binding.rcyAnchorCvAlbum.layoutManager = GridLayoutManager(this, 3)
        binding.rcyAnchorCvAlbum.adapter = anchorAlbumAdapter
        //实现拖拽，长按手势
        itemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.Callback(){
            // The grid allows dragging in all four directions and a linear list allows only up and
            // down. The swipe flags are 0, so swiping is off and onSwiped is never needed.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlag = if (recyclerView.layoutManager is GridLayoutManager) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else if (recyclerView.layoutManager is LinearLayoutManager) {
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP
                } else {
                    0
                }
                return makeMovementFlags(dragFlag, 0) //dragFlag指的是 拖拽， 0 指的是侧滑删除。
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Adjacent swaps move the item one step at a time. Moving from 0 to 3 swaps (0,1),
                // (1,2), (2,3), so the item ends at 3 and items 1 to 3 shift back by one.
                val fromPos = viewHolder.absoluteAdapterPosition
                val toPos = target.absoluteAdapterPosition
                if (fromPos < toPos) {
                    for (i in fromPos until toPos) {
                        Collections.swap(list, i, i + 1)
                    }
                } else {
                    for (i in fromPos downTo toPos + 1) {
                        Collections.swap(list, i, i - 1)
                    }
                }
                anchorAlbumAdapter.notifyItemMoved(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                return false
            }

            // Vibrates for 70 ms when a drag or any other non-idle state starts, as feedback for
            // the long press.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    @Suppress("DEPRECATION")
                    (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(70)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

        })
    }

    /**
     * Editing types 1, 4 and 6 show the operate bar. An empty list shows the placeholder and only
     * the upload button, while a non-empty list shows the manage button. Preview types 2 and 3
     * hide tvAlbumPre for GUILD or MCH identities. This runs again after each upload.
     */
    private fun viewState(binding: ActivityAnchorMyAlbumBinding) {
        when (showType) {
            1, 4, 6 -> {
                binding.lineOperateAlbum.isVisible = true
                if (list.isEmpty()) {
                    binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA, "暂无照片，快去添加吧")
                    binding.lineUploadAlbum.isVisible = true
                    binding.lineManagerAlbum.isVisible = false
                    binding.vLineAlbum.isVisible = false
                } else {
                    binding.lineManagerAlbum.isVisible = true
                    binding.layoutStateView.hideStatePage()
                }
            }

            2, 3 -> {
                binding.tvAlbumPre.isVisible = !(
                    SpUtil.instance.userIDType == UserIdentityType.GUILD.name ||
                            SpUtil.instance.userIDType == UserIdentityType.MCH.name)
            }
        }
    }

    private fun initClick(binding: ActivityAnchorMyAlbumBinding) {
        binding.topBarAlbum.setLeftTitleClickListener {
            finish()
        }
        // Turns on manage mode. The operate bar is swapped for the done button, and the drag tip
        // grows from 0 to 40dp over 300 ms only when there are at least two items to reorder.
        binding.lineManagerAlbum.setOnClickListener {
            binding.lineOperateAlbum.isVisible = false
            binding.tvOperateSuccess.isVisible = true
            if (anchorAlbumAdapter.itemCount > 1) {
                binding.tvRcyDragTips.isVisible = true
                ValueAnimator.ofInt(0, 40.getDp()).apply {
                    addUpdateListener {
                        val params = it.animatedValue
                        if (params is Int) {
                            val layoutParams =
                                (binding.tvRcyDragTips.layoutParams as LinearLayout.LayoutParams).apply {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                    height = params
                                }
                            binding.tvRcyDragTips.layoutParams = layoutParams
                        }
                    }
                }.setDuration(300L).start()
            }
            anchorAlbumAdapter.setAlbumManager(true)
            itemTouchHelper?.attachToRecyclerView(binding.rcyAnchorCvAlbum)
            isManager = true
        }
        // Uploading is capped at 20 items, and the list is checked by equality before the picker
        // dialog opens.
        binding.lineUploadAlbum.setOnClickListener {
            if (list.size == 20) {
                showCenterToast(this, "最多上传20张图片/视频")
                return@setOnClickListener
            }
            // 弹窗
            UploadFileSelectDialog.newInstance(
                supportFragmentManager,
                AnchorMyAlbumActivityInitClickClosure3x1(this),
                AnchorMyAlbumActivityInitClickClosure3x2(this)
            )
        }
        // Leaves manage mode. The tip shrinks from 40dp to 0 and is hidden only when the animation
        // ends, so it does not vanish mid-collapse. Detaching the helper turns dragging off.
        binding.tvOperateSuccess.setOnClickListener {
            binding.lineOperateAlbum.isVisible = true
            binding.tvOperateSuccess.isVisible = false
            ValueAnimator.ofInt(40.getDp(), 0).apply {
                addUpdateListener {
                    val params = it.animatedValue
                    if (params is Int) {
                        val layoutParams =
                            (binding.tvRcyDragTips.layoutParams as LinearLayout.LayoutParams).apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = params
                            }
                        binding.tvRcyDragTips.layoutParams = layoutParams
                    }
                }
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.tvRcyDragTips.isVisible = false
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
            }.setDuration(300L).start()
            anchorAlbumAdapter.setAlbumManager(false)
            itemTouchHelper?.attachToRecyclerView(null)
            isManager = false
        }
        // The delete icon is told apart by view id, and any other click opens the preview.
        // Deleting is refused when only one item is left, and otherwise a confirmation dialog gets
        // the clicked position.
        anchorAlbumAdapter.setItemClickListener { v, pos ->
            if (v.id == R.id.iv_delete_album) {
                if (list.size == 1) {
                    showCenterToast(this, "需至少保留1张形象照/视频")
                    return@setItemClickListener
                }
                NotifyNoTitleDialog.newInstance(
                    supportFragmentManager,
                    "是否确认删除？",
                    "取消",
                    "确认",
                    AnchorMyAlbumActivityInitClickClosure5x1(this, pos)
                )
            } else {
                // Opens the preview screen at the clicked item with the whole list and the current
                // showType.
                AnchorAlbumPreActivity.open(this, list, pos, showType)
            }
        }

        // Calls AnchorCvPreStack.finishActivity; preview-mode instances add themselves to that
        // stack in onCreate.
        binding.tvAlbumPre.setOnClickListener {
            AnchorCvPreStack.finishActivity()
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UPLOAD_IMAGE_REQUEST -> {
                    // Holds either a Uri or a File per item. On Android Q and above the picker
                    // path is parsed as a Uri, and on older versions it is wrapped as a File.
                    val mRequestUri = arrayListOf<Any>()
                    // 上传图片
                    val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
                    if (!selectList.isNullOrEmpty()) {
                        showLoading()
                        selectList.map {
                            mRequestUri.add(
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                                    Uri.parse(it.path)
                                else File(it.path)
                            )
                        }
                        ossUploadFileViewModel.uploadFile(this, mRequestUri, UPLOAD_IMAGE_REQUEST)
                    }
                }

                UPLOAD_VIDEO_REQUEST -> {
                    // 上传视频
                    val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
                    if (!selectList.isNullOrEmpty()) {
                        // Only the first picked video is used. The limit is 100 × 1024 × 1024 =
                        // 104,857,600 bytes, and a larger file returns before the loading is
                        // shown.
                        if (selectList[0].size > 100 * 1024 * 1024) {
                            showCenterToast(this, "仅支持大小100M以下视频")
                            return
                        }
                        showLoading()
                        // The picker's duration in milliseconds becomes whole seconds by integer
                        // division, so 15500 becomes 15.
                        duration = selectList[0].duration / 1000
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val uri = Uri.parse(selectList[0].path)
                            ossUploadFileViewModel.uploadVideo(this, uri, UPLOAD_VIDEO_REQUEST)
                        } else {
                            ossUploadFileViewModel.uploadVideo(
                                this,
                                File(selectList[0].path),
                                UPLOAD_VIDEO_REQUEST
                            )
                        }
                    }
                }
            }
        }
    }
}
