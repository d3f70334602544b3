/*
 * Turns chat intents into reducer calls and one-off effects using a shared repository. Sending and
 * refreshing each make one request; then, while the response reports receiveNotFinished, they poll
 * a stream endpoint with that response's requestId, pausing 100 ms between polls and reducing each
 * non-empty chunk. The session id is held in Strings.EMPTY: the first response that arrives while
 * it is empty fills it, and clearSession empties it again. FAQ categories are cached in
 * faqCategoryList, so category and FAQ selection do nothing until a history load has filled that
 * list.
 */
package unnamed

import android.util.Log
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.transsion.gpt.sdk.GptConf
import com.transsion.gpt.sdk.model.BaseResponse
import com.transsion.gpt.sdk.model.ChatResponse
import com.transsion.gpt.sdk.model.Faq
import com.transsion.gpt.sdk.model.FaqCategory
import com.transsion.gpt.sdk.model.receiveNotFinished
import com.transsion.gpt.sdk.mvi.BaseViewModel
import kotlinx.coroutines.delay

class ChatViewModel : BaseViewModel<ChatIntent, UiState>() {

    /**
     * Serves every handler below; clearSession goes past it to its service directly.
     */
    val repository = ChatRepository()

    override fun createInitialState() = UiState(ViewStateMachine.IDLE)

    // Selection state
    var selectedCategory: FaqCategory? = null
    /**
     * Only ever taken from selectedCategory's faqs, so it is tied to whichever category was chosen
     * most recently.
     */
    var selectedFaq: Faq? = null
    /**
     * Written only by fetchAllHistories, and stays null until a FAQ category request succeeds.
     */
    var faqCategoryList: List<FaqCategory>? = null
        private set

    /**
     * The send and refresh branches do not return until their poll loops end with completion, an
     * error effect or null data.
     */
    override suspend fun handleIntent(intent: ChatIntent) {
        when (intent) {
            is ChatIntent.LoadHistoryIntent -> fetchAllHistories()

            is ChatIntent.SendMessageIntent -> sendChat(intent.message)

            is ChatIntent.ClearSessionIntent -> clearSession()

            is ChatIntent.RefreshIntent -> refreshChat()

            is ToggleIntent -> {
                // A true like expands the block and a false one collapses it, each reduced through
                // launchCoroutine.
                if (intent.like) launchCoroutine { reduce(ExpandBlockReducer) }
                else launchCoroutine { reduce(CollapseBlockReducer) }
            }

            is ChatIntent.DislikeToggleIntent -> {
                if (intent.dislike) launchCoroutine { reduce(ShowBlockReducer) }
                else launchCoroutine { reduce(HideBlockReducer) }
            }

            is ChatIntent.SelectCategoryIntent -> {
                // An unloaded list or an out-of-range index returns before any state changes; for
                // example, index 3 with two categories leaves selectedCategory as it was.
                val category = faqCategoryList?.getOrNull(intent.index) ?: return
                selectedCategory = category
                reduce(CategorySelectedReducer)
                // Tracking runs after the reducer and sends the chosen category's name as content.
                TrackEvent("oraimo_sourcetree_entry_clk", 6687)
                    .withParams(
                        bundleOf(
                            "deviceType" to "app",
                            "type" to "category",
                            "content" to category.category
                        ),
                        null
                    )
                    .submit()
            }

            is ChatIntent.SelectFaqIntent -> {
                // A FAQ can only be picked after a category; null faqs or a bad index return here
                // with nothing changed.
                val category = selectedCategory ?: return
                val faq = category.faqs?.getOrNull(intent.faqIndex) ?: return
                selectedFaq = faq
                reduce(FaqSelectedReducer)
                TrackEvent("oraimo_sourcetree_entry_clk", 6687)
                    .withParams(
                        bundleOf(
                            "deviceType" to "app",
                            "type" to "category",
                            "content" to faq.question
                        ),
                        null
                    )
                    .submit()
            }
        }
    }

    // Load session history and FAQ categories

    private suspend fun fetchAllHistories() {
        Log.i("GptSDK", "fetchAllHistories")

        // The fixed rule is optional: any non-Success result leaves it null and the load goes on.
        var fixedRule: Any? = null
        val ruleResult = launchCoroutine { repository.fetchFixedRule() }
        if (ruleResult is Result.Success) {
            Log.i("GptSDK", "rule ${ruleResult.data}")
            fixedRule = ruleResult.data.data
        }

        // History is required: either failure sends an effect and returns before FAQ categories
        // are fetched or anything is reduced.
        val historyResult = launchCoroutine { repository.fetchChatHistory() }
        val history = when (historyResult) {
            is Result.Success -> historyResult.data
            is Result.Failure -> { sendEffect(ChatErrorEffect); return }
            is Result.NetworkFailure -> { sendEffect(NetworkErrorEffect); return }
        }

        Log.i("GptSDK", "fetchAllHistories $history")

        // Categories are requested only while the cache is null or empty, so once they load, later
        // history loads reuse them.
        if (faqCategoryList.isNullOrEmpty()) {
            val faqResult = launchCoroutine { repository.fetchFaqCategories() }
            if (faqResult is Result.Success) {
                Log.i("GptSDK", "faqCategoryList ${faqResult.data}")
                faqCategoryList = faqResult.data.data
            }
        }

        // A response without data ends the load with no reducer and no effect.
        history.data?.let { historyData ->
            if (Strings.EMPTY.isEmpty()) {
                // Only the first session id seen is kept; later history loads do not replace it.
                Strings.EMPTY = historyData.sessionId
            }
            val historyItems = historyData.msgList
            val targetData = historyItems.map { message ->
                ChatRequestState().also { it.message = message }
            }.toMutableList()
            faqCategoryList?.let { categories ->
                if (categories.isNotEmpty()) {
                    // The FAQ category row goes at index 1, right after the first history message.
                    // With an empty msgList the row goes at index 0.
                    ChatRequestState().also { it.chatList = categories }.let { targetData.add(minOf(1, targetData.size), it) }
                }
            }
            // The rule may be null here when its request failed.
            reduce(HistoryLoadedReducer(fixedRule, targetData))
        }
    }

