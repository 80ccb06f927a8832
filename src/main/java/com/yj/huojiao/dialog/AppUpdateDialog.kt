/*
 * Shows an app-update prompt and tracks the download it starts. instance() stores the version, the
 * update text and the mandatory flag in the arguments, keeps the callback and view model as plain
 * fields, and shows the dialog. onCreate reads the arguments back and onCreateDialog uses the
 * flag. onViewCreated fills the layout and observes the view model's progress and success, which
 * update the progress bar and close the dialog. onDestroyView removes both observers and calls the
 * destroy listener unless progress went past 90.
 */
package com.yj.huojiao.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import coil.load
import coil.transform.RoundedCornersTransformation
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogAppUpdateBinding
import com.yj.huojiao.modules.main.viewmodel.HomeViewModel
import com.yj.huojiao.utils.dpF

class AppUpdateDialog : BaseDialogFragment() {
    private var _binding: DialogAppUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var isMandatoryUpdate: Boolean = false //是否强制更新
    private var updateImmediately : ((String) ->Unit?) ? = null
    private var destroyView : (()->Unit) ? = null
    private var homeViewModel : HomeViewModel? = null
    private var newVersion = ""
    private var updateContent = ""

    private var isDismissNotice = true //关闭dialog是否通知刷新

    /**
     * Null values are ignored. Once a value such as 91 arrives, isDismissNotice stays false for
     * this instance, even if a lower value comes later.
     */
    private val downloadPro = Observer<Int?>{
        if (it != null){
            binding.tvDownloadPro.text = "正在更新：${it}%"
            binding.progressBar.progress = it

            if (isDismissNotice && it > 90){ //下载进度大于90%，关闭dialog的时候不通知刷新（有可能就是下载完成了）
                isDismissNotice = false
            }
        }
    }

    /**
     * False values are ignored; true closes the dialog, and that runs onDestroyView.
     */
    private val downloadSuccess = Observer<Boolean> {
        if (it){
            dismiss()
        }
    }

    companion object {
        fun instance(
            fragmentManager: FragmentManager,
            newVersion: String,
            updateContent: String,
            isMandatoryUpdate: Boolean,
            homeViewModel: HomeViewModel?,
            updateImmediately: (String) -> Unit
        ) : AppUpdateDialog {
            // The callback and view model are not put in the bundle, so a copy the system
            // recreates has them null.
            val dialog = AppUpdateDialog()
            val bundle = Bundle()
            bundle.putBoolean("isMandatoryUpdate", isMandatoryUpdate)
            bundle.putString("newVersion", newVersion)
            bundle.putString("updateContent", updateContent)
            dialog.arguments = bundle
            dialog.updateImmediately = updateImmediately
            dialog.homeViewModel = homeViewModel
            // The dialog is already shown when it is returned, so setDestroyListener can only be
            // called on it afterwards.
            dialog.show(fragmentManager, "AppUpdateDialog")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMandatoryUpdate = it.getBoolean("isMandatoryUpdate", false)
            newVersion = it.getString("newVersion","")
            updateContent = it.getString("updateContent","")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs after onCreate, so the flag has already been read from the arguments.
        this.isCancelable = !isMandatoryUpdate  // 强制更新不能取消对话框
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (updateImmediately == null) return dismiss() // 系统重建的弹窗没有回调：由调用处重新检查更新
        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = 20.dpF
        binding.tvVersionName.background = bg

        binding.ivUpdateTop.load(R.drawable.ic_update_dialog_top_bg){
            transformations(RoundedCornersTransformation(12.dpF,12.dpF))
        }

        binding.apply {
            ivUpdateClose.visibility = if (isMandatoryUpdate) View.GONE else View.VISIBLE
            tvDownloadBackstage.visibility = if (isMandatoryUpdate) View.GONE else View.VISIBLE
            tvVersionName.text = "V$newVersion"
            tvUpdateContent.text = updateContent

            ivUpdateClose.setOnClickListener { dismiss() }  //点击关闭
            // This only swaps the button for the progress area; the dialog stays open until
            // downloadSuccess reports true or the user closes it.
            tvUpdateNow.setOnClickListener { //立即更新
                updateImmediately?.invoke(newVersion)
                tvUpdateNow.visibility = View.GONE
                conDownloadPro.visibility = View.VISIBLE
            }

            tvDownloadBackstage.setOnClickListener { dismiss() }  //后台下载
        }

        // The activity is the lifecycle owner here, so both observers are removed by hand in
        // onDestroyView.
        homeViewModel?.downloadProLiveData?.observe(requireActivity(),downloadPro)
        homeViewModel?.downloadSuccess?.observe(requireActivity(),downloadSuccess)
    }

    override fun onDestroyView() {
        // They are removed before the binding is cleared, so a later update cannot reach a null
        // binding.
        homeViewModel?.downloadProLiveData?.removeObserver(downloadPro)
        homeViewModel?.downloadSuccess?.removeObserver(downloadSuccess)
        super.onDestroyView()
        _binding = null
        if (isDismissNotice){ destroyView?.invoke() } //下载进度未超过90%时才通知刷新
    }

    //关闭dialog监听
    fun setDestroyListener(destroyView: (() -> Unit)?){
        // Replaces any earlier listener; passing null turns the notice off.
        this.destroyView = destroyView
    }
}
