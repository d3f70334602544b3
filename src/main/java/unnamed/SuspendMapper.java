/*
 * A Converter3 that adds one transform taking a value plus an h51 continuation.
 */
package unnamed;

public interface SuspendMapper extends Converter3 {
    Object transform(Object param, h51 continuation);
}
