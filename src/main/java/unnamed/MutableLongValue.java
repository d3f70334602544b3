/*
 * Getters and setters for a long value and a separate long offset; getValue returns the value
 * boxed as a Long.
 */
package unnamed;

public interface MutableLongValue extends FontHandle, k45 {
    void setLongValue(long value);
    long getOffset();
    Long getValue();

    void setOffset(long value);
}
