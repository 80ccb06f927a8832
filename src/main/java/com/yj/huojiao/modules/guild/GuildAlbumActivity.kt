/*
 * Lets a guild or merchant user view, reorder, delete and add photos and videos in an album, then
 * hands the edited list back to whoever opened the screen. The starting list arrives in intent
 * extras and flows through GuildAlbumViewModel.photoRespList into AlbumAdapter. New media is
 * picked with PictureSelector and uploaded by UploadFileViewModel. It is then saved together with
 * the existing items through fetchEditGuildPhotoList, and only after that succeeds is it appended
 * through addPhotoRespList. editModel is the shared switch: its observer toggles dragging, the
 * bottom bar, the drag tip and, through a full rebind, each item's delete icon.
 */
package com.yj.huojiao.modules.guild

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.ActivityGuildAlbumBinding
import com.yj.huojiao.databinding.ItemGuildAlbum2Binding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.modules.anchor.AnchorAlbumPreActivity
import com.yj.huojiao.modules.anchor.viewmodel.UploadFileViewModel
import com.yj.huojiao.modules.common.UploadFileSelectDialog
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.utils.FileUtils
import com.yj.huojiao.utils.NumberUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.visible
import com.yj.huojiao.utils.glide.GlideEngine
import java.io.File
import kotlinx.coroutines.launch

class GuildAlbumActivity : BaseActivity() {
    private lateinit var binding: ActivityGuildAlbumBinding
    private lateinit var stateLayout: StateLayout

    /**
     * Both view models are scoped to this activity and created on first access, so the observers
     * in onCreate and AlbumAdapter.convert share the same instances.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GuildAlbumViewModel::class.java]
    }

    private val uploadViewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }

    /**
     * Starts with no list; setNewInstance in the photoRespList observer fills it and addData in
     * the addPhotoRespList observer grows it.
     */
    private val adapter = AlbumAdapter(null)

