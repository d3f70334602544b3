/*
 * Holds one back-gesture event's touch position, progress, swipe edge and frame time as immutable
 * values, built either from the platform BackEvent or from a b65 instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public static final Companion Companion = new Companion(null);
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final float getTouchY() {
        return this.touchY;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getSwipeEdge() {
        return this.swipeEdge;
    }

    public BackEventCompat(b65 backEvent) {
        // Arguments are read in the order d, e, b, c, a to fill touchX, touchY, progress,
        // swipeEdge and frameTimeMillis.
        this(backEvent.d(), backEvent.e(), backEvent.b(), backEvent.c(), backEvent.a());
    }

    public BackEventCompat(BackEvent backEvent) {
        // Frame time is read only on API level 36 and above; earlier versions store 0.
        this(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    @Override
    public String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
