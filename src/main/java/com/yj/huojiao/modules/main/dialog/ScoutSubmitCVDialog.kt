/*
 * Presents a bottom sheet listing anchor CVs for one recruitment and loads more pages as the user
 * scrolls. Picking an eligible CV passes its anchorResumeId back through a callback and closes the
 * sheet. newInstance stores recruitId in the arguments, keeps the callback and shows the sheet.
 * onCreate reads recruitId back, and onViewCreated wires the list before initObserve starts
 * loading. getData requests currentPage, and the observer replaces or appends rows and advances
 * the page. A CV without a scout fee first opens a fee dialog, then the list reloads from page 1.
 */
package com.yj.huojiao.modules.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogScoutSubmitCvBinding
import com.yj.huojiao.modules.main.adapter.ScoutSubmitCVAdapter
import com.yj.huojiao.modules.main.viewmodel.ScoutAnchorCvListBeanItem
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.scout.dialog.ModifyScoutFeeDialog
import com.yj.huojiao.modules.scout.viewmodel.MyAnchorViewModel
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.PAGE_TYPE_NO_DATA
import kotlin.math.roundToInt

class ScoutSubmitCVDialog : BaseBottomSheetFragment() {
    private var recruitId: String? = null
    private lateinit var scoutSubmitCVAdapter: ScoutSubmitCVAdapter
    private var currentPage: Int = 1
    private val list: ArrayList<ScoutAnchorCvListBeanItem> = ArrayList()
    /**
     * Set only by newInstance and kept outside the arguments. If it is null, a selection still
     * dismisses the sheet without passing anything back.
     */
    private var anchorResumeId: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recruitId = it.getString(RECRUITID)
        }
    }

    private val viewModel: ScoutPCenterViewModel by lazy {
        ViewModelProvider(this)[ScoutPCenterViewModel::class.java]
    }

    private val myAnchorViewModel: MyAnchorViewModel by lazy {
        ViewModelProvider(this)[MyAnchorViewModel::class.java]
    }

    private var _binding: DialogScoutSubmitCvBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogScoutSubmitCvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter holds the same list instance that the observer fills, so changes show once
        // notifyDataSetChanged runs.
        scoutSubmitCVAdapter = ScoutSubmitCVAdapter(requireContext(), list)
        scoutSubmitCVAdapter.setItemClickListener { view, position ->
            val scoutAnchorCvListBeanItem = list[position]
            // Only items whose registrationStatus is 0 react to taps.
            if (scoutAnchorCvListBeanItem.registrationStatus == 0) {
                // No scout fee set yet: ask for one before the CV can be submitted
                if (scoutAnchorCvListBeanItem.scoutPrice.roundToInt() == 0) {
                    ModifyScoutFeeDialog.newInstance(
                        parentFragmentManager, callback = {
                            myAnchorViewModel.updateScoutPrice(
                                scoutAnchorCvListBeanItem.anchorResumeId, null, it
                            ) {
                                requireContext().showCenterToast("星探费设置成功")
                                // Resetting to page 1 makes the observer clear the list and refill
                                // it with the updated price.
                                currentPage = 1
                                getData()
                            }
                        }
                    )
                    // The CV is not handed back yet, so the user taps again once the fee is saved.
                    return@setItemClickListener
                }
                anchorResumeId?.invoke(scoutAnchorCvListBeanItem.anchorResumeId)
                dismiss()
            }
        }
        binding.rcyScoutSubmitCv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyScoutSubmitCv.adapter = scoutSubmitCVAdapter
        binding.ivCloseSubmitCv.setOnClickListener {
            dismiss()
        }
        binding.smartRefresh.setEnableRefresh(false)
        // Pull-to-refresh is off, so load-more is the only gesture that fetches data, always for
        // currentPage.
        binding.smartRefresh.setOnLoadMoreListener { getData() }

        initObserve()
    }

    private fun initObserve() {
        viewModel.scoutAnchorCvListLiveData.observe(viewLifecycleOwner) {
            // Page 1 replaces the rows and later pages append to them.
            if (currentPage == 1) list.clear()
            list.addAll(it)
            // An empty first page shows the no-data state and returns before currentPage advances,
            // so the next request still asks for page 1.
            if (currentPage == 1 && list.isEmpty()) {
                binding.layoutStateView.showStatePage(PAGE_TYPE_NO_DATA)
                return@observe
            }
            // Advanced only after a successful response, so after an error a retry requests the
            // same page.
            currentPage++
            binding.smartRefresh.finishLoadMore()
            scoutSubmitCVAdapter.notifyDataSetChanged()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Ends the load-more spinner and marks that load as failed.
            binding.smartRefresh.finishLoadMore(false)
            requireContext().showCenterToast(it.second)
        }
        myAnchorViewModel.errorLiveData.observe(this) {
            requireContext().showCenterToast(it.second)
        }
        // Starts the first request for page 1 once the observers are attached.
        getData()
    }

    private fun getData() {
        viewModel.getScoutAnchorCv(currentPage, recruitId = recruitId, resumeType = 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val RECRUITID = "recruitId"

        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            recruitId: String?,
            anchorResumeId: (anchorResumeId: String) -> Unit,
        ): ScoutSubmitCVDialog {
            return ScoutSubmitCVDialog().apply {
                arguments = Bundle().apply {
                    putString(RECRUITID, recruitId)
                }
                this.anchorResumeId = anchorResumeId
                // The sheet is already being shown when newInstance returns it.
                show(fragmentManager, "ScoutSubmitCVDialog")
            }

        }
    }
}
