/*
 * Hosts an X5 web view that loads an H5 page and gives that page native features through a bridge
 * of named handlers. onViewCreated prepares the layout, settings and user agent, registers the
 * handlers off the main thread, and only then loads the page on the main thread. Page requests for
 * pictures, videos, files, audio, location, payment, sharing and navigation start pickers,
 * permission prompts or other activities. Their results come back through onActivityResult, the
 * upload ViewModel's LiveData or the AMap listener, and are pushed to the page with callHandler
 * under names such as returnImage or returnLocation. The fields uploadFilePermission and
 * videoDuration carry a request's settings over to its later result, and the web view is paused,
 * resumed and destroyed along with the fragment's lifecycle.
 */
package com.yj.huojiao.modules.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.dylanc.activityresult.launcher.AppDetailsSettingsLauncher
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.callbacks.Callback0
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.util.UriUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.we.convertdemo.Convert
import com.yalantis.ucrop.UCrop
import com.yj.huojiao.R
import com.yj.huojiao.base.App
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.base.view.statelayout.StateLayout
import com.yj.huojiao.databinding.FragmentWebViewBinding
import com.yj.huojiao.dialog.TrialVoiceDialog
import com.yj.huojiao.dialog.VoiceRecorderDialog
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.http.bean.JumpUrlBean
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.anchor.AnchorMyAlbumActivity
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.modules.guild.GuildAlbumActivity
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.pay.PayUtils
import com.yj.huojiao.utils.FileUtils
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.MMKVUtils
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.PermissionsUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.VersionUtils
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.getShareBitmap
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.showDialog
import com.yj.huojiao.utils.visible
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.view.voice.AudioFormat
import com.yj.huojiao.webview.bridge.DefaultHandler
import com.yj.huojiao.webview.client.JsX5WebViewClient
import com.yj.huojiao.webview.inter.CallBackFunction
import com.yj.huojiao.webview.inter.InterWebListener
import com.yj.huojiao.webview.utils.OkHttpUtils
import com.yj.huojiao.webview.utils.WebFileUtils
import com.yj.huojiao.webview.view.X5WebView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Besides being a fragment, the class is registered with AlbumModifyNotice in onViewCreated, so
 * album edits made elsewhere arrive in anchorAlbumModify. As the AMapLocationListener it receives
 * the fixes that initLocation starts in onLocationChanged.
 */
class WebViewFragment : BaseFragment(), AlbumModifyNotice.AnchorAlbumModify, AMapLocationListener {

    /**
     * Assigned in onCreateView and then used by the lifecycle methods, the bridge handlers and the
     * result paths; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentWebViewBinding
    /**
     * Read from the PARAM_URl argument in onCreate and null when that argument is absent;
     * addUserAgent compares its host with HostConstants.h5Host to decide whether the login token
     * is added.
     */
    internal var url: String? = null
    private var mTransparent: Boolean = false
    /**
     * Kept in a field so that onDestroyView can remove the same listener instance that
     * onViewCreated added to the view tree observer.
     */
    private var customGlobalLayoutListener: CustomGlobalLayoutListener? = null
    private lateinit var stateLayout: StateLayout
    /**
     * Only initLocation assigns a client, and it builds a new one on every call; onDetach stops
     * and destroys the current client and then clears the field.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Set from the selected video in onActivityResult before the upload starts, so that the
     * uploadVideoLiveData observer can report the clip's duration together with the uploaded URL.
     */
    private var videoDuration: Long = 0

    /**
     * Lazy, so ViewModelProvider runs only on first use; by then the fragment is attached, which
     * requireActivity inside the factory call needs.
     */
    private val ossUploadFileViewModel by lazy {
        ViewModelProvider(this, OssUploadFileViewModel.ViewModeFactory(requireActivity()))
            .get(OssUploadFileViewModel::class.java)
    }

    /**
     * The "logout" bridge handler calls logout on this ViewModel, and the logoutLiveData observer
     * in onViewCreated does the navigation that follows.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Shared by the picker handlers and onActivityResult. Each picker handler resets it to COMMON
     * and may then replace it with the page's "uploadPrivate" value; the upload started in
     * onActivityResult reads it. Because there is only one field, a second picker request made
     * before the first returns overwrites the first one's value.
     */
    private var uploadFilePermission = "COMMON"

    /**
     * Created as a field initializer so that it exists while the fragment is being constructed;
     * the Activity Result API requires launchers to be registered before the fragment reaches the
     * started state.
     */
    private val requestPermissionLauncher = RequestPermissionLauncher(this)

