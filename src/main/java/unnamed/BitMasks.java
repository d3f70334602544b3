package unnamed;

public abstract class BitMasks {

	/**
	 * <ul>
	 * <li>inputs: <pre>10110010_{1011}</pre></li>
	 * <li>this:   <pre>0000000000000000000000000000_{1011}</pre></li>
	 * </ul>
	 */
	public static int lowNibble(int inputs) {
		// The result is always 0 to 15, even for negative input; -1 gives 15.
		return inputs & 0b1111;
	}
}
