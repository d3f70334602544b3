/*
 * Shows a dialog created from the handler with DialogArgs.of(1), but only when the handler's
 * config reports enabled.
 */
package unnamed;

public abstract class DialogHelper3 {

    /**
     * 满足条件时弹出弹窗
     */
    public static final void showIfEnabled(Handler2 handler) {
        boolean enabled = handler.getConfig().isEnabled();
        if (enabled) {
            DialogFactory.create(handler, DialogArgs.of(1)).show();
        }
    }
}
