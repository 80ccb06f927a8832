/*
 * Bottom sheet that picks a province and then one of its areas on two wheels, and returns the pair
 * through a callback. fetchGetChinaArea starts loading; when provinces arrive, the first one is
 * selected and its areas are requested. Each province wheel change requests areas again, and save
 * acts only once both selections exist.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.BottomDialogCityPickerBinding
import com.yj.huojiao.http.bean.AreaBean
import com.yj.huojiao.http.bean.ProvinceBean
import com.yj.huojiao.view.wheel.ArrayWheelAdapter

class CityPickerBottomDialog : BaseBottomSheetFragment() {

    companion object {
        /**
         * The callback is set before show; save's isInitialized check covers instances made
         * without this method.
         */
        fun show(fragmentManager: FragmentManager, callback: (ProvinceBean, AreaBean) -> Unit) {
            CityPickerBottomDialog().apply {
                this.callback = callback
            }.also {
                it.show(fragmentManager, "CityPickerBottomDialog")
            }
        }
    }

    private lateinit var callback: (ProvinceBean, AreaBean) -> Unit
    private lateinit var binding: BottomDialogCityPickerBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[CityPickerViewModel::class.java]
    }

    /**
     * Both selections start null and are filled only as the lists load, so save does nothing until
     * then.
     */
    private var province: ProvinceBean? = null
    private var area: AreaBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomDialogCityPickerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImg.setOnClickListener {
            dismiss()
        }

        binding.saveBtn.setOnClickListener {
            // Returns without dismissing if a selection is missing, e.g. when the area list came
            // back empty.
            val province = this@CityPickerBottomDialog.province ?: return@setOnClickListener
            val area = this@CityPickerBottomDialog.area ?: return@setOnClickListener
            if (::callback.isInitialized) callback.invoke(province, area)
            dismiss()
        }

        // newValue is the new index into provinceList; index 2 stores list[2] and reloads areas
        // for that province's id.
        binding.idProvince.addChangingListener { _, _, newValue ->
            val list = viewModel.provinceList.value
            if (!list.isNullOrEmpty()) {
                province = list[newValue]
                // Until the new areaList arrives and resets area to its first entry, area still
                // holds an entry of the previous province.
                fetchGetByParent(province?.id)
            }
        }

        binding.idCity.addChangingListener { _, _, newValue ->
            val list = viewModel.areaList.value
            if (!list.isNullOrEmpty()) {
                area = list[newValue]
            }
        }

        viewModel.provinceList.observe(viewLifecycleOwner) {
            val adapter = ArrayWheelAdapter(requireContext(), it)
            adapter.setItemResource(R.layout.item_wheel)
            adapter.setItemTextResource(R.id.item_wheel_tv)
            adapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            binding.idProvince.setViewAdapter(adapter)
            binding.idProvince.setLineColorStr("#00000000")
            if (!it.isNullOrEmpty()) {
                province = it[0]
                viewModel.fetchGetByParent(province?.id)
            }
        }

        viewModel.areaList.observe(viewLifecycleOwner) {
            val adapter = ArrayWheelAdapter(requireContext(), it)
            adapter.setItemResource(R.layout.item_wheel)
            adapter.setItemTextResource(R.id.item_wheel_tv)
            adapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            binding.idCity.setViewAdapter(adapter)
            binding.idCity.setLineColorStr("#00000000")
            // Defaults to the first area; an empty list keeps the previous area.
            if (!it.isNullOrEmpty()) {
                area = it[0]
            }
        }

        // Observers are registered first, so the province result can start the area load.
        viewModel.fetchGetChinaArea()
    }

    private fun fetchGetByParent(id: String?) {
        viewModel.fetchGetByParent(id)
    }
}
