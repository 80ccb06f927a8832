/*
 * Handles a successful save; a null result is still published, so observers must accept null.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitSaveRecBean

/**
 * Publishes the save result.
 */
internal class MyRecruitEditModelFetchRecruitSaveClosure1x2(
    private val model: MyRecruitEditModel
) : suspend (RecruitSaveRecBean?) -> Unit {

    override suspend fun invoke(bean: RecruitSaveRecBean?) {
        model.recruitSaveResult.value = bean
    }
}
