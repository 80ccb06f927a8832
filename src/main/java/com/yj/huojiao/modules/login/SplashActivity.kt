/*
 * A launch screen that gates startup on stored consent and then routes the user. onCreate
 * registers the LiveData observers and runs showPolicyDialog, whose consent callbacks set up the
 * SDKs and call nextPage. nextPage stores a device id if none exists and loads the H5 config. With
 * a stored token it asks the view model for the current user, and the answer arrives through
 * loginCurrentInfoLiveData; otherwise it opens the guide or home screen. Consent flags, token and
 * config are shared through SpUtil.
 */
package com.yj.huojiao.modules.login

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.App
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.dialog.PermissionDescDialog
import com.yj.huojiao.dialog.PrivacyPolicyConfirmDialog
import com.yj.huojiao.dialog.PrivacyPolicyDialog
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.utils.SDKInitUtils
import com.yj.huojiao.utils.SpUtil

class SplashActivity : AppCompatActivity() {

    /**
     * Lazy creation defers this until first use, after the activity exists, and the view model is
     * scoped to this activity.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        FinishActivityManager.getManager().addActivity(this)
        setContentView(R.layout.activity_splash)

        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            transparentBar()
            init()
        }
        // The first lambda is initSdk and the second is goOnDialog. When both consents are already
        // stored, only goOnDialog runs, so SDK setup is not triggered from here.
        showPolicyDialog({
            App.applicationContext?.let { SDKInitUtils.init(it) }
        }, {
            nextPage()
        })
        loginViewModel.loginCurrentInfoLiveData.observe(this) {
            // Null results are ignored. A non-empty "f" extra opens the home screen at the SESSION
            // tab, while missing extras or an empty value fall back to loginStep.
            it?.let { success ->
                SpUtil.getInstance().setUserInfo(success)
                this@SplashActivity.intent?.extras?.let { extras ->
                    if (extras.getString("f").isNullOrEmpty()) {
                        loginViewModel.loginStep(this@SplashActivity, success)
                    } else HomeActivity.startActivity(this@SplashActivity, NavigationIndex.SESSION.value)
                }
                    ?: loginViewModel.loginStep(this@SplashActivity, success)
            }
        }
        // Any emitted error sends the user to the home screen and closes the splash.
        loginViewModel.errorLiveData.observe(this) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    private fun nextPage() {
        SpUtil.getInstance().deviceId.run {
            if (isNullOrEmpty()) {
                SpUtil.getInstance().saveDeviceId(this@SplashActivity)
            }
        }
        loginViewModel.getH5UrlConfig {
            // A null config stops the flow here and leaves the splash on screen.
            it?.apply {

                SpUtil.getInstance().saveH5UrlConfig(it)
                if (SpUtil.getInstance().userToken.isNotEmpty()) {
                    loginViewModel.loginCurrentInfo()
                } else {
                    // The callback navigates whatever the code, so a failed or timed-out pre-login
                    // (2000 ms) still continues. The guide is shown only while isGuideShow is
                    // unset.
                    JVerificationInterface.preLogin(this@SplashActivity, 2000) { code, message ->
                        Log.d("MyApp", "[$code]message=$message")
                        if (!SpUtil.getInstance().isGuideShow) {
                            startActivity(Intent(this@SplashActivity, GuidePageActivity::class.java))
                        } else {
                            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun showPolicyDialog(initSdk: () -> Unit, goOnDialog: () -> Unit) {
        // Both flags are read once here, so the nested callbacks act on these entry values, not on
        // anything the dialogs save.
        val readPrivacyPolicy = SpUtil.getInstance().readPrivacyPolicy
        val readPermissionDesc = SpUtil.getInstance().readPermissionDesc
        if (readPermissionDesc && readPrivacyPolicy) { // 如果两项协议都同意了
            goOnDialog()
        } else if (!readPrivacyPolicy) { // 隐私政策未同意
            // Both callbacks run initSdk and then the permission step. The first callback goes
            // through an extra confirmation dialog before that.
            PrivacyPolicyDialog.newInstance(supportFragmentManager, {
                PrivacyPolicyConfirmDialog.newInstance(supportFragmentManager, {
                    initSdk()
                    if (!readPermissionDesc) { // 隐私政策同意了，权限说明未同意
                        PermissionDescDialog.newInstance(supportFragmentManager) {
                            goOnDialog()
                        }
                    } else { // 两个同意都同意了
                        goOnDialog()
                    }
                })
            }, {
                initSdk()
                if (!readPermissionDesc) { // 隐私政策同意了，权限说明未同意
                    PermissionDescDialog.newInstance(supportFragmentManager) {
                        goOnDialog()
                    }
                } else { // 两个同意都同意了
                    goOnDialog()
                }
            })
        } else if (!readPermissionDesc) { // 权限说明未同意
            PermissionDescDialog.newInstance(supportFragmentManager) {
                goOnDialog()
            }
        }
    }
}
