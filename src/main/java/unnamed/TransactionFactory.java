/*
 * Returns a newly constructed SurfaceControl.Transaction on each call, never a shared one.
 */
package unnamed;

import android.view.SurfaceControl;

public abstract class TransactionFactory {
    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }
}
