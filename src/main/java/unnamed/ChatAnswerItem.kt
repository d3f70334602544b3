package unnamed

/**
 * An answer row of the chat: its id (the gateway's requestId), text and time. Only the last row
 * of a complete answer ([canRegenerate], not [streaming]) offers regenerate, like and dislike.
 */
class ChatAnswerItem @JvmOverloads constructor(
    @JvmField var id: String,
    @JvmField var content: String,
    @JvmField var timestamp: Long,
    @JvmField var canRegenerate: Boolean = false,
    @JvmField var streaming: Boolean = false,
    @JvmField var closedCancel: Boolean = false,
) {
    @JvmField
    var liked: Boolean = false

    @JvmField
    var disliked: Boolean = false

    override fun toString() = "ChatAnswerItem(id=$id, content=$content, timestamp=$timestamp)"
}
