package com.yj.huojiao.modules.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentGuidePageOneBinding

private const val SHOW_TYPE = "SHOW_TYPE"

/**
 * A simple [Fragment] subclass.
 * Use the [GuidePageOneFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GuidePageOneFragment : Fragment() {
    /**
     * Stays 0 if no arguments were given; 0 or any value outside 1..3 keeps the layout's default
     * texts and image.
     */
    private var showType: Int = 0

    private var _binding: FragmentGuidePageOneBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are restored after recreation, so showType survives process death and
        // configuration changes.
        arguments?.let {
            showType = it.getInt(SHOW_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentGuidePageOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only 1, 2 and 3 change the page; other values fall through without touching the views.
        when (showType) {
            1 -> {
                binding.tvGuideTitle.text = "找公会"
                binding.tvGuideSubtitle.text = "汇聚行业头部公会"
                binding.ivGuildImg.setImageResource(R.drawable.bg_guide_1)
            }
            2 -> {
                binding.tvGuideTitle.text = "找主播"
                binding.tvGuideSubtitle.text = "海量优质主播都在这"
                binding.ivGuildImg.setImageResource(R.drawable.bg_guide_2)
            }
            3 -> {
                binding.tvGuideTitle.text = "沟通易"
                binding.tvGuideSubtitle.text = "随时沟通 一键回复"
                binding.ivGuildImg.setImageResource(R.drawable.bg_guide_3)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param showType which guide page to show.
         * @return A new instance of fragment GuidePageOneFragment.
         */
        @JvmStatic
        fun newInstance(showType: Int) =
            GuidePageOneFragment().apply {
                arguments = Bundle().apply {
                    // Read back in onCreate under the same key; newInstance(2) shows the second
                    // guide page.
                    putInt(SHOW_TYPE, showType)
                }
            }
    }
}
