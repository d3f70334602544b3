/*
 * Turns each UiState emitted by a flow into updates of the GptChatFragment's adapter, list and
 * views, picking a branch by the type of the state's action. Loading, clearing and list events set
 * the adapter's loading flag and change its items. Category and question clicks hide the keyboard,
 * then append a request bubble and, after a pause, the FAQ tokens or the answer. Each emit runs
 * handleState to completion, so those pauses delay the handling of the next state.
 */
package unnamed

import android.util.Log
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class ChatStateCollector(private val fragment:GptChatFragment): FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        handleState(value)
    }

    private suspend fun handleState(uiState: UiState) {
        Log.i("GptSDK", "collect uiState $uiState")
        when (val action = uiState.action) {
            is IdleState -> {}
            is LoadingEvent -> {
                fragment.mainAdapter.setLoading(true)
            }
            is ClearedEvent -> {
                fragment.mainAdapter.setLoading(false)
                // The size is captured before clear, since afterwards it is zero and the removal
                // notice would cover no rows.
                val itemCount = fragment.mainAdapter.items.size
                fragment.mainAdapter.items.clear()
                fragment.mainAdapter.notifyItemRangeRemoved(0, itemCount)
                fragment.binding.clResetCover.visibility = View.GONE
            }
            is ResultListEvent -> {
                fragment.mainAdapter.setLoading(false)
                fragment.mainAdapter.addMessage(action.message)
            }
            is ChatListEvent -> {
                fragment.mainAdapter.ruleResponse = action.ruleResponse
                fragment.mainAdapter.setLoading(false)
                val chatAnswer = action.chatList

                // Append the received messages after the current items
                if (!chatAnswer.isNullOrEmpty()) {
                    // Read before addAll so the inserted range starts at the old end: 3 items plus
                    // 2 new gives notifyItemRangeInserted(3, 2).
                    val currentSize = fragment.mainAdapter.items.size
                    val newItemSize = chatAnswer.size
                    fragment.mainAdapter.items.addAll(chatAnswer)
                    fragment.mainAdapter.notifyItemRangeInserted(currentSize, newItemSize)
                    Log.e("GptSDK", "addChatList()")
                }

                // Scrolls to the last adapter position even when no messages were added.
                val recyclerView = fragment.binding.recyclerView
                recyclerView.scrollToPosition(fragment.mainAdapter.itemCount-1)
            }
            is ClickCategoryEvent -> {
                GptChatFragment.hideKeyboard(fragment.context, fragment.binding.input)
                val category = action.category
                // An empty category name skips the question bubble, but its FAQs are still
                // appended.
                if(category.category.isNotEmpty()) {
                    fragment.updateAtBottom()
                    fragment.mainAdapter.addMessage(ChatRequestState().apply { request = ChatQuestionItem(category.category, Date().time) })
                }
                // Pauses 300 ms between the question bubble and the FAQ list, and this suspends
                // the collector.
                delay(300L)
                val faqs = category.faqs
                if(faqs.isNotEmpty()) {
                    fragment.updateAtBottom()
                    fragment.mainAdapter.addMessage(ChatRequestState().apply { tokens = faqs })
                }
            }
            is ClickQuestion -> {
                GptChatFragment.hideKeyboard(fragment.context, fragment.binding.input)
                val faq = action.faq
                if(faq.question.isNotEmpty()) {
                    fragment.updateAtBottom()
                    fragment.mainAdapter.addMessage(ChatRequestState().apply { request = ChatQuestionItem(faq.question, Date().time) })
                }

                delay(300L)

                val answer = action.faq.answer
                if(answer.isNotEmpty()) {
                    fragment.updateAtBottom()
                    // The answer id is the current time in milliseconds as text, and closedCancel
                    // is set to true.
                    fragment.mainAdapter.addMessage(ChatRequestState().apply { modelInfo = ChatAnswerItem("${Date().time}", faq.answer, Date().time, closedCancel = true) })
                }
            }
        }
    }
}
