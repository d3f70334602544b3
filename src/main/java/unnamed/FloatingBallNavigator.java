package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Where a tap on the debug ball goes: the list of DeveloperMenu's entries; the chosen entry's
 * action runs on this screen.
 */
public final class FloatingBallNavigator {
    private FloatingBallNavigator() {
    }

    public static void navigate(Activity activity) {
        List items = DeveloperMenu.getItems();
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((ActivityAction) items.get(i)).title;
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> ((ActivityAction) items.get(which)).callback.onActivityReady(activity))
                .show();
    }
}
