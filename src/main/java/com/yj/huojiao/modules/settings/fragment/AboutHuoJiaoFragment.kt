package com.yj.huojiao.modules.settings.fragment

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.load
import coil.transform.RoundedCornersTransformation
import com.yj.huojiao.R
import com.yj.huojiao.base.App
import com.yj.huojiao.databinding.FragmentAboutHuoJiaoBinding
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.dpF
import com.yj.huojiao.utils.showCenterToast

class AboutHuoJiaoFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AboutHuoJiaoFragment {
            val fragment = AboutHuoJiaoFragment()
            val args = Bundle()
            // The arguments are an empty Bundle, so the screen gets no input values.
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentAboutHuoJiaoBinding? = null
    /**
     * This is a non-null view of _binding, so reading it before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutHuoJiaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topToolBar.setLeftTitleClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.icLogo.apply {
            // Coil loads the mipmap resource through the context's shared image loader and rounds
            // the corners by 20 dp converted to pixels.
            load(R.mipmap.ic_launcher, context.imageLoader) {
                transformations(RoundedCornersTransformation(20.dpF))
            }
        }
        // Flags 0 are enough to read versionName. If App.applicationContext is null, the safe
        // calls give null and the version text keeps its layout default.
        val pi: PackageInfo? =
            App.applicationContext?.packageManager?.getPackageInfo(requireContext().packageName, 0)
        if (pi != null) {
            // For example, a versionName of "1.2.3" is shown as "v1.2.3".
            binding.tvCurrentVersionName.text = "v" + pi.versionName
        }
        binding.tvToEvaluate.setOnClickListener {
            try {
                // The market scheme needs an installed store app to handle it. If there is none,
                // startActivity throws ActivityNotFoundException, which the catch below turns into
                // a centered toast.
                val uri = Uri.parse("market://details?id=${requireContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                requireContext().showCenterToast("您的手机未安装应用市场")
                e.printStackTrace()
            }
        }

        binding.tvServiceAgreement.setOnClickListener {
            WebViewActivity.startActivityUserAgreement(requireContext())
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.startActivityPrivacyPolicy(requireContext())
        }

        binding.tvBusinessLicense.setOnClickListener {
            WebViewActivity.startActivityBusinessLicense(requireContext())
        }

        binding.tvTalentServiceLicense.setOnClickListener {
            WebViewActivity.startActivityTalentServiceLicense(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view tree be collected while the fragment instance stays
        // alive on the back stack.
        _binding = null
    }
}
