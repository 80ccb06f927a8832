/*
 * Shows the second guide page, whose button opens the home screen, records through SpUtil that the
 * guide has been shown, and closes the hosting activity.
 */
package com.yj.huojiao.modules.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.yj.huojiao.databinding.FragmentGuidePageTwoBinding
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.SpUtil

class GuidePageTwoFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            GuidePageTwoFragment().apply {
                // The arguments bundle is created with no entries, so the fragment takes no
                // parameters.
                arguments = Bundle().apply {
                }
            }
    }

    private var _binding: FragmentGuidePageTwoBinding? = null
    /**
     * Non-null accessor, usable only after onCreateView has assigned _binding; reading it earlier
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentGuidePageTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnGuide.setOnClickListener {
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            SpUtil.getInstance().saveGuideShow()
            // Finishing the host after launching HomeActivity takes the guide screen off the back
            // stack.
            requireActivity().finish()
        }
    }


}
