package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class InputMethodUtils {

    public static boolean isTouchExplorationEnabled(Context context) {
        // Returns false when the accessibility service is unavailable.
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }

    /**
     * An empty call does nothing. All fields share one listener, which hides the keyboard only
     * when none of them holds focus.
     */
    public static void setupKeyboardFocus(EditText... editTexts) {
        if (editTexts.length == 0) return;
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            // 检查所有EditText是否已失去焦点
            boolean hasAnyFocus = false;
            // The loop stops at the first focused field. hasAnyFocus then stays true.
            for (EditText editText : editTexts) {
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
        // Focus and keyboard on the first field run 100 ms later on that view's queue.
        firstEditText.postDelayed(() -> ViewUtils.requestFocusAndShowKeyboard(firstEditText), 100);
    }
}
