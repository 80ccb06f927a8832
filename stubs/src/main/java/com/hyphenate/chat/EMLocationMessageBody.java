// Stands in for Easemob IM's location message body (com.hyphenate.chat.EMLocationMessageBody). The app only
// tells the body types apart; only text messages can be created here.
package com.hyphenate.chat;

public class EMLocationMessageBody extends EMMessageBody {
}
