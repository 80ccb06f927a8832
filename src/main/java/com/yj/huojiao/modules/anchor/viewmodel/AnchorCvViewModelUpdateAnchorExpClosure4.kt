/*
 * Writes the chosen experience code into the details bean, derives its display text through
 * AnchorDataUtil, and then publishes the position together with that text.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.anchor.util.AnchorDataUtil

internal class AnchorCvViewModelUpdateAnchorExpClosure4(
    private val experience: String,
    private val model: AnchorCvViewModel,
    private val position: Int,
) : (AnchorCvDetailsBean) -> Unit {
    override fun invoke(it: AnchorCvDetailsBean) {
        it.experience = experience
        it.experienceStr = AnchorDataUtil.anchorExp(experience)
        // Posting only after both fields are set means observers receive text that already matches
        // the bean.
        model.updateAnchorExp.value = Pair(position, it.experienceStr)
    }
}
