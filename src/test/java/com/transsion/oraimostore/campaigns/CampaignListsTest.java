/*
 * Robolectric tests of the campaign screens, run against the TestShop server: the open-box sale,
 * the crowdfunding list, new-user gifts, the product ranking, the coupon centre, and crowdfunding
 * comments and replies. Screens are mostly opened through TargetJumpManager with a target type and
 * keyword. The host's runUntil then polls until the expected screen or text shows. Results are
 * checked both in the list adapters' rows and in the server's JSON as seen by a Shopper. Helpers
 * find rows, titles, dialogs and sheets by type or by fragment tag, and every screen is finished
 * after each test.
 */
package com.transsion.oraimostore.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.transsion.oraimostore.start.AppHost.find;
import static com.transsion.oraimostore.start.AppHost.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.garvevio.business_cart.activity.NewUserGiftProductListActivity;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.CommentFooter;
import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.response.ProductRankingItem;
import com.obdeto.business_activity.ranking.ProductRankingActivity;
import com.obdeto.business_mine.coupon.CouponCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImperfectBanner;
import com.garvevio.java_data.entity.ImperfectCountdown;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.entity.RVCrowdfundingHeader;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;
import com.obdeto.business.business_product_detail.activity.CommentListActivity;
import com.garvevio.business_common.activity.CommentActivity;
import com.obdeto.business_activity.ImperfectProductListActivity;
import com.obdeto.business_activity.ZhongChouListActivity;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.product.ProductDetailTest;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.CommentActionDialog;
import unnamed.ConfirmDialogFragment;
import unnamed.CouponListFragment;
import unnamed.CrowdfundingDialogFragment;
import unnamed.ProductDetailAdapter;
import unnamed.SelfPickUpDialog;

