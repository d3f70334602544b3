package unnamed;

import java.io.Closeable;

/**
 * Closeable sink of typed values. Every write takes an int position first.
 */
public interface ValueWriter extends Closeable {

    void writeString(int i, String str);

    void writeDouble(int i, double d);
    void writeLong(int i, long j);
    void writeBytes(int i, byte[] bArr);
    void writeNull(int i);

    void flush();
}
