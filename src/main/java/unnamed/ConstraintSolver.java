/*
 * Splits a container's children into groups on each axis by following anchor links, then uses
 * those groups to fix a wrap-content container's width or height. optimizeWrapContent checks every
 * child with hasDeterminedSize and collects barriers, helpers and widgets with no targets on
 * certain anchors. It then calls assignGroup for these seeds in a fixed order, horizontal seeds
 * first. assignGroup stores each widget's group in I0 or J0 and recurses through the widget's
 * anchors, merging groups when a widget already carries another id. findGroupById looks groups up
 * by c(), and the largest group on each wrap-content axis sets the container's size.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 约束分组求解器
 */
public abstract class ConstraintSolver {

    /**
     * 给本次布局中的每个小部件一个具有正确分组依赖关系的组引用。
     * 这里的基本思想是为了拥有一个按约束跨层次结构对组进行分组的对象，以便在尝试计算包装内容时使用。
     *
     * @param widget             当前控件
     * @param orientation        横向/纵向
     * @param widgetGroups       用来索引组的列表
     * @param currentWidgetGroup 如果有的话，可能会使用包含此控件的当前组
     * @return 返回正确的组--可能是新组，或者是一个现有组。
     */
    public static WidgetGroup assignGroup(ConstraintWidget widget, int orientation, ArrayList widgetGroups, WidgetGroup currentWidgetGroup) {
        // 当前组id
        int currentGroupId = orientation == 0 ? widget.I0 : widget.J0;

        // 1.控件已有组id，且与当前组不同时，查找对应的组
        if (currentGroupId != -1 && (currentWidgetGroup == null || currentGroupId != currentWidgetGroup.c())) {
            // 2.遍历全部组,找到组id与控件组id相同的目标组
            for (int j = 0; j < widgetGroups.size(); j++) {
                // Linear scan in list order: the first group whose c() equals the widget's stored
                // id wins, so duplicate ids resolve to the earliest group.
                WidgetGroup tmpWidgetGroup = (WidgetGroup) widgetGroups.get(j);
                if (tmpWidgetGroup.c() == currentGroupId) {
                    //找到符合条件的组,赋值给当前组对象
                    if (currentWidgetGroup != null) {
                        // 当前组不为空时，把它并入目标组
                        currentWidgetGroup.g(orientation, tmpWidgetGroup);
                        // 在构件组合中删除当前组
                        widgetGroups.remove(currentWidgetGroup);
                    }
                    // The matched group replaces the caller's group from here on; if nothing
                    // matches, currentWidgetGroup keeps its incoming value, which may still be
                    // null.
                    currentWidgetGroup = tmpWidgetGroup;
                    break;
                }
            }
        } else if (currentGroupId != -1) {
            // 3.控件已在当前组中，不做改变
            return currentWidgetGroup;
        }

        // 4.如果当前组没有,新建一个
        if (currentWidgetGroup == null) {
            // 4.1如果当前控件是辅助控件
            if (widget instanceof WidgetGroupHelper) {
                // 4.2从辅助控件取得组id
                int j = ((WidgetGroupHelper) widget).getFirstConstraintValue(orientation);
                // -1 means the helper supplies no value; then, or when no group has that c()
                // value, a fresh group is built below.
                if (j != -1) {
                    // 4.3比较找出目标组合
                    for (int k = 0; k < widgetGroups.size(); k++) {
                        WidgetGroup tmpWidgetGroup = (WidgetGroup) widgetGroups.get(k);
                        if (tmpWidgetGroup.c() == j) {
                            currentWidgetGroup = tmpWidgetGroup;
                            break;
                        }
                    }
                }
            }

            // 4..3当前组为Null,新建组
            if (currentWidgetGroup == null) currentWidgetGroup = new WidgetGroup(orientation);
            // Appended so that later assignGroup calls and findGroupById can find the group by its
            // c() value.
            widgetGroups.add(currentWidgetGroup);
        }

        // 5.把控件加入组，加入成功时继续处理依赖的控件
        if (currentWidgetGroup.a(widget)) {
            // The anchor recursion below runs only when a(widget) returns true; on false the group
            // is returned with no further traversal.
            if (widget instanceof Barrier2) {
                Barrier2 barrier = (Barrier2) widget;
                // A barrier also pulls in widgets on the other axis: orientation 0 passes 1 to its
                // anchor's c(), and any other value passes 0, both into the same group.
                barrier.getAnchor().c((barrier.getOrientation() == 0) ? 1 : 0, widgetGroups, currentWidgetGroup);
            }

            // 6.记录组id并处理各锚点的依赖
            if (orientation == 0) {
                // Stored before the anchor calls, so a later assignGroup for this widget with this
                // same group takes the early return at the top.
                widget.I0 = currentWidgetGroup.c();
                // The horizontal pass follows O and Q, the vertical pass follows P, S and R, and V
                // is followed on both passes.
                widget.O.c(orientation, widgetGroups, currentWidgetGroup);
                widget.Q.c(orientation, widgetGroups, currentWidgetGroup);
            } else {
                widget.J0 = currentWidgetGroup.c();
                widget.P.c(orientation, widgetGroups, currentWidgetGroup);
                widget.S.c(orientation, widgetGroups, currentWidgetGroup);
                widget.R.c(orientation, widgetGroups, currentWidgetGroup);
            }
            widget.V.c(orientation, widgetGroups, currentWidgetGroup);
        }
        return currentWidgetGroup;
    }

