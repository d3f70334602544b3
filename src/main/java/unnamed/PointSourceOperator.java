/*
 * Declares a measure over three PointSource values and two ways to combine them for a context
 * size.
 */
package unnamed;

public interface PointSourceOperator {
    long measure(PointSource a, PointSource b, PointSource c);

    PointSource combineA(long contextSize, PointSource a, PointSource b, PointSource c);

    PointSource combineB(long contextSize, PointSource a, PointSource b, PointSource c);
}
