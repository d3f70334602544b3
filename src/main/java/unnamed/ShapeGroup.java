/*
 * Holds a named list of shapes and a hidden flag, and serves as a RendererFactory. create builds a
 * ShapeGroupContent from its arguments and passes this group along, so that content can read these
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements RendererFactory {
   public final String name;
   public final List shapes;
   public final boolean hidden;

   public ShapeGroup(String name, List shapes, boolean hidden) {
      this.name = name;
      this.shapes = shapes;
      this.hidden = hidden;
   }

   @Override
   public ItemsObserver create(ud4 d, tc4 composition, j30 parentLayer) {
      return new ShapeGroupContent(d, parentLayer, this, composition);
   }

   public List getShapes() {
      return this.shapes;
   }

   public String getName() {
      return this.name;
   }

   public boolean isHidden() {
      return this.hidden;
   }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShapeGroup{");
    sb.append("name='");
    sb.append(this.name);
    sb.append('\'');
    sb.append(" Shapes: ");
    // Copies the list to an array so Arrays.toString prints each shape's own toString; a null
    // shapes list throws here.
    sb.append(Arrays.toString(this.shapes.toArray()));
    sb.append('}');
    return sb.toString();
  }
}
