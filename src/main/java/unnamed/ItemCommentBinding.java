/*
 * Binds a comment list item layout to typed view references. inflate loads the layout without
 * attaching it, can then add it to the parent, and calls bind. bind looks up 23 child views by ID
 * in a fixed order and stops at the first one that is missing. A complete lookup yields a binding
 * whose final fields point at views inside rootView. A missing view is reported by its resource
 * name through ErrorReporter.fail. The root itself must be a SkinConstraintLayout, because bind
 * casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.ExpandableTextView;
import com.garvevio.widget.ScoreBar;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; every other field is a descendant of it that
   * bind found.
   */
  public final SkinConstraintLayout rootView;

  public final ImageView badLogo;

  public final TextView badValue;

  public final ImageView goodLogo;

  public final TextView goodValue;

  public final SkinConstraintLayout replyBg;

  public final Space replyBottomSpace;

  public final ExpandableTextView replyContent;

  /**
   * A ConstraintLayout Group draws nothing itself and is used to change the visibility of the
   * views it references.
   */
  public final Group replyGroup;

  public final ImageView replyIcon;

  public final TextView replyTitle;

  public final SkinConstraintLayout rewardBg;

  public final ImageView rewardIcon;

  public final TextView rewardText;

  /**
   * Nested RecyclerView found by ID; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView rvImg;

  public final ScoreBar scoreBar;

  public final SkinConstraintLayout skuBg;

  public final View skuBottomLine;

  public final SkinImageView skuIcon;

  public final SkinTextView skuInfo;

  public final SkinTextView skuName;

  public final TextView tvDate;

  public final TextView tvDetail;

  public final TextView tvTitle;

  /**
   * Stores each view as given, with no null checks; the 23 children are only guaranteed non-null
   * when the binding comes from bind.
   */
  public ItemCommentBinding(SkinConstraintLayout rootView, ImageView badLogo,
      TextView badValue, ImageView goodLogo, TextView goodValue,
      SkinConstraintLayout replyBg, Space replyBottomSpace,
      ExpandableTextView replyContent, Group replyGroup,
      ImageView replyIcon, TextView replyTitle,
      SkinConstraintLayout rewardBg, ImageView rewardIcon,
      TextView rewardText, RecyclerView rvImg, ScoreBar scoreBar,
      SkinConstraintLayout skuBg, View skuBottomLine,
      SkinImageView skuIcon, SkinTextView skuInfo, SkinTextView skuName,
      TextView tvDate, TextView tvDetail, TextView tvTitle) {
    this.rootView = rootView;
    this.badLogo = badLogo;
    this.badValue = badValue;
    this.goodLogo = goodLogo;
    this.goodValue = goodValue;
    this.replyBg = replyBg;
    this.replyBottomSpace = replyBottomSpace;
    this.replyContent = replyContent;
    this.replyGroup = replyGroup;
    this.replyIcon = replyIcon;
    this.replyTitle = replyTitle;
    this.rewardBg = rewardBg;
    this.rewardIcon = rewardIcon;
    this.rewardText = rewardText;
    this.rvImg = rvImg;
    this.scoreBar = scoreBar;
    this.skuBg = skuBg;
    this.skuBottomLine = skuBottomLine;
    this.skuIcon = skuIcon;
    this.skuInfo = skuInfo;
    this.skuName = skuName;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  public SkinConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that bind works on the layout's own root rather than on
   * parent. When attachToParent is true, parent must not be null, because addView is called on it.
   */
  public static ItemCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params from it, even though the view is
    // not attached yet.
    View root = inflater.inflate(CommentLayouts.item_comment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only a full
    // run reaches the return inside it.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = CommentIds.bad_logo;
      ImageView badLogo = ViewBindings.findChildViewById(rootView, id);
      if (badLogo == null) {
        break missingId;
      }

      id = CommentIds.bad_value;
      TextView badValue = ViewBindings.findChildViewById(rootView, id);
      if (badValue == null) {
        break missingId;
      }

      id = CommentIds.good_logo;
      ImageView goodLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodLogo == null) {
        break missingId;
      }

      id = CommentIds.good_value;
      TextView goodValue = ViewBindings.findChildViewById(rootView, id);
      if (goodValue == null) {
        break missingId;
      }

      id = CommentIds.reply_bg;
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // with ClassCastException at this assignment.
      SkinConstraintLayout replyBg = ViewBindings.findChildViewById(rootView, id);
      if (replyBg == null) {
        break missingId;
      }

      id = CommentIds.reply_bottom_space;
      Space replyBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (replyBottomSpace == null) {
        break missingId;
      }

      id = CommentIds.reply_content;
      ExpandableTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = CommentIds.reply_group;
      Group replyGroup = ViewBindings.findChildViewById(rootView, id);
      if (replyGroup == null) {
        break missingId;
      }

      id = CommentIds.reply_icon;
      ImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = CommentIds.reply_title;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      id = CommentIds.reward_bg;
      SkinConstraintLayout rewardBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = CommentIds.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = CommentIds.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = CommentIds.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = CommentIds.score_bar;
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = CommentIds.sku_bg;
      SkinConstraintLayout skuBg = ViewBindings.findChildViewById(rootView, id);
      if (skuBg == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class under this ID is accepted.
      id = CommentIds.sku_bottom_line;
      View skuBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (skuBottomLine == null) {
        break missingId;
      }

      id = CommentIds.sku_icon;
      SkinImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = CommentIds.sku_info;
      SkinTextView skuInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuInfo == null) {
        break missingId;
      }

      id = CommentIds.sku_name;
      SkinTextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = CommentIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = CommentIds.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = CommentIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a SkinConstraintLayout.
      return new ItemCommentBinding((SkinConstraintLayout) rootView, badLogo, badValue, goodLogo,
          goodValue, replyBg, replyBottomSpace, replyContent, replyGroup, replyIcon, replyTitle,
          rewardBg, rewardIcon, rewardText, rvImg, scoreBar, skuBg, skuBottomLine, skuIcon, skuInfo,
          skuName, tvDate, tvDetail, tvTitle);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Runs only if ErrorReporter.fail returns normally, and the caller then receives null.
    return null;
  }
}
