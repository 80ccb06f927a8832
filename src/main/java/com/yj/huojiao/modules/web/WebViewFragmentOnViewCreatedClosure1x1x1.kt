/*
 * Suspend lambda that loads the fragment's url into its web view when run in a coroutine.
 */
package com.yj.huojiao.modules.web

import com.yj.huojiao.databinding.FragmentWebViewBinding
import kotlinx.coroutines.CoroutineScope

class WebViewFragmentOnViewCreatedClosure1x1x1(
    private val binding: FragmentWebViewBinding,
    private val fragment: WebViewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null url is passed on as an empty string.
        binding.x5WebView.loadUrl(fragment.url ?: "")
    }
}
