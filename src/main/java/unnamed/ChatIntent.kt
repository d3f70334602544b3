package unnamed

/** What the chat screen asks of [ChatViewModel]. The like button sends [ToggleIntent]. */
interface ChatIntent {
    /** Load the rule, the session history and the FAQ tree. */
    object LoadHistoryIntent : ChatIntent

    class SendMessageIntent(val message: String) : ChatIntent

    /** The reset cover's confirm: close the session and empty the list. */
    object ClearSessionIntent : ChatIntent

    /** The regenerate button of the last answer. */
    object RefreshIntent : ChatIntent

    /** The dislike button: [dislike] is the new state (false takes the dislike back). */
    class DislikeToggleIntent(val dislike: Boolean) : ChatIntent

    /** A category of the FAQ list, by its position. */
    class SelectCategoryIntent(val index: Int) : ChatIntent

    /** A question of the selected category, by its position. */
    class SelectFaqIntent(val faqIndex: Int) : ChatIntent
}