    /**
     * Holds the running Alipay task so that onDetach can cancel it.
     */
    private var aliPayAsyncTask: AsyncTask<PayTask, Int, Map<String?, String?>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was not built through newInstance, arguments is null, so url stays
        // null and mTransparent stays false.
        arguments?.let {
            url = it.getString(PARAM_URl)
            mTransparent = it.getBoolean(PARAM_BACKGROUND_TRANSPARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidBug5497Workaround.assistActivity(requireActivity())
        customGlobalLayoutListener = CustomGlobalLayoutListener(requireContext(), binding.x5WebView, binding.x5WebView)
        binding.x5WebView.viewTreeObserver.addOnGlobalLayoutListener(customGlobalLayoutListener)
        // The loading overlay is visible from the start; interWebListener hides it once progress
        // reaches 100 or when hindProgressBar is called.
        binding.loadingLayout.root.visible()

        // Wraps the web view with webview_loading_layout_error as its error layout;
        // interWebListener calls showError on it when error type 1001 is reported.
        stateLayout = StateLayout(requireContext())
            .config(null, null, R.layout.webview_loading_layout_error)
            .wrap(binding.x5WebView)

        initView()
        initWebSetting()
        // The handlers are registered on the IO dispatcher, and the code then switches to Main to
        // load the page. withContext starts only after initWebViewBridge has returned, so every
        // handler exists before loading begins and early calls from the page find their handler.
        lifecycleScope.launch(Dispatchers.IO) {
            initWebViewBridge()
            withContext(Dispatchers.Main) {
                loadWebViewPage(binding, this@WebViewFragment)
            }
        }
        // Each emitted pair holds a request code and the uploaded items. The code decides which
        // page handler receives the result, which lets gallery images, camera photos and cropped
        // images share one LiveData.
        ossUploadFileViewModel.uploadImagesLiveData.observe(viewLifecycleOwner) { pair ->
            when (pair.first) {
                UPLOAD_IMAGE_REQUEST -> {
                    pair.second?.let { list ->
                        synchronized(list) {
                            list.sortedWith(Comparator { left, right ->
                                when {
                                    left.uploadOrder < right.uploadOrder -> 1
                                    left.uploadOrder > right.uploadOrder -> -1
                                    else -> 0
                                }
                            })
                            val urlList = list.map { v ->
                                v.ossUrl
                            }
                            binding.x5WebView.callHandler(
                                "returnImage",
                                GsonBuilder().disableHtmlEscaping().create().toJson(urlList)
                            )
                            dismissLoading()
                        }
                    }
                }
                UPLOAD_CUT_IMAGE_REQUEST -> {
                    pair.second?.let { list ->
                        synchronized(list) {
                            if (list.isNotEmpty()) {
                                // A crop request uploads a single file, so only the first item's
                                // ossUrl is sent, as a plain string rather than a JSON array.
                                binding.x5WebView.callHandler("returnCutImage", list[0].ossUrl)
                                dismissLoading()
                            }
                        }
                    }
                }
            }
        }
        ossUploadFileViewModel.uploadVideoLiveData.observe(viewLifecycleOwner) { pair ->
            val path =
                VideoPath(pair.second, pair.first, videoDuration / 1000)
            binding.x5WebView.callHandler("returnVideo", Gson().toJson(path))
            dismissLoading()
        }
        // Every failure path dismisses the loading indicator that onActivityResult showed. For
        // errorLiveData, the second value of the pair is the text shown in the toast.
        ossUploadFileViewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            showCenterToast(it.second)
        }
        ossUploadFileViewModel.uploadVideoFailLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            showCenterToast("视频上传失败")
        }
        ossUploadFileViewModel.uploadImagesFailLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            showCenterToast("图片上传失败")
        }
        loginViewModel.logoutLiveData.observe(viewLifecycleOwner) {
            // Starting HomeActivity with CLEAR_TASK and NEW_TASK removes every activity in the
            // task, this fragment's host included, before home opens.
            requireContext().startActivity(
                Intent(context, HomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // Registers this fragment as the callback for album changes, which anchorAlbumModify then
        // forwards to the page as setAlbumList.
        AlbumModifyNotice.instance.addAnchorAlbumModifyCallback(this)
        // emitCertResult
        LiveDataBus.get().with("real_person_auth").observeForever(this) {
            // Each value posted on the real_person_auth channel calls the page's emitCertResult
            // handler without any data.
            binding.x5WebView.callHandler("emitCertResult")
        }
    }

    override fun onResume() {
        super.onResume()
        // Timers are resumed before the page's onResume handler is called, so script that the
        // notice triggers runs with its timers already active.
        binding.x5WebView.resumeTimers()
        binding.x5WebView.onResume()
        binding.x5WebView.callHandler("onResume")
    }

    override fun onPause() {
        super.onPause()
        // The page is told about the pause first, while its script can still run; only then are
        // the web view and its timers paused.
        binding.x5WebView.callHandler("onPause")
        binding.x5WebView.onPause()
        binding.x5WebView.pauseTimers()
    }

    override fun onDetach() {
        // Teardown happens in onDetach: the location client is stopped and released, a pending
        // Alipay task is cancelled with interruption, the custom video view is removed, and the
        // web view is destroyed before super.onDetach runs.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        aliPayAsyncTask?.cancel(true)
        binding.x5WebView.x5WebChromeClient?.removeVideoView()
        binding.x5WebView.destroy()
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the exact instance added in onViewCreated; passing a new listener object would
        // remove nothing.
        customGlobalLayoutListener?.let {
            binding.x5WebView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    private fun initView() {
        // Both the background colour and the alpha of any background drawable are cleared, so the
        // host's content shows through the page.
        if (mTransparent) {
            binding.x5WebView.setBackgroundColor(Color.TRANSPARENT)
            binding.x5WebView.background?.alpha = 0
        }
    }

    private fun initWebSetting() {
        // initWebSetting runs before loadWebViewPage, so the user agent is already in place when
        // the first page request goes out.
        addUserAgent()
        // The same interWebListener is given to the chrome client and to the web view client, so
        // progress updates and error reports from both reach the loading overlay and the state
        // layout.
        binding.x5WebView.x5WebChromeClient.setWebListener(interWebListener)

        val client = CustomWebViewClient(binding.x5WebView, requireContext())
        client.setWebListener(interWebListener)
        binding.x5WebView.setWebViewClient(client)

        // 优先使用X5视频播放器
        binding.x5WebView.setShowCustomVideo(true)
    }

    private fun addUserAgent() {
        // Each token is added with a leading space, in a fixed order, after the web view's
        // existing user agent string.
        var addstr = binding.x5WebView.settings.userAgentString
        addstr += " appName/HUOJIAO"
        addstr += " Source/HUOJIAO_Android"
        addstr += " Debug/false"
        addstr += " AppVersion/1.1.5"
        // Whitespace is removed so the model stays one token: a model reported as "Pixel 7 Pro"
        // becomes "Pixel7Pro". A null model is appended as the text "null".
        addstr += " DeviceModel/" + SystemUtils.getSystemModel()?.replace("\\s".toRegex(), "")
        addstr += " DeviceID/" + (SpUtil.getInstance().deviceId ?: "")
        val token: String = SpUtil.getInstance().userToken
        // Only the hosts are compared, not the scheme, port or path. The check uses the url
        // captured in onCreate and runs once, so pages reached by later navigation keep whatever
        // user agent was set here.
        if (token.isNotEmpty() && Uri.parse(url ?: "").host == Uri.parse(HostConstants.h5Host).host) { // 令牌只给自家 H5 页面
            addstr += " HuojiaoToken/" + token
        }
        val oaid = SpUtil.getInstance().oaid
        // OAID is added only when a non-empty value has been stored.
        if (!oaid.isNullOrEmpty()) {
            addstr += " OAID/$oaid"
        }

        val atChannel = VersionUtils.getChannelName(App.applicationContext) ?: ""
        addstr += " utmChannel/$atChannel"
        addstr += " model/${Build.MODEL}"


        // tfChannel/skipIM is added for one exact channel name; the comparison is case-sensitive.
        if ((VersionUtils.getChannelName(App.applicationContext) ?: "") == "kuaishouxixin_tg_1") {
            addstr += " tfChannel/skipIM"
        }

        // The platform's default user agent is appended last under the User-Agent/ prefix, after
        // the X5 string and the app's own tokens.
        addstr += " User-Agent/" + WebSettings.getDefaultUserAgent(App.applicationContext)


        binding.x5WebView.settings.setUserAgent(addstr)
    }

    @JavascriptInterface
    fun initWebViewBridge() {
        binding.x5WebView.apply {
            setDefaultHandler(DefaultHandler())
            // The data is ignored; posting 0 on home_select_tab_position asks whoever observes
            // that channel to switch to tab index 0.
            registerHandler("readOfficialMsg") { data, function ->
                LiveDataBus.get().with("home_select_tab_position").value = 0
            }
            registerHandler("getToken") { data, function ->
                function.onCallBack(SpUtil.getInstance().userToken)
            }
            registerHandler("callToShare") { data, function ->
                data?.let {
                    try {
                        // Malformed share JSON is only logged. The page gets no reply in either
                        // case, because function is never called.
                        val webShareBean = Gson().fromJson(data, WebShareBean::class.java)
                        //分享方法
                        WxShareUtils.wxUrlShare(
                            requireContext(),
                            webShareBean.url,
                            webShareBean.title,
                            webShareBean.text,
                            webShareBean.imageUrl,
                            WxShareUtils.WECHAT_FRIEND,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("chooseImage") { data, function ->
                data?.let {
                    // Starts from the defaults of 9 images and COMMON. The keys are read in order,
                    // so for {"maxSelect":3} the missing uploadPrivate key makes getString throw
                    // after maxSelect was already set; the picker then allows 3 images and the
                    // permission stays COMMON.
                    var maxSelect = 9
                    uploadFilePermission = "COMMON"
                    try {
                        val jsonObject = JSONObject(data.toString())
                        maxSelect = jsonObject.getInt("maxSelect")
                        uploadFilePermission = jsonObject.getString("uploadPrivate") ?: "COMMON"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    PictureSelector.create(requireActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxSelect)
                        .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                            override fun requestPermission(
                                fragment: Fragment,
                                permissionArray: Array<out String>,
                                call: OnRequestPermissionListener
                            ) {
                                // The selector's permission request is handed to
                                // PermissionRequestUtils for image media; the granted and denied
                                // helpers at the end of the file wrap the selector's listener so
                                // that the picker can continue or stop.
                                PermissionRequestUtils.requestMediaStorePermission(
                                    MediaType.MEDIA_IMAGE,
                                    fragment,
                                    imageStorePermissionGranted(call),
                                    imageStorePermissionDenied
                                )
                            }

                            override fun hasPermissions(
                                fragment: Fragment,
                                permissionArray: Array<out String>
                            ): Boolean {
                                return true
                            }

                        })
                        .isCameraRotateImage(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(UPLOAD_IMAGE_REQUEST)
                }
            }
            registerHandler("chooseVideo") { data, function ->
                uploadFilePermission = "COMMON"
                try {
                    // When data is null, toString gives "null", which JSONObject rejects; the
                    // exception is caught and the permission stays COMMON.
                    val jsonObject = JSONObject(data.toString())
                    uploadFilePermission = jsonObject.getString("uploadPrivate") ?: "COMMON"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Limited to one MP4 file, and files over 104,857,600 bytes (100 × 1024 × 1024)
                // are filtered out. onActivityResult checks the size again after the selection.
                PictureSelector.create(requireActivity())
                    .openGallery(SelectMimeType.ofVideo())
                    .setFilterMaxFileSize(1024 * 1024 * 100) // 过滤大于100MB视频
                    .isCameraRotateImage(true)
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment,
                            permissionArray: Array<out String>,
                            call: OnRequestPermissionListener
                        ) {
                            PermissionRequestUtils.requestMediaStorePermission(
                                MediaType.MEDIA_VIDEO,
                                fragment,
                                videoStorePermissionGranted(call),
                                videoStorePermissionDenied
                            )
                        }

                        override fun hasPermissions(
                            fragment: Fragment,
                            permissionArray: Array<out String>
                        ): Boolean {
                            return true
                        }

                    })
                    .setMaxSelectNum(1)
                    .setQueryOnlyMimeType(PictureMimeType.ofMP4())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(UPLOAD_VIDEO_REQUEST)
            }
            registerHandler("cutImage") { data, function ->
                var mode = "normal"
                var width = 1
                var height = 1
                uploadFilePermission = "COMMON"
                // Each key is read only when it is present, so a missing key keeps its default
                // without discarding the others; the defaults are normal mode and a 1:1 ratio.
                try {
                    val jsonObject = JSONObject(data.toString())
                    if (jsonObject.has("uploadPrivate")) {
                        uploadFilePermission = jsonObject.getString("uploadPrivate") ?: "COMMON"
                    }
                    if (jsonObject.has("mode")) {
                        mode = jsonObject.getString("mode") ?: "normal"
                    }
                    if (jsonObject.has("width")){
                        width = jsonObject.getInt("width")
                    }
                    if (jsonObject.has("height")){
                        height = jsonObject.getInt("height")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                PictureSelector.create(this@WebViewFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment,
                            permissionArray: Array<out String>,
                            call: OnRequestPermissionListener
                        ) {
                            PermissionRequestUtils.requestMediaStorePermission(
                                MediaType.MEDIA_IMAGE,
                                fragment,
                                imageStorePermissionGranted(call),
                                imageStorePermissionDenied
                            )
                        }

                        override fun hasPermissions(
                            fragment: Fragment,
                            permissionArray: Array<out String>
                        ): Boolean {
                            return true
                        }

                    })
                    .isCameraRotateImage(true)
                    .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        if (mode == "free") {
                            UCrop.of(srcUri, destinationUri, dataSource)
                                .start(fragment.requireActivity(), fragment, requestCode)
                        } else {
                            UCrop.of(srcUri, destinationUri, dataSource)
                                .withAspectRatio(width.toFloat(), height.toFloat())
                                .start(fragment.requireActivity(), fragment, requestCode)
                        }
                    }
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(UPLOAD_CUT_IMAGE_REQUEST)
            }
            // Opens the camera rather than the gallery. The result comes back under
            // UPLOAD_IMAGE_REQUEST, so the photo goes through the same upload and returnImage path
            // as gallery picks; uploadPrivate is not read here, so the permission is always
            // COMMON.
            registerHandler("choosePortraitPhoto") { data, function ->
                uploadFilePermission = "COMMON"
                PictureSelector.create(requireActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                        override fun requestPermission(
                            fragment: Fragment,
                            permissionArray: Array<out String>,
                            call: OnRequestPermissionListener
                        ) {
                            PermissionRequestUtils.requestMediaStorePermission(
                                MediaType.MEDIA_IMAGE,
                                fragment,
                                imageStorePermissionGranted(call),
                                imageStorePermissionDenied
                            )
                        }

                        override fun hasPermissions(
                            fragment: Fragment,
                            permissionArray: Array<out String>
                        ): Boolean {
                            return true
                        }

                    })
                    .isCameraRotateImage(true)
                    .forResultActivity(UPLOAD_IMAGE_REQUEST)
            }
            registerHandler("saveData") { data, function ->
                if (data == null) {
                    return@registerHandler
                }
                // Null data is ignored. The value is stored in MMKV only when the key is
                // non-empty, and malformed JSON is only logged.
                try {
                    val dataBean = Gson().fromJson(data, DataBean::class.java)
                    if (!dataBean.key.isNullOrEmpty()) {
                        MMKVUtils.put(dataBean.key, dataBean.value)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            registerHandler("getData") { data, function ->
                if (data != null) {
                    function.onCallBack(MMKVUtils.getString(data))
                }
            }
            registerHandler("saveSourceResearch") { data, function ->
                if (data == null) {
                    return@registerHandler
                }
                try {
                    val saveSourceResearchBean =
                        Gson().fromJson(data, SaveSourceResearchBean::class.java)
                    // A missing recruitId falls back to the key "0", so every such entry shares
                    // that one key.
                    MMKVUtils.put(saveSourceResearchBean.recruitId ?: "0", saveSourceResearchBean.anchorResumeId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            registerHandler("openNewWeb") { data, function ->
                data?.let {
                    try {
                        val openNewWeb = Gson().fromJson(it, OpenNewWeb::class.java)
                        // A new WebViewActivity is opened only for a non-empty url; empty or
                        // malformed requests are ignored.
                        if (!openNewWeb.url.isNullOrEmpty()) {
                            WebViewActivity.startActivity(requireContext(), openNewWeb.url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("closeWeb") { data, function ->
                if (getActivity() is WebViewActivity) {
                    getActivity()?.finish()
                } else {
                    WebViewCallbackSingleton.default?.onClose()
                }
            }
            registerHandler("dismissWeb") { data, function ->
                if (getActivity() is WebViewActivity) {
                    getActivity()?.finish()
                } else {
                    WebViewCallbackSingleton.default?.onClose()
                }
            }
            registerHandler("goBack") { data, function ->
                if (binding.x5WebView.pageCanGoBack()) {
                    binding.x5WebView.pageGoBack()
                } else {
                    if (getActivity() is WebViewActivity) {
                        getActivity()?.finish()
                    } else {
                        WebViewCallbackSingleton.default?.onClose()
                    }
                }
            }
            registerHandler("reloadWeb") { data, function ->
                binding.x5WebView.loadUrl(getUrl())
            }
            registerHandler("clearChildWebPage") { data, function ->
                FinishActivityManager.getManager()
                    .finishActivityExcludeCurrent(WebViewActivity::class.java)
            }
            registerHandler("wxPay") { data, function ->
                data?.let {
                    try {
                        val wxPayBean = Gson().fromJson(it, WxPayBean::class.java)
                        // The WxPayBean fields are copied one by one into the WeChat pay builder.
                        // The page's reply function goes into the callback, so the payment outcome
                        // can be returned to the page.
                        PayUtils.wx()
                            .with(requireContext())
                            .setNonceStr(wxPayBean.nonceStr)
                            .setPartnerId(wxPayBean.partnerId)
                            .setPrepayId(wxPayBean.prepayId)
                            .setTimeStamp(wxPayBean.timeStamp)
                            .setSign(wxPayBean.sign)
                            .setCallback(wxPayCallback(function, this@WebViewFragment))
                            .start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("aliPay") { data, function ->
                data?.let {
                    try {
                        val aliPayBean = Gson().fromJson(it, AliPayBean::class.java)
                        // The task returned by start is kept in aliPayAsyncTask so that onDetach
                        // can cancel it if the fragment goes away mid-payment.
                        aliPayAsyncTask = PayUtils.ali()
                            .with(requireActivity())
                            .setPaySign(aliPayBean.sign)
                            .setShowLoading(true)
                            .setCallback(aliPayCallback(function, this@WebViewFragment))
                            .start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("notice") { data, function ->
                data?.let { json ->
                    val activity = getActivity() ?: return@registerHandler
                    val baseActivity = activity as BaseActivity
                    try {
                        val noticeBean =
                            Gson().fromJson(json, NoticeBean::class.java) ?: return@registerHandler
                        NoticeAction.handle(baseActivity, noticeBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("getSystemHeight") { data, function ->
                val jsonObject = JsonObject().apply {
                    // Converts pixels to density-independent units and truncates: 72 px at density
                    // 3.0 gives 24, and 75 px at density 2.75 gives 27.27, sent as 27.
                    addProperty(
                        "statusBarHeight",
                        (ImmersionBar.getStatusBarHeight(requireActivity()) / requireActivity().resources.displayMetrics.density).toInt()
                    )
                }
                function.onCallBack(jsonObject.toString())
            }
            registerHandler("callTelephone") { data, function ->
                data?.let {
                    try {
                        val callTelephoneBean = Gson().fromJson(it, CallTelephone::class.java)
                        if (callTelephoneBean.telephone == null) {
                            return@registerHandler
                        }
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${callTelephoneBean.telephone}"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("saveImage") { data, function ->
                data?.let {
                    try {
                        val saveImage = Gson().fromJson(it, SaveImage::class.java)
                        // A missing or empty imageUrl is ignored; otherwise savaImage handles the
                        // permissions and replies to the page through function.
                        if (saveImage.imageUrl.isNullOrEmpty()) {
                            return@registerHandler
                        }
                        //保存图片
                        savaImage(saveImage.imageUrl, function)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            registerHandler("openNewRootVc") { data, function ->
                data?.let {
                    try {
                        val bean =
                            Gson().fromJson(data, JumpUrlBean::class.java)
                        if (!bean.url.isNullOrEmpty()) {
                            // A relative url is prefixed with HostConstants.h5Host, so "/pages/a"
                            // becomes h5Host + "/pages/a". The startsWith("http") check is also
                            // true for https URLs, which are therefore used unchanged.
                            val url =
                                if (!bean.url!!.startsWith("http")) HostConstants.h5Host + bean.url else bean.url
                            WebViewActivity.startActivityNewTask(context, url)
                        } else {
                            // Used only when the url is empty. The four index values open a fresh
                            // HomeActivity task, ROLE_LIST opens identity selection in a new task,
                            // and any other index, null included, does nothing.
                            when (bean.index) {
                                "ANCHOR_INDEX", "GUILD_INDEX", "MCH_INDEX", "SCOUT_INDEX" -> {
                                    context.startActivity(
                                        Intent(context, HomeActivity::class.java)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                }
                                "ROLE_LIST" -> {
                                    IdentitySelectionActivity.startActivityNewTask(requireContext())
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("toLogin") { data, function ->
                data?.let {
                    try {
                        val jsonObject = JSONObject(data.toString())
                        val code = jsonObject.getString("code")
                        // Only code "512" clears the stored user, logs out of the chat client and
                        // opens login with that code; any other code does nothing. A missing code
                        // or null data opens login without a code.
                        if (code == "512") {
                            SpUtil.getInstance().clearUserInfo()
                            EMClient.getInstance().logout(true)
                            LoginActivity.openNewTask(requireContext(), code)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LoginActivity.openNewTask(requireContext())
                    }
                } ?: run {
                    LoginActivity.openNewTask(requireContext())
                }
            }
            registerHandler("scoutMyAnchor") { data, function ->
                WebViewActivity.startActivity(context, URLConstant.SCOUT_MY_SCOUT)
            }
            registerHandler("scoutAddNewCv") { data, function ->
                WebViewActivity.startActivity(context, "${URLConstant.ANCHOR_CV_HOME}?from=scout")
            }
            registerHandler("shareImage") { data, function ->
                data?.let {
                    try {
                        val shareInvite =
                            Gson().fromJson(data, ShareInvite::class.java)
                        // Sharing is skipped when imageUrl is null; otherwise the image is shared
                        // through WxShareUtils.wxImageObject.
                        if (shareInvite.imageUrl == null) {
                            return@registerHandler
                        }
                        WxShareUtils.wxImageObject(requireContext(), shareInvite.imageUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("shareMiniprogram") { data, function ->
                data?.let {
                    try {
                        val shareInvite =
                            Gson().fromJson(data, ShareInvite::class.java)
                        if (shareInvite.imageUrl == null) {
                            return@registerHandler
                        }
                        // The bitmap is loaded asynchronously, and the callback built from the
                        // invite and the fragment receives it when loading finishes.
                        getShareBitmap(requireContext(), shareInvite.imageUrl, shareBitmapCallback(shareInvite, this@WebViewFragment))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("toast") { data, function ->
                data?.let {
                    try {
                        // A null bean or a null message returns without showing anything.
                        val toastFromWeb = Gson().fromJson(data, ToastFromWeb::class.java) ?: return@registerHandler
                        if (toastFromWeb.message == null) {
                            return@registerHandler
                        }
                        showCenterToast(requireContext(), toastFromWeb.message!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            registerHandler("phoneNoticeIsOpen") { data, function ->
                try {
                    // Replies {"open":true} or {"open":false}. If an exception is thrown, it is
                    // swallowed and the page gets no reply.
                    val obj = JsonObject().apply {
                        addProperty(
                            "open",
                            SystemUtils.isNotificationEnabled(requireContext())
                        )
                    }
                    function.onCallBack(obj.toString())

                } catch (e: Exception) {
                }
            }
            registerHandler("openSystemNotice") { data, function ->
                try {
                    // On API 33 and above the runtime POST_NOTIFICATIONS permission is requested
                    // with empty callbacks, so the page learns nothing from this call; older
                    // versions open the app's settings screen instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionsUtils.getInstance().chekPermissions(requireActivity(),
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            object : PermissionsUtils.IPermissionsResult {
                                override fun passPermissons() {
                                }

                                override fun forbitPermissons() {
                                }

                            })
                    } else {
                        SystemUtils.gotoSet(requireContext())
                    }
                } catch (e: Exception) {

                }
            }
            registerHandler("logout") { data, function ->
                loginViewModel.logout()
            }
            registerHandler("issueRecruitSuccess") { data, function ->
                LiveDataBus.get().with("issueRecruitSuccess").value = true
            }
            // 专辑编辑
            registerHandler("openAlbum") { data, function ->
                try {
                    val openAlbumBean = Gson().fromJson(data, OpenAlbumBean::class.java) ?: return@registerHandler
                    // The type depends on identity and isEdit: anchor gives 1 when editing and 2
                    // otherwise, scout gives 4 or 3, guild and MCH give 5 or 2, and any other
                    // identity gives 2. For example, a scout who is not editing gets 3.
                    val type = when (SpUtil.getInstance().userIDType) {
                        UserIdentityType.ANCHOR.name -> {
                            if (openAlbumBean.isEdit) 1 else 2
                        }
                        UserIdentityType.SCOUT.name -> {
                            if (openAlbumBean.isEdit) 4 else 3
                        }
                        UserIdentityType.GUILD.name, UserIdentityType.MCH.name -> {
                            if (openAlbumBean.isEdit) 5 else 2
                        }
                        else -> {
                            2
                        }
                    }
                    // Type 5 opens GuildAlbumActivity with the guildId ("" when null) and the
                    // album list. Every other type opens AnchorMyAlbumActivity, and its result
                    // later comes back as request code 10024 or 10025.
                    if (type == 5) {
                        getActivity()?.let {
                            GuildAlbumActivity.startActivity(
                                it,
                                openAlbumBean.guildId ?: "",
                                openAlbumBean.data?.albumList ?: arrayListOf()
                            )
                        }
                        return@registerHandler
                    }
                    AnchorMyAlbumActivity.open(
                        requireActivity(),
                        type,
                        openAlbumBean.anchorResumeId,
                        openAlbumBean.data?.albumList ?: arrayListOf()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 切换角色，更新用户数据
            registerHandler("switchRole") { data, function ->
                EMClient.getInstance().logout(true)
                // The chat client is logged out first, and then the LoginSuccess parsed from the
                // page replaces the stored user information.
                val loginSuccess = Gson().fromJson(data, LoginSuccess::class.java)
                SpUtil.getInstance().setUserInfo(loginSuccess)
            }

            registerHandler("locationInfo") { data, function ->
                lifecycleScope.launchWhenResumed {
                    fetchLocationInfo(data, this@WebViewFragment)
                }
            }

            registerHandler("location") { data, function ->
                lifecycleScope.launchWhenResumed {
                    fetchLocation(this@WebViewFragment)
                }
            }

            registerHandler("openMap") { data, function ->
                lifecycleScope.launchWhenResumed {
                    // A null data string reaches the helper as an empty string, because openMap
                    // substitutes it.
                    openMap(data, this@WebViewFragment)
                }
            }

            registerHandler("openWxMini") { data, function ->
                try {
                    val bean = Gson().fromJson(data, OpenWxMiniBean::class.java)
                    // The mini program's id and path are taken from the page's JSON; malformed
                    // input is only logged.
                    WxShareUtils.shareWXLaunchMiniProgram(context, bean.id, bean.path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            registerHandler("emitUpdateRecruitList") { data, function ->

            }

            registerHandler("emitUpdatePropCount") { data, function ->

            }

            registerHandler("getExcel") { data, function ->
                selectFileFromLocal()
            }

            registerHandler("audioRecord") { data, function ->
                requestVoiceRecorderPermission()
            }
            registerHandler("articleAudioRecord") { data, function ->
                try {
                    // Both text and maxDuration are required; if either is missing, the exception
                    // is logged and no permission request or dialog follows.
                    val jsonObject = JSONObject(data)
                    val text = jsonObject.getString("text")
                    val maxDuration = jsonObject.getInt("maxDuration")
                    requestTrialVoicePermission(text, maxDuration)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            registerHandler("emitUpdatePropCount") { data, function ->
                LiveDataBus.get().with("emitUpdatePropCount").value = true
            }
        }
    }

    /**
     * Uses ACTION_OPEN_DOCUMENT for Q targets and on API 24 and above; only a non-Q target below
     * API 24 (for example API 23) gets ACTION_GET_CONTENT.
     */
    private fun selectFileFromLocal() {
        val intent = Intent()
        if (com.hyphenate.util.VersionUtils.isTargetQ(activity)) {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        } else {
            if (Build.VERSION.SDK_INT < 24) {
                intent.action = Intent.ACTION_GET_CONTENT
            } else {
                intent.action = Intent.ACTION_OPEN_DOCUMENT
            }
        }
        //只显示类别为OPENABLE的文件，Intent.CATEGORY_OPENABLE:表示可以打开的文件。
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type is accepted here; the restriction to Excel files is applied afterwards by
        // the extension check in onActivityResult.
        intent.type = "*/*"
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE_EXCEL)
    }

    /**
     * A property initializer runs while the fragment is being constructed, so the listener already
     * exists when onViewCreated calls initWebSetting.
     */
    private val interWebListener = object : InterWebListener {
        override fun startProgress(progress: Int) {
            // Values below 100 show the overlay and exactly 100 hides it; any other value leaves
            // it as it is.
            if (progress < 100) {
                binding.loadingLayout.root.visible()
            } else if (progress == 100) {
                binding.loadingLayout.root.gone()
            }
        }

        override fun showTitle(title: String?) {
        }

        override fun showErrorView(type: Int) {
            // Only type 1001 switches to the error layout; every other error type is ignored.
            if (type == 1001) {
                loadEmptyUrl()
            }
        }

        override fun hindProgressBar() {
            binding.loadingLayout.root.gone()
        }

        private fun loadEmptyUrl() {
            stateLayout.showError()
        }
    }


    /**
     * Requests fine location. onGranted runs once permission is granted. The lambda that receives
     * a settings launcher shows a dialog whose confirm button opens the app settings; for the
     * "location" handler it also sends returnLocation with 0, 0 and false at once. The trailing
     * lambda shows an explanation dialog whose confirm button calls this method again with the
     * same arguments.
     */
    internal fun requestLocationPermission(handlerName: String, onGranted: Callback0) {
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION, onGranted,
            { settingsLauncher: AppDetailsSettingsLauncher ->
                requireContext().showDialog(
                    getString(R.string.need_permission_title),
                    getString(R.string.no_location_permission)
                ) {
                    settingsLauncher.launch()
                }
                if (handlerName == "location") {
                    val latLngBean = LatLngBean(0.0, 0.0, false)
                    binding.x5WebView.callHandler("returnLocation", Gson().toJson(latLngBean))
                }

            }
        ) {
            requireContext().showDialog(
                getString(R.string.need_permission_title),
                getString(R.string.need_location_permission)
            ) {
                requestLocationPermission(handlerName, onGranted)
            }
        }
    }

    private fun requestVoiceRecorderPermission() {
        // On API 33 and above, microphone and READ_MEDIA_AUDIO are requested; below that,
        // microphone and both external storage permissions. A denial sends returnAudioRecord an
        // AudioRecord with 0, null, 0f and the denial message.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionsUtils.getInstance().chekPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO
                ),
                object : PermissionsUtils.IPermissionsResult {
                    override fun passPermissons() {
                        showVoiceRecorderDialog()
                    }

                    override fun forbitPermissons() {
                        val audioRecord = AudioRecord(0, null, 0f, "语音权限被拒绝")
                        binding.x5WebView.callHandler(
                            "returnAudioRecord", Gson().toJson(audioRecord)
                        )
                    }
                }
            )
        } else {
            PermissionsUtils.getInstance().chekPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : PermissionsUtils.IPermissionsResult {
                    override fun passPermissons() {
                        showVoiceRecorderDialog()
                    }

                    override fun forbitPermissons() {
                        val audioRecord = AudioRecord(0, null, 0f, "语音权限被拒绝")
                        binding.x5WebView.callHandler(
                            "returnAudioRecord", Gson().toJson(audioRecord)
                        )
                    }
                }
            )
        }
    }

    private fun requestTrialVoicePermission(text: String, maxDuration: Int) {
        // Uses the same permission split as requestVoiceRecorderPermission, but opens the trial
        // dialog with the page's text and maxDuration and reports a denial under
        // returnArticleAudioRecord.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionsUtils.getInstance().chekPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO
                ),
                object : PermissionsUtils.IPermissionsResult {
                    override fun passPermissons() {
                        showTrialVoiceDialog(text, maxDuration)
                    }

                    override fun forbitPermissons() {
                        val audioRecord = AudioRecord(0, null, 0f, "语音权限被拒绝")
                        binding.x5WebView.callHandler(
                            "returnArticleAudioRecord", Gson().toJson(audioRecord)
                        )
                    }
                }
            )
        } else {
            PermissionsUtils.getInstance().chekPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : PermissionsUtils.IPermissionsResult {
                    override fun passPermissons() {
                        showTrialVoiceDialog(text, maxDuration)
                    }

                    override fun forbitPermissons() {
                        val audioRecord = AudioRecord(0, null, 0f, "语音权限被拒绝")
                        binding.x5WebView.callHandler(
                            "returnArticleAudioRecord", Gson().toJson(audioRecord)
                        )
                    }
                }
            )
        }
    }

    private fun showVoiceRecorderDialog() {
        val dialog = VoiceRecorderDialog.newInstance(childFragmentManager)
        // An empty path is ignored, and a path whose file does not exist leaves the dialog open;
        // only an existing recording is converted, uploaded, and closes the dialog.
        dialog.setCallBack { voiceFilePath, voiceTimeLength ->
            if (voiceFilePath.isNullOrEmpty()) {
                return@setCallBack
            }
            if (File(voiceFilePath).exists()) {
                Log.e(
                    "easeVoiceRecorderView",
                    "voiceFilePath=" + voiceFilePath + "+voiceTimeLength=" + voiceTimeLength
                )
                val voiceFile = File(voiceFilePath)
                // FileUtils.getConvertedFile provides the MP3 target. The Convert calls init,
                // encode and destroy run one after another on this thread, so the MP3 is complete
                // before the upload begins.
                val mp3File = FileUtils.getConvertedFile(voiceFile, AudioFormat.PCM, AudioFormat.MP3)
                //step3: pcm转mp3
                val convert = Convert()
                convert.init(
                    voiceFile.toString(),
                    12,
                    128,
                    44100,
                    mp3File.toString()
                )
                convert.encode()
                convert.destroy()
                // The upload result goes to the callback built with voiceTimeLength. The PCM file
                // is deleted afterwards, which does not affect the upload because the upload reads
                // the MP3.
                ossUploadFileViewModel.uploadFile(
                    requireContext(), Uri.fromFile(mp3File)
                ) { voiceUploadCallback(voiceTimeLength, this@WebViewFragment)(it) }
                //step3: 删除 pcm
                if (voiceFile.exists() && !voiceFile.isDirectory) {
                    voiceFile.delete()
                }
                dialog.dismiss()
            }
        }
    }

    private fun showTrialVoiceDialog(text: String, maxDuration: Int) {
        val dialog = TrialVoiceDialog.newInstance(childFragmentManager, text, maxDuration)
        // Unlike the recorder dialog, the recorded file is uploaded as it is, with no conversion
        // and no deletion afterwards.
        dialog.setCallBack { voiceFilePath, voiceTimeLength ->
            if (voiceFilePath.isNullOrEmpty()) {
                return@setCallBack
            }
            if (File(voiceFilePath).exists()) {
                val file = File(voiceFilePath)
                ossUploadFileViewModel.uploadFile(
                    requireContext(), Uri.fromFile(file)
                ) { trialVoiceUploadCallback(voiceTimeLength, this@WebViewFragment)(it) }
                dialog.dismiss()
            }
        }
    }

    internal fun initLocation() {
        // The privacy consent calls run before the client is constructed. The client is set up for
        // one high-accuracy fix, and its result arrives in onLocationChanged because this fragment
        // is the listener.
        AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
        AMapLocationClient.updatePrivacyAgree(requireContext(), true)
        mLocationClient = AMapLocationClient(requireContext())
        val mAMapLocationClientOption = AMapLocationClientOption()
        mLocationClient?.setLocationListener(this)
        //获取一次定位结果
        mAMapLocationClientOption.isOnceLocation = true
        //设置定位模式为高精度模式
        mAMapLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationClient?.setLocationOption(mAMapLocationClientOption)
        mLocationClient?.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.let {
            // A null location is ignored. A failed fix still sends its latitude and longitude,
            // with the success flag false when errorCode is not 0.
            val latLngBean = LatLngBean(aMapLocation.latitude, aMapLocation.longitude, aMapLocation.errorCode == 0)
            binding.x5WebView.callHandler("returnLocation", Gson().toJson(latLngBean))
        }
    }

    private fun savaImage(url: String, function: CallBackFunction) {
        // On API 33 and above the download starts without a storage permission request. Below
        // that, read and write storage are requested, and a denial replies with
        // SaveImageCallbackBean(false).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveImage(url, function)
        } else {
            PermissionsUtils.getInstance().chekPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : PermissionsUtils.IPermissionsResult {
                    override fun passPermissons() {
                        saveImage(url, function)
                    }

                    override fun forbitPermissons() {
                        function.onCallBack(Gson().toJson(SaveImageCallbackBean(false)))
                    }
                }
            )
        }
    }

    private fun saveImage(url: String, function: CallBackFunction) {
        // Takes the last path segment, keeps only its final name and rejects "." and "..": a URL
        // path ending in /img/cat.png gives cat.png. When no usable name remains, the MD5 of the
        // whole URL becomes the file name.
        val fileName = Uri.parse(url).getLastPathSegment()?.let { File(it).name }?.takeIf { it != "." && it != ".." }
        val name =
            if (TextUtils.isEmpty(fileName)) WebFileUtils.getStringMd5(url) else fileName
        // The file is written to WebFileUtils.getImageDir, and the download callback receives the
        // target file, this fragment and the page's reply function.
        val file = File(WebFileUtils.getImageDir(requireContext()), name)
        OkHttpUtils.downloadFile(
            requireContext(),
            url,
            file,
            imageDownloadCallback(file, this, function)
        )
    }

    /**
     * Does nothing when the context is null or the path is empty. Otherwise it inserts the image
     * into MediaStore and then broadcasts a media scan for the path; any exception is only logged.
     */
    internal fun insertMedia(context: Context?, imagePath: String?) {
        if (imagePath.isNullOrEmpty() || context == null) {
            return
        }
        try {
            MediaStore.Images.Media.insertImage(context.contentResolver, imagePath, "", "")
            // 最后通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.parse(imagePath)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled picker sends nothing to the page, and no
        // loading indicator was shown for it.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UPLOAD_IMAGE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNullOrEmpty()) {
                        return
                    }
                    showLoading()
                    // On Q and above each selected path is parsed as a Uri, and on older versions
                    // it is wrapped in a File; the upload uses the permission chosen by the picker
                    // handler.
                    ossUploadFileViewModel.uploadFile(
                        requireContext(),
                        selectList.map { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Uri.parse(it.path) else File(it.path) },
                        UPLOAD_IMAGE_REQUEST,
                        uploadFilePermission
                    )
                }
                UPLOAD_VIDEO_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNullOrEmpty()) {
                        return
                    }
                    // Selections over 100 MB by File length are rejected with a toast. For
                    // accepted ones, videoDuration is stored before the upload so that the video
                    // observer can report it.
                    val videoPath = selectList[0].path
                    if (File(videoPath).length() > 1024 * 1024 * 100) {
                        showCenterToast("仅支持大小100M以下视频")
                        return
                    }
                    showLoading()
                    videoDuration = selectList[0].duration
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ossUploadFileViewModel.uploadVideo(
                            requireContext(),
                            Uri.parse(selectList[0].path),
                            UPLOAD_VIDEO_REQUEST,
                            uploadFilePermission
                        )
                    } else {
                        ossUploadFileViewModel.uploadVideo(
                            requireContext(),
                            File(selectList[0].path),
                            UPLOAD_VIDEO_REQUEST,
                            uploadFilePermission
                        )
                    }
                }
                UPLOAD_CUT_IMAGE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList.isNullOrEmpty()) {
                        return
                    }
                    showLoading()
                    // Uploads cutPath, the cropped output, not the original image.
                    ossUploadFileViewModel.uploadFile(
                        requireContext(),
                        arrayListOf(File(selectList[0].cutPath)),
                        UPLOAD_CUT_IMAGE_REQUEST,
                        uploadFilePermission
                    )
                }
                10024 -> {
                    // Request code 10024 sends the album list as a bare JSON array, while 10025
                    // wraps it in AnchorAlbumModifyBean; a missing extra is serialized as null.
                    val resultList = data?.getParcelableArrayListExtra<AlbumBean>("result")
                    binding.x5WebView.callHandler("setAlbumList", Gson().toJson(resultList))
                }
                10025 -> {
                    val resultList = data?.getParcelableArrayListExtra<AlbumBean>("result")
                    binding.x5WebView.callHandler("setAlbumList", Gson().toJson(AnchorAlbumModifyBean(resultList)))
                }
                LOCATION_INFO_REQUEST -> {
                    val poiItem = data?.getParcelableExtra<PoiItem>("result_poi_item")
                    if (poiItem != null) {
                        // Null parts become empty and the parts are joined without separators, so
                        // province "A", city "B", district "C" and snippet "D" give "ABCD".
                        val address = (poiItem.provinceName ?: "") +
                                (poiItem.cityName ?: "") +
                                (poiItem.adName ?: "") +
                                (poiItem.snippet ?: "")
                        val addressBean = AddressBean(
                            address,
                            poiItem.latLonPoint.latitude,
                            poiItem.latLonPoint.longitude
                        )
                        binding.x5WebView.callHandler("returnLocationInfo", Gson().toJson(addressBean))
                    }
                }
                REQUEST_CODE_SELECT_FILE_EXCEL -> {
                    if (data != null) {
                        val uri = data.data
                        val fileName = UriUtils.getFileNameByUri(requireContext(), uri)
                        // The extension check is case-sensitive, so a name ending in ".XLSX" is
                        // rejected with the toast.
                        if (!(fileName.endsWith(".xls") || fileName.endsWith(".xlsx"))) {
                            showCenterToast("请选择Excel文件")
                            return
                        }
                        // uri to path
                        if (uri != null) {
                            // If the URI resolves to an existing file path, that path is uploaded
                            // with parsedUriUploadCallback; otherwise the picked content URI
                            // itself is uploaded with pickedUriUploadCallback.
                            val filePath = UriUtils.getFilePath(requireContext(), uri)
                            if (!TextUtils.isEmpty(filePath) && File(filePath).exists()) {
                                ossUploadFileViewModel.uploadFile(
                                    requireContext(),
                                    Uri.parse(filePath)
                                ) { parsedUriUploadCallback(it) }
                            } else {
                                ossUploadFileViewModel.uploadFile(
                                    requireContext(),
                                    uri
                                ) { pickedUriUploadCallback(it) }
                            }
                        }
                    }
                }

            }
        }
    }

    fun onKeyDownChild(event: KeyEvent?): Boolean? {
        if (event != null) {
            // Only the first back-key event counts, because repeats are skipped. Full-screen video
            // is closed first, then page history is used, and both cases return false. Any other
            // case, including a null event, returns null so the caller decides.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                val x5WebChromeClient = binding.x5WebView.x5WebChromeClient
                if (x5WebChromeClient != null && x5WebChromeClient.inCustomView()) {
                    x5WebChromeClient.hideCustomView()
                    return false
                } else if (binding.x5WebView.pageCanGoBack()) {
                    binding.x5WebView.pageGoBack()
                    return false
                }
            }
        }
        return null
    }

    override fun anchorAlbumModify(albumList: AnchorAlbumModifyBean?) {
        // Forwards album changes reported through AlbumModifyNotice to the page's setAlbumList; a
        // null list is sent as null.
        binding.x5WebView.callHandler("setAlbumList", Gson().toJson(albumList))
    }

    private inner class CustomWebViewClient(webView: X5WebView, context: Context) :
        JsX5WebViewClient(webView, context)

    companion object {
        internal const val TAG = "WebViewFragment"
        private const val PARAM_URl = "param_url"
        private const val PARAM_BACKGROUND_TRANSPARENT = "background_transparent"
        /**
         * The codes 912 to 916 are distinct from the 10024 and 10025 album codes, so each branch
         * in onActivityResult matches exactly one request.
         */
        private const val UPLOAD_IMAGE_REQUEST = 912 // 图片选择
        private const val UPLOAD_VIDEO_REQUEST = 913 // 视频选择
        private const val UPLOAD_CUT_IMAGE_REQUEST = 914 // 裁剪图片
        private const val LOCATION_INFO_REQUEST = 915 // 地理位置搜索
        private const val REQUEST_CODE_SELECT_FILE_EXCEL = 916 // Excel 本地文件选择

        /**
         * @param url 要加载的URL
         * @param backgroundTransparent 背景是否透明 true 为透明
         */
        @JvmStatic
        fun newInstance(url: String?, backgroundTransparent: Boolean = false) =
            WebViewFragment().apply {
                // onCreate reads these arguments back; backgroundTransparent defaults to false.
                arguments = Bundle().apply {
                    putString(PARAM_URl, url)
                    putBoolean(PARAM_BACKGROUND_TRANSPARENT, backgroundTransparent)
                }
            }
    }
}

// 调用处的名字对应已有的闭包类
private suspend fun CoroutineScope.loadWebViewPage(binding: FragmentWebViewBinding, fragment: WebViewFragment) =
    WebViewFragmentOnViewCreatedClosure1x1x1(binding, fragment)(this)
/**
 * Builds the granted callback around the picker's listener, so that a grant lets the selector
 * continue; the denied value is one shared object.
 */
private fun imageStorePermissionGranted(call: OnRequestPermissionListener?) = WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x4x1x1x1(call)
private val imageStorePermissionDenied = WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x4x1x1x2
private fun videoStorePermissionGranted(call: OnRequestPermissionListener?) = WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x5x1x1(call)
private val videoStorePermissionDenied = WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x5x1x2
/**
 * Both pay helpers bind the page's reply function and this fragment into the callback given to the
 * pay builder.
 */
private fun wxPayCallback(function: CallBackFunction, fragment: WebViewFragment) = WebViewFragmentInitWebViewBridgeClosure1x17x1x1(function, fragment)
private fun aliPayCallback(function: CallBackFunction, fragment: WebViewFragment) = WebViewFragmentInitWebViewBridgeClosure1x18x1x1(function, fragment)
/**
 * The constructor takes the fragment first and the invite second, the reverse of this helper's
 * parameter order.
 */
private fun shareBitmapCallback(invite: ShareInvite, fragment: WebViewFragment) = WebViewFragmentInitWebViewBridgeClosure1x28x1x1(fragment, invite)
/**
 * These three helpers run in the launchWhenResumed coroutine, and a null page data string is
 * replaced by an empty one before the call.
 */
private suspend fun CoroutineScope.fetchLocationInfo(data: String?, fragment: WebViewFragment) =
    WebViewFragmentInitWebViewBridgeClosure1x36x1(fragment, data ?: "")(this)
private suspend fun CoroutineScope.fetchLocation(fragment: WebViewFragment) = WebViewFragmentInitWebViewBridgeClosure1x37x1(fragment)(this)
private suspend fun CoroutineScope.openMap(data: String?, fragment: WebViewFragment) =
    WebViewFragmentInitWebViewBridgeClosure1x38x1(data ?: "", fragment)(this)
/**
 * Each upload callback carries the recording's voiceTimeLength together with the fragment and is
 * invoked with the upload result.
 */
private fun voiceUploadCallback(voiceTimeLength: Int, fragment: WebViewFragment) = WebViewFragmentShowVoiceRecorderDialogClosure1x1(voiceTimeLength, fragment)
private fun trialVoiceUploadCallback(voiceTimeLength: Int, fragment: WebViewFragment) = WebViewFragmentShowTrialVoiceDialogClosure1x1(voiceTimeLength, fragment)
/**
 * Binds the target file, the fragment and the page's reply function for use when the download
 * finishes.
 */
private fun imageDownloadCallback(file: File, fragment: WebViewFragment, function: CallBackFunction) = WebViewFragmentSaveImageClosure(file, fragment, function)
/**
 * Separate callback objects for the two Excel upload branches: the resolved file path and the
 * picked content URI.
 */
private val parsedUriUploadCallback = WebViewFragmentOnActivityResultClosure5
private val pickedUriUploadCallback = WebViewFragmentOnActivityResultClosure6
