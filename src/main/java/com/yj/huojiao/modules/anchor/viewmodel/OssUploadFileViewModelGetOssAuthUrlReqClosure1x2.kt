/*
 * Handles the authorized-URL response by turning each returned authUrl into an OssUploadResult.
 * The results go to the caller's uploadSuccess callback when one was given; otherwise they are
 * posted to the view model's LiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.util.Log

class OssUploadFileViewModelGetOssAuthUrlReqClosure1x2(
    val uploadSuccess: ((List<OssUploadResult>) -> Unit)?,
    val model: OssUploadFileViewModel,
    val requestCode: Int
) : suspend (List<OssAuthUrlBean>?) -> Unit {
    override suspend fun invoke(list: List<OssAuthUrlBean>?) {
        // A null list does nothing: neither the callback nor the LiveData fires.
        if (list != null) {
            // the sorted copy is not used; results keep the original order
            list.sortedWith { a, b ->
                if (a.num < b.num) 1 else if (a.num > b.num) -1 else 0
            }
            Log.i("ossUpload", "getOssAuthUrlReq: $list")
            // The second field is the position in the response, so for three beans the results
            // carry 0, 1 and 2.
            val ossResults = list.mapIndexed { index, bean ->
                OssUploadResult(bean.authUrl, index)
            }

            if (uploadSuccess == null) {
                // Pairing with requestCode lets observers tell which request this answers, and
                // postValue accepts calls from a background thread.
                model.uploadImagesLiveData.postValue(requestCode to ossResults)
            } else uploadSuccess.invoke(ossResults)
        }
    }
}
