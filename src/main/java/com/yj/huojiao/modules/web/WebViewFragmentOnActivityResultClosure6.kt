/*
 * Takes an AudioRecord, or null, and does nothing with it.
 */
package com.yj.huojiao.modules.web

internal object WebViewFragmentOnActivityResultClosure6 : (AudioRecord?) -> Unit {
    override fun invoke(record: AudioRecord?) = Unit
}
