/*
 * Lets the user bind a bank card by entering a reserved phone number and card number and picking
 * photos of both sides of an ID card. Each photo is picked through PictureSelector, and
 * onActivityResult stores its local path and shows a preview. On submit, both paths go to
 * OssUploadFileViewModel in one upload. The upload observer sorts the two results and passes their
 * URLs to WithdrawViewModel.bindBank, whose callback closes the page. A loading indicator is shown
 * before the upload and dismissed on every success, failure or unexpected-count path.
 */
package com.yj.huojiao.modules.scout.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentAddBankCardBinding
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadFileViewModel
import com.yj.huojiao.modules.anchor.viewmodel.OssUploadResult
import com.yj.huojiao.modules.scout.viewmodel.WithdrawViewModel
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.getDpF
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.glide.GlideEngine
import java.io.File

/**
 * 绑定银行卡
 */
class AddBankCardFragment : BaseFragment() {

    private var _binding: FragmentAddBankCardBinding? = null

    /**
     * Non-null view of _binding, which exists only between onCreateView and onDestroyView; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the hosting activity.
     */
    private val viewModel: WithdrawViewModel by lazy {
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }

    /**
     * Lazy because the factory needs requireContext(), which only works once the fragment is
     * attached.
     */
    private val ossUploadFileViewModel: OssUploadFileViewModel by lazy {
        ViewModelProvider(
            this,
            OssUploadFileViewModel.ViewModeFactory(requireContext())
        ).get(
            OssUploadFileViewModel::class.java
        )
    }

    /**
     * Request code handed to forResult in selectPhoto and matched again in onActivityResult to
     * tell the front photo from the back one.
     */
    private val ID_FRONT_CHOOSE_REQUEST = 1010

    private val ID_BACK_CHOOSE_REQUEST = 1011


    /**
     * Local path strings of the chosen ID photos; they stay null until a photo is picked, and the
     * submit button refuses to upload while either one is empty.
     */
    private var idCardFrontLocal: String? = null
    private var idCardBackLocal: String? = null


    companion object {

        @JvmStatic
        fun newInstance(): AddBankCardFragment {
            val fragment = AddBankCardFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddBankCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topToolBar.setLeftTitleClickListener { parentFragmentManager.popBackStack() }

        // Fills the read-only account name from stored user info; a null user or name leaves the
        // field blank.
        binding.tvAccountName.text = SpUtil.getInstance().getUserInfo()?.userName
        // Checks run in a fixed order (phone, card number, front photo, back photo), and only the
        // first failing check shows a toast before returning.
        binding.btnBindBankcard.setOnClickListener {
            val phone = binding.editAccountPhone.text.toString().trim()
            if (phone.isEmpty()) {
                requireContext().showCenterToast("请输入在银行预留的手机号")
                return@setOnClickListener
            }
            val bankcard = binding.editAccountBankcard.text.toString().trim()
            if (bankcard.isEmpty()) {
                requireContext().showCenterToast("请输入银行卡号")
                return@setOnClickListener
            }
            if (idCardFrontLocal.isNullOrEmpty()) {
                requireContext().showCenterToast("请上传身份证人像面")
                return@setOnClickListener
            }

            if (idCardBackLocal.isNullOrEmpty()) {
                requireContext().showCenterToast("请上传身份证国徽面")
                return@setOnClickListener
            }

            // The nested lets only unwrap values already checked above; front is listed first, and
            // the observer relies on that order.
            idCardFrontLocal?.let { front ->
                idCardBackLocal?.let { back ->
                    //上传身份证
                    showLoading()
                    // On Android 10 and above the stored path string is parsed as a Uri; below
                    // that it is wrapped as a File.
                    ossUploadFileViewModel.uploadFile(
                        requireContext(), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10 及以上按 Uri 上传
                            arrayListOf(Uri.parse(front), Uri.parse(back))
                        } else {
                            arrayListOf(File(front), File(back))
                        }
                    )
                }
            }

        }
        //正面身份证
        binding.cardFrontOfIdCard.setOnClickListener { selectPhoto(ID_FRONT_CHOOSE_REQUEST) }
        binding.cardReverseSideOfIdCard.setOnClickListener { selectPhoto(ID_BACK_CHOOSE_REQUEST) }

        // Pair.second carries the uploaded results; bindBank is called only when exactly two
        // results arrive, and any other count just clears the loading indicator.
        ossUploadFileViewModel.uploadImagesLiveData.observe(viewLifecycleOwner) {
            (it.second as List<OssUploadResult>?)?.let { idCardImages ->
                if (idCardImages.isNotEmpty()) {
                    //上传完成, 接口请求
                    synchronized(idCardImages) {
                        if (idCardImages.size == 2) {
                            // Sorts ascending by uploadOrder, so the earlier upload goes first and
                            // is passed as the first image URL, followed by the later one.
                            val sortedImages = idCardImages.sortedWith { o1, o2 ->
                                when {
                                    o1.uploadOrder < o2.uploadOrder -> -1
                                    o1.uploadOrder > o2.uploadOrder -> 1
                                    else -> 0
                                }
                            }
                            // Re-reads the card and phone fields at upload completion, so edits
                            // made during the upload are what get submitted.
                            viewModel.bindBank(
                                binding.editAccountBankcard.text.toString().trim(),
                                binding.editAccountPhone.text.toString().trim(),
                                sortedImages[0].ossUrl, sortedImages[1].ossUrl
                            ) {
                                // Runs only when binding succeeds; failures arrive through
                                // viewModel.errorLiveData instead.
                                dismissLoading()
                                //返回
                                parentFragmentManager.popBackStack()
                            }
                        } else {
                            dismissLoading()
                        }
                    }
                } else {
                    dismissLoading()
                }
            }
        }

        // The upload can fail in two ways: a generic error with a fixed toast, or a failure whose
        // message comes from Pair.second.
        ossUploadFileViewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            requireContext().showCenterToast("上传失败")
        }

