/*
 * Shows an anchor's résumé in one of six modes taken from the showType extra: three editable and
 * three read-only. onCreate reads the extras. Then initView sets the visibility for the mode,
 * initClick wires the buttons, and initObserve subscribes to the view models and, except in
 * SCOUT_EDIT_ADD, asks for the résumé. Each AnchorCvDetailsBean that arrives goes through
 * onDetailsLoaded into the per-section builders, which fill the shared lists and create the
 * adapters. Edits return either from child activities through result launchers or from dialogs
 * that call AnchorCvViewModel, whose LiveData observers then patch the lists, the fields and the
 * views. cvVerify checks the résumé for completeness before preview, sharing and exit.
 */
package com.yj.huojiao.modules.anchor

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.databinding.ActivityAnchorCvBinding
import com.yj.huojiao.databinding.IncludeAnchorCvHonorBinding
import com.yj.huojiao.databinding.IncludeAnchorCvIntroduceBinding
import com.yj.huojiao.databinding.IncludeAnchorCvLivePlatformBinding
import com.yj.huojiao.databinding.IncludeAnchorCvScoutFeeBinding
import com.yj.huojiao.databinding.IncludeAnchorCvUserInfoBinding
import com.yj.huojiao.dialog.NotifyDialog
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorCvPlatform
import com.yj.huojiao.http.bean.AnchorCvScoutRelation
import com.yj.huojiao.http.bean.AnchorResumeLevelInfo
import com.yj.huojiao.modules.anchor.adapter.AnchorCVPhotoAlbumAdapter
import com.yj.huojiao.modules.anchor.adapter.AnchorCvLivePlatformAdapter
import com.yj.huojiao.modules.anchor.adapter.AnchorCvUserHonorAdapter
import com.yj.huojiao.modules.anchor.adapter.AnchorCvUserTagAdapter
import com.yj.huojiao.modules.anchor.dialog.AnchorCvSelfLabelDialog
import com.yj.huojiao.modules.anchor.dialog.WheelAnchorTagDialog
import com.yj.huojiao.modules.anchor.util.AnchorCvPreStack
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvViewModel
import com.yj.huojiao.modules.anchor.viewmodel.MyScoutViewModel
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadResult
import com.yj.huojiao.modules.common.CityPickerBottomDialog
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.scout.dialog.ModifyScoutFeeDialog
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.glide.GlideEngine
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Holds the résumé state for one screen: the loaded bean, the lists behind each RecyclerView, and
 * the resume id and secret that child screens may hand back. Most views are rebuilt from that
 * state rather than re-fetched.
 */
@Suppress("DEPRECATION")
class AnchorCvActivity : AppCompatActivity() {

    /**
     * The showType codes. onCreate treats 2, 3 and 5 as read-only preview modes; every other value
     * allows editing.
     */
    companion object {

        /**主播编辑*/
        const val ANCHOR_EDIT = 1

        /**主播预览*/
        const val ANCHOR_PREVIEW = 2

        /**星探预览*/
        const val SCOUT_PREVIEW = 3

        /**星探编辑*/
        const val SCOUT_EDIT = 4

        /**代理预览*/
        const val GUILD_PREVIEW = 5

        /**星探编辑添加主播简历*/
        const val SCOUT_EDIT_ADD = 6

        /**
         * Puts every argument into the intent even when it is null, so getStringExtra in onCreate
         * reads the missing ones back as null.
         */
        fun open(context: Context, showType: Int, anchorResumeId: String? = null, scoutId: String? = null, recruitId: String? = null) {
            context.startActivity(
                Intent(context, AnchorCvActivity::class.java)
                    .putExtra("showType",showType)
                    .putExtra("anchorResumeId",anchorResumeId)
                    .putExtra("scoutId",scoutId)
                    .putExtra("recruitId",recruitId)

            )
        }

        /**
         * Carries anchorResumeSecret instead of scoutId and recruitId, so a screen opened this way
         * starts with both of those null.
         */
        fun openScoutEdit(context: Context, showType: Int, anchorResumeId: String? = null, anchorResumeSecret: String? = null) {
            context.startActivity(
                Intent(context, AnchorCvActivity::class.java)
                    .putExtra("showType",showType)
                    .putExtra("anchorResumeId",anchorResumeId)
                    .putExtra("anchorResumeSecret",anchorResumeSecret)
            )
        }

        /**代理看主播简历，需要主播简历id和招募id*/
        fun guildLookCv(context: Context, anchorResumeId: String, recruitId: String?) {
            // The literal 5 is GUILD_PREVIEW, so this always opens the read-only agency view with
            // the collect and contact menu.
            open(context,5,anchorResumeId,null,recruitId)
        }

        /**
         * Only showType is passed, so anchorResumeId starts as null. The scene-transition bundle
         * is what lets the Slide set in setEnterTransition play.
         */
        fun openTransition(context: Activity, showType: Int) {
            context.startActivity(
                Intent(context, AnchorCvActivity::class.java)
                    .putExtra("showType", showType)
                , ActivityOptions.makeSceneTransitionAnimation(context).toBundle()
            )
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses the
     * same binding.
     */
    private val binding: ActivityAnchorCvBinding by lazy {
        ActivityAnchorCvBinding.inflate(layoutInflater)
    }
    /**
     * Stays 0 until onCreate reads the extra. 0 matches no branch in initView, and because it is
     * not 2, 3 or 5 it counts as an edit mode.
     */
    private var showType : Int = 0
    /**
     * Updated by the observer on anchorCvViewModel.anchorResumeId whenever a child screen or the
     * view model reports an id. It is passed on to every child activity and to most view-model
     * calls.
     */
    var anchorResumeId  : String? = null
    var anchorResumeSecret  : String? = null
    var scoutId         : String? = null
    var recruitId       : String? = null

    /**
     * A local mirror of the agency's collect state. It is seeded from the bean in GUILD_PREVIEW
     * and flipped on each guildCollect emission instead of being read from it.
     */
    private var isGuildCollect: Boolean = false

    /**
     * Null until the first details emission. The preview, share and nickname handlers either
     * return early or show a toast while it is null.
     */
    var anchorCvDetailsBean : AnchorCvDetailsBean? = null
    /**
     * Replaced by the bean's albumList on load. After that, albumActivityResult clears and refills
     * this same object, so the list handed to the adapters at construction stays the one that
     * changes.
     */
    var imgAlbumList: ArrayList<AlbumBean> = ArrayList()
    private lateinit var imgAlbumAdapter: AnchorCVPhotoAlbumAdapter
    /**
     * Pairs of (kind, text), where kind 1 is intention, 2 experience, 3 region, 4 education and 5
     * a self label. The view-model observers write back by the position captured when the tag was
     * tapped, so the order must not change between the tap and the update.
     */
    private val userTagList: ArrayList<Pair<Int, String?>> = ArrayList()
    private lateinit var userTagAdapter: AnchorCvUserTagAdapter
    /**
     * True only for showType 2, 3 and 5. It hides the edit affordances, skips empty sections and
     * disables the click handlers.
     */
    private var isPreview = false
    /**
     * Replaced in livePlatformData and cleared and refilled in platformActivityResult. It is also
     * read by cvVerify to decide whether a platform is still missing.
     */
    private var livePlatformList: ArrayList<AnchorCvPlatform> = ArrayList()
    private lateinit var livePlatformAdapter: AnchorCvLivePlatformAdapter
    private lateinit var honorAdapter: AnchorCvUserHonorAdapter
    private var userHonorList : ArrayList<String> = ArrayList()
    /**
     * The last introduction text, passed to AddCvIntroductionActivity so the editor opens with the
     * current content.
     */
    private var introduceStr : String = ""
    /**
     * Set from scoutRelation on load and from the updateScoutPrice observer. cvVerify treats both
     * null and 0 as not set in the scout modes.
     */
    private var scoutPrice : Int? = null

    /**
     * Used only to launch the real-person authentication from noticeAnchorAnth. The callback takes
     * no action for any result code.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
        }
    }

    private val platformActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            platformActivityResult(it)
        }

    /**
     * Copies the platforms returned by AnchorLivePlatformSettingActivity into the shared list and
     * redraws the section. A missing platformLive extra counts as live. empty is computed before
     * the clear for the not-live case. For example, returning [A] with platformLive=false hides
     * the tips, empties the list and leaves the RecyclerView visible with no items.
     */
    private fun platformActivityResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            val isLive = it.data?.getBooleanExtra("platformLive", true) ?: true
            it.data?.getParcelableArrayListExtra<AnchorCvPlatform>("platformChanges")?.let { data ->
                livePlatformList.clear()
                livePlatformList.addAll(data)
                val empty = livePlatformList.isEmpty()
                binding.includedCvLivePlatformData.tvPlatformEmptyTips.visibility = if (empty && isLive) View.VISIBLE else View.GONE
                if (!isLive) livePlatformList.clear()
                binding.includedCvLivePlatformData.rcyAnchorCvLivePlatformData.visibility = if (empty && isLive) View.GONE else View.VISIBLE
                // Stores the live flag on the bean because cvVerify only accepts an empty platform
                // list when live is false.
                anchorCvDetailsBean?.live = isLive
                livePlatformAdapter.notifyDataSetChanged()
            }
            // Assigned even when the extra is missing. The anchorResumeId observer ignores null,
            // so the field and the bean keep their earlier id in that case.
            anchorCvViewModel.anchorResumeId.value = it.data?.getStringExtra("anchorResumeId")
            // The secret is overwritten only when the child screen returns one.
            it.data?.getStringExtra("anchorResumeSecret")?.let { secret ->
                anchorResumeSecret = secret
            }
        }
    }

