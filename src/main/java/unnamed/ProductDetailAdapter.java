/*
 * Drives a RecyclerView product detail page from one untyped item list, using each item's
 * RVViewType ordinal as the row view type. onCreateViewHolder builds one holder class per ordinal
 * and hands it the launcher, callbacks, layout flag and listener held at that moment, so the
 * setters must run before the header row is first created. Full binds run through
 * onBindViewHolder(holder, position). Partial refreshes arrive as PayloadChange objects, sent by
 * updateSelectBars and updateAttributes and applied by the payload overload. Two static tables
 * sort view types into sections 0 to 4, which toCategory looks up.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.YoutubeData;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.CommentFooter;
import com.garvevio.java_data.entity.CommentHeader;
import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.ProductFaq;
import com.garvevio.java_data.entity.ProductManual;
import com.garvevio.java_data.entity.ProductSelect;
import com.garvevio.java_data.entity.ProductZhongChouSelect;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.Secure;
import com.garvevio.java_data.entity.YouMAL;
import com.garvevio.java_data.entity.response.ProductAd;
import com.garvevio.java_data.listener.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListProvider {
    // Section index of each view type.
    public static final Map<RVViewType, Integer> categoryByType;
    /**
     * Every view type this adapter knows, in page order; toCategory scans it to turn an ordinal
     * back into an RVViewType, so a type missing here gets no section even if categoryByType has
     * it.
     */
    public static final List<RVViewType> orderedTypes;
    /**
     * Given to the header, introduction image and review holders when they are created.
     */
    public final ActivityResultLauncher host;
    /**
     * Live row list; entries that are not RVData count as missing in getItem and render as the
     * invalid view type.
     */
    public final List items;
    /**
     * Read only in onCreateViewHolder for the header, so a later change does not reach a header
     * holder that already exists.
     */
    public DetailHeaderHelper.OnShippingFeeBlockClickListener itemListener;
    /**
     * Passed along on every manual row bind, unlike the header callbacks, so replacing it is not
     * possible after construction but it is never stale.
     */
    public final ProductManualViewHolder.Listener manualCallback;
    /**
     * Like secondaryCallback, read only when a header holder is created.
     */
    public Callback primaryCallback;
    public Callback secondaryCallback;
    /**
     * Forwarded only to the header holder's constructor.
     */
    public final boolean useAltLayout;

    static {
        // Sections: 0 is the header and purchase area, 1 the description, 2 reviews, 3 comments, 4
        // load-more, end, FAQ and ads. A new view type has to be put in both this map and
        // orderedTypes.
        categoryByType = new HashMap();
        orderedTypes = new ArrayList();
        RVViewType headerType = RVViewType.product_detail_header;
        Integer topSection = Integer.valueOf(0);
        categoryByType.put(headerType, topSection);
        RVViewType selectType = RVViewType.Product_detail_select;
        categoryByType.put(selectType, topSection);
        RVViewType crowdfundSelectType = RVViewType.Product_detail_zhong_chou_select;
        categoryByType.put(crowdfundSelectType, topSection);
        RVViewType secureType = RVViewType.Product_detail_secure;
        categoryByType.put(secureType, topSection);
        RVViewType youMalType = RVViewType.Product_detail_you_m_a_l;
        categoryByType.put(youMalType, topSection);
        RVViewType manualType = RVViewType.Product_detail_manual;
        categoryByType.put(manualType, topSection);
        RVViewType descriptionType = RVViewType.product_detail_description;
        Integer descriptionSection = Integer.valueOf(1);
        categoryByType.put(descriptionType, descriptionSection);
        RVViewType youtubeType = RVViewType.Product_detail_description_youtube;
        categoryByType.put(youtubeType, descriptionSection);
        RVViewType imageType = RVViewType.Product_detail_description_image;
        categoryByType.put(imageType, descriptionSection);
        RVViewType imageBottomType = RVViewType.Product_detail_description_image_bottom;
        categoryByType.put(imageBottomType, descriptionSection);
        RVViewType reviewHeaderType = RVViewType.product_detail_review_header;
        Integer reviewSection = Integer.valueOf(2);
        categoryByType.put(reviewHeaderType, reviewSection);
        RVViewType reviewType = RVViewType.product_detail_review;
        categoryByType.put(reviewType, reviewSection);
        RVViewType reviewFooterType = RVViewType.product_detail_review_footer;
        categoryByType.put(reviewFooterType, reviewSection);
        RVViewType commentHeaderType = RVViewType.product_detail_comment_header;
        Integer commentSection = Integer.valueOf(3);
        categoryByType.put(commentHeaderType, commentSection);
        RVViewType commentType = RVViewType.product_detail_comment;
        categoryByType.put(commentType, commentSection);
        RVViewType commentFooterType = RVViewType.product_detail_comment_footer;
        categoryByType.put(commentFooterType, commentSection);
        RVViewType loadMoreType = RVViewType.load_more;
        Integer bottomSection = Integer.valueOf(4);
        categoryByType.put(loadMoreType, bottomSection);
        RVViewType endType = RVViewType.end;
        categoryByType.put(endType, bottomSection);
        RVViewType faqTitleType = RVViewType.Product_detail_faq_title;
        categoryByType.put(faqTitleType, bottomSection);
        RVViewType faqType = RVViewType.Product_detail_faq;
        categoryByType.put(faqType, bottomSection);
        RVViewType adType = RVViewType.Product_ad;
        categoryByType.put(adType, bottomSection);
        // Entries 0 to 5 fall in section 0, 6 to 9 in section 1, 10 to 12 in section 2, 13 to 15
        // in section 3, and 16 to 20 in section 4, for 21 entries in all.
        List list = orderedTypes;
        list.add(headerType);
        list.add(selectType);
        list.add(crowdfundSelectType);
        list.add(secureType);
        list.add(youMalType);
        list.add(manualType);
        list.add(descriptionType);
        list.add(youtubeType);
        list.add(imageType);
        list.add(imageBottomType);
        list.add(reviewHeaderType);
        list.add(reviewType);
        list.add(reviewFooterType);
        list.add(commentHeaderType);
        list.add(commentType);
        list.add(commentFooterType);
        list.add(loadMoreType);
        list.add(endType);
        list.add(faqTitleType);
        list.add(faqType);
        list.add(adType);
    }

    /**
     * Starts with an empty list; the header callbacks and item listener are supplied later through
     * setters.
     */
    public ProductDetailAdapter(ActivityResultLauncher host, boolean useAltLayout, ProductManualViewHolder.Listener manualCallback) {
        super();
        items = new ArrayList();
        this.host = host;
        this.useAltLayout = useAltLayout;
        this.manualCallback = manualCallback;
    }

    /**
     * Hands out the list itself rather than a copy, so callers that edit it change what the
     * adapter shows and must send their own notifications.
     */
    @Override
    public List getItems() {
        return this.items;
    }

    /**
     * Only walks views attached as children right now, so video holders sitting in the recycle
     * pool are not released here; a null view does nothing.
     */
    public void releaseHolders(RecyclerView recyclerView) {
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder instanceof VideoViewHolder) {
                        ((VideoViewHolder) holder).release();
                    }
                }
            }
        }
    }

    /**
     * Delegates to BaseAdapter.indexOf, passing this adapter as the item provider.
     */
    public Integer indexOf(ItemListProvider.Matcher matcher) {
        return BaseAdapter.indexOf(this, matcher);
    }

    /**
     * Returns null for a position outside 0 to size-1 or for a non-RVData entry; position 5 in a
     * five-item list gives null.
     */
    public RVData getItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            Object item = this.items.get(position);
            if (item instanceof RVData) {
                return (RVData) item;
            }
        }
        return null;
    }

    /**
     * Returns the first position whose item has the given type, or null when none does; with items
     * header, select and FAQ, asking for Product_detail_faq returns 2.
     */
    public Integer indexOfType(RVViewType viewType) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            RVData data = this.getItem(i);
            if (data != null && data.getViewType() == viewType) {
                return i;
            }
        }
        return null;
    }

    // Unfolds only the FAQ with the given id when unfold is set, otherwise folds all of them.
    public void unfoldFaq(long faqId, boolean unfold) {
        int size = this.items.size();
        Integer firstIndex = null;
        int count = 0;
        // The range sent at the end starts at the first FAQ and spans count rows; FAQs at
        // positions 7, 8 and 9 give notifyItemRangeChanged(7, 3).
        for (int index = 0; index < size; index++) {
            Object item = this.items.get(index);
            if (item instanceof ProductFaq) {
                if (firstIndex == null) {
                    firstIndex = Integer.valueOf(index);
                }
                count++;
                if (unfold) {
                    ProductFaq productFaq = (ProductFaq) item;
                    // Every FAQ is reassigned, so a previously open one closes when another id is
                    // chosen, and an id matching no FAQ leaves all of them folded.
                    productFaq.frontendUnfold = faqId == productFaq.faq_id;
                } else {
                    ((ProductFaq) item).frontendUnfold = false;
                }
            }
        }
        // With no FAQ rows nothing is notified.
        if (firstIndex != null) {
            notifyItemRangeChanged(firstIndex.intValue(), count);
        }
    }

    /**
     * Takes effect only for header holders created after this call.
     */
    public void setSecondaryCallback(Callback callback) {
        this.secondaryCallback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves directly as the RecyclerView view type. Missing or typeless
        // items map to RVViewType.invalid, for which onCreateViewHolder has no branch and returns
        // null.
        RVData data = getItem(position);
        if (data == null) {
            return RVViewType.invalid.ordinal();
        }
        RVViewType viewType = data.getViewType();
        if (viewType == null) {
            return RVViewType.invalid.ordinal();
        }
        return viewType.ordinal();
    }

    public void setItemListener(DetailHeaderHelper.OnShippingFeeBlockClickListener onShippingFeeBlockClickListener) {
        this.itemListener = onShippingFeeBlockClickListener;
    }

    public void setPrimaryCallback(Callback callback) {
        this.primaryCallback = callback;
    }

    // Maps a view type ordinal to its section index.
    public Integer toCategory(Integer viewType) {
        // viewType is a view type ordinal as returned by getItemViewType. With no duplicates in
        // orderedTypes, scanning from the end finds the same entry as scanning from the start.
        if (viewType == null) {
            return null;
        }
        for (int i = orderedTypes.size() - 1; i >= 0; i--) {
            RVViewType type = orderedTypes.get(i);
            if (type.ordinal() == viewType.intValue()) {
                // The ordinal of product_detail_comment matches entry 14 and gives section 3; an
                // ordinal not in the list, such as that of invalid, gives null.
                return categoryByType.get(type);
            }
        }
        return null;
    }

    /**
     * Sends the same option-bar payload, each time wrapped in a new ProductSelect, to both the
     * normal and the crowdfund select rows when they are present. The payload overload then
     * rebinds only the option bar. A null entity sends nothing.
     */
    public void updateSelectBars(ProductInfo productInfo, ProductInfo.MainProductEntity mainProductEntity) {
        if (mainProductEntity == null) {
            return;
        }
        Integer selectPosition = AdapterPositions.findByViewType(this, this, RVViewType.Product_detail_select.ordinal());
        Integer crowdfundSelectPosition = AdapterPositions.findByViewType(this, this, RVViewType.Product_detail_zhong_chou_select.ordinal());
        if (selectPosition != null) {
            notifyItemChanged(selectPosition.intValue(), new PayloadChange(PayloadType.Product_detail_option_bar, new ProductSelect(productInfo, mainProductEntity)));
        }
        if (crowdfundSelectPosition != null) {
            notifyItemChanged(crowdfundSelectPosition.intValue(), new PayloadChange(PayloadType.Product_detail_option_bar, new ProductSelect(productInfo, mainProductEntity)));
        }
    }

    public void updateAttributes(ProductInfo.MainProductEntity mainProductEntity) {
        if (mainProductEntity == null) {
            return;
        }
        // Always targets position 0, so it reaches the header only while the header is the first
        // row; the payload overload ignores it for any other holder class.
        notifyItemChanged(0, new PayloadChange(PayloadType.product_detail_attribute, mainProductEntity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch binds only when both the holder class and the item class match; on any
        // mismatch the holder keeps its old content. Description, image bottom, review footer,
        // load more, end and FAQ title rows have no branch and are never bound with data here.
        int itemViewType = getItemViewType(position);
        if (itemViewType == RVViewType.product_detail_header.ordinal()) {
            if (holder instanceof ProductDetailHeaderViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof ProductInfo) {
                    ((ProductDetailHeaderViewHolder) holder).bind((ProductInfo) data);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_select.ordinal()) {
            if (holder instanceof ProductOptionViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof ProductSelect) {
                    ProductSelect select = (ProductSelect) data;
                    ((ProductOptionViewHolder) holder).bindOption(select.productInfo, select.skuSelected);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_zhong_chou_select.ordinal()) {
            if (holder instanceof ProductViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof ProductZhongChouSelect) {
                    ProductZhongChouSelect select = (ProductZhongChouSelect) data;
                    ((ProductViewHolder) holder).bindSelection(select.productInfo, select.skuSelected, select);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_secure.ordinal()) {
            if (holder instanceof SecureViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof Secure) {
                    ((SecureViewHolder) holder).bind(((Secure) data).secureList);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_you_m_a_l.ordinal()) {
            if (holder instanceof YouMayAlsoLikeViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof YouMAL) {
                    ((YouMayAlsoLikeViewHolder) holder).bind((YouMAL) data);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_manual.ordinal()) {
            if (holder instanceof ProductManualViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof ProductManual) {
                    ((ProductManualViewHolder) holder).bind((ProductManual) data, this.manualCallback);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_description_youtube.ordinal()) {
            if (holder instanceof VideoViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof YoutubeData) {
                    ((VideoViewHolder) holder).load(((YoutubeData) data).frontendVideoId);
                    return;
                }
            }
        } else if (itemViewType == RVViewType.Product_detail_description_image.ordinal()) {
            if (holder instanceof IntroductionImageViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof IntroductionImage) {
                    ((IntroductionImageViewHolder) holder).bind(position, (IntroductionImage) data);
                    return;
                }
            }
        } else {
            // The comment checks below are separate ifs, not an else chain; each returns early on
            // a mismatch, and after a successful bind control goes on to the later tests, which
            // cannot match the same ordinal.
            if (itemViewType == RVViewType.product_detail_comment_header.ordinal()) {
                if (!(holder instanceof CommentHeaderViewHolder)) {
                    return;
                }
                RVData data = this.getItem(position);
                if (!(data instanceof CommentHeader)) {
                    return;
                }
                ((CommentHeaderViewHolder) holder).bind((CommentHeader) data);
            }
            if (itemViewType == RVViewType.product_detail_comment.ordinal()) {
                if (!(holder instanceof ProductCommentViewHolder)) {
                    return;
                }
                RVData data = this.getItem(position);
                if (!(data instanceof Comment)) {
                    return;
                }
                ((ProductCommentViewHolder) holder).bind((Comment) data, true);
            }
            if (itemViewType == RVViewType.product_detail_comment_footer.ordinal()) {
                if (!(holder instanceof CommentFooterViewHolder)) {
                    return;
                }
                RVData data = this.getItem(position);
                if (!(data instanceof CommentFooter)) {
                    return;
                }
                ((CommentFooterViewHolder) holder).bind((CommentFooter) data);
            }
            if (itemViewType == RVViewType.product_detail_review_header.ordinal()) {
                if (holder instanceof ReviewOverviewViewHolder) {
                    RVData data = this.getItem(position);
                    if (data instanceof ProductInfo.ReviewOverview) {
                        ((ReviewOverviewViewHolder) holder).bind((ProductInfo.ReviewOverview) data);
                        return;
                    }
                }
            } else if (itemViewType == RVViewType.product_detail_review.ordinal()) {
                if (holder instanceof ProductReviewHolder) {
                    RVData data = this.getItem(position);
                    if (data instanceof ReviewInfo) {
                        ((ProductReviewHolder) holder).bind((ReviewInfo) data, getItemCount(), position);
                        return;
                    }
                }
            } else if (itemViewType == RVViewType.Product_detail_faq.ordinal()) {
                if (holder instanceof ProductFaqViewHolder) {
                    RVData data = this.getItem(position);
                    if (data instanceof ProductFaq) {
                        ((ProductFaqViewHolder) holder).bind(position, (ProductFaq) data);
                        return;
                    }
                }
            } else if (itemViewType == RVViewType.Product_ad.ordinal() && holder instanceof ProductAdViewHolder) {
                RVData data = this.getItem(position);
                if (data instanceof ProductAd) {
                    ((ProductAdViewHolder) holder).bind((ProductAd) data);
                }
            }
        }
    }

    /**
     * Builds one holder class per known ordinal, inflating a view binding for most of them;
     * unknown ordinals, including invalid, return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == RVViewType.product_detail_header.ordinal()) {
            // The header is the only holder given the two callbacks, the layout flag and the item
            // listener, and it takes their values at this moment.
            return new ProductDetailHeaderViewHolder(viewGroup.getContext(), viewGroup, this.host, this.primaryCallback, this.secondaryCallback, this.useAltLayout, this.itemListener);
        }
        if (viewType == RVViewType.Product_detail_select.ordinal()) {
            return new ProductOptionViewHolder(ProductOptionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_detail_zhong_chou_select.ordinal()) {
            return new ProductViewHolder(CrowdfundSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_detail_secure.ordinal()) {
            return new SecureViewHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.Product_detail_you_m_a_l.ordinal()) {
            return new YouMayAlsoLikeViewHolder(viewGroup);
        }
        if (viewType == RVViewType.Product_detail_manual.ordinal()) {
            return new ProductManualViewHolder(ItemProductManualBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.product_detail_description.ordinal()) {
            // The description uses a generic binding holder that onBindViewHolder never binds.
            return new ViewBindingViewHolder(ItemProductDescriptionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_detail_description_youtube.ordinal()) {
            return new VideoViewHolder(ItemYoutubeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_detail_description_image.ordinal()) {
            return new IntroductionImageViewHolder(ItemDescriptionImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.host);
        }
        if (viewType == RVViewType.Product_detail_description_image_bottom.ordinal()) {
            return new DescriptionImageBottomViewHolder(ItemDescriptionImageBottomBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.product_detail_review_header.ordinal()) {
            return new ReviewOverviewViewHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.product_detail_review.ordinal()) {
            return new ProductReviewHolder(viewGroup.getContext(), viewGroup, this.host);
        }
        if (viewType == RVViewType.product_detail_review_footer.ordinal()) {
            return new ReviewItemHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.product_detail_comment_header.ordinal()) {
            return new CommentHeaderViewHolder(CommentHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.product_detail_comment.ordinal()) {
            return new ProductCommentViewHolder(ProductCommentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.product_detail_comment_footer.ordinal()) {
            return new CommentFooterViewHolder(CommentFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.load_more.ordinal()) {
            return new LoadMoreCardViewHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.end.ordinal()) {
            return new BitmapItemViewHolder(viewGroup.getContext(), viewGroup);
        }
        if (viewType == RVViewType.Product_detail_faq_title.ordinal()) {
            return new FaqTitleViewHolder(ItemFaqTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_detail_faq.ordinal()) {
            // The FAQ holder receives this adapter itself.
            return new ProductFaqViewHolder(this, ItemFaqBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        if (viewType == RVViewType.Product_ad.ordinal()) {
            return new ProductAdViewHolder(viewGroup);
        }
        return null;
    }

    /**
     * Only header holders get teardown on recycling, through onDestroyView; video holders are
     * released only through releaseHolders.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ProductDetailHeaderViewHolder) {
            ((ProductDetailHeaderViewHolder) holder).onDestroyView();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        // Only the first payload is read, so when several PayloadChange objects are batched for
        // one row the later ones are dropped.
        Object payload = payloads.get(0);
        if (!(payload instanceof PayloadChange)) {
            return;
        }
        PayloadChange payloadChange = (PayloadChange) payload;
        PayloadType payloadType = payloadChange.type;
        // A payload that is not a PayloadChange, or that has no type, leaves the holder untouched.
        if (payloadType == null) {
            return;
        }
        switch (payloadType) {
            case product_detail_attribute: {
                if (!(holder instanceof ProductDetailHeaderViewHolder)) {
                    break;
                }
                Object entity = payloadChange.value;
                if (!(entity instanceof ProductInfo.MainProductEntity)) {
                    break;
                }
                ((ProductDetailHeaderViewHolder) holder).bindMainProduct((ProductInfo.MainProductEntity) entity);
                return;
            }
            case Product_detail_option_bar: {
                // Tries both select holder kinds with the ProductSelect sent by updateSelectBars.
                // The normal-select branch does not return, so control then reaches the
                // ProductViewHolder test below.
                if (holder instanceof ProductOptionViewHolder) {
                    Object optionSelect = payloadChange.value;
                    if (optionSelect instanceof ProductSelect) {
                        ProductOptionViewHolder productOptionViewHolder = (ProductOptionViewHolder) holder;
                        productOptionViewHolder.bindOption(((ProductSelect) optionSelect).productInfo, ((ProductSelect) optionSelect).skuSelected);
                    }
                }
                if (!(holder instanceof ProductViewHolder)) {
                    break;
                }
                Object crowdfundSelect = payloadChange.value;
                if (!(crowdfundSelect instanceof ProductSelect)) {
                    break;
                }
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                productViewHolder.bindOption(((ProductSelect) crowdfundSelect).productInfo, ((ProductSelect) crowdfundSelect).skuSelected);
                return;
            }
            // Scrolls the header banner to the Integer index carried as the value; other value
            // types are ignored.
            case Product_detail_banner_position: {
                if (!(holder instanceof ProductDetailHeaderViewHolder)) {
                    break;
                }
                Object position = payloadChange.value;
                if (!(position instanceof Integer)) {
                    break;
                }
                ((ProductDetailHeaderViewHolder) holder).scrollBannerTo((Integer) position);
                return;
            }
            // Ignores the payload value and only toggles fullscreen on a video holder.
            case YouTube_toggle_fullscreen:
                if (!(holder instanceof VideoViewHolder)) {
                    break;
                }
                ((VideoViewHolder) holder).toggleFullscreen();
                return;
            default:
                break;
        }
    }
}
