/*
 * Drives the review screens with a shopper prepared on the server, most often one whose order has
 * already been received. The centre opens through its entry with a tab index, and its fragments
 * are found on the manager by type. EvaluateProductActivity is either reached from the pending
 * list or started with a product in its intent. tapEnd touches the score bar near its right end,
 * the title and text fields are filled directly, and then Submit is tapped and the host run.
 * Results are checked on screen, through the form's finishing state and result code, through
 * Robolectric's latest dialog and toast, and on the server.
 */
package com.transsion.oraimostore.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvevio.business_cart.activity.EvaluateProductActivity;
import com.garvevio.business_cart.activity.EvaluateProductListActivity;
import com.garvevio.widget.ScoreBar;
import com.garvevio.java_data.WaitingReviewProductInfo;
import com.google.gson.JsonArray;
import com.transsion.basic.entity.PageEntryDataReviewList;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.ReviewCenterActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.PendingReviewFragment;
import unnamed.ReviewListFragment;

/**
 * Writing a review, from the review centre (router target type 31): a product of a received order
 * waits under "pending review"; its form takes a score, a title and a text; once sent, the review
 * is under the shopper's "reviewed" tab and among the product's reviews. The review list of the
 * order screens (EvaluateProductListActivity) lists the same products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ReviewsTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    /**
     * Sends only ACTION_DOWN, at x = width - 1 and y = 1, so the bar takes the touch at its right
     * end; the first test then reads rating 5 from the server. The bar must be laid out first,
     * because getWidth is 0 before layout.
     */
    static void tapEnd(ScoreBar bar) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1f, 1f, 0));
    }

    /**
     * Returns the first fragment of the given type in the activity's manager. When there is none,
     * it fails the test with the type's simple name.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private Activity openReviewCentre(int tabIndex) throws InterruptedException {
        PageEntryDataReviewList entry = new PageEntryDataReviewList(tabIndex);
        entry.jump(host.app, entry, true);
        host.run(2000);
        Activity centre = host.top();
        assertEquals(ReviewCenterActivity.class, centre.getClass());
        return centre;
    }

    @Test
    public void aReviewOfABoughtProductBecomesTheShoppersAndTheProducts() throws Exception {
        Shopper ada = new Shopper(shop, "ada.reviews@example.com");
        // Receiving the order on the server puts its product under pending review.
        ada.receive(ada.placeOrder(Shopper.EARBUDS_BLACK));
        ada.signIn();

        // The index given to the entry is not the pager index: passing 2 leaves pager item 1 on
        // screen.
        Activity centre = openReviewCentre(2);
        View screen = centre.getWindow().getDecorView();
        assertEquals("the reviewed tab is shown", 1, ((ViewPager2) centre.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue("nothing reviewed yet", AppHost.visibleTexts(screen).contains("No reviews yet"));
        AppHost.tap(screen, "Pending review");
        host.run(1000);
        // Looked up after the tap and the host run, once the pending fragment has a view.
        RecyclerView pending = fragment(centre, PendingReviewFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals("one product waits for a review", 1, pending.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(centre).contains("Sonic Buds Pro wireless earbuds - Black"));

        AppHost.tap(pending, "Write review");
        host.run(500);
        Activity form = host.top();
        assertEquals(EvaluateProductActivity.class, form.getClass());
        assertFalse("nothing to send yet", form.findViewById(R.id.tv_submit).isEnabled());
        // Child 0 of the picture list is the add-picture tile.
        AppHost.tap(((RecyclerView) form.findViewById(R.id.rv_picture)).getChildAt(0));
        host.run(300);
        // The sheet is Robolectric's latest dialog. Its visible texts must be exactly these three,
        // in this order.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("the add-picture tile offers", List.of("Take photos", "Choose from album", "Cancel"), AppHost.visibleTexts(sheet));
        AppHost.tap(sheet, "Cancel");
        host.run(300);
        tapEnd(form.findViewById(R.id.score_bar));
        ((EditText) form.findViewById(R.id.et_title)).setText("Deep bass");
        ((EditText) form.findViewById(R.id.et_content)).setText("Battery lasts the whole week.");
        // Submit is enabled only once score, title and text are all set, as the check before and
        // this one show.
        assertTrue("score, title and text given", form.findViewById(R.id.tv_submit).isEnabled());
        AppHost.tap(form.getWindow().getDecorView(), "Submit");
        host.run(1500);
        // isFinishing and RESULT_OK show that the form finished with a result for the screen that
        // opened it.
        assertTrue("the form closes once saved", form.isFinishing());
        assertEquals("and tells the list to reload", Activity.RESULT_OK, shadowOf(form).getResultCode());

        AppHost.tap(screen, "Reviewed");
        host.run(1000);
        RecyclerView mine = fragment(centre, ReviewListFragment.class).getView().findViewById(R.id.rv_comment);
        // One item shows the reviewed tab loaded again after the form closed, since it showed No
        // reviews yet before.
        assertEquals("the reviewed tab has reloaded", 1, mine.getAdapter().getItemCount());
        List<String> texts = AppHost.visibleTexts(mine);
        assertTrue(texts.toString(), texts.contains("Deep bass"));
        assertTrue(texts.contains("Battery lasts the whole week."));
        assertEquals("helpful and not helpful counts", 2, texts.stream().filter("0"::equals).count());

        // Asks the server for the product group's reviews, page 1, size 10, sort 2, and takes the
        // first entry as the new review.
        JsonArray ofProduct = ada.get("/api/review?product_group_id=101&page=1&page_size=10&sort=2").getAsJsonObject().getAsJsonArray("data");
        assertEquals("Deep bass", ofProduct.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("5", ofProduct.get(0).getAsJsonObject().get("rating").getAsString());
    }

    @Test
    public void aReviewTheServerRefusesKeepsTheFormOpen() throws Exception {
        Shopper sam = new Shopper(shop, "sam.reviews@example.com");
        sam.signIn();
        // A product built by hand and never ordered by this shopper, so the server refuses the
        // review.
        WaitingReviewProductInfo notBought = new WaitingReviewProductInfo();
        notBought.product_id = Shopper.EARBUDS_BLACK;
        notBought.full_title = "Sonic Buds Pro wireless earbuds - Black";
        // Started straight with the product under KEY_PRODUCT, without going through the review
        // centre.
        host.start(new Intent(host.app, EvaluateProductActivity.class).putExtra(EvaluateProductActivity.KEY_PRODUCT, notBought));
        host.run(500);
        Activity form = host.top();
        tapEnd(form.findViewById(R.id.score_bar));
        ((EditText) form.findViewById(R.id.et_title)).setText("Never had it");
        ((EditText) form.findViewById(R.id.et_content)).setText("Reviewing without buying.");
        AppHost.tap(form.getWindow().getDecorView(), "Submit");
        host.run(1500);
        assertFalse("the form stays", form.isFinishing());
        // The server's refusal reaches the user word for word as the latest toast.
        assertEquals("you can review products from completed orders only, once per order", ShadowToast.getTextOfLatestToast());
        // Nothing was stored: the shopper's own review list is empty.
        assertEquals(0, sam.get("/api/review/mine").getAsJsonObject().getAsJsonArray("data").size());
    }

    @Test
    public void aPhotoIsTakenRightAfterTheCameraIsAllowedAndJoinsTheReview() throws Exception {
        new Shopper(shop, "lena.reviews@example.com").signIn();
        WaitingReviewProductInfo product = new WaitingReviewProductInfo();
        product.product_id = Shopper.EARBUDS_BLACK;
        product.full_title = "Sonic Buds Pro wireless earbuds - Black";
        Activity form = host.start(new Intent(host.app, EvaluateProductActivity.class).putExtra(EvaluateProductActivity.KEY_PRODUCT, product));
        host.run(500);
        RecyclerView pictures = form.findViewById(R.id.rv_picture);
        AppHost.tap(pictures.getChildAt(0));
        host.run(300);
        AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take photos");
        host.run(300);
        // The system asks for the camera and the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // The permission is granted on the application's shadow and then delivered to the form.
        // The results array of zeros equals PERMISSION_GRANTED for every permission asked.
        shadowOf(host.app).grantPermissions(asked.requestedPermissions);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Waits for a second item in the picture list: the taken photo next to the add tile.
        host.runUntil(() -> pictures.getAdapter().getItemCount() == 2, 300);
        assertEquals("the photo comes back to the form", form, host.top());
    }

    @Test
    public void theOrderScreensReviewListShowsTheProductsWaiting() throws Exception {
        Shopper kofi = new Shopper(shop, "kofi.reviews@example.com");
        // The white variant, so its title differs from the product in the other tests.
        kofi.receive(kofi.placeOrder(Shopper.EARBUDS_WHITE));
        kofi.signIn();

        host.start(new Intent(host.app, EvaluateProductListActivity.class));
        host.run(1500);
        Activity list = host.top();
        assertTrue(AppHost.visibleTexts(list).contains("Sonic Buds Pro wireless earbuds - White"));
        // A GONE empty layout shows that the list found at least one waiting product.
        assertEquals(View.GONE, list.findViewById(R.id.empty_layout).getVisibility());
    }
}
