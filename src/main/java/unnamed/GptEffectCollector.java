/*
 * Collects GptEffect values for GptChatFragment and logs each one. A network or chat error also
 * shows a toast; other effects are only logged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.Log;
import android.widget.Toast;

public final class GptEffectCollector implements FlowCollector {
    public final GptChatFragment fragment;

    public GptEffectCollector(GptChatFragment gptChatFragment) {
        this.fragment = gptChatFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only GptEffect values. Returning Unit finishes the
        // emission without suspending.
        GptEffect gptEffect = (GptEffect) value;
        Log.i("GptSDK", "collect effect " + gptEffect);
        if (gptEffect instanceof NetworkErrorEffect) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.getActivity(), "network error", 0).show();
        } else if (gptEffect instanceof ChatErrorEffect) {
            Toast.makeText(this.fragment.getActivity(), "generic error", 0).show();
        }
        return Unit.INSTANCE;
    }
}
