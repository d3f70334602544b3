/*
 * Gives typed access to the self pick-up dialog's views. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout and calls bind. bind checks nineteen child
 * views in a fixed order and binds the included title bar through its own binding. Only when every
 * lookup succeeds does it build the object, keeping each view in a final field. If any view is
 * missing, bind reports its resource name to ErrorReporter.report and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_self_pick_up layout that the code looks up.
 */
public final class DialogSelfPickUpBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * This is the binding of the included header, not a bare view; bind creates it as soon as the
     * title bar view is found.
     */
    public final DialogHeaderBinding titleBar;
    public final LinearLayout foldToggle;
    public final TextView selectedAreaText;
    public final ImageView foldArrow;
    public final LinearLayout areaPanel;
    /**
     * Province, city and district each get three views: a tab container, its label and an
     * indicator view. bind looks these up in that order.
     */
    public final LinearLayout provinceTab;
    public final TextView provinceText;
    public final View provinceIndicator;
    public final LinearLayout cityTab;
    public final TextView cityText;
    public final View cityIndicator;
    public final LinearLayout districtTab;
    public final TextView districtText;
    public final View districtIndicator;
    /**
     * There are two separate lists, one for areas and one for stations.
     */
    public final RecyclerView areaListView;
    public final RecyclerView stationListView;
    public final TextView emptyView;
    /**
     * Unlike the other labels, this view is a SkinTextView from the widget library. A layout view
     * with this id that is not a SkinTextView would fail the typed lookup.
     */
    public final SkinTextView confirmButton;
    public final Loading loadingView;

    /**
     * The constructor stores the views as given and checks nothing. Only bind ensures that none of
     * them is null.
     */
    public DialogSelfPickUpBinding(FrameLayout rootView, DialogHeaderBinding titleBar, LinearLayout foldToggle, TextView selectedAreaText, ImageView foldArrow, LinearLayout areaPanel, LinearLayout provinceTab, TextView provinceText, View provinceIndicator, LinearLayout cityTab, TextView cityText, View cityIndicator, LinearLayout districtTab, TextView districtText, View districtIndicator, RecyclerView areaListView, RecyclerView stationListView, TextView emptyView, SkinTextView confirmButton, Loading loadingView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.foldToggle = foldToggle;
        this.selectedAreaText = selectedAreaText;
        this.foldArrow = foldArrow;
        this.areaPanel = areaPanel;
        this.provinceTab = provinceTab;
        this.provinceText = provinceText;
        this.provinceIndicator = provinceIndicator;
        this.cityTab = cityTab;
        this.cityText = cityText;
        this.cityIndicator = cityIndicator;
        this.districtTab = districtTab;
        this.districtText = districtText;
        this.districtIndicator = districtIndicator;
        this.areaListView = areaListView;
        this.stationListView = stationListView;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root therefore gets no layout params from a parent and
     * is not attached to anything.
     */
    public static DialogSelfPickUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelfPickUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind gets the layout's own
        // root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_self_pick_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogSelfPickUpBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with `id` holding the view just tried. The
        // report therefore names the first missing view in lookup order, not every missing view.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The header is bound before any other view is looked up. Anything that
            // DialogHeaderBinding.bind does on its own missing children happens before the rest of
            // this dialog is checked.
            DialogHeaderBinding titleBar = DialogHeaderBinding.bind(titleBarView);
            id = R.id.fold_toggle;
            LinearLayout foldToggle = ViewBindings.findChildViewById(rootView, id);
            if (foldToggle == null) {
                break missingId;
            }
            id = R.id.selected_area_text;
            TextView selectedAreaText = ViewBindings.findChildViewById(rootView, id);
            if (selectedAreaText == null) {
                break missingId;
            }
            id = R.id.fold_arrow;
            ImageView foldArrow = ViewBindings.findChildViewById(rootView, id);
            if (foldArrow == null) {
                break missingId;
            }
            id = R.id.area_panel;
            LinearLayout areaPanel = ViewBindings.findChildViewById(rootView, id);
            if (areaPanel == null) {
                break missingId;
            }
            id = R.id.province_tab;
            LinearLayout provinceTab = ViewBindings.findChildViewById(rootView, id);
            if (provinceTab == null) {
                break missingId;
            }
            id = R.id.province_text;
            TextView provinceText = ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }
            id = R.id.province_indicator;
            View provinceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (provinceIndicator == null) {
                break missingId;
            }
            id = R.id.city_tab;
            LinearLayout cityTab = ViewBindings.findChildViewById(rootView, id);
            if (cityTab == null) {
                break missingId;
            }
            id = R.id.city_text;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.city_indicator;
            View cityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cityIndicator == null) {
                break missingId;
            }
            id = R.id.district_tab;
            LinearLayout districtTab = ViewBindings.findChildViewById(rootView, id);
            if (districtTab == null) {
                break missingId;
            }
            id = R.id.district_text;
            TextView districtText = ViewBindings.findChildViewById(rootView, id);
            if (districtText == null) {
                break missingId;
            }
            id = R.id.district_indicator;
            View districtIndicator = ViewBindings.findChildViewById(rootView, id);
            if (districtIndicator == null) {
                break missingId;
            }
            id = R.id.area_list_view;
            RecyclerView areaListView = ViewBindings.findChildViewById(rootView, id);
            if (areaListView == null) {
                break missingId;
            }
            id = R.id.station_list_view;
            RecyclerView stationListView = ViewBindings.findChildViewById(rootView, id);
            if (stationListView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            SkinTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws. Several arguments share a type
            // (TextView, View, LinearLayout), so swapping two of them still compiles; keep this
            // order matched to the constructor.
            return new DialogSelfPickUpBinding((FrameLayout) rootView, titleBar, foldToggle, selectedAreaText, foldArrow, areaPanel, provinceTab, provinceText, provinceIndicator, cityTab, cityText, cityIndicator, districtTab, districtText, districtIndicator, areaListView, stationListView, emptyView, confirmButton, loadingView);
        }
        // This path is reached only by a break above, and `id` is always set by then. Note that
        // this file calls ErrorReporter.report, not fail.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // If the report returns, the caller gets null instead of a binding.
        return null;
    }
}
