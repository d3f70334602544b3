/*
 * Measures and positions the children of a box-style layout, where every child shares the same
 * area and is aligned inside it by the stored Alignment. measure picks one of three paths by child
 * count, works out the box size from the incoming constraints and the children's measured sizes,
 * and hands Layouts.layout a lambda that later calls placeInBox for each placeable. Children for
 * which BoxPlacement.matchesParentSize is true add nothing to the size; they are measured after
 * the others, against the size the others produced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {

    /**
     * When true, children receive the incoming constraints unchanged, minimums included; when
     * false they receive a masked copy of them.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * An empty list gives a box of exactly the minimum width and height with nothing placed; a
     * single child takes a shortcut path; otherwise two measuring passes run.
     */
    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        if (measurables.isEmpty()) {
            return Layouts.layout(scope, FlexConstraints.getMinWidth(constraints), FlexConstraints.getMinHeight(constraints), null, it -> {
                return BoxMeasurePolicy.placeEmpty((Placeable.PlacementScope) it);
            }, 4, null);
        } else {
            final long childConstraints = propagateMinConstraints ? constraints : FlexConstraints.fromValue(constraints & ~0x1fffffffcL);

            if (measurables.size() == 1) {
                final Placeable placeable;
                final int boxWidth;
                final int boxHeight;
                Measurable measurable = (Measurable) measurables.get(0);

                // A match-parent sole child adds no size: the box stays at the minimum and the
                // child is forced to exactly that, so a minimum of 0 by 0 yields a zero-sized
                // child.
                if (!BoxPlacement.matchesParentSize(measurable)) {
                    placeable = measurable.measure(childConstraints);
                    // The box grows to fit the child but never drops below the minimum: with min
                    // width 50, a child width of 80 gives 80 and a child width of 30 gives 50.
                    boxWidth = Math.max(FlexConstraints.getMinWidth(constraints), placeable.getWidth());
                    boxHeight = Math.max(FlexConstraints.getMinHeight(constraints), placeable.getHeight());
                } else {
                    boxWidth = FlexConstraints.getMinWidth(constraints);
                    boxHeight = FlexConstraints.getMinHeight(constraints);
                    placeable = measurable.measure(FlexConstraints.Companion.fixed(FlexConstraints.getMinWidth(constraints), FlexConstraints.getMinHeight(constraints)));
                }
                return Layouts.layout(scope, boxWidth, boxHeight, null, it -> {
                    return BoxMeasurePolicy.placeSingle(placeable, measurable, scope, boxWidth, boxHeight, this, (Placeable.PlacementScope) it);
                }, 4, null);

            }

            // IntRef holders let the loop keep updating the size while the placement lambda, which
            // may only capture effectively final variables, still reads the final values.
            Placeable[] placeables = new Placeable[measurables.size()];
            IntRef boxWidth2 = new IntRef();
            boxWidth2.element = FlexConstraints.getMinWidth(constraints);
            IntRef boxHeight2 = new IntRef();
            boxHeight2.element = FlexConstraints.getMinHeight(constraints);
            boolean hasMatchParentMeasurable = false;
             int size = measurables.size();

            // First pass: measure each ordinary child and grow the box to the largest width and
            // height seen; match-parent children leave their slot empty for now.
            for (int i = 0; i < size; i++) {
                Measurable measurable = (Measurable) measurables.get(i);
                if (!BoxPlacement.matchesParentSize(measurable)) {
                    Placeable placeable = measurable.measure(childConstraints);
                    placeables[i] = placeable;
                    boxWidth2.element = Math.max(boxWidth2.element, placeable.getWidth());
                    boxHeight2.element = Math.max(boxHeight2.element, placeable.getHeight());
                } else {
                    hasMatchParentMeasurable = true;
                }
            }

            if (hasMatchParentMeasurable) {

                // An unbounded Integer.MAX_VALUE size cannot serve as a minimum, so it becomes 0;
                // a box of 120 by 40 instead gives match-parent children minimum and maximum sizes
                // of 120 by 40.
                int minWidth = boxWidth2.element != Integer.MAX_VALUE ? boxWidth2.element : 0;
                int minHeight = boxHeight2.element != Integer.MAX_VALUE ? boxHeight2.element : 0;
                long expandedConstraints = FixedConstraints.create(minWidth, boxWidth2.element, minHeight, boxHeight2.element);
                int size2 = measurables.size();

                for (int i = 0; i < size2; i++) {
                    Measurable measurable = (Measurable) measurables.get(i);
                    if (BoxPlacement.matchesParentSize(measurable)) {
                        placeables[i] = measurable.measure(expandedConstraints);
                    }
                }
            }

            return Layouts.layout(scope, boxWidth2.element, boxHeight2.element, null, it -> {
                return BoxMeasurePolicy.placeMultiple(placeables, measurables, scope, boxWidth2, boxHeight2, this, (Placeable.PlacementScope) it);
            }, 4, null);

        }
    }

    private static Unit placeEmpty(Placeable.PlacementScope it) {
        return Unit.INSTANCE;
    }

    private static Unit placeSingle(Placeable placeable, Measurable measurable, MeasureScope scope, int boxWidth, int boxHeight, BoxMeasurePolicy BoxMeasurePolicy,
                                    Placeable.PlacementScope it) {
        BoxPlacement.placeInBox(it, placeable, measurable, scope.getLayoutDirection(), boxWidth, boxHeight, BoxMeasurePolicy.alignment);
        return Unit.INSTANCE;
    }

    /**
     * index keeps each placeable paired with the measurable at the same position; every slot has
     * been filled by one of the two passes before placement runs.
     */
    private static Unit placeMultiple(Placeable[] placeables, List measurables, MeasureScope scope, IntRef boxWidth, IntRef boxHeight, BoxMeasurePolicy BoxMeasurePolicy,
                                      Placeable.PlacementScope it) {
        int index = 0;

        for (Placeable placeable : placeables) {
            BoxPlacement.placeInBox(it, placeable,
                    (Measurable) measurables.get(index), scope.getLayoutDirection(), boxWidth.element, boxHeight.element, BoxMeasurePolicy.alignment
            );
            index++;
        }

        return Unit.INSTANCE;

    }

    public String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }

    public final Alignment alignment;

    /**
     * Equality and the hash both cover exactly alignment and propagateMinConstraints, so equal
     * policies also hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy that = (BoxMeasurePolicy) other;
        if (!Intrinsics.areEqual(alignment, that.alignment)) {
            return false;
        }
        return this.propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public int hashCode()
    {return this.alignment.hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);}
}
