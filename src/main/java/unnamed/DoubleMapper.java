/*
 * Single-method contract that maps one double to another double.
 */
package unnamed;

public interface DoubleMapper {
    double apply(double d);
}
