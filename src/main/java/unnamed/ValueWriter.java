/*
 * Closeable contract that writes a string, double, long, bytes or null at an integer index, and
 * can flush.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

    void writeString(int index, String value);

    void writeDouble(int index, double value);
    void writeLong(int index, long value);
    void writeBytes(int index, byte[] value);
    void writeNull(int index);

    void flush();
}
