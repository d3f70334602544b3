package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Progress spacing between table entries; values needs at least two entries, e.g. 5 values
        // give 0.25.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        if (progress >= 1f)
            return 1f;
        if (progress <= 0f)
            return 0f;

        // progress range is (0,1) exclusive, so the index range is [0, length - 1)
        int i = Math.min((int) ((values.length - 1) * progress), values.length - 2);

        // progress -> index domain
        float index;
        index = i * step;
        progress -= index;
        // Progress becomes the fraction within segment i, e.g. 5 values at 0.6: i=2,
        // (0.6-0.5)/0.25 = 0.4.
        progress /= step;

        // interpolate between the two index
        float a = values[i];
        float b = values[i + 1];
        return a + progress * (b - a);
    }
}
