// Stands in for Easemob IM's cmd message body (com.hyphenate.chat.EMCmdMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
}
