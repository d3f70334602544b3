package unnamed

import com.transsion.gpt.sdk.model.RuleResponse

/** The chat screen's state: the last thing it has to show. */
class UiState(@JvmField val action: FaqAction) {
    override fun toString() = "UiState(action=$action)"
}

object ViewStateMachine {
    @JvmField
    val IDLE: FaqAction = IdleState.INSTANCE
}

/** An answer is on its way: the loading row shows. */
object LoadingEvent : FaqAction() {
    override fun toString() = "Loading"
}

/** The session was cleared: the list empties. */
object ClearedEvent : FaqAction() {
    override fun toString() = "Cleared"
}

/** One new row (an answer or a piece of one). */
class ResultListEvent(@JvmField val message: ChatRequestState) : FaqAction() {
    override fun toString() = "ResultList(message=$message)"
}

/** The loaded history with the FAQ list, and the rule applied to answers. */
class ChatListEvent(@JvmField val ruleResponse: RuleResponse?, @JvmField val chatList: List<ChatRequestState>?) : FaqAction() {
    override fun toString() = "ChatList(ruleResponse=$ruleResponse, chatList=${chatList?.size})"
}
