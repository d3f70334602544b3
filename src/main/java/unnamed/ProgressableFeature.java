/*
 * Immutable value that pairs a progress float with a Feature. equals and hashCode both cover both
 * fields, so two instances are equal only when both progress and feature match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {
    public final float progress;

    public final Feature feature;

    public ProgressableFeature(float progress, Feature feature) {
        super();
        this.progress = progress;
        this.feature = feature;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final Feature getFeature() {
        return this.feature;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature other2 = (ProgressableFeature) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits used in hashCode.
        if (Float.compare(this.progress, other2.progress) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.feature, other2.feature);
    }

    public int hashCode() {
        // hash = floatToIntBits(progress) * 31 + feature.hashCode().
        int progressHash = Float.floatToIntBits(this.progress) * 31;
        return progressHash + this.feature.hashCode();
    }

    public String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