/**
 * The campaign lists, opened as the app opens them from a banner, push or deep link: a target of
 * the list's type handed to the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CampaignListsTest {
    /**
     * Runs the shop server for each test; Shopper instances sign in and call its API.
     */
    @Rule
    public TestShop shop = new TestShop();

    /**
     * Drives the app under test: it opens screens, runs the main loop and reports the activity on
     * top.
     */
    final AppHost host = new AppHost();

    /** The launch screen starts the Facebook SDK; list and product screens log to it. */
    @Before
    public void startFacebookSdk() {
        // Runs before each test so the SDK is ready before any screen opens.
        FacebookSdk.sdkInitialize(host.app);
    }

    @After
    public void endScreens() {
        // Finishing every screen keeps one test's activities from being on top in the next.
        host.finishAll();
    }

    /** Hands the target to the app's router and runs the app until the screen is on top. */
    Activity open(int targetType, String keyword, Class<? extends Activity> screen) throws InterruptedException {
        BaseJumpableEntity target = new BaseJumpableEntity();
        target.target_type = targetType;
        target.keyword = keyword;
        // The router chooses the screen from target_type; keyword carries the value the screen
        // needs, such as promotion 4 or product 501 below.
        TargetJumpManager.jumpByTargetType(host.app, target);
        // Polls until an instance of the expected class is on top; if none appears, runUntil's
        // AssertionError ends the test, as comments() below relies on.
        host.runUntil(() -> screen.isInstance(host.top()), 300);
        return host.top();
    }

    /** The data of a GET of an API path as this shopper, as JSON text. */
    static String json(Shopper shopper, String path) {
        try {
            // A failed request becomes an AssertionError, so callers, polling lambdas included,
            // need no checked exception handling.
            return shopper.get(path).toString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static List<Object> rows(RecyclerView list) {
        // With no adapter yet, or one that is not a BaseAdapter, this yields an empty list, so
        // polls made before the list is set up just see no rows. A copy is returned, so later
        // adapter changes do not alter it.
        return list.getAdapter() instanceof BaseAdapter ? new ArrayList<>(((BaseAdapter<?>) list.getAdapter()).getItems()) : new ArrayList<>();
    }

    /**
     * Only ProductEntity rows count, so banner, countdown and other rows are skipped; indexes into
     * this list are therefore not adapter positions.
     */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : rows(list)) {
            if (row instanceof ProductEntity) {
                out.add(((ProductEntity) row).full_title);
            }
        }
        return out;
    }

    /** Taps the row that shows this product. */
    void tapProduct(RecyclerView list, String title) throws InterruptedException {
        // titlesAt keeps one slot per row, so indexOf gives the adapter position; the title must
        // be in the list, or indexOf returns -1.
        int at = titlesAt(list).indexOf(title);
        // Scrolling first makes a view holder exist for the row; the wait gives layout time to
        // bind it before it is tapped.
        list.scrollToPosition(at);
        host.runUntil(() -> list.findViewHolderForAdapterPosition(at) != null, 100);
        tap(list.findViewHolderForAdapterPosition(at).itemView);
    }

    static List<String> titlesAt(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : rows(list)) {
            // Non-product rows are kept as null so that indexes match adapter positions.
            out.add(row instanceof ProductEntity ? ((ProductEntity) row).full_title : null);
        }
        return out;
    }

    /** Add to cart on the product page, then in the SKU sheet it opens. */
    void claim(ProductDetailActivity page) throws InterruptedException {
        // The first tap only opens the SKU sheet; the second, in the sheet's own window, confirms
        // the add.
        tap(page.getWindow().getDecorView(), "Add to cart");
        host.runUntil(() -> ProductDetailTest.skuDialogOf(page) != null && ProductDetailTest.skuDialogOf(page).isShowing(), 300);
        tap(ProductDetailTest.skuDialogOf(page).getDialog().getWindow().getDecorView(), "Add to cart");
    }

    @Test
    public void imperfectSaleListsItsProductsUnderBannerAndCountdown() throws Exception {
        new Shopper(shop, "openbox@example.com").signIn();
        // Type 14 with keyword 4 opens the open-box sale of promotion 4, which later shows up as
        // the product entry's imperfectProductPromotionId.
        Activity sale = open(14, "4", ImperfectProductListActivity.class);
        RecyclerView list = sale.findViewById(R.id.recycler_view);
        // Waits for two products; the rows are then banner, countdown and products, so rows 2 and
        // 3 are the products.
        host.runUntil(() -> titles(list).size() == 2, 300);
        List<Object> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0) instanceof ImperfectBanner && rows.get(1) instanceof ImperfectCountdown);
        assertTrue(AppHost.visibleTexts(sale).toString(), AppHost.visibleTexts(sale).contains("Open-box deals"));
        // The price is read from the first product's row data, not from the screen.
        assertEquals("32.00", ((ProductEntity) rows.get(2)).final_price);

        assertTrue(list.findViewHolderForAdapterPosition(2) != null); // the first card is on the first screen
        // A card opens the product page at the sale's price.
        tapProduct(list, ((ProductEntity) rows.get(3)).full_title);
        // peek leaves the intent queued, so the app still starts the product page that is waited
        // for below.
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        PageEntryDataProductDetail entry = (PageEntryDataProductDetail) shadowOf(host.app).peekNextStartedActivity().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        assertEquals(Integer.valueOf(4), entry.imperfectProductPromotionId);
        // The page counts as loaded only once it shows the sale price 17.50.
        host.runUntil(() -> host.top() instanceof ProductDetailActivity && AppHost.visibleTexts(host.top()).contains("17.50"), 300);
        ProductDetailActivity page = (ProductDetailActivity) host.top();
        assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("Ends in"));   // the sale's countdown bar
        // The page offers only the sale's SKU: Buy it now buys the open-box item at its price.
        tap(page.getWindow().getDecorView(), "Buy it now");
        host.runUntil(() -> ProductDetailTest.skuDialogOf(page) != null && ProductDetailTest.skuDialogOf(page).isShowing(), 300);
        // Buy it now in the sheet must reach a checkout that shows the same 17.50.
        tap(ProductDetailTest.skuDialogOf(page).getDialog().getWindow().getDecorView(), "Buy it now");
        host.runUntil(() -> host.top() instanceof CheckoutActivity && AppHost.visibleTexts(host.top()).contains("17.50"), 300);
    }

    static List<String> campaigns(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : rows(list)) {
            if (row instanceof CrowdfundingProduct) {
                out.add(((CrowdfundingProduct) row).full_title);
            }
        }
        return out;
    }

    @Test
    public void crowdfundingListsEachTabsCampaignsAndTakesAStartReminder() throws Exception {
        Shopper shopper = new Shopper(shop, "cf@example.com");
        shopper.signIn();
        // Type 34 opens the crowdfunding list; its first tab must list exactly one campaign.
        ZhongChouListActivity crowdfunding = (ZhongChouListActivity) open(34, null, ZhongChouListActivity.class);
        RecyclerView list = crowdfunding.findViewById(R.id.recycler_view);
        // Both conditions must hold: the screen has finished loading and the rows match, so a
        // state still loading is not accepted.
        host.runUntil(() -> !crowdfunding.isLoading() && campaigns(list).equals(List.of("Sonic Party Max (crowdfunding)")), 600);
        // Row 0 is the header above the campaigns.
        assertTrue(rows(list).get(0) instanceof RVCrowdfundingHeader);
        assertTrue(AppHost.visibleTexts(crowdfunding).toString(), AppHost.visibleTexts(crowdfunding).containsAll(List.of("44.90", "49.90", "10% OFF", "12 Backers")));

        // Tapping the Upcoming tab reloads the list with that tab's campaigns, waited for below.
        tap(list, "Upcoming");
        host.runUntil(() -> !crowdfunding.isLoading() && campaigns(list).equals(List.of("Nest Watch 2 (coming soon)")), 600);
        tap(list, "Remind me");
        host.runUntil(() -> find(list, "Reminded") != null, 300);
        // The server's upcoming list (status=1) must now flag the campaign as reminded, so the
        // reminder reached the server and not only the button.
        assertTrue(json(shopper, "/api/crowdfunding/products?status=1&page=1&page_size=10").contains("\"is_remind\":1"));

        // A campaign opens in the product page (the product part's), through the router of type 35.
        tap(list, "Nest Watch 2 (coming soon)");
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        // The product page must open for product 502 with the crowdfunding flag set.
        PageEntryDataProductDetail entry = (PageEntryDataProductDetail) shadowOf(host.app).getNextStartedActivity().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        assertEquals(502, entry.product_id);
        assertTrue(entry.zhongChouProduct);
    }

    @Test
    public void aNewUserGiftGoesIntoTheCartOnceAndASecondClaimIsRefused() throws Exception {
        Shopper shopper = new Shopper(shop, "gift@example.com");
        shopper.signIn();
        // Type 38 opens the new-user gift list, which must show two products.
        Activity gifts = open(38, null, NewUserGiftProductListActivity.class);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        host.runUntil(() -> titles(list).size() == 2, 300);
        ProductEntity gift = (ProductEntity) rows(list).get(0);
        // The gift's price is read from its row data.
        assertEquals("0.99", gift.final_price);

        tapProduct(list, gift.full_title);
        host.runUntil(() -> host.top() instanceof ProductDetailActivity && AppHost.visibleTexts(host.top()).contains("Add to cart"), 300);
        ProductDetailActivity page = (ProductDetailActivity) host.top();
        // The first claim must add gift 701 to the server's cart, found by polling the cart.
        claim(page);
        host.runUntil(() -> json(shopper, "/api/cart").contains("\"new_user_gift_product_id\":701"), 300);

        claim(page);
        // The second claim is refused with a toast, which must carry the server's message.
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 300);
        assertEquals("this new-user gift is already in your cart", ShadowToast.getTextOfLatestToast());
        String cart = json(shopper, "/api/cart");
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences; one gift line splits into 2 pieces.
        assertEquals(cart, 1, cart.split("\"new_user_gift_product_id\":701", -1).length - 1);
    }

    @Test
    public void rankingListsTheServersProductsInRankOrder() throws Exception {
        // A product card's rank tag hands its rank to ProductRankingActivity.launch.
        RankInfo rank = new RankInfo();
        // These values match the query used below to read the server's ranking, with category 0.
        rank.type = 1;
        rank.rank_id = 1;
        rank.category_rank_type = 1;
        // Any FragmentActivity can launch the ranking; this one only supplies the context.
        ProductRankingActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), rank);
        host.runUntil(() -> host.top() instanceof ProductRankingActivity, 300);
        RecyclerView list = host.top().findViewById(R.id.rv);
        host.runUntil(() -> rows(list).stream().anyMatch(r -> r instanceof ProductRankingItem), 300);

        List<String> ranked = new ArrayList<>();
        for (Object row : rows(list)) {
            if (row instanceof ProductRankingItem) {
                // Ranks must run 1, 2, 3 in list order; ranked.size() + 1 is the rank the next
                // item must carry.
                assertEquals(ranked.size() + 1, ((ProductRankingItem) row).rank);
                ranked.add(((ProductRankingItem) row).product.full_title);
            }
        }
        List<String> served = new ArrayList<>();
        // The server's own ranking for the same query; the app must show the same titles in the
        // same order.
        for (com.google.gson.JsonElement p : new Shopper(shop, "rank@example.com")
                .get("/api/product/ranking?page=1&page_size=10&type=1&rank_id=1&category_id=0&category_rank_type=1").getAsJsonObject().getAsJsonArray("data")) {
            served.add(p.getAsJsonObject().get("full_title").getAsString());
        }
        assertEquals(served, ranked);
        assertTrue(AppHost.visibleTexts(host.top()).contains("Top sellers"));
    }

    /** Support on the campaign's page, in its SKU sheet with this pay tab, and wait for its checkout. */
    CheckoutActivity supportCampaign(String payTab) throws InterruptedException {
        // Type 35 with keyword 501 opens campaign 501's product page.
        ProductDetailActivity page = (ProductDetailActivity) open(35, "501", ProductDetailActivity.class);
        host.runUntil(() -> find(page.getWindow().getDecorView(), "Pay deposit support") != null, 300);
        // The page must show the campaign's discount and its support count.
        assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).containsAll(List.of("10% OFF", "12 Support")));
        tap(page.getWindow().getDecorView(), "Pay deposit support");
        host.runUntil(() -> ProductDetailTest.skuDialogOf(page) != null && ProductDetailTest.skuDialogOf(page).isShowing(), 300);
        View sheet = ProductDetailTest.skuDialogOf(page).getDialog().getWindow().getDecorView();
        // The pay tab chooses deposit or full support before the sheet's button submits; the
        // payment phases that callers assert depend on it.
        tap(sheet, payTab);
        tap(sheet, "Pay deposit support");
        // The support goes through /api/crowdfunding/buy-now, then the checkout shows the campaign's item.
        host.runUntil(() -> host.top() instanceof CheckoutActivity
                && AppHost.visibleTexts(host.top()).contains("Sonic Party portable speaker - Black"), 300);
        return (CheckoutActivity) host.top();
    }

    /** Submits the checkout and returns the crowdfunding order the server then holds. */
    JsonObject submit(CheckoutActivity checkout, Shopper backer, int orders) throws Exception {
        // Searching only the bottom total bar for the submit text keeps other views with the same
        // text from matching.
        tap(checkout.findViewById(R.id.layout_checkout_bottom_total), "Submit order");
        // A crowdfunding order first asks the backer to accept its risks.
        host.runUntil(() -> riskConfirmation(checkout) != null, 300);
        assertTrue(AppHost.visibleTexts(riskConfirmation(checkout)).toString(),
                AppHost.visibleTexts(riskConfirmation(checkout)).stream().anyMatch(t -> t.startsWith("Crowdfunding products may be delayed")));
        tap(riskConfirmation(checkout), "I accept");
        // The order is created, its payment asked for, and the payment page opens.
        host.runUntil(() -> checkout.isFinishing() && host.top() instanceof PaymentActivity, 300);
        // orders is the number of unpaid (status=0) orders expected so far: 1 after the deposit
        // support, 2 after the full one.
        JsonArray placed = backer.get("/api/order?status=0&page=1&page_size=10").getAsJsonObject().getAsJsonArray("data");
        assertEquals(orders, placed.size());
        JsonObject order = placed.get(0).getAsJsonObject();
        // The first item must belong to campaign 501.
        assertEquals(501, order.getAsJsonArray("items").get(0).getAsJsonObject().get("crowdfunding_product_id").getAsLong());
        return order;
    }

    @Test
    public void aCampaignIsSupportedByDepositAtAPickUpStationAndInFull() throws Exception {
        Shopper backer = new Shopper(shop, "backer@example.com").signIn();
        backer.addAddress();
        // The checkout's entry data must carry campaign 501.
        CheckoutActivity checkout = supportCampaign("Deposit 10.00");
        assertEquals(Long.valueOf(501), ((PageEntryDataCheckout) checkout.getIntent().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA")).crowdfunding_product_id);

        // Self pick-up lists the stations of the address's area; one is chosen.
        tap(checkout.getWindow().getDecorView(), "Self pick-up");
        // Both the sheet and its station row are looked up again on each poll, since the sheet is
        // added later.
        host.runUntil(() -> pickUp(checkout) != null && find(pickUp(checkout), "Ikeja pick-up point") != null, 300);
        tap(pickUp(checkout), "Ikeja pick-up point");
        tap(pickUp(checkout), "Confirm");
        // Once Confirm closes the sheet, the checkout shows the chosen station's address.
        host.runUntil(() -> AppHost.visibleTexts(checkout).contains("12 Allen Avenue"), 300);
        JsonObject deposit = submit(checkout, backer, 1);
        // Deposit support is paid in 2 phases and full support in 1, as the two assertions show.
        assertEquals(2, deposit.get("total_payment_phase_qty").getAsInt());
        assertEquals("ST-IKJ", deposit.getAsJsonObject("self_pick_station").get("station_code").getAsString());

        // A second, full support on the same account, which makes 2 unpaid orders.
        JsonObject full = submit(supportCampaign("Fully support"), backer, 2);
        assertEquals(1, full.get("total_payment_phase_qty").getAsInt());
    }

    /** The crowdfunding risk confirmation's window while it shows. */
    static View riskConfirmation(CheckoutActivity checkout) {
        // Every fragment is scanned; a ConfirmDialogFragment whose dialog is null does not count
        // as showing.
        for (Fragment f : checkout.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialogFragment && ((ConfirmDialogFragment) f).getDialog() != null) {
                return ((ConfirmDialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The self pick-up sheet's window while it shows. */
    static View pickUp(CheckoutActivity checkout) {
        // The sheet is looked up by its class's simple name as tag; the result is null while it is
        // not added or has no dialog.
        Fragment sheet = checkout.getSupportFragmentManager().findFragmentByTag(SelfPickUpDialog.class.getSimpleName());
        return sheet instanceof SelfPickUpDialog && ((SelfPickUpDialog) sheet).getDialog() != null
                ? ((SelfPickUpDialog) sheet).getDialog().getWindow().getDecorView() : null;
    }

    static List<String> couponNames(CouponCenterActivity centre, int tab) {
        List<String> out = new ArrayList<>();
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            // Tabs are counted from 0 and showStatus from 1, so tab 0 matches the fragment with
            // status 1.
            if (f instanceof CouponListFragment && ((CouponListFragment) f).getShowStatus() == tab + 1) {
                for (Object row : ((CouponListFragment) f).getAdapter().getItems()) {
                    if (row instanceof Coupon) {
                        out.add(((Coupon) row).name);
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void couponCentreListsTheUsersCouponsByStatus() throws Exception {
        Shopper shopper = new Shopper(shop, "coupons@example.com").signIn();
        // An order paid with the welcome coupon uses it up.
        shopper.addToCart(Shopper.EARBUDS_BLACK, 2);
        long address = shopper.addAddress();
        // Paying an order with the welcome coupon uses it up, so it must appear in tab 2 of the
        // centre.
        shopper.call("POST", "/api/order", "{\"address_id\":" + address + ",\"payment_code\":\"cod\",\"coupon_code\":\"WELCOME5\"}");

        CouponCenterActivity centre = (CouponCenterActivity) open(12, null, CouponCenterActivity.class);
        // Each of the three tabs must hold one coupon before the names are compared.
        host.runUntil(() -> couponNames(centre, 0).size() == 1 && couponNames(centre, 1).size() == 1 && couponNames(centre, 2).size() == 1, 300);
        assertEquals(List.of("10% off"), couponNames(centre, 0));
        assertEquals(List.of("Spring 3 off"), couponNames(centre, 1));
        assertEquals(List.of("Welcome 5 off"), couponNames(centre, 2));

        TabLayout tabs = centre.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Selecting tab 1 must show its coupon on screen, not only in the adapter.
        tabs.getTabAt(1).select();
        host.runUntil(() -> AppHost.visibleTexts(centre).contains("Spring 3 off"), 300);
    }

    @Test
    public void couponListAsksForNoPagePastItsLast() throws Exception {
        new Shopper(shop, "one-page@example.com").signIn();
        CouponCenterActivity centre = (CouponCenterActivity) open(12, null, CouponCenterActivity.class);
        // This shopper's two coupons fit on one page.
        host.runUntil(() -> couponNames(centre, 0).size() == 2, 300);
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListFragment && ((CouponListFragment) f).getShowStatus() == 1) {
                List<Object> rows = ((CouponListFragment) f).getAdapter().getItems();
                // Row 2 is the end row after the two coupons; keeping it lets the check below tell
                // whether it was replaced.
                Object end = rows.get(2);
                // Runs the app for a while so that any extra page request would have time to
                // arrive.
                host.run(1000);
                assertEquals(3, rows.size());
                assertSame("no page past the last is fetched, which would bring its own end row", end, rows.get(2));
            }
        }
    }

    /** Opens the crowdfunding product's comments as its product page does, and waits for this text. */
    CommentListActivity comments(String shown) throws InterruptedException {
        // Launched from a freshly built FragmentActivity, which only serves as the caller.
        CommentListActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 501, 1051);
        try {
            host.runUntil(() -> host.top() instanceof CommentListActivity && AppHost.visibleTexts(host.top()).contains(shown), 300);
        } catch (AssertionError e) {
            // On a timeout the error is rethrown with the visible texts and the list's rows,
            // keeping the original as its cause.
            throw new AssertionError(AppHost.visibleTexts(host.top()) + " " + rows(host.top().findViewById(R.id.recycler_view)), e);
        }
        return (CommentListActivity) host.top();
    }

    /** Types the text into the comment editor that is on top and sends it from the keyboard. */
    void write(String text) throws InterruptedException {
        host.runUntil(() -> host.top() instanceof CommentActivity, 300);
        CommentActivity editor = (CommentActivity) host.top();
        android.widget.EditText input = findEditText(editor.getWindow().getDecorView());
        input.setText(text);
        // The keyboard's send action submits the text; the editor must then close.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        // Either state counts, since the editor may already be destroyed when it is polled.
        host.runUntil(() -> editor.isFinishing() || editor.isDestroyed(), 300);
    }

    static android.widget.EditText findEditText(View view) {
        // A depth-first search that returns the first EditText in child order, or null if there is
        // none.
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Long-presses the row that shows this text and taps the action of the sheet it opens. */
    void act(CommentListActivity list, String text, String action) throws InterruptedException {
        View row = find(list.getWindow().getDecorView(), text);
        // Climbs from the text's view to the RecyclerView's direct child, the item view that takes
        // the long press; the text must lie inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The long press opens the action sheet, found by its class's simple name as tag.
        host.runUntil(() -> list.getSupportFragmentManager().findFragmentByTag(CommentActionDialog.class.getSimpleName()) != null, 100);
        CommentActionDialog sheet = (CommentActionDialog) list.getSupportFragmentManager().findFragmentByTag(CommentActionDialog.class.getSimpleName());
        tap(sheet.getDialog().getWindow().getDecorView(), action);
    }

    @Test
    public void theFirstCommentOfACampaignReplacesItsEmptyPage() throws Exception {
        new Shopper(shop, "first@example.com").signIn();
        // Campaign 502 has no comments, so its list first shows only an EmptyEntity row.
        CommentListActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 502, 3011);
        host.runUntil(() -> host.top() instanceof CommentListActivity
                && rows(host.top().findViewById(R.id.recycler_view)).stream().anyMatch(r -> r instanceof com.garvevio.java_data.entity.EmptyEntity), 300);
        CommentListActivity list = (CommentListActivity) host.top();
        tap(list.getWindow().getDecorView(), "Write your comment");
        write("Is it waterproof?");
        host.runUntil(() -> AppHost.visibleTexts(list).contains("Is it waterproof?"), 300);
        // the empty page's row goes: the list holds just the new comment
        assertEquals(1, rows(list.findViewById(R.id.recycler_view)).size());
    }

    @Test
    public void aCommentByANameWithTwoSpacesShowsItsInitials() throws Exception {
        Shopper shopper = new Shopper(shop, "mary.ann@example.com").signIn();
        // The first name has two spaces in it; the initials must still come out as MA, two
        // letters.
        shopper.call("PUT", "/api/user", "{\"first_name\":\"Mary  Ann\"}");
        // Opens the list once the seeded comment shows.
        CommentListActivity list = comments("When will it ship?");
        tap(list.getWindow().getDecorView(), "Write your comment");
        write("Is the case blue?");
        host.runUntil(() -> AppHost.visibleTexts(list).contains("Is the case blue?"), 300);
        assertTrue(AppHost.visibleTexts(list).contains("MA"));
    }

    static CrowdfundingDialogFragment repliesSheet(CommentListActivity list) {
        // Returns null until the sheet is added under its class's simple name.
        return (CrowdfundingDialogFragment) list.getSupportFragmentManager().findFragmentByTag(CrowdfundingDialogFragment.class.getSimpleName());
    }

    @Test
    public void aCrowdfundingCommentPostedShowsAReplyShowsUnderItAndDeletingRemovesIt() throws Exception {
        Shopper shopper = new Shopper(shop, "talk@example.com").signIn();
        // The campaign page's comment footer opens the comments.
        ProductDetailActivity page = (ProductDetailActivity) open(35, "501", ProductDetailActivity.class);
        RecyclerView detail = page.findViewById(R.id.recyclerView);
        // The comment footer is one of the detail adapter's rows and must exist before its
        // position is computed.
        host.runUntil(() -> ((ProductDetailAdapter) detail.getAdapter()).getItems().stream().anyMatch(i -> i instanceof CommentFooter), 300);
        // Scrolling to the footer's position lays out its View more button so it can be tapped.
        detail.scrollToPosition(((ProductDetailAdapter) detail.getAdapter()).getItems().indexOf(((ProductDetailAdapter) detail.getAdapter())
                .getItems().stream().filter(i -> i instanceof CommentFooter).findFirst().get()));
        host.runUntil(() -> find(page.getWindow().getDecorView(), "View more") != null, 300);
        tap(page.getWindow().getDecorView(), "View more");
        host.runUntil(() -> host.top() instanceof CommentListActivity && AppHost.visibleTexts(host.top()).contains("When will it ship?"), 300);
        CommentListActivity list = (CommentListActivity) host.top();
        tap(list.getWindow().getDecorView(), "Write your comment");
        write("Does it float?");
        // The new comment shows at once, without a refresh.
        host.runUntil(() -> AppHost.visibleTexts(list).contains("Does it float?"), 300);

        // Replies through the long-press sheet; the editor that opens takes the reply text.
        act(list, "Does it float?", "Reply");
        write("Only in the pool.");
        // A tap on the comment opens its replies sheet, which shows the reply.
        tap(list.getWindow().getDecorView(), "Does it float?");
        host.runUntil(() -> repliesSheet(list) != null && find(repliesSheet(list).getDialog().getWindow().getDecorView(), "Only in the pool.") != null, 300);
        // Finishing everything and reopening checks that the comment comes back from the server,
        // not from the old screen.
        host.finishAll();

        CommentListActivity again = comments("Does it float?");
        act(again, "Does it float?", "Delete");
        host.runUntil(() -> !AppHost.visibleTexts(again).contains("Does it float?"), 300);
        assertTrue(AppHost.visibleTexts(again).contains("When will it ship?"));
        // The server's comment list for campaign 501 must no longer contain the deleted comment.
        assertTrue(!json(shopper, "/api/crowdfunding/comment?crowdfunding_product_group_id=501&page=1&page_size=10").contains("Does it float?"));
    }

    /** Ten replies to the seeded comment, which has one already: 11, so its replies sheet has a second page. */
    static void postTenReplies(Shopper shopper) throws java.io.IOException {
        // Replies to 7001, the seeded comment; with its one earlier reply that makes 11, one more
        // than a page of 10.
        for (int i = 1; i <= 10; i++) {
            shopper.call("POST", "/api/crowdfunding/comment", "{\"crowdfunding_product_group_id\":501,\"parent_id\":7001,\"content\":\"Reply " + i + "\"}");
        }
    }

    /** On a screen tall enough for the first page of replies (10) nothing scrolls, and the second page still comes. */
    @Test
    @Config(qualifiers = "w411dp-h4000dp-xxhdpi")
    public void aRepliesSheetListsTheRepliesOfItsSecondPageToo() throws Exception {
        // On this tall screen page 1 does not fill the sheet, so page 2 must be asked for without
        // any scroll.
        postTenReplies(new Shopper(shop, "replies@example.com").signIn());
        CommentListActivity list = comments("When will it ship?");
        tap(list.getWindow().getDecorView(), "When will it ship?");
        // Newest first: the seeded reply, the oldest, is the only one on page 2.
        host.runUntil(() -> repliesSheet(list) != null && find(repliesSheet(list).getDialog().getWindow().getDecorView(), "Reply 1") != null, 300);
        // The seeded reply, the oldest, is the one on page 2, so seeing it proves page 2 arrived.
        host.runUntil(() -> find(repliesSheet(list).getDialog().getWindow().getDecorView(), "The page says 30 days after the campaign.") != null, 300);
    }

    /** Deleting a reply that has a reply of its own takes both out of the open replies sheet, and nothing else. */
    @Test
    public void deletingAReplyTakesItAndItsRepliesOutOfTheRepliesSheet() throws Exception {
        Shopper shopper = new Shopper(shop, "thread@example.com").signIn();
        // Reply A answers the seeded comment; its id is kept to post an answer under it and to
        // pick it out of the sheet.
        long reply = shopper.call("POST", "/api/crowdfunding/comment", "{\"crowdfunding_product_group_id\":501,\"parent_id\":7001,\"content\":\"Reply A\"}")
                .getAsJsonObject().get("id").getAsLong();
        shopper.call("POST", "/api/crowdfunding/comment", "{\"crowdfunding_product_group_id\":501,\"parent_id\":" + reply + ",\"content\":\"Answer to A\"}");
        CommentListActivity list = comments("When will it ship?");
        tap(list.getWindow().getDecorView(), "When will it ship?");
        host.runUntil(() -> repliesSheet(list) != null && find(repliesSheet(list).getDialog().getWindow().getDecorView(), "Answer to A") != null, 300);
        // The sheet's window is kept so the reply can be picked from its rv rows and deleted
        // directly through onDelete with ZhongChouCommentDeleteType.ping_lun_er_ji, skipping the
        // action sheet.
        View sheet = repliesSheet(list).getDialog().getWindow().getDecorView();
        // Newest first, the sheet lists the answer, the reply, then the seeded reply; the delete action hands the reply to its page.
        list.onDelete((Comment) rows(sheet.findViewById(R.id.rv)).stream().filter(r -> r instanceof Comment && ((Comment) r).id == reply).findFirst().get(),
                ZhongChouCommentDeleteType.ping_lun_er_ji);
        // Both the reply and the answer under it must leave the open sheet.
        host.runUntil(() -> find(sheet, "Reply A") == null && find(sheet, "Answer to A") == null, 300);
        // The seeded reply, outside that thread, must stay.
        assertTrue(find(sheet, "The page says 30 days after the campaign.") != null);
    }

    /** The second page of replies, asked for while the shop is down, comes on the next scroll once it is back. */
    @Test
    @Config(qualifiers = "w411dp-h400dp-xxhdpi")
    public void aRepliesPageThatFailedComesOnTheNextScroll() throws Exception {
        postTenReplies(new Shopper(shop, "replies@example.com").signIn());
        CommentListActivity list = comments("When will it ship?");
        tap(list.getWindow().getDecorView(), "When will it ship?");
        // On this short screen only part of page 1 fits, so page 2 is left until the list scrolls.
        host.runUntil(() -> repliesSheet(list) != null && find(repliesSheet(list).getDialog().getWindow().getDecorView(), "Reply 10") != null, 300);
        RecyclerView replies = repliesSheet(list).getPanelFragment().getView().findViewById(R.id.rv);
        assertNull("page 2 is not asked for yet", find(repliesSheet(list).getDialog().getWindow().getDecorView(), "The page says 30 days after the campaign."));

        // With the shop stopped, scrolling to the end asks for page 2, and the request fails.
        shop.stop();
        replies.scrollBy(0, 10000);
        // Lets the failed request finish before the shop comes back.
        host.run(1000);
        // The shop is back (seeded afresh, at a new address that the sign-in hands to the app).
        shop.start();
        // The fresh server holds none of the earlier posts, so the ten replies are posted again.
        postTenReplies(new Shopper(shop, "replies@example.com").signIn());
        // Scrolling up and then down again reaches the end anew, which must ask for page 2 again.
        replies.scrollBy(0, -100);
        replies.scrollBy(0, 10000);
        host.runUntil(() -> find(repliesSheet(list).getDialog().getWindow().getDecorView(), "The page says 30 days after the campaign.") != null, 300);
    }
}
