/*
 * Watches a Player for four kinds of stall (buffering, playing, end of media and window) and
 * reports each one to StuckPlayerListener as a StuckPlayerException whose code matches that
 * monitor's message code. Each inner monitor keeps a snapshot of player values and the time
 * tracking began. A check either starts a new snapshot, calling handler.n and then handler.a with
 * its code, or calls the listener once the snapshot has stayed the same for the timeout. Checks
 * come both from player callbacks through checkAllMonitors and from handler messages through
 * handleMessage.
 */
package unnamed;

import android.os.Message;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;

public final class PlaybackStuckMonitor {
    public final BufferingMonitor bufferingMonitor;
    public final Clock clock;
    public final EndOfMediaMonitor endOfMediaMonitor;
    public final HandlerWrapper handler;
    public final StuckPlayerListener listener;
    public final Player player;
    public final Player.PlayerListener playerListener;
    /**
     * Scratch Period that three monitors fill through Timeline.h; it is overwritten on each use,
     * so its contents are valid only right after that call.
     */
    public final Timeline.Period period;
    public final PlayingMonitor playingMonitor;
    public final WindowMonitor windowMonitor;

    public interface StuckPlayerListener {
        void onStuckPlayer(StuckPlayerException stuckPlayerException);
    }

    /**
     * Each timeout goes to exactly one monitor and becomes that monitor's windowTimeoutMs; the
     * field names treat these values as milliseconds.
     */
    public PlaybackStuckMonitor(Player player, StuckPlayerListener stuckPlayerListener, Clock clock, int bufferingTimeoutMs, int playingTimeoutMs, int endOfMediaTimeoutMs, int windowTimeoutMs) {
        this.player = player;
        this.listener = stuckPlayerListener;
        this.clock = clock;
        this.period = new Timeline.Period();
        // The handler comes from the clock with player.y() and routes every message to
        // handleMessage; each monitor later uses its own code, 1 to 4, with the handler's n and a
        // methods.
        this.handler = clock.b(player.y(), message -> handleMessage(message));
        this.bufferingMonitor = new BufferingMonitor(bufferingTimeoutMs);
        this.playingMonitor = new PlayingMonitor(playingTimeoutMs);
        this.endOfMediaMonitor = new EndOfMediaMonitor(endOfMediaTimeoutMs);
        this.windowMonitor = new WindowMonitor(windowTimeoutMs);
        // h0 ignores both arguments and runs all four checks, so every such callback re-evaluates
        // every monitor.
        this.playerListener = new Player.PlayerListener() {
            @Override
            public void h0(Player eventPlayer, Player.CommandSet events) {
                PlaybackStuckMonitor.this.checkAllMonitors();
            }
        };
        player.H(this.playerListener);
    }

