// Replacement for Easemob IM's message (com.hyphenate.chat.EMMessage): sender, receiver, time,
// read-ack state, extension attributes and a typed body. Text messages are created with
// createTxtSendMessage and sent with EMChatManager.sendMessage.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    private final Type type;
    private final EMMessageBody body;
    private final Map<String, Object> ext = new HashMap<>();
    final String from;
    final String to;
    long msgTime;
    boolean acked;
    boolean unread = true;

    private EMMessage(Type type, EMMessageBody body, String from, String to) {
        this.type = type;
        this.body = body;
        this.from = from;
        this.to = to;
    }

    /** A text message from the signed-in user to {@code username}. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, new EMTextMessageBody(content), EMClient.getInstance().getCurrentUser(), username);
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getTo() {
        return to;
    }

    /** Whether the receiver has read the message. */
    public boolean isAcked() {
        return acked;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
