/*
 * Builds an ExifInterface that reads the given stream, and passes any IOException from the
 * constructor on to the caller.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public abstract class ExifHelper {
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
