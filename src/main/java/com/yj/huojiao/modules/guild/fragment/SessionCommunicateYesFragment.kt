/*
 * Gives the shared anchor session list SessionCommunicateYesViewModel as its data source.
 */
package com.yj.huojiao.modules.guild.fragment

import com.yj.huojiao.modules.guild.SessionCommunicateYesViewModel

/**
 * 沟通：已同意
 */
class SessionCommunicateYesFragment : SessionAnchorFragment() {
    override val viewModelClass = SessionCommunicateYesViewModel::class.java
}
