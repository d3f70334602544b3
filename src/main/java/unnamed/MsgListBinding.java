/*
 * Binds the message-list layout to typed fields. inflate builds the view from
 * LayoutIds.activity_msg_list without attaching it, adds it to the parent only on request, then
 * calls bind. bind looks up nine child views in a fixed order, and two of them are included
 * layouts wrapped in their own bindings. It builds the binding only when every lookup succeeds.
 * Otherwise it reports the missing ID's resource name and returns null. getRoot returns the
 * ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvevio.widget.Loading;

public final class MsgListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout activityTitle;
    public final TitleBarBinding header;
    public final EmptyViewBinding networkUnavailable;
    public final View line;
    public final View line2;
    public final Loading loading;
    public final Space statusBarSpace;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Receives the nested bindings for the header and network-unavailable views, not the raw
     * views, in the order bind produces them.
     */
    public MsgListBinding(ConstraintLayout rootView, LinearLayout activityTitle, TitleBarBinding header, EmptyViewBinding networkUnavailable, View line, View line2, Loading loading, Space statusBarSpace, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.activityTitle = activityTitle;
        this.header = header;
        this.networkUnavailable = networkUnavailable;
        this.line = line;
        this.line2 = line2;
        this.loading = loading;
        this.statusBarSpace = statusBarSpace;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MsgListBinding bind(View rootView) {
        // id is updated before each lookup, so after a failure it names the view that was not
        // found.
        int id = ResourceIds.activity_title;
        LinearLayout activityTitle = ViewBindings.findChildViewById(rootView, id);
        if (activityTitle != null) {
            id = ResourceIds.ddd;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header view is wrapped by TitleBarBinding.bind before the next lookup, so a
                // missing part inside the header is met before the later views are checked.
                TitleBarBinding headerBinding = TitleBarBinding.bind(header);
                id = ResourceIds.include_layout_network_unavailable;
                View networkUnavailable = ViewBindings.findChildViewById(rootView, id);
                if (networkUnavailable != null) {
                    // The same wrapping applies to the network-unavailable include, through
                    // EmptyViewBinding.bind.
                    EmptyViewBinding networkUnavailableBinding = EmptyViewBinding.bind(networkUnavailable);
                    id = ResourceIds.line;
                    View line = ViewBindings.findChildViewById(rootView, id);
                    if (line != null) {
                        id = ResourceIds.line_2;
                        View line2 = ViewBindings.findChildViewById(rootView, id);
                        if (line2 != null) {
                            id = ResourceIds.loading;
                            Loading loading = ViewBindings.findChildViewById(rootView, id);
                            if (loading != null) {
                                id = ResourceIds.status_bar_space;
                                Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
                                if (statusBarSpace != null) {
                                    id = ResourceIds.tab_layout;
                                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (tabLayout != null) {
                                        id = ResourceIds.view_pager;
                                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // cast expects the layout root to be a
                                            // ConstraintLayout and throws ClassCastException for
                                            // any other type.
                                            return new MsgListBinding((ConstraintLayout) rootView, activityTitle, headerBinding, networkUnavailableBinding, line, line2, loading, statusBarSpace, tabLayout, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through line is found but line_2 is missing, id is
        // ResourceIds.line_2 and its resource name is reported. The caller receives null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static MsgListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the view is added before bind runs, so it stays attached even
        // when bind returns null.
        View root = inflater.inflate(LayoutIds.activity_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
