/*
 * Suspend callback that writes the received type list into the model's clientTypeKeys value,
 * replacing any earlier list.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.TypeBean

internal class IssueRecruitmentOrderViewModelFetchTypeClientClosure1x2(
    private val model: IssueRecruitmentOrderViewModel
) : suspend (List<TypeBean>) -> Unit {
    override suspend fun invoke(list: List<TypeBean>){
        model.clientTypeKeys.value = list
    }
}
