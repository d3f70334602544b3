/*
 * Combines nineteen interfaces into one type that declares no members of its own.
 */
package unnamed;

public interface AllCallbacks
        extends s03, t03, u03, v03, w03, x03, y03, z03, d03, f03, h03, i03, j03, k03, l03, m03, n03, p03, q03 {
}
