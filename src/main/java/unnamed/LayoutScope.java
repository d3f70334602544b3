/*
 * Gives layout code its constraints as a long, plus density and direction.
 */
package unnamed;

public interface LayoutScope {
    long getConstraints();

    DensityScope getDensity();

    LayoutDirection getLayoutDirection();
}
