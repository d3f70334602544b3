package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

/**
 * Shows and hides the soft keyboard for a view.
 */
public final class InputMethodUtils2 {
    private InputMethodUtils2() {
    }

    /**
     * Hides the keyboard that serves the view's window; clearFocus also takes the focus from it.
     */
    public static void hideSoftInput(View view, boolean clearFocus) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    public static void hideKeyboard(View view, boolean clearFocus) {
        hideSoftInput(view, clearFocus);
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the keyboard for the view after the delay, unless the activity is gone by then.
     */
    public static void showSoftInputDelayed(WeakReference<? extends Activity> activity, View view, long delayMillis) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> {
            Activity host = activity == null ? null : activity.get();
            if (host == null || host.isFinishing() || host.isDestroyed()) {
                return;
            }
            showSoftInput(view);
        }, delayMillis);
    }

    public static void showSoftInput(WeakReference<? extends Activity> activity, View view, long delayMillis) {
        showSoftInputDelayed(activity, view, delayMillis);
    }

    /**
     * Focus handling of an input box: when it loses focus its keyboard is hidden.
     */
    public static void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            hideSoftInput(view, false);
        }
    }

    /** A tap on a view outside the input (AuthActivity's video): the keyboard goes away. */
    public static void applyTapEffect(View view, boolean clearFocus) {
        hideSoftInput(view, clearFocus);
    }
}
