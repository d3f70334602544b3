/*
 * Turns keyframe JSON into Keyframe objects for a composition. parseKeyframe picks one of three
 * readers: a static value, a keyframe with one easing curve, or a spatial keyframe whose easing
 * may split into separate x and y curves. Easing curves come from createInterpolator, which clamps
 * the two control points, builds a path interpolator and keeps it in a class-level cache of weak
 * references keyed by a hash of the clamped points. Hold keyframes and missing control points fall
 * back to a shared linear interpolator.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.EOFException;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
    /**
     * Created lazily by getCache; values are weak references, so a cached interpolator can be
     * collected and is then rebuilt on the next request.
     */
    public static SparseArrayCompat pathInterpolatorCache;
    /**
     * The eight names line up with switch cases 0 to 7 in both parsers: start frame, start value,
     * end value, the two easing points, the hold flag and the two path points.
     */
    public static JsonReader.Options jsonNames = JsonReader.Options.a("t", "s", "e", "o", "i", "h", "to", "ti");
    public static JsonReader.Options xyNames = JsonReader.Options.a("x", "y");
    /**
     * Shared by hold and missing-curve cases; the error fallback in createInterpolator makes a
     * fresh LinearInterpolator instead.
     */
    public static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * Reads under the class lock; the result is null on a miss, or a reference whose interpolator
     * may already be collected.
     */
    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        WeakReference<Interpolator> weakReference;
        synchronized (KeyframeParser.class) {
            weakReference = (WeakReference<Interpolator>) getCache().g(hash);
        }
        return weakReference;
    }

    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        Interpolator interpolatorFor;
        // Clamping writes back into the caller's points, so cp1 and cp2 leave this method changed;
        // e.g. (1.5, 250) becomes (1.0, 100) before hashing, so it shares a cache entry with (1.0,
        // 100).
        cp1.x = GeomUtils.clampFloat(cp1.x, -1.0f, 1.0f);
        cp1.y = GeomUtils.clampFloat(cp1.y, -100.0f, 100.0f);
        cp2.x = GeomUtils.clampFloat(cp2.x, -1.0f, 1.0f);
        cp2.y = GeomUtils.clampFloat(cp2.y, -100.0f, 100.0f);
        int hashFor = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
        // With caching disabled no lookup happens, and the store below is skipped as well.
        WeakReference<Interpolator> cachedInterpolator = InterpolatorCacheSettings.isDisabled() ? null : getCachedInterpolator(hashFor);
        Interpolator interpolator = cachedInterpolator != null ? cachedInterpolator.get() : null;
        // A live cached curve is reused; a cleared weak reference falls through to building a new
        // one.
        if (cachedInterpolator != null && interpolator != null) {
            return interpolator;
        }
        try {
            interpolatorFor = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // Only the self-looping path message gets a retry; any other rejected curve becomes a
            // new linear interpolator.
            if (!"The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolatorFor = new LinearInterpolator();
            } else {
                // The retry raises a negative second x to 0, e.g. cp2 (-0.4, 1) becomes (0, 1); if
                // this attempt also fails, its IllegalArgumentException propagates.
                interpolatorFor = PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
            }
        }
        if (!InterpolatorCacheSettings.isDisabled()) {
            try {
                // putCachedInterpolator uses the field without creating it, so the cache must
                // already exist; here getCachedInterpolator created it through getCache. An
                // ArrayIndexOutOfBoundsException from the store is ignored and the interpolator is
                // still returned.
                putCachedInterpolator(hashFor, new WeakReference<>(interpolatorFor));
            } catch (ArrayIndexOutOfBoundsException unused) {
            }
        }
        return interpolatorFor;
    }

    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, JsonValueReader<T> valueParser, boolean animated, boolean hasPathProperty) throws EOFException, IoFailureException {
        // Animated with a path property goes to the spatial reader, animated alone to the split
        // reader, and anything else is read as one unchanging value.
        if (animated && hasPathProperty) {
            return parseSpatialKeyframe(composition, reader, scale, valueParser);
        }
        if (animated) {
            return parseSplitKeyframe(composition, reader, scale, valueParser);
        }
        return parseSingleValueKeyframe(reader, scale, valueParser);
    }

    /**
     * Reads one keyframe object with a single easing curve. Absent entries stay null or 0, so a
     * keyframe with no start frame begins at frame 0.
     */
    public static <T> Keyframe<T> parseSplitKeyframe(LottieComposition composition, JsonReader reader, float scale, JsonValueReader<T> valueParser) throws EOFException, IoFailureException {
        Interpolator interpolator;
        reader.j();
        float startFrame = 0.0f;
        T startValue = null;
        T endValue = null;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        boolean hold = false;
        while (reader.t()) {
            switch (reader.R(jsonNames)) {
                case 0:
                    startFrame = (float) reader.A();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // Easing points are read with a scale of 1, while values and path points take
                    // the caller's scale.
                    cp1 = JsonValueParsers.parsePoint(reader, 1.0f);
                    break;
                case 4:
                    cp2 = JsonValueParsers.parsePoint(reader, 1.0f);
                    break;
                case 5:
                    // Hold is set only when the value read equals 1; any other number leaves it
                    // false.
                    hold = reader.D() == 1;
                    break;
                case 6:
                    pathCp1 = JsonValueParsers.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonValueParsers.parsePoint(reader, scale);
                    break;
                default:
                    reader.T();
                    break;
            }
        }
        reader.o();
        // A hold keyframe copies its start value to the end, so interpolation yields the start
        // value throughout, whatever easing points were given.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 == null || cp2 == null) {
            interpolator = linearInterpolator;
        } else {
            interpolator = createInterpolator(cp1, cp2);
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, (Float) null);
        // The path control points are attached after construction rather than passed to the
        // constructor.
        keyframe.o = pathCp1;
        keyframe.p = pathCp2;
        return keyframe;
    }

    /**
     * Like parseSplitKeyframe, but each easing point may be an object with separate x and y
     * entries, which gives independent curves for the two axes.
     */
    public static <T> Keyframe<T> parseSpatialKeyframe(LottieComposition composition, JsonReader reader, float scale, JsonValueReader<T> valueParser) throws EOFException, IoFailureException {
        Interpolator yInterpolator;
        Interpolator interpolator;
        Interpolator xInterpolator;
        reader.j();
        PointF cp1 = null;
        PointF cp2 = null;
        PointF pathCp1 = null;
        T startValue = null;
        PointF xCp1 = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        PointF pathCp2 = null;
        T endValue = null;
        float startFrame = 0.0f;
        boolean hold = false;
        while (reader.t()) {
            switch (reader.R(jsonNames)) {
                case 0:
                    startFrame = (float) reader.A();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    if (reader.N() == JsonReader.b.BEGIN_OBJECT) {
                        // Separate control points for the x and y axes.
                        reader.j();
                        // Entries absent from the object stay 0, so an object with only an x entry
                        // gives both axis points a y of 0.
                        float x1 = 0.0f;
                        float y1 = 0.0f;
                        float y2 = 0.0f;
                        float x2 = 0.0f;
                        while (reader.t()) {
                            int key = reader.R(xyNames);
                            if (key == 0) {
                                if (reader.N() == JsonReader.b.NUMBER) {
                                    float value = (float) reader.A();
                                    x2 = value;
                                    x1 = value;
                                } else {
                                    reader.b();
                                    x1 = (float) reader.A();
                                    if (reader.N() == JsonReader.b.NUMBER) {
                                        x2 = (float) reader.A();
                                    } else {
                                        x2 = x1;
                                    }
                                    reader.l();
                                }
                            } else if (key != 1) {
                                reader.T();
                            } else if (reader.N() == JsonReader.b.NUMBER) {
                                float value = (float) reader.A();
                                y2 = value;
                                y1 = value;
                            } else {
                                reader.b();
                                y1 = (float) reader.A();
                                if (reader.N() == JsonReader.b.NUMBER) {
                                    y2 = (float) reader.A();
                                } else {
                                    y2 = y1;
                                }
                                reader.l();
                            }
                        }
                        reader.o();
                        // For an object such as {"x":[0.2,0.4],"y":[0.1,0.3]}, xCp1 gets the first
                        // entries (0.2, 0.1) and yCp1 the second (0.4, 0.3); a plain number, or a
                        // list of one, serves both.
                        xCp1 = new PointF(x1, y1);
                        yCp1 = new PointF(x2, y2);
                        break;
                    } else {
                        // Unlike the split reader, the shared easing point here is parsed with the
                        // caller's scale.
                        cp1 = JsonValueParsers.parsePoint(reader, scale);
                        break;
                    }
                case 4:
                    // Same object handling as the first easing point, filling xCp2 and yCp2.
                    if (reader.N() == JsonReader.b.BEGIN_OBJECT) {
                        reader.j();
                        float x1 = 0.0f;
                        float y1 = 0.0f;
                        float y2 = 0.0f;
                        float x2 = 0.0f;
                        while (reader.t()) {
                            int key = reader.R(xyNames);
                            if (key == 0) {
                                if (reader.N() == JsonReader.b.NUMBER) {
                                    float value = (float) reader.A();
                                    x2 = value;
                                    x1 = value;
                                } else {
                                    reader.b();
                                    x1 = (float) reader.A();
                                    if (reader.N() == JsonReader.b.NUMBER) {
                                        x2 = (float) reader.A();
                                    } else {
                                        x2 = x1;
                                    }
                                    reader.l();
                                }
                            } else if (key != 1) {
                                reader.T();
                            } else if (reader.N() == JsonReader.b.NUMBER) {
                                float value = (float) reader.A();
                                y2 = value;
                                y1 = value;
                            } else {
                                reader.b();
                                y1 = (float) reader.A();
                                if (reader.N() == JsonReader.b.NUMBER) {
                                    y2 = (float) reader.A();
                                } else {
                                    y2 = y1;
                                }
                                reader.l();
                            }
                        }
                        reader.o();
                        xCp2 = new PointF(x1, y1);
                        yCp2 = new PointF(x2, y2);
                        break;
                    } else {
                        cp2 = JsonValueParsers.parsePoint(reader, scale);
                        break;
                    }
                case 5:
                    hold = reader.D() == 1;
                    break;
                case 6:
                    pathCp1 = JsonValueParsers.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonValueParsers.parsePoint(reader, scale);
                    break;
                default:
                    reader.T();
                    break;
            }
        }
        reader.o();
        // Precedence is hold, then shared easing points, then all four split points, then linear;
        // a mix such as cp1 with only xCp2 and yCp2 ends up linear.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
            xInterpolator = null;
            yInterpolator = null;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
            xInterpolator = null;
            yInterpolator = null;
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            // Each axis pair goes through createInterpolator, so x and y are clamped and cached
            // independently.
            xInterpolator = createInterpolator(xCp1, xCp2);
            Interpolator yCurve = createInterpolator(yCp1, yCp2);
            interpolator = null;
            yInterpolator = yCurve;
        } else {
            yInterpolator = null;
            interpolator = linearInterpolator;
            xInterpolator = null;
        }
        // Both axis curves are non-null only in the split branch, so every other case uses the
        // single-interpolator constructor.
        Keyframe<T> keyframe = (xInterpolator == null || yInterpolator == null) ? new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, (Float) null) : new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        keyframe.o = pathCp1;
        keyframe.p = pathCp2;
        return keyframe;
    }

    /**
     * No timing is read; the whole value is parsed and wrapped in a Keyframe built from the value
     * alone.
     */
    public static <T> Keyframe<T> parseSingleValueKeyframe(JsonReader reader, float scale, JsonValueReader<T> valueParser) throws EOFException, IoFailureException {
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

    /**
     * Not synchronized itself; getCachedInterpolator calls it under the class lock, which covers
     * the lazy creation.
     */
    public static SparseArrayCompat getCache() {
        if (pathInterpolatorCache == null) {
            pathInterpolatorCache = new SparseArrayCompat();
        }
        return pathInterpolatorCache;
    }

    /**
     * Holds the same class lock as the lookup; it does not call getCache, so a call before any
     * lookup finds the field null.
     */
    public static void putCachedInterpolator(int hash, WeakReference<Interpolator> weakInterpolator) {
        synchronized (KeyframeParser.class) {
            pathInterpolatorCache.m(hash, weakInterpolator);
        }
    }
}
