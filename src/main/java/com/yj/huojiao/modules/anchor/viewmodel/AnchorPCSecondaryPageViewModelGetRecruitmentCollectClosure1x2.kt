package com.yj.huojiao.modules.anchor.viewmodel

/**
 * Reports the position captured at construction, not one read when the response arrives.
 */
internal class AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x2(
    private val success: (Boolean, Int) -> Unit,
    private val position: Int
) : suspend (Boolean) -> Unit {
    // The response value is ignored; the callback always reports success for the position.
    override suspend fun invoke(result: Boolean) {
        success(true, position)
    }
}
