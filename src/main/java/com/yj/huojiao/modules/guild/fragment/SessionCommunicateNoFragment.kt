/*
 * Gives the shared anchor session list SessionCommunicateNoViewModel as its data source.
 */
package com.yj.huojiao.modules.guild.fragment

import com.yj.huojiao.modules.guild.SessionCommunicateNoViewModel

/**
 * 沟通：未同意
 */
class SessionCommunicateNoFragment : SessionAnchorFragment() {
    override val viewModelClass = SessionCommunicateNoViewModel::class.java
}
