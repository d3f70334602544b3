/*
 * Packs the chars at i and i+1 into one int as (first << 7) + second.
 */
package unnamed;

public abstract class CharPairs {

    public static final int readPair(String str, int i) {
        str.getClass();
        int high = str.charAt(i);
        return (high << 7) + str.charAt(i + 1);
    }
}
