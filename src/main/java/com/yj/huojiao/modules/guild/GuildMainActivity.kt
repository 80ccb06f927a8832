/*
 * Shows one guild's profile screen: a collapsing header with cover image, icon, name and
 * verification mark sits above two tabs. onCreate sets up the views and observers first. Its last
 * step writes the guild id from the launching intent into GuildMainViewModel, which starts the
 * detail fetch. The guildInfo and backgroundImgs LiveData then decide what the header shows. Guild
 * admins get edit and change-cover controls. A picked cover comes back in onActivityResult, is
 * uploaded through UploadFileViewModel and is then passed to the guild view model as the new
 * background list.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.load
import coil.transform.BlurTransformation
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityGuildMainBinding
import com.yj.huojiao.modules.anchor.viewmodel.UploadFileViewModel
import com.yj.huojiao.modules.guild.fragment.GuildHomepageFragment
import com.yj.huojiao.modules.guild.fragment.GuildRecruitingFragment
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.setMargins
import com.yj.huojiao.utils.visible
import java.io.File
import kotlin.math.abs

class GuildMainActivity : BaseActivity() {
    companion object {
        private const val EXTRA_GUILD_ID = "extra_guild_id"

        /**
         * Passes guildId under EXTRA_GUILD_ID, which onCreate reads back as its final setup step.
         */
        fun startActivity(context: Context, guildId: String) {
            val intent = Intent(context, GuildMainActivity::class.java)
            intent.putExtra(EXTRA_GUILD_ID, guildId)
            context.startActivity(intent)
        }

        /**
         * Given to the picker's forResult and matched in onActivityResult to recognise a returned
         * cover image.
         */
        private const val UPLOAD_REQUEST_GUILD_BG = 2002
    }

    private lateinit var binding: ActivityGuildMainBinding
    /**
     * Lazy so getString runs only once the activity has resources. The order must match the
     * adapter's positions: index 0 is the homepage and 1 is recruiting.
     */
    private val tabs: Array<String> by lazy {
        arrayOf(getString(R.string.guild_homepage), getString(R.string.recruiting))
    }
    /**
     * Both fragment instances are created with the activity and handed out by ViewPageAdapter by
     * position.
     */
    private val fragments: List<Fragment> = listOf(GuildHomepageFragment(), GuildRecruitingFragment())
    private val viewModel: GuildMainViewModel by lazy {
        ViewModelProvider(this)[GuildMainViewModel::class.java]
    }
    private val uploadFileViewModel: UploadFileViewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGuildMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()

        // Pushes the toolbar below the transparent status bar so its buttons are not drawn under
        // it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.toolBar.setMargins(0, statusBarHeight, 0, 0)

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.guildMainTop.editInfoBtn.setOnClickListener {
            EditGuildInfoActivity.startActivity(this)
        }

        binding.guildMainTop.changeCoverBtn.setOnClickListener {
            // Ignores a rapid second tap so the gallery is not opened twice.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    override fun requestPermission(
                        fragment: Fragment,
                        permissionArray: Array<out String>,
                        call: OnRequestPermissionListener
                    ) {
                        // Permission requests go through the app's media-store helper for images.
                        // The first closure wraps the picker's callback so the picker learns the
                        // outcome.
                        PermissionRequestUtils.requestMediaStorePermission(
                            MediaType.MEDIA_IMAGE,
                            fragment,
                            GuildMainActivityOnCreateRequestPermissionClosure2x3x1x1(call),
                            GuildMainActivityOnCreateRequestPermissionClosure2x3x1x2
                        )
                    }

                    override fun hasPermissions(
                        fragment: Fragment,
                        permissionArray: Array<out String>
                    ): Boolean {
                        // Returning false makes the picker call requestPermission every time
                        // instead of checking on its own.
                        return false
                    }
                })
                .isCameraRotateImage(true)
                .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                    // Forces a square crop, and the cropper reports back to the picker's fragment
                    // under the picker's request code.
                    uCrop.withAspectRatio(1f, 1f)
                    uCrop.start(fragment.requireActivity(), fragment, requestCode)
                }
                .setImageEngine(GlideEngine.createGlideEngine()).forResult(UPLOAD_REQUEST_GUILD_BG)
        }

        val viewPage = binding.viewPage
        // -1 is ViewPager2's default value, which leaves the offscreen limit unset.
        viewPage.offscreenPageLimit = -1
        viewPage.adapter = ViewPageAdapter(this)
        // Swiping is disabled, so pages change only by tapping tabs.
        viewPage.isUserInputEnabled = false
        // Each tab gets a bold 14sp TextView whose colour is primary when selected. The empty
        // state set in the second entry is the fallback, so unselected tabs use the auxiliary
        // colour.
        TabLayoutMediator(binding.tabLayout, viewPage) { tab, position ->
            val textView = TextView(this)
            val colors = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colValues = intArrayOf(
                ContextCompat.getColor(this, R.color.text_primary),
                ContextCompat.getColor(this, R.color.text_auxiliary)
            )
            val colorStates = ColorStateList(colors, colValues)
            textView.text = tabs[position]
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.textSize = 14f
            textView.setTextColor(colorStates)
            tab.customView = textView
        }.attach()

        // Fades the header out and the toolbar title in as the app bar collapses, pivoting on half
        // the scroll range (integer division). With totalScrollRange 400 the pivot is 200. At
        // offset 50 the header alpha is (200 - 50) / 200 = 0.75, and at offset 300 the title alpha
        // is (300 - 200) / 200 = 0.5. At exactly the pivot, or with a range of 0, neither branch
        // runs.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset)
            if (offset < appBarLayout.totalScrollRange / 2) {
                val alpha: Float =
                    (appBarLayout.totalScrollRange / 2 - offset * 1.0f) / (appBarLayout.totalScrollRange / 2)
                // Below the pivot the title text is cleared, but the title's alpha is left as it
                // was.
                binding.titleTv.text = ""
                binding.guildMainTop.root.alpha = alpha
            } else if (offset > appBarLayout.totalScrollRange / 2) {
                val alpha: Float =
                    (offset - appBarLayout.totalScrollRange / 2) * 1.0f / (appBarLayout.totalScrollRange / 2)
                // The name is read at scroll time, so it stays empty until guildInfo has loaded.
                binding.titleTv.text = viewModel.guildInfo.value?.guildName ?: ""
                binding.titleTv.alpha = alpha
            }
        }

        binding.reportIv.setOnClickListener {
            WebViewActivity.startActivityMyCustomerService(this)
        }

        binding.shareIv.setOnClickListener {
            // Shares to a WeChat friend with a title built from the guild name, a fixed
            // description and the guild icon; missing values become empty strings.
            WxShareUtils.wxUrlShare(
                this,
                "",
                "给你分享一个公会${viewModel.guildInfo.value?.guildName ?: ""}",
                "找主播、找资源，就上火蕉",
                viewModel.guildInfo.value?.guildIcon ?: "",
                WxShareUtils.WECHAT_FRIEND,
                null
            )
        }

        binding.guildMainTop.editInfoBtn.setOnClickListener {
            EditGuildInfoActivity.startActivity(this)
        }

        // Fires once the id is set at the end of onCreate. A missing extra leaves the id null, and
        // no fetch happens.
        viewModel.guildId.observe(this) { guildId ->
            if (guildId == null) {
                return@observe
            }
            viewModel.fetchGuildDetail(guildId)
        }
        viewModel.guildInfo.observe(this) { bean ->
            val userInfo = SpUtil.getInstance().getUserInfo()
            val userId = userInfo?.id
            // Only a stored user whose id appears in adminUserIds gets the admin controls. No
            // logged-in user, or no admin list, counts as a visitor.
            if (userId != null && bean?.adminUserIds?.contains(userId) == true) {
                binding.reportIv.gone()
                binding.guildMainTop.editInfoBtn.visible()
                binding.guildMainTop.changeCoverBtn.visible()
                binding.guildMainTop.scaleTypeTag.gone()
            } else {
                binding.reportIv.visible()
                binding.guildMainTop.editInfoBtn.gone()
                binding.guildMainTop.changeCoverBtn.gone()
                // Visitors see the scale tag only for a non-zero scaleType, shown as its number;
                // null or 0 hides it.
                bean.scaleType?.takeIf {it!=0}?.let {
                    binding.guildMainTop.scaleTypeTag.visible()
                    binding.guildMainTop.scaleTypeTag.text = it.toString()
                }?:binding.guildMainTop.scaleTypeTag.gone()
            }

            // The avatar placeholder shows while loading and again if the load fails.
            binding.guildMainTop.guildIconIv.load(bean.guildIcon ?: "") {
                crossfade(true)
                placeholder(R.drawable.ic_avatar_holder)
                error(R.drawable.ic_avatar_holder)
            }
            binding.guildMainTop.verifyImg.visibility = if (bean.isVerify) View.VISIBLE else View.GONE
            binding.guildMainTop.guildNameTv.text = bean.guildName ?: ""
        }
        viewModel.backgroundImgs.observe(this) { bgList ->
            if (bgList.isNullOrEmpty()) {
                binding.topBg.load(R.drawable.bg_place_holder_guild_main)
            } else {
                binding.topBg.load(bgList[0] ?: "") {
                    crossfade(true)
                    crossfade(1000)
                    placeholder(R.drawable.bg_place_holder_guild_main)
                    error(R.drawable.bg_place_holder_guild_main)
                    transformations(BlurTransformation(this@GuildMainActivity))
                }
            }
        }

        // Must come after the observers above are registered, since setting the id starts the
        // fetch chain.
        viewModel.guildId.value = intent.getStringExtra(EXTRA_GUILD_ID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful returns for the cover request are handled, so cancelling the picker does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == UPLOAD_REQUEST_GUILD_BG) {
            val selectList = PictureSelector.obtainSelectorList(data) ?: return
            if (selectList.isEmpty()) {
                return
            }
            showLoading()
            // Uploads the cropped file when the cropper ran and the original path otherwise. The
            // loading dialog is dismissed whatever the outcome.
            uploadFileViewModel.uploadSingleImage(
                File(if (selectList[0].isCut) selectList[0].cutPath else selectList[0].realPath),
                10001
            ) {
                dismissLoading()
                // Only a non-null second element of the result pair triggers the update, which
                // replaces the guild's background list with the single uploaded url.
                it.second?.let { uploaded ->
                    viewModel.fetchEditGuildBackgroundImgs(listOf(uploaded.url))
                }
            }
        }
    }


    inner class ViewPageAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Position 1 gives the recruiting fragment, and any other position falls back to the
         * homepage fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> fragments[1]
                else -> fragments[0]

            }
        }
    }
}
