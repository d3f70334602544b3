package unnamed

import com.transsion.gpt.sdk.model.ChatResponse
import com.transsion.gpt.sdk.model.RuleResponse
import com.transsion.gpt.sdk.mvi.Reducer
import kotlin.jvm.internal.Ref

/** The reducers of [ChatViewModel]: each gives the chat screen its next [UiState]. */
abstract class ChatReducer : Reducer<UiState>

object StartLoadingReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = UiState(LoadingEvent)
}

/** The loaded history (with the FAQ list) and the rule applied to answers. */
class HistoryLoadedReducer(private val fixedRule: Any?, private val chatList: List<ChatRequestState>) : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = UiState(ChatListEvent(fixedRule as? RuleResponse, chatList))
}

/** An answer (or its first piece) arrived: a new answer row. */
open class ChatStreamReducer(private val data: ChatResponse) : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState): UiState {
        val ref = Ref.ObjectRef<ChatResponse>()
        ref.element = data
        return ChatResponseMapper(ref).invoke(state) as UiState
    }
}

/** A further piece of an answer: merged into its row (same requestId). */
class ChatStreamUpdateReducer(data: ChatResponse) : ChatStreamReducer(data)

object RefreshStartReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = UiState(LoadingEvent)
}

/** The regenerated answer: a new row with its own requestId. */
class RefreshChatReducer(data: ChatResponse) : ChatStreamReducer(data)

class RefreshUpdateReducer(data: ChatResponse) : ChatStreamReducer(data)

object ClearedReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = UiState(ClearedEvent)
}

object CategorySelectedReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) =
        (owner as ChatViewModel).selectedCategory?.let { UiState(ClickCategoryEvent(it)) } ?: state
}

object FaqSelectedReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) =
        (owner as ChatViewModel).selectedFaq?.let { UiState(ClickQuestion(it)) } ?: state
}

/** Like on the last answer: sends thumbs up; the screen state stays. */
object ExpandBlockReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = state.also { (owner as ChatViewModel).repository.thumbsUp() }
}

/** Like taken back: the thumbs-up rollback. */
object CollapseBlockReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = state.also { (owner as ChatViewModel).repository.rollbackThumbsUp() }
}

/** Dislike on the last answer: sends thumbs down. */
object ShowBlockReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = state.also { (owner as ChatViewModel).repository.thumbsDown() }
}

/** Dislike taken back: the thumbs-down rollback. */
object HideBlockReducer : ChatReducer() {
    override suspend fun reduce(owner: Any, state: UiState) = state.also { (owner as ChatViewModel).repository.rollbackThumbsDown() }
}
