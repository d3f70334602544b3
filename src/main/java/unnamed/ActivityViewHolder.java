/*
 * Binds one affiliate activity to a list row. bind stores the item and loads its translated banner
 * as a rounded image with a placeholder. The click listener set in the constructor reads that
 * stored item to open the detail screen for its url_key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_affiliate.activity.ActivityDetailActivity;
import com.garvevio.java_data.entity.response.AffiliateActivity;
import com.garvevio.java_data.entity.response.AffiliateTranslation;

/**
 * List item showing an affiliate activity banner; a click opens its detail page.
 */
public final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public final ItemAffiliateActivityBinding binding;
    public AffiliateActivity activity;

    public ActivityViewHolder(ItemAffiliateActivityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The listener reads holder.activity at click time, so it always follows the item that was
        // bound last.
        binding.getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    public static void onRootClick(ActivityViewHolder holder, View view) {
        final Context context = holder.binding.getRoot().getContext();

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // Nothing opens when the view's context is not an Activity or when no item is bound.
        if (activity != null && holder.activity != null) {
            ActivityDetailActivity.Companion.start(activity, holder.activity.url_key);
        }
    }

    public final void bind(int index, final AffiliateActivity activity) {
        // The item is stored before the null check, so a null item clears the previous one and a
        // recycled row cannot open a stale page.
        this.activity = activity;
        if (activity == null) return;

        boolean isDarkMode = false;
        int placeholderIcon = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.placeholder_f9f9f9);
        int placeholderBackground = ColorRes.line;

        ImageRequestOptions options = new ImageRequestOptions(binding.getRoot().getContext(),
                isDarkMode, placeholderIcon, placeholderBackground);
        AffiliateTranslation translation = activity.translation;
        GlideImageUtils.loadRoundedWithPlaceholder(binding.banner, translation != null ? translation.banner : null,
                ImageLoaderOptions.DEFAULT, options);
    }
}
