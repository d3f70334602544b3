/*
 * Picks one stream extractor for a progressive media source and forwards seek, read and release to
 * it. init wraps the input with its start position and length. It then keeps an already chosen
 * extractor, takes the only candidate when the factory returns exactly one, or sniffs each
 * candidate in turn until one accepts the stream. The wrapped input is kept for read and
 * getCurrentInputPosition. release drops both the extractor and the input, so init must run again
 * before read.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

/**
 * A {@link ProgressiveMediaExtractor} that forwards its methods to a {@link StreamExtractor}
 * chosen by sniffing among the ones created by an {@link ExtractorsFactory}.
 */
public final class ExtractorSelector implements ProgressiveMediaExtractor {


  /**
   * Null until init selects an extractor and again after release; seek and read throw while it is
   * null.
   */
  public StreamExtractor extractor;
  public StreamInput extractorInput;

  public final ExtractorsFactory extractorsFactory;

  public ExtractorSelector(
      ExtractorsFactory factory) {
    extractorsFactory = factory;
  }

  @Override
  public void seek(long position, long seekTimeUs) {
      Preconditions.checkNotNull(extractor).seek(position, seekTimeUs);
  }

  @Override
  public void disableSeekingOnMp3Streams() {
    // Only the underlying implementation of the selected extractor can have seeking disabled.
    StreamExtractor extractor = this.extractor;
    if (extractor != null) {
      StreamExtractor copy = extractor.copy();
      if (copy instanceof ResettableExtractor) {
        ((ResettableExtractor) copy).disableSeeking();
      }
    }
  }

  @Override
  public void init(
      ExtractorInput input,
      Uri uri,
      Map responseHeaders,
      long position,
      long length,
      ExtractorOutput output)
      throws IOException {

    StreamInput streamInput =
        new DefaultStreamInput(
            input, position, length);
    extractorInput = streamInput;
    if (extractor != null) {
      // If the extractor has already been selected then we can jump-in and deal only with it.
      return;
    }

    StreamExtractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    // Collects the tracks reported by each candidate that declines, for the error thrown when none
    // matches.
    ImmutableList.Builder disabledExtractors =
        ImmutableList.builderWithExpectedSize(extractors.length);

    // With a single candidate no sniffing happens, so it is chosen even if it cannot read the
    // stream.
    if (extractors.length == 1) {
      this.extractor = extractors[0];
    } else {
      /* 使用探测的方式选择一个提取器 */
      for (StreamExtractor extractor : extractors) {
        try {
          if (extractor.sniff(streamInput)) {
            this.extractor = extractor;
            break;
          }
          disabledExtractors.addAll(extractor.getTracks());
        } catch (EOFException e) {
          // The input ended while sniffing, so this extractor does not match; try the next one.
        } finally {
          // Sniffing may only peek, so unless an extractor was chosen the read position must still
          // equal the start. The peek position is rewound so the next candidate, or the chosen
          // one, sees the stream from the start.
          Preconditions.checkState(this.extractor != null || streamInput.getPosition() == position);
          streamInput.resetPeekPosition();
        }
      }
      // Reached when every candidate declined or hit end of input; the message names each
      // candidate's class and the error carries the collected tracks.
      if (this.extractor == null) {
        throw new UnrecognizedInputFormatException(
            "None of the available extractors ("
                + Joiner.on(", ")
                .join(
                    Lists.transform(
                        ImmutableList.copyOf(extractors),
                        (StreamExtractor e) -> e.copy().getClass().getSimpleName()))
                + ") could read the stream.",
            Preconditions.checkNotNull(uri),
            disabledExtractors.build());
      }
    }

    this.extractor.init(output);
  }

  @Override
  public long getCurrentInputPosition() {
    // Returns -1 before init and after release.
    return extractorInput != null ? extractorInput.getPosition() : -1;
  }

  @Override
  public int read(PositionHolder positionHolder) throws IOException {
    return Preconditions.checkNotNull(extractor).read(Preconditions.checkNotNull(extractorInput), positionHolder);
  }

  @Override
  public void release() {
    StreamExtractor extractor = this.extractor;
    if (extractor != null) {
      extractor.release();
      this.extractor = null;
    }
    extractorInput = null;
  }

}
