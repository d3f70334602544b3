package unnamed;

import android.animation.ArgbEvaluator;

/**
 * The colour between two colours (alpha included) at fraction 0..1.
 */
public final class ColorInterpolator {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private ColorInterpolator() {
    }

    public static int evaluate(int from, int to, float fraction) {
        return (Integer) EVALUATOR.evaluate(fraction, from, to);
    }
}
