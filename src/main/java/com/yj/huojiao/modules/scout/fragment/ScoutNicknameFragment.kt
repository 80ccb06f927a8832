/*
 * Collects the scout's nickname and submits it. A text watcher keeps the character counter and
 * confirm button in step with the input, and confirm writes the trimmed name into the
 * activity-scoped ScoutStationedViewModel before calling insertScout. onPause saves the name, and
 * the scoutNameLiveData observer writes it back when the view is recreated. A successful insert
 * stores the returned user info and opens real-person verification; errors show as a toast.
 */
package com.yj.huojiao.modules.scout.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.databinding.FragmentScoutNicknameBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.scout.ScoutStationedViewModel
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

/**
 * 描述：输入昵称Fragment
 */
class ScoutNicknameFragment : Fragment() {

    private var _binding: FragmentScoutNicknameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ScoutStationedViewModel by lazy {
        ViewModelProvider(requireActivity())[ScoutStationedViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScoutNicknameFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoutNicknameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()

        binding.editInputNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts raw characters, spaces included, so "  ab " shows 5 though confirm
                // submits "ab"; zero turns the counter grey, anything else red.
                binding.tvNumberRecord.text = (s?.length ?: 0).toString()
                binding.tvNumberRecord.setTextColor(
                    Color.parseColor(
                        if ((s?.length ?: 0) == 0) "#BBBBBB" else "#EF4F4F"
                    )
                )

                // Enabled while the field holds at least one character, even if every character is
                // a space.
                binding.btnConfirm.isEnabled = !(s == null || s.isEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnConfirm.setOnClickListener {
            // Setting the value also fires the scoutNameLiveData observer, which rewrites the
            // field with the trimmed text before insertScout runs.
            viewModel.scoutNameLiveData.value = binding.editInputNickname.text.toString().trim()
            viewModel.insertScout()
        }

        initObserve()
    }

    private fun initObserve() {
        // LiveData replays its last value to a new observer, so a recreated view gets back the
        // saved name; setText also fires the watcher, refreshing counter and button.
        viewModel.scoutNameLiveData.observe(viewLifecycleOwner) {
            binding.editInputNickname.setText(it)
        }
        viewModel.insertScoutLiveData.observe(viewLifecycleOwner) {
            SpUtil.getInstance().setUserInfo(it)

            RealPersonAuthActivity.realPersonAuth(
                requireContext(),
                SpUtil.getInstance().userIDType ?: ""
            )
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Only the second element of the error value is shown, cast to String.
            requireContext().showCenterToast(it.second as String)
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model belongs to the activity, so the text saved here survives this fragment
        // being popped or replaced.
        viewModel.scoutNameLiveData.value = binding.editInputNickname.text.toString().trim()
    }

    private fun setTopViewContent() {
        IncludeAnchorStationedTopBinding.bind(binding.root).apply {
            tvTitle.text = "你希望别人怎么称呼你？"
            tvSubtitle.text = "专业的昵称能让公会招募者眼前一亮哦"
            ivBack.setOnClickListener {
                // When this page was pushed by ScoutSexFragment.nextPage, popping returns to the
                // type choice.
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
