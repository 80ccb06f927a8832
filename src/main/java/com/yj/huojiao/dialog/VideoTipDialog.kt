/*
 * Shows a tip dialog whose one button only closes it. newInstance creates the dialog, shows it
 * under a fixed tag and returns the instance, and nothing is reported back to the caller.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogVideoTipBinding

class VideoTipDialog : BaseDialogFragment() {

    private var _binding: DialogVideoTipBinding? = null
    /**
     * Valid only while the view exists, between onCreateView setting _binding and onDestroyView
     * clearing it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogVideoTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This button is the only exit wired here, and it runs nothing before dismissing.
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager
        ): VideoTipDialog {
            return VideoTipDialog().apply {
                show(fragmentManager, "VideoTipDialog")
            }
        }
    }
}