    /* Message codes 1-4 trigger the buffering, playing, end-of-media and window checks. */
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            this.bufferingMonitor.checkBuffering();
            return true;
        } else if (i == 2) {
            this.playingMonitor.checkPlaying();
            return true;
        } else if (i == 3) {
            this.endOfMediaMonitor.checkEndOfMedia();
            return true;
        } else if (i != 4) {
            return false;
        } else {
            this.windowMonitor.checkWindow();
            return true;
        }
    }

    /**
     * The checks are independent: each one reads the player itself and touches only its own fields
     * and message code, sharing nothing but the period object.
     */
    public final void checkAllMonitors() {
        this.bufferingMonitor.checkBuffering();
        this.playingMonitor.checkPlaying();
        this.endOfMediaMonitor.checkEndOfMedia();
        this.windowMonitor.checkWindow();
    }

    /**
     * Passes null to handler.f, then gives player.V the same playerListener instance the
     * constructor passed to player.H; the monitors' tracking fields keep their values.
     */
    public void release() {
        this.handler.f(null);
        this.player.V(this.playerListener);
    }

    /**
     * Reports code 4 when w() stays at one value other than 0 or 1 for windowTimeoutMs while E()
     * is true and S() is neither 1 nor 4.
     */
    public final class WindowMonitor {
        public boolean isTracking;
        public int lastPeriodIndex;
        public long trackingStartMs;
        public final int windowTimeoutMs;

        public WindowMonitor(int i) {
            this.windowTimeoutMs = i;
        }

        public void checkWindow() {
            int currentPeriodIndex = PlaybackStuckMonitor.this.player.w();
            // Any one of these conditions stops tracking; n(4) is called only if tracking was on,
            // so an idle monitor leaves the handler alone.
            if (!PlaybackStuckMonitor.this.player.E() || PlaybackStuckMonitor.this.player.S() == 1 || PlaybackStuckMonitor.this.player.S() == 4 || currentPeriodIndex == 0 || currentPeriodIndex == 1) {
                if (this.isTracking) {
                    PlaybackStuckMonitor.this.handler.n(4);
                }
                this.isTracking = false;
                return;
            }
            long elapsedRealtime = PlaybackStuckMonitor.this.clock.elapsedRealtime();
            // Only the w() value is compared; if it changed, tracking restarts from now instead of
            // reporting.
            if (this.isTracking && this.lastPeriodIndex == currentPeriodIndex) {
                // Example: with windowTimeoutMs 5000 and tracking begun at 1000, a check at 5999
                // does nothing and one at 6000 reports. trackingStartMs is not reset after
                // reporting, so every later check with the same value reports again.
                if (elapsedRealtime - this.trackingStartMs >= ((long) this.windowTimeoutMs)) {
                    PlaybackStuckMonitor.this.listener.onStuckPlayer(new StuckPlayerException(4, this.windowTimeoutMs));
                }
            } else {
                this.isTracking = true;
                this.trackingStartMs = elapsedRealtime;
                this.lastPeriodIndex = currentPeriodIndex;
                PlaybackStuckMonitor.this.handler.n(4);
                PlaybackStuckMonitor.this.handler.a(4, this.windowTimeoutMs);
            }
        }
    }

    /**
     * Reports code 3 when the player is playing, the duration is known, currentLiveOffset has
     * reached or passed it, and the period uid, s() and N() stay the same for windowTimeoutMs.
     */
    public final class EndOfMediaMonitor {
        public boolean isTracking;
        public Object lastPeriodUid;
        public int lastPlayerState;
        public int lastWindowIndex;
        public long trackingStartMs;
        public final int windowTimeoutMs;

        public EndOfMediaMonitor(int i) {
            this.windowTimeoutMs = i;
        }

        public void checkEndOfMedia() {
            Object obj;
            // When q() is true on the timeline from x(), the period uid is taken as null;
            // otherwise it is m(J()).
            Timeline currentCues = PlaybackStuckMonitor.this.player.x();
            if (currentCues.q()) {
                obj = null;
            } else {
                obj = currentCues.m(PlaybackStuckMonitor.this.player.J());
            }
            int currentMediaItemIndex = PlaybackStuckMonitor.this.player.s();
            int playbackState = PlaybackStuckMonitor.this.player.N();
            long currentLiveOffset = PlaybackStuckMonitor.this.player.d0();
            // -9223372036854775807L marks an unknown time
            long j;
            // With a uid but s() equal to -1, the offset is reduced by period.n() and the duration
            // comes from period.j(). Otherwise getDuration() is used when s() is not -1, and with
            // neither the duration stays unknown, so the end can never be detected.
            if (obj != null && currentMediaItemIndex == -1) {
                currentCues.h(obj, PlaybackStuckMonitor.this.period);
                currentLiveOffset -= PlaybackStuckMonitor.this.period.n();
                j = PlaybackStuckMonitor.this.period.j();
            } else if (currentMediaItemIndex != -1) {
                j = PlaybackStuckMonitor.this.player.getDuration();
            } else {
                j = -9223372036854775807L;
            }
            boolean isPlaying = PlaybackStuckMonitor.this.player.isPlaying();
            if (isPlaying && j != -9223372036854775807L && currentLiveOffset >= j) {
                long elapsedRealtime = PlaybackStuckMonitor.this.clock.elapsedRealtime();
                // Position is not part of this snapshot, unlike in PlayingMonitor, so an offset
                // that keeps moving past the end does not restart tracking.
                if (this.isTracking && Objects.equals(obj, this.lastPeriodUid) && currentMediaItemIndex == this.lastWindowIndex && playbackState == this.lastPlayerState) {
                    if (elapsedRealtime - this.trackingStartMs >= ((long) this.windowTimeoutMs)) {
                        PlaybackStuckMonitor.this.listener.onStuckPlayer(new StuckPlayerException(3, this.windowTimeoutMs));
                    }
                } else {
                    this.isTracking = true;
                    this.trackingStartMs = elapsedRealtime;
                    this.lastPeriodUid = obj;
                    this.lastWindowIndex = currentMediaItemIndex;
                    this.lastPlayerState = playbackState;
                    PlaybackStuckMonitor.this.handler.n(3);
                    PlaybackStuckMonitor.this.handler.a(3, this.windowTimeoutMs);
                }
            } else {
                // Not at the end: tracking stops and n(3) runs every time, unlike the other
                // monitors, which call n only when they were tracking.
                PlaybackStuckMonitor.this.handler.n(3);
                if (isPlaying && j != -9223372036854775807L) {
                    // Wake up again once the remaining media time has elapsed at the current speed
                    float remainingMs = (j - currentLiveOffset) / PlaybackStuckMonitor.this.player.b().a;
                    // Example: duration 10000, offset 9000 and divisor 2.0 give 500.0, passed as
                    // 500; a remainder of 333.33 becomes 334, and for a positive divisor any
                    // remainder gives at least 1.
                    PlaybackStuckMonitor.this.handler.a(3, (int) Math.ceil(remainingMs));
                }
                this.isTracking = false;
            }
        }
    }

    /**
     * Reports code 2 while isPlaying() is true but the period uid, s(), N() and position all stay
     * the same for windowTimeoutMs, that is, playing without progress.
     */
    public final class PlayingMonitor {
        public boolean isTracking;
        public Object lastPeriodUid;
        public int lastPlayerState;
        public long lastPositionMs;
        public int lastWindowIndex;
        public long trackingStartMs;
        public final int windowTimeoutMs;

        public PlayingMonitor(int i) {
            this.windowTimeoutMs = i;
        }

        public void checkPlaying() {
            Object obj;
            if (PlaybackStuckMonitor.this.player.isPlaying()) {
                Timeline currentCues = PlaybackStuckMonitor.this.player.x();
                if (currentCues.q()) {
                    obj = null;
                } else {
                    obj = currentCues.m(PlaybackStuckMonitor.this.player.J());
                }
                int currentMediaItemIndex = PlaybackStuckMonitor.this.player.s();
                int playbackState = PlaybackStuckMonitor.this.player.N();
                long currentLiveOffset = PlaybackStuckMonitor.this.player.d0();
                // The same period adjustment as in EndOfMediaMonitor is applied, so the stored
                // lastPositionMs and later readings are compared on the same basis.
                if (obj != null && currentMediaItemIndex == -1) {
                    currentLiveOffset -= currentCues.h(obj, PlaybackStuckMonitor.this.period).n();
                }
                long elapsedRealtime = PlaybackStuckMonitor.this.clock.elapsedRealtime();
                // A change in any of the five values, including a position that moved, restarts
                // the timer; only a snapshot frozen for the whole timeout reports, and it keeps
                // reporting on later checks because trackingStartMs is not reset.
                if (this.isTracking && Objects.equals(obj, this.lastPeriodUid) && currentMediaItemIndex == this.lastWindowIndex && playbackState == this.lastPlayerState && currentLiveOffset == this.lastPositionMs) {
                    if (elapsedRealtime - this.trackingStartMs >= ((long) this.windowTimeoutMs)) {
                        PlaybackStuckMonitor.this.listener.onStuckPlayer(new StuckPlayerException(2, this.windowTimeoutMs));
                        return;
                    }
                    return;
                }
                this.isTracking = true;
                this.trackingStartMs = elapsedRealtime;
                this.lastPeriodUid = obj;
                this.lastWindowIndex = currentMediaItemIndex;
                this.lastPlayerState = playbackState;
                this.lastPositionMs = currentLiveOffset;
                PlaybackStuckMonitor.this.handler.n(2);
                PlaybackStuckMonitor.this.handler.a(2, this.windowTimeoutMs);
                return;
            }
            // Not playing: tracking stops, and n(2) runs only if it was on.
            if (this.isTracking) {
                PlaybackStuckMonitor.this.handler.n(2);
            }
            this.isTracking = false;
        }
    }

    /**
     * Reports code 1 when S() is 2, E() is true and w() is 0, while the snapshot, which includes
     * the buffered position and the derived max2, stays the same for windowTimeoutMs.
     */
    public final class BufferingMonitor {
        public boolean isTracking;
        public long lastBufferedDurationMs;
        public long lastBufferedPositionMs;
        public Object lastPeriodUid;
        public int lastPlayerState;
        public int lastWindowIndex;
        public long trackingStartMs;
        public final int windowTimeoutMs;

        public BufferingMonitor(int i) {
            this.windowTimeoutMs = i;
        }

        public void checkBuffering() {
            if (PlaybackStuckMonitor.this.player.S() != 2 || !PlaybackStuckMonitor.this.player.E() || PlaybackStuckMonitor.this.player.w() != 0) {
                if (this.isTracking) {
                    PlaybackStuckMonitor.this.handler.n(1);
                }
                this.isTracking = false;
                return;
            }
            Timeline currentCues = PlaybackStuckMonitor.this.player.x();
            Object obj = null;
            if (!currentCues.q()) {
                obj = currentCues.m(PlaybackStuckMonitor.this.player.J());
            }
            int currentMediaItemIndex = PlaybackStuckMonitor.this.player.s();
            int mediaItemCount = PlaybackStuckMonitor.this.player.N();
            long contentBufferedPosition = PlaybackStuckMonitor.this.player.Q();
            // max is Q() minus d0(), floored at 0, and max2 is g() minus max, also floored at 0.
            // Example: Q() 12000, d0() 10000 and g() 5000 give max 2000 and max2 3000; if Q() were
            // below d0(), max would be 0 and max2 would equal g().
            long max = Math.max(0L, contentBufferedPosition - PlaybackStuckMonitor.this.player.d0());
            long max2 = Math.max(0L, PlaybackStuckMonitor.this.player.g() - max);
            // This adjustment comes after max and max2 are computed, so those use the raw Q()
            // value while lastBufferedPositionMs stores the period-relative one.
            if (obj != null && currentMediaItemIndex == -1) {
                contentBufferedPosition -= currentCues.h(obj, PlaybackStuckMonitor.this.period).n();
            }
            long elapsedRealtime = PlaybackStuckMonitor.this.clock.elapsedRealtime();
            // mediaItemCount holds N(), the value the other monitors keep as lastPlayerState, and
            // it is compared with and stored in lastPlayerState here too.
            if (this.isTracking && Objects.equals(obj, this.lastPeriodUid) && currentMediaItemIndex == this.lastWindowIndex && mediaItemCount == this.lastPlayerState && contentBufferedPosition == this.lastBufferedPositionMs && max2 == this.lastBufferedDurationMs) {
                if (elapsedRealtime - this.trackingStartMs >= ((long) this.windowTimeoutMs)) {
                    PlaybackStuckMonitor.this.listener.onStuckPlayer(new StuckPlayerException(1, this.windowTimeoutMs));
                    return;
                }
                return;
            }
            // Any change restarts the timer from now, calling n(1) and then a(1, windowTimeoutMs).
            this.isTracking = true;
            this.trackingStartMs = elapsedRealtime;
            this.lastPeriodUid = obj;
            this.lastWindowIndex = currentMediaItemIndex;
            this.lastPlayerState = mediaItemCount;
            this.lastBufferedPositionMs = contentBufferedPosition;
            this.lastBufferedDurationMs = max2;
            PlaybackStuckMonitor.this.handler.n(1);
            PlaybackStuckMonitor.this.handler.a(1, this.windowTimeoutMs);
        }
    }
}
