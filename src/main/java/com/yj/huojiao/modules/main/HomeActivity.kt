/*
 * Hosts the main four-tab screen and chooses its page set from the stored user identity. onCreate
 * builds the fragment list and the non-swipeable pager, highlights the first tab, then applies any
 * tab index from the intent extra or a deep link. selectTabPosition keeps the pager and the tab
 * icons and colours in step, and selectTab clears all four tabs before highlighting one.
 * initObserve runs start-up work: a device identifier lookup on older Android, the update check
 * followed by the activities popup, and observers for the unread badge and active-time refresh.
 * Intent extras and JPush alias and tags are applied again in onNewIntent.
 */
package com.yj.huojiao.modules.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.jpush.android.api.JPushInterface
import com.bun.miitmdid.core.MdidSdkHelper
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.ActivityHomeBinding
import com.yj.huojiao.dialog.AppUpdateDialog
import com.yj.huojiao.dialog.TipsNoticeOpenDialog
import com.yj.huojiao.modules.activityes.NewActivitiesPro
import com.yj.huojiao.modules.main.fragment.AnchorPCenterFragment
import com.yj.huojiao.modules.main.fragment.FindAnchorFragment
import com.yj.huojiao.modules.main.fragment.FindGuildFragment
import com.yj.huojiao.modules.main.fragment.GuildPCenterFragment
import com.yj.huojiao.modules.main.fragment.MCHPCenterFragment
import com.yj.huojiao.modules.main.fragment.ScoutPCenterFragment
import com.yj.huojiao.modules.main.fragment.SessionFragment
import com.yj.huojiao.modules.main.fragment.TouristsHomeFragment
import com.yj.huojiao.modules.main.viewmodel.HomeViewModel
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.PermissionsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.userIsLogin
import com.yj.huojiao.utils.visible

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeBinding

    val fragmentList = ArrayList<Fragment>()
    /**
     * Compared only against UserIdentityType names, so any other value falls into the tourist
     * branches of addFragmentList and the tab logic.
     */
    private val userIDType by lazy(HomeActivityUserIDTypeClosure2)
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    private var toast: Toast? = null
    /**
     * Read once when the activity object is constructed, so a login made later in this activity's
     * life does not change it.
     */
    private val isLogin: Boolean = SpUtil.getInstance().userInfo != null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // setContentView uses this second binding, and every later view access goes through the
        // field that holds it.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
        // The fragment list must be built, and the pager adapter attached, before any tab is
        // selected.
        addFragmentList()
        initClick()
        // Only highlights tab 1; the pager is not moved here, so whatever page it already shows
        // stays.
        if (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name) {
            binding.tvTab1.text = getString(R.string.find_anchor)
            binding.selectTab(binding.ivTab1, binding.tvTab1, R.drawable.ic_tab_find_anchor_select)
        } else {
            // With no stored identity, the home tab takes the app name as its label instead of the
            // find-guild label.
            binding.tvTab1.text = if (SpUtil.getInstance().userIDType.isNullOrEmpty()) {
                getString(R.string.app_name)
            } else {
                getString(R.string.find_guild)
            }
            binding.selectTab(binding.ivTab1, binding.tvTab1, R.drawable.ic_tab_find_guild_select)
        }
        // Runs after the default highlight, so an index in the intent extra overrides tab 1.
        jumpCorrespondenceTab(intent)
        initObserve()
        // The open-login flag is read once here and then cleared, so the userIsLogin check is
        // skipped only for the launch that set the flag.
        if (!SpUtil.getInstance().openLoginStatus) {
            userIsLogin(this)
        }
        SpUtil.getInstance().removeOpenLoginStatus()

        val uri = intent.data
        // Deep link handling: type "h5" opens a web page and type "page" switches tab. Any other
        // type, or a missing type, is ignored.
        if (uri != null) {
            val url = uri.toString()
            Log.e("HomeActivity", "url: $url")
            val type = uri.getQueryParameter("type")
            if (!type.isNullOrEmpty()) {
                if (type == "h5") {
                    val h5Url = uri.getQueryParameter("h5Url")
                    if (!h5Url.isNullOrEmpty()) {
                        // A relative path is appended to the H5 host. For example, "act/x" becomes
                        // HostConstants.h5Host followed by "act/x".
                        val fullUrl = if (!h5Url.startsWith("http")) {
                            HostConstants.h5Host + h5Url
                        } else {
                            h5Url
                        }
                        // Built URLs that fail the host check are dropped silently, and no page
                        // opens.
                        if (isH5HostUrl(fullUrl)) {
                            WebViewActivity.startActivity(this@HomeActivity, fullUrl)
                        }
                    }
                } else if (type == "page") {
                    val tabIndex = uri.getQueryParameter("tabIndex")
                    if (!tabIndex.isNullOrEmpty()) {
                        // A non-numeric tabIndex gives null from toIntOrNull and is skipped. An
                        // out-of-range number matches no branch in selectTabPosition, so nothing
                        // happens.
                        tabIndex.toIntOrNull()?.let { selectTabPosition(it) }
                    }
                }
            }
        }
    }


    private fun isH5HostUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(HostConstants.h5Host)
        val scheme = target.scheme?.lowercase()
        val host = target.host
        return (scheme == "http" || scheme == "https") &&
                !host.isNullOrEmpty() &&
                host.equals(base.host, ignoreCase = true)
    }

    override fun onRestart() {
        super.onRestart()
        // Clears the flag again when the activity comes back from the stopped state.
        SpUtil.getInstance().removeOpenLoginStatus()
    }

    private fun initObserve() {
        // The OAID lookup runs only below API 33 and only while no OAID is stored, so after one
        // success it is not repeated.
        if (Build.VERSION.SDK_INT < 33) {
            val oaid = SpUtil.getInstance().getOAID()
            if (oaid.isNullOrEmpty()) {
                homeViewModel.getAndroidOAIDSign {
                    // The signature from the view model is wrapped in PEM header and footer lines
                    // before it is handed to the SDK.
                    val cert = "-----BEGIN CERTIFICATE-----\n$it\n-----END CERTIFICATE-----"
                    MdidSdkHelper.InitCert(this, cert)
                    val code = MdidSdkHelper.InitSdk(this, true) { supplier ->
                        SpUtil.getInstance().saveOAID(supplier?.oaid ?: "")
                    }
                    // SDK reported an init failure: drop the stored OAID
                    if (code == 1008616) {
                        SpUtil.getInstance().deleteOAID()
                    }
                }
            }
        }
        // Sends an active-time update at start-up when a user is stored; the observer below
        // repeats this on each "updateActiveTime" event.
        updateActiveTime()
        if (!isLogin) {
            // A null result goes straight to the activities popup. Otherwise the update dialog
            // shows when the preference helper allows it or when the update is forced, and the
            // activities popup is the fallback.
            homeViewModel.appUpdate { info ->
                if (info == null) {
                    showActivitiesDialog()
                } else if (SpUtil.getInstance().isShowUpdateDialog(this) || info.needUpdate) {
                    AppUpdateDialog.instance(
                        supportFragmentManager,
                        info.versionNumber,
                        info.intro ?: "",
                        info.needUpdate,
                        homeViewModel,
                        HomeActivityInitObserveClosure2x1x1(this, info)
                    ).setDestroyListener(HomeActivityInitObserveClosure2x1x2(this))
                } else {
                    showActivitiesDialog()
                }
            }
        }

        // Badge rule: hidden when no user is stored or the count is not positive. 5 shows "5", and
        // 150 shows "99+".
        LiveDataBus.get().with<Int>("unread_message_count").observe(this) {
            val score = SpUtil.getInstance().userInfo
            if (score != null && it > 0) {
                binding.unreadMessageCount.visible()
                binding.unreadMessageCount.text = if (it > 99) "99+" else it.toString()
            } else {
                binding.unreadMessageCount.gone()
            }

        }
        LiveDataBus.get().with<Int>("updateActiveTime")
            .observe(this) {
                updateActiveTime()
            }
    }

    private fun updateActiveTime() {
        if (SpUtil.getInstance().userInfo != null) {
            homeViewModel.updateActiveTime()
        }
    }

    fun showActivitiesDialog() {
        // A null list from the view model becomes an empty list before it is passed to the popup
        // builder.
        homeViewModel.pop {
            NewActivitiesPro.with(supportFragmentManager)
                .setActivitiesData(it ?: ArrayList())
                .setOnDismissCallback(HomeActivityShowActivitiesDialogClosure1x1(this))
                .show()
        }
    }

    fun tipsNoticeOpen() { //开启通知提示弹窗
        // Shows the prompt only while notifications are off and the stored preference allows it.
        // The tip text depends on whether the identity is GUILD or MCH.
        if (!SystemUtils.isNotificationEnabled(this) && SpUtil.getInstance().isShowNoticeTipsDialog) {
            val tipsText =
                if (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name) {
                    "新主播到位，招募报名不错过～"
                } else {
                    "高薪职位，报名结果马上知～"
                }
            TipsNoticeOpenDialog.newInstance(supportFragmentManager, tipsText) {
                // On API 33 and above, notifications need the runtime POST_NOTIFICATIONS
                // permission. Older versions have no such permission, so the user is sent to the
                // settings screen.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionsUtils.getInstance().chekPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        HomeActivityTipsNoticeOpenClosure1x1()
                    )
                } else {
                    gotoSet()
                }
            }
        }
    }

    private fun gotoSet() {
        SystemUtils.gotoSet(this)
    }

    private fun initClick() {
        // Each tab forwards its NavigationIndex value, so the click handlers and deep links share
        // the one path in selectTabPosition.
        binding.lineTab1.setOnClickListener { selectTabPosition(NavigationIndex.HOME.value) }
        binding.lineTab4.setOnClickListener { selectTabPosition(NavigationIndex.TASK_SQUARE.value) }
        binding.consTab2.setOnClickListener { selectTabPosition(NavigationIndex.SESSION.value) }
        binding.lineTab3.setOnClickListener { selectTabPosition(NavigationIndex.PCenter.value) }
    }

    private fun setViewPager() {
        // A limit of 4 keeps all four pages alive once created. Swiping is disabled, so pages
        // change only through selectTabPosition.
        binding.vpHome.offscreenPageLimit = 4
        binding.vpHome.isUserInputEnabled = false
        binding.vpHome.adapter =
            object : FragmentStateAdapter(this@HomeActivity) {
                override fun getItemCount(): Int = fragmentList.size

                // Returns the instance built in addFragmentList rather than a new one, so each
                // page keeps the fragment created for it.
                override fun createFragment(position: Int): Fragment = fragmentList[position]
            }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        jumpCorrespondenceTab(intent)
    }

    private fun jumpCorrespondenceTab(intent: Intent?) {
        intent?.apply {
            // A missing extra yields -1, which is ignored, as is any value outside the HOME to
            // PCenter range.
            val jumpPosition = getIntExtra(homeIndex, -1)
            if (jumpPosition != -1 && jumpPosition in NavigationIndex.HOME.value..NavigationIndex.PCenter.value) {
                selectTabPosition(jumpPosition)
            }
        }
        if (SpUtil.getInstance().userInfo != null) {
            // A random request sequence from 0 to 9999 is passed to JPush. A logged-in user gets
            // their id as alias and their identity as tag; otherwise the tag is "GUEST".
            val sequence = (Math.random() * (10000)).toInt()
            JPushInterface.setAlias(this, sequence, SpUtil.getInstance().userInfo?.id)
            JPushInterface.setTags(this, sequence, setOf(SpUtil.getInstance().userIDType))
        } else {
            val sequence = (Math.random() * (10000)).toInt()
            JPushInterface.setTags(this, sequence, setOf("GUEST"))
        }
    }

    /**
     * The NavigationIndex value is used both as the pager item and to choose the tab to highlight,
     * so those values must match the order of fragmentList.
     */
    private fun selectTabPosition(position: Int) {
        if (position == NavigationIndex.HOME.value) {
            binding.vpHome.setCurrentItem(NavigationIndex.HOME.value, false)
            if (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name) {
                binding.selectTab(binding.ivTab1, binding.tvTab1, R.drawable.ic_tab_find_anchor_select)
            } else {
                binding.selectTab(binding.ivTab1, binding.tvTab1, R.drawable.ic_tab_find_guild_select)
            }
        } else if (position == NavigationIndex.TASK_SQUARE.value) {
            binding.vpHome.setCurrentItem(NavigationIndex.TASK_SQUARE.value, false)
            binding.selectTab(binding.ivTab4, binding.tvTab4, R.drawable.ic_tab_square_select)
        } else if (position == NavigationIndex.SESSION.value) {
            binding.vpHome.setCurrentItem(NavigationIndex.SESSION.value, false)
            binding.selectTab(binding.ivTab2, binding.tvTab2, R.drawable.ic_tab_dialogue_select)
        } else if (position == NavigationIndex.PCenter.value) {
            binding.vpHome.setCurrentItem(NavigationIndex.PCenter.value, false)
            binding.selectTab(binding.ivTab3, binding.tvTab3, R.drawable.ic_tab_mine_select)
        }
    }

    /**
     * Although declared on ActivityHomeBinding, it uses the activity's binding field. It resets
     * every icon to its unselected drawable and every label to the auxiliary colour, then gives
     * only the chosen tab its selected icon and the primary colour.
     */
    private fun ActivityHomeBinding.selectTab(iv: ImageView, tvTab: TextView, ids: Int) {
        // Tab 1's unselected icon must match the identity's variant, or it would show the wrong
        // artwork after a reset.
        if (userIDType == UserIdentityType.GUILD.name || userIDType == UserIdentityType.MCH.name) {
            binding.ivTab1.setImageResource(R.drawable.ic_tab_find_anchor_unselect)
        } else {
            binding.ivTab1.setImageResource(R.drawable.ic_tab_find_guild_unselect)
        }
        binding.ivTab2.setImageResource(R.drawable.ic_tab_dialogue_unselect)
        binding.ivTab3.setImageResource(R.drawable.ic_tab_mine_unselect)
        binding.ivTab4.setImageResource(R.drawable.ic_tab_square_unselect)
        binding.tvTab1.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.text_auxiliary))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.text_auxiliary))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.text_auxiliary))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.text_auxiliary))
        iv.setImageResource(ids)
        tvTab.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.text_primary))
    }

    private fun addFragmentList() {
        // The order added is the page order: home-type page, task square, session, personal
        // centre. selectTabPosition addresses pages in this order.
        when (userIDType) {
            UserIdentityType.ANCHOR.name -> {
                fragmentList.add(FindGuildFragment.newInstance())
                fragmentList.add(TaskSquareFragment.newInstance())
                fragmentList.add(SessionFragment.newInstance())
                fragmentList.add(AnchorPCenterFragment.newInstance())
            }

            UserIdentityType.SCOUT.name -> {
                fragmentList.add(FindGuildFragment.newInstance())
                fragmentList.add(TaskSquareFragment.newInstance())
                fragmentList.add(SessionFragment.newInstance())
                fragmentList.add(ScoutPCenterFragment.newInstance())
            }

            UserIdentityType.GUILD.name -> {
                fragmentList.add(FindAnchorFragment.newInstance())
                fragmentList.add(TaskSquareFragment.newInstance())
                fragmentList.add(SessionFragment.newInstance())
                fragmentList.add(GuildPCenterFragment.newInstance())
            }

            // This branch adds no fragments, so the adapter reports zero items for this identity.
            UserIdentityType.PRODUCER.name -> {

            }

            UserIdentityType.MCH.name -> {
                fragmentList.add(FindAnchorFragment.newInstance())
                fragmentList.add(TaskSquareFragment.newInstance())
                fragmentList.add(SessionFragment.newInstance())
                fragmentList.add(MCHPCenterFragment.newInstance())
            }

            else -> {
                fragmentList.add(TouristsHomeFragment.newInstance())
                fragmentList.add(TaskSquareFragment.newInstance())
                fragmentList.add(SessionFragment.newInstance())
                fragmentList.add(AnchorPCenterFragment.newInstance())
            }
        }
        setViewPager()
    }

    override fun onBackPressed() {
        // A press that FastClickUtils counts as a quick repeat cancels the hint toast and closes
        // every activity in the task. Any other press only shows the hint.
        if (FastClickUtils.isFastDoubleClick()) {
            toast?.cancel()
            finishAffinity()
        } else {
            toast = showCenterToast("双击返回键退出应用")
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result is handled, and only for request code 341, which installs the
        // APK whose path is stored in downloadpath.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                341 -> {
                    downloadpath?.let {
                        // An empty path is skipped, so the installer never gets a blank file path.
                        if (it.isEmpty()) return@let
                        SystemUtils.installApk(this, it)
                    }
                }
            }
        }
    }

    /**
     * Read in onActivityResult for the 341 result. It is only acted on when set to a non-empty
     * path.
     */
    var downloadpath: String? = null

    var applicationUpdate: ApplicationUpdate? = null

    companion object {
        const val homeIndex = "home_index"
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        fun startActivity(context: Context, position: Int) {
            context.startActivity(
                Intent(context, HomeActivity::class.java).putExtra(homeIndex, position)
            )
        }

        /**
         * Clears the existing task and starts this activity as its new root. The default of -1 is
         * ignored by jumpCorrespondenceTab, so no tab switch happens.
         */
        fun openNewTask(context: Context, position: Int = -1) {
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(homeIndex, position)
            )
        }
    }
}
