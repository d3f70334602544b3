/*
 * Starts the app from its launcher intent with a region already chosen, waits for MainActivity,
 * and checks its home and categories tabs through their fragments and views. Each test finds its
 * fragment with find, which walks the fragment managers depth first. It waits with host.runUntil
 * because the pages fill from server answers on the host's clock. listedThenBack reads the product
 * list a tap opened through ProductListsTest.listedTitles and presses back, so one test can check
 * several lists from the same home page.
 */
package com.transsion.oraimostore.home;

import static org.junit.Assert.assertEquals;

import static com.transsion.oraimostore.start.AppHost.touchMiddle;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.widget.Banner;
import com.garvevio.widget.RtlScrollableTabBar;
import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.cart.view.CategoryOrCollectionActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.SecondaryCategoryFragment;
import unnamed.HomeFragment;

/**
 * MainActivity's home and categories tabs, as the app starts after the first run, against the
 * stand-in server: the home tab has a page per brand whose banner and icons open their product
 * lists; the categories tab lists a brand's categories with the products of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class MainTabsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Saving the region NG first lets the launch intent start the app as after its first run; the
     * wait lasts until MainActivity is on top.
     */
    MainActivity launchToMain() throws Exception {
        host.regionChosen("NG");
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.runUntil(() -> host.top() instanceof MainActivity, 300);
        return (MainActivity) host.top();
    }

    /** The products of the list screen the last tap opened; then back to the main screen. */
    List<String> listedThenBack(Class<? extends Activity> screen) throws Exception {
        // The earlier tap only starts the list screen; waiting until it is on top keeps
        // listedTitles from reading the main screen.
        host.runUntil(() -> screen.isInstance(host.top()), 0);
        List<String> titles = ProductListsTest.listedTitles(host.top());
        // Back to the main screen, so the caller can tap the next banner or icon on the same home
        // page.
        host.top().onBackPressed();
        host.runUntil(() -> host.top() instanceof MainActivity, 300);
        return titles;
    }

    @Test
    public void homeFeedOpensBannerAndIconListsScrollsToItsEndAndSwitchesBrand() throws Exception {
        MainActivity main = launchToMain();
        View screen = main.getWindow().getDecorView();
        HomeFragment[] page = new HomeFragment[1];
        // The assignment inside the condition keeps the found HomeFragment for the rest of the
        // test. The wait also needs the Travel kit icon, which shows only once the feed has
        // loaded.
        host.runUntil(() -> (page[0] = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class)) != null
                && AppHost.find(screen, "Travel kit") != null, 0);

        // A press and lift at the banner's centre opens its collection; 4 is the number of
        // products that collection lists.
        touchMiddle(page[0].requireView().findViewById(R.id.banner));
        assertEquals("the banner's collection, Music lovers", 4, listedThenBack(CategoryOrCollectionActivity.class).size());
        AppHost.tap(screen, "Travel kit");
        assertEquals("the icon's collection", 3, listedThenBack(CategoryOrCollectionActivity.class).size());

        RecyclerView feed = page[0].requireView().findViewById(R.id.recycler_view);
        // Jumping to the adapter's last position makes the feed lay out its final block, whose
        // Follow us text ends the page.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        host.runUntil(() -> AppHost.find(screen, "Follow us") != null, 300);

        // Tab index 1 is the second brand's page; the Power text appears only once that page has
        // loaded, which shows the switch happened.
        AppHost.tap(((RtlScrollableTabBar) main.findViewById(R.id.home_scrollableTabBar)).getTabView(1));
        host.runUntil(() -> AppHost.find(screen, "Power") != null, 300);
    }

    @Test
    public void theBannerTurnsOnAfterAFingerPressesAndLiftsOnTheFeed() throws Exception {
        MainActivity main = launchToMain();
        View screen = main.getWindow().getDecorView();
        HomeFragment[] page = new HomeFragment[1];
        host.runUntil(() -> (page[0] = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class)) != null
                && AppHost.find(screen, "Audio") != null, 0);
        Banner banner = page[0].requireView().findViewById(R.id.banner);

        // A press and lift on the feed, here on the Audio icon, must set the banner turning. The
        // wait ends once the current index differs from the one read right after the touch.
        touchMiddle(AppHost.find(page[0].requireView(), "Audio"));
        int shown = banner.getCurrentIndex();
        host.runUntil(() -> banner.getCurrentIndex() != shown, 0);
    }

    @Test
    public void categoriesTabListsEverySectionsProducts() throws Exception {
        MainActivity main = launchToMain();
        // Tapping the Category text switches MainActivity to the categories tab.
        AppHost.tap(main.getWindow().getDecorView(), "Category");
        SecondaryCategoryFragment[] page = new SecondaryCategoryFragment[1];
        // Waits for a laid-out SecondaryCategoryFragment whose every product section has products.
        // sectionsLeftLoading gives -1 before any section exists, so an empty page does not pass.
        host.runUntil(() -> (page[0] = find(main.getSupportFragmentManager().getFragments(), SecondaryCategoryFragment.class)) != null
                && sectionsLeftLoading(page[0]) == 0, 0);
        // The first tab of the tab layout must read Audio.
        assertEquals("Audio", ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }

    /** The page's product sections still without their products (none once every answer has come). */
    static int sectionsLeftLoading(SecondaryCategoryFragment page) {
        // Counts sections, and separately the sections whose productList is null or empty.
        // Example: three sections with one still empty give 1; no section at all gives -1 rather
        // than 0.
        int left = 0, sections = 0;
        // Each adapter item is cast to MultiTypeDataModel; only items whose data is a
        // FrontendCategoryProductList count as sections.
        for (Object model : page.productAdapter.getData()) {
            Object data = ((com.garvevio.java_data.entity.MultiTypeDataModel) model).data;
            if (data instanceof FrontendCategoryProductList) {
                sections++;
                List<?> products = ((FrontendCategoryProductList) data).productList;
                left += products == null || products.isEmpty() ? 1 : 0;
            }
        }
        return sections == 0 ? -1 : left;
    }

    /** The first fragment of that class among the fragments and their children. */
    static <T> T find(List<Fragment> fragments, Class<T> type) {
        // Depth first: a fragment is returned only if it is of the type and already has a view.
        // Otherwise its child fragments are searched before the next sibling; the result is null
        // when nothing matches.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
