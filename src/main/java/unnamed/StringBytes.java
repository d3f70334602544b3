/*
 * Converts a String to bytes and back, passing the same `zl0.b` argument in both directions so a
 * round trip uses matching settings.
 */
package unnamed;

public abstract class StringBytes {
    public static final byte[] toUtf8Bytes(String getJvmBytes) {
        byte[] bytes = getJvmBytes.getBytes(zl0.b);
        return bytes;
    }

    public static final String fromUtf8Bytes(byte[] fromJvmBytes) {
        return new String(fromJvmBytes, zl0.b);
    }
}
