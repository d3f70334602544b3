/*
 * Forwarding timeline whose windows all report one fixed MediaItem and that item's local tag.
 */
package unnamed;

public final class WrappedTimeline extends ForwardingTimeline {

  public final MediaItem mediaItem;

  public WrappedTimeline(BandwidthMeter timeline, MediaItem mediaItem) {
    super(timeline);
    this.mediaItem = mediaItem;
  }

  public static WrappedTimeline wrap(BandwidthMeter timeline, MediaItem mediaItem) {
    // An existing wrapper is unwrapped first, so the new wrapper replaces its media item instead
    // of wrapping it again.
    if (timeline instanceof WrappedTimeline) {
      return new WrappedTimeline(((WrappedTimeline) timeline).timeline, mediaItem);
    }
    return new WrappedTimeline(timeline, mediaItem);
  }

  @Override
  public BandwidthMeter.Window getWindow(
      int windowIndex, BandwidthMeter.Window window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);

    // The parent fills the window first, then the media item and tag are overwritten; the tag is
    // null when the item has no local configuration.
    window.mediaItem = mediaItem;
    MediaItem.LocalConfiguration localConfiguration = this.mediaItem.localConfiguration;
    window.tag = localConfiguration != null ? localConfiguration.tag : null;

    return window;
  }

}
