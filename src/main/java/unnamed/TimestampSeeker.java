package unnamed;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * A seeker for extractors which seek to a specified time, performing an in-stream search if
 * required.
 */
public abstract class TimestampSeeker {

  /**
   * A source of positions in a media stream.
   */
  public interface SearchSource {

    /**
     * Searches the input for the given target and reports where it lies.
     *
     * @param input An extractor input.
     * @param timeUs The search target.
     * @return A {@link SearchResult}.
     * @throws IOException If an error occurred reading or peeking from the input.
     */
    SearchResult seekStep(StreamInput input, long timeUs) throws IOException;

    /**
     * Called when the current search is finished.
     */
    void release();
  }

  /**
   * {@link SeekMap} implementation used by a {@link TimestampSeeker}.
   */
  public static class SeekMapImpl implements SeekMap {

    public final TimeConverter timeConverter;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long timeStartUs;
    public final long timeEndUs;
    public final long dataSize;

    public SeekMapImpl(
        TimeConverter timeConverter,
        long durationUs,
        long dataStart,
        long dataEnd,
        long timeStartUs,
        long timeEndUs,
        long dataSize) {
      this.timeConverter = timeConverter;
      this.durationUs = durationUs;
      this.dataStart = dataStart;
      this.dataEnd = dataEnd;
      this.timeStartUs = timeStartUs;
      this.timeEndUs = timeEndUs;
      this.dataSize = dataSize;
    }

    @Override
    public boolean usesDefaultSeeking() {
      return SeekMapDefaults.usesDefaultSeeking(this);
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      long positionEstimation = SearchState.estimatePosition(timeConverter.convert(timeUs), dataStart, dataEnd,
                              timeStartUs, timeEndUs, dataSize);

      return new SeekPoints(new SeekPoint(timeUs, positionEstimation));
    }

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }
    
