/*
 * Shows the outcome of real-person verification, styled by the idType extra passed through open.
 * ANCHOR and SCOUT get a guild-finding button, and GUILD and MCH get an anchor-finding one. The
 * failure marker swaps the image, texts and button style to a failure state. The main button
 * either finishes back to the verification screen on failure or opens HomeActivity on its home
 * tab.
 */
package com.yj.huojiao.modules.anchor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityRealPresonAnthSeccussBinding
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.NavigationIndex
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity

class RealPersonAuthSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityRealPresonAnthSeccussBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealPresonAnthSeccussBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null or unknown value matches no branch below and leaves the layout's own texts and
        // image.
        val idType = intent.getStringExtra(idTypeKey)
        if (idType == UserIdentityType.ANCHOR.name) {
            binding.btnFindGuild.text = "去找公会"
            // The anchor CV button is made visible only here, for ANCHOR.
            binding.btnGoToAnchorCv.visibility = View.VISIBLE
        } else if (idType == UserIdentityType.SCOUT.name) {
            binding.btnFindGuild.text = "去找公会"
            // INVISIBLE hides the title but keeps its space in the toolbar.
            binding.topToolBar.leftTitle.visibility = View.INVISIBLE
        } else if (idType == UserIdentityType.GUILD.name) {
            binding.btnFindGuild.text = "去找主播"
        } else if (idType == UserIdentityType.MCH.name) {
            binding.btnFindGuild.text = "去找主播"
        } else if (idType == realFailure) {
            binding.ivRealState.setImageResource(R.drawable.ic_real_person_auth_fail)
            binding.btnFindGuild.text = "返回认证页面"
            binding.btnFindGuild.setTextColor(Color.parseColor("#EF4F4F"))
            binding.btnFindGuild.setBackgroundResource(R.drawable.shape_state_btn_bg_4)
            binding.tvRealState.text = "实名认证失败"
        }
        binding.btnFindGuild.setOnClickListener {
            // On failure, finishing returns to RealPersonAuthActivity, which is still open beneath
            // this page.
            if (idType == realFailure) {
                finish()
            } else {
                // Finishing after starting HomeActivity removes this page from the back stack.
                HomeActivity.startActivity(this, NavigationIndex.HOME.value)
                finish()
            }
        }
        binding.btnGoToAnchorCv.setOnClickListener {
            WebViewActivity.startActivity(this, URLConstant.ANCHOR_CV_HOME)
            finish()
        }
    }

    companion object {

        const val idTypeKey = "idTypeKey"
        const val realFailure = "failure"
        fun open(context: Context, idType: String?) {
            context.startActivity(
                Intent(context, RealPersonAuthSuccessActivity::class.java).putExtra(
                    idTypeKey,
                    idType
                )
            )
        }
    }
}
