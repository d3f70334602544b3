package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * @brief 尺寸修饰符节点 (SizeModifier Node).
 * @details
 * 用于限制或强制指定子节点的尺寸 (Used to restrict or enforce the size of the child node).
 * 它支持：(It supports:)
 * - 最小/最大宽度与高度约束 (Minimum/maximum width and height constraints)
 * - 强制使用传入的约束 (Enforcing the incoming constraints)
 */
public final class SizeModifier extends Binder2.LayoutNode implements LayoutModifierNode {

    /**
     * 最小宽度约束（Float.NaN 表示不限制）(Minimum width constraint (Float.NaN means no restriction)).
     */
    public float minWidth;

    /**
     * 最小高度约束（Float.NaN 表示不限制）(Minimum height constraint (Float.NaN means no restriction)).
     */
    public float minHeight;

    /**
     * 最大宽度约束（Float.NaN 表示不限制）(Maximum width constraint (Float.NaN means no restriction)).
     */
    public float maxWidth;

    /**
     * 最大高度约束（Float.NaN 表示不限制）(Maximum height constraint (Float.NaN means no restriction)).
     */
    public float maxHeight;

    /**
     * 是否强制使用传入的约束 (Whether the incoming constraints are enforced).
     */
    public boolean enforceIncoming;

    // region - 设置器 (Setters)

    /**
     * @brief 设置是否强制使用传入的约束 (Sets whether the incoming constraints are enforced).
     * @param value true 表示强制，false 表示不强制。(true means forced, false means not forced.)
     */
    public final void setEnforceIncoming(boolean value) {
        this.enforceIncoming = value;
    }

    /**
     * @brief 设置最大高度 (Sets the maximum height).
     * @param value 新的最大高度值。(New maximum height value.)
     */
    public final void setMaxHeight(float value) {
        this.maxHeight = value;
    }

    /**
     * @brief 设置最大宽度 (Sets the maximum width).
     * @param value 新的最大宽度值。(New maximum width value.)
     */
    public final void setMaxWidth(float value) {
        this.maxWidth = value;
    }

    /**
     * @brief 设置最小高度 (Sets the minimum height).
     * @param value 新的最小高度值。(New minimum height value.)
     */
    public final void setMinHeight(float value) {
        this.minHeight = value;
    }

    /**
     * @brief 设置最小宽度 (Sets the minimum width).
     * @param value 新的最小宽度值。(New minimum width value.)
     */
    public final void setMinWidth(float value) {
        this.minWidth = value;
    }
    // endregion

    // region - 执行测量与布局 (Measure and Layout)

    /**
     * @brief 执行测量和布局逻辑 (Measures the child and lays it out).
     * @param measure 测量作用域，也用于像素换算。(Measure scope, also used for pixel conversion.)
     * @param measurableChildren 子节点可测量对象。(Measurable child.)
     * @param constraints long 传入的约束。(long incoming constraints.)
     * @return 测量结果。(Measure result.)
     */
    @NotNull
    @Override
    public MeasureResult measure(@NotNull MeasureScope measure, @NotNull Measurable measurableChildren, long constraints) {

        // 1. 根据节点属性计算自身的约束 (Compute the node's own constraints).
        long sizeConstraints = computeConstraints(measure);
        // The else branch keeps the node's own bound on each side that is set. Unset sides take
        // the incoming bound, clamped against the node's opposite bound.
        long resultConstraints;

        // 2. 根据 enforceIncoming 状态合并约束 (Merge constraints depending on enforceIncoming).
        if (this.enforceIncoming) {
            // 将节点的约束限制在传入约束的范围内 (Coerce the node's constraints into the incoming constraints).
            resultConstraints = FixedConstraints.constrain(constraints, sizeConstraints);
        } else {

            // 已设置的一侧使用节点自己的约束，未设置的一侧沿用传入的约束，但保持在节点约束允许的范围内。
            // (Set sides use the node's own constraints; unset sides take the incoming constraints, kept within the node's range.)

            int finalMinW;
            // Example: incoming width 0..500, with minWidth resolving to 100 px and maxWidth NaN,
            // gives 100..500.
            if (!Float.isNaN(this.minWidth)) {
                finalMinW = FlexConstraints.getMinWidth(sizeConstraints);
            } else {
                // 传入的最小宽度，不超过节点的最大宽度 (Incoming minimum width, at most the node's maximum width)
                finalMinW = FlexConstraints.getMinWidth(constraints);
                int nodeMaxW = FlexConstraints.getMaxWidth(sizeConstraints);
                // Keeps an incoming minimum from exceeding a set maximum. For example, an incoming
                // min of 300 with a node max of 200 yields a min of 200.
                if (finalMinW > nodeMaxW) {
                    finalMinW = nodeMaxW;
                }
            }

            int finalMaxW;
            if (!Float.isNaN(this.maxWidth)) {
                finalMaxW = FlexConstraints.getMaxWidth(sizeConstraints);
            } else {
                // 传入的最大宽度，不小于节点的最小宽度 (Incoming maximum width, at least the node's minimum width)
                finalMaxW = FlexConstraints.getMaxWidth(constraints);
                int nodeMinW = FlexConstraints.getMinWidth(sizeConstraints);
                // With a node min of 600 and no max set, an incoming max of 500 is raised to 600.
                // The child can therefore get more room than was offered.
                if (finalMaxW < nodeMinW) {
                    finalMaxW = nodeMinW;
                }
            }

            int finalMinH;
            if (!Float.isNaN(this.minHeight)) {
                finalMinH = FlexConstraints.getMinHeight(sizeConstraints);
            } else {
                // 传入的最小高度，不超过节点的最大高度 (Incoming minimum height, at most the node's maximum height)
                finalMinH = FlexConstraints.getMinHeight(constraints);
                int nodeMaxH = FlexConstraints.getMaxHeight(sizeConstraints);
                // Same rule as the width minimum.
                if (finalMinH > nodeMaxH) {
                    finalMinH = nodeMaxH;
                }
            }

            int finalMaxH;
            if (!Float.isNaN(this.maxHeight)) {
                finalMaxH = FlexConstraints.getMaxHeight(sizeConstraints);
            } else {
                // 传入的最大高度，不小于节点的最小高度 (Incoming maximum height, at least the node's minimum height)
                finalMaxH = FlexConstraints.getMaxHeight(constraints);
                int nodeMinH = FlexConstraints.getMinHeight(sizeConstraints);
                // Same rule as the width maximum.
                if (finalMaxH < nodeMinH) {
                    finalMaxH = nodeMinH;
                }
            }

            // 使用合并后的约束创建最终的测量参数 (Create final measurement parameters using merged constraints)
            resultConstraints = FixedConstraints.create(finalMinW, finalMaxW, finalMinH, finalMaxH);
        }

        // 3. 测量子节点，应用计算出的约束 (Measure the child with the computed constraints).
        Placeable child = measurableChildren.measure(resultConstraints);
        // 4. 以子节点的尺寸布局，并将其放在原点 (Lay out with the child's size and place it at the origin).
        return MeasureScopeDefaults.layoutWithDefaults(measure, child.getWidth(), child.getHeight(), null,
                scope -> placeChild(child, (Placeable.PlacementScope) scope), 4, null);
    }

