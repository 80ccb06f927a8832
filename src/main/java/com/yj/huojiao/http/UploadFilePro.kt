/*
 * Mutable holder for one upload progress report: bytes written, total length, and whether they
 * match.
 */
package com.yj.huojiao.http

class UploadFilePro {
    var progress: Long = 0
    var contentLength: Long = 0
    var isFinish: Boolean = false

    constructor(progress: Long = 0, contentLength: Long = 0, finish: Boolean = false) {
        this.progress = progress
        this.contentLength = contentLength
        this.isFinish = finish
    }
}
