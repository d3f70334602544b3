/*
 * Contract for taking, inspecting, returning and releasing pooled buffers, with a timestamp
 * setter.
 */
package unnamed;

public interface BufferPool {
    Object acquire();

    void flush();

    Object peek();

    void recycle(Object buffer);

    void release();

    void setTimestamp(long timestamp);
}
