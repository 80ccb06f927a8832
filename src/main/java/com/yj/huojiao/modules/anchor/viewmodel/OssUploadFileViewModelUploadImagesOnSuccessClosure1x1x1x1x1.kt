/*
 * Forwards the uploaded result list to the optional uploadSuccess callback; a null callback drops
 * the list.
 */
package com.yj.huojiao.modules.anchor.viewmodel

class OssUploadFileViewModelUploadImagesOnSuccessClosure1x1x1x1x1(val uploadSuccess: ((List<OssUploadResult>) -> Unit)?) : (List<OssUploadResult>) -> Unit {
    override fun invoke(pList: List<OssUploadResult>) {
        uploadSuccess?.invoke(pList)
    }

}