    // Send a new chat message

    private suspend fun sendChat(message: String) {
        // Loading state is shown before the request, and error paths below leave it to the
        // effects.
        reduce(StartLoadingReducer)

        val chatResult = launchCoroutine { repository.sendChat(message) }
        val result: BaseResponse<ChatResponse> = when (chatResult) {
            is Result.Success -> chatResult.data
            is Result.Failure -> { sendEffect(ChatFailedEffect); return }
            is Result.NetworkFailure -> { sendEffect(NetworkErrorEffect); return }
        }
        Log.i("GptSDK", "chat $result")
        // Null data ends the send without an effect.
        var data = result.data ?: return

        // Every stream poll reuses this id from the first response.
        val requestId = data.requestId
        if (Strings.EMPTY.isEmpty()) Strings.EMPTY = data.sessionId
        // Empty content is skipped, so chunks with no text do not reach the UI.
        if (data.content.isNotEmpty()) {
            reduce(ChatStreamReducer(data))
        }

        // A reply that is already complete needs no polling.
        if (!data.receiveNotFinished()) return

        delay(100)

        // This loop only ends through a return: completion, a failed result, or a response code
        // other than 10000.
        while (true) {
            val streamResult = launchCoroutine { repository.streamChat(message, requestId) }
            val streamResp = when (streamResult) {
                is Result.Success -> streamResult.data
                is Result.Failure -> { sendEffect(ChatFailedEffect); return }
                is Result.NetworkFailure -> { sendEffect(NetworkErrorEffect); return }
            }
            if (streamResp.code != 10000) { sendEffect(ChatErrorEffect); return }
            data = streamResp.data!!
            Log.i("GptSDK", "chat $result")

            if (data.content.isNotEmpty()) {
                // Follow-up chunks use the update reducer, while the first chunk used
                // ChatStreamReducer.
                reduce(ChatStreamUpdateReducer(data))
            }

            if (!data.receiveNotFinished()) return

            delay(100)
        }
    }

    // Poll/refresh last chat

    private suspend fun refreshChat() {
        // Mirrors sendChat but with refresh reducers and effects, and without a message.
        reduce(RefreshStartReducer)

        val refreshResult = launchCoroutine { repository.refreshChat() }
        val result: BaseResponse<ChatResponse> = when (refreshResult) {
            is Result.Success -> refreshResult.data
            is Result.Failure -> { sendEffect(RefreshFailedEffect); return }
            is Result.NetworkFailure -> { sendEffect(NetworkErrorEffect); return }
        }
        Log.i("GptSDK", "refresh $result")
        // Null data ends the refresh without an effect.
        var data = result.data ?: return

        val requestId = data.requestId
        if (Strings.EMPTY.isEmpty()) Strings.EMPTY = data.sessionId
        if (data.content.isNotEmpty()) {
            reduce(RefreshChatReducer(data))
        }

        if (!data.receiveNotFinished()) return

        delay(100)

        while (true) {
            // Unlike streamChat, only the requestId is passed here.
            val streamResult = launchCoroutine { repository.refreshStreamChat(requestId) }
            val streamResp = when (streamResult) {
                is Result.Success -> streamResult.data
                is Result.Failure -> { sendEffect(RefreshFailedEffect); return }
                is Result.NetworkFailure -> { sendEffect(NetworkErrorEffect); return }
            }
            // Any code other than 10000 sends RefreshErrorEffect and stops polling.
            if (streamResp.code != 10000) { sendEffect(RefreshErrorEffect); return }
            data = streamResp.data!!
            Log.i("GptSDK", "refresh $result")

            if (data.content.isNotEmpty()) {
                reduce(RefreshUpdateReducer(data))
            }

            if (!data.receiveNotFinished()) return

            delay(100)
        }
    }

    // Session management

    private suspend fun clearSession() {
        // When no session has been set, the current value of Strings.EMPTY is sent as the id.
        val sessionId = Strings.EMPTY
        val body = JsonObject()
        body.addProperty("sessionId", sessionId)
        // The returned value is not read; if this call throws, the id is kept and no reducer runs.
        repository.service.clearSession(body, GptConf.countryCode)
        // Emptying it lets the next history, send or refresh response set a new session id.
        Strings.EMPTY = ""
        reduce(ClearedReducer)
    }
}
