/*
 * Shows a two-button dialog with an optional title and content whose placement can be adjusted.
 * newInstance copies the texts and the cancelable flag into fields and shows the dialog. The
 * setters, called on the returned instance before its view is built, change fields that
 * onViewCreated reads once. onSaveInstanceState writes the texts and both gravities, and
 * onViewCreated reads them back. The two click callbacks are not saved, so after recreation the
 * buttons only dismiss.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogNotifyBinding

class NotifyDialog : BaseDialogFragment() {
    private var _binding: DialogNotifyBinding? = null
    private var resultOk: (() -> Unit)? = null
    private var leftBtnOk: (() -> Unit)? = null
    private var title: String = ""
    private var content: CharSequence = ""
    private var leftBtnText: String = ""
    private var rightBtnText: String = ""
    /**
     * -1 means keep the layout's default. gravity places the content view inside its LinearLayout
     * parent, and tvGravity aligns the text inside the content view.
     */
    private var gravity = -1
    private var tvGravity = -1

    /**
     * The click listener reads this field when it is clicked, so it can be set at any time before
     * the user taps.
     */
    fun setLeftBtnClick(leftBtnOk: (() -> Unit)?) {
        this.leftBtnOk = leftBtnOk
    }

    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            title: String,
            content: CharSequence,
            leftBtnText: String,
            rightBtnText: String,
            isCancelable: Boolean = true,
            result: () -> Unit
        ): NotifyDialog {
            return NotifyDialog().apply {
                this.title = title
                this.content = content
                this.leftBtnText = leftBtnText
                this.rightBtnText = rightBtnText
                // When this is false, neither back nor an outside touch closes the dialog, and
                // only the buttons can.
                this.isCancelable = isCancelable
                resultOk = result
                show(
                    fragmentManager,
                    "NotifyDialog"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNotifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On restore, each saved value replaces the field, and the current field value is the
        // default when a key is absent.
        savedInstanceState?.let {
            title = it.getString("title", title)
            content = it.getCharSequence("content", content)
            leftBtnText = it.getString("leftBtnText", leftBtnText)
            rightBtnText = it.getString("rightBtnText", rightBtnText)
            gravity = it.getInt("gravity", gravity)
            tvGravity = it.getInt("tvGravity", tvGravity)
        }
        binding.run {
            tvTitle.text = title
            // An empty title hides the title row entirely.
            if (title.isEmpty()) {
                tvTitle.visibility=View.GONE
            }
            tvContent.text = content
            if (gravity != -1) {
                // This requires tvContent's layout params to be LinearLayout.LayoutParams,
                // otherwise the cast throws.
                val layoutParams = tvContent.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = gravity
                tvContent.layoutParams = layoutParams
            }
            if (tvGravity != -1) {
                tvContent.gravity = tvGravity
            }
            // The cancel button appears only when it has text, while the confirm button is always
            // shown, even with empty text.
            btnCancel.visibility = if (leftBtnText.isNotEmpty()) View.VISIBLE else View.GONE
            btnCancel.text = leftBtnText
            btnConfirm.text = rightBtnText
            // Each button runs its callback first and then dismisses.
            btnCancel.setOnClickListener {
                leftBtnOk?.invoke()
                dismiss()
            }
            btnConfirm.setOnClickListener {
                resultOk?.invoke()
                dismiss()
            }
        }
    }

    fun setContentGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setContentTextViewGravity(gravity: Int) {
        this.tvGravity = gravity
    }

    /**
     * These keys must match the ones read in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putCharSequence("content", content)
        outState.putString("leftBtnText", leftBtnText)
        outState.putString("rightBtnText", rightBtnText)
        outState.putInt("gravity", gravity)
        outState.putInt("tvGravity", tvGravity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
