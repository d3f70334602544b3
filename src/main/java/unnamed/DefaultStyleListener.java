/*
 * Gives each style callback declared here an empty body, so a StyleSetter subclass overrides only
 * the setters it needs and the others, including reset and prepare, do nothing.
 */
package unnamed;

public abstract class DefaultStyleListener implements StyleSetter {
   @Override
   public void reset(lt8 target) {
   }

   @Override
   public void prepare(lt8 target) {
   }

   @Override
   public void setDash(lt8 target, wr5 value) {
   }

   @Override
   public void setFill(lt8 target, xr5 value) {
   }

   @Override
   public void setLabel(lt8 target, String value) {
   }

   @Override
   public void setMarker(lt8 target, vr5 value) {
   }

   @Override
   public void setOpacity(lt8 target, float value) {
   }

   @Override
   public void setStroke(lt8 target, ur5 value) {
   }

   @Override
   public void setStrokeWidth(lt8 target, float value) {
   }

   @Override
   public void setZIndex(lt8 target, float value) {
   }
}
