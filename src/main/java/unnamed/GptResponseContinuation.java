/*
 * Holds the suspended state of ChatViewModel.refreshChat: the response, chat data, text and result
 * saved across suspension. It re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.transsion.gpt.sdk.model.BaseResponse;

public final class GptResponseContinuation extends ContinuationImpl {
   public ChatViewModel viewModel;
   public BaseResponse response;
   public ChatData chatData;
   public String text;
   public Object result;
   public int label;
   public final ChatViewModel this$0;

   public GptResponseContinuation(ChatViewModel owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which under Kotlin's suspend-function convention marks this
      // call as a resume of an existing continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshChat(this);
   }
}
