/*
 * Shows a brand-specific home feed in a two-column grid. A successful home-data message from the
 * view model passes through onChanged into buildHomeItems, which flattens it into banner, category
 * grid, middle picture, series title, product and fans-story items for one shared adapter; a
 * factory and a binder keyed on view type render those items. Every load uses the brand type read
 * from the fragment arguments. Scroll-linked header animation needs both setAnimateRange and
 * startAnimateAt before bindScrollListener attaches a ScrollAnimator that forwards progress to the
 * parent BrandTabFragment. ProductExposureTracker collects product exposure, flushes it after a
 * delay or on resume, and reports it on pause.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.Jump;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.oraimostore.entity.HomeDataEntity;
import com.transsion.oraimostore.entity.HomeFans;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.HomeBanner;
import com.garvevio.java_data.entity.HomeKingKong;
import com.garvevio.java_data.entity.HomeMiddlePicture;
import com.garvevio.java_data.entity.HomeProduct;
import com.garvevio.java_data.entity.HomeTitle;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.widget.RvListenTouch;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class HomeFragment extends BaseNetworkFragment<BrandHomeViewModel, FragmentHomeBinding> implements LiveDataObserver<LiveDataMessage> {

    /**
     * Created in the constructor and kept across view re-creation; whether it holds items decides
     * if refreshIfNeeded loads again.
     */
    public final CommentAdapter adapter;
    /**
     * Created at most once, in setupRecycler. buildHomeItems hands it each new item list, and
     * onPause reports what it collected.
     */
    public ProductExposureTracker recyclerHelper;
    /**
     * Makes refreshIfNeeded load even when the adapter already has items. refreshIfNeeded clears
     * it and resetLoadFlag sets it again.
     */
    public boolean needsLoad = true;

    /**
     * One set shared by the banner, middle-image and fans view holders; the fragment only creates
     * it and passes it on.
     */
    public final Set visibleHolders;

    /**
     * Floating side advertisement. It is rebuilt for each message that carries side_advertisement
     * and removed when a message has none.
     */
    public SideAdView sideAdView;

    public HomeFragment() {
        super();
        visibleHolders = new HashSet();
        adapter = new CommentAdapter();
    }

    /**
     * Null until setAnimateRange runs. bindScrollListener needs these two values plus
     * mAnimatePosition before it attaches anything.
     */
    public Float mAnimateStartValue;
    public Float mAnimateEndValue;

    public ScrollAnimator scrollAnimator;
    /**
     * Set only once, by the first startAnimateAt call.
     */
    public Integer mAnimatePosition;

    /**
     * Stores the range and binds only when the position is already known. Either call order ends
     * in one bind: with setAnimateRange(0f, 1f) then startAnimateAt(3), the first call returns at
     * the null check and the second binds.
     */
    public void setAnimateRange(float start, float end) {
        mAnimateStartValue = start;
        mAnimateEndValue = end;
        Log.v("不跟随滚动问题跟踪",String.format("mAnimateTotalDistance: [%s]",mAnimatePosition));
        if(mAnimatePosition == null)
            return;
        bindScrollListener();
    }

    /**
     * Reports an error when any animation input is missing and does nothing without a view. An
     * existing animator only gets its start value updated; its end value and position stay as they
     * were at construction. It is then removed and re-added, so repeated calls leave it registered
     * on the current RecyclerView exactly once instead of stacking duplicate callbacks.
     */
    public final void bindScrollListener() {
        Log.v("不跟随滚动问题跟踪",String.format("mScrollListener: [%s]",scrollAnimator));
        if(mAnimateStartValue == null || mAnimateEndValue == null || mAnimatePosition == null) {
            ErrorReporter.reportError();
            return;
        }
        if(mViewBinding == null) {
            return;
        }
        if(scrollAnimator != null) {
            scrollAnimator.setStartValue(mAnimateStartValue);
            mViewBinding.recyclerView.removeOnScrollListener(scrollAnimator);
            mViewBinding.recyclerView.addOnScrollListener(scrollAnimator);
        }else {
            scrollAnimator = new ScrollAnimator(new ScrollAnimator.ScrollCallback() {
                @Override
                public void onScroll(int currentPosition, int totalHeight, final float fraction, final float alpha, final float y) {
                    // Progress reaches the header only when the parent is a BrandTabFragment;
                    // under any other parent the callback does nothing.
                    final Fragment parentFragment = getParentFragment();
                    if (!(parentFragment instanceof BrandTabFragment)) return;
                    ((BrandTabFragment) parentFragment).applyScrollOffset(currentPosition, totalHeight, fraction, alpha);
                }
            }, mAnimatePosition, mAnimateStartValue, mAnimateEndValue);
            mViewBinding.recyclerView.addOnScrollListener(scrollAnimator);
        }
    }

    public void resetLoadFlag() {
        needsLoad = true;
    }

    /**
     * Only a channel change shows the loading view. Other request types, including null, reload
     * without it.
     */
    public void reload(BrandTab.RequestType requestType) {
        if(mViewModel == null) {
            return;
        }
        if(requestType != null && requestType == BrandTab.RequestType.channel_changed) {
            startLoading();
        }
        mViewModel.loadHomeData(getBrandType());
    }

    private void bindClickListeners() {
        mViewBinding.loginBar.loginButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                new LoginChecker().checkLogin();
            }
        });

        mViewBinding.shippingFeeEntry.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The click can arrive after the fragment is detached, and getChildFragmentManager
                // throws when there is no host.
                if(!isAdded()) {
                    return;
                }
                DialogHelper.showLinkDialog(getChildFragmentManager(), "",
                        "file:///android_asset/shipping_fee_update_test.html", false);
            }
        });
    }

    private void setupRecycler() {
        // Uses two spans: products take one span each, so they sit two per row, and every other
        // type fills the row. For example, banner, category, title, product, product gives three
        // full rows followed by one row of two products.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int itemViewType = adapter.getItemViewType(position);
                return itemViewType == RVViewType.home_product.ordinal() ? 1 : 2;
            }
        });
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        // Guarded so that re-created views do not attach a second tracker.
        if(recyclerHelper == null) {
            recyclerHelper = new ProductExposureTracker(mViewBinding.recyclerView, ProductExposureTracker.homeProductExtractor);
            recyclerHelper.attachScrollListener();
        }
        // Adds a 10 dp spacing, a divider and a 16 dp gap tied to the banner and category view
        // types. These run on every setupRecycler call.
        mViewBinding.recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(10.0f)));
        mViewBinding.recyclerView.addItemDecoration(new DividerDecoration());
        mViewBinding.recyclerView.addItemDecoration(
                new ItemSpaceDecoration(RVViewType.home_banner.ordinal(), RVViewType.home_king_kong.ordinal(), DensityUtils.dp2px(16.0f)));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The fragment is both lifecycle owner and observer, so messages stop arriving once it is
        // destroyed.
        mViewModel.getLiveData().observe(this, this);
        bindClickListeners();
    }

    // ==================== LiveDataObserver ====================
    @Override
    public void onChanged(LiveDataMessage homeDataEntityLiveDataMessage) {
        // Ignores null messages and every type except a successful load, so failures never hide
        // the loading view here. A null payload becomes an empty entity: the list is cleared and
        // the empty layout is shown.
        if (homeDataEntityLiveDataMessage == null || homeDataEntityLiveDataMessage.dataType == null) {
            return;
        }
        if (homeDataEntityLiveDataMessage.dataType != LiveDataType.get_home_data_successful) {
            return;
        }
        endLoading();
        HomeDataEntity homeData = (HomeDataEntity) homeDataEntityLiveDataMessage.value;
        if (homeData == null) {
            homeData = new HomeDataEntity();
        }

        final RecommendEntity sideAd = homeData.side_advertisement;
        if(sideAd != null) {
            // The previous floating view is removed first, so that only one side ad is attached at
            // a time.
            if(sideAdView != null) {
                sideAdView.removeAd();
            }
            sideAdView = new SideAdView(getContext());
            sideAdView.setSpacing(DensityUtils.dp2px(3.5f), DensityUtils.dp2px(10.0f));
            sideAdView.attachTo(mViewBinding.sideAdContainer, mViewBinding.recyclerView, LayoutDirectionUtils.isRtl(mViewBinding.getRoot()));
            // The ad's own width and height size both the view and the image request.
            sideAdView.setAdSize(sideAd.width, sideAd.height);
            ProductItemView.setHolderImageViewSku(sideAdView.imageView, sideAd.image, ImageLoaderOptions.defaultOptions, null,
                    true, ImageSize.HALF, new Size(sideAd.width, sideAd.height), null, false);
            sideAdView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        // The ad is serialised to JSON and handed to Jump.jump. Any exception is
                        // reported rather than thrown out of the click.
                        final JSONObject jsonObject = new JSONObject(GsonUtil.toJson(sideAd));
                        Jump.jump(getContext(), jsonObject);

                    } catch (Exception e) {
                        ErrorReporter.reportError(e);
                    }
                }
            });
        }else if(sideAdView != null) {
            sideAdView.removeAd();
        }
        // The list is rebuilt before the parent updates its theme from the banner list.
        buildHomeItems(homeData);
        final Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof BrandTabFragment) {
            final BrandTabFragment brandTabFragment = (BrandTabFragment) parentFragment;
            brandTabFragment.updateThemeForFragment(this, homeData.banner);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        // Hides both this fragment's loading view and the parent's.
        endLoading();
    }

    @Override
    public void onNetWorkStateChanged(boolean isConnected) {
        super.onNetWorkStateChanged(isConnected);
        // Reloads only on reconnect, without showing the loading view.
        if (!isConnected) {
            return;
        }

        mViewModel.loadHomeData(getBrandType());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onRefresh() {
        if(mViewModel == null) {
            return;
        }
        // The loading view is shown only when loadHomeData returns true.
        if (mViewModel.loadHomeData(getBrandType())) {
            startLoading();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if(mViewBinding == null) {
            return;
        }
        // The login tip hides when logged in. Visible banner holders are told to re-notify their
        // current page.
        mViewBinding.loginBar.loginTip.setVisibility(mViewModel.isLogin() ? View.GONE : View.VISIBLE);
        RecyclerViewUtils.forEachVisibleViewHolder(mViewBinding.recyclerView, new RecyclerViewUtils.IndexedViewHolderAction() {
            @Override
            public void perform(RecyclerView.ViewHolder viewHolder, int viewPosition) {
                if(viewHolder instanceof HomeBannerViewHolder) {
                    ((HomeBannerViewHolder) viewHolder).notifyCurrentSelected();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume, even though initView shows it for child position 0.
        mViewBinding.shippingFeeEntry.setVisibility(View.GONE);
        if(mViewBinding != null && mViewModel != null) {
            mViewBinding.loginBar.loginTip.setVisibility(mViewModel.isLogin() ? View.GONE : View.VISIBLE);
        }
        // Reset here so that a later buildHomeItems can post a delayed flush again, unless
        // flushPending reports true and keeps it set.
        exposePosted = false;
        if(recyclerHelper != null) {
            exposePosted = recyclerHelper.flushPending();
        }
    }

    /**
     * Item order is banner, category grid, middle picture, each series title with its products,
     * then fans story. A series whose product list is null or empty is skipped along with its
     * title, and null products are skipped. For example, series A [p1, null, p2] and series B []
     * give: title A, p1, p2. Each product is tagged with home page and recommend section values,
     * its series name and the previous page from PageInfo.
     */
    public final void buildHomeItems(HomeDataEntity homeData) {
        if(homeData == null) {
            return;
        }
        final List items = new ArrayList<>();
        if(homeData.banner != null && !homeData.banner.isEmpty()) {
            items.add(new HomeBanner(homeData.banner));
        }
        if(homeData.category != null && !homeData.category.isEmpty()) {
            items.add(new HomeKingKong(homeData.category));
        }
        if(homeData.advertisement != null) {
            items.add(new HomeMiddlePicture(homeData.advertisement));
        }
        if(homeData.series != null) {
            for (CategoryEntity series : homeData.series) {
                if(series.product == null || series.product.isEmpty()) {
                    continue;
                }
                items.add(new HomeTitle(series.name));
                for (ProductEntity product : series.product) {
                    if(product == null) {
                        continue;
                    }
                    product.frontendPageType = "home";
                    product.frontendPageName = "home";
                    product.frontendSectionType = "recommend";
                    product.frontendSectionName = series.name;
                    product.frontendLastPageType = PageInfo.getPageType();
                    product.frontendLastPageName = PageInfo.getPageName();
                    items.add(new HomeProduct(product));
                }
            }
        }

        if(homeData.fans_story != null) {
            items.add(new HomeFans(homeData.fans_story));
        }
        BaseAdapter.submitItems(adapter, adapter, items);
        // The empty layout and the list are always opposite in visibility, chosen by whether any
        // item was built.
        mViewBinding.emptyLayout.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mViewBinding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The pending list is replaced on every build. The 500 ms delayed flush is posted at most
        // once until onResume resets exposePosted.
        if(recyclerHelper != null) {
            recyclerHelper.setPendingProducts(items);
            if(!exposePosted) {
                exposePosted = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerHelper.flushPending();
                    }
                }, 500L);
            }
        }
    }

    /**
     * Returns false when the adapter has items and no reload was requested. Otherwise it clears
     * the flag, shows loading, loads and returns true. The first call with an empty adapter loads;
     * after data arrives the next call returns false, until resetLoadFlag runs.
     */
    public boolean refreshIfNeeded() {
        if (!adapter.getItems().isEmpty() && !needsLoad) {
            return false;
        }
        needsLoad = false;
        startLoading();
        this.mViewModel.loadHomeData(getBrandType());
        return true;
    }

    /**
     * A missing argument is reported and falls back to brand type 0.
     */
    public int getBrandType() {
        final Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("BUNDLE_KEY_BRAND_TYPE")) {
            ErrorReporter.reportError();
            return 0;
        }
        return arguments.getInt("BUNDLE_KEY_BRAND_TYPE");
    }

    /**
     * Defaults to 0, which also makes the shipping-fee entry visible and is passed to banner
     * holders.
     */
    public final int getHomeChildPosition() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getInt("BUNDLE_KEY_HOME_CHILD_FRAGMENT_POSITION", 0);
    }

    /**
     * Returns null when there is no animator or the offset is unknown, and otherwise returns the
     * current offset and the animator's total distance.
     */
    public int[] getScrollRange() {
        if(scrollAnimator == null) return null;
        final Integer start = scrollAnimator.getScrollOffset(mViewBinding.recyclerView);
        if(start == null)  return null;
        return new int[] { start, scrollAnimator.totalDistance };
    }

    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentHomeBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Skipped when the view is gone, so calls before the view exists or after it is destroyed do
     * nothing.
     */
    public void startLoading() {
        if(mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises AppContextHolder with this fragment's context before any view work.
        AppContextHolder.init(getContext());
    }

    /**
     * Also ends the parent's loading state, so a load started from either fragment is cleared by
     * this one.
     */
    public void endLoading() {
        if(mViewBinding != null) {
            mViewBinding.loadingView.hideLoading();
        }
        final Fragment fragment = getParentFragment();
        if (fragment instanceof BrandTabFragment) {
            final BrandTabFragment brandTabFragment = (BrandTabFragment) fragment;
            brandTabFragment.endLoading();
        }
    }

    /**
     * The one-pixel scroll down and back makes RecyclerView dispatch onScrolled to registered
     * listeners, such as the ScrollAnimator, before the jump to the first position.
     */
    public void nudgeScrollToTop() {
        if(mViewBinding == null) return;
        mViewBinding.recyclerView.scrollBy(0, 1);
        mViewBinding.recyclerView.scrollBy(0, -1);
        mViewBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Later calls are ignored once a position is stored. It binds immediately only if the range is
     * already set.
     */
    public void startAnimateAt(int position) {
        if(mAnimatePosition == null) {
            mAnimatePosition = position;
            Log.v("不跟随滚动问题跟踪",String.format("mAnimateStart: [%s], mAnimateEnd: [%s]",mAnimateStartValue,mAnimateEndValue));
            if(mAnimateStartValue == null || mAnimateEndValue == null) {
                return;
            }
            bindScrollListener();
        }
    }

    /**
     * Created on the thread that constructs the fragment. onDestroy clears its pending callbacks.
     */
    public final Handler handler = new Handler();
    public boolean exposePosted;

    @Override
    public void initView() {
        super.initView();
        setupRecycler();
        // The shipping-fee entry is shown only on the first child page.
        mViewBinding.shippingFeeEntry.setVisibility(getHomeChildPosition() == 0 ? View.VISIBLE : View.GONE);
        // Touch down pauses autoplay on the first visible banner and touch up resumes it; only the
        // first banner found is affected.
        mViewBinding.recyclerView.setOnTouchListener(new RvListenTouch.TouchListener() {
            @Override
            public void onTouchDown() {
                for (RecyclerViewUtils.ViewHolderPosition viewHolderPosition : RecyclerViewUtils.getVisibleViewHolders(mViewBinding.recyclerView)) {
                    if(viewHolderPosition == null) continue;
                    if(viewHolderPosition.viewHolder instanceof HomeBannerViewHolder) {
                        ((HomeBannerViewHolder) viewHolderPosition.viewHolder).pauseAutoPlay();
                        break;
                    }
                }
            }

            @Override
            public void onTouchUp() {
                for (RecyclerViewUtils.ViewHolderPosition viewHolderPosition : RecyclerViewUtils.getVisibleViewHolders(mViewBinding.recyclerView)) {
                    if(viewHolderPosition == null) continue;
                    if(viewHolderPosition.viewHolder instanceof HomeBannerViewHolder) {
                        ((HomeBannerViewHolder) viewHolderPosition.viewHolder).resumeAutoPlay();
                        break;
                    }
                }
            }
        });
        // Maps each view type to its holder, and an unknown type yields null. Product holders open
        // the detail page by product_id and ignore clicks that have no product.
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
                if (viewType == RVViewType.home_banner.ordinal()) {
                    return new HomeBannerViewHolder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                            visibleHolders, getHomeChildPosition());
                } else if(viewType == RVViewType.home_king_kong.ordinal()) {
                    return new KingKongViewHolder(ItemHomeKingKongBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                } else if(viewType == RVViewType.home_middle_image.ordinal()) {
                    return new MiddleImageViewHolder(BottomSheetHomeMiddlePictureBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false), visibleHolders);
                } else if(viewType == RVViewType.home_title.ordinal()) {
                    return new TextViewHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
                } else if(viewType == RVViewType.home_product.ordinal()) {
                    final ProductCardViewHolder productViewHolder = new ProductCardViewHolder(parent.getContext(), parent);
                    productViewHolder.setPageInfo(NavigationSection.home.label, NavigationSection.home.label);
                    productViewHolder.setItemClickListener(new ProductClickListener() {
                        @Override
                        public void onProductClick(ProductEntity itemValue, int position) {
                            if(itemValue == null) {
                                return;
                            }
                            ActivityNavigator.openProductDetail(getActivity(), itemValue.product_id, null);
                        }
                    });
                    return productViewHolder;
                }else if(viewType == RVViewType.home_fans.ordinal()) {
                    return new FansViewHolder(IncludeFansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                            getChildFragmentManager(), visibleHolders);
                }
                return null;
            }
        });

        // Binds only when both the holder class and the item class match, so mismatched pairs are
        // left unbound.
        adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                final Object itemValue = adapter.getItem(position);
                if (viewHolder instanceof HomeBannerViewHolder) {
                    if(itemValue instanceof HomeBanner) {
                        ((HomeBannerViewHolder) viewHolder).updateItems(((HomeBanner) itemValue).list);
                    }
                } else if(viewHolder instanceof KingKongViewHolder) {
                    if(itemValue instanceof HomeKingKong) {
                        ((KingKongViewHolder) viewHolder).bind(((HomeKingKong) itemValue).list);
                    }
                } else if(viewHolder instanceof MiddleImageViewHolder) {
                    if(itemValue instanceof HomeMiddlePicture) {
                        ((MiddleImageViewHolder) viewHolder).bind(((HomeMiddlePicture) itemValue).recommendEntity);
                    }
                }else if(viewHolder instanceof TextViewHolder) {
                    if(itemValue instanceof HomeTitle) {
                        ((TextViewHolder) viewHolder).bindText(((HomeTitle) itemValue).text);
                    }
                }else if(viewHolder instanceof ProductCardViewHolder) {
                    if(itemValue instanceof HomeProduct) {
                        ((ProductCardViewHolder) viewHolder).setProduct(((HomeProduct) itemValue).productEntity, position);
                    }
                }else if(viewHolder instanceof FansViewHolder) {
                    if(itemValue instanceof HomeFans) {
                        ((FansViewHolder) viewHolder).bind(((HomeFans) itemValue).fansStory);
                    }
                }
            }
        });
        // Set after the factory and binder so that the first layout can use them.
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(recyclerHelper != null) {
            // Uploads the collected exposure data through uploadAppEvent, labelled as the home
            // section.
            recyclerHelper.report(getContext(), OraimoStoreApp::uploadAppEvent,  NavigationSection.home.label, NavigationSection.home.label);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed flush so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
