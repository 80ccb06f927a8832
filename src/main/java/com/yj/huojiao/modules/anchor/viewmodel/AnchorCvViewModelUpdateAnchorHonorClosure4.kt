/*
 * Turns the honor list into a JSON request body and passes a request lambda plus a success
 * callback to the view model's request helper. The request goes to the save endpoint in scout edit
 * and to the update endpoint otherwise. On success it posts the returned id (or the given one),
 * the honors and the secret to updateAnchorHonor.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

/**
 * 提交主播荣誉，成功后通知[AnchorCvViewModel.updateAnchorHonor]
 */
internal class AnchorCvViewModelUpdateAnchorHonorClosure4(
    private val anchorResumeId: String?,
    private val honor: ArrayList<String>,
    private val viewModel: AnchorCvViewModel
) : suspend (CoroutineScope) -> Unit {
    override
    suspend fun invoke(scope: CoroutineScope) {
        // The third value is 0 only in scout edit, else null, which a default Gson leaves out of
        // the JSON.
        val json = Gson().toJson(
            AnchorCvHonorBean(anchorResumeId, honor,
                if (viewModel.isScoutEdit) {
                    0
                } else
                    null
            )
        )
        val body = RetrofitManager.getRequestBody(json)
        viewModel.asynchronousResult("", {
            // 星探编辑时走保存接口，否则走更新接口
            if (viewModel.isScoutEdit) {
                viewModel.apiService.saveAnchorCv(body)
            } else {
                viewModel.apiService.updateAnchorCv(body)
            }
        }, { bean: AnchorCvAlbumBean? ->
            viewModel.updateAnchorHonor.value = Triple(
                bean?.anchorResumeId ?: anchorResumeId,
                honor, bean?.anchorResumeSecret
            )
        })
    }
}
