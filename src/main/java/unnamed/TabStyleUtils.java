package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.garvevio.java_data.utils.StringUtils;

public abstract class TabStyleUtils {

    /**
     * A custom view that is not a TabItemView is replaced by a new one built from position and
     * count. An existing TabItemView is reused, and position and count are then ignored. Text is
     * copied only when non-empty.
     */
    public static void styleTab(final TabLayout.Tab tab, final int position, final int count) {
        if (tab == null) {
            return;
        }
        final CharSequence text = tab.getText();
        final View customView = tab.getCustomView();
        if (!(customView instanceof TabItemView)) {
            TabItemView view = new TabItemView(AppContextHolder.get(), position, count);
            tab.setCustomView(view);
            if (text != null && StringUtils.isNotEmpty(text.toString())) {
                view.setText(text);
            }
        } else {
            TabItemView view = (TabItemView) customView;
            if (text != null && StringUtils.isNotEmpty(text.toString())) {
                view.setText(text);
            }
        }
    }
}
