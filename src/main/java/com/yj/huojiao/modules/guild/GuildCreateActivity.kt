/*
 * Runs a three-step guild creation flow in a ViewPager2 that cannot be swiped, so the page shown
 * always follows GuildCreateViewModel.viewPagerIndex. onCreate copies the launch extras (company
 * name, id, apply status) into that view model. A non-empty apply status opens straight on the
 * last page and hides the toolbar's back title. Picked images come back through onActivityResult
 * and are uploaded through UploadFileViewModel. Each resulting URL is stored in one of three image
 * lists on the view model. Back handling depends on the page: page index 1 returns to step 1, and
 * on index 2 a rapid second press exits the app.
 */
package com.yj.huojiao.modules.guild

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.databinding.ActivityGuildCreateBinding
import com.yj.huojiao.modules.anchor.viewmodel.UploadFileViewModel
import com.yj.huojiao.modules.guild.fragment.GuildCreateStep1Fragment
import com.yj.huojiao.modules.guild.fragment.GuildCreateStep2Fragment
import com.yj.huojiao.modules.guild.fragment.GuildCreateStep3Fragment
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.showCenterToast

import java.io.File

/**
 * 公会创建
 */

class GuildCreateActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra keys written by the startActivity helpers and read back in onCreate.
         */
        private const val EXTRA_COMPANY_NAME = "extra_company_name"
        private const val EXTRA_COMPANY_ID = "extra_company_id"
        private const val EXTRA_GUILD_APPLY_STATUS = "extra_guild_apply_status"

        /**
         * Request codes that onActivityResult matches on to decide which view-model image list
         * receives the uploaded URL.
         */
        const val UPLOAD_REQUEST_BUSINESS_LICENSE_IMG = 10001             //营业执照
        const val UPLOAD_REQUEST_BACKSTAGE_IMG = 10002                    //公会后台
        const val UPLOAD_REQUEST_JOB_VERIFY_IMG = 10003                   //工作证明


        /**
         * companyId defaults to 0L, the same fallback onCreate passes to getLongExtra, so leaving
         * it out reads back as 0.
         */
        fun startActivity(
            context: Context,
            companyName: String? = null,
            companyId: Long? = 0L,
            guildApplyStatus: String? = null
        ) {
            context.startActivity(Intent(context, GuildCreateActivity::class.java).apply {
                putExtra(EXTRA_COMPANY_NAME, companyName)
                putExtra(EXTRA_COMPANY_ID, companyId)
                putExtra(EXTRA_GUILD_APPLY_STATUS, guildApplyStatus)
            })
        }
        /**
         * Sets only the apply status, so onCreate reads a null company name and a company id of 0.
         */
        fun startActivity(context: Context, guildApplyStatus: String) {
            context.startActivity(Intent(context, GuildCreateActivity::class.java).apply {
                putExtra(EXTRA_GUILD_APPLY_STATUS, guildApplyStatus)
            })
        }
        /**
         * The clear-task and new-task flags make this activity the only one in a fresh task.
         */
        fun startActivityNewTask(context: Context, guildApplyStatus: String) {
            context.startActivity(Intent(context, GuildCreateActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_GUILD_APPLY_STATUS, guildApplyStatus)
            })
        }
    }


    /**
     * Created on first use and scoped to this activity; it holds the page index and all form state
     * the steps share.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GuildCreateViewModel::class.java]
    }
    private val uploadFileViewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }
    /**
     * Kept so a confirmed double back press can cancel the hint toast before exiting.
     */
    private var toast: Toast? = null
    /**
     * Built once per activity instance; the adapter returns these same objects instead of creating
     * new fragments.
     */
    private val fragments = listOf<BaseFragment>(GuildCreateStep1Fragment(), GuildCreateStep2Fragment(), GuildCreateStep3Fragment())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGuildCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(ImmersionBar.with(this)) {
            titleBar(R.id.status_bar_view)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            init()
        }
        val companyName = intent.getStringExtra(EXTRA_COMPANY_NAME)
        val companyId = intent.getLongExtra(EXTRA_COMPANY_ID, 0L)
        val guildApplyStatus = intent.getStringExtra(EXTRA_GUILD_APPLY_STATUS)
        binding.apply {
            topToolBar.setLeftTitleClickListener {
                // Index 1 steps back to the first page; on any other index, including null, the
                // activity finishes.
                if (viewModel.viewPagerIndex.value != 1) {
                    finish()
                } else {
                    viewModel.jumpStep1()
                }
            }
            topToolBar.setRightTitleClickListener {
                //跳转我的客服
                WebViewActivity.startActivityMyCustomerService(this@GuildCreateActivity)
            }
            viewPager.apply {
                // Swiping is off, so pages change only through viewPagerIndex or the direct
                // setCurrentItem call below.
                isUserInputEnabled = false
                adapter = ViewPageAdapter(this@GuildCreateActivity)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The back title is hidden on the last page, or whenever an apply status
                        // was passed in; the middle title then gets 16dp of left padding to fill
                        // the gap.
                        if (position == 2 || guildApplyStatus.isNullOrEmpty().not()) {
                            topToolBar.leftTitle.visibility = View.GONE
                            topToolBar.middleTitle.setPadding(16.dp, 0, 0, 0)
                        } else {
                            topToolBar.leftTitle.visibility = View.VISIBLE
                            topToolBar.middleTitle.setPadding(0, 0, 0, 0)
                        }
                    }
                })
            }
            // On any upload error the loading dialog is closed and a failure toast is shown.
            uploadFileViewModel.errorLiveData.observe(this@GuildCreateActivity) {
                dismissLoading()
                showCenterToast("图片上传失败")
            }
            viewModel.viewPagerIndex.observe(this@GuildCreateActivity) {
                // A null index is treated as page 0, and the change scrolls with animation.
                viewPager.setCurrentItem(it ?: 0, true)
            }
            viewModel.companyName.value = companyName
            viewModel.companyId.value = companyId
            viewModel.guildApplyStatus.value = guildApplyStatus
            // jumpStep3 updates the view model, and the direct setCurrentItem(2, false) lands on
            // the last page at once without the animated scroll.
            if (guildApplyStatus.isNullOrEmpty().not()) {
                viewModel.jumpStep3()
                binding.viewPager.setCurrentItem(2, false)
            }
        }
    }

    inner class ViewPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        /**
         * Position 0 and any unexpected position fall back to the first step fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> fragments[1]
                2 -> fragments[2]
                else -> fragments[0]
            }
        }
    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "androidx.appcompat.app.AppCompatActivity"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UPLOAD_REQUEST_BUSINESS_LICENSE_IMG -> {
                    // Only the first selected image is uploaded; a null or empty list skips the
                    // upload and never shows loading.
                    val list = PictureSelector.obtainSelectorList(data)
                    if (!list.isNullOrEmpty()) {
                        showLoading()
                        uploadFileViewModel.uploadSingleImage(File(list[0].path), UPLOAD_REQUEST_BUSINESS_LICENSE_IMG) {
                            dismissLoading()
                            // Loading is dismissed whatever the outcome, and a null result leaves
                            // the existing list unchanged. Otherwise the list is replaced by a
                            // one-element list holding the new URL.
                            if (it.second != null) {
                                viewModel.bizLicenseImgs.value = mutableListOf(it.second!!.url)
                            }
                        }
                    }
                }
                // Same pick-and-upload path as the business licence, but the URL goes into
                // guildBackImgs.
                UPLOAD_REQUEST_BACKSTAGE_IMG -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    if (!list.isNullOrEmpty()) {
                        showLoading()
                        uploadFileViewModel.uploadSingleImage(File(list[0].path), UPLOAD_REQUEST_BUSINESS_LICENSE_IMG) {
                            dismissLoading()
                            if (it.second != null) {
                                viewModel.guildBackImgs.value = mutableListOf(it.second!!.url)
                            }
                        }
                    }
                }

                // Same path again; the URL goes into jobVerifyImgs.
                UPLOAD_REQUEST_JOB_VERIFY_IMG -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    if (!list.isNullOrEmpty()) {
                        showLoading()
                        uploadFileViewModel.uploadSingleImage(File(list[0].path), UPLOAD_REQUEST_BUSINESS_LICENSE_IMG) {
                            dismissLoading()
                            if (it.second != null) {
                                viewModel.jobVerifyImgs.value = mutableListOf(it.second!!.url)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val viewPagerIndex = viewModel.viewPagerIndex.value //ViewPage跳转的位置
        // Only the key-down of Back is intercepted. Other keys, and Back on index 0 or null, go to
        // super and act normally.
        if (event?.getAction() == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            when (viewPagerIndex) {
                1 -> {
                    // Returning without calling super stops the default back action, so the
                    // activity stays open and only the page changes.
                    viewModel.jumpStep1()
                    return false
                }
                2 -> {
                    // A second press that FastClickUtils counts as rapid exits through
                    // FinishActivityManager. Otherwise a hint toast is shown and stored, and the
                    // press is swallowed.
                    return if (FastClickUtils.isFastDoubleClick()) {
                        toast?.cancel()
                        FinishActivityManager.getManager().exitApp()
                        false
                    } else {
                        toast = showCenterToast("双击返回键退出应用")
                        false
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


}
