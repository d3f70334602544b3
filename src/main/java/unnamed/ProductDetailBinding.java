/*
 * Binds the product-detail layout's views to typed fields. inflate builds the view tree from the
 * layout resource, and bind finds each required child by ID, wrapping the four included
 * sub-layouts in their own bindings. If any lookup comes back null, bind reports the resource name
 * of the first missing ID and returns null. Otherwise the constructor stores every view, and
 * getRoot returns the root cast to ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business.business_product_detail.widget.ZhongChouButton;
import com.obdeto.module_core.widget.TestWidget;
import com.garvevio.widget.Loading;
import com.garvevio.widget.controller.VideoWindow;
import com.garvevio.widget.skin.SkinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from add_cart_animation_image.
   */
  @NonNull
  public final CircleImageView ivFlyImage;

  /**
   * Bound from fragment_container.
   */
  @NonNull
  public final FrameLayout reviewListContainer;

  /**
   * Bound from full_screen_view_container.
   */
  @NonNull
  public final FrameLayout fullscreenContainer;

  /**
   * Binding of the included layout with ID imperfect_button_layout.
   */
  @NonNull
  public final ImperfectButtonBinding imperfectBottomBar;

  /**
   * Binding of the included layout with ID include_bottom_bar.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  /**
   * Binding of the included layout with ID include_layout_network_unavailable.
   */
  @NonNull
  public final EmptyViewBinding netErrorLayout;

  /**
   * Binding of the included layout with ID include_layout_no_data.
   */
  @NonNull
  public final NoDataLayoutBinding emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Bound from layout_tab.
   */
  @NonNull
  public final LinearLayout tabBar;

  /**
   * Bound from loading.
   */
  @NonNull
  public final Loading loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from review_title.
   */
  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Bound from tab_bg.
   */
  @NonNull
  public final View tabBarBackground;

  /**
   * Bound from tab_bg_bottom_line.
   */
  @NonNull
  public final View tabBarDivider;

  @NonNull
  public final SkinTextView tabComments;

  @NonNull
  public final SkinTextView tabDescription;

  @NonNull
  public final SkinTextView tabFaq;

  @NonNull
  public final SkinTextView tabProduct;

  @NonNull
  public final SkinTextView tabReview;

  /**
   * Bound from test_widget.
   */
  @NonNull
  public final TestWidget animationOrigin;

  /**
   * Bound from test_widget_2.
   */
  @NonNull
  public final TestWidget animationLayer;

  /**
   * Bound from top.
   */
  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final VideoWindow videoWindow;

  @NonNull
  public final ZhongChouButton zhongChouButton;

  /**
   * Bound from zhong_chou_button_line.
   */
  @NonNull
  public final View zhongChouNoticeBar;

  /**
   * Bound from zhong_chou_button_out_of_stock_text.
   */
  @NonNull
  public final SkinTextView tvZhongChouNotice;

  /**
   * Parameters follow bind's lookup order and are named after the layout IDs, not the fields. Many
   * neighbouring parameters share a type, such as the five SkinTextView tabs or the two
   * TestWidgets, so swapped arguments would still compile and bind the wrong views.
   */
  public ProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView addCartAnimationImage, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fullScreenViewContainer, @NonNull ImperfectButtonBinding imperfectButtonLayout,
      @NonNull BottomBarBinding includeBottomBar,
      @NonNull EmptyViewBinding includeLayoutNetworkUnavailable,
      @NonNull NoDataLayoutBinding includeLayoutNoData, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout layoutTab,
      @NonNull Loading loading, @NonNull RecyclerView recyclerView, @NonNull TextView reviewTitle,
      @NonNull View tabBg, @NonNull View tabBgBottomLine, @NonNull SkinTextView tabComments,
      @NonNull SkinTextView tabDescription, @NonNull SkinTextView tabFaq,
      @NonNull SkinTextView tabProduct, @NonNull SkinTextView tabReview,
      @NonNull TestWidget testWidget, @NonNull TestWidget testWidget2, @NonNull ImageView top,
      @NonNull VideoWindow videoWindow, @NonNull ZhongChouButton zhongChouButton,
      @NonNull View zhongChouButtonLine,
      @NonNull SkinTextView zhongChouButtonOutOfStockText) {
    this.rootView = rootView;
    this.ivFlyImage = addCartAnimationImage;
    this.reviewListContainer = fragmentContainer;
    this.fullscreenContainer = fullScreenViewContainer;
    this.imperfectBottomBar = imperfectButtonLayout;
    this.bottomBar = includeBottomBar;
    this.netErrorLayout = includeLayoutNetworkUnavailable;
    this.emptyLayout = includeLayoutNoData;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabBar = layoutTab;
    this.loadingView = loading;
    this.recyclerView = recyclerView;
    this.tvReviewTitle = reviewTitle;
    this.tabBarBackground = tabBg;
    this.tabBarDivider = tabBgBottomLine;
    this.tabComments = tabComments;
    this.tabDescription = tabDescription;
    this.tabFaq = tabFaq;
    this.tabProduct = tabProduct;
    this.tabReview = tabReview;
    this.animationOrigin = testWidget;
    this.animationLayer = testWidget2;
    this.ivBackToTop = top;
    this.videoWindow = videoWindow;
    this.zhongChouButton = zhongChouButton;
    this.zhongChouNoticeBar = zhongChouButtonLine;
    this.tvZhongChouNotice = zhongChouButtonOutOfStockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the view bind was given.
    return rootView;
  }

  @Nullable
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards. The
    // parent still supplies the layout params, while bind receives the layout's own root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(LayoutRes.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the first required view that is missing.
  @Nullable
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this labelled block and falls through to the error report. Only the path
    // where every view is found reaches the constructor call.
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are missing only the
      // alphabetically first one is reported. findChildViewById searches below rootView, not
      // rootView itself.
      id = ViewIds.add_cart_animation_image;
      CircleImageView addCartAnimationImage = ViewBindings.findChildViewById(rootView, id);
      if (addCartAnimationImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = ViewIds.imperfect_button_layout;
      View imperfectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (imperfectButtonLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding as soon as it is found, before
      // the next lookup.
      ImperfectButtonBinding binding_imperfectButtonLayout = ImperfectButtonBinding.bind(imperfectButtonLayout);

      id = ViewIds.include_bottom_bar;
      View includeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomBar == null) {
        break missingId;
      }
      BottomBarBinding binding_includeBottomBar = BottomBarBinding.bind(includeBottomBar);

      id = ViewIds.include_layout_network_unavailable;
      View includeLayoutNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNetworkUnavailable == null) {
        break missingId;
      }
      EmptyViewBinding binding_includeLayoutNetworkUnavailable = EmptyViewBinding.bind(includeLayoutNetworkUnavailable);

      id = ViewIds.include_layout_no_data;
      View includeLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutNoData == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_includeLayoutNoData = NoDataLayoutBinding.bind(includeLayoutNoData);

      id = ViewIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = ViewIds.loading;
      Loading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = ViewIds.tab_bg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = ViewIds.tab_bg_bottom_line;
      View tabBgBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabBgBottomLine == null) {
        break missingId;
      }

      id = ViewIds.tab_comments;
      SkinTextView tabComments = ViewBindings.findChildViewById(rootView, id);
      if (tabComments == null) {
        break missingId;
      }

      id = ViewIds.tab_description;
      SkinTextView tabDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabDescription == null) {
        break missingId;
      }

      id = ViewIds.tab_faq;
      SkinTextView tabFaq = ViewBindings.findChildViewById(rootView, id);
      if (tabFaq == null) {
        break missingId;
      }

      id = ViewIds.tab_product;
      SkinTextView tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      id = ViewIds.tab_review;
      SkinTextView tabReview = ViewBindings.findChildViewById(rootView, id);
      if (tabReview == null) {
        break missingId;
      }

      id = ViewIds.test_widget;
      TestWidget testWidget = ViewBindings.findChildViewById(rootView, id);
      if (testWidget == null) {
        break missingId;
      }

      id = ViewIds.test_widget_2;
      TestWidget testWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (testWidget2 == null) {
        break missingId;
      }

      id = ViewIds.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.video_window;
      VideoWindow videoWindow = ViewBindings.findChildViewById(rootView, id);
      if (videoWindow == null) {
        break missingId;
      }

      id = ViewIds.zhong_chou_button;
      ZhongChouButton zhongChouButton = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouButton == null) {
        break missingId;
      }

      id = ViewIds.zhong_chou_button_line;
      View zhongChouButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouButtonLine == null) {
        break missingId;
      }

      id = ViewIds.zhong_chou_button_out_of_stock_text;
      SkinTextView zhongChouButtonOutOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (zhongChouButtonOutOfStockText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ProductDetailBinding((ConstraintLayout) rootView, addCartAnimationImage,
          fragmentContainer, fullScreenViewContainer, binding_imperfectButtonLayout,
          binding_includeBottomBar, binding_includeLayoutNetworkUnavailable,
          binding_includeLayoutNoData, ivBack, ivShare, layoutTab, loading, recyclerView,
          reviewTitle, tabBg, tabBgBottomLine, tabComments, tabDescription, tabFaq, tabProduct,
          tabReview, testWidget, testWidget2, top, videoWindow, zhongChouButton,
          zhongChouButtonLine, zhongChouButtonOutOfStockText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the report is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
