/*
 * Mutable record of an element's size, position, margins, ids, child list and owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutRecord {
    public int height;
    public boolean dirty;
    public final List children;
    public int index;

    public int marginBottom;
    public int marginEnd;
    public int marginStart;
    public int marginTop;
    public int[] ids = null;
    public int x = 0;
    public int y = 0;
    public LayoutOwner owner;
    public int width;

    /**
     * The child list starts empty and index starts at -1. x and y start at 0 and ids at null, set
     * by their field initializers.
     */
    public LayoutRecord() {
        children = new ArrayList();
        index = -1;
    }

    public int getHeight() {
        return height;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public int getWidth() {
        return width;
    }
}
