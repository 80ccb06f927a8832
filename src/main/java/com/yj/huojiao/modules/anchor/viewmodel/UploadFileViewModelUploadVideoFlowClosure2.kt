/*
 * Creates a MutableSharedFlow of upload progress with default settings: no replay and no buffer,
 * so values emitted with no collector are dropped.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.UploadFilePro
import kotlinx.coroutines.flow.MutableSharedFlow

object UploadFileViewModelUploadVideoFlowClosure2 : () -> MutableSharedFlow<UploadFilePro> {
    override fun invoke(): MutableSharedFlow<UploadFilePro> {
        return MutableSharedFlow()
    }
}
