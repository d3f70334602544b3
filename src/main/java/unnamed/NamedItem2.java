package unnamed;

/**
 * Single-method contract for objects that can supply a tag string.
 */
public interface NamedItem2 {
    String getTag();
}
