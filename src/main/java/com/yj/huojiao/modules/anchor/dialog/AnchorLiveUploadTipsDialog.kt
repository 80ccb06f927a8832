/*
 * Shows a dialog with a prompt about which screenshot to upload. The nullable imgUrl argument is
 * read from the arguments bundle in onCreate, and whether it is null picks one of two prompts in
 * onViewCreated. A null value shows the backend-screenshot prompt with a bundled drawable. A
 * non-null value shows the revenue-screenshot prompt. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.yj.huojiao.modules.anchor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogLivePlatformUploadTipsBinding

class AnchorLiveUploadTipsDialog : BaseDialogFragment() {

    private var _binding : DialogLivePlatformUploadTipsBinding ?= null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    //显示的图片img
    private var imgUrl : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate, so imgUrl is already set when onViewCreated chooses the
        // prompt.
        arguments?.let {
            imgUrl = it.getString("imgUrl")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = DialogLivePlatformUploadTipsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivAnchorLiveClose.setOnClickListener {
            dismiss()
        }

        // Only whether imgUrl is null matters here; its text is not used anywhere in this class.
        if (imgUrl == null){
            binding.tvTipsTitle.text = "请上传主播个人后台截图需展示昵称、ID，能证明账号为您本人"
            binding.ivShowView.setImageResource(R.drawable.ic_live_platform_back_img)
        }else{
            // This branch sets no image, so ivShowView keeps whatever the layout gives it.
            binding.tvTipsTitle.text = "请上传主播个人流水截图\n需展示实际流水金额，能证明您的营收能力"
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive
        // while it is in the back stack.
        _binding = null
    }

    companion object{
        /**
         * @param imgUrl 非空时展示流水截图提示，否则展示后台截图提示及本地资源图片
         */
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, imgUrl : String ?= null
        ) : AnchorLiveUploadTipsDialog{
            // Builds the dialog, stores imgUrl in its arguments so it survives recreation, and
            // shows it at once; callers get back a dialog that is already showing.
            val dialog = AnchorLiveUploadTipsDialog()
            val bundle = Bundle().apply {

                putString("imgUrl",imgUrl)
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, "AnchorLiveUploadTipsDialog")
            return dialog
        }
    }

}
