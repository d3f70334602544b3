package unnamed;

import com.transsion.gpt.sdk.model.Message;

import java.util.List;

/**
 * Mutable holder whose fields stay null until assigned.
 */
public final class ChatRequestState {
    public List chatList;
    public ChatQuestionItem request;
    public Message message;
    public List tokens;
    public ChatAnswerItem modelInfo;
}
