/*
 * Keeps a growable array of constraint widgets as a helper's member list, where widgetCount marks
 * how many leading slots are in use. add appends a widget and removeAllIds clears the list.
 * collectWidgets adds every member to a WidgetGroup, then assigns groups through ConstraintSolver.
 * getFirstConstraintValue scans the members for a group index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class WidgetGroupHelper extends ConstraintWidget implements Helper {
  public ConstraintWidget[] widgets = new ConstraintWidget[4];
  
  public int widgetCount = 0;
  
  @Override
  public  void updateConstraints(WidgetContainer container) {}
  
  @Override
  public  void add(ConstraintWidget widget) {
    if (widget == this)
      return; 
    if (widget == null)
      return; 
    this.widgetCount++;
    if (this.widgetCount > this.widgets.length)
      this.widgets = Arrays.copyOf(this.widgets, this.widgets.length * 2); 
    ConstraintWidget[] arrayOfConstraintWidget = this.widgets;
    int i = this.widgetCount;
    arrayOfConstraintWidget[i - 1] = widget;
  }
  
  @Override
  public  void removeAllIds() {
    this.widgetCount = 0;
    // Nulls every slot so removed widgets are not kept reachable; the array's capacity is
    // unchanged.
    Arrays.fill((Object[])this.widgets, (Object)null);
  }
  
  public void collectWidgets(ArrayList paramArrayList, int paramInt, WidgetGroup group) {
    int b;
    for (b = 0; b < this.widgetCount; b++)
      group.add(this.widgets[b]); 
    for (b = 0; b < this.widgetCount; b++)
      ConstraintSolver.assignGroup(this.widgets[b], paramInt, paramArrayList, group); 
  }
  
  /**
   * A paramInt of 0 reads horizontalGroup and 1 reads verticalGroup. It returns the first value
   * that is not -1, or -1 when no member has one or paramInt is any other value.
   */
  public int getFirstConstraintValue(int paramInt) {
    for (int b = 0; b < this.widgetCount; b++) {
      ConstraintWidget widget = this.widgets[b];
      if (paramInt == 0) {
        int i = widget.horizontalGroup;
        if (i != -1)
          return i; 
      } 
      if (paramInt == 1) {
        int i = widget.verticalGroup;
        if (i != -1)
          return i; 
      } 
    } 
    return -1;
  }
}
