/*
 * Gives the shared anchor session list SessionSignCompleteViewModel as its data source.
 */
package com.yj.huojiao.modules.guild.fragment

import com.yj.huojiao.modules.guild.SessionSignCompleteViewModel

/**
 * 签约：已完成
 */
class SessionSignCompletedFragment : SessionAnchorFragment() {
    override val viewModelClass = SessionSignCompleteViewModel::class.java
}
