package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes a stored value from and to streams.
 */
public interface DataSerializer {

    /**
     * @return The default value to use if no stored value exists
     */
    Object getDefaultValue();

    /**
     * CorruptionException reports stored data that cannot be parsed, as distinct from an I/O
     * failure.
     */
    Object readFrom(InputStream input, h51 continuation) throws CorruptionException;

    Object writeTo(Object t, OutputStream output, h51 continuation) throws IOException;
}
