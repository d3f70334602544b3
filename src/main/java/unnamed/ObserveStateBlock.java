package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** GptChatFragment's coroutine that shows each state of the chat view model (ChatStateCollector). */
public final class ObserveStateBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final GptChatFragment fragment;

    /** The continuation argument is not used: launch gives one to invoke. */
    public ObserveStateBlock(GptChatFragment fragment, Continuation<?> unused) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ChatViewModel viewModel = fragment.viewModel.getValue();
        return viewModel.getUiState().collect(new ChatStateCollector(fragment), continuation);
    }
}
