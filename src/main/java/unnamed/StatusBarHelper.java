package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Gives a spacer view the status bar's height, so a full-screen page starts below it. */
    public static void apply(Context context, View spacer) {
        if (context == null || spacer == null) {
            return;
        }
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(context);
        spacer.setLayoutParams(params);
    }
}
