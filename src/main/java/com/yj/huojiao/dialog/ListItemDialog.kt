/*
 * Shows a bottom sheet with a prompt, a list of strings and a cancel button, and passes the index
 * of the tapped row to a callback. newInstance stores the callback on the fragment, puts the
 * prompt and list into the arguments and shows the sheet at once. onCreate reads the arguments
 * back. onViewCreated attaches the list adapter, whose click invokes the callback and then
 * dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogListItemBinding

class ListItemDialog : BaseBottomSheetFragment() {
    private var _binding: DialogListItemBinding? = null

    private var itemList: ArrayList<String>? = null

    private val binding get() = _binding!!

    /**
     * Held only in a field and never put in the Bundle. A sheet rebuilt from saved state therefore
     * starts with it null, and a tap there just dismisses.
     */
    private var selectItem: ((Int) -> Unit)? = null

    private var tipsText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tipsText = it.getString("tipsText", "")
            // A missing list becomes an empty one, so the adapter is still attached with no rows.
            // If there are no arguments at all, itemList stays null and no adapter is set.
            itemList = it.getStringArrayList("itemString") ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogListItemBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {

        rcyListItem.layoutManager = LinearLayoutManager(requireContext())
        itemList?.run {
            val adapter = ListItemAdapter(requireContext(), this)
            binding.rcyListItem.adapter = adapter
            // The index passed in is the adapter position, so it matches the order of the list
            // given to newInstance. For example, tapping the second row of ["A","B"] passes 1.
            adapter.setItemClickListener { _, i ->
                selectItem?.invoke(i)
                dismiss()
            }
        }
        tvListTips.text = tipsText
        tvListCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            tipsText: String,
            item: ArrayList<String> = arrayListOf(),
            selectItem: (Int) -> Unit
        ): ListItemDialog {
            return ListItemDialog().apply {
                this.selectItem = selectItem
                arguments = Bundle().apply {
                    putString("tipsText", tipsText)
                    putStringArrayList("itemString", item)
                }
                show(
                    fragmentManager,
                    "BottomScoutMoreDialog"
                )
            }
        }
    }

    /**
     * Clearing the binding stops the view from being held after it is destroyed, and any later use
     * of binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
