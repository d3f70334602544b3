/*
 * Single-method contract mapping one untyped input to an untyped output.
 */
package unnamed;

public interface Transformer {
    Object transform(Object input);
}
