/*
 * Shows the withdrawal record list. It asks WithdrawViewModel for records once when the view is
 * created. Each emission replaces the rows and switches between the no-data page and the list, and
 * each error emission shows as a toast.
 */
package com.yj.huojiao.modules.scout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.databinding.FragmentScoutWithdrawRecordBinding
import com.yj.huojiao.modules.scout.adapter.ScoutWithdrawRecordAdapter
import com.yj.huojiao.modules.scout.viewmodel.WithdrawRecordsItem
import com.yj.huojiao.modules.scout.viewmodel.WithdrawViewModel
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA

/**
 * 提现记录
 */
class ScoutWithdrawRecordFragment : Fragment() {
    private var _binding: FragmentScoutWithdrawRecordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the model lives as long as the fragment rather than the view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[WithdrawViewModel::class.java]
    }
    /**
     * The adapter is built over this list, and updates refill it in place instead of assigning a
     * new list.
     */
    private val list = ArrayList<WithdrawRecordsItem>()
    private lateinit var recordAdapter: ScoutWithdrawRecordAdapter

    companion object {
        @JvmStatic
        fun newInstance() = ScoutWithdrawRecordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoutWithdrawRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topToolBar.setLeftTitleClickListener {
            requireActivity().onBackPressed()
        }
        recordAdapter = ScoutWithdrawRecordAdapter(requireContext(), list)
        binding.rcyScoutWithdrawRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyScoutWithdrawRecord.adapter = recordAdapter

        viewModel.withdrawRecordsLiveData.observe(viewLifecycleOwner) {
            list.clear()
            list.addAll(it)
            if (list.isEmpty()) {
                binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA)
            } else {
                binding.layoutStateView.hideStatePage()
            }
            // A full notify is used because the whole list is replaced.
            recordAdapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Only the second element of the error pair is shown.
            requireContext().showCenterToast(it.second)
        }
        viewModel.withdrawRecords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        _binding = null
    }
}
