/*
 * Binds one product entity onto a list item's views: main image, activity logo, title with an
 * optional tag span, up to two selling points, rating, prices, promotion tag, edit checkbox,
 * status mask, gift, bundle price, rank tag and color swatches. setData is the entry point for
 * each bind; it calls the private bind helpers and reads colors and placeholders cached on the
 * instance, refreshing them when the configuration's uiMode changes. Many views remember the last
 * bound URL or text, in a field or a view tag, and skip reloading when the new value matches, so a
 * recycled item only redraws what changed. The listener setters create the add/delete button
 * holder lazily, and setData only updates that button once one of them has run. The static image
 * helpers and refreshPackPrice can be called without an instance.
 */
package com.garvevio.business_common.view_holder;

import unnamed.ChannelRegistry;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.SkuColor2;

import unnamed.ProductPriceText;
import unnamed.ImageLoaderOptions;
import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;
import unnamed.ImageRequestOptions;
import unnamed.ImageTextBinding;
import unnamed.DrawableRes;
import unnamed.ItemProductBinding2;
import unnamed.ActivityTagSpan;
import unnamed.FormatUtils;
import unnamed.DensityUtils;
import unnamed.ColoredBackgroundDrawable;
import unnamed.ViewStubHolder;
import unnamed.GlideImageUtils;
import unnamed.SpanUtils;
import unnamed.ColorRes;
import unnamed.HomeLayoutIds;
import unnamed.ProductImageUrls;
import unnamed.ClickListener;
import unnamed.ResourceUtils;

/**
 * 商品
 */
public class ProductItemView {
    private final ItemProductBinding2 binding;
    /**
     * Created lazily by setAddClickListener, setDeleteClickListener or setButton; while it is
     * null, setData leaves the button group alone.
     */
    private ViewStubHolder addDeleteButton;
    /**
     * Rank info from the latest bind that passed the rank checks, or null; onRankClick reads it at
     * click time, not at bind time.
     */
    private RankInfo rankInfo;

    // Cache fields to avoid repeated resources lookups and per-bind allocations
    private int cachedTextBlack;
    private int cachedTextGray;
    private int cachedPriceGray;
    /**
     * Holds the same value as cachedTextGray, assigned in ensureColorCache.
     */
    private int cachedPriceInvalidGray;
    private int cachedTitleTagBg;
    private int cachedTitleTagFgDark;
    private int cachedTitleTagFgLight;
    private Size cachedSellingPointIconSize;
    /**
     * Built on first use with the day/night placeholder colors; ensureDarkModeCache drops it on a
     * uiMode change so the next main image load rebuilds it.
     */
    private Drawable cachedMainPlaceholder;
    private Drawable cachedSellingPointPlaceholder;
    /**
     * Guards ensureColorCache; cleared on a uiMode change so the colors reload from the new
     * configuration.
     */
    private boolean baseColorsLoaded;

    /**
     * Last-bound values used to skip redundant loads and setText calls; each is reset to null when
     * its view is hidden or replaced, so the next real value differs and is applied.
     */
    private String lastGiftImageUrl;
    private String lastActivityLogoUrl;
    private String lastTitleText;
    private String lastTagDescription;
    private int lastTagColor;
    /**
     * Composite key tag|title|isDark of the title span last set, compared by content against the
     * newly built key.
     */
    private CharSequence lastTitleSpannableKey;

    // Cache to detect UI mode (day/night) changes
    private Integer cachedDarkModeUiMode;
    /**
     * Null until the first ensureDarkModeCache; readers treat null as day mode.
     */
    private Boolean cachedIsDark;

    /**
     * The bundle tag is positioned once per instance because its margins depend only on the screen
     * width.
     */
    public ProductItemView(ItemProductBinding2 binding) {
        this.binding = binding;
        setBundleTagPosition(binding.bundleTag);
    }

    /**
     * Shows the rank tag only when the rank info has a non-empty name and a rank above zero, with
     * the rank formatted as "#" plus the number (rank 3 becomes "#3"); otherwise hides it and
     * clears rankInfo so a recycled item cannot launch the previous product's ranking.
     */
    private void bindRank2View(ProductEntity entity) {
        if (entity.rank_info != null && StringUtils.isNotEmpty(entity.rank_info.name) && entity.rank_info.rank > 0) {
            setRankTag(entity.rank_info.name, "#" + entity.rank_info.rank, this::onRankClick);
            this.rankInfo = entity.rank_info;
        } else {
            setRankTag(null, null, null);
            this.rankInfo = null;
        }
    }

