package unnamed;

/**
 * A screen told where the search box scrolled to (start and end of its visible part), so that the
 * home header can follow it; returns whether the screen handled it.
 */
public interface RecommendSelectListener {
    boolean onStartAndEndGained(float start, float end);
}
