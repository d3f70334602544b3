/*
 * Turns off the system's automatic force-dark pass for any view passed in, using one shared
 * instance.
 */
package unnamed;

import android.view.View;

/**
 * `ForceDarkHelper`类的主要功能是禁用视图的强制暗模式。
 */
public final class ForceDarkHelper {

    /**
     * 单例
     */
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();


    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }



}
