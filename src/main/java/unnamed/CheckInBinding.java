/*
 * inflate builds point_check_in_card detached, attaches it to the parent on request, and passes it
 * to bind. bind finds the eight required children by ID in a fixed order. The first missing view
 * stops the search and is reported by name; if all are found, they reach the constructor together
 * in one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * View binding of the check-in card of the points home (layout point_check_in_card): the reward tips, the rules
 * button, the week of check-in days, the last check-in date, the check-in button and the reminder switch.
 */
public final class CheckInBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView rewardTipView;
    public final TipTextView extraTipView;
    /**
     * Typed as a plain View, so any view type may sit at detailed_rules_text.
     */
    public final View rulesButton;
    public final RecyclerView recyclerView;
    public final TextView lastCheckInDateText;
    public final SkinTextView checkInButton;
    public final View switchContainer;
    public final SwitchCompat remindSwitch;

    public CheckInBinding(ConstraintLayout rootView, TextView rewardTipView, TipTextView extraTipView, View rulesButton, RecyclerView recyclerView,
                          TextView lastCheckInDateText, SkinTextView checkInButton, View switchContainer, SwitchCompat remindSwitch) {
        this.rootView = rootView;
        this.rewardTipView = rewardTipView;
        this.extraTipView = extraTipView;
        this.rulesButton = rulesButton;
        this.recyclerView = recyclerView;
        this.lastCheckInDateText = lastCheckInDateText;
        this.checkInButton = checkInButton;
        this.switchContainer = switchContainer;
        this.remindSwitch = remindSwitch;
    }

    /**
     * The narrowed return type gives callers the card root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating detached and adding
     * afterwards means the binding always wraps the layout's root rather than the parent.
     */
    public static CheckInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.point_check_in_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckInBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the nested checks fall through it holds the
        // first ID not found. For example, if recycler_view is absent, the message names
        // recycler_view and the five later views are never looked up.
        int id = R.id.reward_tip;
        TextView rewardTipView = ViewBindings.findChildViewById(rootView, id);
        if (rewardTipView != null) {
            id = R.id.extra_tip;
            TipTextView extraTipView = ViewBindings.findChildViewById(rootView, id);
            if (extraTipView != null) {
                id = R.id.detailed_rules_text;
                View rulesButton = ViewBindings.findChildViewById(rootView, id);
                if (rulesButton != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.last_check_in_date;
                        TextView lastDate = ViewBindings.findChildViewById(rootView, id);
                        if (lastDate != null) {
                            id = R.id.check_in;
                            SkinTextView checkInButton = ViewBindings.findChildViewById(rootView, id);
                            if (checkInButton != null) {
                                id = R.id.switch_container;
                                View switchContainer = ViewBindings.findChildViewById(rootView, id);
                                if (switchContainer != null) {
                                    id = R.id.notification_switch;
                                    SwitchCompat remindSwitch = ViewBindings.findChildViewById(rootView, id);
                                    if (remindSwitch != null) {
                                        // Reached only when all eight views were found; the cast
                                        // assumes the layout root is a ConstraintLayout.
                                        return new CheckInBinding((ConstraintLayout) rootView, rewardTipView, extraTipView, rulesButton, recyclerView,
                                                lastDate, checkInButton, switchContainer, remindSwitch);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup failed. ErrorReporter.fail gets the full resource name of the
        // missing ID, and if it returns, bind returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
