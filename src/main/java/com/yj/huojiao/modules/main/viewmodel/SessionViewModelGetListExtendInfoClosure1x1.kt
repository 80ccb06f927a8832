package com.yj.huojiao.modules.main.viewmodel

import android.util.Log
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.yj.huojiao.http.bean.SessionBean
import com.yj.huojiao.http.bean.SessionType
import kotlinx.coroutines.CoroutineScope

internal class SessionViewModelGetListExtendInfoClosure1x1(
    private val list: MutableList<SessionBean>?,
    private val sessionInfo: Map<String, EMConversation>,
    private val viewModel: SessionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        var unreadMessageCount = 0
        list?.forEach {

            if (it.sessionType == SessionType.NORMAL.value) {
                val conversation = sessionInfo[it.userName]
                if (conversation != null) {
                    it.lastTimestamp = conversation.lastMessage.msgTime

                    // 最后一条消息是当前用户发的信息，则显示消息是否已发送到对方
                    if (conversation.lastMessage.to == it.userName) {
                        it.acked = conversation.lastMessage.isAcked
                        it.showAcked = true
                    } else {
                        it.showAcked = false
                    }

                    val extMap = conversation.lastMessage.ext()
                    if (extMap.containsKey("tag")) {
                        it.tag = extMap["tag"] as String?
                    }

                    if (extMap.containsKey("msgExtId")) {
                        it.msgExtId = extMap["msgExtId"] as String?
                    }

                    Log.d("环信IM", extMap.toString())

                    it.unReadNum = conversation.unreadMsgCount

                    when (conversation.lastMessage.type.name) {
                        EMMessage.Type.TXT.name -> {
                            val txtBody = conversation.lastMessage.body as EMTextMessageBody
                            it.content = txtBody.message
                        }

                        EMMessage.Type.IMAGE.name -> {
                            val msg = conversation.lastMessage.body as EMImageMessageBody
                            it.content = "[图片]"
                        }

                        EMMessage.Type.VIDEO.name -> {
                            val videoBody = conversation.lastMessage.body as EMVideoMessageBody
                            it.content = "[视频]"
                        }

                        EMMessage.Type.LOCATION.name -> {
                            val locationMsgBody = conversation.lastMessage.body as EMLocationMessageBody
                            it.content = "[位置]"
                        }

                        EMMessage.Type.VOICE.name -> {
                            val voiceBody = conversation.lastMessage.body as EMVoiceMessageBody
                            it.content = "[语音]"
                        }

                        EMMessage.Type.FILE.name -> {
                            val fileMsgBody = conversation.lastMessage.body as EMFileMessageBody
                            it.content = "[文件]"
                        }

                        EMMessage.Type.CMD.name -> {
                            val cmdMsgBody = conversation.lastMessage.body as EMCmdMessageBody
                            it.content = "[命令消息]"
                        }

                        EMMessage.Type.CUSTOM.name -> {
                            val customMsgBody = conversation.lastMessage.body as EMCustomMessageBody
                            it.content = "[自定义消息]"
                        }

                        else -> {
                            it.content = "[未知]"
                        }
                    }
                }
            } else {
                it.isTop = true
            }

            unreadMessageCount += it.unReadNum

        }

        // Pinned sessions first, then the most recent ones
        list?.sortWith(compareByDescending<SessionBean> { it.isTop }.thenByDescending { it.lastTimestamp })

        viewModel.refreshList.value = list

        viewModel.unreadMessageCount.value = unreadMessageCount

    }
}
