/*
 * Function that turns the ChatResponse held in a shared reference into a UI state carrying one
 * answer item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.transsion.gpt.sdk.model.ChatResponse;
import com.transsion.gpt.sdk.model.ModelsKt;

public final class ChatResponseMapper extends Lambda implements Function1 {
    /**
     * Shared holder whose element must be a ChatResponse whenever invoke runs, or the casts fail.
     */
    public final Ref.ObjectRef $chatResponseRef;

    public ChatResponseMapper(Ref.ObjectRef chatResponseRef) {
        super(1);
        this.$chatResponseRef = chatResponseRef;
    }

    /**
     * The argument is ignored. chatResponseRef.element is read at each call, so the holder's current
     * response is used.
     */
    @Override
    public final Object invoke(Object simpleSetState) {
        ChatRequestState chatRequestState = new ChatRequestState();
        // The answer item takes the request id, content and timestamp, the receiveFinished result
        // for that response, and false as its last flag.
        chatRequestState.modelInfo = new ChatAnswerItem(((ChatResponse) this.$chatResponseRef.element).getRequestId(), ((ChatResponse) this.$chatResponseRef.element).getContent(), ((ChatResponse) this.$chatResponseRef.element).getTimestamp(), ModelsKt.receiveFinished((ChatResponse) this.$chatResponseRef.element), false);
        return new UiState(new ResultListEvent(chatRequestState));
    }
}
