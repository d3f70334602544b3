/*
 * Single-method contract that turns a ConvertibleValue into any Object.
 */
package unnamed;

public interface Converter
{
    Object convert(ConvertibleValue value);
}
