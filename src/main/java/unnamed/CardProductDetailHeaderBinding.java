/*
 * Holds typed references to the views of the product-detail header layout and builds them from an
 * inflated tree. inflate creates the tree from the layout resource, can attach it to a parent,
 * then hands it to bind. bind looks up each required child by ID and wraps the four nested
 * sections in their own binding classes. It either returns a filled instance or reports the first
 * ID it could not find and returns null. All fields are final and set once in the constructor, so
 * a binding never changes after it is created.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CardProductDetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout areaLayout;
    public final ConstraintLayout btnArLayout;
    /**
     * Nested binding for the bundle_tag child; imageBannerBinding, normalCommonInfoBinding and
     * zhongChouCommonInfoBinding likewise wrap image_banner, normal_common_info and
     * zhong_chou_common_info.
     */
    public final ProductBinding bundleTagBinding;
    public final ShadowLayout buyOneGetOneFreeBg;
    /**
     * No lookup by ID fills this field: bind passes the root view itself, so it is the same object
     * as rootView.
     */
    public final ConstraintLayout giftLayout;
    public final ImageView giftImage;
    public final TextView giftTag;
    public final ProductBannerBinding imageBannerBinding;
    public final ImageView imageBg;
    public final ShadowLayout imageBgTwo;
    public final Barrier imageBottomEdge;
    public final ImageView ivArIcon;
    public final FlashSaleItemBinding normalCommonInfoBinding;
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root
     * must be one.
     */
    public final ConstraintLayout rootView;
    public final SkinConstraintLayout tempId1Layout;
    public final AppCompatTextView tvArText;
    public final View viewArPulse;
    public final ZhongChouCommonInfoBinding zhongChouCommonInfoBinding;

    /**
     * Stores references only. bind calls it only after every looked-up view has been found
     * non-null.
     */
    public CardProductDetailHeaderBinding(ConstraintLayout rootView, ConstraintLayout areaLayout, ConstraintLayout btnArLayout, ProductBinding bundleTagBinding, ShadowLayout buyOneGetOneFreeBg, ConstraintLayout giftLayout, ImageView giftImage, TextView giftTag, ProductBannerBinding imageBannerBinding, ImageView imageBg, ShadowLayout imageBgTwo, Barrier imageBottomEdge, ImageView ivArIcon, FlashSaleItemBinding normalCommonInfoBinding, SkinConstraintLayout tempId1Layout, AppCompatTextView tvArText, View viewArPulse, ZhongChouCommonInfoBinding zhongChouCommonInfoBinding) {
        this.rootView = rootView;
        this.areaLayout = areaLayout;
        this.btnArLayout = btnArLayout;
        this.bundleTagBinding = bundleTagBinding;
        this.buyOneGetOneFreeBg = buyOneGetOneFreeBg;
        this.giftLayout = giftLayout;
        this.giftImage = giftImage;
        this.giftTag = giftTag;
        this.imageBannerBinding = imageBannerBinding;
        this.imageBg = imageBg;
        this.imageBgTwo = imageBgTwo;
        this.imageBottomEdge = imageBottomEdge;
        this.ivArIcon = ivArIcon;
        this.normalCommonInfoBinding = normalCommonInfoBinding;
        this.tempId1Layout = tempId1Layout;
        this.tvArText = tvArText;
        this.viewArPulse = viewArPulse;
        this.zhongChouCommonInfoBinding = zhongChouCommonInfoBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false and then calls addView itself, so the inflated root gets
     * layout params from parent while attaching stays optional. With attachToParent true, parent
     * must be non-null or addView throws.
     */
    public static CardProductDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.card_product_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, so the first missing view stops the
     * search, and the else branch at that level stores its ID in viewId. viewId starts as
     * area_image, so a missing first view needs no branch of its own. Example: if gift_image is
     * absent, the walk stops after buy_one_get_one_free_bg, viewId becomes gift_image, and that
     * resource name is reported.
     */
    public static CardProductDetailHeaderBinding bind(View rootView) {
        int viewId = ViewIds.area_image;
        ConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (areaLayout != null) {
            ConstraintLayout btnArLayout = ViewBindings.findChildViewById(rootView, ViewIds.btn_ar);
            if (btnArLayout != null) {
                View bundleTagView = ViewBindings.findChildViewById(rootView, ViewIds.bundle_tag);
                if (bundleTagView != null) {
                    // The nested section is bound from the found child before the next lookup
                    // runs; whatever that bind returns is stored without a further check.
                    ProductBinding bundleTagBinding = ProductBinding.bind(bundleTagView);
                    ShadowLayout buyOneGetOneFreeBg = ViewBindings.findChildViewById(rootView, ViewIds.buy_one_get_one_free_bg);
                    if (buyOneGetOneFreeBg != null) {
                        // The root doubles as the gift container, so this step does no lookup and
                        // cannot fail.
                        ConstraintLayout giftLayout = (ConstraintLayout) rootView;
                        ImageView giftImage = ViewBindings.findChildViewById(rootView, ViewIds.gift_image);
                        if (giftImage != null) {
                            TextView giftTag = ViewBindings.findChildViewById(rootView, ViewIds.gift_tag);
                            if (giftTag != null) {
                                View imageBanner = ViewBindings.findChildViewById(rootView, ViewIds.image_banner);
                                if (imageBanner != null) {
                                    ProductBannerBinding imageBannerBinding = ProductBannerBinding.bind(imageBanner);
                                    ImageView imageBg = ViewBindings.findChildViewById(rootView, ViewIds.image_bg);
                                    if (imageBg != null) {
                                        ShadowLayout imageBgTwo = ViewBindings.findChildViewById(rootView, ViewIds.image_bg_2);
                                        if (imageBgTwo != null) {
                                            Barrier imageBottomEdge = ViewBindings.findChildViewById(rootView, ViewIds.image_bottom_edge);
                                            if (imageBottomEdge != null) {
                                                ImageView ivArIcon = ViewBindings.findChildViewById(rootView, ViewIds.iv_ar_icon);
                                                if (ivArIcon != null) {
                                                    View normalCommonInfo = ViewBindings.findChildViewById(rootView, ViewIds.normal_common_info);
                                                    if (normalCommonInfo != null) {
                                                        FlashSaleItemBinding normalCommonInfoBinding = FlashSaleItemBinding.bind(normalCommonInfo);
                                                        SkinConstraintLayout tempId1Layout = ViewBindings.findChildViewById(rootView, ViewIds.temp_id_1);
                                                        if (tempId1Layout != null) {
                                                            AppCompatTextView tvArText = ViewBindings.findChildViewById(rootView, ViewIds.tv_ar_text);
                                                            if (tvArText != null) {
                                                                View viewArPulse = ViewBindings.findChildViewById(rootView, ViewIds.view_ar_pulse);
                                                                if (viewArPulse != null) {
                                                                    View zhongChouCommonInfo = ViewBindings.findChildViewById(rootView, ViewIds.zhong_chou_common_info);
                                                                    if (zhongChouCommonInfo != null) {
                                                                        ZhongChouCommonInfoBinding zhongChouCommonInfoBinding = ZhongChouCommonInfoBinding.bind(zhongChouCommonInfo);
                                                                        // Reached only when every lookup above found its
                                                                        // view.
                                                                        return new CardProductDetailHeaderBinding((ConstraintLayout) rootView, areaLayout, btnArLayout, bundleTagBinding, buyOneGetOneFreeBg, giftLayout, giftImage, giftTag, imageBannerBinding, imageBg, imageBgTwo, imageBottomEdge, ivArIcon, normalCommonInfoBinding, tempId1Layout, tvArText, viewArPulse, zhongChouCommonInfoBinding);
                                                                    }
                                                                    viewId = ViewIds.zhong_chou_common_info;
                                                                } else {
                                                                    viewId = ViewIds.view_ar_pulse;
                                                                }
                                                            } else {
                                                                viewId = ViewIds.tv_ar_text;
                                                            }
                                                        } else {
                                                            viewId = ViewIds.temp_id_1;
                                                        }
                                                    } else {
                                                        viewId = ViewIds.normal_common_info;
                                                    }
                                                } else {
                                                    viewId = ViewIds.iv_ar_icon;
                                                }
                                            } else {
                                                viewId = ViewIds.image_bottom_edge;
                                            }
                                        } else {
                                            viewId = ViewIds.image_bg_2;
                                        }
                                    } else {
                                        viewId = ViewIds.image_bg;
                                    }
                                } else {
                                    viewId = ViewIds.image_banner;
                                }
                            } else {
                                viewId = ViewIds.gift_tag;
                            }
                        } else {
                            viewId = ViewIds.gift_image;
                        }
                    } else {
                        viewId = ViewIds.buy_one_get_one_free_bg;
                    }
                } else {
                    viewId = ViewIds.bundle_tag;
                }
            } else {
                viewId = ViewIds.btn_ar;
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        // The failure is reported rather than thrown, and the caller receives null.
        String missingId = rootView.getResources().getResourceName(viewId);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