    public long convertTime(long timeUs){
    	return timeConverter.convert(timeUs);
    }
  }

  public interface TimeConverter {

    long convert(long timeUs);
  }

  public static final class IdentityConverter implements TimeConverter {
    @Override
    public long convert(long timeUs) {
      return timeUs;
    }
  }

  public final SeekMapImpl seekMap;
  public final SearchSource searchSource;
  public final int minSearchRange;

  /**
   * Construct TimestampSearcher.
   *
   * @param timeConverter the time converter
   * @param searchSource search source from media extractor
   * @param durationUs the duration of the stream
   * @param minSearchRange the search stops once the remaining range is no larger than this
   */
  public TimestampSeeker(
      TimeConverter timeConverter,
      SearchSource searchSource,
      long durationUs,
      long dataStart,
      long dataEnd,
      long timeStartUs,
      long timeEndUs,
      long dataSize,
      int minSearchRange) {
    this.searchSource = searchSource;
    this.minSearchRange = minSearchRange;
    seekMap = new SeekMapImpl(
        timeConverter,
        durationUs,
        dataStart,
        dataEnd,
        timeStartUs,
        timeEndUs,
        dataSize);
  }

  public final SeekMap getSeekMap() {
    return seekMap;
  }

  /**
   * Runs the search loop of the current search state until a position is settled on.
   *
   * @param input An extractor input.
   * @param positionHolder A holder to be assigned the found position if the input has to seek.
   * @return 0 if the input already is at the position, 1 if it has to seek to the position in
   *     {@code positionHolder}.
   * @throws IOException If an error occurred reading or peeking from the input.
   */
  public int searchForPosition(StreamInput input, PositionHolder positionHolder) throws IOException {
    // currentState must have been set by startSearch, or checkNotNull throws. The loop returns
    // when the range is no wider than minSearchRange, when the estimate can't be skipped to, on no
    // timestamp, or on a match.
    while (true) {
      SearchState searchState = Preconditions.checkNotNull(currentState);
      long leftPos = searchState.getLowTimeUs();
      long rightPos = searchState.getHighTimeUs();
      long estimatedPosition = searchState.getEstimatedPosition();
      if (rightPos - leftPos <= minSearchRange) {
        finishSearch(false, leftPos);
        return handleSearchResult(input, leftPos, positionHolder);
      }
      // The estimate is behind the input or more than MAX_SKIP_BYTES ahead, so the caller has to
      // seek. The state is kept, so the next call resumes with the same bounds.
      if (!skipTo(input, estimatedPosition)) {
        return handleSearchResult(input, estimatedPosition, positionHolder);
      }
      // Reset the peek position before searching
      input.resetPeekPosition();
      SearchResult searchResult = searchSource.seekStep(input, searchState.getTargetPosition());
      switch (searchResult.type) {
        // With no timestamp to narrow on, the search settles on the current estimate.
        case SearchResult.RESULT_TYPE_NO_TIMESTAMP:
          finishSearch(false, estimatedPosition);
          return handleSearchResult(input, estimatedPosition, positionHolder);
        // Narrowing a bound recomputes the estimate for the next pass.
        case SearchResult.RESULT_TYPE_TIMESTAMP_LOWER_BOUND:
          searchState.setLowBound(searchResult.timeUs, searchResult.position);
          break;
        case SearchResult.RESULT_TYPE_TIMESTAMP_UPPER_BOUND:
          searchState.setHighBound(searchResult.timeUs, searchResult.position);
          break;
        case SearchResult.RESULT_TYPE_FOUND:
          // If the match is out of skip range, the input stays put and handleSearchResult asks the
          // caller to seek. The state is already cleared, so a new startSearch is needed before
          // another call.
          skipTo(input, searchResult.position);
          finishSearch(true, searchResult.position);
          return handleSearchResult(input, searchResult.position, positionHolder);
        default:
          Guards.fail("Invalid case");
          return 0;
      }
    }
  }

  /** Returns whether there is an ongoing search operation. */
  public final boolean isSearching() {
    return currentState != null;
  }

  /**
   * Called to start searching for the finding the position of a time.
   *
   * @param timeUs The time to search for.
   */
  public final void startSearch(long timeUs) {
    // The same target keeps the narrowed state across caller seeks; a new target restarts from the
    // full data range.
    if (currentState == null || currentState.getTargetTimeUs() != timeUs) {
      currentState = createSearchState(timeUs);
    }
  }

  /**
   * Creates the search state for the given time.
   *
   * @param timeUs The time to search for.
   */
  public SearchState createSearchState(long timeUs) {
    return new SearchState(timeUs,
            seekMap.convertTime(timeUs),
            seekMap.dataStart,
            seekMap.dataEnd,
            seekMap.timeStartUs,
            seekMap.timeEndUs,
            seekMap.dataSize);
  }

  /**
   * Skips input to the target position if the target is within a specific range.
   *
   * @param input The {@link StreamInput} to skip.
   * @param position The position to skip to.
   * @return Whether the skip was done. If {@code false}, the input is left unchanged.
   * @throws IOException If an error occurred skipping data.
   */
  public final boolean skipTo(StreamInput input, long position) throws IOException {
    // Only forward skips of at most MAX_SKIP_BYTES are done, so the int cast can't overflow.
    long bytesToSkip = position - input.getPosition();
    if (bytesToSkip >= 0 && bytesToSkip <= MAX_SKIP_BYTES) {
      input.skipFully((int) bytesToSkip);
      return true;
    }
    return false;
  }

  /**
   * The state is cleared before release and the callback, so isSearching() is already false inside
   * onSearchFinished.
   */
  public final void finishSearch(boolean isSucceeded, long curPos) {
    currentState = null;
    searchSource.release();
    onSearchFinished(isSucceeded, curPos);
  }

  @Nullable
  public SearchState currentState;

  /** Called when search finished. */
  public void onSearchFinished(boolean isSucceeded, long curPos) {}

  public final int handleSearchResult(StreamInput input, long position, PositionHolder positionHolder) {
    // Returns 0 when the input is already there; otherwise the position goes into positionHolder
    // and 1 is returned.
    if (position == input.getPosition()) {
      return 0;
    }
    positionHolder.position = position;
    return 1;
  }

  /**
   * Stores the search state of an ongoing search when searching from the time to the position of a
   * byte in a stream.
   */
  public static class SearchState {
    public final long targetTimeUs;
    public final long targetPosition;
    public long lowPosition;
    public long highPosition;
    public long estimatedPosition;
    public long lowTimeUs;
    public long highTimeUs;
    public final long dataSize;

    /**
     * SearchState normalized time params.
     *
     * @param targetTimeUs the target time.
     * @param targetPosition the target position.
     * @param lowPosition the low position.
     * @param highPosition the high position.
     * @param lowTimeUs the low time to search for.
     * @param highTimeUs the high time to search for.
     * @param dataSize the size of the data in bytes.
     */
    public SearchState(
    		long targetTimeUs,
    		long targetPosition,
    		long lowPosition,
    		long highPosition,
    		long lowTimeUs,
    		long highTimeUs,
    		long dataSize) {
      this.targetTimeUs = targetTimeUs;
      this.targetPosition = targetPosition;
      this.lowPosition = lowPosition;
      this.highPosition = highPosition;
      this.lowTimeUs = lowTimeUs;
      this.highTimeUs = highTimeUs;
      this.dataSize = dataSize;
      this.estimatedPosition = estimatePosition(targetPosition, lowPosition, highPosition, lowTimeUs, highTimeUs, dataSize);
    }
    
    public final long getTargetTimeUs() {
      return targetTimeUs;
    }
    
    public final long getHighTimeUs() {
    	return highTimeUs;
    }
    
    public final long getLowTimeUs() {
    	return lowTimeUs;
    }
    
    public final long getEstimatedPosition() {
    	return estimatedPosition;
    }
    
    public final long getTargetPosition() {
      return targetPosition;
    }
    
    public final void updateEstimate() {
      estimatedPosition = estimatePosition(targetPosition, lowPosition, highPosition, lowTimeUs, highTimeUs, dataSize);
    }

    public final void setHighBound(long highPosition, long highTimeUs) {
      this.highPosition = highPosition;
      this.highTimeUs = highTimeUs;
      updateEstimate();
    }
    
    public final void setLowBound(long lowPosition, long lowTimeUs) {
      this.lowPosition = lowPosition;
      this.lowTimeUs = lowTimeUs;
      updateEstimate();
    }

    /**
     * Estimates the position of {@code targetTime} by linear interpolation between the bounds.
     */
    public static long estimatePosition(
              long targetTime,
              long lowPosition,
              long highPosition,
              long lowTimeUs,
              long highTimeUs,
              long dataSize) {
      // Bounds less than two units apart can't be split further; this also avoids dividing by a
      // zero position span.
      if (lowTimeUs + 1 >= highTimeUs || lowPosition + 1 >= highPosition) {
        return lowTimeUs;
      }
      // The interpolated offset is moved back by dataSize and by 1/20 of itself
      float ratio = (float) (highTimeUs - lowTimeUs) / (highPosition - lowPosition);
      long offset = (long) ((targetTime - lowPosition) * ratio);
      long estimatePosition = offset + lowTimeUs - dataSize;
      // Example: times 0..1000, positions 0..100, dataSize 0, target 50. The ratio is 10 and the
      // offset 500; subtracting 500/20 = 25 gives 475.
      long estimateAdjustment = offset / 20;

      // The result always lies in [lowTimeUs, highTimeUs - 1].
      return ArrayUtils.clamp(estimatePosition - estimateAdjustment, lowTimeUs, highTimeUs - 1);
    }
  }

  /**
   * A search result, consisting of a {@link #type}, a {@link #position} and a {@link #timeUs}.
   */
  public static final class SearchResult {

    // Result types.
    public static final int RESULT_TYPE_TIMESTAMP_LOWER_BOUND = -2;
    public static final int RESULT_TYPE_TIMESTAMP_UPPER_BOUND = -1;
    public static final int RESULT_TYPE_NO_TIMESTAMP = -3;
    public static final int RESULT_TYPE_FOUND = 0;

    /**
     * The result with no timestamp found: no time and a {@link #position} of -1.
     */
    public static final SearchResult NONE =
        new SearchResult(RESULT_TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    /** One of {@code RESULT_TYPE_*} values defined in this class. */
    public final int type;
    /** The stream byte position. */
    public final long position;
    /** The presentation of the stream. */
    public final long timeUs;

    /**
     * Argument order is type, time, position, which differs from the field order.
     */
    public SearchResult(int type, long timeUs, long position) {
      this.type = type;
      this.timeUs = timeUs;
      this.position = position;
    }

    /**
     * Creates a {@link #RESULT_TYPE_TIMESTAMP_UPPER_BOUND} result.
     */
    public static SearchResult upperBoundResult(long timeUs, long position) {
      return new SearchResult(RESULT_TYPE_TIMESTAMP_UPPER_BOUND, timeUs, position);
    }

    /** Creates a {@link #RESULT_TYPE_FOUND} result at the given {@link #position} without a time.
     */
    public static SearchResult foundResult(long position) {
      return new SearchResult(RESULT_TYPE_FOUND, -9223372036854775807L, position);
    }

    /**
     * Creates a {@link #RESULT_TYPE_TIMESTAMP_LOWER_BOUND} result.
     */
    public static SearchResult lowerBoundResult(long timeUs, long position) {
      return new SearchResult(RESULT_TYPE_TIMESTAMP_LOWER_BOUND, timeUs, position);
    }
  }

  /**
   * Maximum number of bytes skipped forward in the input instead of seeking.
   */
  public static final long MAX_SKIP_BYTES = 256 * 1024; // 256 Kb
}
