/*
 * Creates the empty live data that carries an album upload result: resume id, album list and
 * resume secret.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yj.huojiao.http.bean.AlbumBean

/**
 * 上传相册
 * triple: 1.anchorResumeId; 2.albumList; 3: anchorResumeSecret
 */
internal object AnchorCvViewModelUploadAlbumClosure2 : () -> MutableLiveData<Triple<String?, ArrayList<AlbumBean>, String?>> {
    override fun invoke() =
        MutableLiveData<Triple<String?, ArrayList<AlbumBean>, String?>>()
}
