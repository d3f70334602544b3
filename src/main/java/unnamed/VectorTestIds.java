/*
 * Holds a single mutable static int resource ID.
 */
package unnamed;

public abstract class VectorTestIds {
    public static int abc_vector_test = 2131231026;
}
