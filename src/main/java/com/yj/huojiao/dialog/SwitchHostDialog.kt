/*
 * Shows a dialog where the user either picks one of six preset server environments or types four
 * values by hand. The four values are appHost, h5Host, appKey and the buried-point host. Either
 * way they go to a callback from the caller as non-null strings, and the dialog closes.
 * newInstance stores that callback and shows the dialog, and onViewCreated then fills the preset
 * list, binds it to SwitchHostAdapter and wires both exits. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogSwitchHostBinding
import com.yj.huojiao.utils.showCenterToast

class SwitchHostDialog : BaseDialogFragment() {

    private var _binding: DialogSwitchHostBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: SwitchHostAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSwitchHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set only by newInstance; every call uses ?., so without it a choice is dropped but the
     * dialog still dismisses.
     */
    private var resultHost: ((appHost: String, h5Host: String, appKey: String, buriedPointHost: String) -> Unit)? =
        null
    /**
     * The adapter's data, so a clicked position indexes these presets in the order they are added
     * below.
     */
    private val hostFunList = ArrayList<ConfigKeyBean>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preset environments: title, app host, H5 host, app key, buried-point host
        hostFunList.add(
            ConfigKeyBean(
                "线上",
                "https://api.host.example",
                "https://m.host.example",
                "<APP_KEY_PROD>",
                "https://stats.host.example/"
            )
        )
        hostFunList.add(
            ConfigKeyBean(
                "test1",
                "https://test1-api.host.example",
                "https://test1-m.host.example",
                "<APP_KEY_TEST>",
                "https://test-stats.host.example/"
            )
        )
        hostFunList.add(
            ConfigKeyBean(
                "test2",
                "https://test2-api.host.example",
                "https://test2-m.host.example",
                "<APP_KEY_TEST>",
                "https://test-stats.host.example/"
            )
        )
        hostFunList.add(
            ConfigKeyBean(
                "box1",
                "https://box1-api.host.example",
                "https://box1-m.host.example",
                "<APP_KEY_BOX>",
                "https://test-stats.host.example/"
            )
        )
        hostFunList.add(
            ConfigKeyBean(
                "box2",
                "https://box2-api.host.example",
                "https://box2-m.host.example",
                "<APP_KEY_BOX>",
                "https://test-stats.host.example/"
            )
        )
        hostFunList.add(
            ConfigKeyBean(
                "box3",
                "https://box3-api.host.example",
                "https://box3-m.host.example",
                "<APP_KEY_BOX>",
                "https://test-stats.host.example/"
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SwitchHostAdapter(hostFunList)
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field, and getItem is untyped, hence the
        // cast. Each null field of the tapped bean becomes an empty string.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ConfigKeyBean
            resultHost?.invoke(bean.appHost ?: "",
                bean.h5Host ?: "", bean.appKey ?: "", bean.buriedPointHost ?: "")
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val appHost = binding.ediAppHost.text
            val h5Host = binding.ediH5Host.text
            val appKey = binding.ediAppKey.text
            val buriedPointHost = binding.ediBuriedPointHost.text
            // Checks run in order and the first empty field shows a toast and aborts. For example,
            // a filled appHost with an empty h5Host stops at the second check and never looks at
            // appKey. Text made only of spaces passes, because isNullOrEmpty does not trim.
            if (appHost.isNullOrEmpty()) {
                showCenterToast("请输入appHost")
                return@setOnClickListener
            }
            if (h5Host.isNullOrEmpty()) {
                showCenterToast("请输入h5Host")
                return@setOnClickListener
            }
            if (appKey.isNullOrEmpty()) {
                showCenterToast("请输入appKey")
                return@setOnClickListener
            }
            if (buriedPointHost.isNullOrEmpty()) {
                showCenterToast("请输入埋点host")
                return@setOnClickListener
            }
            resultHost?.invoke(appHost.toString(), h5Host.toString(), appKey.toString(), buriedPointHost.toString())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so this fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            result: (appHost: String, h5Host: String, appKey: String, buriedPointHost: String) -> Unit
        ): SwitchHostDialog {
            return SwitchHostDialog().apply {
                // Assigned before show, whose transaction commits later, so the callback is in
                // place before any click can arrive.
                this.resultHost = result
                show(fragmentManager, "SwitchHostDialog")
            }
        }
    }
}
