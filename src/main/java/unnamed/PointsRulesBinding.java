/*
 * View binding for the points-rules layout. bind casts the given root to SkinConstraintLayout,
 * which then serves as both rootView and container. It looks up eight required children by id and
 * builds the binding only if all are found. Otherwise it reports the resource name of the first
 * missing id and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class PointsRulesBinding implements ViewBinding {
  @NonNull
  public final SkinConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final SkinConstraintLayout container;

  @NonNull
  public final TextView detailedRulesText;

  @NonNull
  public final SkinTextView friendLabel;

  @NonNull
  public final SkinTextView intro;

  @NonNull
  public final View line;

  @NonNull
  public final SkinTextView pointLabel;

  @NonNull
  public final SkinTextView textViewForFriends;

  @NonNull
  public final SkinTextView textViewForYou;

  @NonNull
  public final SkinTextView textViewSharePoints;

  /**
   * Stores the views exactly as passed; no null checks are made here.
   */
  public PointsRulesBinding(@NonNull SkinConstraintLayout rootView,
      @NonNull SkinConstraintLayout container, @NonNull TextView detailedRulesText,
      @NonNull SkinTextView friendLabel, @NonNull SkinTextView intro, @NonNull View line,
      @NonNull SkinTextView pointLabel, @NonNull SkinTextView textViewForFriends,
      @NonNull SkinTextView textViewForYou, @NonNull SkinTextView textViewSharePoints) {
    this.rootView = rootView;
    this.container = container;
    this.detailedRulesText = detailedRulesText;
    this.friendLabel = friendLabel;
    this.intro = intro;
    this.line = line;
    this.pointLabel = pointLabel;
    this.textViewForFriends = textViewForFriends;
    this.textViewForYou = textViewForYou;
    this.textViewSharePoints = textViewSharePoints;
  }

  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if rootView is not a SkinConstraintLayout, before any child lookup.
   */
  public static PointsRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the missing view's id, so
    // the message names that view.
    missingId: {
      SkinConstraintLayout container = (SkinConstraintLayout) rootView;

      // Lookups run in field order and stop at the first missing view; later ids are not checked.
      id = ViewIds3.detailed_rules_text;
      TextView detailedRulesText = ViewBindings.findChildViewById(rootView, id);
      if (detailedRulesText == null) {
        break missingId;
      }

      id = ViewIds3.friend_label;
      SkinTextView friendLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendLabel == null) {
        break missingId;
      }

      id = ViewIds3.intro;
      SkinTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = ViewIds3.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds3.point_label;
      SkinTextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = ViewIds3.textView_for_friends;
      SkinTextView textViewForFriends = ViewBindings.findChildViewById(rootView, id);
      if (textViewForFriends == null) {
        break missingId;
      }

      id = ViewIds3.textView_for_you;
      SkinTextView textViewForYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewForYou == null) {
        break missingId;
      }

      id = ViewIds3.textViewSharePoints;
      SkinTextView textViewSharePoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharePoints == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new PointsRulesBinding((SkinConstraintLayout) rootView, container, detailedRulesText,
          friendLabel, intro, line, pointLabel, textViewForFriends, textViewForYou,
          textViewSharePoints);
    }
    // getResourceName turns the id into its resource name for the report. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.report returns.
    return null;
  }
}
