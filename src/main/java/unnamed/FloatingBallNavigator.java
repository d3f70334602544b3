package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Where a tap on the debug ball goes: the developer screen (the first entry of DeveloperMenu), opened by
 * name so that release code does not depend on the develop module.
 */
public final class FloatingBallNavigator {
    private FloatingBallNavigator() {
    }

    public static void navigate(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.obdeto.module_develop.DevelopFunctionActivity");
        activity.startActivity(intent);
    }
}
