// Stands in for Easemob IM's video message body (com.hyphenate.chat.EMVideoMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
}
