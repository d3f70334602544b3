/*
 * Single-method contract that maps one Value to another.
 */
package unnamed;

public interface ValueTransform {
    Value transform(Value value);
}