    private static final String TAG = "ProductItemView";

    /**
     * 显示1到2个卖点标签
     */
    private void bindSellPoint2View(ProductEntity entity) {
        // Both slots start hidden so a recycled item with fewer labels does not keep old selling
        // points.
        binding.layoutPoint1.setVisibility(View.GONE);
        binding.layoutPoint2.setVisibility(View.GONE);

        if (entity.selling_point_label != null) {
            Context context = binding.getRoot().getContext();
            // 缓存图标尺寸和占位图，避免重复创建
            if (cachedSellingPointIconSize == null) {
                // 30dp converted to px; the size is kept for the life of the instance, while the
                // placeholder is rebuilt after a uiMode change.
                int iconSizePx = DensityUtils.dpToPx(30.0f);
                cachedSellingPointIconSize = new Size(iconSizePx, iconSizePx);
            }
            if (cachedSellingPointPlaceholder == null) {
                cachedSellingPointPlaceholder = ResourceUtils.getDrawable(context, DrawableRes.selling_point_placeholder);
            }
            // The slot is chosen by list index: index 0 fills point 1, and the first non-null
            // entry at a later index fills point 2 and ends the loop. For labels [A, B, C], A and
            // B show and C is ignored; for [null, B], only point 2 shows.
            for (int i = 0; i < entity.selling_point_label.size(); i++) {
                SellingPointEntity sellingPoint = entity.selling_point_label.get(i);
                if (sellingPoint != null) {
                    String id = ProductImageUrls.resolveSizedImageUrl(sellingPoint.icon, ImageSize.QUARTER);
                    Log.d("SvgDebug", "i=" + i + " entity.icon=" + sellingPoint.icon + " iconUrl=" + id);
                    if (i == 0) {
                        Log.d("SvgDebug", "point1 matches=" + iconUrlMatches(binding.ivPoint1, id));
                        // The sized URL is stored in the view's image_url tag after a load, so
                        // binding the same icon again skips the Glide request.
                        if (!iconUrlMatches(binding.ivPoint1, id)) {
                            GlideImageUtils.loadWithSize(binding.ivPoint1, cachedSellingPointIconSize, id, cachedSellingPointPlaceholder);
                            binding.ivPoint1.setTag(HomeLayoutIds.image_url, id);
                        }
                        binding.tvPoint1.setText(sellingPoint.description);
                        binding.layoutPoint1.setVisibility(View.VISIBLE);
                    } else {
                        Log.d("SvgDebug", "point2 matches=" + iconUrlMatches(binding.ivPoint2, id));
                        if (!iconUrlMatches(binding.ivPoint2, id)) {
                            GlideImageUtils.loadWithSize(binding.ivPoint2, cachedSellingPointIconSize, id, cachedSellingPointPlaceholder);
                            binding.ivPoint2.setTag(HomeLayoutIds.image_url, id);
                        }
                        binding.tvPoint2.setText(sellingPoint.description);
                        binding.layoutPoint2.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * True only when the image_url tag is a String equal to id; an untagged view or a null id
     * never matches, so the icon is loaded.
     */
    private boolean iconUrlMatches(ImageView imageView, String id) {
        Object tag = imageView.getTag(HomeLayoutIds.image_url);
        return (tag instanceof String) && tag.equals(id);
    }

    /**
     * 显示标签
     */
    private void bindTag2View(ProductEntity entity) {
        // Hidden first so every early return leaves the tag hidden; those returns also reset
        // lastTagDescription, which forces both text and background to be set the next time a
        // label appears.
        binding.tvTag.setVisibility(View.GONE);
        if (entity.promotion_label == null || entity.promotion_label.isEmpty()) {
            lastTagDescription = null; // 重置
            return;
        }
        // Only the first promotion label is shown.
        SellingPointEntity label = entity.promotion_label.get(0);
        if (label == null) {
            lastTagDescription = null; // 重置
            return;
        }
        String description = label.description;
        if (TextUtils.isEmpty(description)) {
            lastTagDescription = null; // 重置
            return;
        }
        binding.tvTag.setVisibility(View.VISIBLE);
        try {
            // A color string that Color.parseColor rejects throws and is caught, leaving the
            // previous background in place while the text below is still applied.
            int color = Color.parseColor(label.color);
            // 同值跳过
            if (!TextUtils.equals(description, lastTagDescription) || color != lastTagColor) {
                binding.tvTag.setBackground(new ColoredBackgroundDrawable(color));
                lastTagColor = color; // 记录
            }
        } catch (Exception e) {
            // 颜色解析失败，忽略，不影响显示
        }
        if (!TextUtils.equals(description, lastTagDescription)) { // 同值不重设
            binding.tvTag.setText(description);
            lastTagDescription = description; // 记录
        }
    }

    // Resolves a color resource for the given Context
    private int cachedColor(Context context, int colorResId) {
        // Looks the color up on every call; the caching lives in the fields that ensureColorCache
        // fills.
        return ResourceUtils.getColor(context, colorResId);
    }

    // Ensure color cache based on current Context
    private void ensureColorCache(Context context) {
        if (baseColorsLoaded) return;
        cachedTextBlack = cachedColor(context, ColorRes.black);
        cachedTextGray = cachedColor(context, ColorRes.gray2_999999);
        cachedPriceGray = cachedColor(context, ColorRes.gray1_666666);
        // The struck-through price color when out of stock reuses the gray text color.
        cachedPriceInvalidGray = cachedTextGray;
        cachedTitleTagBg = cachedColor(context, ColorRes.day_black_night_green);
        cachedTitleTagFgDark = cachedColor(context, ColorRes.day_night_same_black);
        cachedTitleTagFgLight = cachedColor(context, ColorRes.theme_green);
        baseColorsLoaded = true;
    }

    // Detect UI mode changes and invalidate dependent caches (drawables and title spannable cache)
    private void ensureDarkModeCache(Context context) {
        // uiMode carries both the night bits and the UI type, so a change to either invalidates
        // the caches, while isDark reads only the night bits.
        int currentUiMode = context.getResources().getConfiguration().uiMode;
        if (cachedDarkModeUiMode == null || cachedDarkModeUiMode != currentUiMode) {
            cachedDarkModeUiMode = currentUiMode;
            cachedIsDark = (currentUiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // Invalidate drawables/colors that depend on day/night
            cachedMainPlaceholder = null;
            cachedSellingPointPlaceholder = null;
            // Forces ensureColorCache to reload even though setData called it just before; the
            // placeholders are nulled so they are rebuilt with the new colors on their next use.
            baseColorsLoaded = false;
            ensureColorCache(context);
            // Also invalidate cached title styling to be safe
            lastTitleSpannableKey = null;
        }
    }

    /**
     * Forwards borderWidth into the corner radius slot, with no background color, full image size,
     * no fixed size and no alpha.
     */
    public static void setHolderImageViewSku(ImageView imageView, String url, boolean borderRadius, int borderWidth, boolean useBlurHash, boolean useRoundCorner) {
        setHolderImageViewSku(imageView, url, borderWidth, null, useBlurHash, ImageSize.FULL, null, null, useRoundCorner);
    }

    /**
     *
     * @param view  view
     * @param imageUrl  url
     * @param borderRadius  圆角半径
     * @param borderWidth   背景色，可为 null
     * @param useBlurHash  是否裁剪为圆形
     * @param imageSize    imageSize
     * @param size    指定view的宽高
     * @param alpha  透明度
     * @param useRoundCorner 是否使用 day_night_same_white 系列占位色
     */
    public static void setHolderImageViewSku(ImageView view, String imageUrl, int borderRadius, Integer borderWidth, boolean useBlurHash, ImageSize imageSize,
                                             Size size, Float alpha, boolean useRoundCorner) {
        // The round-corner flag only picks the placeholder color pair; the radius comes from
        // borderRadius in both branches.
        ImageRequestOptions options;
        if (useRoundCorner) {
            options = new ImageRequestOptions(view.getContext(), false, borderRadius, true,
                    ResourceUtils.getColor(view.getContext(), ColorRes.day_night_same_white_f9f9f9),
                    ColorRes.day_night_same_white_eeeeee);
        } else {
            options = new ImageRequestOptions(view.getContext(), false, borderRadius, true,
                    ResourceUtils.getColor(view.getContext(), ColorRes.placeholder_f9f9f9),
                    ColorRes.line);
        }

        // Alpha values above 1 are not applied to the options.
        if (alpha != null && alpha <= 1.0f) {
            options.setAlpha(alpha);
        }
        // With no URL, a request with a fixed model string is still issued with the same radius,
        // placeholder options, crop and background, and the image_url tag is cleared so the next
        // real URL never matches the old one.
        if (view == null || StringUtils.isEmpty(imageUrl)) {
            if (view != null) {
                view.setTag(HomeLayoutIds.image_url, null);
                new GlideImageUtils.ImageRequestBuilder()
                        .setView(view)
                        .setModel("http://invalid.url")
                        .setRadius(borderRadius)
                        .setPlaceholder(options)
                        .setCircleCrop(useBlurHash)
                        .setBackgroundColor(borderWidth)
                        .into();
            }
            return;
        }

        // Full http/https URLs are used as given; other values are resolved at the requested
        // ImageSize, and the tag is compared against this resolved URL rather than the input.
        String url = isCompleteUrl(imageUrl) ? imageUrl : ProductImageUrls.resolveSizedImageUrl(imageUrl, imageSize);
        Object tag = view.getTag(HomeLayoutIds.image_url);
        if (!(tag instanceof String) || !tag.equals(url)) {
            view.setTag(HomeLayoutIds.image_url, url);
            // Both branches build the same request; the first also passes the fixed size.
            if (size != null) {
                new GlideImageUtils.ImageRequestBuilder()
                        .setView(view)
                        .setSize(size)
                        .setModel(url)
                        .setRadius(borderRadius)
                        .setPlaceholder(options)
                        .setCircleCrop(useBlurHash)
                        .setBackgroundColor(borderWidth)
                        .into();
            } else {
                new GlideImageUtils.ImageRequestBuilder()
                        .setView(view)
                        .setModel(url)
                        .setRadius(borderRadius)
                        .setPlaceholder(options)
                        .setCircleCrop(useBlurHash)
                        .setBackgroundColor(borderWidth)
                        .into();
            }
        }
    }

    /**
     * Null entities are ignored and the views keep their previous state.
     */
    public void setData(ProductEntity entity, int position) {
        if (entity == null) return;

        // 榜单标签
        bindRank2View(entity);

        // 缓存上下文与颜色，减少每次 bind 的查找
        Context context = binding.ivImg.getContext();
        // ensureColorCache loads the colors on the first bind; ensureDarkModeCache then reloads
        // them and drops placeholders and the title key whenever uiMode has changed since the last
        // bind.
        ensureColorCache(context);
        ensureDarkModeCache(context);

        // 商品图
        if (!(binding.ivImg.getTag() != null
                && TextUtils.equals(binding.ivImg.getTag().toString(), entity.main_thumb_image))) {
            binding.ivImg.setTag(null);
            final String imageUrl = ProductImageUrls.resolveSizedImageUrl(entity.main_thumb_image, ImageSize.FULL);
            if (cachedMainPlaceholder == null) {
                cachedMainPlaceholder = new ImageRequestOptions(context, false, cachedColor(context, ColorRes.day_night_same_white_f9f9f9), ColorRes.day_night_same_white_eeeeee);
            }
            GlideImageUtils.loadRoundedWithPlaceholder(binding.ivImg, imageUrl, ImageLoaderOptions.DEFAULT_RADIUS, cachedMainPlaceholder);
            binding.ivImg.setTag(entity.main_thumb_image);
        }

        String imgUrl = entity.frontendImperfectLeftTopIcon;
        if (StringUtils.isNotEmpty(imgUrl)) {
            // 仅在 URL 变化时更新，避免同帧重复图片加载
            if (!TextUtils.equals(imgUrl, lastActivityLogoUrl)) {
                GlideImageUtils.loadImage(binding.activityLogo, imgUrl);
                lastActivityLogoUrl = imgUrl;
            }
            binding.activityLogo.setVisibility(View.VISIBLE);
        } else {
            // 隐藏 ImageView，避免滑动后残留旧图
            binding.activityLogo.setVisibility(View.GONE);
            lastActivityLogoUrl = null;
        }

        // 标题（仅在带标题标签时使用缓存，避免每次 bind 创建对象）
        String tagStr = entity.frontendImperfectTitleTag;
        if (StringUtils.isNotEmpty(tagStr)) {
            // 冷暖模式变更时，顶部标题标签的背景/文字色值会变化，这里携带 isDark 到缓存 key 中以确保强制刷新
            int fg = (cachedIsDark != null && cachedIsDark)
                    ? cachedTitleTagFgDark
                    : cachedTitleTagFgLight;
            // Example: tag "NEW" and title "Shoes" in day mode give "NEW|Shoes|false"; switching
            // to night changes the key to "NEW|Shoes|true" and rebuilds the span with the dark
            // foreground.
            String newKey = tagStr + "|" + entity.full_title + "|" + (cachedIsDark != null && cachedIsDark); // 拼入 isDark，强制模式切换刷新
            CharSequence last = lastTitleSpannableKey == null ? "" : lastTitleSpannableKey;
            if (!newKey.contentEquals(last)) { // 数值未变时完全跳过
                // The "____" prefix is the marker handed to applyAlternatingSpans together with
                // the tag string and an ActivityTagSpan that uses the shared tag background and
                // the mode-dependent foreground, with black as the base color.
                CharSequence ssb = SpanUtils.applyAlternatingSpans(String.format("____ %s", entity.full_title),
                        cachedTextBlack,
                        new String[]{tagStr},
                        new int[]{fg},
                        new Object[][]{{new ActivityTagSpan(cachedTitleTagBg, fg)}},
                        "____");
                binding.tvName.setText(ssb);
                lastTitleSpannableKey = newKey;
                lastTitleText = null; // 标题被标签占用，纯文本基线失效
            }
        } else {
            // 仅在无标签时处理普通文本；有变化才设置，避免频繁 setText
            if (!TextUtils.equals(entity.full_title, lastTitleText)) { // 仅变更时才 setText
                binding.tvName.setText(entity.full_title);
                lastTitleText = entity.full_title; // 记录基线
                // Clearing the span key makes a later titled tag rebuild its span even if tag and
                // title equal the last ones.
                lastTitleSpannableKey = null;
            }
        }

        // 描述（1-2个）
        bindSellPoint2View(entity);

        // 评分星级
        if(entity.review_qty>0){
            binding.scoreLayout.starLevel.setText(String.valueOf(entity.getStarLevel()));
            binding.scoreLayout.reviewCount.setText(FormatUtils.format("(%s)", entity.getReviewQtyStr()));
            binding.scoreLayout.getRoot().setVisibility(View.VISIBLE);
        }else{
            binding.scoreLayout.getRoot().setVisibility(View.GONE);
        }

        // 价格
        binding.tvPrice.setText(ProductPriceText.formatPrice(entity));
        // 市场价
        binding.tvPriceInvalid.setText(ProductPriceText.formatMarketPrice(entity));
        // 标签
        bindTag2View(entity);

        if (entity.frontendEditMode) {
            binding.select.setImageResource(entity.frontendSelected ? DrawableRes.checkbox_yes : DrawableRes.checkbox_no);
            binding.select.setVisibility(View.VISIBLE);
        } else {
            binding.select.setVisibility(View.GONE);
        }

        // 售罄显示
        boolean isPreSale = entity.out_of_stock(true);

        // 商品状态显示（都显示在同一位置）：on-demand 等状态
        if (entity.product_status != 0) {
            // 有状态标签，显示状态文案
            binding.mask.setVisibility(View.VISIBLE);
            // The mask text comes from product_status_tips whenever product_status is non-zero,
            // whatever the stock state.
            binding.mask.setText(entity.product_status_tips);
        } else {
            binding.mask.setVisibility(View.GONE);
        }

        // setTextColor also colors tvPriceInvalid, so its own gray is set afterwards to override
        // it.
        setTextColor(isPreSale ? cachedTextGray : cachedTextBlack);
        float alpha = isPreSale ? 0.3f : 1.0f;
        binding.ivPoint1.setAlpha(alpha);
        binding.ivPoint2.setAlpha(alpha);
        binding.ivPoint1Stroke.setAlpha(alpha);
        binding.ivPoint2Stroke.setAlpha(alpha);
        binding.tvPriceInvalid.setTextColor(isPreSale ? cachedPriceInvalidGray : cachedPriceGray);

        // The button is only updated once a listener setter has created the holder.
        if (addDeleteButton != null) setButton(entity);

        refreshGift(entity.gift);

        // The bundle tag's text1 receives the market price and text2 the current price.
        refreshPackPrice(binding.bundleTag.getRoot(), binding.bundleTag.text1, binding.bundleTag.text2, entity, entity.product_type);

        // Each color image goes through the 3-argument helper, which uses the day_night_same_white
        // placeholders, circle crop and the default radius.
        binding.skuColor.setColorImages(entity.color_images, new SkuColor2.OnImageLoadListener() {
            @Override
            public void onLoadImage(ImageView imageView, String url) {
                setHolderImageViewSku(imageView, url, true);
            }
        });
    }

    /**
     * With no gift the section is hidden and the remembered URL cleared; otherwise the image
     * reloads only when its URL changed, while the tip text and visibility are set on every bind.
     */
    private void refreshGift(ProductEntity.Gift gift) {
        if (gift == null) {
            binding.buyOneGetOneFreeBg.setVisibility(View.GONE);
            lastGiftImageUrl = null; // 清空
            return;
        }

        if (!TextUtils.equals(gift.main_image, lastGiftImageUrl)) {
            // Loaded with radius 0, circle crop and the day_night_same_white placeholder colors.
            setHolderImageViewSku(binding.giftImage, gift.main_image, false, 0, true, true);
            lastGiftImageUrl = gift.main_image; // 记录
        }
        binding.giftTag.setText(gift.free_gift_tip);
        binding.buyOneGetOneFreeBg.setVisibility(View.VISIBLE);
    }

    /**
     * Applies one color to the title, both selling points and both prices; callers set any
     * per-view exception afterwards.
     */
    private void setTextColor(int textColor) {
        binding.tvName.setTextColor(textColor);
        binding.tvPoint1.setTextColor(textColor);
        binding.tvPoint2.setTextColor(textColor);
        binding.tvPrice.setTextColor(textColor);
        binding.tvPriceInvalid.setTextColor(textColor);
    }


    // 加购/删除按钮状态
    private void setButton(ProductEntity entity) {
        // Creates the holder over the button group stub if needed; setData only calls this once it
        // already exists.
        if (addDeleteButton == null) {
            addDeleteButton = new ViewStubHolder(binding.buttonGroup);
        }
        addDeleteButton.setContentVisibility(!entity.out_of_stock(true), true);
    }

    /**
     * Either listener setter may run first; both share one lazily created holder, and creating it
     * enables button updates in setData.
     */
    public void setAddClickListener(View.OnClickListener clickListener) {
        if (addDeleteButton == null) {
            addDeleteButton = new ViewStubHolder(binding.buttonGroup);
        }
        addDeleteButton.setPrimaryClickListener(clickListener);
    }

    public void setDeleteClickListener(View.OnClickListener clickListener) {
        if (addDeleteButton == null) {
            addDeleteButton = new ViewStubHolder(binding.buttonGroup);
        }
        addDeleteButton.setSecondaryClickListener(clickListener);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        binding.getRoot().setOnClickListener(clickListener);
    }

    /**
     * 显示合并包价格
     */

    public static void refreshPackPrice(View rootView,
                                        TextView priceInvalidView,
                                        TextView priceView,
                                        ProductEntity product,
                                        int productType) {

        // Only product type 2 shows the bundle price; any other type or a null product hides the
        // root and leaves the text views unchanged.
        if (productType != 2 || product == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // 原价
        priceInvalidView.setText(ProductPriceText.formatMarketPrice(product));

        // 货币符号
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        // Without a channel or a symbol, or when the formatted price does not contain the symbol,
        // the price is shown as plain text.
        String unit = channelInfo == null ? null : channelInfo.default_currency_symbol;

        String priceText = ProductPriceText.formatPrice(product);
        if (unit == null) {
            priceView.setText(priceText);
        } else if (priceText.indexOf(unit) < 0) {
            priceView.setText(priceText);
        } else {
            // 货币符号缩小显示
            String defaultPrice = "----------------------------------------";
            String priceStr = priceText.replace(unit, defaultPrice);
            String[] holderStrs = {unit};
            int[] holderColors = {
                    ResourceUtils.getColor(rootView.getContext(), ColorRes.day_night_same_white)
            };
            Object[][] holderSpanObjects = {
                    {new RelativeSizeSpan(0.65f)}
            };
            SpannableString ssb = SpanUtils.applyAlternatingSpans(
                    priceStr,
                    ResourceUtils.getColor(rootView.getContext(), ColorRes.day_night_same_white),
                    holderStrs,
                    holderColors,
                    holderSpanObjects,
                    defaultPrice
            );
            priceView.setText(ssb);
        }

        // 显示并给原价加删除线
        rootView.setVisibility(View.VISIBLE);
        // ORing the flag keeps the other paint flags, so repeated binds leave the same result.
        priceInvalidView.setPaintFlags(priceInvalidView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Hides the tag and removes its listener when either text is empty; when shown, the click
     * always goes to onRankClick rather than to the clickListener argument.
     */
    public void setRankTag(String rankName, String ranking, View.OnClickListener clickListener) {
        if (binding.rankTag == null) return;
        if (StringUtils.isEmpty(rankName) || StringUtils.isEmpty(ranking)) {
            binding.rankTag.getRoot().setVisibility(View.GONE);
            binding.rankTag.getRoot().setOnClickListener(null);
        } else {
            binding.rankTag.getRoot().setVisibility(View.VISIBLE);
            binding.rankTag.rankName.setText(rankName);
            binding.rankTag.rankNumber.setText(ranking);
            binding.rankTag.getRoot().setOnClickListener(this::onRankClick);
        }
    }

    /**
     * Launches the ranking screen through ReflectiveLauncher with the context and the rankInfo
     * from the latest bind; any exception is logged and swallowed, so a failed launch leaves the
     * list as it is.
     */
    private void onRankClick(View view) {
        Context context = (view == null) ? null : view.getContext();
        if (context == null) return;
        try {
            new ReflectiveLauncher().launch(
                    ApiCode.PRODUCT_RANKING_ACTIVITY_LAUNCH,
                    new Object[]{ context, rankInfo });
        } catch (Exception e) {
            Log.w(TAG, "Failed to launch ProductRankingActivity via reflection", e);
        }
    }


    /**
     * 给bundle标签定位
     *
     * @param item_bundle_tag_id bundle 标签的 binding
     */
    private void setBundleTagPosition(ImageTextBinding item_bundle_tag_id) {
        if (item_bundle_tag_id == null) return;
        float NormativeScreenWidth = 375f;
        // Margins scale with screen width against a 375-wide design; e.g. a width of 1080 gives
        // scale 2.88, a right margin of round(11.52) = 12 and a bottom margin of round(10.656) =
        // 11.
        float scale = DensityUtils.getScreenWidth(item_bundle_tag_id.getRoot().getContext()) / NormativeScreenWidth;
        // 按375dp的设计稿边距换算为实际px
        int right = Math.round(4f * scale); // 4是设计稿中的右偏移
        int bottom = Math.round(3.7f * scale); // 3.7是设计稿中的下偏移
        final ViewGroup.LayoutParams temp = item_bundle_tag_id.getRoot().getLayoutParams();
        // Margins are applied only when the layout params support margins; otherwise the tag keeps
        // its current layout.
        if (temp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) temp;
            params.bottomMargin = bottom;
            params.setMarginEnd(right);
            item_bundle_tag_id.getRoot().setLayoutParams(temp);

        }
    }

    public static boolean isCompleteUrl(String url) {
        if (url == null || StringUtils.isEmpty(url))
            return false;
        return url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://");
    }

    /**
     * 设置商品图片
     *
     * @param view     目标 ImageView
     * @param id       图片 URL
     * @param backgroundColor 为 true 时使用 day_night_same_white 系列占位色
     */
    public static void setHolderImageViewSku(ImageView view, String id, boolean backgroundColor) {
        // The flag picks the placeholder color pair, and the image is loaded with the default
        // radius and circle crop.
        setHolderImageViewSku(view, id, false, ImageLoaderOptions.DEFAULT_RADIUS, true, backgroundColor);
    }

}