    /**
     * @brief 在原点 (0, 0) 放置子节点 (Places the child at the origin (0, 0)).
     */
    public static Unit placeChild(Placeable child, Placeable.PlacementScope scope) {
        // Zero offset and zero z-index. The node reports the child's measured size, so the child
        // fills it exactly.
        Placeable.PlacementScope.placeWithDefaults(scope, child, 0, 0, 0.0F, 4, null);
        return Unit.INSTANCE;
    }

    // endregion

    // region - 构造函数和约束计算 (Constructor and Constraint Calculation)

    /**
     * 主构造函数 (Main constructor).
     */
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming,
            DefaultConstructorMarker marker) {
        // The marker is not used; this only forwards to the main constructor.
        this(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }

    /**
     * @brief 根据当前属性计算节点的约束 (Computes the node's constraints from its properties).
     * @param measure 密度作用域，用于像素换算。(Density scope, used for pixel conversion.)
     * @return long 计算出的约束。(long computed constraints.)
     */
    public final long computeConstraints(@NotNull DensityScope measure) {
        int maxW;
        // NaN means unset. Maximums are resolved first so each minimum can be clamped to its
        // maximum, and negative pixel values become 0. Example: maxWidth resolving to 80 px and
        // minWidth to 120 px give width 80..80.
        if (!Float.isNaN(this.maxWidth)) {
            // 换算为像素。(Convert to pixels).
            int dpMaxW = measure.roundToPx((float) this.maxWidth);
            // 确保最大阈值不为负数。(Ensure maximum threshold is not negative).
            maxW = dpMaxW < 0 ? 0 : dpMaxW;
        } else {
            // 无限制，最大值为 Integer.MAX_VALUE。(Unlimited, maximum value is Integer.MAX_VALUE).
            maxW = Integer.MAX_VALUE;
        }

        int maxH;
        if (!Float.isNaN(this.maxHeight)) {
            int dpMaxH = measure.roundToPx((float) this.maxHeight);
            // 确保最大高度不为负数。(Ensure maximum height is not negative).
            maxH = dpMaxH < 0 ? 0 : dpMaxH;
        } else {
            // 无限制。(Unlimited).
            maxH = Integer.MAX_VALUE;
        }

        int minW;
        // safeMinW can equal Integer.MAX_VALUE only when maxW is also unbounded, since it was
        // already clamped to maxW.
        if (!Float.isNaN(this.minWidth)) {
            int dpMinW = measure.roundToPx((float) this.minWidth);
            // 确保最小宽度不为负数。(Ensure minimum width is not negative).
            int hasValueW = dpMinW < 0 ? 0 : dpMinW;
            // 确保最小宽度不超过最大宽度。(Ensure minimum width does not exceed maximum width).
            int safeMinW = hasValueW > maxW ? maxW : hasValueW;
            // 无限大时最小值取 0。(An infinite minimum becomes 0).
            minW = safeMinW == Integer.MAX_VALUE ? 0 : safeMinW;
        } else {
            // An unset minimum imposes no lower bound.
            minW = 0;
        }

        int minH;
        if (!Float.isNaN(this.minHeight)) {
            int dpMinH = measure.roundToPx((float) this.minHeight);
            // 确保最小高度不为负数。(Ensure minimum height is not negative).
            int hasValueH = dpMinH < 0 ? 0 : dpMinH;
            // 确保最小高度不超过最大高度。(Ensure minimum height does not exceed maximum height).
            int safeMinH = hasValueH > maxH ? maxH : hasValueH;
            // 无限大时最小值取 0。(An infinite minimum becomes 0).
            minH = safeMinH == Integer.MAX_VALUE ? 0 : safeMinH;
        } else {
            minH = 0;
        }

        // 创建最终的约束。(Create the final constraints).
        return FixedConstraints.create(minW, maxW, minH, maxH);
    }
    // endregion
}
