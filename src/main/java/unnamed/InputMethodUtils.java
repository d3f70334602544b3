/*
 * Static helpers around the InputMethodManager and AccessibilityManager system services.
 * hideSoftInput and showSoftInput do the actual work; hideKeyboard, onFocusChanged and
 * applyTapEffect route to hiding, and both delayed variants post a runnable on the view that
 * checks the activity before showing. setupKeyboardFocus links a group of EditTexts so the
 * keyboard hides once none of them holds focus, then focuses the first one after a delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Shows and hides the soft keyboard for a view.
 */
public abstract class InputMethodUtils {
    /**
     * The private constructor, together with abstract, prevents instances of this helper class.
     */
    private InputMethodUtils() {
    }

    /**
     * Returns false when the accessibility service is not available.
     */
    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }

    public static void setupKeyboardFocus(EditText... editTexts) {
        // Returning early on empty input also keeps editTexts[0] further down from throwing.
        if (editTexts.length == 0) return;
        // One listener is shared by all the fields; on every focus change it checks the current
        // focus of each field and hides the keyboard only when none of them has focus at that
        // moment.
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            // 检查所有EditText是否已失去焦点
            boolean hasAnyFocus = false;
            for (EditText editText : editTexts) {
                // The value is overwritten on each pass and the loop stops at the first focused
                // field, so after the loop it is true only if some field has focus.
                hasAnyFocus = editText.hasFocus();
                if (hasAnyFocus) {
                    break;
                }
            }
            if (!hasAnyFocus) {
                // 所有EditText都失去焦点时收起键盘
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        };
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }
        // 自动聚焦第一个EditText并显示键盘
        View firstEditText = editTexts[0];
        // The request runs on the first field's message queue 100 ms later, not during this call.
        firstEditText.postDelayed(() -> ViewUtils.requestFocusAndShowKeyboard(firstEditText), 100);
    }

    /**
     * Hides the keyboard that serves the view's window; clearFocus also takes the focus from it.
     */
    public static void hideSoftInput(View view, boolean clearFocus) {
        // A null view does nothing, so callers may pass a view that could not be found.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the manager is null, hiding is skipped but the focus is still cleared if requested.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            // Focus is cleared only after the hide request has been sent.
            view.clearFocus();
        }
    }

    /**
     * Forwards its arguments unchanged to hideSoftInput.
     */
    public static void hideKeyboard(View view, boolean clearFocus) {
        hideSoftInput(view, clearFocus);
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view takes focus first because showSoftInput expects the view that currently has
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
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
            // The activity is read when the runnable runs, not when it is posted, so a null
            // reference or an activity that is finishing or destroyed by then skips the show.
            Activity host = activity == null ? null : activity.get();
            if (host == null || host.isFinishing() || host.isDestroyed()) {
                return;
            }
            showSoftInput(view);
        }, delayMillis);
    }

    /**
     * This overload of showSoftInput forwards straight to showSoftInputDelayed.
     */
    public static void showSoftInput(WeakReference<? extends Activity> activity, View view, long delayMillis) {
        showSoftInputDelayed(activity, view, delayMillis);
    }

    /**
     * Focus handling of an input box: when it loses focus its keyboard is hidden.
     */
    public static void onFocusChanged(View view, boolean hasFocus) {
        // Gaining focus does nothing; losing focus hides the keyboard and leaves focus as it is.
        if (!hasFocus) {
            hideSoftInput(view, false);
        }
    }

    /** A tap on a view outside the input (AuthActivity's video): the keyboard goes away. */
    public static void applyTapEffect(View view, boolean clearFocus) {
        // Passes clearFocus through unchanged.
        hideSoftInput(view, clearFocus);
    }
}
