/*
 * Params parsed from GUILD_HOME jumpParams; a null guildId aborts the jump.
 */
package com.yj.huojiao.modules.web

data class NoticeGuildHome(
    val guildId:String?
)
