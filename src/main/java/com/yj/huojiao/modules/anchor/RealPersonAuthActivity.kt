/*
 * Collects a name and ID number, gets a certify ID from the view model, runs ZIMFacade face
 * verification with it, and reports the result. A click calls getAuthCertifyId, and
 * realPersonAuthLiveData's observer then starts verification. A success code calls
 * describeFaceVerify, and describeFaceVerifyLiveData's observer closes the screen.
 * ZIMFacade.install runs in onCreate before any click can reach getMetaInfos or verify.
 */
package com.yj.huojiao.modules.anchor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityRealPersonAuthBinding
import com.yj.huojiao.modules.anchor.viewmodel.RealPersonAuthViewModel
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

class RealPersonAuthActivity : BaseActivity() {
    private lateinit var binding: ActivityRealPersonAuthBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(RealPersonAuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealPersonAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topToolBar.leftTitle.textSize = 22f

        //不需要后退按钮的话可以动态设置
        val backArrowIsShow =
            intent.getBooleanExtra(RealPersonAuthActivity.backArrowIsShow, true)
        with(binding.topToolBar.leftTitle) {
            if (!backArrowIsShow) {
                // Clearing both the listener and the compound drawables hides the arrow, and
                // clicks on the title then do nothing.
                setOnClickListener(null)
                setCompoundDrawables(null, null, null, null)
            }
        }
        ZIMFacade.install(this)
        binding.btnAuthNow.setOnClickListener {
            JAnalyticsUtils.onCountEvent("cer_confirm")
            // Both inputs are trimmed, so a field holding only spaces counts as empty and stops at
            // the toasts below.
            val userName = binding.editInputName.text.toString().trim()
            val userNumber = binding.editInputIdNumber.text.toString().trim()
            if (userName.isEmpty()) {
                showCenterToast(this, "请输入您的姓名")
                return@setOnClickListener
            }
            if (userNumber.isEmpty()) {
                showCenterToast(this, "请输入身份证号")
                return@setOnClickListener
            }
            // Device meta info is sent along with the name and number, and the reply drives
            // starRealPersonAuth through the observer.
            val getMetaInfos = ZIMFacade.getMetaInfos(this)
            viewModel.getAuthCertifyId(getMetaInfos, userName, userNumber)
        }
        binding.tvSwitchId.setOnClickListener {
            SettingsActivity.open(this, 1)
        }
        initObserve()
        JAnalyticsUtils.onCountEvent(
            "cer_visit",
            mapOf("name" to (SpUtil.getInstance().userIDType ?: ""))
        )
    }

    private fun initObserve() {
        viewModel.realPersonAuthLiveData.observe(this) {
            starRealPersonAuth(it)
        }
        viewModel.describeFaceVerifyLiveData.observe(this) {
            SpUtil.getInstance().setUserInfo(it)
            LiveDataBus.get().with("real_person_auth").setValue(true)
            val userIDType = SpUtil.getInstance().userIDType
            // Only GUILD, MCH, SCOUT and ANCHOR open the result page. Any other value, including
            // null, just sets RESULT_OK for the caller.
            val idTypeIsSupport = (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name || userIDType == UserIdentityType.SCOUT.name
                    || userIDType == UserIdentityType.ANCHOR.name)
            if (idTypeIsSupport) {
                RealPersonAuthSuccessActivity.open(this, userIDType)
            } else {
                setResult(Activity.RESULT_OK)
            }
            // The activity closes in both branches.
            finish()
        }
        viewModel.errorLiveData.observe(this) {
            // Only the message part of the pair is shown.
            showCenterToast(this, it.second)
        }
    }

    private fun starRealPersonAuth(certifyId: String) {
        ZIMFacadeBuilder.create(this).verify(certifyId, true) { response ->
            if (response != null && response.code == 1000) {
                // The certify ID that started verification is read back from
                // realPersonAuthLiveData. The empty fallback applies only if that live data holds
                // no value.
                viewModel.describeFaceVerify(viewModel.realPersonAuthLiveData.value ?: "")
                showCenterToast(this, "认证成功")
            } else {
                RealPersonAuthSuccessActivity.open(
                    this,
                    RealPersonAuthSuccessActivity.realFailure
                )
            }
            true
        }
    }

    companion object {
        const val backArrowIsShow = "backArrowIsShow"
        const val idTypeKey = "idTypeKey"

        fun realPersonAuth(
            context: Context,
            startActivityLauncher: ActivityResultLauncher<Intent>?
        ) {
            // With a launcher, the caller can receive the RESULT_OK set for unlisted identity
            // types. A plain start returns no result.
            if (startActivityLauncher == null) {
                context.startActivity(Intent(context, RealPersonAuthActivity::class.java))
            } else {
                startActivityLauncher.launch(Intent(context, RealPersonAuthActivity::class.java))
            }
        }

        fun realPersonAuth(context: Context, idType: String) {
            context.startActivity(
                Intent(context, RealPersonAuthActivity::class.java).putExtra(
                    idTypeKey,
                    idType
                )
            )
        }
    }
}
