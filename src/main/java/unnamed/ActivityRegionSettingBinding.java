/*
 * Binds the activity_region_setting layout to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the loading view and the region RecyclerView by
 * ID and wraps them with the root. bind is the only place the child lookups happen, so any added
 * view needs a lookup there and a matching constructor parameter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.widget.CommLoadingView;

public final class ActivityRegionSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CommLoadingView commLoadingView;

    @NonNull
    public final RecyclerView rvRegion;

    public ActivityRegionSettingBinding
    (@NonNull RelativeLayout rootView,
     @NonNull CommLoadingView commLoadingView,
     @NonNull RecyclerView rvRegion) {
        this.rootView = rootView;
        this.commLoadingView = commLoadingView;
        this.rvRegion = rvRegion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards;
        // when attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_region_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegionSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves the ID of the first missing view for the error message below.
        missingId:
        {
            id = R.id.comm_loading_view;
            CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (commLoadingView == null) {
                break missingId;
            }

            id = R.id.rv_region;
            RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
            if (rvRegion == null) {
                break missingId;
            }

            // The root is cast, so the layout's root element must be a RelativeLayout.
            return new ActivityRegionSettingBinding((RelativeLayout) rootView, commLoadingView,
                    rvRegion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
