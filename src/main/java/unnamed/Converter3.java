/*
 * Callback type whose one method turns a resumption continuation into an object.
 */
package unnamed;

public interface Converter3 extends CallbackBase {
   Object transform(Resumption continuation);
}
