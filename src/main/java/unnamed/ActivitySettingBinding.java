/*
 * Holds typed references to the views of the settings screen layout: inflate creates the layout
 * and hands its root to bind, which looks up each required child by id and builds the binding only
 * when every one is found. When a child is missing, bind reports the resource name of the first
 * absent id and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.transsion.basic.widget.CommLoadingView;
import com.garvevio.widget.CardViewCustom;
import com.garvevio.widget.skin.SkinTextView;

public final class ActivitySettingBinding implements ViewBinding {
  
  public final ConstraintLayout root;

  
  public final CardViewCustom card1;

  
  public final CardViewCustom card2;

  
  public final CardViewCustom card3;

  
  public final CardViewCustom card4;

  
  public final CommLoadingView commLoadingView;

  
  public final SkinTextView tvLogout;

  public ActivitySettingBinding(ConstraintLayout root, CardViewCustom card1, CardViewCustom card2,
      CardViewCustom card3, CardViewCustom card4, CommLoadingView commLoadingView, SkinTextView tvLogout) {
    this.root = root;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.commLoadingView = commLoadingView;
    this.tvLogout = tvLogout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in field order and id is set before each one, so after a break out of the labelled
   * block it names the view that was not found. The root is cast to ConstraintLayout only once all
   * six children exist.
   */
  public static ActivitySettingBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = ViewIds.card_1;
      CardViewCustom card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = ViewIds.card_2;
      CardViewCustom card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIds.card_3;
      CardViewCustom card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = ViewIds.card_4;
      CardViewCustom card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = ViewIds.comm_loading_view;
      CommLoadingView commLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingView == null) {
        break missingId;
      }

      id = ViewIds.tv_logout;
      SkinTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, card1, card2, card3, card4,
          commLoadingView, tvLogout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the reported message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: with attach set, inflate would return the parent instead
    // of the layout root, so addView is called separately and bind always receives the inflated
    // root.
    View root = inflater.inflate(LayoutRes.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySettingBinding.bind(root);
  }
}