        ossUploadFileViewModel.uploadImagesFailLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            requireContext().showCenterToast(it.second as String)
        }

        // Errors from bindBank end the loading state and show the server-supplied message.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            requireContext().showCenterToast(it.second as String)
        }
    }

    /**
     * Opens the gallery for a single image; type is returned as requestCode so onActivityResult
     * knows which side was picked.
     */
    private fun selectPhoto(type: Int) {
        PictureSelector.create(this@AddBankCardFragment)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // The selector's permission request is replaced by PermissionRequestUtils; on
                // grant the granted list is reported back as successful, and on denial only a
                // toast is shown.
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?,
                    call: OnRequestPermissionListener?
                ) {
                    //请求读写权限
                    PermissionRequestUtils.requestMediaStorePermission(
                        MediaType.MEDIA_IMAGE,
                        fragment!!, {
                            call?.onCall(
                                it.toTypedArray(),
                                true
                            )
                        }
                    ) { showCenterToast("权限被拒绝") }
                }

                override fun hasPermissions(
                    fragment: Fragment?,
                    permissionArray: Array<out String>?
                ): Boolean {
                    // Returning false makes the selector route every opening through
                    // requestPermission above.
                    return false
                }
            })
            .isCameraRotateImage(true)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored, so any earlier selection and preview stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //选择照片
                ID_BACK_CHOOSE_REQUEST -> { //选择照片 - 身份证背面
                    // Stores the picked path, loads it into the back preview with 4 dp rounded
                    // corners, and hides lineReverseSideOfIdCard.
                    getImgPath(data)?.let {
                        idCardBackLocal = it.path
                        idCardBackLocal?.let { path ->
                            binding.ivReverseSideOfIdCard.run {
                                Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                        .data(path)
                                        .target(this)
                                        .transformations(
                                            RoundedCornersTransformation(
                                                getDpF(
                                                    4
                                                )
                                            )
                                        ).build())
                            }

                            binding.lineReverseSideOfIdCard.visibility = View.GONE
                        }
                    }

                }
                ID_FRONT_CHOOSE_REQUEST -> { //选择照片 - 身份证正面
                    // Same handling as the back side, but for the front photo and its views.
                    getImgPath(data)?.let {
                        idCardFrontLocal = it.path
                        idCardFrontLocal?.let { path ->
                            binding.ivFrontOfIdCard.run {
                                Coil.imageLoader(context).enqueue(
                                    ImageRequest.Builder(context)
                                        .data(path)
                                        .target(this)
                                        .transformations(
                                            RoundedCornersTransformation(
                                                getDpF(4)
                                            )
                                        ).build()
                                )
                            }

                            binding.lineFrontOfIdCard.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns the first selected item, or null when the intent yields no list or an empty one.
     */
    private fun getImgPath(data: Intent?): LocalMedia? {
        val selectList: List<LocalMedia>? = PictureSelector.obtainSelectorList(data)
        if (selectList != null && selectList.isNotEmpty()) {
            return selectList[0]
        }
        return null
    }


}
