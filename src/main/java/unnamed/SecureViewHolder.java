/*
 * Builds the guarantees row in code as a horizontal strip that splits its width equally among its
 * items. Each bind clears the strip and adds one icon-and-title item for each non-null entry. An
 * item opens the link dialog only when it has a mobile URL and its context is a FragmentActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.ItemSecure;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

/**
 * The guarantees row of the product page (delivery, returns, payment…): icon and title for each;
 * one with a page opens it in the link dialog.
 */
public class SecureViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;

    public SecureViewHolder(Context context, ViewGroup parent) {
        // The item view is a plain LinearLayout created here and not inflated from a layout, so
        // container is the same object as itemView.
        super(new LinearLayout(context));
        container = (LinearLayout) itemView;
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.dpToPx(12);
        container.setPadding(padding, padding, padding, padding);
        container.setBackgroundColor(ResourceUtils.getColor(context, ColorRes.white));
    }

    public void bind(List<ItemSecure> secureList) {
        // Children are cleared first so that binding again with a new list does not stack items.
        container.removeAllViews();
        if (secureList == null) {
            // A null list returns before the visibility update at the end, so the strip keeps
            // whatever visibility it had before.
            return;
        }
        Context context = container.getContext();
        for (ItemSecure secure : secureList) {
            if (secure == null) {
                continue;
            }
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            int size = DensityUtils.dpToPx(16);
            ImageView icon = new ImageView(context);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            // An empty icon URL loads nothing, but the 16dp slot stays in place, so titles still
            // line up.
            if (StringUtils.isNotEmpty(secure.icon)) {
                ProductItemView.setHolderImageViewSku(icon, secure.icon, true, 0, true, false);
            }
            TextView title = new TextView(context);
            title.setText(secure.title);
            item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Items without a URL get no click listener.
            if (StringUtils.isNotEmpty(secure.mobile_url)) {
                item.setOnClickListener(v -> {
                    // The dialog needs a FragmentManager, so a click does nothing in a context
                    // that is not a FragmentActivity.
                    if (v.getContext() instanceof FragmentActivity) {
                        DialogHelper.showLinkDialog(((FragmentActivity) v.getContext()).getSupportFragmentManager(), secure.title, secure.mobile_url, false);
                    }
                });
            }
            // Width 0 with weight 1 splits the space equally. With three items, each gets a third
            // of the width inside the 12dp padding.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            container.addView(item, lp);
        }
        // A list that is empty or holds only null entries adds no children, so the strip is
        // hidden.
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
