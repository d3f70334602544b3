/*
 * Narrows SuspendConverter to a convert taking ConverterInput and a ResultContinuation.
 */
package unnamed;

public interface ResourceConverter extends SuspendConverter {
    @Override
    Object convert(ConverterInput converterArgs, ResultContinuation continuation);
}
