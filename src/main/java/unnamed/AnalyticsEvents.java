/*
 * Static no-op handlers for playback, loading, audio, video and DRM analytics events, each taking
 * the listener and the event's EventTime first. Every body is empty: no argument is read, stored
 * or checked. Calls with null or out-of-range values therefore return at once and leave no state
 * behind. The class is abstract and has no fields, so it is used only through these static
 * methods. A listener that ignores an event can forward its callback here and get the same result
 * as doing nothing.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.j;

import java.util.List;

public abstract class AnalyticsEvents {
    /**
     * Empty body: the int i is never range-checked, so any value, negative ones included, is
     * accepted and dropped.
     */
    public static void onRepeatModeChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    /**
     * Neither the int i nor the long j is read, so calling this changes nothing for the listener
     * or the event time.
     */
    public static void onPositionDiscontinuity(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i,long j){
    }
    public static void onShuffleModeChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z){
    }
    public static void onSkipSilenceChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z){
    }
    /**
     * The load callbacks share the SegmentRequest and PlaybackRequest pair. None of them touches
     * it, so start, completion and cancel all end the same way here.
     */
    public static void onLoadStarted(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,SegmentRequest segmentRequest,PlaybackRequest playbackRequest){
    }
    public static void onLoadCompleted(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,SegmentRequest segmentRequest,PlaybackRequest playbackRequest){
    }
    public static void onLoadCanceled(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,SegmentRequest segmentRequest,PlaybackRequest playbackRequest){
    }
    /**
     * The extra int i on the error variant is dropped too, so a load error is neither rethrown nor
     * logged by this method.
     */
    public static void onLoadError(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,SegmentRequest segmentRequest,PlaybackRequest playbackRequest,int i){
    }
    public static void onIsLoadingChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z){
    }
    public static void onMediaItemTransition(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,MediaItem mediaItem,int i){
    }
    public static void onTracksChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Tracks tracks){
    }
    public static void onMediaMetadataChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,EntryList entryList){
    }
    public static void onPlayWhenReadyChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z,int i){
    }
    public static void onPlaybackParametersChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,PlaybackParameters playbackParameters){
    }
    public static void onPlaybackStateChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    public static void onPlaybackSuppressionReasonChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    /**
     * The PlaybackException is neither inspected nor thrown; an error event passed here ends
     * silently.
     */
    public static void onPlayerError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException){
    }
    public static void onSeekProcessed(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    /**
     * The boolean and the state int are ignored, as is everything passed to onSeekProcessed above.
     */
    public static void onPlayerStateChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z,int i){
    }
    public static void onSeekBackIncrementChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    /**
     * obj2 is typed Object, so any value fits, null included; the long j beside it is unused.
     */
    public static void onRenderedFirstFrame(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Object obj2,long j){
    }
    public static void onVideoSizeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, int i2, boolean z){
    }
    public static void onDeviceVolumeChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    public static void onMaxSeekToPreviousPositionChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    public static void onMuteChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z){
    }
    public static void onIsPlayingChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,boolean z){
    }
    /**
     * As with the video codec, audio sink and DRM session error hooks below, the Exception is
     * swallowed: nothing is logged and no stack trace is kept.
     */
    public static void onAudioCodecError(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Exception exc){
    }
    public static void onSurfaceSizeChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i2,int i3){
    }
    /**
     * The decoder-initialized hooks take a name string and one or two long values; all are
     * ignored, null names included.
     */
    public static void onAudioDecoderInitialized(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str,long j){
    }
    public static void onDroppedVideoFrames(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    public static void onVideoDecoderInitialized(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str,long j,long j2){
    }
    /**
     * The TrackSelectionParameters here and the TrackSelectionArray in onMetadata are passed in
     * but never touched.
     */
    public static void onDrmKeysLoaded(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,TrackSelectionParameters trackSelectionParameters){
    }
    public static void onAudioDecoderReleased(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str) {
    }
    public static void onMetadata(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,TrackSelectionArray trackSelectionArray){
    }
    /**
     * DecoderCounters given to the enabled and disabled hooks are not read or reset, so their
     * counts stay as the caller left them.
     */
    public static void onAudioEnabled(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,DecoderCounters decoderCounters){
    }
    public static void onVideoCodecError(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Exception exc){
    }
    public static void onAudioDisabled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters){
    }
    public static void onVideoDecoderReleased(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str,long j){
    }
    public static void onAudioInputFormatChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Format format,DecoderReuseEvaluation decoderReuseEvaluation){
    }
    public static void onAudioDecoderInitializedTimed(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str,long j,long j2){
    }
    public static void onAudioPositionAdvancing(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,long j){
    }
    public static void onVideoCodecReleased(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,String str){
    }
    public static void onAudioSessionIdChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    public static void onVideoDisabled(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,DecoderCounters decoderCounters){
    }
    public static void onAudioSinkError(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Exception exc){
    }
    public static void onVideoFrameProcessingOffset(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,long j,int i){
    }
    /**
     * The AudioSink.a values given to onAudioUnderrun and onAudioTrackInitialized are accepted
     * without use.
     */
    public static void onAudioUnderrun(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,AudioSink.a aVar){
    }
    public static void onVideoInputFormatChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,Format format,DecoderReuseEvaluation decoderReuseEvaluation){
    }
    public static void onAudioTrackInitialized(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,AudioSink.a aVar){
    }
    /**
     * The three ints and the float are dropped and no ratio is computed, so a zero value cannot
     * cause a division error here.
     */
    public static void onVideoPixelRatioChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i2,int i3,int i4,float f){
    }
    public static void onAudioSinkPositionAdvancing(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i,long j,long j2){
    }
    public static void onVolumeChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,float f){
    }
    public static void onTrackSelectionChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime, Player.Commands commands){
    }
    public static void onTimelineChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, RankedItems rankedItems){
    }
    /**
     * The raw List is not iterated, so it may be empty, null or hold any element type.
     */
    public static void onCues(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,List list){
    }
    public static void onAvailableCommandsChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, AvailableCommands availableCommands){
    }
    /**
     * deviceVolume and deviceMuted are neither range-checked nor stored.
     */
    public static void onDeviceInfoChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int deviceVolume, boolean deviceMuted){
    }
    /**
     * Receives only the listener and the EventTime and, like the rest, returns without using them.
     */
    public static void onEvents(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    /**
     * The drmSession of type j is not acquired, held or released by this method.
     */
    public static void onDrmSessionAcquired(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, j drmSession){
    }
    public static void onDrmKeysRemoved(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    public static void onDrmKeysRestored(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    public static void onDrmSessionReleased(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){
    }
    public static void onDownstreamFormatChanged(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime,int i){
    }
    public static void onDrmSessionError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc){
    }

    /**
     * Written on one line, but like every other handler it has an empty body and ignores both
     * arguments.
     */
    public static void onSeekStarted(AnalyticsListener analyticsListener,AnalyticsListener.EventTime eventTime){}
}// class AnalyticsEvents
