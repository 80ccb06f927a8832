/*
 * Shows a scout's profile page: avatar, nickname, verification badge and a row of platform tags,
 * or an empty-state page when the scout lists no platforms. The launching intent chooses whose
 * page loads and whether the viewer is a visitor or the owner, and only the owner can edit the
 * avatar and nickname. Profile data goes from ScoutPCenterViewModel's scoutInfoLiveData into the
 * views. An avatar change runs through gallery pick, square crop, onActivityResult and an
 * OssUploadFileViewModel upload; that upload's observer then passes the first URL to
 * updateScoutAvatar and reloads the image. The toolbar's more item opens a bottom dialog offering
 * customer service and a mini-program share.
 */
package com.yj.huojiao.modules.scout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityScoutMainBinding
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadResult
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.modules.main.viewmodel.ScoutPCInfoBean
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.scout.dialog.BottomScoutMoreDialog
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.dpF
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import java.io.File

class ScoutMainActivity : BaseActivity() {
    internal val binding by lazy { ActivityScoutMainBinding.inflate(layoutInflater) }

    internal val viewModel by lazy { ViewModelProvider(this)[ScoutPCenterViewModel::class.java] }

    private val ossUploadFileViewModel: OssUploadFileViewModel by lazy {
        ViewModelProvider(this, OssUploadFileViewModel.ViewModeFactory(this)).get(
            OssUploadFileViewModel::class.java
        )
    }

    /**
     * Passed to PictureSelector.forResult and matched in onActivityResult; the same value is also
     * given to uploadFile along with the file list.
     */
    private val UPLOAD_AVATAR_REQUEST = 1120

    /**
     * Null when the intent has no scoutId, and passed to getScoutInfo as it is, so the view model
     * decides what a null id loads.
     */
    private var scoutId: String? = null

    /**
     * Defaults to true when the extra is missing, so the page opens read-only unless told
     * otherwise.
     */
    private var browseIdentity = true   // 浏览身份 true：用户  false：本人

    /**
     * Follows the nickname of the last loaded bean and fills in the rename dialog.
     */
    private var nickname = ""
    /**
     * Replaced by every scoutInfoLiveData emission, null included; the share action does nothing
     * while this is null.
     */
    var scoutPCInfoBean: ScoutPCInfoBean? = null

    companion object {
        /**
         * Both extras are always put, so scoutId may travel as null; with the default arguments a
         * visitor's read-only page opens.
         */
        fun open(context: Context, scoutId: String? = null, browseIdentity: Boolean = true) {
            context.startActivity(
                Intent(
                    context,
                    ScoutMainActivity::class.java
                ).putExtra("browseIdentity", browseIdentity).putExtra("scoutId", scoutId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        scoutId = intent.getStringExtra("scoutId")
        browseIdentity = intent.getBooleanExtra("browseIdentity", true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Visitors don't see the rename icon; its click listener is only attached in the owner
        // block below.
        binding.ivEditName.visibility = if (browseIdentity) View.GONE else View.VISIBLE


        // Returning true consumes every menu click; ids other than scout_more do nothing.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.scout_more) {
                BottomScoutMoreDialog.newInstance(supportFragmentManager, browseIdentity, {
                    WebViewActivity.startActivityMyCustomerService(this@ScoutMainActivity)
                }, {
                    //分享
                    val bean = scoutPCInfoBean
                    if (bean != null) {
                        // The share thumbnail comes from the avatar URL, or from the scout
                        // placeholder drawable when avatar is null; the bitmap arrives later in
                        // the callback.
                        getShareBitmap(
                            this@ScoutMainActivity,
                            bean.avatar ?: R.drawable.ic_scout_guild
                        ) { bitmap ->
                            WxShareUtils.wxMiniProgramShare(
                                this@ScoutMainActivity,
                                bitmap,
                                "https://www.share-home.example",
                                "YOUR_MINI_PROGRAM_ID",
                                "/scoutPackages/scoutHome/index?id=${bean.scoutId}",
                                "火蕉星探${bean.nickname}，诚意为您服务",
                                "找直播资源，就上火蕉"
                            )
                        }
                    }
                })
            }
            true
        }

        if (!browseIdentity) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = 40.dpF
            drawable.setColor(Color.parseColor("#cc333333"))
            drawable.setSize(80.dp, 80.dp)
            val clipDrawable = ClipDrawable(drawable, Gravity.BOTTOM, ClipDrawable.VERTICAL)
            // ClipDrawable levels run from 0 to 10000 and this clip grows from the bottom, so 2727
            // shows the lower 27.27% of the 80dp circle (40dp corners on an 80dp square), about
            // 22dp, as a dark band behind the edit label.
            clipDrawable.level = 2727
            binding.tvEditAvatar.background = clipDrawable
            binding.tvEditAvatar.setOnClickListener {
                PictureSelector.create(this@ScoutMainActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .isCameraRotateImage(true)
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment,
                            permissionArray: Array<String>,
                            call: OnRequestPermissionListener
                        ) {
                            PermissionRequestUtils.requestMediaStorePermission(
                                MediaType.MEDIA_IMAGE, fragment,
                                ScoutMainActivityOnCreateRequestPermissionClosure4x1x1(call),
                                ScoutMainActivityOnCreateRequestPermissionClosure4x1x2
                            )
                        }

                        override fun hasPermissions(
                            fragment: Fragment,
                            permissionArray: Array<String>
                        ): Boolean {
                            // Reporting no permission on every check makes the selector call
                            // requestPermission each time, so each request goes through
                            // PermissionRequestUtils.
                            return false
                        }
                    })
                    .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        val of = UCrop.of(srcUri, destinationUri, dataSource)
                            .withAspectRatio(1f, 1f)
                        // The crop is fixed at 1:1 so the uploaded avatar is square; uCrop is
                        // started from the selector's fragment with the selector's own request
                        // code.
                        of.start(fragment.requireActivity(), fragment, requestCode)
                    }
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(UPLOAD_AVATAR_REQUEST)
            }

