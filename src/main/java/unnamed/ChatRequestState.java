/*
 * Groups one chat request's FAQ categories, question item, message, FAQ list and answer item in
 * public mutable fields.
 */
package unnamed;

import com.transsion.gpt.sdk.model.Faq;
import com.transsion.gpt.sdk.model.FaqCategory;
import com.transsion.gpt.sdk.model.Message;

import java.util.List;

public final class ChatRequestState {
    public List<FaqCategory> chatList;
    public ChatQuestionItem request;
    public Message message;
    public List<Faq> tokens;
    public ChatAnswerItem modelInfo;
}
