/*
 * Copies a fetched apply detail into the model's LiveData fields, mirroring the last apply
 * request.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildApplyDetailBean

/**
 * @Description 将网络请求到的信息赋予LiveData
 *
 */
internal class GuildCreateViewModelFetchGuildApplyDetailClosure1x2(
    private val model: GuildCreateViewModel
) : suspend (GuildApplyDetailBean?) -> Unit {
    override suspend fun invoke(bean: GuildApplyDetailBean?) {
        // A null bean leaves every field untouched.
        if (bean == null) return
        model.auditFailCauses.value = bean.auditFailCauses
        model.lastApplyReq.value = bean.lastApplyReq
        val lastApplyReq = bean.lastApplyReq
        // With no last request, the per-field values keep what they held before.
        lastApplyReq?.run {
            model.companyId.value = companyId
            // Null strings and lists become empty ones; companyId is assigned as is.
            model.companyName.value = companyName ?: ""
            model.guildName.value = guildName ?: ""
            model.jobName.value = jobName ?: ""
            model.nickname.value = nickname ?: ""
            model.bizLicenseImgs.value = bizLicenseImgs ?: mutableListOf()
            model.guildBackImgs.value = guildBackImgs ?: mutableListOf()
            model.jobVerifyImgs.value = jobVerifyImgs ?: mutableListOf()
        }
        // Set even when lastApplyReq is null.
        model.newcomerPropAwardPackage.value = bean.newcomerPropAwardPackage
    }
}
