/*
 * Gives the shared anchor session list SessionSignIngViewModel as its data source.
 */
package com.yj.huojiao.modules.guild.fragment

import com.yj.huojiao.modules.guild.SessionSignIngViewModel

/**
 * 签约：进行中
 */
class SessionSignIngFragment : SessionAnchorFragment() {
    override val viewModelClass = SessionSignIngViewModel::class.java
}
