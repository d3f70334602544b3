/*
 * Keeps a pulse animation looping. Each time the holder's banner animator ends, a visible
 * pulseView is reset to alpha 0.6 and scale 1, and the animator is started again after 1200 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 负责处理 AR 按钮呼吸动画的循环
 */
public class PulseLoopListener extends AnimatorListenerAdapter {

    public final View pulseView;

    public final ProductDetailHeaderViewHolder holder;

    public PulseLoopListener(ProductDetailHeaderViewHolder holder, View pulseView) {
        this.holder = holder;
        this.pulseView = pulseView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 仅在视图可见时重置并重复播放
        if (pulseView.getVisibility() != View.VISIBLE) {
            return;
        }

        pulseView.setAlpha(0.6f);
        pulseView.setScaleX(1f);
        pulseView.setScaleY(1f);

        // 间隔 1200ms 后重新播放
        pulseView.postDelayed(() -> {
            // Checked again because the view may be hidden, or the animator gone, by the time the
            // delay ends.
            if (ProductDetailHeaderViewHolder.getBannerAnimator(holder) != null && pulseView.getVisibility() == View.VISIBLE) {
                ProductDetailHeaderViewHolder.getBannerAnimator(holder).start();
            }
        }, 1200L);
    }
}
