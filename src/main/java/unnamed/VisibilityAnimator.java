/*
 * Animates a view's layout width from one pixel size to another over 200 ms, writing each frame's
 * width back through its layout params. Optional callbacks run when the animation starts and when
 * it ends. Each call builds and starts its own animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows or hides a view by animating its width between two sizes; onStart runs as the animation begins and onEnd
 * when it has ended.
 */
public final class VisibilityAnimator {
    private VisibilityAnimator() {
    }

    public static void animateVisibility(View view, int fromWidth, int toWidth, boolean show, Runnable onStart, Runnable onEnd) {
        if (view == null) {
            return;
        }
        // Example: 0 to 300 moves the width through whole numbers from 0 up to 300 during the 200
        // ms.
        ValueAnimator animator = ValueAnimator.ofInt(fromWidth, toWidth);
        animator.setDuration(200L);
        // The params are set again after the width changes so that the view requests a new layout.
        // A frame is skipped while the view has no params.
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) {
                    onStart.run();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after a cancel as well, so onEnd runs whether or
                // not the width reached its target.
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }
}
