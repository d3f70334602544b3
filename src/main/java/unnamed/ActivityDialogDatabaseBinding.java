/*
 * Inflates or wraps activity_dialog_database and exposes its ScrollView root and the one TextView
 * inside it. inflate delegates to bind, which returns a binding when R.id.tv_content is found and
 * otherwise reports that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/** Binding for activity_dialog_database: a ScrollView root around the text of the popup table. */
public final class ActivityDialogDatabaseBinding implements ViewBinding {
    /**
     * The annotation marks the field non-null; the constructor stores what it is given without
     * checking.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView tvContent;

    public ActivityDialogDatabaseBinding(@NonNull ScrollView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_dialog_database, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDialogDatabaseBinding bind(@NonNull View rootView) {
        // With a single lookup no labelled block is needed: the if either builds the binding or
        // falls through to the report.
        int id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent != null) {
            // The root must be a ScrollView for this cast to succeed.
            return new ActivityDialogDatabaseBinding((ScrollView) rootView, tvContent);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
