/*
 * Notification settings screen with two states: whether system notifications are enabled for the
 * app, and whether the user has bound WeChat, which SettingsViewModel reports. onViewCreated sets
 * up the back behaviour and the notification row, then calls initObserve. initObserve subscribes
 * to the view model's LiveData before it starts the bind check, so the result reaches observers
 * tied to the view lifecycle. Back either pops to the previous screen or finishes the activity,
 * depending on how this fragment was added.
 */
package com.yj.huojiao.modules.settings.fragment

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.databinding.FragmentNotifySettingsBinding
import com.yj.huojiao.modules.settings.SettingsViewModel
import com.yj.huojiao.utils.PermissionsUtils
import com.yj.huojiao.utils.SystemUtils
import com.yj.huojiao.utils.WxShareUtils
import com.yj.huojiao.utils.dpF
import com.yj.huojiao.utils.showCenterToast

class NotifySettingsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NotifySettingsFragment {
            val fragment = NotifySettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentNotifySettingsBinding? = null

    private val binding get() = _binding!!

    /**
     * The ViewModel is scoped to this fragment and created lazily on first access in initObserve.
     * It therefore outlives view recreation while the fragment stays alive.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topToolBar.setLeftTitleClickListener {
            // Scans every back stack entry for the name "NotifySettingsFragment". For example,
            // entries ["A", "NotifySettingsFragment"] give true, so popping returns to the screen
            // below.
            val isFollow = parentFragmentManager.backStackEntryCount.let {
                var flag = false
                for (i in 0 until it) {
                    if (parentFragmentManager.getBackStackEntryAt(i).name == "NotifySettingsFragment") {
                        flag = true
                    }
                }
                flag
            }
            if (isFollow) {
                parentFragmentManager.popBackStack()
                return@setLeftTitleClickListener
            }
            // When no entry has that name, the host activity is finished instead of popping.
            requireActivity().finish()
        }
        binding.tvSettingsNotifyRecommend.background =
            GradientDrawable().apply {
                // The corner radius is 4 dp converted to pixels, and the fill color is fixed.
                cornerRadius = 4.dpF
                setColor(Color.parseColor("#FDF3F2"))
            }

        // Notification state is checked only when the view is created. The label changes only on a
        // later view creation, not while this view stays on screen.
        if (!SystemUtils.isNotificationEnabled(requireContext())) {
            binding.tvGoToOpen.text = "去开启"
            binding.imgRightArrow1.visibility = View.VISIBLE
            binding.lineOpenNotify.setOnClickListener {
                // On API 33 and above, notifications need the POST_NOTIFICATIONS runtime
                // permission, so it is requested. Older versions have no such permission, so the
                // user is sent to system settings through SystemUtils.gotoSet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val permissins = arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)
                    PermissionsUtils.getInstance()
                        .chekPermissions(
                            requireActivity(), permissins,
                            object : PermissionsUtils.IPermissionsResult {
                                override fun passPermissons() {
                                }

                                override fun forbitPermissons() {

                                }
                            })
                } else {
                    SystemUtils.gotoSet(requireContext())
                }
            }
        } else {
            binding.tvGoToOpen.text = "已开启"
            binding.imgRightArrow1.visibility = View.GONE
        }
        initObserve()
    }

    private fun initObserve() {
        // Every emission updates the bind label and arrow from isBind. The click listener that
        // opens WeChat is attached only when isBind is false.
        viewModel.userIsBindWx.observe(viewLifecycleOwner) {
            if (!it.isBind) {
                binding.conWxNotice.setOnClickListener {
                    // Opens a WeChat mini program at a fixed page path. Its url query value is
                    // already percent-encoded and is passed on unchanged.
                    WxShareUtils.wxMiniProgramOpen(
                        requireContext(),
                        "MINI_PROGRAM_ORIGINAL_ID",
                        "/commonPackages/webView/index?url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%3F__biz%3DMzg2NjY5NzQyNw%3D%3D%26mid%3D2247483657%26idx%3D1%26sn%3Dd4fb3d630eab836ac23e1b6f29060b95%26chksm%3Dce47a8b5f93021a3d01209920f8870f74ebe270ace39b86867a7818bc993792416882441f3ff%23rd"
                    )
                }
            }
            binding.tvWxBindState.text = if (it.isBind) {
                "已开启"
            } else {
                "去开启"
            }
            binding.imageView12.visibility = if (it.isBind){
                View.GONE
            }else{
                View.VISIBLE
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Each error arrives as a pair. The second element is cast to String and shown as a
            // toast.
            requireContext().showCenterToast(it.second as String)
        }
        // The request runs only after both observers are registered, so both the bind result and
        // any error are delivered to them.
        viewModel.userIsBindWx()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding because observers are tied to viewLifecycleOwner and stop with the
        // view.
        _binding = null
    }
}
