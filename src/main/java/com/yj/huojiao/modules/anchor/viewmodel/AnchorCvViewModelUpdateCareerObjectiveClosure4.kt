/*
 * Stores a raw career intention on a details bean, derives its display text through
 * AnchorDataUtil, and publishes that text with the caller's position.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.anchor.util.AnchorDataUtil

internal class AnchorCvViewModelUpdateCareerObjectiveClosure4(
    private val intention: String,
    private val viewModel: AnchorCvViewModel,
    private val position: Int
) : (AnchorCvDetailsBean) -> Unit {

    override fun invoke(details: AnchorCvDetailsBean) {

        details.anchorIntention = intention
        details.anchorIntentionStr = AnchorDataUtil.careerObjective(intention)
        // The text is read back from the bean rather than recomputed.
        viewModel.updateCareerObjective.value = Pair(position, details.anchorIntentionStr)
    }
}
