/*
 * Factory for a MutableSharedFlow of UploadFilePro built with default settings, meaning no replay
 * and no extra buffer.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.UploadFilePro
import kotlinx.coroutines.flow.MutableSharedFlow

internal object UploadFileViewModelUploadImageFlowClosure2 : () -> MutableSharedFlow<UploadFilePro> {
    override fun invoke(): MutableSharedFlow<UploadFilePro> = MutableSharedFlow()
}
