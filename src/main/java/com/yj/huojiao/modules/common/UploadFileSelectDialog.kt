/*
 * Shows a bottom sheet with three choices: image, video or cancel. The caller passes both
 * callbacks to newInstance, which stores them on a new instance and shows it. Picking image or
 * video runs that callback, if set, and then dismisses the sheet.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogUploadFileSelectBinding

class UploadFileSelectDialog : BaseBottomSheetFragment() {
    private var _binding: DialogUploadFileSelectBinding ?= null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * The callbacks live only in fields, not in arguments. On an instance the system recreates
     * they are null, so the ?.invoke calls do nothing.
     */
    private var selectImage: (()->Unit)?= null
    private var selectVideo: (()->Unit)?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogUploadFileSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSelectCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSelectImg.setOnClickListener {
            selectImage?.invoke()
            dismiss()
        }

        binding.lineSelectVideo.setOnClickListener {
            selectVideo?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * Returns nothing, so the caller keeps no reference to the shown sheet.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            selectImage: () -> Unit,
            selectVideo: () -> Unit) {
            UploadFileSelectDialog().apply {
                this.selectImage = selectImage
                this.selectVideo = selectVideo
            }.show(fragmentManager, "UploadFileSelectDialog")
        }
    }
}
