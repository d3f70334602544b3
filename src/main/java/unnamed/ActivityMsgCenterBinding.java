/*
 * Binds the message-center screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_msg_center and hands its root to bind. bind looks up each required child
 * by id in a fixed order, wraps the included title bar in its own TitleBarBinding, and builds the
 * binding only after every lookup succeeds. If any child is absent, bind reports that child's
 * resource name through ErrorReporter and returns null, so callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.Loading;

/**
 * Holds the root and the seven child references found by bind, each final and set once in the
 * constructor.
 */
public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityTitle;

  @NonNull
  public final Space statusBarSpace;

  /**
   * This is a binding for the included title bar, not a raw view; bind creates it with
   * TitleBarBinding.bind from the view found under R.id.ddd.
   */
  @NonNull
  public final TitleBarBinding ddd;

  @NonNull
  public final View line;

  @NonNull
  public final View headerBg;

  @NonNull
  public final Loading loading;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityTitle, @NonNull TitleBarBinding ddd,
      @NonNull View headerBg, @NonNull View line, @NonNull Loading loading,
      @NonNull RecyclerView recyclerView, @NonNull Space statusBarSpace) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.ddd = ddd;
    this.headerBg = headerBg;
    this.line = line;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterward, so attachToParent true needs
    // a non-null parent; with false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child view leaves this block with its id set
    missingId: {
      id = R.id.activity_title;
      LinearLayout activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.ddd;
      View ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }
      // The included layout is bound through TitleBarBinding before the remaining lookups
      // continue.
      TitleBarBinding dddBinding = TitleBarBinding.bind(ddd);

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the cast requires the inflated root to be
      // a ConstraintLayout.
      return new ActivityMsgCenterBinding((ConstraintLayout) rootView, activityTitle, dddBinding,
          headerBg, line, loading, recyclerView, statusBarSpace);
    }
    // Turns the numeric id left by the failed lookup into its resource name; a missing loading
    // view, for example, reports the name of R.id.loading.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returns null rather than throwing, so a missing view reaches callers as a null binding.
    return null;
  }
}
