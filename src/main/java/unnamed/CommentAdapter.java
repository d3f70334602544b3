package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.EmptyEntity;
import com.garvevio.java_data.entity.ImperfectBanner;
import com.garvevio.java_data.entity.RVViewType;
import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.garvevio.java_data.listener.LoadMore;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * General list adapter: the screen hands it a {@link ViewHolderFactory} that makes the holder of each row type
 * and a {@link ViewHolderBinder} that fills it. Without a factory (or for a row type the factory makes no holder
 * for, such as the footers) it shows a product list itself: product cards,
 * the load-more and end footers, the empty row and the imperfect sale's banner and countdown rows. It also keeps the screen's load-more listener (run through
 * {@link #loadMoreTrigger}) and the page names handed to product rows.
 */
public class CommentAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Told when a row has been bound, with the list and the row's view.
     */
    public interface ItemBoundListener {
        void onItemBound(ViewGroup parent, View itemView);
    }

    public ViewHolderFactory viewHolderFactory;
    public ViewHolderBinder viewHolderBinder;
    public ViewHolderBinder onBindListener;
    public ViewHolderPayloadBinder payloadBinder;
    public ViewRecycledListener viewRecycledListener;
    public ItemBoundListener itemBoundListener;
    public LoadMore loadMoreListener;
    public String pageName;
    public String moduleName;
    public RecyclerView recyclerView;

    /**
     * The holders this adapter made itself, which it also fills.
     */
    private final Set<RecyclerView.ViewHolder> ownHolders = Collections.newSetFromMap(new WeakHashMap<>());

    private <T extends RecyclerView.ViewHolder> T own(T holder) {
        ownHolders.add(holder);
        return holder;
    }

    /**
     * Runs the load-more listener set at the time of the call.
     */
    public final LoadMore loadMoreTrigger = () -> {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    };

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    public void setHolderCreator(ViewHolderFactory factory) {
        setViewHolderFactory(factory);
    }

    public void setViewHolderCreator(ViewHolderFactory factory) {
        setViewHolderFactory(factory);
    }

    public void setViewHolderBinder(ViewHolderBinder binder) {
        this.viewHolderBinder = binder;
    }

    public void setHolderBinder(ViewHolderBinder binder) {
        setViewHolderBinder(binder);
    }

    public void setBinder(ViewHolderBinder binder) {
        setViewHolderBinder(binder);
    }

    public void setViewBinder(ViewHolderBinder binder) {
        setViewHolderBinder(binder);
    }

    /**
     * A second binder, run after the main one.
     */
    public void setOnBindListener(ViewHolderBinder listener) {
        this.onBindListener = listener;
    }

    public void setPayloadBinder(ViewHolderPayloadBinder binder) {
        this.payloadBinder = binder;
    }

    public void setViewRecycledListener(ViewRecycledListener listener) {
        this.viewRecycledListener = listener;
    }

    public void setItemBoundListener(ItemBoundListener listener) {
        this.itemBoundListener = listener;
    }

    public void setLoadMoreListener(LoadMore listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMore(LoadMore listener) {
        setLoadMoreListener(listener);
    }

    /**
     * The page and module names that product rows report in their analytics events.
     */
    public void setPageInfo(String pageName, String moduleName) {
        this.pageName = pageName;
        this.moduleName = moduleName;
    }

    public void setListInfo(String listName, String listId) {
        setPageInfo(listName, listId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder made = viewHolderFactory != null ? viewHolderFactory.createViewHolder(parent, viewType) : null;
        if (made != null) {
            return made;
        }
        if (viewType == RVViewType.Product_grid_item.ordinal()) {
            ProductCardViewHolder productHolder = new ProductCardViewHolder(parent.getContext(), parent);
            productHolder.setItemClickListener((product, position) -> openProduct(parent, product));
            return own(productHolder);
        }
        if (viewType == RVViewType.load_more.ordinal()) {
            return new LoadMoreCardViewHolder(parent.getContext(), parent);
        }
        if (viewType == RVViewType.end.ordinal()) {
            return new BitmapItemViewHolder(parent.getContext(), parent);
        }
        if (viewType == RVViewType.empty.ordinal()) {
            return own(new StaggeredItemViewHolder(parent.getContext(), parent));
        }
        if (viewType == RVViewType.Imperfect_banner.ordinal()) {
            return own(new ImperfectBannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
        }
        if (viewType == RVViewType.Imperfect_countdown.ordinal()) {
            return new ImperfectCountdownViewHolder(parent);
        }
        return new RVDataViewHolder();
    }

    /**
     * A tapped card opens its product's page, with the imperfect sale or new-user gift it is listed
     * under. Screens that handle the tap themselves replace the card's click listener when they bind it.
     */
    public static void openProduct(View from, ProductEntity product) {
        if (product == null) {
            return;
        }
        Long newUserGiftProductId = Boolean.TRUE.equals(product.frontendNewUserGiftProduct) ? product.new_user_gift_product_id : null;
        PageEntryDataProductDetail entry = new PageEntryDataProductDetail(product.product_id, product.frontendImperfectProductPromotionId, newUserGiftProductId);
        entry.jump(from.getContext(), entry, false);
    }

    /**
     * The product at position, or null when that row is no product.
     */
    public ProductEntity getProduct(int position) {
        Object item = getItem(position);
        return item instanceof ProductEntity ? (ProductEntity) item : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ProductCardViewHolder) {
            ProductCardViewHolder productHolder = (ProductCardViewHolder) holder;
            productHolder.setPageInfo(pageName, moduleName);
            ProductEntity product = getProduct(position);
            if (ownHolders.contains(holder) && product != null) {
                productHolder.setProduct(product, position);
            }
        }
        if (ownHolders.contains(holder) && holder instanceof ImperfectBannerViewHolder && getItem(position) instanceof ImperfectBanner) {
            ((ImperfectBannerViewHolder) holder).bindBanner(position, (ImperfectBanner) getItem(position));
        }
        if (ownHolders.contains(holder) && holder instanceof StaggeredItemViewHolder && getItem(position) instanceof EmptyEntity) {
            bindEmpty((StaggeredItemViewHolder) holder, (EmptyEntity) getItem(position));
        }
        if (viewHolderBinder != null) {
            viewHolderBinder.bindViewHolder(holder, position);
        }
        if (onBindListener != null) {
            onBindListener.bindViewHolder(holder, position);
        }
        if (itemBoundListener != null) {
            itemBoundListener.onItemBound(recyclerView, holder.itemView);
        }
    }

    /**
     * Shows an empty row: its picture, title, text and button (hidden when the row has none).
     */
    public static void bindEmpty(StaggeredItemViewHolder holder, EmptyEntity entity) {
        EmptyBinding empty = holder.binding.content;
        if (entity.bgColor != null) {
            holder.binding.getRoot().setBackgroundColor(entity.bgColor);
        }
        empty.emptyImage.setImageResource(entity.iconResId);
        empty.emptyTitle.setText(entity.title);
        empty.emptyDescription.setText(entity.content);
        empty.emptyDescription.setVisibility(entity.content == null ? View.GONE : View.VISIBLE);
        empty.emptyAction.setText(entity.buttonText);
        empty.emptyAction.setVisibility(entity.buttonText == null ? View.GONE : View.VISIBLE);
        empty.emptyAction.setOnClickListener(entity.buttonAction == null ? null : v -> entity.buttonAction.run());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || payloadBinder == null) {
            onBindViewHolder(holder, position);
            return;
        }
        payloadBinder.bindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (viewRecycledListener != null) {
            viewRecycledListener.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }
}
