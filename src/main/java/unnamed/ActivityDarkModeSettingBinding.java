/*
 * Inflates or wraps activity_dark_mode_setting and exposes its LinearLayout root with three pairs,
 * light, dark and system, each made of an item View and an ImageView. inflate always finishes in
 * bind, which looks up the six children pair by pair and stops at the first one missing. The
 * binding holds no state beyond these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_dark_mode_setting layout that the code looks up.
 */
public final class ActivityDarkModeSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Row views are typed only as View; each row's check mark is the separate ImageView field that
     * follows it.
     */
    public final View lightItem;
    public final ImageView lightCheck;
    public final View darkItem;
    public final ImageView darkCheck;
    public final View systemItem;
    public final ImageView systemCheck;

    public ActivityDarkModeSettingBinding(LinearLayout rootView, View lightItem, ImageView lightCheck, View darkItem, ImageView darkCheck, View systemItem, ImageView systemCheck) {
        this.rootView = rootView;
        this.lightItem = lightItem;
        this.lightCheck = lightCheck;
        this.darkItem = darkItem;
        this.darkCheck = darkCheck;
        this.systemItem = systemItem;
        this.systemCheck = systemCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDarkModeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDarkModeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView below does that when requested, and bind
        // then receives the same root either way.
        View root = inflater.inflate(R.layout.activity_dark_mode_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ActivityDarkModeSettingBinding bind(View rootView) {
        // Lookups run light, dark, system, with the item before its check. If light_item,
        // light_check and dark_item exist but dark_check does not, the message names dark_check
        // and system_item is never looked up.
        int id;
        missingId: {
            id = R.id.light_item;
            View lightItem = ViewBindings.findChildViewById(rootView, id);
            if (lightItem == null) {
                break missingId;
            }
            id = R.id.light_check;
            ImageView lightCheck = ViewBindings.findChildViewById(rootView, id);
            if (lightCheck == null) {
                break missingId;
            }
            id = R.id.dark_item;
            View darkItem = ViewBindings.findChildViewById(rootView, id);
            if (darkItem == null) {
                break missingId;
            }
            id = R.id.dark_check;
            ImageView darkCheck = ViewBindings.findChildViewById(rootView, id);
            if (darkCheck == null) {
                break missingId;
            }
            id = R.id.system_item;
            View systemItem = ViewBindings.findChildViewById(rootView, id);
            if (systemItem == null) {
                break missingId;
            }
            id = R.id.system_check;
            ImageView systemCheck = ViewBindings.findChildViewById(rootView, id);
            if (systemCheck == null) {
                break missingId;
            }
            // Only reached with all six children found; the root must be a LinearLayout for the
            // cast.
            return new ActivityDarkModeSettingBinding((LinearLayout) rootView, lightItem, lightCheck, darkItem, darkCheck, systemItem, systemCheck);
        }
        // The message carries the resource name of whichever id was being looked up when the block
        // was left.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
