/*
 * Lets the user edit the current guild's profile. It loads the guild detail, then observers on the
 * view model's LiveData fill in the icon, name, scale type, introduction, memorabilia and
 * operating-platform tags. Each row opens a picker, dialog or text editor, and the chosen value
 * goes to EditGuildInfoViewModel; most rows are redrawn only in that call's success callback. The
 * icon takes a longer path: PictureSelector with a square UCrop, then onActivityResult, then an
 * upload through UploadFileViewModel, and only then is the returned URL saved to the guild.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityEditGuildInfoBinding
import com.yj.huojiao.modules.anchor.viewmodel.UploadFileViewModel
import com.yj.huojiao.modules.common.EditTextActivity
import com.yj.huojiao.modules.common.LivePlatformBottomDialog
import com.yj.huojiao.modules.common.WheelBottomDialog
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible
import com.yj.huojiao.utils.glide.GlideEngine
import java.io.File

class EditGuildInfoActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this)[EditGuildInfoViewModel::class.java]
    }
    private val uploadFileViewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }

    /**
     * The scale type code is this list's index plus one, so code 1 is the first entry; both the
     * wheel dialog and updateScaleType depend on this mapping.
     */
    private val scaleTypeItems = mutableListOf("新秀公会（50w流水以下）", "中型公会（50-100w流水）", "中大型公会（100-500w流水）", "TOP公会（500w流水以上）")

    companion object {
        // Request code that onActivityResult matches to tell the icon picker's result apart.
        private const val UPLOAD_REQUEST_GUILD_ICON = 2001

        fun startActivity(context: Context) {
            val intent = Intent(context, EditGuildInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEditGuildInfoBinding
    /**
     * Adds a left gap in front of every tag except the first, so spacing appears only between
     * tags.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // horizontal spacing between tags
            if (parent.getChildAdapterPosition(view) > 0) {
                // Converts 8dp to pixels with the screen density; at density 3.0 this gives 24px.
                outRect.left = (8 * parent.resources.displayMetrics.density).toInt()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGuildInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.avatarLy.setOnClickListener {
            // Ignores rapid repeat taps so the gallery does not open twice.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    // Sends the selector's permission request to PermissionRequestUtils for image
                    // media access. On grant it passes the granted permissions back through
                    // call.onCall; the denial lambda does nothing.
                    override fun requestPermission(
                        fragment: Fragment?,
                        permissionArray: Array<out String>,
                        call: OnRequestPermissionListener,
                    ) {
                        (PermissionRequestUtils.requestMediaStorePermission(
                            MediaType.MEDIA_IMAGE,
                            fragment!!,
                            { granted -> call.onCall(granted.toTypedArray(), true) },
                            {}
                        ))
                    }

                    // Returning false makes the selector go through requestPermission every time.
                    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<out String>): Boolean = false
                })
                .isCameraRotateImage(true)
                .setCropEngine { fragment, srcUri, destUri, dataSource, requestCode ->
                    val uCrop = UCrop.of(srcUri!!, destUri!!, dataSource)
                    // A 1:1 aspect ratio makes the cropped icon square.
                    uCrop.withAspectRatio(1f, 1f)
                    uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
                }
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(UPLOAD_REQUEST_GUILD_ICON)
        }

        binding.guildSizeLy.setOnClickListener {
            // The dialog returns a zero-based index, and adding one turns it into the scale code.
            // The label changes only after the edit call succeeds; picking index 1 sends code 2.
            WheelBottomDialog.show(supportFragmentManager, getString(R.string.guild_size), scaleTypeItems) { index ->
                // update guild scale type
                viewModel.fetchEditGuildScaleType(index + 1) { updateScaleType(index + 1) }
            }
        }
        
        binding.operatingPlatformLy.setOnClickListener {
            // No success callback is passed here, so the platform row is redrawn only by the
            // operationPlatformNames observer.
            LivePlatformBottomDialog.show(supportFragmentManager, 3, "", "+ 其他") {
                viewModel.fetchEditGuildOperatingPlatform(it)
            }
        }

        binding.guildBreakNewsLy.setOnClickListener {
            // The edited text comes back through breakNews2EditTextLauncher.
            EditTextActivity.startActivity(
                this,
                breakNews2EditTextLauncher,
                getString(R.string.memorabilia),
                getString(R.string.memorabilia_hint),
                null,
                2000
            )
        }

        binding.guildIntroductionLy.setOnClickListener {
            // The edited text comes back through introduction2EditTextLauncher.
            EditTextActivity.startActivity(
                this,
                introduction2EditTextLauncher,
                getString(R.string.guild_introduction),
                null,
                null,
                400
            )
        }

        viewModel.apply {
            // Each emission repopulates every field. A null icon is loaded as an empty string,
            // which shows the placeholder and error drawable.
            guildInfo.observe(this@EditGuildInfoActivity) {
                binding.avatarIv.load(it.guildIcon ?: "") {
                    placeholder(R.drawable.ic_placeholder_avatar)
                    error(R.drawable.ic_placeholder_avatar)
                }
                binding.guildNameTv.text = it.guildName ?: ""
                updateScaleType(it.scaleType)
                updateDescContent(it.descContent)
                updateBreakNews(it.breakNews)
            }
            operationPlatformNames.observe(this@EditGuildInfoActivity) {
                // A null or empty list hides the tag list and shows the choose prompt.
                if(it.isNullOrEmpty()) {
                    binding.operatingPlatformTv.text = getString(R.string.please_choose)
                    binding.operatingPlatformRv.gone()
                } else {
                    binding.operatingPlatformTv.text = ""
                    binding.operatingPlatformRv.visible()

                    // Copies the names into a new mutable list, since TagAdapter takes a
                    // MutableList.
                    val items = mutableListOf<String>()
                    it.forEach {
                        items.add(it)
                    }
                    binding.operatingPlatformRv.apply {
                        // Removing before adding keeps repeated emissions from stacking the
                        // decoration and doubling the gaps.
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)
                        adapter = TagAdapter(items)
                    }
                }
            }
        }
        // Starts the load that feeds both observers. If roleInfo or its guildId is null, Kotlin's
        // toString sends the text "null".
        viewModel.fetchGuildDetail(SpUtil.instance.roleInfo?.guildId.toString())
    }

    /**
     * Null, zero or negative codes show the input hint in the tips color. Any other code is looked
     * up at index type − 1, so code 3 shows the third entry.
     */
    private fun updateScaleType(type: Int?) {
        if (type != null && type > 0) {
            binding.guildScaleTypeTv.text = scaleTypeItems[type - 1]
            binding.guildScaleTypeTv.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
        } else {
            binding.guildScaleTypeTv.text = getString(R.string.input_please_hint)
            binding.guildScaleTypeTv.setTextColor(ContextCompat.getColor(this, R.color.tips))
        }
    }

    private fun updateDescContent(text: String?) {
        // Null and empty text both show the fill-out prompt in the tips color instead of the
        // content.
        if (TextUtils.isEmpty(text)) {
            binding.guildIntroductionTv.text = getString(R.string.please_fill_out)
            binding.guildIntroductionTv.setTextColor(ContextCompat.getColor(this, R.color.tips))
        } else {
            binding.guildIntroductionTv.text = text
            binding.guildIntroductionTv.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        }
    }

    private fun updateBreakNews(text: String?) {
        // Same rule as updateDescContent, applied to the memorabilia row.
        if (TextUtils.isEmpty(text)) {
            binding.guildBreakNewsTv.text = getString(R.string.please_fill_out)
            binding.guildBreakNewsTv.setTextColor(ContextCompat.getColor(this, R.color.tips))
        } else {
            binding.guildBreakNewsTv.text = text
            binding.guildBreakNewsTv.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UPLOAD_REQUEST_GUILD_ICON -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    // With no selection it returns before showLoading, so no loading indicator is
                    // left open.
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    showLoading()
                    // Uploads the cropped file when the image was cut and the original path
                    // otherwise. dismissLoading runs in the callback whatever the result.
                    uploadFileViewModel.uploadSingleImage(File(list[0].let { if (it.isCut) it.cutPath else it.realPath }), 10001) { result ->
                        dismissLoading()
                        // Without an uploaded image in result.second, nothing is saved and the
                        // avatar keeps its old image.
                        result.second?.let { image ->
                            viewModel.fetchEditGuildIcon(image.url) { binding.avatarIv.load(image.url) }
                        }
                    }
                }
            }
        }
    }

    // 公会大事记
    private val breakNews2EditTextLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Acts only on RESULT_OK with a "result" string extra. The memorabilia row is updated
            // only after the edit call succeeds.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    data.getStringExtra("result")?.let { text ->
                        viewModel.fetchEditGuildBreakNews(text) { updateBreakNews(text) }
                    }
                }
            }
        }

    // 公会介绍
    private val introduction2EditTextLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same flow as the memorabilia launcher, but it saves and shows the introduction text.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    data.getStringExtra("result")?.let { text ->
                        viewModel.fetchEditGuildDescContent(text) { updateDescContent(text) }
                    }
                }
            }
        }


    /**
     * Binds each platform name string to the tag_tv text view of the tag item layout.
     */
    inner class TagAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_issue_recruitment_tag, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }
    }
}
