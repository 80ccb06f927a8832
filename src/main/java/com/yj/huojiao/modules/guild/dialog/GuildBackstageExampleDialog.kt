/*
 * Shows a modal example dialog for the guild backstage. It reuses the business license example
 * layout binding, replacing the title, tips and example image at runtime. Two single characters of
 * the tips are tinted blue, and OK dismisses. The binding is created in onCreateView and read
 * through a non-null getter in onViewCreated.
 */
package com.yj.huojiao.modules.guild.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogBusinessLicenseExampleBinding

class GuildBackstageExampleDialog : BaseDialogFragment() {

    companion object {
        fun show(manager: FragmentManager) {
            GuildBackstageExampleDialog().show(manager, "GuildBackstageExampleDialog")
        }
    }

    private var _binding: DialogBusinessLicenseExampleBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBusinessLicenseExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            okBtn.setOnClickListener {
                dismiss()
            }
            // The shared layout carries its own title, so this one is overwritten here.
            titleTv.text = getString(R.string.guild_backstage_example)
            val content = getString(R.string.guild_backstage_example_tips)
            val spannable = SpannableStringBuilder(content)
            // Colors indices 0 and 15 of this dialog's own tips string. The offsets must match
            // this resource, and a resource shorter than 16 characters makes setSpan throw.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_auxiliary)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_auxiliary)), 15, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            tipsTv.text = spannable
            // Replaces the layout's example image with the backstage example.
            exampleImg.setImageResource(R.drawable.example_guild_backstage)
        }
    }

}
