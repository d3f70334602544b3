/*
 * Shows a points product's detail page as a list of mixed items. It picks a holder by view type
 * and binds only when the holder and item types match. Only RankItem rows get their view type
 * here; every other item takes BaseAdapter's type. The launcher opens the big-picture viewer and
 * is passed to the banner and description holders. A picked SKU arrives as a PayloadChange so that
 * only the banner and the price refresh. The RecyclerView is kept between attach and detach so
 * updateBannerPosition can reach the banner at position 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.YoutubeData;
import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.utils.StringTransform;
import com.transsion.oraimostore.R;

import java.util.List;

/**
 * List of a points product's page: the picture banner (PointDetailHeaderData), the title row with the points price
 * and selling points (RankItem), the tip row (SpacingItemModel) and the description block (PointDescHeader, videos,
 * DescriptionGroup, PointDescFooter). A picked SKU reaches the banner and the price as payloads.
 */
public final class PointDetailAdapter extends BaseAdapter<Object> {
    /**
     * One launcher is shared by the banner holder and every description holder.
     */
    public final ActivityResultLauncher<Void> launcher;
    /**
     * Non-null only while the adapter is attached.
     */
    public RecyclerView recyclerView;

    public PointDetailAdapter(ActivityResultLauncher<Void> launcher) {
        this.launcher = launcher;
    }

