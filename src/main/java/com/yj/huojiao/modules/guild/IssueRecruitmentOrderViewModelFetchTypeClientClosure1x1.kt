/*
 * Suspend function object that, when invoked, asks the model's apiService for config entries of
 * the recruit client type and returns the response unchanged.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.ConfigType
import com.yj.huojiao.http.bean.TypeBean

internal class IssueRecruitmentOrderViewModelFetchTypeClientClosure1x1(
    private val model: IssueRecruitmentOrderViewModel
) : suspend () -> BaseResp<List<TypeBean>> {
    override suspend fun invoke(): BaseResp<List<TypeBean>>{
        return model.apiService.getByType(ConfigType.RECRUIT_CLIENT_TYPE.value)
    }
}
