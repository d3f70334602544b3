package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** GptChatFragment's coroutine that shows the chat view model's effects (toasts). */
public final class ObserveMessagesBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final GptChatFragment fragment;

    /** The continuation argument is not used: launch gives one to invoke. */
    public ObserveMessagesBlock(GptChatFragment fragment, Continuation<?> unused) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new ModelDataCollector(fragment).collect(continuation);
    }
}
