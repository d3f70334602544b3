/*
 * Drives the header card of the product detail list: the image banner, one of two info sections,
 * the attribute block and an AR entry button. The constructor chooses the layout once: with
 * simpleLayout only detailHolder is created, otherwise only headerHolder, and later methods
 * null-check both to reach whichever exists. bind stores the ProductInfo and feeds it to the
 * banner, the info section and attributeHolder. bindMainProduct can then replace the main product.
 * When either method reaches its end, it calls updateArButton, which shows the AR button and its
 * pulse only when the product has a model URL and the AR package is installed. While attached to a
 * window, the holder also receives banner scroll events from EventBus.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.Callback;

import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailHeaderViewHolder extends RecyclerView.ViewHolder {

    public final BannerImageHelper bannerHolder;
    public final CardProductDetailHeaderBinding binding;
    public final ProductDetailCardHeader headerHolder;
    public final Callback clickCallback;
    public final Callback favoriteCallback;
    public final CrowdfundingViewHolder detailHolder;
    public final boolean simpleLayout;
    /**
     * Holds the last data passed to bind, possibly null. bindMainProduct does nothing until it is
     * non-null.
     */
    public ProductInfo productInfo;
    public final AttributeHolder attributeHolder;
    /**
     * Holds the current AR pulse animation. It is set when a pulse starts and cleared by
     * cancelAnimation, and startIntroAnimation checks it so a second pulse is not started.
     */
    public AnimatorSet bannerAnimator;
    /**
     * The AR button's click listener reads this at click time, so a tap uses the latest bound main
     * product.
     */
    public ProductInfo.MainProductEntity mainProduct;

    /**
     * AR 按钮的呼吸动画：每遍 1800ms，结束后间隔 1200ms 再次播放
     */
    private void startPulseAnimation(View pulseView, View btnLayout) {
        // The size is read inside a posted runnable. A zero width or height returns early, which
        // also keeps the divisions below from dividing by zero.
        btnLayout.post(() -> {
            int width = btnLayout.getWidth();
            int height = btnLayout.getHeight();
            if (width <= 0 || height <= 0) return;

            float arButtonCornerSize = DensityUtils.dp2px(7f);

            float targetWidth = width + arButtonCornerSize * 2f;
            float targetHeight = height + arButtonCornerSize * 2f;

            // The pulse grows by 7dp on every side. For a 100x40px button at 2px per dp, 14px is
            // added twice, so scaleX is 128/100 = 1.28 and scaleY is 68/40 = 1.7.
            float scaleX = targetWidth / (float) width;
            float scaleY = targetHeight / (float) height;

            // The pulse view is reset to full size and 0.6 alpha so each pass starts at the
            // animators' start values.
            pulseView.setVisibility(View.VISIBLE);
            pulseView.setAlpha(0.6f);
            pulseView.setScaleX(1f);
            pulseView.setScaleY(1f);

            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(pulseView, View.SCALE_X, 1f, scaleX);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(pulseView, View.SCALE_Y, 1f, scaleY);
            ObjectAnimator animAlpha = ObjectAnimator.ofFloat(pulseView, View.ALPHA, 0.6f, 0f);

            AnimatorSet animSet = new AnimatorSet();
            // Stored before start so that startIntroAnimation sees it running and cancelAnimation
            // can stop it.
            bannerAnimator = animSet;
            animSet.playTogether(animScaleX, animScaleY, animAlpha);
            animSet.setDuration(1800L);
            animSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animSet.addListener(new PulseLoopListener(this, pulseView));
            animSet.start();
        });
    }

    public ProductDetailHeaderViewHolder(Context context, ViewGroup parent, ActivityResultLauncher activityLauncher, Callback clickCallback, Callback favoriteCallback, boolean simpleLayout, DetailHeaderHelper.OnShippingFeeBlockClickListener listener) {
        super(CardProductDetailHeaderBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        this.simpleLayout = simpleLayout;
        this.clickCallback = clickCallback;
        this.favoriteCallback = favoriteCallback;

        // The binding is made from itemView, which is the same root just inflated, so its views
        // are the ones this holder shows.
        binding = CardProductDetailHeaderBinding.bind(itemView);

        // EventBus registration follows window attachment, so eventReceived runs only while the
        // card is attached, and each attach is paired with an unregister on detach.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                EventBus.getDefault().register(ProductDetailHeaderViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                EventBus.getDefault().unregister(ProductDetailHeaderViewHolder.this);
            }
        });

        applyEndMargin(binding.bundleTagBinding);

        bannerHolder = new BannerImageHelper(activityLauncher, binding.imageBannerBinding.bannerContainer, binding.imageBannerBinding.bannerIndicator, BigImageResult.ResultType.Product_detail_banner, binding.buyOneGetOneFreeBg, binding.giftImage, binding.giftTag, binding.bundleTagBinding);

        // From here on, exactly one of headerHolder and detailHolder is non-null. Both are final,
        // so the choice cannot change for this holder.
        if (simpleLayout) {
            headerHolder = null;
            detailHolder = new CrowdfundingViewHolder(binding.zhongChouCommonInfoBinding, binding.imageBg, binding.giftLayout);
            detailHolder.createPresenter(listener);
        } else {
            headerHolder = new ProductDetailCardHeader(binding.normalCommonInfoBinding, clickCallback, favoriteCallback, binding.imageBg, binding.giftLayout);
            headerHolder.initDetailHelper(listener);
            detailHolder = null;
        }
        attributeHolder = new AttributeHolder();

        // The AR button starts hidden; only updateArButton shows it.
        setupArButton(binding.btnArLayout);
    }

    /**
     * Returns null before any pulse has started and after cancelAnimation.
     */
    public static AnimatorSet getBannerAnimator(ProductDetailHeaderViewHolder holder) {
        return holder.bannerAnimator;
    }

    public static boolean isArCoreInstalled(Context context) {
        // Below API level 28 AR is reported as unavailable without a lookup. Otherwise a
        // NameNotFoundException from the package lookup means the package is not installed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        try {
            context.getPackageManager().getPackageInfo("com.google.ar.core", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Scales the margins from a 375-unit design width. With a screen width of 1080 the factor is
     * 2.88, so the bottom and end margins are round(24.48) = 24px, and in right-to-left layouts
     * the end margin is round(25.92) = 26px. Layout params that are not margin params leave the
     * view unchanged.
     */
    private void applyEndMargin(ProductBinding binding) {
        if (binding == null) return;
        float density = DensityUtils.getScreenWidth(binding.getRoot().getContext()) / 375f;
        int endMarginPx = Math.round(8.5f * density);
        int bottomMarginPx = Math.round(8.5f * density);
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.bottomMargin = bottomMarginPx;
            if (LayoutDirectionUtils.isRtl(binding.getRoot())) {
                int marginStartPx = Math.round(9.0f * density);
                mlp.setMarginEnd(marginStartPx);
            } else {
                mlp.setMarginEnd(endMarginPx);
            }
            binding.getRoot().setLayoutParams(lp);
        }
    }

    /**
     * Only banner-scroll events that carry SharedElementData are acted on; all other events are
     * ignored. MAIN delivery keeps the banner scroll on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceived(BaseEvent event) {
        if (event == null) return;

        int type = event.type;
        if (type == EventType.Product_detail_banner_scroll_position.val) {
            Object eventData = event.data;
            if (eventData instanceof SharedElementData) {
                SharedElementData data = (SharedElementData) eventData;
                if (bannerHolder != null) {
                    bannerHolder.scrollToPosition(data.position);
                }
            }
        }
    }

    public final void setupArButton(View btn) {
        btn.setVisibility(View.GONE);
        // The model URL is read when the button is tapped, and a null or empty URL makes the tap
        // do nothing.
        btn.setOnClickListener(v -> {
            if (mainProduct != null) {
                String url = mainProduct.preview_3d_model_glb;
                if (url != null && !url.isEmpty()) {
                    launchAr(v.getContext(), url);
                }
            }
        });
    }

    public View getBannerView(int position) {
        if (bannerHolder == null) {
            return null;
        } else {
            return bannerHolder.getView(position);
        }
    }

    public final void launchAr(Context context, String url) {
        try {
            // Launches through ReflectiveLauncher with the context and URL. Any exception is
            // caught, logged together with the AR diagnostics report, and shown as a short toast
            // instead of crashing.
            new ReflectiveLauncher().invoke(ApiCode.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL, new Object[]{context, url});
        } catch (Exception e) {
            Log.w("ArEntry", "launch ar failed", e);
            Log.w("ArEntry", "AR Diagnostics:\n" + ArLauncherDiagnostics.INSTANCE.runAllChecks());
            Toast.makeText(context, "AR is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes to whichever holder the layout chose: release for the full header, pausePresenter for
     * the simple one.
     */
    public void pauseBanner() {
        if (headerHolder != null) {
            headerHolder.release();
        }
        if (detailHolder != null) {
            detailHolder.pausePresenter();
        }
    }

    public void updateSelection(String selection) {
        if (headerHolder != null) {
            headerHolder.updateHeaderText(selection);
        }
        if (detailHolder != null) {
            detailHolder.forwardToPresenter(selection);
        }
    }

    public void onDestroyView() {
        if (detailHolder != null) {
            detailHolder.stopCountdown();
        }
        if (headerHolder != null) {
            headerHolder.resetCountDown();
        }
    }

    public final void updateArButton(ProductInfo.MainProductEntity mainProduct) {
        final String url = mainProduct != null ? mainProduct.preview_3d_model_glb : null;
        boolean hasResource = url != null && !url.isEmpty();
        // The button shows only when there is a non-empty model URL and the AR package is
        // installed.
        boolean sysSupport = isArCoreInstalled(binding.btnArLayout.getContext());
        boolean visibility = hasResource && sysSupport;
        binding.btnArLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // When the button is hidden, any running pulse is also cancelled and the pulse view is
        // reset.
        if (visibility) {
            startIntroAnimation();
        } else {
            cancelAnimation();
        }
    }

    public void bindMainProduct(ProductInfo.MainProductEntity product) {
        // Nothing happens, including the AR button update, until bind has stored non-null data.
        if (productInfo == null) return;

        bannerHolder.setMainProduct(product, productInfo.product_type);

        if (simpleLayout) {
            if (detailHolder != null) {
                detailHolder.bindMainProduct(product, (productInfo != null && productInfo.frontendImperfectProduct));
            }
        } else {
            if (headerHolder != null) {
                headerHolder.bindMainProduct(product, (productInfo != null && productInfo.frontendImperfectProduct));
            }
        }

        // Stored after the holders are updated, so the AR click listener and updateArButton use
        // the new product.
        this.mainProduct = product;

        updateArButton(mainProduct);
    }

    public void setPlaying(boolean play) {
        if (bannerHolder != null) {
            bannerHolder.setPlaying(play);
        }
    }

    public void bind(ProductInfo data) {
        productInfo = data;
        // Section visibility is set before the null check, so even null data shows the section
        // that matches simpleLayout.
        binding.zhongChouCommonInfoBinding.getRoot().setVisibility(simpleLayout ? View.VISIBLE : View.GONE);
        binding.normalCommonInfoBinding.getRoot().setVisibility(!simpleLayout ? View.VISIBLE : View.GONE);

        if (data == null) return;

        String sessionId = String.format("%s %s", "detail onBind", "imageBanner");
        // Each stage gets its own trace section. The finally blocks end the section even if a bind
        // call throws, which keeps each begin and end paired.
        Trace.beginSection(sessionId);
        ProductEntity main_product = data.main_product;
        try {
            bannerHolder.bind(itemView.getContext(), data, data.frontendBannerData, main_product == null ? null : main_product.gift);
        } finally {
            Trace.endSection();
        }

        String sessionId3 = String.format("%s %s", "detail onBind", "headerCard");
        Trace.beginSection(sessionId3);
        try {
            if (headerHolder != null) {
                headerHolder.bindProduct(data);
                headerHolder.bindAll(itemView.getContext(), data);
                headerHolder.onSellingPointsChanged(itemView.getContext(), data);
            }

            if (detailHolder != null) {
                detailHolder.setProductInfo(data);
                detailHolder.bindProduct(itemView.getContext(), data);
                detailHolder.bindSellingPoints(itemView.getContext(), data);
            }
        } finally {
            Trace.endSection();
        }

        String sessionId4 = String.format("%s %s", "detail onBind", "attribute");
        Trace.beginSection(sessionId4);
        try {
            attributeHolder.bind(itemView.getContext(), data);
        } finally {
            Trace.endSection();
        }

        // The AR state is refreshed from the product just bound, replacing any product set earlier
        // by bindMainProduct.
        mainProduct = data.main_product;
        updateArButton(mainProduct);
    }

    public final void startIntroAnimation() {
        CardProductDetailHeaderBinding binding = this.binding;
        final View btnArLayout = binding.btnArLayout;
        final View pulseView = binding.viewArPulse;
        if (pulseView == null || btnArLayout == null) return;

        // A running pulse is left alone, so repeated binds do not stack animations.
        if (bannerAnimator != null && bannerAnimator.isRunning()) return;

        startPulseAnimation(pulseView, btnArLayout);
    }

    /**
     * Clears the stored animator so startIntroAnimation starts a fresh one next time, then hides
     * the pulse view at alpha 0 and normal scale.
     */
    public final void cancelAnimation() {
        if (bannerAnimator != null) {
            bannerAnimator.cancel();
            bannerAnimator = null;
        }
        CardProductDetailHeaderBinding binding = this.binding;
        final View pulseView = binding.viewArPulse;
        if (pulseView != null) {
            pulseView.setVisibility(View.GONE);
            pulseView.setAlpha(0f);
            pulseView.setScaleX(1f);
            pulseView.setScaleY(1f);
        }
    }

    public void recycleBanner() {
        if (bannerHolder != null) {
            bannerHolder.recycle();
        }
    }

    public void scrollBannerTo(int position) {
        // bannerHolder is assigned in the constructor, so it is never null here.
        bannerHolder.scrollToPosition(position);
    }
}
