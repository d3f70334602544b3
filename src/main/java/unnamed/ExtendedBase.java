/*
 * Abstract subclass of AnimatedValue that adds no members of its own.
 */
package unnamed;

public abstract class ExtendedBase extends AnimatedValue {
}
