/*
 * Inflates the ViewStub on first use by any method and keeps the inflated view. It then switches
 * that view between a content state, showing the primary and secondary views, and a placeholder
 * state. Each call binds StateViewBinding to the inflated view afresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public class ViewStubHolder {

    public final ViewStub viewStub;
    public View inflatedView;

    public ViewStubHolder(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    public void setContentVisibility(boolean isContent, boolean anim) {

        // A ViewStub can be inflated only once, so later calls reuse the stored view.
        if (inflatedView == null) {
            inflatedView = viewStub.inflate();
        }

        StateViewBinding binding = StateViewBinding.bind(inflatedView);
        if (isContent) {
            // content
            binding.primaryView.setVisibility(View.VISIBLE);
            binding.secondaryView.setVisibility(View.VISIBLE);
            binding.placeholderView.setVisibility(View.GONE);
        } else {
            // placeholder
            binding.primaryView.setVisibility(View.GONE);
            binding.secondaryView.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
        }
    }

    public void setPrimaryClickListener(View.OnClickListener listener) {
        if (inflatedView == null) {
            inflatedView = viewStub.inflate();
        }
        StateViewBinding binding = StateViewBinding.bind(inflatedView);
        binding.primaryView.setOnClickListener(listener);
    }

    public void setSecondaryClickListener(View.OnClickListener listener) {
        if (inflatedView == null) {
            inflatedView = viewStub.inflate();
        }
        StateViewBinding binding = StateViewBinding.bind(inflatedView);
        binding.secondaryView.setOnClickListener(listener);
        // The same listener goes on the placeholder, so the action is available in either state.
        binding.placeholderView.setOnClickListener(listener);
    }
}
