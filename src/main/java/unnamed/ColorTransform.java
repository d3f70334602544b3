/*
 * Converts packed long colors from one color space to another. The general path reads r, g, b and
 * a from the color, asks the converter for a packed pair (h) and a third float (i), and may
 * multiply these by per-channel white point ratios. It then hands them, with alpha, to the target
 * converter's j. The three-argument constructor swaps any space whose model equals zs0.a.b() for
 * an it0.d adaptation before conversion. MatrixTransform instead linearizes each channel with the
 * source space's s() function, applies a 3x3 matrix, and re-encodes with the target's w()
 * function.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ColorTransform {
    public final ht0 source;
    public final ht0 target;
    public final ht0 converter;
    public final ht0 targetConverter;
    public final int renderingIntent;
    public final float[] channelScale;
    public static final Companion companion = new Companion(null);
    public static final int SIZE = 8;

    public ColorTransform(ht0 source, ht0 target, ht0 converter, ht0 targetConverter, int renderingIntent, float[] enabledAdaptation) {
        this.source = source;
        this.target = target;
        this.converter = converter;
        this.targetConverter = targetConverter;
        this.renderingIntent = renderingIntent;
        this.channelScale = enabledAdaptation;
    }

    public ColorTransform(ht0 source, ht0 target, ht0 converter, ht0 targetConverter, int renderingIntent, float[] enabledAdaptation, DefaultConstructorMarker marker) {
        this(source, target, converter, targetConverter, renderingIntent, enabledAdaptation);
    }

    public ColorTransform(ht0 source, ht0 target, int renderingIntent) {
        // Only spaces whose model matches zs0.a.b() are replaced, by it0.d(space, wf3.a.b(), ...),
        // and only in the converter slots. The fields source and target keep the spaces as passed
        // in.
        this(source, target, zs0.e(source.e(), zs0.a.b()) ? it0.d(source, wf3.a.b(), null, 2, null) : source, zs0.e(target.e(), zs0.a.b()) ? it0.d(target, wf3.a.b(), null, 2, null) : target, renderingIntent, Companion.adaptationMatrix(companion, source, target, renderingIntent));
    }

    public ColorTransform(ht0 source, ht0 target, int renderingIntent, DefaultConstructorMarker marker) {
        this(source, target, renderingIntent);
    }

    public long transform(long color) {
        long d;
        float r = ts0.t(color);
        float g = ts0.s(color);
        float b = ts0.q(color);
        float a = ts0.p(color);
        long xy = this.converter.h(r, g, b);
        // The high 32 bits of the packed value hold x's float bits and the low 32 bits hold y's.
        // The mask 4294967295L keeps just the low word.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = this.converter.i(r, g, b);
        float[] scale = this.channelScale;
        // channelScale is null unless computeAdaptationMatrix found ratios. When present, each
        // component is scaled by its own ratio.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        d = this.targetConverter.j(x, y, z, a, this.target);
        return d;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final float[] adaptationMatrix(Companion instance, ht0 source, ht0 target, int renderingIntent) {
            return instance.computeAdaptationMatrix(source, target, renderingIntent);
        }

        // Per-channel white point ratios, only when exactly one of the two spaces is RGB
        public final float[] computeAdaptationMatrix(ht0 source, ht0 target, int renderingIntent) {
            boolean isSrcRgb;
            boolean isDestRgb;
            // Returns null unless the intent equals gg6.a.a() and exactly one of the two spaces
            // has the zs0.a.b() model. When both or neither have it, no scaling is applied.
            if (!gg6.e(renderingIntent, gg6.a.a()) || (isSrcRgb = zs0.e(source.e(), zs0.a.b())) == (isDestRgb = zs0.e(target.e(), zs0.a.b())) || (!isSrcRgb && !isDestRgb)) {
                return null;
            }
            hm6 rgb = isSrcRgb ? (hm6) source : (hm6) target;
            // The matched space supplies its own white point through B().c(), and the other side
            // uses wf3.a.c().
            float[] srcXYZ = isSrcRgb ? rgb.B().c() : wf3.a.c();
            float[] dstXYZ = isDestRgb ? rgb.B().c() : wf3.a.c();
            // Each entry is a source over destination white point ratio. For example, 0.95 over
            // 0.96 gives about 0.9896.
            return new float[]{srcXYZ[0] / dstXYZ[0], srcXYZ[1] / dstXYZ[1], srcXYZ[2] / dstXYZ[2]};
        }

        public final ColorTransform createIdentity(ht0 source) {
            // Builds a transform from a space to itself, using intent gg6.a.c().
            return new IdentityTransform(source, gg6.a.c());
        }
    }

    public static final class MatrixTransform extends ColorTransform {
        public final float[] matrix;
        public final hm6 sourceSpace;
        public final hm6 targetSpace;

        public MatrixTransform(hm6 sourceSpace, hm6 targetSpace, int renderingIntent) {
            // Passes each space as its own converter and leaves channelScale null, because the
            // matrix already carries any white point adaptation.
            super(sourceSpace, targetSpace, sourceSpace, targetSpace, renderingIntent, null, null);
            this.sourceSpace = sourceSpace;
            this.targetSpace = targetSpace;
            this.matrix = computeMatrix(sourceSpace, targetSpace, renderingIntent);
        }

        public MatrixTransform(hm6 sourceSpace, hm6 targetSpace, int renderingIntent, DefaultConstructorMarker marker) {
            this(sourceSpace, targetSpace, renderingIntent);
        }

        @Override
        public long transform(long color) {
            long j;
            float r = ts0.t(color);
            float g = ts0.s(color);
            float b = ts0.q(color);
            float a = ts0.p(color);
            float linearR = (float) this.sourceSpace.s().a(r);
            float linearG = (float) this.sourceSpace.s().a(g);
            float linearB = (float) this.sourceSpace.s().a(b);
            float[] matrix = this.matrix;
            // The matrix is read column-major: entries 0, 3 and 6 form the first output row.
            float r0 = (matrix[0] * linearR) + (matrix[3] * linearG) + (matrix[6] * linearB);
            float g2 = (matrix[1] * linearR) + (matrix[4] * linearG) + (matrix[7] * linearB);
            float b2 = (matrix[2] * linearR) + (matrix[5] * linearG) + (matrix[8] * linearB);
            // Each linear channel is re-encoded with the target's w() function, and alpha passes
            // through unchanged.
            j = xs0.a((float) this.targetSpace.w().a(r0), (float) this.targetSpace.w().a(g2), (float) this.targetSpace.w().a(b2), a, this.targetSpace);
            return j;
        }

        public final float[] computeMatrix(hm6 sourceSpace, hm6 targetSpace, int renderingIntent) {
            float[] diagXyz;
            float[] srcXyz = sourceSpace.A();
            float[] dstXyz = targetSpace.u();
            float[] srcWhitePoint = sourceSpace.B().c();
            float[] dstWhitePoint = targetSpace.B().c();
            // When it0.f reports the two white points as equal, the target's u() is combined
            // directly with the source's A(), with no adaptation step.
            if (it0.f(sourceSpace.B(), targetSpace.B())) {
                return it0.l(dstXyz, srcXyz);
            }
            if (!it0.f(sourceSpace.B(), wf3.a.b())) {
                // A white point other than wf3.a.b() is first adapted: the space's A() is combined
                // with an it0.e result built from ae.b.a().b(), that white point and wf3.a.f().
                // The target side is also passed through it0.k.
                srcXyz = it0.l(it0.e(ae.b.a().b(), srcWhitePoint, wf3.a.f()), sourceSpace.A());
            }
            if (!it0.f(targetSpace.B(), wf3.a.b())) {
                dstXyz = it0.k(it0.l(it0.e(ae.b.a().b(), dstWhitePoint, wf3.a.f()), targetSpace.A()));
            }
            // Only intent gg6.a.a() folds the white point ratios into the source matrix with
            // it0.m. Any other intent uses srcXyz as it is.
            if (!gg6.e(renderingIntent, gg6.a.a())) {
                diagXyz = srcXyz;
            } else {
                diagXyz = it0.m(new float[]{srcWhitePoint[0] / dstWhitePoint[0], srcWhitePoint[1] / dstWhitePoint[1], srcWhitePoint[2] / dstWhitePoint[2]}, srcXyz);
            }
            return it0.l(dstXyz, diagXyz);
        }
    }
}
