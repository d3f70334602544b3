/*
 * Collects typed references to the views of the user detail fragment layout, resolving each by id
 * once so callers reach them as fields. inflate builds the layout from
 * LayoutIds.fragment_user_detail and passes its root to bind. bind searches for each required view
 * in a fixed order and constructs the binding only when every lookup succeeds; otherwise it
 * reports the first missing id through ErrorReporter and returns null. Besides the fields named
 * after the layout ids, the constructor fills a second set of fields that point at the same view
 * objects under other names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Banner;
import com.garvevio.widget.BarChart;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

/**
 * View binding for the user detail fragment layout.
 */
public final class UserDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under the action id; the same object is also exposed as tvLink.
   */
  @NonNull
  public final TextView action;

  /**
   * Found under the action_line id; also exposed as linkGroup.
   */
  @NonNull
  public final View actionLine;

  /**
   * Only the list view itself is bound; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView activities;

  /**
   * The four af_icon ids each get their own field rather than a collection, and bind requires all
   * four.
   */
  @NonNull
  public final ImageView afIcon1;

  @NonNull
  public final ImageView afIcon2;

  @NonNull
  public final ImageView afIcon3;

  @NonNull
  public final ImageView afIcon4;

  @NonNull
  public final SkinImageView avatar;

  /**
   * Also exposed as tvBalance.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final View balanceLine;

  @NonNull
  public final Banner banner;

  /**
   * Also exposed as incomeChart.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout chartBg;

  /**
   * Also exposed as tvCode.
   */
  @NonNull
  public final TextView code;

  @NonNull
  public final View codeLine;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ConstraintLayout entryBg;

  /**
   * A Space only reserves room in the layout, yet bind still requires its id, so removing it from
   * the layout makes the whole bind fail.
   */
  @NonNull
  public final Space entryBottomSpace;

  /**
   * A ConstraintLayout helper that other views are constrained against; it draws nothing, but its
   * absence still fails bind.
   */
  @NonNull
  public final Barrier entryIconBottomEdge;

  @NonNull
  public final TextView entryId1;

  @NonNull
  public final TextView entryId2;

  /**
   * Also exposed as afLabel3.
   */
  @NonNull
  public final TextView entryId3;

  /**
   * Also exposed as afLabel4.
   */
  @NonNull
  public final TextView entryId4;

  @NonNull
  public final Loading loading;

  @NonNull
  public final Space profileBottom;

  /**
   * Also exposed as tvRule.
   */
  @NonNull
  public final TextView rule;

  @NonNull
  public final View ruleLine;

  @NonNull
  public final SkinTextView shareNow;

  /**
   * Also exposed as swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Holds the ViewStub itself; once a stub is inflated, its layout replaces it in the hierarchy
   * while this field keeps pointing at the stub, not the inflated views.
   */
  @NonNull
  public final ViewStub subordinate;

  /** The same views under the names AffiliateUserFragment uses. */
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView tvRule;
  public final TextView tvBalance;
  public final TextView tvCode;
  /**
   * tvLink and linkGroup point at the action and action_line views; the names differ from the ids,
   * so search for both when tracing uses.
   */
  public final TextView tvLink;
  public final View linkGroup;
  /**
   * Only entry_id_3 and entry_id_4 get these af-prefixed aliases; entryId1 and entryId2 have none.
   */
  public final TextView afLabel3;
  public final TextView afLabel4;
  public final BarChart incomeChart;

  /**
   * Takes the root plus one argument per required view, in the same order bind resolves them, and
   * stores them without checks.
   */
  public UserDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull View actionLine, @NonNull RecyclerView activities, @NonNull ImageView afIcon1,
      @NonNull ImageView afIcon2, @NonNull ImageView afIcon3, @NonNull ImageView afIcon4,
      @NonNull SkinImageView avatar, @NonNull TextView balance, @NonNull View balanceLine,
      @NonNull Banner banner, @NonNull BarChart chart, @NonNull ConstraintLayout chartBg,
      @NonNull TextView code, @NonNull View codeLine, @NonNull ImageView copyIcon,
      @NonNull TextView copyText, @NonNull ConstraintLayout entryBg,
      @NonNull Space entryBottomSpace, @NonNull Barrier entryIconBottomEdge,
      @NonNull TextView entryId1, @NonNull TextView entryId2, @NonNull TextView entryId3,
      @NonNull TextView entryId4, @NonNull Loading loading, @NonNull Space profileBottom,
      @NonNull TextView rule, @NonNull View ruleLine, @NonNull SkinTextView shareNow,
      @NonNull SwipeRefreshLayout srl, @NonNull ViewStub subordinate) {
    this.root = rootView;
    this.action = action;
    this.actionLine = actionLine;
    this.activities = activities;
    this.afIcon1 = afIcon1;
    this.afIcon2 = afIcon2;
    this.afIcon3 = afIcon3;
    this.afIcon4 = afIcon4;
    this.avatar = avatar;
    this.balance = balance;
    this.balanceLine = balanceLine;
    this.banner = banner;
    this.chart = chart;
    this.chartBg = chartBg;
    this.code = code;
    this.codeLine = codeLine;
    this.copyIcon = copyIcon;
    this.copyText = copyText;
    this.entryBg = entryBg;
    this.entryBottomSpace = entryBottomSpace;
    this.entryIconBottomEdge = entryIconBottomEdge;
    this.entryId1 = entryId1;
    this.entryId2 = entryId2;
    this.entryId3 = entryId3;
    this.entryId4 = entryId4;
    this.loading = loading;
    this.profileBottom = profileBottom;
    this.rule = rule;
    this.ruleLine = ruleLine;
    this.shareNow = shareNow;
    this.srl = srl;
    this.subordinate = subordinate;
    // These assignments reuse references already stored above instead of looking anything up
    // again, so an alias and its original field are one object: hiding swipeRefresh also hides
    // srl.
    this.swipeRefresh = srl;
    this.tvRule = rule;
    this.tvBalance = balance;
    this.tvCode = code;
    this.tvLink = action;
    this.linkGroup = actionLine;
    this.afLabel3 = entryId3;
    this.afLabel4 = entryId4;
    this.incomeChart = chart;
  }

  /**
   * Returns the same view bind received as rootView, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without attaching, so
    // bind receives the layout's own root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was just
    // searched and not found.
    int id;
    // Every lookup breaks out on the first null, so the order below decides which id is reported.
    // Example: if both banner and loading are missing, only banner is named because it is searched
    // first.
    missingId: {
      id = ViewIdConstants.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ViewIdConstants.action_line;
      View actionLine = ViewBindings.findChildViewById(rootView, id);
      if (actionLine == null) {
        break missingId;
      }

      id = ViewIdConstants.activities;
      RecyclerView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = ViewIdConstants.af_icon_1;
      ImageView afIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (afIcon1 == null) {
        break missingId;
      }

      id = ViewIdConstants.af_icon_2;
      ImageView afIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (afIcon2 == null) {
        break missingId;
      }

      id = ViewIdConstants.af_icon_3;
      ImageView afIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (afIcon3 == null) {
        break missingId;
      }

      id = ViewIdConstants.af_icon_4;
      ImageView afIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (afIcon4 == null) {
        break missingId;
      }

      id = ViewIdConstants.avatar;
      SkinImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIdConstants.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = ViewIdConstants.balance_line;
      View balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = ViewIdConstants.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIdConstants.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ViewIdConstants.chart_bg;
      ConstraintLayout chartBg = ViewBindings.findChildViewById(rootView, id);
      if (chartBg == null) {
        break missingId;
      }

      id = ViewIdConstants.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = ViewIdConstants.code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = ViewIdConstants.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = ViewIdConstants.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_bg;
      ConstraintLayout entryBg = ViewBindings.findChildViewById(rootView, id);
      if (entryBg == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_bottom_space;
      Space entryBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (entryBottomSpace == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_icon_bottom_edge;
      Barrier entryIconBottomEdge = ViewBindings.findChildViewById(rootView, id);
      if (entryIconBottomEdge == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_id_1;
      TextView entryId1 = ViewBindings.findChildViewById(rootView, id);
      if (entryId1 == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_id_2;
      TextView entryId2 = ViewBindings.findChildViewById(rootView, id);
      if (entryId2 == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_id_3;
      TextView entryId3 = ViewBindings.findChildViewById(rootView, id);
      if (entryId3 == null) {
        break missingId;
      }

      id = ViewIdConstants.entry_id_4;
      TextView entryId4 = ViewBindings.findChildViewById(rootView, id);
      if (entryId4 == null) {
        break missingId;
      }

      id = ViewIdConstants.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIdConstants.profile_bottom;
      Space profileBottom = ViewBindings.findChildViewById(rootView, id);
      if (profileBottom == null) {
        break missingId;
      }

      id = ViewIdConstants.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = ViewIdConstants.rule_line;
      View ruleLine = ViewBindings.findChildViewById(rootView, id);
      if (ruleLine == null) {
        break missingId;
      }

      id = ViewIdConstants.share_now;
      SkinTextView shareNow = ViewBindings.findChildViewById(rootView, id);
      if (shareNow == null) {
        break missingId;
      }

      id = ViewIdConstants.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Because inflating a ViewStub removes it from the view tree, this lookup expects bind to
      // run on the layout before its stub has been used.
      id = ViewIdConstants.subordinate;
      ViewStub subordinate = ViewBindings.findChildViewById(rootView, id);
      if (subordinate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and is reached
      // only after all lookups succeed.
      return new UserDetailBinding((ConstraintLayout) rootView, action, actionLine, activities,
          afIcon1, afIcon2, afIcon3, afIcon4, avatar, balance, balanceLine, banner, chart, chartBg,
          code, codeLine, copyIcon, copyText, entryBg, entryBottomSpace, entryIconBottomEdge,
          entryId1, entryId2, entryId3, entryId4, loading, profileBottom, rule, ruleLine, shareNow,
          srl, subordinate);
    }
    // Reports the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // method then returns null instead of a binding.
    ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
