/*
 * Handles a successful load by id, writing the recruit's values into the shared
 * MyRecruitEditModel.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitEditBean

/**
 * Copies the loaded recruit's values into the edit model's live data.
 */
internal class MyRecruitEditModelFetchRecruitGetByIdClosure2x2(
    private val model: MyRecruitEditModel
) : suspend (RecruitEditBean?) -> Unit {

    override suspend fun invoke(bean: RecruitEditBean?) {
        // A null bean or id resets this field to an empty string.
        model.anchorTypeConfigId.value = bean?.anchorTypeConfigId ?: ""
        // If the bean or its detail is null, the four detail fields keep their earlier values.
        bean?.detail?.let { detail ->
            model.platform.value = detail.platform
            model.clientTypeKeys.value = detail.clientTypeKeys
            model.specialServiceKeys.value = detail.specialServiceKeys
            model.otherKeys.value = detail.otherKeys
        }
    }
}
