/*
 * Declares a one-method contract that turns an Item into a string.
 */
package unnamed;

public interface Describer {
    String describe(Item item);
}
