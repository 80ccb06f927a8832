/*
 * Acts as a launcher screen whose buttons open the guild, anchor, scout, login and settings
 * screens, and one of them records the anchor identity before opening HomeActivity. On creation it
 * binds a MainViewModel, collects its UiState flow while the activity is at least started and logs
 * each state, and observes errorLiveData. It calls xx() only after both observers are registered.
 * It also loads a remote image into an ImageView through Coil, with crossfade, a placeholder and
 * rounded corners.
 */
package com.yj.huojiao.modules.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.yj.huojiao.R
import com.yj.huojiao.modules.anchor.AnchorLivePlatformSettingActivity
import com.yj.huojiao.modules.anchor.AnchorStationedActivity
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.guild.EmployeeManagementActivity
import com.yj.huojiao.modules.guild.GuildSettledActivity
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderActivity
import com.yj.huojiao.modules.guild.MyRecruitActivity
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.scout.MyAnchorActivity
import com.yj.huojiao.modules.scout.ScoutingStationedActivity
import com.yj.huojiao.modules.settings.SettingsActivity
import com.yj.huojiao.http.UiState
import com.yj.huojiao.utils.SpUtil

import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * Callers should pass an Activity context, because the Intent carries no new-task flag.
         */
        public fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Scoped to this activity, so the same MainViewModel instance survives configuration
        // changes.
        val mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return. Because xxFlow is a StateFlow, each restart first re-delivers its current
            // value.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.xxFlow.collect {
                    when (it) {
                        is UiState.Loading -> {
                            Log.i("asdf", "onCreate: UiState.Loading")
                        }
                        is UiState.Error -> {
                            Log.i("asdf", "onCreate: UiState.Error")
                            Log.i("asdf", "onCreate: ${it.msg}")
                        }
                        is UiState.Success<*> -> {
                            // A null payload yields null and logs "null". A non-null payload of
                            // another type throws ClassCastException here.
                            val bean = it.data as TestBean?
                            Log.i("asdf", "onCreate: UiState.Success ${bean?.privacyPolicy}")
                        }
                    }
                }
            }
        }
        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy. it.first selects the case.
        mainViewModel.errorLiveData.observe(this) {
            Log.i("asdf", "xxLiveData: $it")
            when (it.first) {
                "asdf" -> {
                }
                "asdf" -> {
                }
            }
        }
        mainViewModel.xx()


        findViewById<Button>(R.id.guild_main_btn).setOnClickListener {
            // todo 工会主界面
        }

        findViewById<Button>(R.id.guild_settled_btn).setOnClickListener {
            // 工会认证入驻
            GuildSettledActivity.startActivity(this)
        }

        findViewById<Button>(R.id.login).setOnClickListener {
            // 登录
            startActivity(Intent(this,LoginActivity::class.java))
        }
        findViewById<Button>(R.id.zhuboruz).setOnClickListener {
            // 主播入驻
            startActivity(Intent(this,AnchorStationedActivity::class.java))
        }
        findViewById<Button>(R.id.shirenrenz).setOnClickListener {
            // 实人认证
            startActivity(Intent(this,RealPersonAuthActivity::class.java))
        }
        findViewById<Button>(R.id.zhubzh).setOnClickListener {
            // 主播直播平台设置
            startActivity(Intent(this, AnchorLivePlatformSettingActivity::class.java))
        }
        findViewById<Button>(R.id.zbjkl).setOnClickListener {
            // 以主播身份进入首页
            SpUtil.getInstance().saveUserIDType(UserIdentityType.ANCHOR.name)
            // Started only after the ANCHOR enum name is saved through SpUtil, so the identity
            // type is already stored when the home screen reads userIDType.
            startActivity(Intent(this, HomeActivity::class.java))
        }

        findViewById<Button>(R.id.choose_guild_btn).setOnClickListener {
            // todo 选择公会界面
        }

        findViewById<Button>(R.id.employee_management_btn).setOnClickListener {
            // 公会员工管理
            EmployeeManagementActivity.startActivity(this)
        }

        // One tap starts three activities in order. SettingsActivity, started last, ends on top,
        // with MyAnchorActivity and ScoutingStationedActivity beneath it.
        findViewById<Button>(R.id.xingtanjinzhu).setOnClickListener {
            startActivity(Intent(this, ScoutingStationedActivity::class.java))
            startActivity(Intent(this, MyAnchorActivity::class.java))
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        findViewById<Button>(R.id.issuing_recruitment_order_btn).setOnClickListener {
            // 发布招募令
            IssueRecruitmentOrderActivity.startActivity(this)
        }

        findViewById<Button>(R.id.my_recruitment_btn).setOnClickListener {
            // 我的招募 编辑和删除
            MyRecruitActivity.startActivity(this)
        }
        val imgView:ImageView = findViewById(R.id.coil_test_img)
        val context = imgView.context
        // Uses Coil's app-wide ImageLoader rather than building a new one.
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ffile02.16sucai.com%2Fd%2Ffile%2F2014%2F0829%2F372edfeb74c3119b666237bd4af92be5.jpg&refer=http%3A%2F%2Ffile02.16sucai.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1637918325&t=d31bf032635b33ec0902bd1a0603c31d")//网址，file
            .target(imgView)//imageview
            .apply {
                // Crossfade animates from the placeholder to the loaded image. The corner radius
                // of 20f is in pixels.
                crossfade(true)
                placeholder(R.drawable.bg_guild)//未加载出来图片的占位符
                transformations(RoundedCornersTransformation(20f))//圆角
            }.build()
        // enqueue returns at once, and the image is set on imgView later on the main thread.
        imageLoader.enqueue(request)
    }
}
