/*
 * Builds the code-problem help dialog from string resources and shows it; callers reach the one
 * shared instance through getInstance, and the instance holds no state of its own.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * The sign-in screens' help dialogs.
 */
public final class DialogManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** "Can't receive the code?": the three usual causes, each with what to do. */
    public void showChildDialog(FragmentManager fm) {
        Context context = AppContextHolder.getContext();
        // Returns quietly when there is nowhere to show the dialog or no context to read strings
        // from.
        if (fm == null || context == null) {
            return;
        }
        String content = context.getString(StringResources.code_problem_label_1) + "\n" + context.getString(StringResources.code_problem_value_1)
                + "\n\n" + context.getString(StringResources.code_problem_label_2) + "\n" + context.getString(StringResources.code_problem_value_2)
                + "\n\n" + context.getString(StringResources.code_problem_label_3) + "\n" + context.getString(StringResources.code_problem_value_3);
        MessageDialogFragment.newInstance(context.getString(StringResources.code_problem), content).showSafely(fm);
    }
}
