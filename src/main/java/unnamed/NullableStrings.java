/*
 * Returns namedItem's name, or null when namedItem itself is null.
 */
package unnamed;

public abstract class NullableStrings {

  public static final String toStringOrNull(NamedItem namedItem) {
    return namedItem != null ? namedItem.getName() : null;
  }
}
