/*
 * Holds one guild entry with its manager's details; only joinApplyStatus is a var, so it can be
 * updated in place after creation.
 */
package com.yj.huojiao.http.bean

data class GuildBean(
        val guildIcon: String?,
        val guildId: Long,
        val guildName: String?,
        var joinApplyStatus: Int,
        val mgmtUserAvatar: String?,
        val mgmtUserJobName: String?,
        val mgmtUserNickname: String?,
        val userNickname: String?,
)
