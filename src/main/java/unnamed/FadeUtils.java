/*
 * Fades views with their property animator: show brings a view to full opacity, starting a hidden
 * one from transparent, and hide fades a visible view out, then sets it GONE with alpha back at 1
 * so a later show starts from a known alpha.
 */
package unnamed;

import android.view.View;

/**
 * Fades a view in or out over 200 ms; a view already in that state is left alone.
 */
public final class FadeUtils {
    private static final long DURATION = 200L;

    private FadeUtils() {
    }

    public static void show(View view) {
        if (view == null) {
            return;
        }
        // Cancelling stops a running hide, so its end action never sets the view GONE after this
        // fade in.
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(DURATION).setListener(null).start();
    }

    public static void hide(final View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }
}
