/*
 * RecyclerView adapter over a plain list: it inflates a menu-item layout for each holder and
 * reports the list size as the item count. onBindViewHolder casts the holder and hands it to
 * bindItem, which checks the item at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public final class MenuAdapter extends RecyclerView.h {
   public final Context context;
   public final List items;

   public MenuAdapter(Context context, List items) {
      super();
      this.context = context;
      this.items = items;
   }

   @Override
   public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the parent only to get layout params; attachToRoot is false because
      // RecyclerView attaches the holder's view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(MenuLayouts.ayp_menu_item, parent, false);
      return new MenuViewHolder(Objects.requireNonNull(view));
   }

   public void bindItem(MenuViewHolder holder, int position) {
      holder.getRootView();
      MenuItems.check(this.items.get(position));
      throw null;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(RecyclerView.f0 holder, int position) {
      this.bindItem((MenuViewHolder) holder, position);
   }

   public final class MenuViewHolder extends RecyclerView.f0 {
      public final View rootView;
      public final TextView textView;

      public MenuViewHolder(View rootView) {
         super(rootView);
         this.rootView = rootView;
         // The TextView is looked up once per holder and cached; if the layout lacks this id,
         // textView is null.
         View view = rootView.findViewById(MenuViewIds.text);
         this.textView = (TextView) view;
      }

      public final View getRootView() {
         return this.rootView;
      }
   }
}
