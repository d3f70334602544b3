/*
 * Shows a dialog built from three string resources and runs the given callback when the dialog's
 * left button is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LeaveConfirmUtils {
    public static void showLeaveConfirm(Context context, Runnable onConfirm) {
        // The dialog needs the support FragmentManager, which only an AppCompatActivity provides;
        // any other context returns without showing anything.
        if (!(context instanceof AppCompatActivity)) {
            return;
        }
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
                context.getString(StringResources.returning_now_will_result_in_losing),
                context.getString(StringResources.confirm),
                context.getString(StringResources.cancel)
        );
        confirmDialogFragment.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, the click does nothing.
                if (onConfirm == null) return;
                onConfirm.run();
            }
        }).showSafely(((AppCompatActivity) context).getSupportFragmentManager());
    }
}
