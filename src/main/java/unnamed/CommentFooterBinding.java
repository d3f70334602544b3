/*
 * Holds typed references to a comment footer layout that has two action slots, each made of a
 * container, an icon and a text view. inflate builds the layout without attaching it, adds it to
 * the parent only when asked, and then passes it to bind. bind looks up the six child views by id
 * in a fixed order and builds the binding only when every one of them is found. The first view
 * that is absent is reported by its resource name through ErrorReporter.fail. The root view must
 * itself be a SkinConstraintLayout, because bind casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CommentFooterBinding implements ViewBinding {
  @NonNull
  public final SkinConstraintLayout root;

  @NonNull
  public final SkinConstraintLayout action2Container;

  @NonNull
  public final ImageView action2Icon;

  @NonNull
  public final TextView action2Text;

  @NonNull
  public final SkinConstraintLayout actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  public CommentFooterBinding(@NonNull SkinConstraintLayout root,
      @NonNull SkinConstraintLayout action2Container, @NonNull ImageView action2Icon,
      @NonNull TextView action2Text, @NonNull SkinConstraintLayout actionContainer,
      @NonNull ImageView actionIcon, @NonNull TextView actionText) {
    this.root = root;
    this.action2Container = action2Container;
    this.action2Icon = action2Icon;
    this.action2Text = action2Text;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public SkinConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if action_2_icon is absent, the message names that
    // resource and no later lookups run.
    missingId: {
      id = ViewIds.action_2_container;
      SkinConstraintLayout action2Container = ViewBindings.findChildViewById(rootView, id);
      if (action2Container == null) {
        break missingId;
      }

      id = ViewIds.action_2_icon;
      ImageView action2Icon = ViewBindings.findChildViewById(rootView, id);
      if (action2Icon == null) {
        break missingId;
      }

      id = ViewIds.action_2_text;
      TextView action2Text = ViewBindings.findChildViewById(rootView, id);
      if (action2Text == null) {
        break missingId;
      }

      id = ViewIds.action_container;
      SkinConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ViewIds.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ViewIds.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a SkinConstraintLayout.
      return new CommentFooterBinding((SkinConstraintLayout) rootView, action2Container, action2Icon,
          action2Text, actionContainer, actionIcon, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if ErrorReporter.fail returns normally, and the caller then receives
    // null.
    return null;
  }

  @NonNull
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params suited to it, while false keeps
    // inflate returning the layout's own root rather than the parent. bind needs that root.
    View root = inflater.inflate(LayoutIds.comment_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
