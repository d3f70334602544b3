/*
 * Holds typed references to the views of a first-name input layout: a root ConstraintLayout with
 * an error text, container, delete icon, edit text, label and line. bind looks each child up by ID
 * in a fixed order and builds the binding only when all six are found; the first missing one is
 * reported by resource name through ErrorReporter.fail. No inflate method is offered, so the
 * caller supplies an already inflated root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FirstNameBinding implements ViewBinding {
    /**
     * The view passed to bind, not a looked-up child; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final TextView error;

    public final ConstraintLayout firstNameContainer;

    public final ImageView firstNameDelete;

    public final EditText firstNameEt;

    public final TextView firstNameLabel;

    public final View line;

    public FirstNameBinding(ConstraintLayout rootView, TextView error,
                             ConstraintLayout firstNameContainer, ImageView firstNameDelete,
                             EditText firstNameEt, TextView firstNameLabel, View line) {
        this.root = rootView;
        this.error = error;
        this.firstNameContainer = firstNameContainer;
        this.firstNameDelete = firstNameDelete;
        this.firstNameEt = firstNameEt;
        this.firstNameLabel = firstNameLabel;
        this.line = line;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FirstNameBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is reassigned before each lookup so that, after a break, it still holds the ID
            // that was not found.
            id = ViewIds.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first null, so only one missing view is reported even if several
            // are absent.
            if (error == null) {
                break missingId;
            }

            id = ViewIds.first_name_container;
            ConstraintLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstNameContainer == null) {
                break missingId;
            }

            id = ViewIds.first_name_delete;
            ImageView firstNameDelete = ViewBindings.findChildViewById(rootView, id);
            if (firstNameDelete == null) {
                break missingId;
            }

            id = ViewIds.first_name_et;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = ViewIds.first_name_label;
            TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabel == null) {
                break missingId;
            }

            id = ViewIds.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // rootView is cast, so bind throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FirstNameBinding((ConstraintLayout) rootView, error, firstNameContainer,
                    firstNameDelete, firstNameEt, firstNameLabel, line);
        }
        // Reports the resource name of the missing ID. null is returned only if
        // ErrorReporter.fail returns.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message.
        ErrorReporter.fail("Missing required view with ID: "
            .concat(missingId));
        return null;
    }
}
