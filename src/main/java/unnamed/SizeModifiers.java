/*
 * Static builders that chain fill, exact-size and minimum-size layout elements onto a Binder2
 * through then. The full-fraction fill elements and six wrap-content alignment elements are built
 * once in the static block and shared. Any other fraction gets a new element per call. Each
 * $default variant supplies 1.0 when bit 1 of its mask is set, then forwards to the plain method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class SizeModifiers {
    public static final DimensionFraction fillSizeFraction;
    public static final DimensionFraction fillWidthFraction;
    public static final DimensionFraction fillHeightFraction;
    public static final WrapContentElement alignStart;
    public static final WrapContentElement alignEnd;
    public static final WrapContentElement alignTop;
    public static final WrapContentElement alignBottom;
    public static final WrapContentElement alignCenterStart;
    public static final WrapContentElement alignCenterEnd;

    static {
        DimensionFraction.Companion companion = DimensionFraction.companion;
        // Cached at class load, so fillMax calls with a fraction of exactly 1.0 reuse one shared
        // element instead of allocating.
        fillSizeFraction = companion.size(1.0F);
        fillWidthFraction = companion.width(1.0F);
        fillHeightFraction = companion.height(1.0F);
        WrapContentElement.Companion wrapCompanion = WrapContentElement.companion;
        Alignment.Companion alignCompanion = Alignment.companion;
        // Every wrap element passes false as its second argument. start and end go through
        // wrapContentWidth, top and bottom through wrapContentHeight, and the two center variants
        // through wrapContentSize.
        alignStart = wrapCompanion.wrapContentWidth(alignCompanion.start(), false);
        alignEnd = wrapCompanion.wrapContentWidth(alignCompanion.end(), false);
        alignTop = wrapCompanion.wrapContentHeight(alignCompanion.top(), false);
        alignBottom = wrapCompanion.wrapContentHeight(alignCompanion.bottom(), false);
        alignCenterStart = wrapCompanion.wrapContentSize(alignCompanion.centerStart(), false);
        alignCenterEnd = wrapCompanion.wrapContentSize(alignCompanion.centerEnd(), false);
    }

    public static final Binder2 fillMaxWidth(Binder2 $this$fillMaxWidth, float fraction) {
        // The float comparison is exact: 1.0F returns the cached element, while 0.5F, or even
        // 0.99999F, builds a new one.
        return $this$fillMaxWidth.then(fraction == 1.0F ? fillWidthFraction : DimensionFraction.companion.width(fraction));
    }

    public static Binder2 fillMaxWidth$default(Binder2 binder2, float f, int i, Object obj) {
        // Mask bit 1 marks the fraction as omitted. For example, mask 1 with f=0.3 still uses 1.0,
        // while mask 0 keeps 0.3.
        if ((i & 1) != 0) {
            f = 1.0F;
        }
        return fillMaxWidth(binder2, f);
    }

    public static final Binder2 fillMaxHeight(Binder2 $this$fillMaxHeight, float fraction) {
        return $this$fillMaxHeight.then(fraction == 1.0F ? fillHeightFraction : DimensionFraction.companion.height(fraction));
    }

    public static Binder2 fillMaxHeight$default(Binder2 binder2, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 1.0F;
        }
        return fillMaxHeight(binder2, f);
    }

    public static final Binder2 fillMaxSize(Binder2 $this$fillMaxSize, float fraction) {
        return $this$fillMaxSize.then(fraction == 1.0F ? fillSizeFraction : DimensionFraction.companion.size(fraction));
    }

    public static Binder2 fillMaxSize$default(Binder2 binder2, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 1.0F;
        }
        return fillMaxSize(binder2, f);
    }

    /**
     * Uses height for the second and fourth SizeElement values and 0 for the first and third; the
     * 5 and null are passed through as given.
     */
    public static final Binder2 sizeInRange(Binder2 $this$sizeInRange, float height) {
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Assertions3.checkType(obj);
                inspect(null);
                return Unit.INSTANCE;
            }

            public final void inspect(InspectorScope $this$null) {
                throw null;
            }
        }
        // The inspector lambda is allocated only when InspectorHelper.isDebugEnabled() is true;
        // otherwise noInspectorInfo() supplies the value.
        return $this$sizeInRange.then(new SizeElement(0.0f, height, 0.0f, height, true, InspectorHelper.isDebugEnabled() ? new InspectorLambda() : InspectorHelper.noInspectorInfo(), 5, null));
    }

    /**
     * The one size value fills all four dimension slots of the SizeElement, with true as the fifth
     * argument.
     */
    public static final Binder2 requiredSize(Binder2 $this$requiredSize, float size) {
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Assertions3.checkType(obj);
                inspect(null);
                return Unit.INSTANCE;
            }

            public final void inspect(InspectorScope $this$null) {
                throw null;
            }
        }
        return $this$requiredSize.then(new SizeElement(size, size, size, size, true, InspectorHelper.isDebugEnabled() ? new InspectorLambda() : InspectorHelper.noInspectorInfo(), null));
    }

    /**
     * Like the one-value form, but width fills the first and third slots and height the second and
     * fourth; for example, 40 by 20 gives 40, 20, 40, 20.
     */
    public static final Binder2 requiredSize(Binder2 $this$requiredSize, float width, float height) {
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Assertions3.checkType(obj);
                inspect(null);
                return Unit.INSTANCE;
            }

            public final void inspect(InspectorScope $this$null) {
                throw null;
            }
        }
        return $this$requiredSize.then(new SizeElement(width, height, width, height, true, InspectorHelper.isDebugEnabled() ? new InspectorLambda() : InspectorHelper.noInspectorInfo(), null));
    }

    /**
     * minWidth goes to the first and third slots and zeros to the others; the extra 10 and null
     * are passed through unchanged.
     */
    public static final Binder2 requiredWidthIn(Binder2 $this$requiredWidthIn, float minWidth) {
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Assertions3.checkType(obj);
                inspect(null);
                return Unit.INSTANCE;
            }

            public final void inspect(InspectorScope $this$null) {
                throw null;
            }
        }
        return $this$requiredWidthIn.then(new SizeElement(minWidth, 0.0f, minWidth, 0.0f, true, InspectorHelper.isDebugEnabled() ? new InspectorLambda() : InspectorHelper.noInspectorInfo(), 10, null));
    }
}
