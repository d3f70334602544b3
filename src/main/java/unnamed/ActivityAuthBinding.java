/*
 * Inflates or wraps the activity_authentication layout and hands out its root FrameLayout plus
 * seven child views as public final fields. Both inflate overloads end in bind, and bind is the
 * only place that builds a binding from found views; the constructor just stores what it is given.
 * bind looks the children up one at a time and stops at the first id it cannot find. Callers
 * therefore get either a fully populated binding or, once ErrorReporter.report returns, null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.BlockInputView2;
import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_authentication layout (the anti-counterfeit check) that AuthActivity looks up.
 */
public final class ActivityAuthBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns. bind gets it by casting the view it was given, so
     * that view must be a FrameLayout.
     */
    public final FrameLayout rootView;
    public final PlayerView playerView;
    public final View tapView;
    public final BlockInputView2 codeInput;
    public final TextView errorTip;
    public final TextView btnReset;
    public final TextView btnVerify;
    public final Loading loading;

    public ActivityAuthBinding(FrameLayout rootView, PlayerView playerView, View tapView, BlockInputView2 codeInput, TextView errorTip, TextView btnReset, TextView btnVerify, Loading loading) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.tapView = tapView;
        this.codeInput = codeInput;
        this.errorTip = errorTip;
        this.btnReset = btnReset;
        this.btnVerify = btnVerify;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout_* attributes on the layout's root are not turned into
     * LayoutParams.
     */
    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent; parent only supplies layout params. Attaching is then done by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityAuthBinding bind(View rootView) {
        // id is set before every lookup, so after a break it still holds the id that failed. For
        // example, if player_view, tap_view and code_input are found but error_tip is not, id is
        // R.id.error_tip and the later lookups never run.
        int id;
        missingId: {
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.tap_view;
            View tapView = ViewBindings.findChildViewById(rootView, id);
            if (tapView == null) {
                break missingId;
            }
            id = R.id.code_input;
            BlockInputView2 codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.error_tip;
            TextView errorTip = ViewBindings.findChildViewById(rootView, id);
            if (errorTip == null) {
                break missingId;
            }
            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.btn_verify;
            TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }
            id = R.id.loading;
            Loading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            return new ActivityAuthBinding((FrameLayout) rootView, playerView, tapView, codeInput, errorTip, btnReset, btnVerify, loading);
        }
        // Reached only through a break; getResourceName turns the failed id into its full resource
        // name for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
