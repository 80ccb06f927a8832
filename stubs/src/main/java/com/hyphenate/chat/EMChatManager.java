// Replacement for Easemob IM's chat manager (com.hyphenate.chat.EMChatManager). The messages of all
// accounts are held in memory (the IM server's store); the conversations of the signed-in user are
// read from it: one per peer, keyed by the peer's username.
package com.hyphenate.chat;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    static final List<EMMessage> MESSAGES = new ArrayList<>();

    /** Conversations live in memory: there is nothing to load from a local database. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversations by peer username; empty when nobody is signed in. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> conversations = new LinkedHashMap<>();
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            return conversations;
        }
        synchronized (MESSAGES) {
            for (EMMessage message : MESSAGES) {
                String peer = me.equals(message.from) ? message.to : me.equals(message.to) ? message.from : null;
                if (peer != null && !conversations.containsKey(peer)) {
                    conversations.put(peer, new EMConversation(me, peer));
                }
            }
        }
        return conversations;
    }

    /** Sends a message from the signed-in user; without one it cannot be sent. */
    public void sendMessage(EMMessage message) {
        if (message.from == null) {
            Log.w("EMChatManager", "not signed in: message to " + message.to + " not sent");
            return;
        }
        message.msgTime = System.currentTimeMillis();
        synchronized (MESSAGES) {
            MESSAGES.add(message);
        }
    }
}
