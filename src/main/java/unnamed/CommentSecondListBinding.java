/*
 * Binds the views of a comment list layout: a nested empty view, an empty-state text and
 * container, a loading indicator, a RecyclerView and a SwipeRefreshLayout. The inflate methods
 * inflate the layout, optionally attach it to a parent, and then hand the root to bind. bind looks
 * up each required child by ID in a fixed order. If any lookup fails, it reports the first missing
 * ID by resource name and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

public final class CommentSecondListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final EmptyViewBinding emptyView;
   @NonNull
   public final SkinTextView emptyText;
   @NonNull
   public final ConstraintLayout emptyContainer;
   @NonNull
   public final Loading loadingView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   public CommentSecondListBinding(@NonNull ConstraintLayout root, @NonNull EmptyViewBinding emptyView, @NonNull SkinTextView emptyText, @NonNull ConstraintLayout emptyContainer, @NonNull Loading loadingView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
      this.root = root;
      this.emptyView = emptyView;
      this.emptyText = emptyText;
      this.emptyContainer = emptyContainer;
      this.loadingView = loadingView;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static CommentSecondListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CommentSecondListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, because inflate with attach set to true returns the parent
      // rather than the new root, and bind needs the new root.
      View root = inflater.inflate(LayoutIds.fragment_comment_second_list, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null or this call throws.
         parent.addView(root);
      }

      return bind(root);
   }

   public static CommentSecondListBinding bind(@NonNull View rootView) {
      // id always holds the ID of the most recent lookup, so the error below names the first view
      // that was not found.
      int id = ViewIds.empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView != null) {
         // The empty child is wrapped in its own EmptyViewBinding, which binds that child's
         // subviews.
         EmptyViewBinding emptyBinding = EmptyViewBinding.bind(emptyView);
         id = ViewIds.et;
         SkinTextView emptyText = ViewBindings.findChildViewById(rootView, id);
         if (emptyText != null) {
            id = ViewIds.et_container;
            ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer != null) {
               id = ViewIds.loading;
               Loading loadingView = ViewBindings.findChildViewById(rootView, id);
               if (loadingView != null) {
                  id = ViewIds.rv;
                  RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                  if (recyclerView != null) {
                     id = ViewIds.srl;
                     SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                     if (swipeRefresh != null) {
                        // Casts the root to ConstraintLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        return new CommentSecondListBinding((ConstraintLayout)rootView, emptyBinding, emptyText, emptyContainer, loadingView, recyclerView, swipeRefresh);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; after reporting, the method returns null, so
      // callers must handle a null binding.
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
