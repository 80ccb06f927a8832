/*
 * Collects the anchor's nickname as one step of a form spread over several fragments that share an
 * activity-scoped AnchorInsertViewModel. On confirm, the trimmed text goes into
 * anchorNameLiveData, and the container is replaced with AnchorStateFragment, with this step added
 * to the back stack. When the user comes back, the re-registered observer puts the stored name
 * back into the field. A TextWatcher keeps a character counter in step with the input and enables
 * confirm only while the text is non-empty.
 */
package com.yj.huojiao.modules.anchor.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentAnchorNicknameBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorInsertViewModel

class AnchorNicknameFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            AnchorNicknameFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    private var _binding: FragmentAnchorNicknameBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every step fragment gets the same instance; the first access
     * needs the fragment to be attached.
     */
    private val viewModel: AnchorInsertViewModel by lazy {
        requireActivity().let { ViewModelProvider(it as ViewModelStoreOwner).get(AnchorInsertViewModel::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnchorNicknameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()
        binding.editInputNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Counts raw characters, spaces included; trimming happens only when the name is
                // saved.
                binding.tvNumberRecord.text = s?.length?.toString() ?: "0"
                // The counter turns grey (#BBBBBB) for empty input and red (#EF4F4F) once there is
                // at least one character.
                binding.tvNumberRecord.setTextColor(Color.parseColor(if (s == null || s?.length == 0) "#BBBBBB" else "#EF4F4F"))
                binding.btnConfirm.isEnabled = !(s == null || s?.length == 0)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnConfirm.setOnClickListener {
            viewModel.anchorNameLiveData.value = binding.editInputNickname.text.toString().trim()
            // The back stack entry lets the back arrow or system back return to this step with its
            // view rebuilt.
            parentFragmentManager.beginTransaction().replace(
                R.id.frame_stationed_container, AnchorStateFragment.newInstance()
            ).addToBackStack(AnchorNicknameFragment::class.java.simpleName).commit()
        }

        // LiveData redelivers the stored name to each new view. setText also fires the
        // TextWatcher, so the counter and the button state are restored along with the text.
        viewModel.anchorNameLiveData.observe(viewLifecycleOwner) {
            binding.editInputNickname.setText(it)
        }
    }

    private fun setTopViewContent() {
        // The title bar views are looked up from this fragment's root layout.
        val topBinding = IncludeAnchorStationedTopBinding.bind(binding.root)
        topBinding.tvTitle.text = "你希望别人怎么称呼你？"
        topBinding.tvSubtitle.text = "取个好听的昵称，公会招募者看到会更加分哦"
        topBinding.ivBack.setOnClickListener {
            // Returns to the previous step in the container.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
