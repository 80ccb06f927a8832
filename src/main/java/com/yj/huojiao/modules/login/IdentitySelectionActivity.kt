/*
 * Screen where a signed-in user picks a role. Tapping anchor or scout sends that role's name to
 * the selection view model. A non-null result is saved as the user info and then passed to the
 * login view model's loginStep. Tapping guild opens a web page instead. Logout clears the task and
 * opens HomeActivity, and errors from either view model appear as centered toasts.
 */
package com.yj.huojiao.modules.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityIdentitySelectionBinding
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast
import coil.Coil
import coil.request.ImageRequest

/**
 *  身份选择
 */
class IdentitySelectionActivity : BaseActivity() {

    /**
     * Lazy, so the view model is created on first use in onCreate. ViewModelProvider scoped to
     * this activity returns the same instance after a configuration change.
     */
    private val viewModel: IdentitySelectingViewModel by lazy {
        ViewModelProvider(this)[IdentitySelectingViewModel::class.java]
    }
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    private lateinit var binding: ActivityIdentitySelectionBinding

    companion object {
        fun startActivity(context: Context) {
            // No flags are set, so the screen opens on top of the caller's task and needs an
            // activity context.
            val intent = Intent(context, IdentitySelectionActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivityNewTask(context: Context) {
            // NEW_TASK lets a non-activity context start this screen. CLEAR_TASK removes every
            // activity already in the task, so back cannot return to them.
            val intent = Intent(context, IdentitySelectionActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, because onClick and initObserve read it right after.
        binding = ActivityIdentitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            autoStatusBarDarkModeEnable(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            init()
        }
        onClick(binding)
        initObserve()
    }

    private fun initObserve() {
        // Null results are ignored. A non-null result is stored in SpUtil before loginStep runs.
        viewModel.identitySelectingLiveData.observe(this) { it: LoginSuccess? ->
            if (it != null) {
                SpUtil.getInstance().userInfo = it
                loginViewModel.loginStep(this, it)
            }
        }
        viewModel.errorLiveData.observe(this) {
            // Each error is a pair, and only its second element is shown.
            showCenterToast(this, it.second)
        }
        loginViewModel.errorLiveData.observe(this) {
            showCenterToast(this, it.second)
        }
        // The new HomeActivity clears the task. finish() ends this screen too.
        loginViewModel.logoutLiveData.observe(this) {
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    private fun onClick(binding: ActivityIdentitySelectionBinding) {
        binding.btnLogout.setOnClickListener {
            loginViewModel.logout()
        }
        binding.imgAnchor.run {
            // Each image loads asynchronously into its view through Coil's shared loader,
            // separately from the click handlers.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data("http://imgcdn.example/huojiao/roleList/v1.09/anchor.png")
                    .target(this)
                    .build()
            )
        }
        binding.frameAnchor.setOnClickListener {
            // The enum constant's name string is sent, not the enum itself.
            viewModel.selectUserIdentity(UserIdentityType.ANCHOR.name)
        }
        binding.imgGuild.run {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data("http://imgcdn.example/huojiao/roleList/v1.09/guildOrmch.png")
                    .target(this)
                    .build()
            )
        }
        binding.frameGuild.setOnClickListener {
            // The guild choice goes to a web page rather than the view model, so it produces no
            // LoginSuccess here.
            WebViewActivity.startActivity(this, URLConstant.CHOOSE_IDENTITY_INDEX)
        }
        binding.imgScout.run {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data("http://imgcdn.example/huojiao/roleList/v1.09/scout.png")
                    .target(this)
                    .build()
            )
        }
        binding.frameScout.setOnClickListener {
            viewModel.selectUserIdentity(UserIdentityType.SCOUT.name)
        }
    }

}
