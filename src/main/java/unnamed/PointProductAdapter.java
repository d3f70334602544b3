package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.PointItemDataProduct;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.listener.LoadMore;
import com.transsion.oraimostore.R;

/**
 * Points product lists: the product cards of a points-mall tab (PointItemDataProduct, with the Space, NoData,
 * load-more and end rows) and the items of the points checkout (CartProduct). When the load-more row is shown, the
 * load-more listener is asked for the next page.
 */
public final class PointProductAdapter extends CommentAdapter {
    /** Row type of a checkout item: a CartProduct would otherwise report the product-card type. */
    public static final int TYPE_CHECKOUT_ITEM = -1;

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof ShoppingCartEntity.CartEntity.CartProduct) {
            return TYPE_CHECKOUT_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RVViewType.PointHomeProduct.ordinal()) {
            return new PointProductViewHolder(ItemPointProductBinding.inflate(inflater, parent, false));
        }
        if (viewType == TYPE_CHECKOUT_ITEM) {
            return new PointCheckoutItemViewHolder(PointCheckoutItemSkuBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.NoData.ordinal()) {
            TextView empty = new TextView(parent.getContext());
            empty.setText(R.string.no_data);
            empty.setPadding(0, DensityUtils.dpToPx(40f), 0, DensityUtils.dpToPx(40f));
            empty.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            return fullSpan(new PointDetailAdapter.PlainViewHolder(empty));
        }
        if (viewType == RVViewType.Space.ordinal()) {
            View space = new View(parent.getContext());
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(9f)));
            return fullSpan(new PointDetailAdapter.PlainViewHolder(space));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    private static RecyclerView.ViewHolder fullSpan(RecyclerView.ViewHolder holder) {
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        if (holder.itemView.getLayoutParams() != null) {
            params.height = holder.itemView.getLayoutParams().height;
        }
        holder.itemView.setLayoutParams(params);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PointProductViewHolder) {
            ((PointProductViewHolder) holder).bindProduct(position, getItem(position, PointItemDataProduct.class));
            return;
        }
        if (holder instanceof PointCheckoutItemViewHolder) {
            ((PointCheckoutItemViewHolder) holder).bindProduct(position, getItem(position, ShoppingCartEntity.CartEntity.CartProduct.class));
            return;
        }
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == RVViewType.load_more.ordinal()) {
            // The loading row has come into view: the next page is asked for (once the layout pass is over).
            holder.itemView.post(loadMoreTrigger::onLoadMore);
        }
    }

    /**
     * What the list's load-more listener runs: the page loader set by setLoadMoreListener.
     */
    public LoadMore getLoadingState() {
        return loadMoreTrigger;
    }
}
