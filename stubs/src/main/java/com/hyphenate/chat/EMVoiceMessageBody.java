// Stands in for Easemob IM's voice message body (com.hyphenate.chat.EMVoiceMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMMessageBody {
}
