package unnamed

import com.google.gson.JsonObject
import com.transsion.gpt.sdk.GptConf
import com.transsion.gpt.sdk.model.BaseResponse
import com.transsion.gpt.sdk.model.ChatRequest
import com.transsion.gpt.sdk.model.ChatResponse
import com.transsion.gpt.sdk.model.HistoryRequest

/**
 * The chat's gateway calls for the current user (GptConf.userToken) and session (Strings.EMPTY
 * holds its id). It remembers the last answer's requestId and question, which regenerate and
 * the like/dislike buttons (the last answer's) refer to.
 */
class ChatRepository {
    val service: AiChatApi = ServiceHolder().service
    val dataSource get() = service

    var lastRequestId: String = ""
        private set
    private var lastQuestion: String = ""

    suspend fun fetchFixedRule() = service.fetchRule(GptConf.countryCode)

    suspend fun fetchChatHistory() = service.fetchHistory(HistoryRequest(GptConf.userToken), GptConf.countryCode)

    suspend fun fetchFaqCategories() = service.fetchFaqTree(GptConf.countryCode)

    suspend fun sendChat(message: String): BaseResponse<ChatResponse> {
        lastQuestion = message
        return remember(service.chat(ChatRequest(message, GptConf.userToken, Strings.EMPTY), GptConf.countryCode))
    }

    /** The rest of an answer still coming: the same question with the answer's requestId. */
    suspend fun streamChat(message: String, requestId: String) =
        remember(service.chat(ChatRequest(message, GptConf.userToken, Strings.EMPTY, requestId), GptConf.countryCode))

    /** Another answer to the last question. */
    suspend fun refreshChat() =
        remember(service.regenerate(ChatRequest(lastQuestion, GptConf.userToken, Strings.EMPTY, lastRequestId), GptConf.countryCode))

    suspend fun refreshStreamChat(requestId: String) =
        remember(service.chat(ChatRequest(lastQuestion, GptConf.userToken, Strings.EMPTY, requestId), GptConf.countryCode))

    suspend fun thumbsUp() = service.thumbsUp(feedbackBody(), GptConf.countryCode)

    suspend fun rollbackThumbsUp() = service.rollbackThumbsUp(feedbackBody(), GptConf.countryCode)

    suspend fun thumbsDown() = service.thumbsDown(feedbackBody(), GptConf.countryCode)

    suspend fun rollbackThumbsDown() = service.rollbackThumbsDown(feedbackBody(), GptConf.countryCode)

    private fun feedbackBody() = JsonObject().apply {
        addProperty("requestId", lastRequestId)
        addProperty("sessionId", Strings.EMPTY)
        addProperty("userToken", GptConf.userToken)
    }

    private fun remember(response: BaseResponse<ChatResponse>): BaseResponse<ChatResponse> {
        response.data?.requestId?.takeIf { it.isNotEmpty() }?.let { lastRequestId = it }
        return response
    }
}
