/*
 * Edits a resume's honour list as a column of editable rows. Rows are built from the passed list,
 * or as one blank row when that list is empty or missing, and can be added or removed. On save,
 * their trimmed non-blank texts go to AnchorCvViewModel, whose updateAnchorHonor result returns
 * the saved list, the resume id and a third value as result extras.
 */
package com.yj.huojiao.modules.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAnchorCvAddHonorBinding
import com.yj.huojiao.databinding.IncludeAnchorCvHonorAddBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvViewModel
import com.yj.huojiao.utils.showCenterToast

/**
 * 主播简历-个人荣誉
 */
class AnchorCvAddHonorActivity : BaseActivity() {

    companion object {
        fun open(
            context: Context,
            showType: Int,
            anchorResumeId: String?,
            launcher: ActivityResultLauncher<Intent>,
            personalHonorList: ArrayList<String>
        ) {
            launcher.launch(
                Intent(context, AnchorCvAddHonorActivity::class.java)
                    .putExtra("showType", showType)
                    .putExtra("anchorResumeId", anchorResumeId)
                    .putStringArrayListExtra("honor_data", personalHonorList)
            )
        }
    }

    private lateinit var binding: ActivityAnchorCvAddHonorBinding
    /**
     * Mirrors the rows in lineEditHonorContainer in display order; save reads text from these
     * bindings, so adding and deleting must keep both in step.
     */
    private val honorItems = ArrayList<IncludeAnchorCvHonorAddBinding>()

    private val viewModel by lazy {
        ViewModelProvider(this, AnchorCvViewModel.ViewModeFactory(intent.getIntExtra("showType", 0)))[AnchorCvViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnchorCvAddHonorBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.tvAddCvTitle.text = "个人荣誉"
        binding.ivAddCvBack.setOnClickListener { finish() }
        intent.getStringArrayListExtra("honor_data")?.forEach { addHonorItem(it) }
        // Makes sure there is always at least one input row on entry.
        if (honorItems.isEmpty()) addHonorItem("")
        binding.ivAddNewHonor.setOnClickListener { addHonorItem("") }

        binding.tvAddCvSave.setOnClickListener {
            // Blank rows are dropped; for example, rows " A ", "", "B" are sent as [A, B], and
            // all-blank rows send an empty list.
            val honors = ArrayList(honorItems.map { it.editInputHonor.text.toString().trim() }.filter { it.isNotEmpty() })
            viewModel.updateAnchorHonor(intent.getStringExtra("anchorResumeId"), honors)
        }

        viewModel.updateAnchorHonor.observe(this) {
            setResult(
                RESULT_OK, Intent()
                    .putStringArrayListExtra("honor_data", it.second)
                    .putExtra("anchorResumeId", it.first)
                    .putExtra("anchorResumeSecret", it.third)
            )
            finish()
        }
        viewModel.errorLiveData.observe(this) {
            showCenterToast(it.second)
        }
    }

    private fun addHonorItem(honor: String) {
        // Inflating with the attach flag set adds the row to the container at once, after the
        // existing rows.
        val item = IncludeAnchorCvHonorAddBinding.inflate(layoutInflater, binding.lineEditHonorContainer, true)
        item.editInputHonor.setText(honor)
        item.ivDeleteHonor.setOnClickListener {
            // Deleting can leave no rows at all; save then sends an empty list.
            binding.lineEditHonorContainer.removeView(item.root)
            honorItems.remove(item)
        }
        honorItems.add(item)
    }
}
