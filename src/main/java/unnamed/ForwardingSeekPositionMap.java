/*
 * Wraps another SeekPositionMap and passes every query straight to it, so a subclass overrides
 * only the answers it wants to change and the wrapped map supplies the rest.
 */
package unnamed;

/** {@link SeekPositionMap} that forwards all methods to another {@link SeekPositionMap}. */
public abstract class ForwardingSeekPositionMap implements SeekPositionMap {

  public final SeekPositionMap seekMap;

  public ForwardingSeekPositionMap(SeekPositionMap seekMap) {
    this.seekMap = seekMap;
  }

  @Override
  public boolean isSeekable() {
    return seekMap.isSeekable();
  }

  @Override
  public SeekPositionMap.SeekResult getSeekPoints(long timeUs) {
    return seekMap.getSeekPoints(timeUs);
  }

  @Override
  public boolean isLive() {
    return seekMap.isLive();
  }

  @Override
  public long getDurationUs() {
    return seekMap.getDurationUs();
  }
}