    companion object {
        // Used only by the Activity-based startActivity; callers that pass a launcher get the
        // result through that launcher instead.
        const val GUILD_ALBUM_REQUEST = 0x2728 // 10024
        // Extra key under which finish returns the edited AlbumBean list.
        const val RESULT = "result"
        private const val EXTRA_GUILD_ID = "extra_guild_id"
        private const val EXTRA_PHOTO_LIST = "extra_photo_list"
        // Picker request codes; UPLOAD_IMAGE_REQUEST is also passed to uploadImages and matched
        // against pair.first in the image upload observer.
        private const val UPLOAD_IMAGE_REQUEST = 0x65 // 101
        private const val UPLOAD_VIDEO_REQUEST = 0x66 // 102



        // Both entry points put the same two extras, and either may be null; onCreate copies
        // whatever it reads into the view model.
        fun startActivity(context: Context,
                          launcher: ActivityResultLauncher<Intent>,
                          guildId: String?,
                          photoRespList: ArrayList<AlbumBean>?
        ) {
            val intent = Intent(context, GuildAlbumActivity::class.java)
            intent.putExtra(EXTRA_GUILD_ID, guildId)
            intent.putParcelableArrayListExtra(EXTRA_PHOTO_LIST, photoRespList)
            launcher.launch(intent)
        }

        // The result comes back to the calling activity's onActivityResult under
        // GUILD_ALBUM_REQUEST.
        fun startActivity(context: Activity,
                          guildId: String?,
                          photoRespList: ArrayList<AlbumBean>?
        ) {
            val intent = Intent(context, GuildAlbumActivity::class.java)
            intent.putExtra(EXTRA_GUILD_ID, guildId)
            intent.putParcelableArrayListExtra(EXTRA_PHOTO_LIST, photoRespList)
            context.startActivityForResult(intent, GUILD_ALBUM_REQUEST)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wrapping the grid lets showEmpty and showContent swap it for the empty message and back.
        stateLayout =
            StateLayout(this).config(emptyMsg = getString(R.string.no_photos_yet_go_add_them))
                .wrap(binding.recyclerView)

        // GUILD and MCH identities each get their own title, and any other identity value falls
        // back to a generic one.
        binding.topToolBar.setMiddleTitleText(when (SpUtil.getInstance().userIDType) {
            UserIdentityType.GUILD.name -> "\u516c\u4f1a\u76f8\u518c"
            UserIdentityType.MCH.name -> "\u5546\u5bb6\u76f8\u518c"
            else -> "\u76f8\u518c"
        })

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // gap around each grid cell
                val space = 5.getDp()
                // Each cell gets 5dp on all four sides, so neighbouring cells end up 10dp apart
                // while the outer edges keep 5dp.
                outRect.set(space, space, space, space)
            }
        })

        // delete_iv is the only child view registered in AlbumAdapter's init, so it is the only id
        // this listener handles.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_iv -> {
                    NotifyNoTitleDialog.newInstance(
                        supportFragmentManager,
                        getString(R.string.are_you_sure_to_delete),
                        getString(R.string.cancel),
                        getString(R.string.confirm)
                    ) {
                        // After confirmation the item is removed from the adapter's backing list
                        // in memory. No view model call is made here, so the deletion reaches the
                        // caller only through the list that finish returns.
                        val data: ArrayList<AlbumBean> =
                            adapter.data as ArrayList<AlbumBean>
                        data.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    val data: ArrayList<AlbumBean> =
                        adapter.data as ArrayList<AlbumBean>
                    // Opens the preview with the whole list and the tapped index.
                    AnchorAlbumPreActivity.open(this, data, position, 5)
                }
            }
        }
        // All callbacks are empty, so this activity does nothing itself when a drag starts, moves
        // or ends.
        val move = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {}

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
        }
        adapter.draggableModule.setOnItemDragListener(move)
        // Dragging is switched on and off separately through isDragEnabled in the editModel
        // observer.
        adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
        recyclerView.adapter = adapter
        binding.albumManagerTv.setOnClickListener {
            // Only flips the flag; the editModel observer does all the UI work.
            viewModel.editModel.value = true
        }

        // Each action opens the gallery with its own request code, and onActivityResult picks up
        // the selection.
        binding.albumUploadTv.setOnClickListener {
            val imageSelectAction: () -> Unit = {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(UPLOAD_IMAGE_REQUEST)
            }
            val videoSelectAction: () -> Unit = {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(UPLOAD_VIDEO_REQUEST)
            }
            UploadFileSelectDialog.newInstance(
                supportFragmentManager,
                imageSelectAction,
                videoSelectAction
            )
        }
        binding.finishTv.setOnClickListener {
            // Leaving edit mode; the editModel observer restores the bottom bar and collapses the
            // drag tip.
            lifecycleScope.launch {
                viewModel.editModel.value = false
            }
        }

        // An empty or null list hides the manage button because there is nothing to manage, while
        // upload stays available.
        viewModel.photoRespList.observe(this) {
            if (it.isNullOrEmpty()) {
                stateLayout.showEmpty()
                binding.albumBottomLy.visible()
                binding.albumManagerTv.gone()
                binding.albumUploadTv.visible()
            } else {
                stateLayout.showContent()
                binding.albumBottomLy.visible()
                binding.albumManagerTv.visible()
                binding.albumUploadTv.visible()
                adapter.setNewInstance(it)
            }
        }
        viewModel.addPhotoRespList.observe(this) {
            // Content shows if the new batch or the starting list is non-empty. For example, an
            // empty starting list plus one uploaded photo shows the grid with that photo appended.
            // The check reads photoRespList, not the adapter, so deletions made since then do not
            // affect it.
            if (!it.isNullOrEmpty() || (!viewModel.photoRespList.value.isNullOrEmpty())) {
                stateLayout.showContent()
                binding.albumBottomLy.visible()
                binding.albumManagerTv.visible()
                binding.albumUploadTv.visible()
                adapter.addData(it)
            } else {
                stateLayout.showEmpty()
                binding.albumBottomLy.visible()
                binding.albumManagerTv.gone()
                binding.albumUploadTv.visible()
            }
        }
        viewModel.editModel.observe(this) {
            if (it) {
                adapter.draggableModule.isDragEnabled = true
                binding.albumBottomLy.gone()
                binding.finishTv.visible()
                // The drag tip appears only with at least two items, because reordering needs two.
                // It grows from 0 to 40dp over 300ms by rewriting its layout height on each
                // animation frame.
                if (adapter.data.size > 1) {
                    binding.dragTipsTv.visible()
                    val animator = ValueAnimator.ofInt(0, 40.getDp())
                    animator.addUpdateListener { valueAnimator ->
                        val animatedValue = valueAnimator.animatedValue
                        if (animatedValue is Int) {
                            val layoutParams: LinearLayout.LayoutParams =
                                binding.dragTipsTv.layoutParams as LinearLayout.LayoutParams
                            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                            layoutParams.height = animatedValue
                            binding.dragTipsTv.layoutParams = layoutParams
                        }
                    }
                    animator.setDuration(300).start()
                }
                adapter.draggableModule.isDragEnabled = true
            } else {
                adapter.draggableModule.isDragEnabled = false
                binding.albumBottomLy.visible()
                // Once every item has been deleted, the manage button and its divider are hidden.
                if (adapter.data.size == 0) {
                    binding.albumManagerTv.gone()
                    binding.albumBottomDivider.gone()
                } else {
                    binding.albumManagerTv.visible()
                    binding.albumBottomDivider.visible()
                }
                binding.finishTv.gone()
                // The tip collapses from 40dp to 0 and is set gone when the animation ends; this
                // runs even if the tip was never shown.
                val animator = ValueAnimator.ofInt(40.getDp(), 0)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue
                    if (animatedValue is Int) {
                        val layoutParams: LinearLayout.LayoutParams =
                            binding.dragTipsTv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                        layoutParams.height = animatedValue
                        binding.dragTipsTv.layoutParams = layoutParams
                    }
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.dragTipsTv.gone()
                    }
                })
                animator.setDuration(300).start()
                adapter.draggableModule.isDragEnabled = false
            }
            // Rebinding every item makes convert re-read editModel, which shows or hides each
            // delete icon.
            adapter.notifyDataSetChanged()
        }
        // Only pairs tagged UPLOAD_IMAGE_REQUEST are handled. Each outcome dismisses the loading
        // that onActivityResult showed.
        uploadViewModel.uploadImagesLiveData.observe(this) { pair ->
            when (pair.first) {
                UPLOAD_IMAGE_REQUEST -> {
                    val list = pair.second
                    if (list != null) {
                        // Each uploaded url becomes a type-1 bean with duration 0.
                        val addPhotoRespList: ArrayList<AlbumBean> =
                            ArrayList(list.size)
                        list.forEach {
                            addPhotoRespList.add(
                                AlbumBean(null, 0L, null, null, 1, it.url)
                            )
                        }
                        // The edit call receives the current items followed by the new ones, in
                        // display order. The adapter itself grows only in the success callback.
                        val checkPhotoRespList: ArrayList<AlbumBean> =
                            arrayListOf()
                        if (adapter.data.isNotEmpty()) {
                            checkPhotoRespList.addAll(adapter.data)
                        }
                        checkPhotoRespList.addAll(addPhotoRespList)
                        viewModel.fetchEditGuildPhotoList(checkPhotoRespList,
                            {
                                dismissLoading()
                                // Publishing only the new beans lets the addPhotoRespList observer
                                // append them with addData instead of replacing the list.
                                viewModel.addPhotoRespList.value = addPhotoRespList
                            },
                            { _, _ -> dismissLoading() }
                        )

                    } else {
                        dismissLoading()
                    }
                }
            }
        }
        // Only an info whose second and third values are both present is saved; otherwise the
        // loading is simply dismissed.
        uploadViewModel.uploadVideoLiveData.observe(this) { info ->
            val image = info.second
            val video = info.third
            if (image != null && video != null) {
                // Builds one type-2 bean from the uploaded image and video. The duration is
                // divided by 1000 with integer truncation: 65999 becomes 65, and convert later
                // multiplies it back to 65000 for display.
                val addPhotoRespList: ArrayList<AlbumBean> =
                    arrayListOf(
                        AlbumBean(image.url, video.duration / 1000L, null, null, 2, video.url)
                    )
                val checkPhotoRespList: ArrayList<AlbumBean> =
                    arrayListOf()
                if (adapter.data.isNotEmpty()) {
                    checkPhotoRespList.addAll(adapter.data)
                }
                checkPhotoRespList.addAll(addPhotoRespList)
                viewModel.fetchEditGuildPhotoList(checkPhotoRespList,
                    {
                        dismissLoading()
                        viewModel.addPhotoRespList.value = addPhotoRespList
                    },
                    { _, _ -> dismissLoading() }
                )

            } else {
                dismissLoading()
            }
        }
        // Any upload error clears the loading and shows the message carried in second.
        uploadViewModel.errorLiveData.observe(this) {
            dismissLoading()
            showCenterToast(this@GuildAlbumActivity, it.second)
        }
        // Setting these after the observers are attached makes the photoRespList observer fill the
        // grid, or show the empty state for a null or empty list.
        val guildId = intent.getStringExtra(EXTRA_GUILD_ID)
        val photoRespList = intent.getParcelableArrayListExtra<AlbumBean>(EXTRA_PHOTO_LIST)
        viewModel.guildId.value = guildId
        viewModel.photoRespList.value = photoRespList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns here before any loading is shown.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            UPLOAD_IMAGE_REQUEST -> {
                val result = PictureSelector.obtainSelectorList(data)
                if (result.isNullOrEmpty()) return
                showLoading()
                // Files are added in selection order. The request code travels with the upload so
                // the observer can recognise the result.
                uploadViewModel.uploadImages(ArrayList<File>(result.size).apply {
                    result.forEach {
                        // On Q and later the picker path is parsed as a Uri and resolved through
                        // FileUtils, falling back to realPath when that gives null.
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val uri = Uri.parse(it.path)
                            FileUtils.uriToFileApiQ(this@GuildAlbumActivity, uri) ?: File(it.realPath)
                        } else {
                            File(it.path)
                        }
                        add(file)
                    }
                }, UPLOAD_IMAGE_REQUEST)
            }
            UPLOAD_VIDEO_REQUEST -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNullOrEmpty()) return
                // Only the first selected video is used. On Q and later there is no realPath
                // fallback, so a failed conversion stops at the isNullOrEmpty check.
                val videoPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val uri = Uri.parse(selectList[0].path)
                    FileUtils.uriToFileApiQ(this@GuildAlbumActivity, uri)?.absolutePath
                } else {
                    selectList[0].path
                }
                if (videoPath.isNullOrEmpty()) return
                val videoFile = File(videoPath)
                if (!videoFile.isFile) return
                // The limit is 100*1024*1024 = 104857600 bytes. A file of exactly that size passes
                // because the comparison is strict.
                if (videoFile.length() > 100 * 1024 * 1024) {
                    showCenterToast(this@GuildAlbumActivity, "仅支持大小100M以下视频")
                    return
                }
                showLoading()
                // The picker's duration is stored on the upload view model before getUploadId
                // starts the upload. The video or error observer dismisses the loading.
                uploadViewModel.uploadVideoDuration.value = selectList[0].duration
                uploadViewModel.getUploadId(this, videoFile)
            }
        }
    }

    /**
     * Because this overrides finish, any close that goes through it returns RESULT_OK with the
     * adapter's current list, including deletions and drag order.
     */
    override fun finish() {
        val data = Intent().putParcelableArrayListExtra(
            RESULT, adapter.data as ArrayList<AlbumBean>
        )
        setResult(RESULT_OK, data)
        super.finish()
    }

    /**
     * Inner so that convert can read the activity's viewModel.editModel. Implementing
     * DraggableModule provides the draggableModule configured in onCreate.
     */
    inner class AlbumAdapter(listItems: MutableList<AlbumBean>?) :
        BaseQuickAdapter<AlbumBean, BaseViewHolder>(
            R.layout.item_guild_album2,
            listItems
        ),
        DraggableModule {
        init {
            // Registers the delete icon as the only view that reaches the child-click listener.
            addChildClickViewIds(R.id.delete_iv)
        }

        override fun convert(holder: BaseViewHolder, item: AlbumBean) {
            val binding = ItemGuildAlbum2Binding.bind(holder.itemView)
            // Videos show their duration and load coverImg, while images hide the duration and
            // load url.
            val url = if (item.isVideoType()) {
                binding.durationTv.visible()
                binding.durationTv.text =
                    NumberUtils.getVideoTimeTxt(item.duration * 1000)
                item.coverImg
            } else {
                binding.durationTv.gone()
                item.url
            }
            val imageIv = binding.imageIv
            val imageLoader = Coil.imageLoader(imageIv.context)
            // A null url is replaced with an empty string. The placeholder and error drawables are
            // the same resource, and crossfade(1000) sets the fade to 1000ms.
            val request = ImageRequest.Builder(imageIv.context)
                .data(url ?: "")
                .target(imageIv)
                .apply {
                    crossfade(true)
                    crossfade(1000)
                    placeholder(R.drawable.ic_image_placeholder_map_acv)
                    error(R.drawable.ic_image_placeholder_map_acv)
                }
                .build()
            imageLoader.enqueue(request)
            // The delete icon follows editModel at bind time, so already-visible rows change only
            // when the editModel observer calls notifyDataSetChanged.
            if (viewModel.editModel.value == true) {
                binding.deleteIv.visible()
            } else {
                binding.deleteIv.gone()
            }
        }
    }
}
