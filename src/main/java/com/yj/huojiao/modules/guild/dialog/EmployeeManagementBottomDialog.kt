/*
 * Shows a bottom sheet of actions for one guild member: change position, transfer admin, or
 * remove. Callers use show, which sets the member and three callbacks on a new instance before
 * displaying it. onViewCreated reads those fields, so a sheet the system recreates without show
 * dismisses itself at once. Each action runs its callback and then closes the sheet.
 */
package com.yj.huojiao.modules.guild.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.BottomDialogEmployeeManagementBinding
import com.yj.huojiao.http.bean.GuildUserBean
import com.yj.huojiao.modules.common.InputDialog
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

class EmployeeManagementBottomDialog : BaseBottomSheetFragment() {

    private lateinit var binding: BottomDialogEmployeeManagementBinding

    /**
     * Set only through show; onViewCreated checks isInitialized before reading it or any callback.
     */
    private lateinit var item: GuildUserBean

    /**
     * Receives the text typed into the InputDialog, not the member's current jobName.
     */
    private lateinit var changeNickCallback: (jobName: String) -> Unit

    private lateinit var transferAdminCallback: () -> Unit

    private lateinit var removeUserCallback: () -> Unit

    companion object {
        /**
         * The fields are assigned inside apply before show, so they already hold values when
         * onViewCreated runs.
         */
        fun show(
            fragmentManager: FragmentManager,
            item: GuildUserBean,
            changeNickCallback: (jobName: String) -> Unit,
            transferAdminCallback: () -> Unit,
            removeUserCallback: () -> Unit
        ) {
            EmployeeManagementBottomDialog()
                .apply {
                    this.item = item
                    this.changeNickCallback = changeNickCallback
                    this.transferAdminCallback = transferAdminCallback
                    this.removeUserCallback = removeUserCallback
                }
                .show(
                    fragmentManager, "EmployeeManagementBottomDialog"
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogEmployeeManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::item.isInitialized) return dismiss() // 系统重建的弹窗没有员工数据和回调
        with(binding) {
            // Compares as strings, so a userId of 42 matches a stored id "42" and the member
            // cannot remove themselves; if no user info or id is stored, the removal row keeps its
            // layout visibility.
            SpUtil.instance.getUserInfo()?.id?.let { userId ->
                if (item.userId.toString() == userId) {
                    gone(removeEmployeeTv)
                    gone(removeEmployeeDivider)
                } else {
                    visible(removeEmployeeTv)
                    visible(removeEmployeeDivider)
                }
            }
            // An admin member gets no transfer-admin row.
            if (item.isAdmin) {
                gone(transferAdminTv)
                gone(transferAdminDivider)
            } else {
                visible(transferAdminTv)
                visible(transferAdminDivider)
            }

            modifyPositionTv.setOnClickListener {
                // The input dialog is shown on the activity's fragment manager, so it stays open
                // after this sheet is dismissed; if the fragment is detached, nothing is shown but
                // the sheet still closes.
                activity?.apply {
                    val jobName = item.jobName
                    InputDialog.show(
                        supportFragmentManager,
                        title = if (jobName.isNullOrEmpty()) "" else "${jobName}的职位",
                        content = "",
                        inputHint = "请输入",
                        result = { result -> changeNickCallback(result) }
                    )
                }
                dismiss()
            }
            transferAdminTv.setOnClickListener {
                transferAdminCallback()
                dismiss()
            }
            removeEmployeeTv.setOnClickListener {
                removeUserCallback()
                dismiss()
            }
            cancelTv.setOnClickListener {
                dismiss()
            }
        }
    }

}
