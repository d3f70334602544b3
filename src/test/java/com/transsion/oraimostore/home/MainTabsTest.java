package com.transsion.oraimostore.home;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.java_data.entity.HomeBanner;
import com.garvevio.java_data.entity.HomeProduct;
import com.garvevio.widget.RtlScrollableTabBar;
import com.google.android.material.tabs.TabLayout;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.CategoryFragment2;
import unnamed.HomeFragment;

/**
 * MainActivity's home and categories tabs against the stand-in server: the home tab has a page
 * per brand with the brand's banners and products; the categories tab lists a brand's categories
 * with the products of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainTabsTest {
    @Rule
    public TestShop shop = new TestShop();

    @Before
    public void launchSetup() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeTabShowsTheServersBrandsAndHomeItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RtlScrollableTabBar brands = main.findViewById(R.id.home_scrollableTabBar);
        TestShop.await(() -> brands.tabs.size() == 3);
        assertEquals("Sonic", brands.tabs.get(0).brand_name);

        HomeFragment[] page = new HomeFragment[1];
        TestShop.await(() -> (page[0] = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class)) != null
                && count(page[0].adapter.getItems(), HomeProduct.class) > 0);
        assertEquals(1, count(page[0].adapter.getItems(), HomeBanner.class));
    }

    @Test
    public void categoriesTabShowsABrandsCategoriesAndTheirProducts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RtlScrollableTabBar brands = main.findViewById(R.id.home_scrollableTabBar);
        TestShop.await(() -> brands.tabs.size() == 3);
        main.findViewById(R.id.rb_category_2).performClick();

        TabLayout[] firstLevel = new TabLayout[1];
        TestShop.await(() -> (firstLevel[0] = main.findViewById(R.id.tab_layout)) != null && firstLevel[0].getTabCount() > 0);
        assertEquals("Audio", firstLevel[0].getTabAt(0).getText().toString());
        CategoryFragment2[] page = new CategoryFragment2[1];
        TestShop.await(() -> (page[0] = find(main.getSupportFragmentManager().getFragments(), CategoryFragment2.class)) != null
                && loadedSections(page[0]) > 0);
    }

    static int loadedSections(CategoryFragment2 page) {
        int loaded = 0;
        for (Object model : page.productAdapter.getData()) {
            Object data = ((com.garvevio.java_data.entity.MultiTypeDataModel) model).data;
            if (data instanceof FrontendCategoryProductList && !((FrontendCategoryProductList) data).productList.isEmpty()) {
                loaded++;
            }
        }
        return loaded;
    }

    static int count(List<?> items, Class<?> type) {
        int n = 0;
        for (Object item : items) {
            if (type.isInstance(item)) {
                n++;
            }
        }
        return n;
    }

    /** The first fragment of that class among the fragments and their children. */
    static <T> T find(List<Fragment> fragments, Class<T> type) {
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