    /**
     * Returns the first group whose c() equals id, or null when no group matches.
     */
    public static WidgetGroup findGroupById(ArrayList widgetGroups, int id) {
        int size = widgetGroups.size();

        for (int i = 0; i < size; i++) {
            WidgetGroup group = (WidgetGroup) widgetGroups.get(i);

            if (id == group.c()) return group;
        }
        return null;
    }

    /**
     * 约束布局中的预处理，针对 WRAP_CONTENT 的轴进行优化
     *
     * @param layout   容器控件
     * @param measurer 测量器,布局管理的辅助类
     * @return 是否优化成功
     */
    public static boolean optimizeWrapContent(WidgetContainer layout, WidgetMeasure.Measurer measurer) {
        // 获取容器中全部的小部件
        ArrayList<ConstraintWidget> layoutWidgets = layout.s1();
        final int widgetCounts = layoutWidgets.size();

        // Stays true only if every child passes hasDeterminedSize and none is a Space2; the first
        // failing child ends the scan.
        boolean canOptimizer = true;//是否可以优化布局

        //1.判断是否可以优化
        //子控件两个方向的尺寸都不确定，或者子控件是 Space2 时，就不能优化
        // 遍历所有子空间
        for (int i = 0; i < widgetCounts; i++) {
            ConstraintWidget widget = layoutWidgets.get(i);
            // Fails only when neither axis of the child is determined, for example a MATCH_PARENT
            // child on both axes inside a container that is WRAP_CONTENT on both axes.
            if (!hasDeterminedSize(layout.A(), layout.T(), widget.A(), widget.T())) {
                // 两个方向的尺寸都不确定
                canOptimizer = false;
                break;
            }
            if (widget instanceof Space2) {
                //存在 Space2 控件,不处理
                canOptimizer = false;
                break;
            }
        }

        // These lists stay null until a matching widget appears, so every later loop checks for
        // null first.
        ArrayList<WidgetGroupHelper> helperList0 = null;
        ArrayList<WidgetGroupHelper> helperList1 = null;
        ArrayList<ConstraintWidget> centerX = null;
        ArrayList<ConstraintWidget> centerY = null;
        ArrayList<Barrier2> barriers0 = null;
        ArrayList<Barrier2> barriers1 = null;

        if (canOptimizer) {
            int i = 0;

            for (; i < widgetCounts; i++) {
                ConstraintWidget widget = layoutWidgets.get(i);
                //测试下尺寸
                if (!hasDeterminedSize(layout.A(), layout.T(), widget.A(), widget.T())) {
                    WidgetContainer.U1(0, widget, measurer, layout.p1, WidgetMeasure.Params.STRATEGY);
                }

                //收集
                if (widget instanceof Barrier2) {
                    Barrier2 b = (Barrier2) widget;
                    // Orientation 0 goes to barriers0 and 1 goes to barriers1; any other value
                    // goes to neither list.
                    if (b.getOrientation() == 0) {
                        if (barriers0 == null) {
                            barriers0 = new ArrayList<>();
                        }
                        barriers0.add(b);
                    }
                    if (b.getOrientation() == 1) {
                        if (barriers1 == null) {
                            barriers1 = new ArrayList<>();
                        }
                        barriers1.add(b);
                    }
                }

                // Guidelines join only the list for their own orientation, while every other
                // helper joins both lists so it is grouped on both axes.
                if (!(widget instanceof WidgetGroupHelper)) {
                    //不是辅助控件
                } else if (widget instanceof Guideline2) {
                    //如果是一个 Guideline2
                    Guideline2 h = (Guideline2) widget;
                    if (h.getOrientation() == 0) {
                        if (helperList0 == null) {
                            helperList0 = new ArrayList<>();
                        }
                        helperList0.add(h);
                    }
                    if (h.getOrientation() == 1) {
                        if (helperList1 == null) {
                            helperList1 = new ArrayList<>();
                        }
                        helperList1.add(h);
                    }
                } else {
                    //其他辅助控件两个方向都加入
                    WidgetGroupHelper h = (WidgetGroupHelper) widget;
                    if (helperList0 == null) {
                        helperList0 = new ArrayList<>();
                    }
                    helperList0.add(h);

                    if (helperList1 == null) {
                        helperList1 = new ArrayList<>();
                    }
                    helperList1.add(h);
                }

                // Widgets whose O and Q targets are both null become extra horizontal seeds;
                // barriers and guidelines are left out because their own lists seed them.
                if (widget.O.f == null
                        && widget.Q.f == null
                        && !(widget instanceof Barrier2)
                        && !(widget instanceof Guideline2)) {
                    if (centerX == null) {
                        centerX = new ArrayList<>();
                    }
                    centerX.add(widget);
                }
                // Same rule for the vertical axis, using P, R and S.
                if (widget.P.f == null
                        && widget.R.f == null
                        && widget.S.f == null
                        && !(widget instanceof Barrier2)
                        && !(widget instanceof Guideline2)) {
                    if (centerY == null) {
                        centerY = new ArrayList<>();
                    }
                    centerY.add(widget);
                }
            }
        }

        // The collection loop is skipped when canOptimizer is false, so on this path every list is
        // still null.
        if (!canOptimizer) {
            return false;
        }

        // 构建组
        ArrayList<WidgetGroup> widgetGroups = new ArrayList<>();

        // 1.遍历获取各个小部件新组合,优先级是0(水平) 约束类型 1(垂直) 顶右底居中
        if (barriers1 != null) {
            // barriers1 is seeded at orientation 0 and barriers0 later at orientation 1; seeding
            // order matters because assignGroup reuses any group id a widget already carries.
            for (Barrier2 b : barriers1) {
                assignGroup(b, 0, widgetGroups, null);
            }
        }

        if (helperList0 != null) {
            for (WidgetGroupHelper h : helperList0) {
                // Each helper's group goes straight to collectWidgets and then to b(widgetGroups),
                // before the next helper is seeded.
                WidgetGroup horizontalWidgetGroup = assignGroup(h, 0, widgetGroups, null);
                h.collectWidgets(widgetGroups, 0, horizontalWidgetGroup);
                horizontalWidgetGroup.b(widgetGroups);
            }
        }

        // 2.遍历获取水平约束类型小部件新组合
        // 针对容器水平方向锚点(左),锚点连接锚点列表不为空
        if (layout.o(ConstraintAnchor.Type.LEFT).d() != null) {
            // The widget in anchor.d of each connection to the container's LEFT anchor becomes a
            // horizontal seed with no starting group.
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.LEFT).d()) {
                assignGroup(anchor.d, 0, widgetGroups, null);
            }
        }

        // 针对容器水平方向锚点(右),锚点连接锚点列表不为空
        if (layout.o(ConstraintAnchor.Type.RIGHT).d() != null) {
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.RIGHT).d()) {
                assignGroup(anchor.d, 0, widgetGroups, null);
            }
        }

        // 针对容器水平方向锚点(居中),锚点连接锚点列表不为空
        if (layout.o(ConstraintAnchor.Type.CENTER).d() != null) {
            // CENTER connections are seeded here at orientation 0 and again below at orientation
            // 1.
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.CENTER).d()) {
                assignGroup(anchor.d, 0, widgetGroups, null);
            }
        }

        if (centerX != null) {
            for (ConstraintWidget w : centerX) {
                assignGroup(w, 0, widgetGroups, null);
            }
        }

        // Vertical seeding begins with barriers0 at orientation 1.
        if (barriers0 != null) {
            for (Barrier2 b : barriers0) {
                assignGroup(b, 1, widgetGroups, null);
            }
        }

        if (helperList1 != null) {
            for (WidgetGroupHelper h : helperList1) {
                WidgetGroup verticalWidgetGroup = assignGroup(h, 1, widgetGroups, null);
                h.collectWidgets(widgetGroups, 1, verticalWidgetGroup);
                verticalWidgetGroup.b(widgetGroups);
            }

        }

        // 3.遍历获取垂直约束类型小部件新组合
        // 针对容器垂直方向锚点(上),锚点连接列表不为空
        if (layout.o(ConstraintAnchor.Type.TOP).d() != null) {
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.TOP).d()) {
                assignGroup(anchor.d, 1, widgetGroups, null);
            }
        }

        // 针对容器垂直方向锚点(基线),锚点连接列表不为空
        if (layout.o(ConstraintAnchor.Type.BASELINE).d() != null) {
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.BASELINE).d()) {
                assignGroup(anchor.d, 1, widgetGroups, null);
            }
        }

        // 针对容器垂直方向锚点(底),锚点连接列表不为空
        if (layout.o(ConstraintAnchor.Type.BOTTOM).d() != null) {
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.BOTTOM).d()) {
                assignGroup(anchor.d, 1, widgetGroups, null);
            }
        }
        // 针对容器垂直方向锚点(居中),锚点连接列表不为空
        if (layout.o(ConstraintAnchor.Type.CENTER).d() != null) {
            for (ConstraintAnchor anchor : layout.o(ConstraintAnchor.Type.CENTER).d()) {
                assignGroup(anchor.d, 1, widgetGroups, null);
            }
        }
        if (centerY != null) {
            for (ConstraintWidget w : centerY) {
                assignGroup(w, 1, widgetGroups, null);
            }
        }

        // Where s0() is true, the horizontal group found by I0 gets g(0, ...) with the vertical
        // group found by J0, the vertical group gets i(2), and the horizontal group leaves the
        // list, so the pair is one entry.
        for (ConstraintWidget w : layoutWidgets) {
            if (w.s0()) {
                // 找到小部件id对应的组
                // 找到小部件I0对应的水平组，找到小部件J0对应的垂直组
                WidgetGroup horizontalGroup = findGroupById(widgetGroups, w.I0);
                WidgetGroup verticalGroup = findGroupById(widgetGroups, w.J0);

                if (horizontalGroup != null && verticalGroup != null) {
                    // 都存在
                    // 设置组合关联
                    horizontalGroup.g(0, verticalGroup);
                    verticalGroup.i(2);
                    // 移除水平组合
                    widgetGroups.remove(horizontalGroup);
                }
            }
        }
        // With zero or one group the method returns false and the container's behaviours stay as
        // they were.
        if (widgetGroups.size() <= 1) {
            //组数不超过一个时不做优化
            return false;
        }

        WidgetGroup horizontalFixedGroup = null;
        //容器为 wrap_content 时，用最大的组尺寸固定容器尺寸
        if (layout.A() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            // 容器宽度为 wrap_content
            int maximumSize = 0;
            // 遍历全部组合
            for (WidgetGroup widgetGroup : widgetGroups) {
                // Groups whose d() is 1 are skipped for width, and below, groups whose d() is 0
                // are skipped for height, so a group with any other d() is measured on both axes.
                if (widgetGroup.d() == 1) continue;
                // Every considered group is reset with h(false) first, so only the winner ends
                // with h(true).
                widgetGroup.h(false);
                int size = widgetGroup.f(layout.M1(), 0);
                // Strictly greater keeps the first group on ties: sizes 120, 200, 200 pick the
                // second group. If no size exceeds 0, no group is picked and the width stays
                // WRAP_CONTENT.
                if (size > maximumSize) {
                    maximumSize = size;
                    horizontalFixedGroup = widgetGroup;
                }
            }
            if (horizontalFixedGroup != null) {
                // The width becomes FIXED at the largest group size; the height check below reads
                // layout.T() on its own, so both axes can be fixed in one call.
                layout.Q0(ConstraintWidget.DimensionBehaviour.FIXED);
                layout.l1(maximumSize);
                horizontalFixedGroup.h(true);
            }
        }
        WidgetGroup verticalFixedGroup = null;
        if (layout.T() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            // 容器高度为 wrap_content
            int maximumSize = 0;
            for (WidgetGroup widgetGroup : widgetGroups) {
                if (widgetGroup.d() == 0) continue;
                widgetGroup.h(false);
                int size = widgetGroup.f(layout.M1(), 1);
                if (size > maximumSize) {
                    maximumSize = size;
                    verticalFixedGroup = widgetGroup;
                }
            }
            if (verticalFixedGroup != null) {
                layout.h1(ConstraintWidget.DimensionBehaviour.FIXED);
                layout.M0(maximumSize);
                verticalFixedGroup.h(true);
            }
        }
        // True when at least one axis was fixed.
        return horizontalFixedGroup != null || verticalFixedGroup != null;
    }

    /**
     * 判断子控件在水平或垂直方向上是否有确定的尺寸
     *
     * @param horizontalBehavior       容器水平方向模式
     * @param verticalDimensionBehavior 容器垂直方向模式
     * @param horizontalBehaviour        子空间水平方向模式
     * @param verticalDimensionBehaviour 子空间垂直方向模式
     * @return 任一方向尺寸确定时返回 true
     */
    public static boolean hasDeterminedSize(ConstraintWidget.DimensionBehaviour horizontalBehavior,
                                            ConstraintWidget.DimensionBehaviour verticalDimensionBehavior, ConstraintWidget.DimensionBehaviour horizontalBehaviour,
                                            ConstraintWidget.DimensionBehaviour verticalDimensionBehaviour) {
        // An axis counts as determined for FIXED or WRAP_CONTENT, and for MATCH_PARENT only when
        // the container on that axis is not WRAP_CONTENT; any other behaviour is undetermined.
        boolean isHorizontalValid = horizontalBehaviour == ConstraintWidget.DimensionBehaviour.FIXED
                || horizontalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT
                && horizontalBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);

        boolean isVerticalValid = verticalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED
                || verticalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || (verticalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT
                && verticalDimensionBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);

        // One determined axis is enough; for example, a MATCH_PARENT child on both axes in a
        // container that is WRAP_CONTENT on both axes gives false.
        return isHorizontalValid || isVerticalValid;
    }

}
