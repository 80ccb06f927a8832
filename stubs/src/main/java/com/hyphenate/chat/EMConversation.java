// Replacement for Easemob IM's conversation (com.hyphenate.chat.EMConversation): the messages between
// the signed-in user and one peer, read from the in-memory store of EMChatManager.
package com.hyphenate.chat;

public class EMConversation {
    private final String owner;
    private final String peer;

    EMConversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    private boolean between(EMMessage m) {
        return (owner.equals(m.from) && peer.equals(m.to)) || (peer.equals(m.from) && owner.equals(m.to));
    }

    public EMMessage getLastMessage() {
        synchronized (EMChatManager.MESSAGES) {
            for (int i = EMChatManager.MESSAGES.size() - 1; i >= 0; i--) {
                EMMessage m = EMChatManager.MESSAGES.get(i);
                if (between(m)) {
                    return m;
                }
            }
        }
        return null;
    }

    public int getUnreadMsgCount() {
        int count = 0;
        synchronized (EMChatManager.MESSAGES) {
            for (EMMessage m : EMChatManager.MESSAGES) {
                if (peer.equals(m.from) && owner.equals(m.to) && m.unread) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Reads the peer's messages: they stop counting as unread and the peer sees them acked. */
    public void markAllMessagesAsRead() {
        synchronized (EMChatManager.MESSAGES) {
            for (EMMessage m : EMChatManager.MESSAGES) {
                if (peer.equals(m.from) && owner.equals(m.to)) {
                    m.unread = false;
                    m.acked = true;
                }
            }
        }
    }
}
