/*
 * Single-method callback through which a caller hands over an s03 handler.
 */
package unnamed;

public interface HandlerSetter {
   void setHandler(s03 handler);
}
