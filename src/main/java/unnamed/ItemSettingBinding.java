/*
 * Binds the name text and check-mark icon of item_setting to fields. inflate creates the row and
 * calls bind, which finds tv_name and then iv_selected. bind builds the holder only if both exist;
 * on the first absent view it passes its resource name to ErrorReporter.report and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_setting layout (one choice of a settings list: name and check mark) that SettingViewHolder looks up.
 */
public final class ItemSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView nameText;
    public final ImageView selectedIcon;

    public ItemSettingBinding(LinearLayout rootView, TextView nameText, ImageView selectedIcon) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as layout params until
        // a parent adds the row.
        return inflate(inflater, null, false);
    }

    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added on request, so the binding's root is the row itself.
        // A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemSettingBinding bind(View rootView) {
        // Holds the id being searched: with tv_name found but iv_selected missing, the message
        // names iv_selected.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.iv_selected;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast.
            return new ItemSettingBinding((LinearLayout) rootView, nameText, selectedIcon);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
