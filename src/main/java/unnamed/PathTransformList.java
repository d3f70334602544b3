/*
 * Collects path transforms and applies them to a Path in reverse order of addition, so the
 * transform added last is applied first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathTransformList {

    public final List items = new ArrayList();

    public void add(PathTransform transform) {
        items.add(transform);
    }

    public void applyTo(Path path) {
        for (int i = items.size() - 1; i >= 0; i--) {
            PathTransforms.applyTo(path, (PathTransform) items.get(i));
        }
    }
}
