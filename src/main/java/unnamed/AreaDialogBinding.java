/*
 * Binds the dialog_area_select layout: a sheet with a title bar, three tabs (province, city,
 * district) each with a label and an indicator, an area list and a loading view. inflate creates
 * the layout and hands the root to bind, which resolves the thirteen child views in field order
 * and returns one object holding them. The title bar is an included layout, so its own views are
 * resolved by AreaDialogTitleBinding and kept as a nested binding. When a lookup fails, later
 * views are not searched and the first missing id is reported.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.basic.widget.CommLoadingView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_area_select layout (choosing region, city and district) that AreaSelectDialog looks up.
 */
public final class AreaDialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Nested binding of the included title layout; its root is the view with id title_bar in this
     * layout.
     */
    public final AreaDialogTitleBinding titleBar;
    public final LinearLayout contentView;
    public final LinearLayout provinceTab;
    public final TextView tvProvince;
    public final View provinceIndicator;
    public final LinearLayout cityTab;
    public final TextView tvCity;
    public final View cityIndicator;
    public final LinearLayout districtTab;
    public final TextView tvDistrict;
    public final View districtIndicator;
    public final RecyclerView rvAreaList;
    public final CommLoadingView loadingView;

    public AreaDialogBinding(FrameLayout rootView, AreaDialogTitleBinding titleBar, LinearLayout contentView, LinearLayout provinceTab, TextView tvProvince, View provinceIndicator, LinearLayout cityTab, TextView tvCity, View cityIndicator, LinearLayout districtTab, TextView tvDistrict, View districtIndicator, RecyclerView rvAreaList, CommLoadingView loadingView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.contentView = contentView;
        this.provinceTab = provinceTab;
        this.tvProvince = tvProvince;
        this.provinceIndicator = provinceIndicator;
        this.cityTab = cityTab;
        this.tvCity = tvCity;
        this.cityIndicator = cityIndicator;
        this.districtTab = districtTab;
        this.tvDistrict = tvDistrict;
        this.districtIndicator = districtIndicator;
        this.rvAreaList = rvAreaList;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AreaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AreaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that bind receives the new root rather than the
        // parent; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static AreaDialogBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so when a break leaves this labeled block the report
        // after it names the view that was not found. The lookups run in the same order as the
        // fields.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar's children are searched under its own root, not under rootView. If
            // tv_title or iv_close is missing, AreaDialogTitleBinding.bind reports it there and
            // ends by returning null, while the lookups here go on.
            AreaDialogTitleBinding titleBar = AreaDialogTitleBinding.bind(titleBarView);
            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.province_tab;
            LinearLayout provinceTab = ViewBindings.findChildViewById(rootView, id);
            if (provinceTab == null) {
                break missingId;
            }
            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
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
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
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
            id = R.id.tv_district;
            TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrict == null) {
                break missingId;
            }
            id = R.id.district_indicator;
            View districtIndicator = ViewBindings.findChildViewById(rootView, id);
            if (districtIndicator == null) {
                break missingId;
            }
            id = R.id.rv_area_list;
            RecyclerView rvAreaList = ViewBindings.findChildViewById(rootView, id);
            if (rvAreaList == null) {
                break missingId;
            }
            id = R.id.loading_view;
            // The generic result of findChildViewById is cast to the declared type on assignment,
            // so a view of another type under loading_view would fail with a ClassCastException.
            CommLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // rootView must be a FrameLayout, the type getRoot returns.
            return new AreaDialogBinding((FrameLayout) rootView, titleBar, contentView, provinceTab, tvProvince, provinceIndicator, cityTab, tvCity, cityIndicator, districtTab, tvDistrict, districtIndicator, rvAreaList, loadingView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