    @Override
    public int getItemViewType(int position) {
        // Only RankItem is mapped here; every other item keeps the type BaseAdapter gives it.
        if (getItem(position) instanceof RankItem) {
            return RVViewType.PointProDetailSellingPoint.ordinal();
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type is compared in turn against an RVViewType ordinal.
        if (viewType == RVViewType.PointProDetailHeader.ordinal()) {
            return new ProductBannerViewHolder(ProductBannerBinding.inflate(inflater, parent, false), launcher);
        }
        if (viewType == RVViewType.PointProDetailSellingPoint.ordinal()) {
            return new InfoViewHolder(ItemPointInfoBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.PointProDetailTip.ordinal()) {
            // The tip texts are set once, when the holder is created, because onBindViewHolder has
            // no case for this row.
            PointTipItemBinding tip = PointTipItemBinding.inflate(inflater, parent, false);
            tip.label.setText(R.string.points_rules);
            tip.content.setText(R.string.once_redeemed_are_non_refundable);
            return new PlainViewHolder(tip.getRoot());
        }
        if (viewType == RVViewType.PointProDetailDescHeader.ordinal()) {
            // The header and footer are fixed layouts with nothing to bind.
            return new PlainViewHolder(inflater.inflate(R.layout.item_point_desc_header, parent, false));
        }
        if (viewType == RVViewType.PointProDetailDescFooter.ordinal()) {
            return new PlainViewHolder(ItemPointDescFooterBinding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == RVViewType.Product_detail_description_youtube.ordinal()) {
            return new VideoViewHolder(ItemYoutubeBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.PointProDetailDesc.ordinal()) {
            // The description root is a vertical LinearLayout built in code; its match-parent
            // width lets the screenshots span the list.
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DescriptionViewHolder(column, launcher);
        }
        // An unknown view type gets an empty View instead of an error, so nothing is shown.
        return new PlainViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // Both the holder and the item type must match. The tip, header, footer and plain rows
        // have no case and bind nothing.
        if (holder instanceof ProductBannerViewHolder && item instanceof PointDetailHeaderData) {
            ((ProductBannerViewHolder) holder).bindImage(position, (PointDetailHeaderData) item);
        } else if (holder instanceof InfoViewHolder && item instanceof RankItem) {
            ((InfoViewHolder) holder).bind((RankItem) item);
        } else if (holder instanceof VideoViewHolder && item instanceof YoutubeData) {
            ((VideoViewHolder) holder).load(((YoutubeData) item).frontendVideoId);
        } else if (holder instanceof DescriptionViewHolder && item instanceof DescriptionGroup) {
            ((DescriptionViewHolder) holder).bind((DescriptionGroup) item);
        }
    }

    /**
     * A picked SKU: the banner shows its pictures (payload value: its MainProductEntity), the title row its points
     * price (payload value: a Long).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads of other kinds are ignored; if several SKU payloads are queued, the last one
        // wins.
        PayloadChange change = null;
        for (Object payload : payloads) {
            if (payload instanceof PayloadChange && ((PayloadChange) payload).type == PayloadType.Point_product_detail_sku_selected) {
                change = (PayloadChange) payload;
            }
        }
        // Without a SKU payload, including an empty payload list, the row gets a full bind.
        if (change == null) {
            onBindViewHolder(holder, position);
            return;
        }
        Object item = getItem(position);
        // The banner first rebinds from its header data, and only then is the picked product
        // applied on top.
        if (holder instanceof ProductBannerViewHolder && item instanceof PointDetailHeaderData) {
            ((ProductBannerViewHolder) holder).bindImage(position, (PointDetailHeaderData) item);
            // Only a MainProductEntity value changes the banner. A Long value goes to the price
            // branch, which checks only the holder type, not the item.
            if (change.value instanceof ProductInfo.MainProductEntity) {
                ((ProductBannerViewHolder) holder).bindMainProduct((ProductInfo.MainProductEntity) change.value);
            }
        } else if (holder instanceof InfoViewHolder && change.value instanceof Long) {
            ((InfoViewHolder) holder).showPrice((Long) change.value);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so updateBannerPosition can look up holders; detaching clears it.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Moves the banner to the picture last shown in the big-picture viewer.
     */
    public void updateBannerPosition(int position) {
        // Before attach or after detach, nothing happens.
        if (recyclerView == null) {
            return;
        }
        // The banner is expected at adapter position 0. If that row is not laid out, for example
        // when scrolled away, the lookup gives null and nothing moves.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof ProductBannerViewHolder) {
            ((ProductBannerViewHolder) holder).onPositionChanged(position);
        }
    }

    /**
     * Holder for rows that have nothing to bind.
     */
    public static final class PlainViewHolder extends RecyclerView.ViewHolder {
        public PlainViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The title row: title, points price and one line a selling point.
     */
    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemPointInfoBinding binding;

        public InfoViewHolder(ItemPointInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RankItem item) {
            binding.title.setText(item.getTitle());
            showPrice(item.getPrice());
            // The lines are cleared first because a recycled holder still holds the previous
            // item's selling-point views.
            binding.sellingPoints.removeAllViews();
            for (Object point : item.getSellingPoints()) {
                if (point instanceof SellingPointEntity) {
                    // Each selling point becomes a plain TextView with default styling; entries
                    // that are not SellingPointEntity are skipped.
                    TextView line = new TextView(binding.getRoot().getContext());
                    line.setText(((SellingPointEntity) point).description);
                    binding.sellingPoints.addView(line);
                }
            }
        }

        /**
         * Used by both the full bind and the SKU payload, so the price looks the same either way.
         */
        public void showPrice(long points) {
            binding.pointValue.setText(StringTransform.addComma(String.valueOf(points)));
        }
    }

    /**
     * The description screenshots, one under the other; a tap opens one in the big-picture viewer.
     */
    public static final class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout column;
        public final ActivityResultLauncher<Void> launcher;

        public DescriptionViewHolder(LinearLayout column, ActivityResultLauncher<Void> launcher) {
            super(column);
            this.column = column;
            this.launcher = launcher;
        }

        public void bind(DescriptionGroup group) {
            // Cleared first so a recycled holder does not keep the previous group's images.
            column.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(column.getContext());
            int index = 0;
            for (IntroductionImage image : group.getItems()) {
                // Each image is inflated straight into the column (attach true) and gets its own
                // IntroductionImageViewHolder.
                IntroductionImageViewHolder row = new IntroductionImageViewHolder(ItemDescriptionImageBinding.inflate(inflater, column, true), launcher);
                // Images are numbered from 0 in list order; the third image gets 2.
                row.bind(index++, image);
            }
        }
    }
}
