package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener with empty methods, so a listener overrides only what it needs.
 */
public class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
