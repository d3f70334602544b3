/*
 * Wraps an upstream DataSource so that each chunk read through it is also written to a CacheSink.
 * Opening through a() opens upstream first and records the length it reports, and it opens the
 * sink only when that length is not zero. read then copies each positive-length chunk into the
 * sink and counts the remaining bytes down, returning -1 once the count reaches zero. close always
 * calls upstream.close and closes the sink only if this wrapper opened it.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Map;

public final class CacheWritingDataSource implements DataSource {
    public final DataSource upstream;
    public final CacheSink cacheSink;

    public long bytesRemaining;
    public boolean opened;

    public CacheWritingDataSource(DataSource upstream, CacheSink cacheSink) {
        this.upstream = Preconditions.checkNotNull(upstream);
        this.cacheSink = Preconditions.checkNotNull(cacheSink);
    }

    /**
     * Upstream must be opened before the sink, because the sink's spec can depend on the length
     * upstream reports.
     */
    @Override
    public long a(SourceSpec dataSpec) throws IOException {
        long dataLength = upstream.a(dataSpec);
        bytesRemaining = dataLength;
        // A zero-length source leaves opened false, so the sink is never opened, close skips it,
        // and read returns -1 at once.
        if (dataLength == 0) {
            return 0;
        }
        // Example: a spec with length -1 and an upstream length of 5000 gives the sink a spec
        // covering positions 0 to 5000.
        if (dataSpec.length == -1 && dataLength != -1) {
            // If the length in the DataSpec is unbounded, we try to set the actual length.
            dataSpec = dataSpec.subrange(/* position= */ 0, dataLength);
        }
        opened = true;
        cacheSink.open(dataSpec);
        return bytesRemaining;
    }

    @Override
    public void close() throws  androidx.media3.datasource.AssetDataSource.AssetDataSourceException,  androidx.media3.datasource.ContentDataSource.ContentDataSourceException,  androidx.media3.datasource.FileDataSource.FileDataSourceException,  androidx.media3.datasource.HttpDataSource$HttpDataSourceException,  androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException,  androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException {
        // The finally block closes the sink even when upstream.close throws.
        try {
            upstream.close();
        } finally {
            // Clearing opened before closing means a second close call does not close the sink
            // again.
            if (opened) {
                opened = false;
                cacheSink.close();
            }
        }
    }

    @Override
    public Map e() {
        return upstream.e();
    }

    @Override
    public void h(TransferMonitor transferListener) {
        Preconditions.checkNotNull(transferListener);
        upstream.h(transferListener);
    }

    @Override
    public Uri n() {
        return upstream.n();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // An unknown length (-1) never reaches zero here, so in that case the end of input comes
        // only from upstream's own return value.
        if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead = upstream.read(buffer, offset, readLength);

        if (bytesRead > 0) {
            cacheSink.write(buffer, offset, bytesRead);
            // Example: with a length of 1000, a read of 400 leaves 600, while the unknown-length
            // value -1 is left unchanged so it never counts down to a false zero.
            if (bytesRemaining != -1) {
                bytesRemaining -= bytesRead;
            }
        }
        return bytesRead;
    }
}
