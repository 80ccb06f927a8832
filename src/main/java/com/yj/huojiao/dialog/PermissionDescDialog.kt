/*
 * Explains which runtime permissions the app may request. It reuses the dialog_privacy_policy
 * layout with its own title and text, hides the disagree button and relabels the agree button. The
 * dialog cannot be cancelled by back press or an outside touch. Its one button records through
 * SpUtil that the explanation was read, dismisses, and then runs the callback given to
 * newInstance.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.utils.SpUtil

/**
 * 权限说明弹窗：说明应用会在使用相关功能时申请的权限
 */
class PermissionDescDialog : BaseDialogFragment() {

    private var resultOk: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancelling off, the button is the only user path out, and that path records the
        // read flag.
        isCancelable = false
        view.findViewById<TextView>(R.id.tv_title).text = "权限说明"
        view.findViewById<TextView>(R.id.tv_content).text =
            "为了向您提供更好的服务，火蕉会在您使用相关功能时申请以下权限：\n" +
                    "位置信息：用于推荐附近的公会和招募信息；\n" +
                    "相机：用于拍摄头像、照片、视频及实名认证；\n" +
                    "存储：用于上传、保存图片和视频；\n" +
                    "麦克风：用于录制语音介绍；\n" +
                    "通知：用于及时接收消息提醒。\n" +
                    "您可以拒绝授权，拒绝后相关功能将无法使用，不影响其他功能。"
        // Only acknowledgement is offered; the shared layout's disagree button is removed from the
        // layout entirely.
        view.findViewById<TextView>(R.id.btn_disagree).visibility = View.GONE
        view.findViewById<TextView>(R.id.btn_agree).run {
            text = "我知道了"
            setOnClickListener {
                // Order is flag, dismiss, callback, so the read flag is already written when the
                // dismiss and callback steps run.
                SpUtil.getInstance().setReadPermissionDesc(requireContext())
                dismiss()
                resultOk?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, result: () -> Unit): PermissionDescDialog {
            // The callback is stored before show, so the click listener set up in onViewCreated
            // finds it.
            return PermissionDescDialog().apply {
                this.resultOk = result
                show(fragmentManager, "PermissionDescDialog")
            }
        }
    }
}
