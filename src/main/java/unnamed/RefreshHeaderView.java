/*
 * Pull-to-refresh header whose visible height is the height of an inner content view, which starts
 * collapsed at 0. The state is an int: 0 normal, 1 release to refresh, 2 refreshing, 3 done.
 * setState switches between the arrow and the progress bar, runs the arrow rotations and sets the
 * hint text. Entering state 2 animates the header open to its measured height. refreshComplete
 * sets state 3 and animates the header back to 0, after which the end listener returns the state
 * to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class RefreshHeaderView extends LinearLayout implements RefreshHeader {
    public LinearLayout contentView;
    public ImageView arrowView;
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Height of the header content, taken once in init; it is the target height while refreshing.
     */
    public int headerHeight;
    public int state = 0;

    public Animation rotateUp; //向上旋转
    public Animation rotateDown; //向下旋转

    public RefreshHeaderView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        // Height 0 keeps the content collapsed until setVisibleHeight changes it.
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(
                LayoutResources.simple_by_refresh_view, null);
        addView(contentView, lp);
        // Bottom gravity pins the content to the lower edge of the header.
        setGravity(Gravity.BOTTOM);

        arrowView = (ImageView) findViewById(ViewResources.iv_arrow);
        progressBar = (ProgressBar) findViewById(ViewResources.pb_progress);
        statusText = (TextView) findViewById(ViewResources.tv_refresh_tip);

        // headerHeight comes from this single measure pass and is not updated afterwards.
        measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headerHeight = getMeasuredHeight();
        // Both 180 ms rotations pivot about the arrow's centre and keep their end angle through
        // fillAfter, so the arrow stays flipped until rotateDown or clearAnimation changes it.
        rotateUp = new RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(180);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(180);
        rotateDown.setFillAfter(true);
        LayoutParams lp2 = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp2);
    }

    public final void animateToHeight(final int targetHeight) {
        // Starts from the current content height, so the animation continues from wherever a drag
        // left the header; each frame applies the value through setVisibleHeight.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), targetHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setVisibleHeight(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                super.onAnimationEnd(animation);
                // Only a collapse to 0 resets the state; opening to headerHeight leaves the state
                // as it is.
                if (targetHeight == 0) {
                    setState(0);
                }
            }
        });
        animator.start();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        // A repeated call with the current state is ignored, so animations are not restarted.
        if (state == this.state) return;
        statusText.setVisibility(View.VISIBLE);
        // 2: refreshing
        if (state == 2) {
            arrowView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        switch (state){
            case 0: // normal
                // Returning to normal from release rotates the arrow back; from refreshing it only
                // drops any rotation.
                if (this.state == 1){
                    arrowView.startAnimation(rotateDown);
                }else if (this.state == 2){
                    arrowView.clearAnimation();
                }
                statusText.setText(StringResources.by_header_hint_normal);
                break;
            case 1: // release to refresh
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateUp);
                statusText.setText(StringResources.by_header_hint_release);
                break;
            case 2: // refreshing
                arrowView.clearAnimation();
                // Opens to the full height so the header stays in view for the whole refresh.
                animateToHeight(headerHeight);
                statusText.setText(StringResources.by_refreshing);
                break;
            // Done shows the normal hint with the arrow unrotated; the later switch from 3 to 0
            // then only resets the text.
            case 3: // done
                arrowView.clearAnimation();
                statusText.setText(StringResources.by_header_hint_normal);
                break;
            default:
        }
        // Stored last so that the branches above can compare against the previous state.
        this.state = state;
    }

    public int getVisibleHeight() {
        return contentView.getHeight();
    }

    private void setVisibleHeight(int height){
        // Negative heights are clamped to 0.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    @Override
    public void refreshComplete() {
        // State 3 is set before the collapse starts; the animator's end listener moves the state
        // to 0 once the height reaches 0.
        setState(3);
        animateToHeight(0);
    }
}
