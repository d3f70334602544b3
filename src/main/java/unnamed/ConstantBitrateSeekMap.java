package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

/**
 * A {@link SeekMap} for a stream with a constant bitrate and a fixed frame size.
 */
public class ConstantBitrateSeekMap implements SeekMap {
  /**
   * A constructor argument of -1 for firstFrameSize is stored here as 1.
   */
  public final long inputLength;
  public final int firstFrameSize;
  public final long durationUs;
  public final int bitrate;
  public final long dataSize;
  public final long dataStartPosition;
  public final boolean approximateDuration;
  public final boolean isChunked;

  /**
   * Constructs an instance for which {@link #isChunked()} returns {@code true}.
   *
   * @param inputLength The length of the input in bytes, or -1 if it is unknown.
   * @param dataStartPosition The byte position at which the media data starts.
   * @param bitrate The bitrate of the stream in bits per second.
   * @param firstFrameSize The size of a frame in bytes, or -1 to use a size of 1.
   * @param approximateDuration Whether seeking is allowed when the input length is unknown.
   */
  public ConstantBitrateSeekMap(
      long inputLength, long dataStartPosition, int bitrate, int firstFrameSize,
      boolean approximateDuration) {
    this(inputLength, dataStartPosition, bitrate, firstFrameSize, approximateDuration,
        /* isChunked= */ true);
  }

  /**
   * Constructs an instance.
   *
   * @param inputLength The length of the input in bytes, or -1 if it is unknown.
   * @param dataStartPosition The byte position at which the media data starts.
   * @param bitrate The bitrate of the stream in bits per second.
   * @param firstFrameSize The size of a frame in bytes, or -1 to use a size of 1.
   * @param approximateDuration Whether seeking is allowed when the input length is unknown.
   * @param isChunked The value returned by {@link #isChunked()}.
   */
  public ConstantBitrateSeekMap(
      long inputLength,
      long dataStartPosition,
      int bitrate,
      int firstFrameSize,
      boolean approximateDuration,
      boolean isChunked) {
    // Unknown length (-1) leaves dataSize at -1 and durationUs at the unset value. Other methods
    // compare dataSize against -1 to tell unknown from known.
    this.inputLength = inputLength;
    this.dataStartPosition = dataStartPosition;
    // Using 1 for -1 means the rounding in timeToPosition leaves byte offsets unchanged.
    this.firstFrameSize = firstFrameSize == -1 ? 1 : firstFrameSize;
    this.bitrate = bitrate;
    this.approximateDuration = approximateDuration;
    this.isChunked = isChunked;
    if (inputLength == -1L) {
      dataSize = -1L;
      // Unknown duration.
      durationUs = -9223372036854775807L;
    } else {
      dataSize = inputLength - dataStartPosition;
      durationUs = getTimeUsAtPosition(inputLength, dataStartPosition, bitrate);
    }
  }

  /** Returns the time in microseconds at which the byte {@code position} is played. */
  public static long getTimeUsAtPosition(long position, long dataStartPosition, int bitrate) {
    // Positions before dataStartPosition map to 0. For example, 16000 bytes into data at 128000
    // bit/s gives 16000 * 8000000 / 128000 = 1000000 us. A bitrate of 0 throws
    // ArithmeticException.
    return Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
  }

  public boolean isChunked() {
    return isChunked;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // With an unknown length and no approximateDuration, the only seek point is time 0 at the
    // start of the data.
    if (dataSize == -1L && !approximateDuration) {
      return new SeekPoints(new SeekPoint(0L, dataStartPosition));
    }
    long seekFrameBytePosition = timeToPosition(timeUs);
    long seekTimeUs = getTimeUs(seekFrameBytePosition);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekFrameBytePosition);
    // A second point, one frame later, is offered only when the rounded frame starts before timeUs
    // and that next frame still starts inside the input.
    if (dataSize != -1L && seekTimeUs < timeUs) {
      if (seekFrameBytePosition + firstFrameSize < inputLength) {
        long secondSeekFrameBytePosition = seekFrameBytePosition + firstFrameSize;
        long secondSeekTimeUs = getTimeUs(secondSeekFrameBytePosition);
        SeekPoint secondSeekPoint =
            new SeekPoint(secondSeekTimeUs, secondSeekFrameBytePosition);
        return new SeekPoints(seekPoint, secondSeekPoint);
      }
    }
    return new SeekPoints(seekPoint);
  }

  @Override
  public boolean isSeekable() {
    return dataSize != -1L || approximateDuration;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /** Returns the byte position of the frame that starts at or before {@code timeUs}. */
  public final long timeToPosition(long timeUs) {
    // Example: 1000000 us at 128000 bit/s is offset 16000. With frameSize 417 this rounds to 38 *
    // 417 = 15846. With a known size, the result is capped so a whole frame still fits before the
    // end, and it is never below 0.
    long positionOffset = timeUs * bitrate / 8000000L;
    int frameSize = firstFrameSize;
    // Round down to the start of a frame.
    long framePositionOffset = positionOffset / frameSize * frameSize;
    long dataSize = this.dataSize;
    long clampedOffset = Math.max(
        dataSize != -1L ? Math.min(framePositionOffset, dataSize - frameSize) : framePositionOffset,
        0L);
    return dataStartPosition + clampedOffset;
  }

  public long getTimeUs(long position) {
    return getTimeUsAtPosition(position, dataStartPosition, bitrate);
  }
}