            binding.ivEditName.setOnClickListener {
                // The dialog starts with the current nickname and allows at most 10 characters;
                // the result goes to ScoutMainActivityOnCreateClosure5x1, which receives this
                // activity.
                InputDialog.show(
                    supportFragmentManager,
                    "修改昵称",
                    content = nickname,
                    maxLength = 10,
                    result = ScoutMainActivityOnCreateClosure5x1(this)
                )
            }
        }

        initObserve()
    }

    private fun initObserve() {
        viewModel.scoutInfoLiveData.observe(this) {
            scoutPCInfoBean = it
            // A null emission clears scoutPCInfoBean but leaves the views showing the earlier
            // data.
            if (it != null) {
                binding.ivRz.visibility = if (it.authentication) View.VISIBLE else View.GONE
                binding.ivScoutAvatar.load(it.avatar) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_scout_guild)
                    error(R.drawable.ic_scout_guild)
                }
                nickname = it.nickname
                binding.tvScoutName.text = nickname
                // A null or empty platform list shows the state page. Visitors get the plain
                // no-data page. The owner gets a hint and a button that opens the add-streamer web
                // page.
                if (it.platformList.isNullOrEmpty()) {
                    if (browseIdentity) {
                        binding.layoutStateView.showStatePage(
                            pageType = PAGE_TYPE_NO_DATA
                        )
                    } else {
                        binding.layoutStateView.showStatePage(
                            pageType = PAGE_TYPE_NO_DATA,
                            tips = "这里展示您旗下主播的直播平台\n请先添加主播哦",
                            btnStr = "去添加",
                            resId = R.drawable.ic_scout_main_no_data
                        )
                        binding.layoutStateView.setBtnClick {
                            WebViewActivity.startActivity(
                                this@ScoutMainActivity,
                                URLConstant.SCOUT_MY_SCOUT
                            )
                        }
                    }
                } else {
                    val layout = binding.flowScoutTag
                    // Clearing old tags first makes a repeated emission rebuild the row instead of
                    // adding duplicates.
                    if (layout.childCount > 0) {
                        layout.removeAllViews()
                    }
                    // One TextView per platform string, in list order; for example ["A", "B"]
                    // produces two red tags.
                    it.platformList.forEachIndexed() { _, platform ->
                        val textView = TextView(this)
                        textView.setBackgroundResource(R.drawable.shape_scout_main_tag_bg)
                        textView.setTextColor(Color.parseColor("#EF4F4F"))
                        textView.textSize = 14f
                        textView.text = platform
                        layout.addView(textView)
                    }
                }
            }
        }
        ossUploadFileViewModel.uploadImagesLiveData.observe(this) {
            // The second element of the emitted pair holds the upload results. Only the first URL
            // is used because the selector allows a single image.
            val urls = it.second as List<OssUploadResult>?
            if (!urls.isNullOrEmpty()) {
                synchronized(urls) {
                    // updateScoutAvatar receives the OSS URL and calls back with an image URL,
                    // which loads with the same circle crop and placeholder as the first load.
                    viewModel.updateScoutAvatar(urls[0].ossUrl) { imgUrl ->
                        binding.ivScoutAvatar.load(imgUrl) {
                            transformations(CircleCropTransformation())
                            placeholder(R.drawable.ic_scout_guild)
                            error(R.drawable.ic_scout_guild)
                        }
                    }
                }
            }
        }

        // Any upload error shows a general failure toast; it carries no detail.
        ossUploadFileViewModel.errorLiveData.observe(this) {
            showCenterToast(this, "上传失败")
        }
        ossUploadFileViewModel.uploadImagesFailLiveData.observe(this) {
            // Here the second element of the pair is taken as the message text shown to the user.
            showCenterToast(this, it.second as String)
        }
        // Requested only after all observers above are attached, so the first result updates the
        // views.
        viewModel.getScoutInfo(scoutId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so backing out of the picker or cropper leaves the avatar
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UPLOAD_AVATAR_REQUEST -> {
                    // cutPath is the cropped file from uCrop, and only the first selected item is
                    // uploaded.
                    val medias = PictureSelector.obtainSelectorList(data)
                    if (!medias.isNullOrEmpty()) {
                        ossUploadFileViewModel.uploadFile(
                            this,
                            arrayListOf(File(medias[0].cutPath)),
                            UPLOAD_AVATAR_REQUEST
                        )
                    }
                }
            }
        }
    }
}
