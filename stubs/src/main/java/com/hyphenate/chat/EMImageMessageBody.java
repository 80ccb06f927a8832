// Stands in for Easemob IM's image message body (com.hyphenate.chat.EMImageMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
}
