/*
 * Immutable description of one media data request: an id, the DataSpec it came from, its URI and
 * headers, a position, a padding length and a length. withRange copies it with a new id and
 * padding length and keeps every other field.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.datasource.DataSpec;

public final class SegmentRequest {
   /**
    * Shared by all instances, so allocateId hands out distinct ids from 0 upward even across
    * threads.
    */
   public static final AtomicLong idCounter = new AtomicLong();
   public final DataSpec dataSpec;
   public final Map httpHeaders;
   public final long length;
   public final long paddingLength;
   public final long position;
   public final long requestId;
   public final Uri uri;

   public SegmentRequest(long requestId, DataSpec dataSpec, Uri uri, Map httpHeaders, long position, long paddingLength, long length) {
      this.requestId = requestId;
      this.dataSpec = dataSpec;
      this.uri = uri;
      this.httpHeaders = httpHeaders;
      this.position = position;
      this.paddingLength = paddingLength;
      this.length = length;
   }

   public static long allocateId() {
      return idCounter.getAndIncrement();
   }

   public SegmentRequest withRange(long requestId, long paddingLength) {
      return new SegmentRequest(requestId, this.dataSpec, this.uri, this.httpHeaders, this.position, paddingLength, this.length);
   }

   public SegmentRequest(long requestId, DataSpec dataSpec, long position) {
      // Takes the URI from the DataSpec and uses empty headers and zero padding and length.
      this(requestId, dataSpec, dataSpec.uri, Collections.EMPTY_MAP, position, 0L, 0L);
   }
}
