package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The small floating advertisement docked at the end edge of a home page, above the list. While
 * the list is dragged or flung it slides half out of sight, and it slides back when the list
 * stops. Its width is fixed (64dp); the height follows the image's width:height.
 */
public class SideAdView extends FrameLayout {
    public final ImageView imageView;
    public ViewGroup container;
    public RecyclerView recyclerView;
    public boolean rtl;
    public int edgeSpacing;
    public int bottomSpacing;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            float hidden = getWidth() / 2f * (rtl ? -1 : 1);
            animate().translationX(newState == RecyclerView.SCROLL_STATE_IDLE ? 0f : hidden).setDuration(200L).start();
        }
    };

    public SideAdView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Space kept to the end edge and to the bottom of the container.
     */
    public void setSpacing(int edgeSpacing, int bottomSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.bottomSpacing = bottomSpacing;
        applyLayoutParams(getLayoutParams() == null ? DensityUtils.dp(64f) : getLayoutParams().width,
                getLayoutParams() == null ? DensityUtils.dp(64f) : getLayoutParams().height);
    }

    public void attachTo(ViewGroup container, RecyclerView recyclerView, boolean rtl) {
        removeAd();
        this.container = container;
        this.recyclerView = recyclerView;
        this.rtl = rtl;
        applyLayoutParams(DensityUtils.dp(64f), DensityUtils.dp(64f));
        container.addView(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Keeps the advertisement's width:height at the fixed width; a missing size leaves it square.
     */
    public void setAdSize(int width, int height) {
        int viewWidth = DensityUtils.dp(64f);
        int viewHeight = (width > 0 && height > 0) ? Math.round(viewWidth * (height / (float) width)) : viewWidth;
        applyLayoutParams(viewWidth, viewHeight);
    }

    public final void applyLayoutParams(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = Gravity.BOTTOM | (rtl ? Gravity.LEFT : Gravity.RIGHT);
        params.setMarginEnd(edgeSpacing);
        params.setMarginStart(edgeSpacing);
        params.bottomMargin = bottomSpacing;
        setLayoutParams(params);
    }

    public void removeAd() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container = null;
    }
}
