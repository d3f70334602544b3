/*
 * Detects a JPEG whose XMP metadata describes an embedded video, and extracts that video. sniff
 * only peeks: it walks segment headers up to the start of scan and accepts the input once an APP1
 * segment holds motion photo XMP. read is a state machine advanced by repeated calls. It reads
 * markers and segment lengths, takes the video start from the first usable XMP, and asks the
 * caller to seek there. It then hands all reads to an embedded extractor through a reader and an
 * output shifted by motionPhotoOffset. With no video offset, or an unrecognised video, it ends
 * with an unseekable map.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

import java.io.IOException;
import java.util.List;

public final class JpegMotionPhotoExtractor implements StreamExtractor {
  /**
   * Two-byte buffer shared by the marker and length reads; sniff also resets it to a whole APP1
   * segment.
   */
  public final DataReader scratch = new DataReader(2);

  public int state;
  public EmbeddedVideoExtractor embeddedExtractor;
  public OffsetStreamInput embeddedReader;
  public StreamOutput output;
  public StreamInput input;

  /**
   * File position where the embedded video starts, or -1 until XMP supplies one; readMarker checks
   * for -1 to decide whether a video follows.
   */
  public long motionPhotoOffset = -1L;

  public int marker;
  public int segmentLength;
  public MotionPhotoInfo xmpMetadata;

  @Override
  public boolean sniff(StreamInput input) throws IOException {
    // 0xFFD8: start of image.
    if (readUnsignedShort(input) != 65496) {
      return false;
    }

    // 0xFFDA: start of scan, 0xFFE1: APP1.
    for (marker = readUnsignedShort(input); marker != 65498; marker = readUnsignedShort(input)) {
      // The peek position is already past the two length bytes, so skipping this many lands on the
      // next marker; a length field of 1 gives -1 and ends the scan.
      int bytesToSkip = readSegmentLength(input);
      if (bytesToSkip >= 0) {
        if (marker == 65505) {
          scratch.reset(bytesToSkip);
          input.peekFully(scratch.getData(), 0, bytesToSkip);
          if (isMotionPhotoXmp(scratch)) {
            return true;
          }
        } else {
          input.advancePeekPosition(bytesToSkip);
        }
      } else {
        break;
      }
    }
    return false;
  }

  @Override
  public List getTracks() {
    return ListUtils2.emptyList(this);
  }

  @Override
  public void init(StreamOutput output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Seeking to 0 restarts marker parsing and drops the embedded extractor, while xmpMetadata and
    // motionPhotoOffset are kept; other positions are forwarded only in state 5.
    if (position == 0) {
      state = 0;
      embeddedExtractor = null;
    } else if (state == 5) {
      Preconditions.checkNotNull(embeddedExtractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    if (embeddedExtractor != null) {
      embeddedExtractor.release();
    }
  }

  @Override
  public StreamExtractor copy() {
    return ListUtils2.identity(this);
  }

  @Override
  public int read(StreamInput input, PositionHolder seekPosition)
      throws IOException {
    // States: 0 reading marker, 1 reading segment length, 2 reading segment,
    // 4 seeking to the video, 5 reading the video, 6 ended.
    switch (state) {
      case 0:
        readMarker(input);
        return 0;
      case 1:
        readSegmentHeader(input);
        return 0;
      case 2:
        readSegment(input);
        return 0;
      case 4:
        // If not yet at the video start, returning 1 with the target in seekPosition asks the
        // caller to seek; the next call then finds the positions equal and sniffs.
        long position = input.getPosition();
        if (position != motionPhotoOffset) {
          seekPosition.position = motionPhotoOffset;
          return 1;
        }
        sniffEmbeddedVideo(input);
        return 0;
      case 5:
        // A new input object from the caller gets a fresh offset reader, so the embedded extractor
        // keeps seeing positions relative to the video start.
        if (embeddedReader == null || input != this.input) {
          this.input = input;
          embeddedReader = new OffsetStreamInput(input, motionPhotoOffset);
        }
        int extractorReadResult =
            Preconditions.checkNotNull(embeddedExtractor)
                .read(embeddedReader, seekPosition);
        // The embedded extractor's seek target is relative to the video, so the offset is added
        // back: 100 with motionPhotoOffset 5000 becomes 5100.
        if (extractorReadResult == 1) {
          seekPosition.position += motionPhotoOffset;
        }
        return extractorReadResult;
      case 6:
        return -1;
      default:
        ConnectionGuard.fail();
    }
    // Should never happen.
    return 0;
  }


  // Internal methods.


  public final void readMarker(StreamInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), 0, 2);
    marker = scratch.readUnsignedShort();
    // At the start of scan the video offset decides between seeking to the video and ending
    // extraction.
    if (marker == 65498) {
      if (motionPhotoOffset != -1L) {
        state = 4;
      } else {
        finishExtraction();
      }
    } else if ((marker < 65488 || marker > 65497)
        && marker != 65281) {
      // Markers in the excluded range and 65281 are handled as having no length field, so state
      // stays 0 and the next call reads another marker.
      state = 1;
    }
  }

  public final void readSegmentHeader(StreamInput input) throws IOException {
    // The length is only peeked, so its two bytes are skipped here; a length field of 16 leaves 14
    // payload bytes for readSegment.
    segmentLength = readSegmentLength(input);
    input.skipFully(2);
    state = 2;
  }

  private void readSegment(StreamInput input) throws IOException {
    if (marker == 65505) {
      DataReader scratch = new DataReader(segmentLength);
      input.readFully(scratch.getData(), /* offset= */ 0, segmentLength);
      // Only the first APP1 segment that starts with the XMP namespace and parses to metadata is
      // used; once xmpMetadata is set, later ones are read and discarded.
      if (xmpMetadata == null && "http://ns.adobe.com/xap/1.0/".equals(scratch.readNullTerminatedString())) {
        String xmpString = scratch.readNullTerminatedString();
        if (xmpString != null) {
          xmpMetadata = parseMotionPhotoXmp(xmpString, input.getLength());
          if (xmpMetadata != null) {
            motionPhotoOffset = xmpMetadata.videoStartPosition;
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }
    state = 0;
  }

  private void sniffEmbeddedVideo(StreamInput input) throws IOException {
    // Peeking one byte, with end of input allowed, tells whether anything follows the offset; if
    // nothing does, extraction ends without a video.
    if (input.peekFullyOptional(scratch.getData(), 0, 1, true)) {
      input.resetPeekPosition();
      if (embeddedExtractor == null) {
        embeddedExtractor = new EmbeddedVideoExtractor(StreamParser.SubtitleOptionsBuilder.DEFAULT, 8);
      }
      // The embedded extractor sees position 0 at motionPhotoOffset, and its output is wrapped
      // with the same offset.
      embeddedReader = new OffsetStreamInput(input, motionPhotoOffset);
      if (embeddedExtractor.sniff(embeddedReader)) {
        embeddedExtractor.init(
            new OffsetStreamOutput(
                motionPhotoOffset, Preconditions.checkNotNull(output)));
        startEmbeddedVideo();
      } else {
        finishExtraction();
      }
    } else {
      finishExtraction();
    }
  }

  public final void startEmbeddedVideo() {
    // xmpMetadata is set by now, because motionPhotoOffset leaves -1 only when parsing produced
    // metadata; the image track is declared before reads go to the embedded extractor.
    outputImageTrack(Preconditions.checkNotNull(xmpMetadata));
    state = 5;
  }

  private void finishExtraction() {
    // State 6, set below, makes every later read return -1.
    Preconditions.checkNotNull(output).endTracks();
    output.setSeekMap(new StreamSeekMap.Unseekable(-9223372036854775807L));
    state = 6;
  }

  private void outputImageTrack(MotionPhotoInfo xmpMetadata) {
    Preconditions.checkNotNull(output).track(1024, 4).format(
        new TrackFormat.Builder()
            .setContainerMimeType("image/jpeg")
            .setMetadata(new EntryList(new EntryList.Entry[] {xmpMetadata}))
            .build());
  }

  public final int readUnsignedShort(StreamInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), 0, 2);
    return scratch.readUnsignedShort();
  }

  public final int readSegmentLength(StreamInput input) throws IOException {
    // Read a segment length, subtracting 2 because it includes itself.
    scratch.reset(2);
    input.peekFully(scratch.getData(), 0, 2);
    return scratch.readUnsignedShort() - 2;
  }

  /**
   * Returns whether the {@code data} represents the start of a JPEG-Motion Photo XMP metadata
   * package.
   */
  public final boolean isMotionPhotoXmp(DataReader data) {
    // The first string must be the XMP namespace and the second is the packet text, so the two
    // reads must stay in this order.
    if(!Objects.equals(data.readNullTerminatedString(), "http://ns.adobe.com/xap/1.0/")) {
      return false;
    }
    return XmpMotionPhotoParser.isMotionPhoto(data.readNullTerminatedString());
  }

  public static MotionPhotoInfo parseMotionPhotoXmp(
      String xmpString, long inputLength) throws IOException {
    // An unknown input length (-1) yields null, since toInfo derives the video position from the
    // length.
    if (inputLength == -1L) {
      return null;
    }
    MotionPhotoDescriptor descriptionMetas = XmpMotionPhotoParser.parse(xmpString);
    if (descriptionMetas == null) {
      return null;
    }
    return descriptionMetas.toInfo(inputLength);
  }
}
