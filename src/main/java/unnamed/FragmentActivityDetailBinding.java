/*
 * Holds typed references to every view of the fragment_activity_detail layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id in a fixed order and wraps the countdown child in its own CountdownViewBinding.
 * It then either builds the binding, or reports the first id it could not find and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class FragmentActivityDetailBinding implements ViewBinding {
  /**
   * The layout root; bind passes the same object here and as swipeRefreshContainer, so both fields
   * point to one view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SkinConstraintLayout contentLayout;

  @NonNull
  public final Space bottomSpace;

  /**
   * A nested binding over the countdown_affiliate_activity child, built by
   * CountdownViewBinding.bind during this class's bind rather than kept as a raw view.
   */
  @NonNull
  public final CountdownViewBinding countdownAffiliate;

  @NonNull
  public final SkinTextView iWantView;

  @NonNull
  public final Loading loadingView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final SkinConstraintLayout rankBgLayout;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TextView ruleTitle;

  /**
   * Same instance as rootView, cast from the bind argument a second time.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  public FragmentActivityDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SkinConstraintLayout contentLayout, @NonNull Space bottomSpace,
      @NonNull CountdownViewBinding countdownAffiliate, @NonNull SkinTextView iWantView,
      @NonNull Loading loadingView, @NonNull TextView nameView, @NonNull ImageView pictureView,
      @NonNull SkinConstraintLayout rankBgLayout, @NonNull RecyclerView rankRecycler,
      @NonNull TextView ruleContent, @NonNull TextView ruleTitle,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomSpace = bottomSpace;
    this.countdownAffiliate = countdownAffiliate;
    this.iWantView = iWantView;
    this.loadingView = loadingView;
    this.nameView = nameView;
    this.pictureView = pictureView;
    this.rankBgLayout = rankBgLayout;
    this.rankRecycler = rankRecycler;
    this.ruleContent = ruleContent;
    this.ruleTitle = ruleTitle;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a SwipeRefreshLayout that contains all eleven looked-up children; the
   * cast at the end throws ClassCastException otherwise.
   */
  public static FragmentActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so breaking out of this block leaves the id
    // of the first missing view for the error message, and later lookups are skipped.
    missingId: {
      // contentLayout is looked up under the bg id, not under a name matching the field.
      id = ViewIdConstants.bg;
      SkinConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIdConstants.countdown_affiliate_activity;
      View countdownAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (countdownAffiliate == null) {
        break missingId;
      }
      CountdownViewBinding binding_countdownAffiliate = CountdownViewBinding.bind(countdownAffiliate);

      id = ViewIdConstants.i_want;
      SkinTextView iWantView = ViewBindings.findChildViewById(rootView, id);
      if (iWantView == null) {
        break missingId;
      }

      id = ViewIdConstants.loading;
      Loading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIdConstants.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIdConstants.picture;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = ViewIdConstants.rank_bg;
      SkinConstraintLayout rankBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankBgLayout == null) {
        break missingId;
      }

      id = ViewIdConstants.rank_rv;
      RecyclerView rankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankRecycler == null) {
        break missingId;
      }

      id = ViewIdConstants.rule_content;
      TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = ViewIdConstants.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      return new FragmentActivityDetailBinding((SwipeRefreshLayout) rootView, contentLayout,
          bottomSpace, binding_countdownAffiliate, iWantView, loadingView, nameView, pictureView,
          rankBgLayout, rankRecycler, ruleContent, ruleTitle, swipeRefreshContainer);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the report, and bind returns null if report returns, so callers must null-check the result.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
