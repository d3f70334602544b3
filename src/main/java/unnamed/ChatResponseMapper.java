package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.transsion.gpt.sdk.model.ChatResponse;
import com.transsion.gpt.sdk.model.ModelsKt;

public final class ChatResponseMapper extends Lambda implements Function1 {
    public final ObjectHolder $chatResponseRef;

    public ChatResponseMapper(ObjectHolder chatResponseRef) {
        super(1);
        this.$chatResponseRef = chatResponseRef;
    }

    /**
     * The argument is ignored. chatResponseRef.value is read at each call, so the holder's current
     * response is used.
     */
    @Override
    public final Object invoke(Object simpleSetState) {
        ChatRequestState chatRequestState = new ChatRequestState();
        chatRequestState.answerItem = new ChatAnswerItem(((ChatResponse) this.$chatResponseRef.value).getRequestId(), ((ChatResponse) this.$chatResponseRef.value).getContent(), ((ChatResponse) this.$chatResponseRef.value).getTimestamp(), ModelsKt.receiveFinished((ChatResponse) this.$chatResponseRef.value), false, 112);
        return new UiState(new ResultListEvent(chatRequestState));
    }
}
