package unnamed

object ChatDefaults {
    /** The chat type GptChatInvoker sends in a regenerate request. */
    const val CHAT_TYPE = "chat"
}
