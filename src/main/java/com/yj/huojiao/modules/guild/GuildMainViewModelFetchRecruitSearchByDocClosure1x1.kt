/*
 * Wraps a paged recruit search for the view model's current guild as a suspend call, with status
 * fixed at 1.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.RecruitItemBean

internal class GuildMainViewModelFetchRecruitSearchByDocClosure1x1(
    private val model: GuildMainViewModel,
    private val currentPage: Int,
    private val startIndex: Int
) : suspend () -> BaseResp<List<RecruitItemBean>> {

    /**
     * `guildId.value` and `PAGE_SIZE` are read when this runs, not at construction, so each call
     * sees the guild current at that moment.
     */
    override suspend fun invoke(): BaseResp<List<RecruitItemBean>> =
        model.apiService.recruitSearchByDoc(
            model.getRequestBody(
                "currentPage" to currentPage,
                "pageSize" to model.PAGE_SIZE,
                "startIndex" to startIndex,
                "guildId" to model.guildId.value,
                "status" to 1
            )
        )
}
