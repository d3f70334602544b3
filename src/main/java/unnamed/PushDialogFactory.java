/*
 * Builds the notification prompt as a DialogFragment whose title and two-line message come from a
 * PushDialogEntity stored in its arguments; the positive button sends the user to this app's
 * notification settings. The fragment must come from create, since onCreateDialog reads those
 * arguments with requireArguments, and showSafely is the way to show it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.java_data.entity.PushDialogEntity;

/**
 * The prompt to turn notifications on: its button opens the app's notification settings.
 */
public abstract class PushDialogFactory {

    public static PushDialog create(PushDialogEntity entity) {
        PushDialog dialog = new PushDialog();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, which the fragment framework restores when it re-creates
        // the dialog.
        args.putSerializable("key_push_dialog", entity);
        dialog.setArguments(args);
        return dialog;
    }

    public static class PushDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            PushDialogEntity entity = (PushDialogEntity) requireArguments().getSerializable("key_push_dialog");
            // A null entity gives an empty message and, below, no title.
            String message = entity == null ? "" : entity.content1 + "\n" + entity.content2;
            return new AlertDialog.Builder(requireContext())
                    .setTitle(entity == null ? null : entity.title)
                    .setMessage(message)
                    .setPositiveButton(StringResources.ok, (d, which) -> openNotificationSettings())
                    .setNegativeButton(StringResources.cancel, (d, which) -> d.dismiss())
                    .create();
        }

        private void openNotificationSettings() {
            Intent intent;
            // From API 26 the per-app notification screen is opened with the package as an extra;
            // older versions get the app details page, addressed by a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null));
            }
            startActivity(intent);
        }

        /** Shown only while the manager can still take a transaction. */
        public void showSafely(FragmentManager fm) {
            // isStateSaved is true once the state has been saved, when show would throw; the
            // prompt is then dropped, not queued.
            if (fm == null || fm.isStateSaved()) {
                return;
            }
            show(fm, PushDialog.class.getSimpleName());
        }
    }
}
