/*
 * Creates holders for the product ranking list by view type: banners, product rows that open the
 * product detail screen when clicked, and a plain data holder for any other type. openProduct
 * turns a row click into navigation, doing nothing when the product is missing or the row's
 * context is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.ProductRankingItem;

import java.util.Objects;

import kotlin.Unit;

public final class RankingViewHolderFactory implements ViewHolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == RVViewType.Product_ranking_banner.ordinal()) {
            return new BannerViewHolder(Objects.requireNonNull(BannerRankingBinding.inflate(inflater, parent, false)));
        }
        if (viewType == RVViewType.Product_ranking_item.ordinal()) {
            ItemRankingBinding binding = ItemRankingBinding.inflate(inflater, parent, false);
            // The click callback uses this row's binding to find the context for navigation.
            return new ProductRankingViewHolder(binding, (item) -> RankingViewHolderFactory.openProduct(binding, (ProductRankingItem) item));
        }
        return new RVDataViewHolder();
    }

    public static Unit openProduct(ItemRankingBinding binding, ProductRankingItem item) {
        ProductEntity product = item.product;
        if (product == null) {
            return Unit.INSTANCE;
        }

        Context context = binding.getRoot().getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = context instanceof Activity ? (Activity) context : null;
        }
        if (activity != null) {
            ActivityNavigator.openProductDetail(activity, product.product_id, null);
        }
        // Unit is returned because the callback is a Kotlin function type.
        return Unit.INSTANCE;
    }
}
