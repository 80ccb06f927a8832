// Stands in for Easemob IM's custom message body (com.hyphenate.chat.EMCustomMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMCustomMessageBody extends EMMessageBody {
}
