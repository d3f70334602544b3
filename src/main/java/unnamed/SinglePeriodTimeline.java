package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;

/** A {@link m28} with a single period and a single window of constant duration. */
public final class SinglePeriodTimeline extends m28 {

    // Uid of the single period.
    public static final Object PERIOD_UID = new Object();
    public static final ks4 MEDIA_ITEM =
            new ks4.c().c("SinglePeriodTimeline").f(Uri.EMPTY).a();

    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final long periodDurationUs;
    public final long windowDurationUs;
    public final long windowPositionInFirstPeriodUs;
    public final long windowDefaultStartPositionUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    public final Object manifest;
    public final ks4 mediaItem;
    public final ks4.g liveConfiguration;

    /*
     * @param durationUs The duration of the timeline in microseconds.
     */
    public SinglePeriodTimeline(
            long durationUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isLive,
            Object manifest,
            ks4 mediaItem) {
        // The period and window share one duration. The window starts at the period start, and
        // playback defaults to position 0.
        this(
                durationUs,
                durationUs,
                /* windowPositionInFirstPeriodUs= */ 0,
                /* windowDefaultStartPositionUs= */ 0,
                isSeekable,
                isDynamic,
                isLive,
                manifest,
                mediaItem);
    }

    /**
     * Creates a timeline with one period, and a window of specified duration starting from a
     * specified position in the period.
     *
     * @param periodDurationUs The period duration in microseconds.
     * @param windowDurationUs The window duration in microseconds.
     * @param windowPositionInPeriodUs The position of the start of the window in the period, in
     *     microseconds.
     * @param windowDefaultStartPositionUs The default position relative to the start of the window
     *     at which to begin playback, in microseconds.
     */
    public SinglePeriodTimeline(
            long periodDurationUs,
            long windowDurationUs,
            long windowPositionInPeriodUs,
            long windowDefaultStartPositionUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isLive,
            Object manifest,
            ks4 mediaItem) {
        // The three wall-clock times get -9223372036854775807L, the same marker o() uses for an
        // unset duration or position. The live configuration comes from the media item only when
        // isLive; otherwise it is null.
        this(
                /* presentationStartTimeMs= */ -9223372036854775807L,
                /* windowStartTimeMs= */ -9223372036854775807L,
                /* elapsedRealtimeEpochOffsetMs= */ -9223372036854775807L,
                periodDurationUs,
                windowDurationUs,
                windowPositionInPeriodUs,
                windowDefaultStartPositionUs,
                isSeekable,
                isDynamic,
                /* isPlaceholder= */ false,
                manifest,
                mediaItem,
                isLive ? mediaItem.d_3 : null);
    }

    /**
     * Creates a timeline with one period, and a window of specified duration starting from a
     * specified position in the period, allowing to set whether the window is a placeholder or not.
     *
     * @param presentationStartTimeMs The start time of the presentation, in milliseconds since the
     *     epoch.
     * @param windowStartTimeMs The window's start time, in milliseconds since the epoch.
     * @param elapsedRealtimeEpochOffsetMs The offset between elapsed realtime and the time since
     *     the Unix epoch.
     * @param periodDurationUs The period duration in microseconds.
     * @param windowDurationUs The window duration in microseconds.
     * @param windowPositionInPeriodUs The position of the start of the window in the period, in
     *     microseconds.
     * @param windowDefaultStartPositionUs The default position relative to the start of the window
     *     at which to begin playback, in microseconds.
     */
    public SinglePeriodTimeline(
            long presentationStartTimeMs,
            long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs,
            long periodDurationUs,
            long windowDurationUs,
            long windowPositionInPeriodUs,
            long windowDefaultStartPositionUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isPlaceholder,
            Object manifest,
            ks4 mediaItem,
            ks4.g liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.windowPositionInFirstPeriodUs = windowPositionInPeriodUs;
        this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.manifest = manifest;
        // mediaItem must not be null; checkNotNull throws NullPointerException otherwise.
        this.mediaItem = Preconditions.checkNotNull(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public int b(Object uid) {
        // Only PERIOD_UID maps to index 0. Any other uid, including null, gives -1.
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public m28.b g(int periodIndex, m28.b period, boolean setIds) {
        // Only index 0 is accepted; checkElementIndex throws IndexOutOfBoundsException for
        // anything else.
        Preconditions.checkElementIndex(periodIndex, 1);
        Object id = setIds ? PERIOD_UID : null;
        // The period's offset is the negated window position. A window starting 2_000_000 us into
        // the period gives -2_000_000.
        return period.t(null, id, 0, periodDurationUs, -windowPositionInFirstPeriodUs);
    }

    @Override
    public int i() {
        // Fixed at 1, matching the single valid index accepted above.
        return 1;
    }

    @Override
    public Object m(int periodIndex) {
        Preconditions.checkElementIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override
    public m28.c o(
            int windowIndex, m28.c window, long defaultPositionProjectionUs) {
        Preconditions.checkElementIndex(windowIndex, 1);
        long labDefaultStartPositionUs = windowDefaultStartPositionUs;
        // The default start shifts only for dynamic, non-placeholder timelines with a non-zero
        // projection. An unset window duration, or a result past the window end, becomes the unset
        // marker. For example, default 1_000_000 plus projection 500_000 in a 10_000_000 window
        // gives 1_500_000, while a projection of 9_500_000 gives the marker.
        if (isDynamic && !isPlaceholder && defaultPositionProjectionUs != 0) {
            if (windowDurationUs == -9223372036854775807L) {
                labDefaultStartPositionUs = -9223372036854775807L;
            } else {
                labDefaultStartPositionUs += defaultPositionProjectionUs;
                if (labDefaultStartPositionUs > windowDurationUs) {
                    labDefaultStartPositionUs = -9223372036854775807L;
                }
            }
        }
        return window.g(
                m28.c.q,
                mediaItem,
                manifest,
                presentationStartTimeMs,
                windowStartTimeMs,
                elapsedRealtimeEpochOffsetMs,
                isSeekable,
                isDynamic,
                liveConfiguration,
                labDefaultStartPositionUs,
                windowDurationUs,
                /* firstPeriodIndex= */ 0,
                /* lastPeriodIndex= */ 0,
                windowPositionInFirstPeriodUs);
    }

    @Override
    public int p() {
        return 1;
    }
}
