/*
 * Suspend producer that calls the view model's apiService.getSessionLabelByScout and returns the
 * BaseResp wrapper unchanged; nothing here catches exceptions or checks the response, so both pass
 * to the caller.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.SessionLabelBean

/**
 * 标签
 */
internal class ScoutPCenterViewModelGetSessionLabelByScoutClosure1x1(private val model: ScoutPCenterViewModel) :
    suspend () -> BaseResp<List<SessionLabelBean>> {

    override suspend operator fun invoke(): BaseResp<List<SessionLabelBean>> {

        return model.apiService.getSessionLabelByScout()
    }
}
