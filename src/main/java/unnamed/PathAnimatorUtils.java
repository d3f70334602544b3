/*
 * Creates an ObjectAnimator that moves a property along a Path. The public method forwards to the
 * nested holder, which passes no TypeConverter, so the property must accept PointF values.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorUtils {

    public static ObjectAnimator createPathAnimator(Object target,
                                                    Property pathProperty, Path path) {
        return PathAnimatorApi21.createPathAnimator(target, pathProperty, path);
    }

    public abstract static class PathAnimatorApi21 {

        public static ObjectAnimator createPathAnimator(Object target,
                                                        Property pathProperty, Path path) {
            return ObjectAnimator.ofObject(target, pathProperty, null, path);
        }
    }
}
