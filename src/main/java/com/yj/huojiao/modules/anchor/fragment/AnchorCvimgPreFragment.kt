/*
 * Shows a preview of one album item passed in through the arguments, either as an image loaded
 * with Coil or as a video in a VideoPlayPageView that is created at runtime. onCreate reads the
 * AlbumBean and the entry source, and picks video mode only when the bean's type is 0x2.
 * onViewCreated then builds the matching view. In video mode, resume, pause and view teardown are
 * passed on to the video view as play, pause and stopPlayback.
 */
package com.yj.huojiao.modules.anchor.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentAnchorCvimgPreBinding
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.view.VideoPlayPageView

/**
 * 说明：封面预览
 */
private const val ANCHOR_CV_TYPE = "ANCHOR_CV_TYPE"
private const val ANCHOR_PRE_ENTER = "ANCHOR_PRE_ENTER"

class AnchorCvimgPreFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with the bean stored as a Parcelable and the entry source as a
         * string, which defaults to enterCv.
         */
        @JvmStatic
        fun newInstance(albumBean: AlbumBean, anchorPreEnter: String = AnchorCvimgPreFragment.enterCv) =
            AnchorCvimgPreFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ANCHOR_CV_TYPE, albumBean)
                    putString(ANCHOR_PRE_ENTER, anchorPreEnter)
                }
            }

        /**
         * These match the two values anchorPreType can take, though onCreate compares against the
         * literals 0x1 and 0x2 directly.
         */
        const val img = 0x1
        const val video = 0x2

        /**
         * The entry source changes behaviour: enterCv selects play mode 0x1 for video, and
         * enterListPre switches the image to FIT_CENTER.
         */
        const val enterCv = "cv"//数据来自封面数据
        const val enterListPre = "listPre"//数据来自列表查看图片
    }

    /**
     * Stays in image mode when there are no arguments or no bean.
     */
    private var anchorPreType = 0x1
    private var anchorPreEnter = ""
    private var bean: AlbumBean? = null
    private var _binding: FragmentAnchorCvimgPreBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays null in image mode, so the pause, resume and destroy calls below do nothing then.
     */
    private var videoPlayPageView: VideoPlayPageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bean = it.getParcelable(ANCHOR_CV_TYPE)
            anchorPreEnter = it.getString(ANCHOR_PRE_ENTER) ?: ""
            bean?.let {
                // Any type other than 0x2, for example 0 or 1, falls back to image mode.
                anchorPreType = if (it.type == 0x2) {
                    0x2
                } else {
                    0x1
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnchorCvimgPreBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (anchorPreType == 0x2) {
            videoPlayPageView = VideoPlayPageView(requireContext())
            binding.root.setBackgroundColor(Color.BLACK)
            // The video view is appended to the root on a black background, so the root must be a
            // ViewGroup.
            binding.root.addView(videoPlayPageView)
            videoPlayPageView?.setPlayMode(
                bean?.url ?: "",
                when (anchorPreEnter) {
                    enterCv -> 0x1
                    else -> 0x2
                }
            )
        } else {
            if (anchorPreEnter == enterListPre) {
                binding.ivPre.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            binding.ivPre.load(bean?.url ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Runs after the binding is cleared; this works because the video view is reached through
        // its own field.
        videoPlayPageView?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        videoPlayPageView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayPageView?.play()
    }

}
