/*
 * Hands a target of a given type and keyword to TargetJumpManager from a bare FragmentActivity. It
 * then builds the activity the router asked for and checks the products the TestShop server
 * returns for that keyword. listedTitles waits with TestShop.await until the rv_product list holds
 * product titles. SearchTest and MainTabsTest reuse route, classOf and listedTitles. Two tests
 * cover a tag with no products and an unknown segment, where the network-unavailable layout shows
 * instead of the list.
 */
package com.transsion.oraimostore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ProductEntity;
import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.transsion.oraimostore.module.cart.view.CategoryOrCollectionActivity;
import com.transsion.oraimostore.module.cart.view.SpecificSkuProductListActivity;
import com.transsion.oraimostore.module.cart.view.TagActivity;
import com.transsion.oraimostore.start.AppHost;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdapter;

/**
 * The product lists the router opens for a banner, push or deep link target (types 5, 6, 8, 33):
 * each lists the stand-in server's products for the target's keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ProductListsTest {
    @Rule
    public TestShop shop = new TestShop();

    @Before
    public void launchSetup() {
        // What LaunchActivity does before any screen: the Facebook SDK the analytics log through.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** Hands the target to the app's router from a screen, then starts the screen it asked for. */
    static Activity route(int targetType, String keyword) {
        // A plain FragmentActivity serves only as the starting context: the router starts an
        // activity from it, which Robolectric records instead of launching.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseJumpableEntity target = new BaseJumpableEntity();
        target.target_type = targetType;
        target.keyword = keyword;
        TargetJumpManager.jumpByTargetType(from, target);
        // The recorded intent is the router's answer. Building the activity from that intent's
        // component class, with the intent itself, runs it through setup with its extras. A router
        // that starts nothing leaves next null, and classOf then throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the class named by the intent's explicit component; an unknown name fails
            // the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The titles of the products the list's adapter holds, once the server has answered. */
    static List<String> listedTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_product);
        // Waits until an adapter is set and holds at least one product, since the list fills only
        // when the server answers.
        TestShop.await(() -> list.getAdapter() != null && titles(list).size() > 0);
        return titles(list);
    }

    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only a BaseAdapter's items are read; any other adapter, or none, gives an empty list,
        // and items that are not ProductEntity are skipped.
        if (list.getAdapter() instanceof BaseAdapter) {
            for (Object item : ((BaseAdapter<?>) list.getAdapter()).getItems()) {
                if (item instanceof ProductEntity) {
                    out.add(((ProductEntity) item).full_title);
                }
            }
        }
        return out;
    }

    @Test
    public void tagTargetListsTheTagsProducts() {
        Activity tag = route(5, "bass");
        assertEquals(TagActivity.class, tag.getClass());
        List<String> titles = listedTitles(tag);
        // The tag bass lists four products, one of them the Sonic Boom over-ear headphones.
        assertEquals(titles.toString(), 4, titles.size());
        assertTrue(titles.toString(), titles.stream().anyMatch(t -> t.startsWith("Sonic Boom over-ear headphones")));
    }

    @Test
    public void tappingAListedProductOpensItsDetailPage() {
        Activity tag = route(5, "bass");
        listedTitles(tag);
        RecyclerView list = tag.findViewById(R.id.rv_product);
        // The first row must be bound before the tap can find its title text on screen.
        TestShop.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ProductEntity first = ((BaseAdapter<?>) list.getAdapter()).getItem(0);
        AppHost.tap(tag.getWindow().getDecorView(), first.full_title);
        // Robolectric records the detail screen's intent instead of starting it; its page-entry
        // extra must carry the tapped product's id.
        Intent detail = shadowOf(tag).getNextStartedActivity();
        assertEquals("com.transsion.oraimostore.module.home.view.ProductDetailActivity", detail.getComponent().getClassName());
        assertEquals(first.product_id, ((PageEntryDataProductDetail) detail.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA")).product_id);
    }

    @Test
    public void collectionTargetListsTheCollectionsProducts() {
        // Type 6 with keyword 1 names collection 1.
        Activity list = route(6, "1");
        assertEquals(CategoryOrCollectionActivity.class, list.getClass());
        // Collection 1 and the collections under it.
        List<String> titles = listedTitles(list);
        assertEquals(titles.toString(), 9, titles.size());
        assertTrue(titles.contains("Volt 33W fast wall charger"));
    }

    @Test
    public void autoCategoryTargetShowsSortBarAndProducts() {
        Activity list = route(8, "1");
        assertEquals(CategoryOrCollectionActivity.class, list.getClass());
        // Type 8 must list at least ten products and show the filter_3 sort control.
        assertTrue(listedTitles(list).size() >= 10);
        assertEquals(View.VISIBLE, list.findViewById(R.id.filter_3).getVisibility());
    }

    @Test
    public void specificSkuTargetListsTheSegmentsProducts() {
        Activity list = route(33, "flash-sale");
        assertEquals(SpecificSkuProductListActivity.class, list.getClass());
        // Segment flash-sale lists four products and shows its title text, Flash sale.
        assertEquals(4, listedTitles(list).size());
        assertTrue(AppHost.visibleTexts(list).contains("Flash sale"));
    }

    @Test
    public void tagWithoutProductsShowsTheEmptyState() {
        Activity tag = route(5, "no-such-tag");
        View empty = tag.findViewById(R.id.include_layout_network_unavailable);
        // The empty state is the network-unavailable layout; once it shows, the product list must
        // not be shown.
        TestShop.await(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(!tag.findViewById(R.id.rv_product).isShown());
    }

    @Test
    public void unknownSegmentShowsTheErrorState() {
        // An unknown segment shows the same network-unavailable layout as its error state.
        Activity list = route(33, "no-such-sale");
        View error = list.findViewById(R.id.include_layout_network_unavailable);
        TestShop.await(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(!list.findViewById(R.id.rv_product).isShown());
    }
}
