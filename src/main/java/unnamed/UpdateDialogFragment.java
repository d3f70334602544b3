/*
 * Builds the update prompt from a VersionResponse kept in the fragment arguments; newInstance
 * stores it and onCreateDialog reads it back each time the dialog is built.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garvevio.java_data.entity.VersionResponse;

/**
 * The new-version prompt: its message comes from the update check, "update" opens the store page;
 * a forced update (update_type 1) can be neither cancelled nor put off.
 */
public class UpdateDialogFragment extends DialogFragment {

    public static UpdateDialogFragment newInstance(VersionResponse response) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        // Held in the arguments Bundle, the response is still there when the system recreates the
        // fragment.
        args.putSerializable("key_version", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not made through newInstance; a null
        // response still gives a dialog, with no title or message, and counts as not forced.
        VersionResponse response = (VersionResponse) requireArguments().getSerializable("key_version");
        boolean forced = response != null && response.update_type == 1;
        // For a forced update this blocks dismissal by back press and outside touch.
        setCancelable(!forced);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(response == null ? null : response.version_number)
                .setMessage(response == null ? null : response.update_message)
                .setPositiveButton(StringResources.update_now, (d, which) -> BrowserHelper.openAppStore(requireContext()));
        // A forced update gets no cancel button, leaving update as the only button.
        if (!forced) {
            builder.setNegativeButton(StringResources.cancel, (d, which) -> d.dismiss());
        }
        return builder.create();
    }
}
