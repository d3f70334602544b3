/*
 * Parses a gradient from a flat list of floats into ColorStops. read collects the floats, bare or
 * inside an array, and turns the first stopCount groups of four (position, red, green, blue, each
 * in 0..1) into opaque colors. applyOverrides then reads any trailing floats as (position, alpha)
 * pairs. It merges both position sets with mergeSorted and colors each merged position through
 * colorAtWithAlpha or alphaColorAt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientTypeAdapter implements JsonValueReader<ColorStops> {

    // number of color stops, or -1 to derive it from the data
    public int stopCount;

    public GradientTypeAdapter(int stopCount) {
        this.stopCount = stopCount;
    }

    /**
     * Merges two ascending arrays into one ascending array, keeping a value found in both only
     * once. Example: {0, 1} and {0.5, 1} fill 0, 0.5, 1 and one unused NaN slot, which the
     * collision trim drops, giving {0, 0.5, 1}. An empty input returns the other array itself.
     */
    public static float[] mergeSorted(float[] a, float[] b) {
        if (a.length == 0) {
            return b;
        }
        if (b.length == 0) {
            return a;
        }

        float[] mergedList = new float[a.length + b.length];
        int aIndex = 0;
        int bIndex = 0;
        int collisionCount = 0;

        for (int i = 0; i < mergedList.length; i++) {

            float valA = Float.NaN;
            float valB = Float.NaN;
            if (aIndex < a.length) {
                valA = a[aIndex];
            }
            if (bIndex < b.length) {
                valB = b[bIndex];
            }

            // An exhausted array reads as NaN, and any comparison with NaN is false, so these
            // isNaN tests pick the other array's value.
            if (Float.isNaN(valB) || valA < valB) {
                mergedList[i] = valA;
                aIndex++;
            } else if (Float.isNaN(valA) || valB < valA) {
                mergedList[i] = valB;
                bIndex++;
            } else {
                mergedList[i] = valA;
                aIndex++;
                bIndex++;
                collisionCount++;
            }
        }

        if (collisionCount == 0) {
            return mergedList;
        } else {
            return Arrays.copyOf(mergedList, mergedList.length - collisionCount);
        }
    }

    public final ColorStops applyOverrides(ColorStops reference, List<Float> overrides) {
        // Each color stop takes four floats, and when nothing follows them the reference is
        // returned unchanged.
        int expectedOverrideCount = stopCount * 4;
        if (overrides.size() <= expectedOverrideCount) {
            return reference;
        } else {
            float[] referencePositions = reference.getPositions();
            int[] referenceColors = reference.getColors();
            float[] overridePositions = new float[(overrides.size() - expectedOverrideCount) / 2];
            float[] overrideAlpha = new float[overridePositions.length];

            // the floats after the color stops are position/alpha pairs
            for (int i = 0, j = 0; i + expectedOverrideCount < overrides.size(); i++) {
                if (i % 2 == 0) {
                    overridePositions[j] = overrides.get(i + expectedOverrideCount);
                } else {
                    overrideAlpha[j] = overrides.get(i + expectedOverrideCount);
                    j++;
                }
            }

            float[] mergedPositions = mergeSorted(reference.getPositions(), overridePositions);
            int[] mergedColors = new int[mergedPositions.length];

            for (int i = 0; i < mergedColors.length; i++) {
                float position = mergedPositions[i];

                // Both searches need ascending arrays. The first branch is taken when the position
                // is a reference stop and is either absent from the override positions or equal to
                // the first of them.
                int refIndex = Arrays.binarySearch(referencePositions, position);
                int alphaIndex = Arrays.binarySearch(overridePositions, position);

                if (refIndex >= 0 && alphaIndex <= 0) {
                    // Position is one of the reference color stops: keep its color and interpolate the alpha
                    mergedColors[i] = alphaColorAt(position, referenceColors[refIndex], overridePositions, overrideAlpha);
                } else {
                    // Otherwise interpolate the color between the reference stops and apply the alpha
                    if (alphaIndex < 0) {
                        // A missing position becomes its insertion point, so the alpha of the next
                        // override position is used without interpolation: overrides {0, 1} and
                        // position 0.5 give -2, then index 1.
                        alphaIndex = -(alphaIndex + 1);
                    }
                    mergedColors[i] = colorAtWithAlpha(position, overrideAlpha[alphaIndex], referencePositions, referenceColors);
                }
            }

            return new ColorStops(mergedPositions, mergedColors);
        }
    }

    /**
     * Finds the first reference stop at or past the position and blends it with the stop before it
     * by the fraction between them. Example: stops at 0 and 1 with position 0.25 blend by 0.25. At
     * or past the last stop, that stop's color is used. Alpha becomes alpha × 255, truncated. A
     * single color, or a position equal to the first stop, returns the first color unchanged and
     * ignores alpha.
     */
    public int colorAtWithAlpha(float position, float alpha, float[] positions, int[] referenceColors) {
        if (referenceColors.length < 2 || position == positions[0]) {
            return referenceColors[0];
        } else {
            for (int i = 1; i < positions.length; i++) {
                if (!(positions[i] < position) || i == positions.length - 1) {
                    if (i == positions.length - 1 && position >= positions[i]) {
                        return Color.argb((int) (alpha * 255f), Color.red(referenceColors[i]), Color.green(referenceColors[i]), Color.blue(referenceColors[i]));
                    } else {
                        int resultColor = GammaEvaluator.blendArgb((position - positions[i - 1]) / (positions[i] - positions[i - 1]), referenceColors[i - 1], referenceColors[i]);
                        return Color.argb((int) (alpha * 255f), Color.red(resultColor), Color.green(resultColor), Color.blue(resultColor));
                    }
                }
            }
            Intrinsics.throwIllegalArgument("Unreachable code.");
            return 0;
        }
    }

    /**
     * Keeps the RGB of color and takes the alpha from the (position, alpha) pairs. At or before
     * the first position it uses the first alpha, and at or past the last it uses the last.
     * Otherwise it blends the two neighbouring alphas by the fraction between them: positions {0,
     * 1} with alphas {1, 0} at 0.25 blend by 0.25.
     */
    public final int alphaColorAt(float position, int color, float[] alphaPositions, float[] alphaValues) {
        if (alphaValues.length < 2 || position <= alphaPositions[0]) {
            return Color.argb((int) (alphaValues[0] * 255f), Color.red(color), Color.green(color), Color.blue(color));
        } else {
            for (int i = 1; i < alphaPositions.length; i++) {
                if (!(alphaPositions[i] < position) || i == alphaPositions.length - 1) {

                    float alpha;
                    if (alphaPositions[i] <= position) {
                        alpha = alphaValues[i];
                    } else {
                        alpha = GeomUtils.lerpFloat(
                                alphaValues[i - 1],
                                alphaValues[i],
                                (position - alphaPositions[i - 1]) / (alphaPositions[i] - alphaPositions[i - 1]));
                    }
                    return Color.argb((int) (alpha * 255f), Color.red(color), Color.green(color), Color.blue(color));
                }
            }
            Intrinsics.throwIllegalArgument("Unreachable code.");
            return 0;
        }
    }

    @Override
    public ColorStops read(JsonReader reader, float scale) throws EOFException, JsonReadException {
        List<Float> reportedFloats = new ArrayList<>();

        // The floats may come bare or wrapped in a JSON array.
        boolean hasContainer = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

        if (hasContainer) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            reportedFloats.add((float) reader.nextDouble());
        }

        if (reportedFloats.size() == 4 && reportedFloats.get(0) == 1f) {
            // A single color stop at position 1: move it to position 0 and append a copy of
            // its color at position 1, which gives a gradient of two stops.
            reportedFloats.set(0, 0f);
            reportedFloats.add(1f);
            reportedFloats.add(reportedFloats.get(1));
            reportedFloats.add(reportedFloats.get(2));
            reportedFloats.add(reportedFloats.get(3));
            // This overwrites the field, so later reads on the same instance also use two stops.
            stopCount = 2;
        }

        if (hasContainer) {
            reader.endArray();
        }

        // Example: 12 floats give 3 stops. Once set, the count stays on the instance for later
        // reads.
        if (stopCount == -1) {
            // nobody told us how many color stops there were
            stopCount = reportedFloats.size() / 4;
        }

        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];

        int r = 0;
        int g = 0;
        int b;
        for (int i = 0; i < stopCount * 4; i++) {
            int index = i / 4;
            double reportedColor = reportedFloats.get(i);
            switch (i % 4) {
                case 0:
                    // handle non-monotonics if possible
                    if (index > 0) {
                        float prev = positions[index - 1];
                        // A position not above the previous one is stored as its own value plus
                        // 0.01, so a previous 0.5 and a reported 0.5 give 0.51.
                        if (prev >= (float) reportedColor) {
                            positions[index] = (float) reportedColor;
                            positions[index] += 0.01f;
                            continue;
                        }
                    }
                    positions[index] = (float) reportedColor;
                    break;
                case 1:
                    // Channels arrive in 0..1 and are scaled and truncated, so 0.5 gives 127.
                    r = (int) (reportedColor * 255f);
                    break;
                case 2:
                    g = (int) (reportedColor * 255f);
                    break;
                case 3:
                    b = (int) (reportedColor * 255f);
                    // Alpha is fixed at 255 here, and only applyOverrides changes it.
                    colors[index] = Color.argb(255, r, g, b);
                    break;
            }
        }

        ColorStops preAlphaGraph = new ColorStops(positions, colors);

        // The whole list is passed, and applyOverrides skips the first stopCount × 4 entries to
        // reach the alpha pairs.
        return applyOverrides(preAlphaGraph, reportedFloats);
    }
}
