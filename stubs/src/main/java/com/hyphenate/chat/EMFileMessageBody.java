// Stands in for Easemob IM's file message body (com.hyphenate.chat.EMFileMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {
}