    private val introduceActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            introduceActivityResult(it)
        }

    /**
     * Shows the returned introduction and keeps it in introduceStr, so the next launch of the
     * editor starts from it. A null result intent sets the text to null and leaves introduceStr
     * unchanged.
     */
    private fun introduceActivityResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            binding.includedCvIntroduce.tvIntroduceContent.text = it.data?.let { data ->
                introduceStr = data.getStringExtra("introduction") ?: ""
                introduceStr
            }

            anchorCvViewModel.anchorResumeId.value = it.data?.getStringExtra("anchorResumeId")
            it.data?.getStringExtra("anchorResumeSecret")?.let { secret ->
                anchorResumeSecret = secret
            }
        }
    }

    private val honorActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            honorActivityResult(it)
        }

    /**
     * Replaces the honors in place. userHonorList is the same object passed to the adapter and to
     * AnchorCvAddHonorActivity, so both see the new items.
     */
    private fun honorActivityResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringArrayListExtra("honor_data")?.let { it1 ->
                userHonorList.clear()
                userHonorList.addAll(it1)
                binding.includedCvHonor.tvHonorEmptyTips.visibility = if(userHonorList.isEmpty()) View.VISIBLE else View.GONE
                honorAdapter.notifyDataSetChanged()
            }
            anchorCvViewModel.anchorResumeId.value = it.data?.getStringExtra("anchorResumeId")
            it.data?.getStringExtra("anchorResumeSecret")?.let { secret ->
                anchorResumeSecret = secret
            }
        }
    }

    private val albumActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            albumActivityResult(it)
        }

    /**
     * Replaces the album, sends the whole new list to uploadAlbum, and refreshes both the
     * thumbnail strip and the pager, because both show imgAlbumList.
     */
    private fun albumActivityResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getParcelableArrayListExtra<AlbumBean>(AnchorMyAlbumActivity.RESULT)?.let { it1 ->
                imgAlbumList.clear()
                imgAlbumList.addAll(it1)
                anchorCvViewModel.uploadAlbum(imgAlbumList)
                imgAlbumAdapter.notifyDataSetChanged()
                vpMyAnchorAlbumAdapter.notifyDataSetChanged()
            }
            anchorCvViewModel.anchorResumeId.value = it.data?.getStringExtra("anchorResumeId")
            it.data?.getStringExtra("anchorResumeSecret")?.let { secret ->
                anchorResumeSecret = secret
            }
        }
    }

    /**
     * The order matters. showType has to be read before anything touches anchorCvViewModel, whose
     * lazy factory captures showType at first access. That access happens at the SCOUT_EDIT_ADD
     * seeding or in initObserve.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()

        showType = intent.getIntExtra("showType", 0)
        anchorResumeId = intent.getStringExtra("anchorResumeId")
        anchorResumeSecret = intent.getStringExtra("anchorResumeSecret")

        scoutId = intent.getStringExtra("scoutId")
        recruitId = intent.getStringExtra("recruitId")
        // The read-only modes are the anchor preview, the scout preview and the agency preview.
        isPreview = showType == 2 || showType == 3 || showType == 5

        // SCOUT_EDIT_ADD has no résumé to fetch. Seeding an empty bean means the details observer
        // added later runs onDetailsLoaded once, so every section is built in its blank edit
        // state.
        if (showType == 6) {
            anchorCvViewModel.anchorCvDetailsLiveData.value = AnchorCvDetailsBean()
        }

        initView(binding)
        initClick(binding)
        initObserve(binding)

        setEnterTransition()
        // Only previews whose tvPreTips is visible (ANCHOR_PREVIEW and SCOUT_PREVIEW after
        // initView; GUILD_PREVIEW hides it) are registered in AnchorCvPreStack. Tapping tvPreTips
        // calls finishActivity on that stack, and onResume of an edit screen calls
        // activityCvPreStackClear.
        if (isPreview) if (binding.tvPreTips.visibility == View.VISIBLE) AnchorCvPreStack.addActivity(this)
    }

    /**
     * Subscribes every observer with this activity as lifecycle owner, then, as its last step,
     * requests the résumé, so the response is never emitted before the observers exist.
     */
    private fun initObserve(binding: ActivityAnchorCvBinding) {
        // Handles the avatar upload started in onActivityResult. The second element of the pair is
        // cast to a list of upload results, and only the first result's ossUrl is sent to
        // updateAvatar.
        ossUploadFileViewModel.uploadImagesLiveData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            (it.second as List<OssUploadResult>?)?.apply {
                if (this.isNotEmpty()) {
                    synchronized(this){
                        anchorCvViewModel.updateAvatar(this[0].ossUrl)
                    }
                }
            }
        }

        ossUploadFileViewModel.errorLiveData.observe(this){
            showCenterToast("上传失败")
        }

        ossUploadFileViewModel.uploadImagesFailLiveData.observe(this) {
            showCenterToast(it.second as String)
        }

        // The result of checkAuth, which resumePromotionTips requests in SCOUT_EDIT when there is
        // no level info. It toggles the row that holds the share button.
        anchorCvViewModel.checkAuthLiveData.observe(this) {
            binding.lineCvTipsBtn.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Keeps the activity field and the loaded bean on the same id. Null values, which the
        // result handlers post when an extra is absent, are ignored.
        anchorCvViewModel.anchorResumeId.observe(this){
            if (it != null) {
                anchorResumeId = it
                anchorCvDetailsBean?.anchorResumeId = it
            }
        }

        anchorCvViewModel.anchorResumeSecret.observe(this){
            if (it != null) {
                anchorResumeSecret = it
            }
        }

        // Every emission rebuilds the sections through onDetailsLoaded, including a null one,
        // which only clears anchorCvDetailsBean.
        anchorCvViewModel.anchorCvDetailsLiveData.observe(this) {
            onDetailsLoaded(binding, it)
        }
        anchorCvViewModel.updateAvatar.observe(this) {
            binding.includedCvUserInfo.ivAvatar.load(it)
        }
        // Clearing the hint removes the placeholder that SCOUT_EDIT_ADD and an empty name set.
        anchorCvViewModel.updateNickname.observe(this) {
            binding.includedCvUserInfo.tvUsername.text = it
            binding.includedCvUserInfo.tvUsername.hint = ""
        }
        // it.first is the userTagList position captured when the wheel dialog opened. The element
        // is rewritten with kind 1, so for example (0, "x") replaces element 0 with (1, "x").
        anchorCvViewModel.updateCareerObjective.observe(this) {
            userTagList[it.first] = Pair(1, it.second)
            userTagAdapter.notifyItemChanged(it.first)
        }
        anchorCvViewModel.updateAnchorExp.observe(this) {
            userTagList[it.first] = Pair(2, it.second)
            userTagAdapter.notifyItemChanged(it.first)
        }
        anchorCvViewModel.updateAnchorEducation.observe(this) {
            userTagList[it.first] = Pair(4, it.second)
            userTagAdapter.notifyItemChanged(it.first)
        }
        // Removes every kind-5 label and appends the new ones at the end, keeping the other tags
        // in their order. For example, [(1,a),(2,b),(5,x),(5,y)] with new labels [p] becomes
        // [(1,a),(2,b),(5,p)]. An empty result leaves no kind-5 entry.
        anchorCvViewModel.updateAnchorLabel.observe(this) {
            val otherTags = userTagList.filter { pair -> pair.first != 5 }
            userTagList.clear()
            userTagList.addAll(otherTags)

            for (i in it.indices) {
                userTagList.add(
                    userTagList.size,
                    Pair(
                        5,
                        it[i].tag
                    )
                )
            }
            userTagAdapter.notifyDataSetChanged()
        }
        anchorCvViewModel.updateAnchorAddress.observe(this) {
            userTagList[it.first] = Pair(3, it.second)
            userTagAdapter.notifyItemChanged(it.first)
        }
        // A null price is ignored. Otherwise it updates the field that cvVerify checks and shows
        // it with the yuan suffix.
        anchorCvViewModel.updateScoutPrice.observe(this) {
            it?.let{
                scoutPrice = it
                binding.includedCvScoutFee.tvSettingFee.text = "${scoutPrice}元"
            }
        }
        // Flips the local flag on any emission, whatever the emitted value is, and redraws the
        // icon from the flag.
        anchorCvViewModel.guildCollect.observe(this) {
            isGuildCollect = !isGuildCollect
            setGuildCollectState(binding,isGuildCollect)
        }
        anchorCvViewModel.errorLiveData.observe(this) {
            showCenterToast(it.second)
        }
        // Any successful unbind hides the scout-recommendation banner set up in scoutBindSetting.
        myScoutViewModel.myScoutBindLiveData.observe(this){
            binding.tvBindScoutTips.visibility = View.GONE
        }

        myScoutViewModel.errorLiveData.observe(this) {
            showCenterToast(it.second)
        }
        // Passes isPreview and recruitId with the id, so the view model can choose the preview or
        // agency request.
        if (showType != SCOUT_EDIT_ADD) anchorCvViewModel.anchorCvDetail(anchorResumeId,isPreview,recruitId)
    }

    /**
     * Rebuilds every section from one bean. Each builder replaces its shared list and adapter, so
     * the builders must run in this order: the album before the pager, and the user info before
     * the tag clicks can work.
     */
    private fun onDetailsLoaded(
        binding: ActivityAnchorCvBinding,
        data: AnchorCvDetailsBean?,
    ) {
        anchorCvDetailsBean = data
        anchorCvDetailsBean?.let {
            binding.lineGuildMenu.visibility = if (showType == GUILD_PREVIEW) View.VISIBLE else View.GONE
            // When there are no photos or videos, the add-media placeholder is shown instead.
            binding.includedAddCvImg.root.visibility = if (it.albumList.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Assigned before rcyPhotoAlbum so that the strip adapter is built on the loaded album
            // and not on the empty initial list.
            it.albumList?.let { albumList -> imgAlbumList = albumList }
            rcyPhotoAlbum(binding)
            vpAlbumPre(binding)
            setUserInfo(binding.includedCvUserInfo, it)
            livePlatformData(binding.includedCvLivePlatformData, it)
            anchorIntroduce(binding.includedCvIntroduce, it.selfIntroduction ?: "")
            userHonor(binding.includedCvHonor, it.personalHonorList ?: ArrayList())
            scoutFeeSettings(binding.includedCvScoutFee, it.scoutRelation)
            scoutBindSetting(binding, it.scoutRelation)

            // In GUILD_PREVIEW the local collect flag is seeded from the bean, so later
            // guildCollect toggles start from the server state.
            if (showType == GUILD_PREVIEW) {
                isGuildCollect = data?.collect ?: false
                binding.lineGuildMenu.visibility = View.VISIBLE
                setGuildCollectState(binding,data?.collect ?: false)
            }

            // Runs after the sections so the tips row it may show reflects the loaded level info.
            resumePromotionTips(it.levelInfo)

            if (showType == GUILD_PREVIEW) {
                // The fee line appears only for résumés whose creator is the scout identity. A
                // null scoutPrice shows as 0.
                if (it.creator == UserIdentityType.SCOUT.name) {
                    binding.includedCvUserInfo.tvScoutFeeShow.visibility = View.VISIBLE
                    binding.includedCvUserInfo.tvScoutFeeShow.text = "星探费 " + (it.scoutPrice?.toInt() ?: 0) + "元"
                }
            }
        }
    }

    /**
     * Takes one of two branches. With no level info in SCOUT_EDIT, it asks the view model to check
     * authorization. With level info in ANCHOR_EDIT, it shows the level text and turns
     * btnRealNameInvite into a button that opens the optimization suggestion dialog. initClick
     * only binds that button in the scout modes, so the two handlers never apply to the same
     * screen.
     */
    private fun resumePromotionTips(levelInfo: AnchorResumeLevelInfo?) {
        if (levelInfo == null) {
            if (showType == SCOUT_EDIT) {
                anchorCvViewModel.checkAuth(anchorResumeId)
            }
        } else if (showType == ANCHOR_EDIT){
            with(binding) {
                lineCvTipsBtn.visibility = View.VISIBLE
                btnRealNameInvite.text = "提升\n简历"
                tvCvUpTips.visibility = View.VISIBLE
                ivCvUpTips.visibility = View.VISIBLE
                tvCvUpTips.text = levelInfo.levelStr
                btnRealNameInvite.setOnClickListener {
                    NotifyDialog.newInstance(
                        supportFragmentManager,
                        "简历提升建议",
                        levelInfo.optimizationSuggestion ?: "",
                        "", "我知道了") {
                    }
                }
            }
            // Emits a single 0 in lifecycleScope and passes it to activityCollect.
            lifecycleScope.launch {
                flow {
                    emit(0)
                }.collect {
                    activityCollect(it)
                }
            }
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height before it is placed above the text.
     */
    private fun setGuildCollectState(binding: ActivityAnchorCvBinding, collect: Boolean) {
        with (binding) {
            val drawable = ResourcesCompat.getDrawable(
                resources,
                if (collect) R.drawable.ic_collect_fill else R.drawable.ic_cv_collect_grey,
                null
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth,drawable.minimumHeight)
            btnCollect.setCompoundDrawables(null,drawable,null,null)
        }
    }

    private fun activityCollect(value: Int) {

    }

    /**
     * Plays with the scene-transition bundle from openTransition; the content slides in from the
     * top over 500 ms.
     */
    private fun setEnterTransition() {
        val enterTransition = Slide(Gravity.TOP)
        enterTransition.duration = 500
        this.window.enterTransition = enterTransition
    }

    /**
     * Sets the chrome for each mode. The edit modes show the preview button, and the previews hide
     * the edit arrows. GUILD_PREVIEW also swaps the close icon for a back icon and shows the
     * report button.
     */
    private fun initView(binding: ActivityAnchorCvBinding) {
        when (showType) {
            ANCHOR_EDIT, SCOUT_EDIT, SCOUT_EDIT_ADD -> {
                binding.tvPreCv.visibility = View.VISIBLE
                binding.tvPreTips.visibility = View.GONE
                // Only SCOUT_EDIT_ADD shows the share row from the start. In the other edit modes
                // it appears later, through checkAuth or level info.
                binding.lineCvTipsBtn.visibility = if (showType == SCOUT_EDIT_ADD) View.VISIBLE else View.GONE
                if (showType == SCOUT_EDIT_ADD) {
                    binding.includedCvUserInfo.tvUsername.hint = "请输入昵称"
                    binding.includedCvUserInfo.tvUsername.setHintTextColor(Color.parseColor("#BBBBBB"))
                }
                showScoutState(binding)
            }
            ANCHOR_PREVIEW, SCOUT_PREVIEW -> {
                binding.tvPreCv.visibility = View.GONE
                binding.tvPreTips.visibility = View.VISIBLE
                hidePreStateView(binding)
            }
            GUILD_PREVIEW -> {
                binding.ivCloseCv.setImageResource(R.drawable.ic_back_white)
                binding.ivGuildReport.visibility = View.VISIBLE
                binding.tvPreCv.visibility = View.GONE
                binding.tvPreTips.visibility = View.GONE
                hidePreStateView(binding)
            }
        }
    }

    /**
     * The scout-fee section exists only in the two scout edit modes.
     */
    private fun showScoutState(binding: ActivityAnchorCvBinding) {
        val isShowScout = showType == SCOUT_EDIT || showType == SCOUT_EDIT_ADD
        binding.includedCvScoutFee.root.visibility = if (isShowScout) View.VISIBLE else View.GONE
    }

    private fun hidePreStateView(binding: ActivityAnchorCvBinding) {
        binding.includedCvUserInfo.tvEditAvatar.visibility = View.GONE
        binding.includedCvUserInfo.ivEditUsername.visibility = View.GONE
        binding.includedCvLivePlatformData.ivArrowLivePlatform.visibility = View.GONE
        binding.includedCvScoutFee.ivArrowFee.visibility = View.GONE
        binding.includedCvIntroduce.ivArrowIntroduce.visibility = View.GONE
        binding.includedCvHonor.ivArrowHonor.visibility = View.GONE
    }

    /**
     * Binds the listeners once. Most handlers read the current state (anchorCvDetailsBean,
     * showType, anchorResumeId) when they run, not when they are bound.
     */
    private fun initClick(binding: ActivityAnchorCvBinding) {
        binding.vpMyAnchorAlbum.setOnClickListener {
            openAnchorAlbum(this)
        }
        binding.tvPreCv.setOnClickListener {
            if (anchorCvDetailsBean == null) {
                showCenterToast("请完善简历")
                return@setOnClickListener
            }
            // cvVerify with its default isGoto=true shows a toast for the first missing item and
            // may open its editor. A true result blocks the preview.
            if (cvVerify(anchorCvDetailsBean,this)) return@setOnClickListener

            // The preview is opened as a new instance with this screen's id and scoutId, and GUILD
            // and the preview modes do nothing here.
            when (showType) {
                ANCHOR_EDIT -> {
                    open(this, ANCHOR_PREVIEW, anchorResumeId, scoutId,null)
                }
                SCOUT_EDIT, SCOUT_EDIT_ADD -> open(this, SCOUT_PREVIEW, anchorResumeId, scoutId,null)
                else -> {

                }
            }
        }

        // Same gate as the back key. First the completeness warning, then the real-name prompt;
        // either one shows a dialog whose left button finishes the screen.
        binding.ivCloseCv.setOnClickListener {
            if (verifyCvComplete(this)) return@setOnClickListener
            if (noticeAnchorAnth(this)) return@setOnClickListener
            finish()
        }
        binding.tvPreTips.setOnClickListener {
            AnchorCvPreStack.finishActivity()
        }
        binding.btnCollect.setOnClickListener {
            // Sends the requested new state, the inverse of the local flag. The flag itself only
            // changes when guildCollect emits.
            anchorCvViewModel.guildCollect(!isGuildCollect,anchorResumeId)
        }
        binding.btnCommunication.setOnClickListener {
            //代理主动联系
            val resumeId = anchorCvViewModel.anchorResumeId.value ?: return@setOnClickListener
            // Checks the résumé first, then creates a chat session using the user identity,
            // recruitId and the résumé's creator, and opens the session page with the id it
            // receives.
            anchorCvViewModel.fetchAnchorResumeDetailPassCheck(resumeId) {
                anchorCvViewModel.createSession(resumeId, SpUtil.getInstance().userIDType.orEmpty(), recruitId, anchorCvDetailsBean?.creator) { sessionId ->
                    WebViewActivity.startActivitySessionRecord(this, sessionId)
                }
            }
        }

        binding.ivGuildReport.setOnClickListener {
            WebViewActivity.startActivityComplaintsHandling(this)
        }

        // Sharing exists only in the scout edit modes and requires a complete résumé. The first
        // album item chooses the image: type 1 uses its url, any other type uses coverImg. With no
        // album, a bundled drawable is used.
        if (showType == SCOUT_EDIT || showType == SCOUT_EDIT_ADD) {
            binding.btnRealNameInvite.setOnClickListener {
                if (anchorCvDetailsBean == null) return@setOnClickListener
                if (cvVerify(anchorCvDetailsBean, this)) return@setOnClickListener
                val it = anchorCvDetailsBean?.albumList
                if (it.isNullOrEmpty()) {
                    //邀请小程序
                    getShareBitmap(this, R.drawable.ic_share_wx_mini_program) {
                    }
                } else {
                    val type = it[0].type
                    getShareBitmap(this, if (type == 1) it[0].url else it[0].coverImg) {
                    }
                }
            }
        }
    }

    /**
     * Applies only to ANCHOR_EDIT when stored user info has status 0. It shows a dialog whose
     * right button starts real-person auth and whose left button finishes. Returning true stops
     * the caller from finishing right away.
     */
    private fun noticeAnchorAnth(anchorCvActivity: AnchorCvActivity): Boolean {
        if (showType == ANCHOR_EDIT) {
            val loginSuccess = SpUtil.getInstance().userInfo
            if (loginSuccess != null) {
                if (loginSuccess.status == 0) {
                    NotifyNoTitleDialog.newInstance(
                        supportFragmentManager,
                        "简历需要完成实名才能进行投递，是否去实名？",
                        "下次再说",
                        "去实名"
                    ){
                        RealPersonAuthActivity.realPersonAuth(anchorCvActivity, startActivityLauncher)
                    }.setLeftBtnClick { anchorCvActivity.finish() }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Calls cvVerify with isGoto=false, so no toast or editor appears. Any gap shows the exit
     * warning instead, and only in ANCHOR_EDIT.
     */
    private fun verifyCvComplete(anchorCvActivity: AnchorCvActivity): Boolean {
        if (showType == ANCHOR_EDIT) {
            if (cvVerify(anchorCvDetailsBean,this,false)) {
                NotifyNoTitleDialog.newInstance(
                    supportFragmentManager,
                    "你的主播简历还没完善哦，确定退出吗？",
                    "下次再说",
                    "继续优化"
                ) {

                }.setLeftBtnClick { anchorCvActivity.finish() }
                return true
            }
        }
        return false
    }

    private fun openAnchorAlbum(anchorCvActivity: AnchorCvActivity) {
        AnchorMyAlbumActivity.open(anchorCvActivity, showType, anchorResumeId, albumActivityLauncher, imgAlbumList)
    }

    /**
     * Checks in a fixed order and stops at the first gap: album, avatar, nickname, intention,
     * experience, labels, platforms, then the scout fee. It returns true when something is
     * missing. With isGoto true it shows a toast and, where one exists, opens the matching editor.
     */
    private fun cvVerify(data: AnchorCvDetailsBean?, anchorCvActivity: AnchorCvActivity, isGoto: Boolean = true): Boolean {
        if (data?.albumList.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请上传照片/视频")
                openAnchorAlbum(this)
            }
            return true
        }
        if (data?.avatar.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请上传头像")
            }
            return true
        }
        if (data?.anchorName.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请填写昵称")
                modifyNickname(anchorCvDetailsBean)
            }
            return true
        }
        if (data?.anchorIntentionStr.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请填写合作意向")
                // The editor opens at the position of the first tag of that kind. If no such tag
                // is in the list, only the toast appears.
                val index = userTagList.indexOfFirst { it.first == 1 }
                if (index != -1) addIntention(index)
            }
            return true
        }
        if (data?.experienceStr.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请填写直播经验")
                val index = userTagList.indexOfFirst { it.first == 2 }
                if (index != -1) addLiveExp(index)
            }
            return true
        }
        if (data?.tagList.isNullOrEmpty()) {
            if (isGoto) {
                anchorCvActivity.showCenterToast("请添加个人标签")
                addSelfLabel()
            }
            return true
        }
        // An empty platform list counts as missing unless the bean says live is false. A null bean
        // makes `live != false` true, so it is required.
        if (livePlatformList.isEmpty() && anchorCvDetailsBean?.live != false){
            if (isGoto) {
                anchorCvActivity.showCenterToast("请添加直播平台")
            }
            return true
        }
        // This check shows its toast whatever isGoto is. verifyCvComplete, the only caller passing
        // false, only runs in ANCHOR_EDIT, where this branch is never reached.
        if (showType == SCOUT_EDIT_ADD || showType == SCOUT_EDIT) {
            if (scoutPrice == null || scoutPrice == 0) {
                anchorCvActivity.showCenterToast("请设置星探费")
                return true
            }
        }
        return false
    }

    /**
     * Fills the platform section from the bean. In preview with no platforms the section is hidden
     * and no adapter or click handler is set. A bean with live=false has its list emptied for
     * display.
     */
    private fun livePlatformData(
        binding: IncludeAnchorCvLivePlatformBinding,
        anchorCvDetailsBean: AnchorCvDetailsBean,
    ) {
        livePlatformList = anchorCvDetailsBean.platformList ?: ArrayList()
        val empty = livePlatformList.isEmpty()
        val hideLive = isPreview && empty
        binding.root.visibility = if (hideLive) View.GONE else View.VISIBLE
        if (hideLive) return
        binding.tvPlatformEmptyTips.visibility = if (empty && anchorCvDetailsBean.live) View.VISIBLE else View.GONE
        if (anchorCvDetailsBean.live.not()) livePlatformList.clear()
        binding.rcyAnchorCvLivePlatformData.visibility = if (empty && anchorCvDetailsBean.live) View.GONE else View.VISIBLE
        livePlatformAdapter = AnchorCvLivePlatformAdapter(this, livePlatformList)
        // Adds 6dp to the right of each platform chip in the flex layout.
        binding.rcyAnchorCvLivePlatformData.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = getDp(6)
            }
        })
        binding.rcyAnchorCvLivePlatformData.layoutManager = FlexboxLayoutManager(this)
        binding.rcyAnchorCvLivePlatformData.adapter = livePlatformAdapter
        binding.root.setOnClickListener {
            if (isPreview) return@setOnClickListener
            AnchorLivePlatformSettingActivity.open(this, showType,anchorResumeId,platformActivityLauncher)
        }
    }

    /**
     * In preview, an empty introduction hides the section, and a non-empty one is shown without a
     * hint or click handler. In edit, the hint wording depends on whether the anchor or a scout is
     * editing.
     */
    private fun anchorIntroduce(binding: IncludeAnchorCvIntroduceBinding, content: String) {
        introduceStr = content
        val hideIntroduce = isPreview && content.isEmpty()
        binding.root.visibility = if (hideIntroduce) View.GONE else View.VISIBLE
        if (hideIntroduce) return
        binding.tvIntroduceContent.text = introduceStr
        if (isPreview) return
        binding.tvIntroduceContent.hint = if (showType == ANCHOR_EDIT) "简单介绍下自己吧" else "简单地介绍下主播吧"
        binding.root.setOnClickListener {
            AddCvIntroductionActivity.open(this, showType,anchorResumeId,introduceActivityLauncher,introduceStr)
        }
    }

    /**
     * userHonorList is assigned the same object as personalHonorList. honorActivityResult refills
     * that object, so the click handler below passes the current honors to the editor.
     */
    private fun userHonor(binding: IncludeAnchorCvHonorBinding, personalHonorList: ArrayList<String>) {
        userHonorList = personalHonorList
        val hideHonor = isPreview && personalHonorList.isEmpty()
        binding.root.visibility = if (hideHonor) View.GONE else View.VISIBLE
        if (hideHonor) return
        binding.tvHonorEmptyTips.visibility = if (userHonorList.isEmpty()) View.VISIBLE else View.GONE
        honorAdapter = AnchorCvUserHonorAdapter(this, userHonorList)
        binding.rcyAnchorCvHonor.layoutManager = LinearLayoutManager(this)
        binding.rcyAnchorCvHonor.adapter = honorAdapter
        if (isPreview) return
        binding.root.setOnClickListener {
            AnchorCvAddHonorActivity.open(this, showType,anchorResumeId,honorActivityLauncher,personalHonorList)
        }
    }

    /**
     * Builds userTagList from the bean. In edit modes, kinds 1–4 are always added, even when
     * empty, so they sit at positions 0–3. In preview only the non-empty ones are added. Labels
     * follow as kind 5, or as a single empty kind-5 placeholder in edit mode so there is something
     * to tap.
     */
    private fun setUserInfo(binding: IncludeAnchorCvUserInfoBinding, data: AnchorCvDetailsBean) {
        if (getPreviewIsShowUserTag(data.anchorIntentionStr ?: "")) userTagList.add(Pair(1, data.anchorIntentionStr))
        if (getPreviewIsShowUserTag(data.experienceStr ?: "")) userTagList.add(Pair(2, data.experienceStr))
        if (getPreviewIsShowUserTag(data.region ?: "")) userTagList.add(Pair(3, data.region))
        if (getPreviewIsShowUserTag(data.educationStr ?: "")) userTagList.add(Pair(4, data.educationStr))
        val tagList = data.tagList
        if (!tagList.isNullOrEmpty()) {
            for (i in tagList.indices) {
                userTagList.add(Pair(5,tagList[i].tag))
            }
        } else if (isPreview.not()){
            userTagList.add(Pair(5, ""))
        }
        userTagAdapter = AnchorCvUserTagAdapter(this, userTagList)

        // Gender 1 and 2 pick an icon; any other value leaves the layout's default image.
        if (data.gender == 1) {
            binding.ivUserSex.setImageResource(R.drawable.ic_scout_my_anchor_man)
        } else if (data.gender == 2) {
            binding.ivUserSex.setImageResource(R.drawable.ic_scout_my_anchor_woman)
        }

        binding.ivAvatar.load(data.avatar) {
            transformations(CircleCropTransformation())
            error(R.drawable.ic_placeholder_avatar)
            placeholder(R.drawable.ic_placeholder_avatar)
        }
        binding.tvEditAvatar.visibility = if (isPreview) View.GONE else View.VISIBLE
        binding.ivEditUsername.visibility = if (isPreview) View.GONE else View.VISIBLE
        binding.tvEditAvatar.background.level = 2727
        binding.tvUsername.text = data.anchorName
        if (data.anchorName.isNullOrEmpty()) {
            binding.tvUsername.hint = "请输入昵称"
        }
        binding.rcyAnchorCvUserInfo.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Fills in only the offsets that are still zero, giving 8dp gaps below and to the
                // right of each tag.
                if (outRect.bottom == 0) outRect.bottom = getDp(8)
                if (outRect.right == 0) outRect.right = getDp(8)
            }
        })
        binding.rcyAnchorCvUserInfo.layoutManager = FlexboxLayoutManager(this)
        binding.rcyAnchorCvUserInfo.adapter = userTagAdapter
        // Routes a tap by the tag's kind to its editor, passing the position so the matching
        // observer can replace that exact element. In preview, taps are ignored.
        userTagAdapter.setItemClickListener { itemView, position ->
            if (isPreview) return@setItemClickListener
            val item = userTagList[position]
            when (item.first) {
                1 -> addIntention(position)
                2 -> addLiveExp(position)
                3 -> {
                    // Sends the province id, city addressId and a display string joined by a
                    // space; for example, names A and B give "A B". Missing ids become empty
                    // strings.
                    CityPickerBottomDialog.show(supportFragmentManager) { province, city ->
                        anchorCvViewModel.updateAnchorAddress(Triple(province.id ?: "", city.addressId ?: "", "${province.name} ${city.addressName}"), position)
                    }
                }
                4 -> {
                    WheelAnchorTagDialog.show(supportFragmentManager,4){
                        anchorCvViewModel.updateAnchorEducation(it, position)
                    }
                }
                5 -> addSelfLabel()
            }
        }
        binding.tvEditAvatar.setOnClickListener {
            setUserInfoAvatar()
        }
        binding.ivEditUsername.setOnClickListener {
            anchorCvDetailsBean?.let { modifyNickname(it) }
        }
    }

    /**
     * Opens the gallery for one image, crops it to a square with UCrop, and returns the result
     * through onActivityResult with request code 1001. hasPermissions always returns false, so the
     * selector asks for access through requestPermission each time. That method reports
     * PermissionRequestUtils' granted or denied outcome back through call.onCall.
     */
    private fun setUserInfoAvatar() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isCameraRotateImage(true)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener
                ) {
                    PermissionRequestUtils.requestMediaStorePermission(MediaType.MEDIA_IMAGE,fragment,{
                        call.onCall(permissionArray, true)
                    },{
                        call.onCall(permissionArray, false)
                    })
                }
                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean = false
            })
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->

                val uCrop: UCrop = UCrop
                    .of(srcUri, destinationUri, dataSource)
                    .withAspectRatio(1f,1f)

                uCrop.start(fragment.requireActivity(), fragment, requestCode)

            }
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(1001)

    }

    /**
     * The dialog starts from the current name. The view updates only through the updateNickname
     * observer, not here.
     */
    private fun modifyNickname(it: AnchorCvDetailsBean?) {
        InputDialog.show(
            supportFragmentManager,
            "修改昵称",
            it?.anchorName ?: "",
            "请输入昵称",
            10
        ) {
            anchorCvViewModel.updateNickname(it)
        }
    }

    /**
     * A null dialog result is ignored. A non-null one replaces all kind-5 tags through the
     * updateAnchorLabel observer.
     */
    private fun addSelfLabel() {
        AnchorCvSelfLabelDialog.show(supportFragmentManager){
            it?.let { it1 -> anchorCvViewModel.updateAnchorLabel(it1) }
        }
    }

    private fun addLiveExp(position: Int) {
        WheelAnchorTagDialog.show(supportFragmentManager,2) {
            it?.let { it1 -> anchorCvViewModel.updateAnchorExp(it1,position) }
        }
    }

    private fun addIntention(position: Int) {
        WheelAnchorTagDialog.show(supportFragmentManager,1) {
            it?.let { it1 -> anchorCvViewModel.updateCareerObjective(it1,position) }
        }
    }

    /**
     * The dialog's starting value comes from the bean's scoutPrice, while the display and cvVerify
     * use the scoutPrice field. A price of null or 0 leaves the default fee text. In preview, no
     * click handler is bound.
     */
    private fun scoutFeeSettings(binding: IncludeAnchorCvScoutFeeBinding, scoutRelation: AnchorCvScoutRelation?) {
        binding.root.visibility = if (showType == SCOUT_EDIT || showType == SCOUT_EDIT_ADD) View.VISIBLE else View.GONE
        if (scoutRelation != null) {
            scoutPrice = scoutRelation.scoutPrice
            if (scoutPrice != null && scoutPrice != 0) {
                binding.tvSettingFee.text = "${scoutPrice}元"
            }
        }
        if (isPreview) return
        binding.root.setOnClickListener {
            ModifyScoutFeeDialog.newInstance(
                supportFragmentManager,
                anchorCvDetailsBean?.scoutPrice?.toInt() ?: 0,
                {
                    anchorCvViewModel.updateScoutPrice(anchorResumeId, scoutId, it)
                }){

            }
        }
    }

    /**
     * Only anchor screens show the scout banner, and only for relations with status 1. A protected
     * relation shows plain text with the scout's name and end time. Otherwise the text is HTML
     * with a link that textHtmlClick turns into an unbind action.
     */
    private fun scoutBindSetting(binding: ActivityAnchorCvBinding, scoutRelation: AnchorCvScoutRelation?) {

        if (showType == ANCHOR_EDIT || showType == ANCHOR_PREVIEW) {
            if (scoutRelation != null) {
                // Stores scoutId for every relation found, so unBindScout and the preview launch
                // use it.
                scoutId = scoutRelation.scoutId
                if (scoutRelation.status == 1) {
                    binding.tvBindScoutTips.visibility = View.VISIBLE
                    if (scoutRelation.protect) {
                        binding.tvBindScoutTips.text = "当前处于星探推荐期，个人简历仅支持通过星探投递\n星探${scoutRelation.scoutName}将为您服务至 ${scoutRelation.endTime}"
                    } else {
                        binding.tvBindScoutTips.text = Html.fromHtml("当前处于星探推荐期，个人简历仅支持通过星探投递<br/>${scoutRelation.scoutName}正在为您服务  <a href=\"UserAgreement\" style=\"color: #5BA6FE;\">点我解绑</a>")
                        textHtmlClick(this,binding.tvBindScoutTips)
                        binding.tvBindScoutTips.setHighlightColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    /**
     * Swiping is disabled, so the pager changes page only when a thumbnail in the strip is tapped.
     */
    private fun vpAlbumPre(binding: ActivityAnchorCvBinding) {
        binding.vpMyAnchorAlbum.isUserInputEnabled = false
        binding.vpMyAnchorAlbum.adapter = vpMyAnchorAlbumAdapter
    }

    /**照片相册初始化*/
    private fun rcyPhotoAlbum(binding: ActivityAnchorCvBinding) {
        // Gives the first thumbnail 16dp on the left and every other one 4dp. The position equal
        // to imgAlbumList.size also gets 6dp on the right. With 3 albums, that is position 3.
        binding.rcyAnchorCvPhotoAlbum.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val layoutManager = parent.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val item = layoutManager.getPosition(view)
                    if (item == 0) {
                        outRect.left = getDp(16)
                    } else {
                        outRect.left = getDp(4)
                    }
                    if (item == imgAlbumList.size) outRect.right = getDp(6)
                }
            }
        })
        imgAlbumAdapter = AnchorCVPhotoAlbumAdapter(showType ,anchorResumeId,this, albumActivityLauncher,imgAlbumList)
        // A tap selects the item, lets the adapter open the album screen, and moves the pager to
        // the same position.
        imgAlbumAdapter.setItemClickListener { itemView, position ->
            imgAlbumAdapter.selectItem(position)
            imgAlbumAdapter.enterMyAlbum(this, position)
            switchVpItem(binding,position)
        }
        binding.rcyAnchorCvPhotoAlbum.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.rcyAnchorCvPhotoAlbum.adapter = imgAlbumAdapter
    }

    /**
     * Parsed as (isPreview && non-empty) || !isPreview, so edit mode keeps every tag and preview
     * keeps only filled ones.
     */
    private fun getPreviewIsShowUserTag(tag: String) : Boolean = isPreview && tag.isNotEmpty() || !isPreview

    /**
     * Created during construction, before onCreate; vpAlbumPre then attaches it to the pager.
     */
    private val vpMyAnchorAlbumAdapter = VpMyAnchorAlbumAdapter(this)

    private fun switchVpItem(binding: ActivityAnchorCvBinding,position: Int) {
        // The position equal to imgAlbumList.size has no pager page, so the pager is left where it
        // is.
        if (position == imgAlbumList.size) return
        binding.vpMyAnchorAlbum.setCurrentItem(position,false)
    }

    /**
     * Turns each link that Html.fromHtml produced into a ClickableSpan that asks for confirmation
     * and then unbinds the scout. clearSpans on the copy removes the original URLSpans, so a tap
     * never reaches URL handling. The LinkMovementMethod is what makes the spans respond to taps.
     */
    private fun textHtmlClick(context: Context, tv: TextView) {
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = tv.text
        if (text is Spannable) {
            val end = text.length
            val sp = text as Spannable
            val urls: Array<URLSpan> = sp.getSpans(0, end, URLSpan::class.java)
            val style = SpannableStringBuilder(text)
            style.clearSpans()
            for (url in urls) {
                val myURLSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NotifyNoTitleDialog.newInstance(
                            supportFragmentManager,
                            "解绑将无法享受星探服务，是否确认解绑？",
                            "取消",
                            "确认"
                        ) {
                            myScoutViewModel.unBindScout(scoutId)
                        }
                    }

                    // Draws the link in the same blue as the HTML style, with an underline,
                    // because the original span styling was cleared.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#5BA6FE")
                        ds.isUnderlineText = true
                    }
                }
                // Placed on the exact range of the original link, with the start exclusive and the
                // end inclusive.
                style.setSpan(
                    myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            tv.text = style
        }
    }

    /**
     * Scoped to this activity through its ViewModelProvider; the factory receives the activity.
     */
    private val ossUploadFileViewModel : OssUploadFileViewModel by lazy {
        ViewModelProvider(this,OssUploadFileViewModel.ViewModeFactory(this)).get(OssUploadFileViewModel::class.java)
    }
    val anchorCvViewModel : AnchorCvViewModel by lazy {
        // The factory captures showType when first accessed, so this must not be touched before
        // onCreate reads the extra.
        ViewModelProvider(this,AnchorCvViewModel.ViewModeFactory(showType)).get(AnchorCvViewModel::class.java)
    }

    val myScoutViewModel : MyScoutViewModel by lazy {
        ViewModelProvider(this).get(MyScoutViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Edit screens call activityCvPreStackClear each time they come back to the front, and
        // preview screens never do.
        if (!isPreview) AnchorCvPreStack.activityCvPreStackClear()
    }

    /**
     * Uses the same gates as the close button, so back only leaves once both the completeness and
     * the real-name checks pass.
     */
    override fun onBackPressed() {
        if (verifyCvComplete(this)) return
        if (noticeAnchorAnth(this)) return
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Matches forResult(1001) in setUserInfoAvatar. The cropped file at cutPath of the
                // first selection is uploaded with the same tag, and the upload observer in
                // initObserve turns the result into an avatar update.
                1001 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList?.isNotEmpty() == true) ossUploadFileViewModel.uploadFile(this,arrayListOf(File(selectList[0].cutPath)),1001)
                }
            }
        }
    }
}
