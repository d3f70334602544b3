/*
 * Draws a group of shape contents several times, placing each copy with the repeater transform at
 * its index plus an offset and fading opacity across the copies. The constructor creates the
 * copies, offset and transform animations, registers them on the layer and listens for updates,
 * which invalidate the drawable. setContents must run before getPath, getBounds, draw, addContents
 * or resolveKeyPath: it removes the contents that precede this repeater from the shared list and
 * wraps them in the ContentGroup held in contents.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements InvalidationListener, PathContent, Content, Action.Listener, KeyPathElement {
    public final MediaPeriodId drawable;
    public final Allocator layer;
    public final String name;
    public final boolean hidden;
    public final Action copies;
    public final Action offset;
    public final Transform transform;

    /**
     * Scratch matrix, overwritten for each copy in getPath and draw.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Output path, rebuilt on every getPath call.
     */
    public final Path path = new Path();

    /**
     * Null until setContents runs; it is not replaced after that.
     */
    public ContentGroup contents;

    public RepeaterContent(MediaPeriodId drawable, Allocator layer, RepeaterSpec repeater) {
        this.drawable = drawable;
        this.layer = layer;
        name = repeater.getName();
        hidden = repeater.isHidden();
        copies = repeater.getCopies().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = repeater.getOffset().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = repeater.getTransform().createAnimation();
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void invalidate() {
        drawable.invalidateSelf();
    }

    @Override
    public void addContents(List contentsBefore, List contentsAfter) {
        contents.addContents(contentsBefore, contentsAfter);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contents.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void setContents(ListIterator contentsBefore) {
        // Later calls return early, so contents are captured only once.
        if (contents != null) {
            return;
        }
        Object item;
        // Walks backwards until it reaches this repeater, leaving the iterator just before it.
        while (contentsBefore.hasPrevious()) {
            item = contentsBefore.previous();
            if (item == this) {
                break;
            }
        }

        List<ItemsObserver> newContents = new ArrayList<>();
        // Every element before the repeater is moved into the group and removed from the caller's
        // list, so it is drawn only through the repeater.
        while (contentsBefore.hasPrevious()) {
            newContents.add((ItemsObserver) contentsBefore.previous());
            contentsBefore.remove();
        }
        // The backward walk collected elements in reverse, so this restores their original order.
        Collections.reverse(newContents);

        contents = new ContentGroup(drawable, layer, "Repeater", hidden, newContents, null);
    }

    @Override
    public void addValueCallback(Object property, AnimatedValue callback) {
        // Transform properties are tried first; COPIES and OFFSET then go to their own animations,
        // and any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == Property.COPIES) {
            copies.setValueCallback(callback);
        } else if (property == Property.OFFSET) {
            offset.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        Path path = contents.getPath();
        this.path.reset();

        // The copy count is truncated: 3.7 gives indices 2, 1 and 0, which is three copies.
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            // Copy i uses the transform at i + offset; for example, offset 0.5 places copies at
            // 2.5, 1.5 and 0.5.
            matrix.set(transform.getMatrixForRepeater(i + offset));
            this.path.addPath(path, matrix);
        }
        return this.path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        // Matches this repeater itself, then each child that is a KeyPathElement, all at the same
        // depth.
        GeomUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < contents.getContents().size(); i++) {
            ItemsObserver content = (ItemsObserver) contents.getContents().get(i);
            if (content instanceof KeyPathElement) {
                KeyPathElement element = (KeyPathElement) content;
                GeomUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, element);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawScope downscaleRect) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        // Opacity animations run on a 0 to 100 scale, so they are divided down to the 0 to 1
        // range.
        float startOpacity = (Float) transform.getStartOpacity().getValue() / 100f;
        float endOpacity = (Float) transform.getEndOpacity().getValue() / 100f;

        // Copies are drawn from the highest index down, so copy 0 is painted last, on top.
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            matrix.set(parentMatrix);
            float m = i;
            matrix.preConcat(transform.getMatrixForRepeater(m + offset));
            // The fraction passed is i / copies; with 4 copies that is 0.75, 0.5, 0.25 and 0.
            float opacity = GeomUtils.lerpFloat(startOpacity, endOpacity, m / copies);
            // Parent alpha is scaled by the copy's opacity and truncated to an int.
            contents.draw(canvas, this.matrix, (int) (parentAlpha * opacity), downscaleRect);
        }
    }
}
