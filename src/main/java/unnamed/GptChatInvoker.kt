/*
 * Sends one chat request, made from the prompt and SDK settings, through the view model's data
 * source.
 */
package unnamed

import com.transsion.gpt.sdk.GptConf
import com.transsion.gpt.sdk.model.ChatRequest

class GptChatInvoker(private val viewModel: ChatViewModel, private val prompt: String) {
    /**
     * Returns whatever regenerate returns, with the chat type taken from ChatDefaults.
     */
    suspend operator fun invoke() = viewModel.repository.dataSource.regenerate(
        ChatRequest(
            "",
            GptConf.userToken,
            ChatDefaults.CHAT_TYPE,
            prompt,
        ),
        GptConf.countryCode
    )
}
