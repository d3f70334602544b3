/*
 * Opens the search screen through ProductListsTest.route with target type 4 and a keyword, or
 * builds it directly to type a word. Results are read with the helpers shared with
 * ProductListsTest. The typed-word test follows the intent the screen starts after the server's
 * answer, builds that screen, then reads the search history cached by SPManager. The history test
 * drives SearchViewModel directly, with no screen.
 */
package com.transsion.oraimostore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.home.view.SearchActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.SearchViewModel;

/**
 * Search (router type 4, as a banner or the home header opens it): a word of the catalog lists its
 * products, a word it lacks shows the recommended products; a typed word goes through the
 * deeplink check first; searched words go to the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SearchTest {
    @Rule
    public TestShop shop = new TestShop();

    @Before
    public void launchSetup() {
        // What LaunchActivity does before any screen: the Facebook SDK the analytics log through.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void catalogWordListsItsProducts() {
        // The word earbuds matches three catalog products, every one named from Sonic.
        Activity search = ProductListsTest.route(4, "earbuds");
        assertEquals(SearchActivity.class, search.getClass());
        List<String> titles = ProductListsTest.listedTitles(search);
        assertEquals(titles.toString(), 3, titles.size());
        assertTrue(titles.toString(), titles.stream().allMatch(t -> t.startsWith("Sonic")));
    }

    @Test
    public void unknownWordShowsRecommendations() {
        Activity search = ProductListsTest.route(4, "xyzzy");
        ViewGroup recommend = search.findViewById(R.id.layout_recommend);
        // The recommendation block has its own list, found as the first RecyclerView inside it.
        // The wait needs the block visible and that list non-empty, while the main product list
        // must stay at zero items.
        TestShop.await(() -> recommend.getVisibility() == View.VISIBLE && itemCount(firstList(recommend)) > 0);
        assertEquals(0, itemCount(search.findViewById(R.id.rv_product)));
    }

    @Test
    public void typedWordFollowsTheDeeplinkTheServerGivesIt() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("power bank");
        // Tapping the Search text submits the typed word; the check then reads the screen the
        // search activity opened after the server answered.
        AppHost.tap(search.getWindow().getDecorView(), "Search");
        // The stand-in server links a plain word to the search page (target type 4) for it.
        Intent[] next = new Intent[1];
        // The assignment in the condition keeps the intent; getNextStartedActivity removes it from
        // Robolectric's queue, so it can be read only once.
        TestShop.await(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        Activity linked = Robolectric.buildActivity(ProductListsTest.classOf(next[0]), next[0]).setup().get();
        assertEquals(SearchActivity.class, linked.getClass());
        List<String> titles = ProductListsTest.listedTitles(linked);
        assertEquals(titles.toString(), 2, titles.size());
        // The typed word must be the newest entry, index 0, of the cached history.
        assertEquals("power bank", SPManager.getSearchCache().get(0).recommend_keyword);
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirst() {
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.saveSearchRecord(SearchWord.getInstance("bass"));
        viewModel.saveSearchRecord(SearchWord.getInstance("watch"));
        // Saving bass again moves it to the front instead of adding a copy: bass, watch, bass
        // leaves two records with bass first.
        viewModel.saveSearchRecord(SearchWord.getInstance("bass"));
        List<SearchWord> records = viewModel.getSearchRecords();
        assertEquals(2, records.size());
        assertEquals("bass", records.get(0).recommend_keyword);
        // clearHistory must leave no records.
        viewModel.clearHistory();
        assertTrue(viewModel.getSearchRecords().isEmpty());
    }

    /**
     * Depth-first search, in child order, for the first RecyclerView at or below the view; null if
     * none, which itemCount reads as zero.
     */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int itemCount(RecyclerView list) {
        // A null list or adapter counts as zero items, so the wait can start before the
        // recommendation list exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
