/*
 * Confirmation screen that AccountAndSecurityFragment pushes onto the back stack. Its back control
 * pops that entry. Its confirm button only opens WebViewActivity's complaints-handling page and
 * does nothing locally.
 */
package com.yj.huojiao.modules.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.yj.huojiao.databinding.FragmentLogoutAccountBinding
import com.yj.huojiao.modules.web.WebViewActivity

class LogoutAccountFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LogoutAccountFragment {
            val fragment = LogoutAccountFragment()
            val args = Bundle()
            fragment.arguments = args
            // The Bundle is empty, so the screen takes no arguments.
            return fragment
        }
    }

    private var _binding: FragmentLogoutAccountBinding? = null

    /**
     * Valid only while the view exists. It throws if used outside onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topToolBar.setLeftTitleClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnConfirmLogout.setOnClickListener {
            // No account data is changed here. The click only launches the web page with this
            // fragment's context.
            WebViewActivity.startActivityComplaintsHandling(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding so the destroyed view can be collected while the fragment may still
        // sit on the back stack.
        _binding = null
    }
}
