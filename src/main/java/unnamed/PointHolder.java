/*
 * Keeps a current Point and an optional pending one.
 */
package unnamed;

import com.garvevio.java_data.entity.Point;

public class PointHolder {
    public Point pending, current;

    public Point getCurrent() {
        return current;
    }

    /**
     * A pending point is handed out once and cleared; with none pending, current is returned
     * without clearing.
     */
    public Point takePending() {
        if (pending != null) {
            Point point = pending;
            pending = null;
            return point;
        }
        return current;
    }

    public void createPoint(int uid, boolean binding) {
        Point point = new Point(uid, binding);
        current = point;
        // Only binding points get their uid as frontendCustomContent text.
        if (binding) {
            point.frontendCustomContent = String.valueOf(uid);
        }
    }
    public void setPending(Point point) {
        this.pending = point;
    }

}
