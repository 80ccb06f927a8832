/*
 * Passes a failure's throwable and message unchanged to the error callback given at construction.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x3(
    private val error: (Throwable, String) -> Unit
) : suspend (Throwable, String) -> Unit {
    override suspend fun invoke(e: Throwable, message: String) {
        error(e, message)
    }
}
