/*
 * Fades a player's control view in and out as playback state changes, and hides it on its own a
 * fixed delay after playback starts. onStateChange first records whether playback is running. It
 * then shows the controls, arms or cancels the delayed hide task on the view's Handler, or marks
 * the controls inactive. animateAlpha is the one place that changes alpha, and it acts only while
 * the controls are active and not locked. The nested animation listener makes the view GONE after
 * a fade-out and VISIBLE when a fade-in starts. Handler work is skipped when the view has no
 * Handler, which happens while it is detached.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

public final class FadeControlsListener implements PlayerListener {
    public static final Companion Companion = new Companion(null);
    public boolean playing;
    public boolean active;
    public boolean locked;
    public final View view;
    public boolean visible;
    public Runnable hideTask;
    public long fadeDuration;
    public long fadeControlsDuration;

    public FadeControlsListener(View view) {
        this.view = view;
        this.visible = true;
        // One Runnable instance is kept so that removeCallbacks cancels exactly the task that
        // postDelayed scheduled.
        this.hideTask = () -> hideControls(this);
        // A fade lasts 300 ms, and the controls hide 3000 ms after being shown during playback.
        this.fadeDuration = 300L;
        this.fadeControlsDuration = 3000L;
    }

    // Body of the delayed hide task: fades the controls out.
    public static void hideControls(FadeControlsListener listener) {
        listener.animateAlpha(0.0F);
    }

    @Override
    public void onError(YouTubePlayer player, PlayerError error) {
    }

    @Override
    public void onVideoId(YouTubePlayer player, String videoId) {
    }

    @Override
    public void onReady(YouTubePlayer player) {
    }

    @Override
    public void onApiChange(YouTubePlayer player) {
    }

    @Override
    public void onCurrentSecond(YouTubePlayer player, float second) {
    }

    @Override
    public void onStateChange(YouTubePlayer player, PlayerState state) {
        // This runs before the switch so that animateAlpha sees the new playing flag. For example,
        // ENDED clears the flag, so its fade-in cancels the hide task instead of rearming it.
        this.updatePlaying(state);
        switch (state) {
            case ENDED:
                this.animateAlpha(1.0F);
                return;
            case PAUSED:
            case PLAYING:
            // PAUSED, PLAYING and VIDEO_CUED all enable the controls. Only PLAYING schedules the
            // auto-hide; the other two cancel a pending one.
            case VIDEO_CUED: {
                this.active = true;
                if (state == PlayerState.PLAYING) {
                    Handler handler = this.view.getHandler();
                    if (handler != null) {
                        handler.postDelayed(this.hideTask, this.fadeControlsDuration);
                    }
                } else {
                    Handler handler = this.view.getHandler();
                    if (handler != null) {
                        handler.removeCallbacks(this.hideTask);
                    }
                }
                return;
            }
            case UNSTARTED:
            case BUFFERING:
                this.animateAlpha(1.0F);
                // This is set after the fade-in, so the fade-in still runs if the controls were
                // active. Later animateAlpha calls are then ignored until PAUSED, PLAYING or
                // VIDEO_CUED arrives.
                this.active = false;
                return;
            case UNKNOWN:
                this.animateAlpha(1.0F);
                return;
            default:
                SwitchErrors.noBranchMatched();
                return;
        }
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer player, PlaybackRate rate) {
    }

    @Override
    public void onVideoDuration(YouTubePlayer player, float duration) {
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer player, PlaybackQuality quality) {
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer player, float fraction) {
    }

    public final void animateAlpha(float alpha) {
        // While inactive or locked, nothing changes, including the visible flag and any pending
        // hide task.
        if (this.active && !this.locked) {
            // Any alpha other than exactly 0 counts as visible.
            this.visible = !(alpha == 0.0F);
            // A fade-in during playback rearms the auto-hide. A fade-out, or a fade-in while
            // paused or ended, cancels it.
            if (alpha == 1.0F && this.playing) {
                Handler handler = this.view.getHandler();
                if (handler != null) {
                    handler.postDelayed(this.hideTask, this.fadeControlsDuration);
                }
            } else {
                Handler handler = this.view.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(this.hideTask);
                }
            }
            this.view.animate().alpha(alpha).setDuration(this.fadeDuration).setListener(new FadeAnimationListener(alpha, this)).start();
        }
    }

    public final View getView() {
        return this.view;
    }

    public final void toggleVisibility() {
        // Each call flips the state, for example visible 1 → fade to 0 → visible false → the next
        // call fades back to 1.
        this.animateAlpha(this.visible ? 0.0F : 1.0F);
    }

    /**
     * PAUSED and ENDED clear the flag and PLAYING sets it. BUFFERING, UNSTARTED and the other
     * states keep the previous value.
     */
    private void updatePlaying(PlayerState state) {
        switch (state) {
            case ENDED:
                this.playing = false;
                return;
            case PAUSED:
                this.playing = false;
                return;
            case PLAYING:
                this.playing = true;
                return;
            default:
                return;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Switches the view's visibility at the edges of a fade so that a hidden view stops taking
     * layout space and input.
     */
    public static final class FadeAnimationListener implements Animator.AnimatorListener {
        public final float alpha;
        public final FadeControlsListener owner;

        public FadeAnimationListener(float alpha, FadeControlsListener owner) {
            this.alpha = alpha;
            this.owner = owner;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.alpha == 0.0F) {
                // 8 is View.GONE, applied only after a full fade-out finishes.
                this.owner.getView().setVisibility(8);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // 0 is View.VISIBLE. It is set before the fade-in runs, so the alpha change can be
            // seen.
            if (this.alpha == 1.0F) {
                this.owner.getView().setVisibility(0);
            }
        }
    }
}
