package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.obdeto.module_core.widget.TestWidget;

/**
 * The add-to-cart animations of the product page: the product picture flies from where it was
 * added to the cart icon, the cart badge pulses, and the chat slot of the bottom bar opens or
 * closes. The two TestWidget overlays mark the flight's start and end rectangles.
 */
public final class FlyToCartAnimator {
    private FlyToCartAnimator() {
    }

    /**
     * Places the flying picture over the start rectangle (x, y, width, height in window pixels;
     * under RTL x counts from the right edge).
     */
    public static void animateToCart(ImageView flyImage, int startX, int startY, int width, int height, TestWidget origin, boolean visible, boolean rtl, int screenWidth) {
        if (flyImage == null) {
            return;
        }
        int left = rtl ? screenWidth - startX - width : startX;
        ViewGroup.LayoutParams lp = flyImage.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            flyImage.setLayoutParams(lp);
        }
        flyImage.setTranslationX(left);
        flyImage.setTranslationY(startY);
        flyImage.setScaleX(1f);
        flyImage.setScaleY(1f);
        flyImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (origin != null) {
            origin.setFirstRect(left, startY, width, height);
        }
    }

    /**
     * Where a view is, relative to the flying picture's parent: {x, y, width, height}.
     */
    public static int[] computeOffset(ImageView flyImage, View from, TestWidget origin, boolean rtl, int screenWidth) {
        if (flyImage == null || from == null) {
            return new int[]{0, 0, 0, 0};
        }
        int[] fromLocation = new int[2];
        int[] parentLocation = new int[2];
        from.getLocationInWindow(fromLocation);
        View parent = (View) flyImage.getParent();
        if (parent != null) {
            parent.getLocationInWindow(parentLocation);
        }
        int x = fromLocation[0] - parentLocation[0];
        int y = fromLocation[1] - parentLocation[1];
        if (rtl) {
            x = screenWidth - x - from.getWidth();
        }
        if (origin != null) {
            origin.setFirstRect(x, y, from.getWidth(), from.getHeight());
        }
        return new int[]{x, y, from.getWidth(), from.getHeight()};
    }

    /**
     * Flies the picture from the start rectangle {x, y, width, height} to the cart anchor,
     * shrinking it to endSizeDp, in about durationScale * 10 ms; end runs when it lands.
     */
    public static void animateAlongPath(ImageView flyImage, int width, int height, View cartAnchor, Context context, Runnable end, TestWidget layer, int[] start, int endSizeDp, int durationScale, boolean rtl) {
        if (flyImage == null || cartAnchor == null || start == null || start.length < 4) {
            if (end != null) {
                end.run();
            }
            return;
        }
        View parent = (View) flyImage.getParent();
        int[] anchor = new int[2];
        int[] parentLocation = new int[2];
        cartAnchor.getLocationInWindow(anchor);
        if (parent != null) {
            parent.getLocationInWindow(parentLocation);
        }
        int drawnWidth = start[2] > 0 ? start[2] : width;
        int drawnHeight = start[3] > 0 ? start[3] : height;
        int startX = rtl && parent != null ? parent.getWidth() - start[0] - drawnWidth : start[0];
        float endSize = DensityUtils.dpToPx(endSizeDp);
        float scale = drawnWidth > 0 ? endSize / drawnWidth : 1f;
        float endX = anchor[0] - parentLocation[0] + cartAnchor.getWidth() / 2f - drawnWidth / 2f;
        float endY = anchor[1] - parentLocation[1] + cartAnchor.getHeight() / 2f - drawnHeight / 2f;
        if (layer != null) {
            layer.setSecondRect(Math.round(endX), Math.round(endY), Math.round(endSize), Math.round(endSize));
        }
        ViewGroup.LayoutParams lp = flyImage.getLayoutParams();
        if (lp != null) {
            lp.width = start[2] > 0 ? start[2] : width;
            lp.height = start[3] > 0 ? start[3] : height;
            flyImage.setLayoutParams(lp);
        }
        flyImage.setTranslationX(startX);
        flyImage.setTranslationY(start[1]);
        flyImage.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_X, startX, endX),
                ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_Y, start[1], endY),
                ObjectAnimator.ofFloat(flyImage, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(flyImage, View.SCALE_Y, 1f, scale));
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(Math.max(1, durationScale) * 10L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flyImage.setVisibility(View.INVISIBLE);
                if (end != null) {
                    end.run();
                }
            }
        });
        set.start();
    }

    /**
     * A short grow-and-back on the cart badge.
     */
    public static void pulse(View target) {
        if (target == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.3f, 1f));
        set.setDuration(300L);
        set.start();
    }

    /**
     * Animates the view's width from one size to the other; onForwardEnd runs when an opening
     * run ends, onBackwardEnd when a closing one does.
     */
    public static void animateReveal(View view, int from, int to, boolean slideIn, Runnable onForwardEnd, Runnable onBackwardEnd) {
        if (view == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(250L);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = (Integer) a.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Runnable r = slideIn ? onForwardEnd : onBackwardEnd;
                if (r != null) {
                    r.run();
                }
            }
        });
        animator.start();
    }
}
