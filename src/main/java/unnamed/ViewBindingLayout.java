/*
 * Holds typed references to a ConstraintLayout screen section and its named child views, so
 * callers reach each view as a field instead of looking it up. The static bind method is the entry
 * point: it finds every child by resource ID under a given root, stops at the first that is absent
 * and reports it, and otherwise passes all the views, in a fixed order, to the constructor. The
 * constructor only stores them, and getRoot hands back the root. Fields are final, so one instance
 * stays tied to one inflated hierarchy.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.RedPoint;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, whose only required member is getRoot; bind and the fields are this
 * class's own additions.
 */
public final class ViewBindingLayout implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; every other field was found beneath it by
     * ID, so all of them belong to this one hierarchy.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.banner and typed as the library's Banner, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final Banner banner;

    /**
     * label1 to label4 come from R.id.label_1 to label_4; each field name is its ID in camel case
     * with underscores dropped, a rule that holds for every field bound by ID.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    /**
     * lan1 to lan4, like orderBg1 to orderBg4 and vipLine, are typed only as View, so anything
     * beyond View members needs a cast by the caller.
     */
    @NonNull
    public final View lan1;

    @NonNull
    public final View lan2;

    @NonNull
    public final View lan3;

    @NonNull
    public final View lan4;

    /**
     * A ConstraintLayout Barrier takes the position of the outermost edge of the views it
     * references and draws nothing; other views can be constrained to it.
     */
    @NonNull
    public final Barrier moreActivitiesBottomEdge;

    @NonNull
    public final ImageView orderArrowRight;

    /**
     * One of five SkinConstraintLayout fields, with othersBg, pointBg, serviceBg and vipContainer;
     * each is kept at its own type rather than View.
     */
    @NonNull
    public final SkinConstraintLayout orderBg;

    /**
     * Distinct from orderBg above: orderBg1 to orderBg4 are separate plain views bound from
     * order_bg_1 to order_bg_4.
     */
    @NonNull
    public final View orderBg1;

    @NonNull
    public final View orderBg2;

    @NonNull
    public final View orderBg3;

    @NonNull
    public final View orderBg4;

    /**
     * Space views occupy layout room but draw nothing; orderBottomSpace, othersBottomSpace,
     * pointEntryBottomSpace and serviceBottomSpace are all of this kind.
     */
    @NonNull
    public final Space orderBottomSpace;

    @NonNull
    public final TextView orderClickTitle;

    /**
     * The numbered sets orderIcon, orderLabel, label, lan and score each run 1 to 4, with numbers
     * taken straight from the IDs.
     */
    @NonNull
    public final ImageView orderIcon1;

    @NonNull
    public final ImageView orderIcon2;

    @NonNull
    public final ImageView orderIcon3;

    @NonNull
    public final ImageView orderIcon4;

    @NonNull
    public final TextView orderLabel1;

    @NonNull
    public final TextView orderLabel2;

    @NonNull
    public final TextView orderLabel3;

    @NonNull
    public final TextView orderLabel4;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final SkinConstraintLayout othersBg;

    @NonNull
    public final Space othersBottomSpace;

    /**
     * Neither RecyclerView gets an adapter or layout manager in this class; a caller must set both
     * before othersRv or serviceRv can show items.
     */
    @NonNull
    public final RecyclerView othersRv;

    @NonNull
    public final TextView othersTitle;

    @NonNull
    public final SkinConstraintLayout pointBg;

    /**
     * A ConstraintLayout Group sets visibility and elevation for all the views it references at
     * once, so changing pointEntry's visibility overrides its members'.
     */
    @NonNull
    public final Group pointEntry;

    @NonNull
    public final Space pointEntryBottomSpace;

    @NonNull
    public final TextView pointHint;

    @NonNull
    public final TextView pointLabel;

    @NonNull
    public final ImageView pointStar;

    /**
     * Typed as RedPoint so callers reach that widget's own members directly.
     */
    @NonNull
    public final RedPoint reviewRedPoint;

    @NonNull
    public final TextView score1;

    @NonNull
    public final TextView score2;

    @NonNull
    public final TextView score3;

    @NonNull
    public final TextView score4;

    @NonNull
    public final SkinConstraintLayout serviceBg;

    @NonNull
    public final Space serviceBottomSpace;

    /**
     * serviceGroup and whyGroup are Groups too; as with pointEntry, their visibility is applied to
     * every view they reference.
     */
    @NonNull
    public final Group serviceGroup;

    @NonNull
    public final RecyclerView serviceRv;

    @NonNull
    public final TextView serviceTitle;

    /**
     * A ViewStub replaces itself with its inflated layout and leaves the hierarchy on inflate, so
     * this field still points at the detached stub afterwards; use the view that inflate returns.
     */
    @NonNull
    public final ViewStub viewStubMoreActivities;

    @NonNull
    public final ImageView vipArrow;

    @NonNull
    public final SkinConstraintLayout vipContainer;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final View vipLine;

    @NonNull
    public final TextView vipText;

    @NonNull
    public final Group whyGroup;

    /**
     * Stores every argument unchanged and checks nothing, not even null. The parameter order must
     * match the argument list in bind exactly: many neighbours share a type, such as the TextViews
     * and Views, so a swapped pair would still compile and bind the wrong views.
     */
    public ViewBindingLayout(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
            @NonNull TextView label4, @NonNull View lan1, @NonNull View lan2, @NonNull View lan3,
            @NonNull View lan4, @NonNull Barrier moreActivitiesBottomEdge,
            @NonNull ImageView orderArrowRight, @NonNull SkinConstraintLayout orderBg,
            @NonNull View orderBg1, @NonNull View orderBg2, @NonNull View orderBg3,
            @NonNull View orderBg4, @NonNull Space orderBottomSpace,
            @NonNull TextView orderClickTitle, @NonNull ImageView orderIcon1,
            @NonNull ImageView orderIcon2, @NonNull ImageView orderIcon3,
            @NonNull ImageView orderIcon4, @NonNull TextView orderLabel1,
            @NonNull TextView orderLabel2, @NonNull TextView orderLabel3,
            @NonNull TextView orderLabel4, @NonNull TextView orderTitle,
            @NonNull SkinConstraintLayout othersBg, @NonNull Space othersBottomSpace,
            @NonNull RecyclerView othersRv, @NonNull TextView othersTitle,
            @NonNull SkinConstraintLayout pointBg, @NonNull Group pointEntry,
            @NonNull Space pointEntryBottomSpace, @NonNull TextView pointHint,
            @NonNull TextView pointLabel, @NonNull ImageView pointStar,
            @NonNull RedPoint reviewRedPoint, @NonNull TextView score1, @NonNull TextView score2,
            @NonNull TextView score3, @NonNull TextView score4,
            @NonNull SkinConstraintLayout serviceBg, @NonNull Space serviceBottomSpace,
            @NonNull Group serviceGroup, @NonNull RecyclerView serviceRv,
            @NonNull TextView serviceTitle, @NonNull ViewStub viewStubMoreActivities,
            @NonNull ImageView vipArrow, @NonNull SkinConstraintLayout vipContainer,
            @NonNull ImageView vipIcon, @NonNull View vipLine, @NonNull TextView vipText,
            @NonNull Group whyGroup) {
        this.rootView = rootView;
        this.banner = banner;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.lan1 = lan1;
        this.lan2 = lan2;
        this.lan3 = lan3;
        this.lan4 = lan4;
        this.moreActivitiesBottomEdge = moreActivitiesBottomEdge;
        this.orderArrowRight = orderArrowRight;
        this.orderBg = orderBg;
        this.orderBg1 = orderBg1;
        this.orderBg2 = orderBg2;
        this.orderBg3 = orderBg3;
        this.orderBg4 = orderBg4;
        this.orderBottomSpace = orderBottomSpace;
        this.orderClickTitle = orderClickTitle;
        this.orderIcon1 = orderIcon1;
        this.orderIcon2 = orderIcon2;
        this.orderIcon3 = orderIcon3;
        this.orderIcon4 = orderIcon4;
        this.orderLabel1 = orderLabel1;
        this.orderLabel2 = orderLabel2;
        this.orderLabel3 = orderLabel3;
        this.orderLabel4 = orderLabel4;
        this.orderTitle = orderTitle;
        this.othersBg = othersBg;
        this.othersBottomSpace = othersBottomSpace;
        this.othersRv = othersRv;
        this.othersTitle = othersTitle;
        this.pointBg = pointBg;
        this.pointEntry = pointEntry;
        this.pointEntryBottomSpace = pointEntryBottomSpace;
        this.pointHint = pointHint;
        this.pointLabel = pointLabel;
        this.pointStar = pointStar;
        this.reviewRedPoint = reviewRedPoint;
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
        this.score4 = score4;
        this.serviceBg = serviceBg;
        this.serviceBottomSpace = serviceBottomSpace;
        this.serviceGroup = serviceGroup;
        this.serviceRv = serviceRv;
        this.serviceTitle = serviceTitle;
        this.viewStubMoreActivities = viewStubMoreActivities;
        this.vipArrow = vipArrow;
        this.vipContainer = vipContainer;
        this.vipIcon = vipIcon;
        this.vipLine = vipLine;
        this.vipText = vipText;
        this.whyGroup = whyGroup;
    }

    /**
     * Returns the root that bind received, typed as ConstraintLayout rather than View, which the
     * ViewBinding contract allows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from an already inflated root: each of the 54 children is looked up in
     * field order, and the first absent one sends control past the return to the error path at the
     * end. rootView must be a ConstraintLayout, or the cast in the final return throws
     * ClassCastException after every lookup has succeeded.
     */
    public static ViewBindingLayout bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // A labelled block, not a loop: break missingId jumps to the first statement after its
        // closing brace, skipping the return. The String of the same name below does not clash,
        // since labels and variables live in separate namespaces.
        missingId: {
            // Every step sets id before its lookup; putting the assignment after the lookup would
            // make the error name the previous view instead of the missing one.
            id = R.id.banner;
            // findChildViewById returns null when no view under the root has this ID; a view of
            // another class under it would instead throw ClassCastException at this assignment.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.label_1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.label_2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.label_3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            // For example, if banner and label_1 to label_3 are found but label_4 is not, id
            // equals R.id.label_4 at the break and the message names that resource.
            id = R.id.label_4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.lan1;
            View lan1 = ViewBindings.findChildViewById(rootView, id);
            if (lan1 == null) {
                break missingId;
            }

            id = R.id.lan2;
            View lan2 = ViewBindings.findChildViewById(rootView, id);
            if (lan2 == null) {
                break missingId;
            }

            id = R.id.lan3;
            View lan3 = ViewBindings.findChildViewById(rootView, id);
            if (lan3 == null) {
                break missingId;
            }

            id = R.id.lan4;
            View lan4 = ViewBindings.findChildViewById(rootView, id);
            if (lan4 == null) {
                break missingId;
            }

            // Barrier here, and Group later, are helper objects that ConstraintLayout keeps as
            // Views in the hierarchy, so the same lookup finds them.
            id = R.id.more_activities_bottom_edge;
            Barrier moreActivitiesBottomEdge = ViewBindings.findChildViewById(rootView, id);
            if (moreActivitiesBottomEdge == null) {
                break missingId;
            }

            id = R.id.order_arrow_right;
            ImageView orderArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (orderArrowRight == null) {
                break missingId;
            }

            // Lookup is by ID alone; if two views under the root share an ID, which of them is
            // returned depends on the search order, not on anything in this class.
            id = R.id.order_bg;
            SkinConstraintLayout orderBg = ViewBindings.findChildViewById(rootView, id);
            if (orderBg == null) {
                break missingId;
            }

            id = R.id.order_bg_1;
            View orderBg1 = ViewBindings.findChildViewById(rootView, id);
            if (orderBg1 == null) {
                break missingId;
            }

            id = R.id.order_bg_2;
            View orderBg2 = ViewBindings.findChildViewById(rootView, id);
            if (orderBg2 == null) {
                break missingId;
            }

            id = R.id.order_bg_3;
            View orderBg3 = ViewBindings.findChildViewById(rootView, id);
            if (orderBg3 == null) {
                break missingId;
            }

            id = R.id.order_bg_4;
            View orderBg4 = ViewBindings.findChildViewById(rootView, id);
            if (orderBg4 == null) {
                break missingId;
            }

            id = R.id.order_bottom_space;
            Space orderBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (orderBottomSpace == null) {
                break missingId;
            }

            id = R.id.order_click_title;
            TextView orderClickTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderClickTitle == null) {
                break missingId;
            }

            id = R.id.order_icon_1;
            ImageView orderIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon1 == null) {
                break missingId;
            }

            id = R.id.order_icon_2;
            ImageView orderIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon2 == null) {
                break missingId;
            }

            id = R.id.order_icon_3;
            ImageView orderIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon3 == null) {
                break missingId;
            }

            id = R.id.order_icon_4;
            ImageView orderIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon4 == null) {
                break missingId;
            }

            id = R.id.order_label_1;
            TextView orderLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (orderLabel1 == null) {
                break missingId;
            }

            id = R.id.order_label_2;
            TextView orderLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (orderLabel2 == null) {
                break missingId;
            }

            id = R.id.order_label_3;
            TextView orderLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (orderLabel3 == null) {
                break missingId;
            }

            id = R.id.order_label_4;
            TextView orderLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (orderLabel4 == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.others_bg;
            SkinConstraintLayout othersBg = ViewBindings.findChildViewById(rootView, id);
            if (othersBg == null) {
                break missingId;
            }

            id = R.id.others_bottom_space;
            Space othersBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (othersBottomSpace == null) {
                break missingId;
            }

            // Only the RecyclerView object is bound; its item views are not looked up here.
            id = R.id.others_rv;
            RecyclerView othersRv = ViewBindings.findChildViewById(rootView, id);
            if (othersRv == null) {
                break missingId;
            }

            id = R.id.others_title;
            TextView othersTitle = ViewBindings.findChildViewById(rootView, id);
            if (othersTitle == null) {
                break missingId;
            }

            id = R.id.point_bg;
            SkinConstraintLayout pointBg = ViewBindings.findChildViewById(rootView, id);
            if (pointBg == null) {
                break missingId;
            }

            id = R.id.point_entry;
            Group pointEntry = ViewBindings.findChildViewById(rootView, id);
            if (pointEntry == null) {
                break missingId;
            }

            id = R.id.point_entry_bottom_space;
            Space pointEntryBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (pointEntryBottomSpace == null) {
                break missingId;
            }

            id = R.id.point_hint;
            TextView pointHint = ViewBindings.findChildViewById(rootView, id);
            if (pointHint == null) {
                break missingId;
            }

            id = R.id.point_label;
            TextView pointLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointLabel == null) {
                break missingId;
            }

            id = R.id.point_star;
            ImageView pointStar = ViewBindings.findChildViewById(rootView, id);
            if (pointStar == null) {
                break missingId;
            }

            id = R.id.review_red_point;
            RedPoint reviewRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (reviewRedPoint == null) {
                break missingId;
            }

            // The score views are required like all others; none of the 54 lookups is optional, so
            // a layout lacking any one of them fails the whole bind.
            id = R.id.score_1;
            TextView score1 = ViewBindings.findChildViewById(rootView, id);
            if (score1 == null) {
                break missingId;
            }

            id = R.id.score_2;
            TextView score2 = ViewBindings.findChildViewById(rootView, id);
            if (score2 == null) {
                break missingId;
            }

            id = R.id.score_3;
            TextView score3 = ViewBindings.findChildViewById(rootView, id);
            if (score3 == null) {
                break missingId;
            }

            id = R.id.score_4;
            TextView score4 = ViewBindings.findChildViewById(rootView, id);
            if (score4 == null) {
                break missingId;
            }

            id = R.id.service_bg;
            SkinConstraintLayout serviceBg = ViewBindings.findChildViewById(rootView, id);
            if (serviceBg == null) {
                break missingId;
            }

            id = R.id.service_bottom_space;
            Space serviceBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (serviceBottomSpace == null) {
                break missingId;
            }

            id = R.id.service_group;
            Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
            if (serviceGroup == null) {
                break missingId;
            }

            id = R.id.service_rv;
            RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
            if (serviceRv == null) {
                break missingId;
            }

            id = R.id.service_title;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            // The stub is found only while it is still in the hierarchy; after inflate has removed
            // it, binding the same root again fails here unless the inflated layout carries this
            // ID.
            id = R.id.view_stub_more_activities;
            ViewStub viewStubMoreActivities = ViewBindings.findChildViewById(rootView, id);
            if (viewStubMoreActivities == null) {
                break missingId;
            }

            id = R.id.vip_arrow;
            ImageView vipArrow = ViewBindings.findChildViewById(rootView, id);
            if (vipArrow == null) {
                break missingId;
            }

            id = R.id.vip_container;
            SkinConstraintLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipContainer == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_line;
            View vipLine = ViewBindings.findChildViewById(rootView, id);
            if (vipLine == null) {
                break missingId;
            }

            id = R.id.vip_text;
            TextView vipText = ViewBindings.findChildViewById(rootView, id);
            if (vipText == null) {
                break missingId;
            }

            // Last of the 54 lookups; passing this check means every view argument below is
            // non-null.
            id = R.id.why_group;
            Group whyGroup = ViewBindings.findChildViewById(rootView, id);
            if (whyGroup == null) {
                break missingId;
            }

            // Arguments are passed in constructor order; this cast is the only check that the
            // root's class is ConstraintLayout.
            return new ViewBindingLayout((ConstraintLayout) rootView, banner, label1, label2, label3,
                    label4, lan1, lan2, lan3, lan4, moreActivitiesBottomEdge, orderArrowRight,
                    orderBg, orderBg1, orderBg2, orderBg3, orderBg4, orderBottomSpace,
                    orderClickTitle, orderIcon1, orderIcon2, orderIcon3, orderIcon4, orderLabel1,
                    orderLabel2, orderLabel3, orderLabel4, orderTitle, othersBg,
                    othersBottomSpace, othersRv, othersTitle, pointBg, pointEntry,
                    pointEntryBottomSpace, pointHint, pointLabel, pointStar, reviewRedPoint, score1,
                    score2, score3, score4, serviceBg, serviceBottomSpace, serviceGroup, serviceRv,
                    serviceTitle, viewStubMoreActivities, vipArrow, vipContainer, vipIcon, vipLine,
                    vipText, whyGroup);
        }
        // Reached only through a break; getResourceName gives the ID's full package:type/entry
        // name and throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with that name by concat.
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // If fail returns normally, the caller receives null rather than a binding.
        return null;
    }
}
