/*
 * Shows a bottom sheet that lists an anchor's recruit entries and passes the tapped entry back to
 * the caller. The companion show creates the dialog, stores the list and callback in its fields,
 * then shows it. onCreateView inflates the binding that onViewCreated uses next, and the fragment
 * lifecycle keeps that order. Tapping a row hands that entry to the callback and closes the sheet,
 * while the cancel text only closes it.
 */
package com.yj.huojiao.modules.guild.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.BottomDialogTalkToAnchorBinding
import com.yj.huojiao.databinding.ItemAnchorResumeRecruitBinding
import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

class TalkToAnchorBottomDialog : BaseBottomSheetFragment() {

    /**
     * This stays null until show assigns it, and onViewCreated dismisses the sheet at once if it
     * is still null.
     */
    private var resumeRecruitList: MutableList<AnchorResumeRecruitBean>? = null
    private var callback: ((bean: AnchorResumeRecruitBean) -> Unit)? = null
    private lateinit var binding: BottomDialogTalkToAnchorBinding

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            resumeRecruitList: MutableList<AnchorResumeRecruitBean>,
            callback: ((bean: AnchorResumeRecruitBean) -> Unit)
        ) {
            val dialog = TalkToAnchorBottomDialog()
            dialog.resumeRecruitList = resumeRecruitList
            dialog.callback = callback
            dialog.show(fragmentManager, "EmployeeManagementBottomDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogTalkToAnchorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the list is null, setup stops here, so no item or cancel listener is attached.
        binding.recyclerView.adapter = Adapter(resumeRecruitList ?: return dismiss()).apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as AnchorResumeRecruitBean
                // The callback runs before dismiss, and the sheet still closes when no callback is
                // set.
                callback?.invoke(bean)
                dismiss()
            }
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
    }

    inner class Adapter(data: MutableList<AnchorResumeRecruitBean>) : BaseQuickAdapter<AnchorResumeRecruitBean, BaseViewHolder>(
            R.layout.item_anchor_resume_recruit, data
        ) {
        override fun convert(holder: BaseViewHolder, item: AnchorResumeRecruitBean) {
            var binding = ItemAnchorResumeRecruitBinding.bind(holder.itemView)

            binding.positionNameTv.text = item.positionName ?: ""

            // Both branches set visibility because holders are reused, so a hidden card must be
            // shown again for a session item.
            if (item.session) binding.sessionCv.visible() else binding.sessionCv.gone()

            // With minSalary 5 and maxSalary 8, the text reads 5k-8k.
            binding.salaryTv.text = "${item.minSalary}k-${item.maxSalary}k"
        }
    }
}
