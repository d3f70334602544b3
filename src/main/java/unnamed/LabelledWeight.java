/*
 * Contract pairing a text label with a weight computed from a DensityScope.
 */
package unnamed;

public interface LabelledWeight {

    float weight(DensityScope densityScope);

    String label();

}
