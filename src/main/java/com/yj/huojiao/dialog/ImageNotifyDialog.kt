/*
 * Shows a notice with an optional image, text, a confirm button and a close icon. The image id,
 * text and button label travel through arguments, and the confirm callback is a field. The two
 * gravity setters only store values that onViewCreated applies, so they matter only if called
 * before the view is built; -1 means keep the layout's default. Confirm runs the callback and then
 * dismisses, while close only dismisses.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogImageNotifyBinding

class ImageNotifyDialog : BaseDialogFragment() {
    private var _binding: DialogImageNotifyBinding? = null
    private val binding get() = _binding!!
    /**
     * -1 means no image was given, so the layout's own image is kept.
     */
    private var notifyImg: Int = -1
    private var content:String = ""
    private var btnText:String = ""
    /**
     * gravity positions tvContent within its LinearLayout parent, while tvGravity aligns text
     * inside the TextView.
     */
    private var gravity:Int = -1
    private var tvGravity:Int = -1
    private var resultOk: (() -> Unit?)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            notifyImg: Int,
            content:String,
            btnText:String,
            result: () -> Unit
        ): ImageNotifyDialog {
            val fragment = ImageNotifyDialog()
            val bundle = Bundle()
            bundle.putInt("notify_img", notifyImg)
            bundle.putString("notify_content", content)
            bundle.putString("notify_btnText", btnText)
            fragment.arguments = bundle
            fragment.resultOk = result
            fragment.show(fragmentManager, "ImageNotifyDialog")
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            notifyImg = it.getInt("notify_img", -1)
            content = it.getString("notify_content", "")
            btnText = it.getString("notify_btnText", "")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogImageNotifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvContent.text = content
        if (notifyImg != -1) {
            binding.ivTopImg.setImageResource(notifyImg)
        }

        if (gravity != -1){
            //推荐使用LinearLayout.LayoutParam设置
            val params = binding.tvContent.layoutParams as LinearLayout.LayoutParams
            params.gravity = gravity
            // The params are reassigned so the new gravity triggers a layout pass.
            binding.tvContent.layoutParams = params
        }

        //设置文本内容展示样式 在setContentGravity方法只是设置 TextView 在空间里的位置，布局方向上的
        if (tvGravity != -1){
            binding.tvContent.gravity = tvGravity
        }

        binding.btnConfirm.text = btnText
        binding.btnConfirm.setOnClickListener {
            resultOk?.invoke()
            dismiss()
        }

        // Closing skips resultOk, so the callback means confirmation only.
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stored for onViewCreated; a call after the view exists does not change the shown layout.
     */
    fun setContentGravity(gravity: Int){
        this.gravity = gravity
    }

    fun setContentTextViewGravity(gravity: Int){
        this.tvGravity = gravity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
