/*
 * Writes the chosen education code into the details bean, derives its display text through
 * AnchorDataUtil, and then publishes the position together with that text.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.modules.anchor.util.AnchorDataUtil

internal class AnchorCvViewModelUpdateAnchorEducationClosure4(
    private val education: String,
    private val model: AnchorCvViewModel,
    private val position: Int,
) : (AnchorCvDetailsBean) -> Unit {
    override fun invoke(it: AnchorCvDetailsBean) {
        it.education = education
        it.educationStr = AnchorDataUtil.anchorEducation(education)
        // Posting only after both fields are set means observers receive text that already matches
        // the bean.
        model.updateAnchorEducation.value = Pair(position, it.educationStr)
    }
}
