/*
 * Abstract AbstractModifier subclass that adds no members of its own.
 */
package unnamed;

public abstract class ModifierBase extends AbstractModifier {

}
