/*
 * Binds the share-and-earn layout's views to typed fields. inflateWithParent builds the tree from
 * the layout resource, and bind finds each required child by ID, wrapping six included sub-layouts
 * in their own bindings. If any lookup comes back null, bind reports the resource name of the
 * first missing ID and returns null; otherwise every view goes to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garvevio.widget.Loading;

public final class ShareEarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final EarnRewardsBinding includeEarnRewards;

  @NonNull
  public final InvitationProcessBinding includeInvitationProcess;

  /**
   * The include with ID include_share_points is bound as a PointsRulesBinding.
   */
  @NonNull
  public final PointsRulesBinding includeSharePoints;

  /**
   * The include with ID include_start_sharing is bound as a ReferFriendBinding.
   */
  @NonNull
  public final ReferFriendBinding includeStartSharing;

  @NonNull
  public final TotalRankBinding includeTotalRank;

  /**
   * The include with ID layout_comm_title is bound as a CommTitleBarBinding.
   */
  @NonNull
  public final CommTitleBarBinding layoutCommTitle;

  @NonNull
  public final Loading loading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final View statusSpace;

  @NonNull
  public final Space tempSpace;

  /**
   * Arguments must follow the order used in bind. The six included bindings are distinct types,
   * but adjacent views such as statusSpace (a View) accept many widget types, so a wrong view
   * passed there would still compile.
   */
  public ShareEarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ConstraintLayout bannerParent, @NonNull EarnRewardsBinding includeEarnRewards,
      @NonNull InvitationProcessBinding includeInvitationProcess, @NonNull PointsRulesBinding includeSharePoints,
      @NonNull ReferFriendBinding includeStartSharing, @NonNull TotalRankBinding includeTotalRank,
      @NonNull CommTitleBarBinding layoutCommTitle, @NonNull Loading loading, @NonNull NestedScrollView nsv,
      @NonNull View statusSpace, @NonNull Space tempSpace) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.includeEarnRewards = includeEarnRewards;
    this.includeInvitationProcess = includeInvitationProcess;
    this.includeSharePoints = includeSharePoints;
    this.includeStartSharing = includeStartSharing;
    this.includeTotalRank = includeTotalRank;
    this.layoutCommTitle = layoutCommTitle;
    this.loading = loading;
    this.nsv = nsv;
    this.statusSpace = statusSpace;
    this.tempSpace = tempSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ShareEarnBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand. The parent still supplies
    // layout params, and bind gets the layout's root rather than the parent that attachToRoot true
    // would return.
    View root = inflater.inflate(LayoutIds.activity_share_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the first required view that is missing.
  @Nullable
  public static ShareEarnBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // A break jumps past the constructor call to the error report below. Leaving the block
    // normally is not possible, because it ends in a return.
    missingId: {
      // IDs are looked up in alphabetical order, so when several are missing only the
      // alphabetically first one is reported.
      id = ViewIds3.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds3.banner_parent;
      ConstraintLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerParent == null) {
        break missingId;
      }

      id = ViewIds3.include_earn_rewards;
      View includeEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (includeEarnRewards == null) {
        break missingId;
      }
      // Each included layout's root is wrapped in its own binding as soon as it is found.
      EarnRewardsBinding binding_includeEarnRewards = EarnRewardsBinding.bind(includeEarnRewards);

      id = ViewIds3.include_invitation_process;
      View includeInvitationProcess = ViewBindings.findChildViewById(rootView, id);
      if (includeInvitationProcess == null) {
        break missingId;
      }
      InvitationProcessBinding binding_includeInvitationProcess = InvitationProcessBinding.bind(includeInvitationProcess);

      id = ViewIds3.include_share_points;
      View includeSharePoints = ViewBindings.findChildViewById(rootView, id);
      if (includeSharePoints == null) {
        break missingId;
      }
      PointsRulesBinding binding_includeSharePoints = PointsRulesBinding.bind(includeSharePoints);

      id = ViewIds3.include_start_sharing;
      View includeStartSharing = ViewBindings.findChildViewById(rootView, id);
      if (includeStartSharing == null) {
        break missingId;
      }
      ReferFriendBinding binding_includeStartSharing = ReferFriendBinding.bind(includeStartSharing);

      id = ViewIds3.include_total_rank;
      View includeTotalRank = ViewBindings.findChildViewById(rootView, id);
      if (includeTotalRank == null) {
        break missingId;
      }
      TotalRankBinding binding_includeTotalRank = TotalRankBinding.bind(includeTotalRank);

      id = ViewIds3.layout_comm_title;
      View layoutCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommTitle == null) {
        break missingId;
      }
      CommTitleBarBinding binding_layoutCommTitle = CommTitleBarBinding.bind(layoutCommTitle);

      id = ViewIds3.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds3.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = ViewIds3.status_space;
      View statusSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusSpace == null) {
        break missingId;
      }

      id = ViewIds3.temp_space;
      Space tempSpace = ViewBindings.findChildViewById(rootView, id);
      if (tempSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ShareEarnBinding((ConstraintLayout) rootView, banner, bannerParent,
          binding_includeEarnRewards, binding_includeInvitationProcess, binding_includeSharePoints,
          binding_includeStartSharing, binding_includeTotalRank, binding_layoutCommTitle, loading,
          nsv, statusSpace, tempSpace);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
