/*
 * Holds one Curve, fixed at construction, and hands it back from getHandler.
 */
package unnamed;

public class HandlerHolder {
    public final Curve handler;

    public HandlerHolder(Curve curve) {
        this.handler = curve;
    }

    public Curve getHandler() {
        return this.handler;
    }
}
