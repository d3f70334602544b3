/*
 * Adds indexed lookup to a Flow2, with getAt returning a Flow2.
 */
package unnamed;

public interface Indexable extends Flow2 {
   Flow2 getAt(int index);
}
