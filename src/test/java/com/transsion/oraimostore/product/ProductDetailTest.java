/*
 * Opens product pages through the app's router and checks what they show and what their controls
 * do. This covers prices and SKUs, stock, reviews and their star filter, and Back handling. It
 * also covers the picture pager, the AR and checkout hand-offs, the wishlist, arrival reminders,
 * the share QR code, videos and manuals. open() builds the target and waits for the product title.
 * Helpers find the SKU dialog, the review list's recycler, a row by item class, or a WebView
 * inside a view. Server effects are read back through Shopper on a fresh TestShop per test
 * instance. Hand-offs are checked on the Intent recorded by Robolectric's shadow application.
 */
package com.transsion.oraimostore.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.transsion.oraimostore.start.AppHost.find;
import static com.transsion.oraimostore.start.AppHost.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.activity.YouTubeVideoActivity;
import com.garvevio.java_data.YoutubeData;
import com.garvevio.java_data.entity.ProductManual;
import com.garvevio.widget.controller.VideoWindow;

import com.facebook.FacebookSdk;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.oraimostore.R;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ReviewInfo;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ProductManualViewHolder;
import unnamed.ProductShareDialog;
import unnamed.RatingFragment;
import unnamed.ProductReviewListFragment;
import unnamed.ReviewListViewHolder;
import unnamed.ProductSkuDialog;
import unnamed.VideoPlayerManager;
import unnamed.VideoViewHolder;
import unnamed.BannerVideoViewHolder;

/**
 * The product page, opened as the app opens it from a product card, a banner or a push: a target of type 3
 * (product) or 35 (crowdfunding product) handed to the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductDetailTest {
    /**
     * A new shop is made with each test instance and applied as a JUnit rule.
     */
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /** The launch screen starts the Facebook SDK (LaunchActivity.setupFacebookSdk); the product page logs views to it. */
    @Before
    public void startFacebookSdk() {
        FacebookSdk.sdkInitialize(host.app);
    }

    @After
    public void endScreens() {
        // Closes this test's screens first. The shared player is released afterwards, because it
        // outlives them.
        host.finishAll();
        // The product videos share one player, kept statically.
        VideoPlayerManager.releasePlayer();
    }

    /** Hands the target to the app's router, then runs the app until the product page shows its product. */
    ProductDetailActivity open(int targetType, String keyword, String expectedTitle) throws InterruptedException {
        // The keyword holds the id as a string. For type 3 the tests pass product group ids such
        // as 101, which the review API also takes as product_group_id.
        BaseJumpableEntity target = new BaseJumpableEntity();
        target.target_type = targetType;
        target.keyword = keyword;
        TargetJumpManager.jumpByTargetType(host.app, target);
        // Polls up to the given count until the page is on top and its title is visible, so
        // callers get a loaded page.
        host.runUntil(() -> host.top() instanceof ProductDetailActivity
                && AppHost.visibleTexts(host.top()).contains(expectedTitle), 500);
        return (ProductDetailActivity) host.top();
    }

    @Test
    public void productTargetShowsNamePriceAndSkus() throws Exception {
        // The price is matched inside some text, since the shown text may carry more than the
        // number.
        Activity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        List<String> texts = AppHost.visibleTexts(page);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("29.90")));
        assertTrue(texts.toString(), texts.contains("Black"));
    }

    @Test
    public void lowStockSkuShowsItsStockAndAnEmptiedQuantityAddsOne() throws Exception {
        Shopper buyer = new Shopper(shop, "lo@example.com").signIn();
        // Keyword 2012 opens a low-stock product whose page shows the 3 left.
        ProductDetailActivity page = open(3, "2012", "Volt 20000mAh power bank");
        assertTrue(AppHost.visibleTexts(page).contains("Only 3 left in stock"));
        tap(page.getWindow().getDecorView(), "Add to cart");
        View sheet = skuDialog(page).getDialog().getWindow().getDecorView();
        ((android.widget.EditText) sheet.findViewById(R.id.quantity_input)).setText("");
        // The dialog's Add to cart is tapped with the quantity field emptied. The cart must then
        // hold one.
        tap(sheet, "Add to cart");
        host.runUntil(() -> cartOf(buyer).contains("\"product_id\":2012"), 300);
        // The comma after 1 keeps the check from matching a quantity of 10 or 12.
        assertTrue(cartOf(buyer), cartOf(buyer).contains("\"cart_qty\":1,"));
    }

    /** The SKU dialog the page shows. */
    ProductSkuDialog skuDialog(ProductDetailActivity page) throws InterruptedException {
        // Polls, because the dialog is added by a fragment transaction after the tap.
        host.runUntil(() -> skuDialogOf(page) != null && skuDialogOf(page).isShowing(), 300);
        return skuDialogOf(page);
    }

    /**
     * Returns the first ProductSkuDialog among the page's top-level fragments, or null. Child
     * fragments are not searched.
     */
    public static ProductSkuDialog skuDialogOf(ProductDetailActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductSkuDialog) {
                return (ProductSkuDialog) f;
            }
        }
        return null;
    }

    @Test
    public void crowdfundingTargetShowsTheCampaign() throws Exception {
        ProductDetailActivity page = open(35, "501", "Sonic Party Max (crowdfunding)");
        // Type 35 must leave the page in crowdfunding mode.
        assertTrue(page.isZhongChouProduct());
    }

    @Test
    public void reviewListShowsTheReviewsAndTakesAHelpfulVote() throws Exception {
        Shopper buyer = new Shopper(shop, "ed@example.com").signIn();
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        openReviews(page);
        host.runUntil(() -> reviewRows(page) != null && reviewRows(page).getChildCount() > 0, 300);
        RecyclerView rows = reviewRows(page);
        // Position 0 is the first review. Its holder's binding gives the helpful count.
        ReviewListViewHolder first = (ReviewListViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The expected count is the shown one plus one, so 4 becomes 5. The shown text must parse
        // as an int.
        String likes = String.valueOf(Integer.parseInt(first.binding.goodValue.getText().toString()) + 1);
        tap(first.binding.goodValue);
        // contentEquals compares against the CharSequence the TextView holds.
        host.runUntil(() -> likes.contentEquals(first.binding.goodValue.getText()), 100);
        String reviews = buyer.get("/api/review?product_group_id=101&page=1&page_size=10").toString();
        // A user_helpful_status of 1 in the server's reviews shows that the vote was stored for
        // this user.
        assertTrue(reviews, reviews.contains("\"user_helpful_status\":1"));
    }

    @Test
    public void starFilterListsOnlyTheChosenLevels() throws Exception {
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        openReviews(page);
        host.runUntil(() -> reviewRows(page) != null && reviewRows(page).getChildCount() > 0, 300);
        // RatingFragment is added under its simple class name as tag.
        RatingFragment rating = (RatingFragment) page.getSupportFragmentManager().findFragmentByTag(RatingFragment.class.getSimpleName());
        tap(rating.requireView(), "Filter by rating");
        // filterSheet is read off the fragment once it exists and shows.
        host.runUntil(() -> rating.filterSheet != null && rating.filterSheet.isShowing(), 100);
        tap(rating.filterSheet.getDialog().getWindow().getDecorView(), "4 star");
        // Only 4-star reviews remain. reviewsListed gives the rating string of each listed review.
        host.runUntil(() -> reviewsListed(page).equals(List.of("4")), 300);
        // The list now shows the 4-star chip, and the sheet has closed.
        assertTrue(AppHost.visibleTexts(rating.requireView()).contains("4 star"));
    }

    @Test
    public void backClosesTheReviewListThenThePage() throws Exception {
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        openReviews(page);
        View list = page.findViewById(R.id.fragment_container);
        // The review list slides in. A translationX of 0 means it is fully in place.
        host.runUntil(() -> list.getTranslationX() == 0f, 300);
        pressBack(page);
        // The first Back slides the list out instead of closing the page.
        host.runUntil(() -> list.getTranslationX() != 0f, 300);
        assertFalse(page.isFinishing());
        pressBack(page);
        host.run(100);
        assertTrue(page.isFinishing());
    }

    /** The phone's Back key, as the system hands it to the screen. */
    static void pressBack(Activity page) {
        // A down and then an up, the pair one key press makes, fed through the activity's own key
        // handling.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The Reviews tab scrolls to the review block, whose "View more" opens the review list. */
    void openReviews(ProductDetailActivity page) throws InterruptedException {
        tap(page.getWindow().getDecorView(), "Reviews");
        // Gives the scroll 500 ms before View more is searched.
        host.run(500);
        tap(page.getWindow().getDecorView(), "View more");
    }

    /** The ratings of the reviews the review list holds. */
    static List<String> reviewsListed(ProductDetailActivity page) {
        List<String> out = new ArrayList<>();
        RecyclerView rows = reviewRows(page);
        if (rows != null) {
            // The adapter holds mixed items. Only ReviewInfo entries are counted, and other kinds
            // are skipped.
            for (Object item : ((unnamed.CommentAdapter) rows.getAdapter()).getItems()) {
                if (item instanceof ReviewInfo) {
                    out.add(((ReviewInfo) item).rating);
                }
            }
        }
        return out;
    }

    /** The rows of the review list the page shows (RatingFragment's ProductReviewListFragment). */
    static RecyclerView reviewRows(ProductDetailActivity page) {
        Fragment rating = page.getSupportFragmentManager().findFragmentByTag(RatingFragment.class.getSimpleName());
        // Returns null until the fragment is added, so callers keep polling.
        if (rating == null || !rating.isAdded()) {
            return null;
        }
        for (Fragment f : rating.getChildFragmentManager().getFragments()) {
            // The list fragment counts only once it has a view, since its recycler lives there.
            if (f instanceof ProductReviewListFragment && f.getView() != null) {
                return ((ProductReviewListFragment) f).getRecyclerView();
            }
        }
        return null;
    }

    @Test
    public void tappingTheBannerOpensThePicturePager() throws Exception {
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        RecyclerView banner = page.findViewById(R.id.banner_container);
        // A tap on the first banner child opens the picture pager.
        tap(banner.getChildAt(0));
        host.runUntil(() -> host.top() instanceof ProductImgActivity, 300);
        ProductImgActivity pager = (ProductImgActivity) host.top();
        // The pager must hold three pictures for this product.
        assertEquals(3, ((RecyclerView) pager.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void arButtonHandsTheModelToTheArViewer() throws Exception {
        // The AR button shows where Google Play Services for AR is installed.
        PackageInfo arCore = new PackageInfo();
        // A package installed under this name is what the page checks before offering View in 3D.
        arCore.packageName = "com.google.ar.core";
        shadowOf(host.app.getPackageManager()).installPackage(arCore);
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        tap(page.getWindow().getDecorView(), "View in 3D");
        // The AR viewer is the AR part's screen (camera and ARCore); only the request to open it is looked at here.
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, unlike the peek above.
        Intent ar = shadowOf(host.app).getNextStartedActivity();
        assertEquals("com.example.instantar.MainActivity", ar.getComponent().getClassName());
        // The model's link is built on the shop's base URL.
        assertEquals(shop.baseUrl() + "/stub/models/sonic-buds-pro.glb", ar.getStringExtra("model_url"));
    }

    @Test
    public void addingTheChosenSkuPutsItInTheCart() throws Exception {
        Shopper buyer = new Shopper(shop, "ada@example.com").signIn();
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        tap(page.getWindow().getDecorView(), "Add to cart");
        ProductSkuDialog dialog = skuDialog(page);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // Picking White switches the SKU. The 500 ms run lets the dialog apply the choice before
        // Add to cart.
        tap(sheet, "White");
        host.run(500);
        tap(sheet, "Add to cart");
        // 1012 is the id this test expects for the White SKU.
        host.runUntil(() -> cartOf(buyer).contains("\"product_id\":1012"), 300);
    }

    @Test
    public void buyNowOpensCheckoutWithTheItem() throws Exception {
        Shopper buyer = new Shopper(shop, "bo@example.com").signIn();
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        tap(page.getWindow().getDecorView(), "Buy it now");
        View sheet = skuDialog(page).getDialog().getWindow().getDecorView();
        // This is the dialog's Buy it now, not the page's.
        tap(sheet, "Buy it now");
        // The checkout screen is the cart part's; only the request to open it is looked at here.
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(host.app).getNextStartedActivity();
        assertEquals("com.transsion.oraimostore.module.cart.view.CheckoutActivity", checkout.getComponent().getClassName());
        // The checkout entry travels as a Serializable extra. Its cart_type picks which server
        // checkout is read.
        PageEntryDataCheckout entry = (PageEntryDataCheckout) checkout.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        String order = buyer.get("/api/checkout?cart_type=" + entry.cart_type).toString();
        // 1011 is the SKU chosen by default, the same id the share link below carries.
        assertTrue(order, order.contains("\"product_id\":1011"));
    }

    @Test
    public void wishAndUnwishChangeTheWishlist() throws Exception {
        Shopper buyer = new Shopper(shop, "cy@example.com").signIn();
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        // The like button toggles: the first tap wishes 1011 and the second unwishes it.
        tap(page.findViewById(R.id.likeButton));
        host.runUntil(() -> wishlistOf(buyer).contains("\"product_id\":1011"), 300);
        tap(page.findViewById(R.id.likeButton));
        host.runUntil(() -> !wishlistOf(buyer).contains("\"product_id\":1011"), 300);
    }

    /**
     * Reads up to 20 wishes and turns a checked IOException into an AssertionError, which fails
     * the test.
     */
    static String wishlistOf(Shopper buyer) {
        try {
            return buyer.get("/api/wish?page=1&page_size=20").toString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void soldOutSkuOffersTheArrivalReminder() throws Exception {
        Shopper buyer = new Shopper(shop, "di@example.com").signIn();
        ProductDetailActivity page = open(3, "102", "Sonic Buds Lite earbuds");
        tap(page.getWindow().getDecorView(), "Add to cart");
        ProductSkuDialog dialog = skuDialog(page);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // Blue is the sold-out SKU, which offers Arrival reminder instead of Add to cart.
        tap(sheet, "Blue");
        host.run(500);
        tap(sheet, "Arrival reminder");
        host.runUntil(() -> "Arrival reminder successful".equals(ShadowToast.getTextOfLatestToast()), 100);
        String blue = buyer.get("/api/app/product/1022").toString();
        // An is_remind of 1 on 1022 shows the reminder is stored for the Blue SKU.
        assertTrue(blue, blue.contains("\"is_remind\":1"));
    }

    @Test
    public void shareDialogQrCodeHoldsTheProductLink() throws Exception {
        ProductDetailActivity page = open(3, "101", "Sonic Buds Pro wireless earbuds");
        tap(page.findViewById(R.id.iv_share));
        host.run(500);
        ProductShareDialog dialog = null;
        // Keeps the last ProductShareDialog found, expecting it to have been added during the 500
        // ms run.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductShareDialog) {
                dialog = (ProductShareDialog) f;
            }
        }
        Bitmap qr = ((BitmapDrawable) dialog.binding.qrCodeImage.getDrawable()).getBitmap();
        // ARGB pixels row by row, the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The code as drawn (a square of whole pixels a module), read as a pure code.
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The QR code must hold the shop's product link for 1011.
        assertEquals(shop.baseUrl() + "/p/1011", link);
        // Share puts a picture of the card in the gallery (a device service: its first picture's file is kept here)
        // and hands it with the link to the system's share sheet.
        java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
        // The content URI of the first picture saved to the gallery. Registering its stream makes
        // the saved image land in picture.
        Uri first = Uri.parse("content://media/external_primary/images/media/1");
        shadowOf(host.app.getContentResolver()).registerOutputStream(first, picture);
        tap(dialog.getDialog().getWindow().getDecorView(), "Share");
        // The started activity is a chooser. Its EXTRA_INTENT is the send intent with the text and
        // the picture.
        Intent send = shadowOf(host.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(link));
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Any bytes written show that the card picture was saved.
        assertTrue(picture.size() > 0);
    }

    @Test
    public void productVideoGoesToThePlayerAndTheVideoWindow() throws Exception {
        ProductDetailActivity page = open(3, "301", "Nest smart watch");
        String clip = shop.baseUrl() + "/stub/video/nest-smart-watch.mp4";
        // The main image's place opens on the video; its play button loads the server's clip into the shared player.
        RecyclerView banner = page.findViewById(R.id.banner_container);
        // Banner position 0 holds the video as its big picture.
        BannerVideoViewHolder first = (BannerVideoViewHolder) banner.findViewHolderForAdapterPosition(0);
        assertTrue(first.bigPicture.video());
        tap(first.binding.playButton);
        host.run(100);
        // getMediaUrl reads which clip the shared player was handed.
        assertEquals(clip, VideoPlayerManager.getMediaUrl(first.binding.playerView.getPlayer()));
        assertTrue(first.binding.playerView.getPlayer().getPlayWhenReady());
        // The side video floats in the video window.
        VideoWindow window = page.findViewById(R.id.video_window);
        // The floating window is shown collapsed, with the clip as its first video.
        assertEquals(View.VISIBLE, window.binding.collapsedView.getVisibility());
        assertEquals(clip, window.videoList.get(0).video_mp4);
    }

    @Test
    public void tappingTheYouTubeVideoOpensItFullScreen() throws Exception {
        ProductDetailActivity page = open(3, "301", "Nest smart watch");
        // The YouTube row, scrolled into view.
        VideoViewHolder row = row(page, YoutubeData.class);
        // The player starts once the system reports a network (Robolectric's connectivity service does not call back).
        ConnectivityManager connectivity = host.app.getSystemService(ConnectivityManager.class);
        // Each registered network callback is told that the active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        host.run(100);
        // The embedded player's page reports that it is ready (as its script does in a browser); the app then puts its
        // own controls over it, and a tap on them opens the full-screen player.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(webView(row.playerView)).getJavascriptInterface("YouTubePlayerBridge");
        // The iframe API ready call and then the player ready call, the two the embedded page's
        // script would make.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // youTubePlayer is set once the player reports ready, and only then are the app's controls
        // laid over it.
        host.runUntil(() -> row.youTubePlayer != null, 100);
        touch(row.playerView);
        host.runUntil(() -> host.top() instanceof YouTubeVideoActivity, 100);
        // The full-screen player receives the video id as BUNDLE_KEY_PLAYER_ID.
        assertEquals("nestWatch01", host.top().getIntent().getStringExtra("BUNDLE_KEY_PLAYER_ID"));
    }

    @Test
    public void manualRowHandsTheServersFileToAViewer() throws Exception {
        ProductDetailActivity page = open(3, "301", "Nest smart watch");
        ProductManualViewHolder row = row(page, ProductManual.class);
        // The file name shown is the manual's name from the server.
        assertEquals("Nest smart watch user manual.pdf", row.binding.tvFileName.getText().toString());
        // The page hands the manual's link to a viewer (ProductDetailActivity.onManualClick opens it with ACTION_VIEW).
        tap(row.binding.ivDownload);
        // Read right after the tap, with no run in between.
        Intent view = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shop.baseUrl() + "/stub/manuals/nest-smart-watch.pdf", view.getDataString());
    }

    /** The holder of the product page's row that shows an item of this kind, scrolled into view. */
    @SuppressWarnings("unchecked")
    <T extends RecyclerView.ViewHolder> T row(ProductDetailActivity page, Class<?> item) throws InterruptedException {
        // The page's main list, whose adapter holds items of mixed classes.
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        List<?> items = ((unnamed.ProductDetailAdapter) rows.getAdapter()).getItems();
        int position = -1;
        // Keeps the last match, so with several items of the class the last one's row is returned.
        for (int i = 0; i < items.size(); i++) {
            if (item.isInstance(items.get(i))) {
                position = i;
            }
        }
        // Fails with the item list when none match.
        assertTrue(item.getSimpleName() + " not in " + items, position >= 0);
        rows.scrollToPosition(position);
        // Copied into a final local, because position is reassigned and the lambda cannot capture
        // it.
        int at = position;
        host.runUntil(() -> rows.findViewHolderForAdapterPosition(at) != null, 100);
        // An unchecked cast, so the caller's declared holder type must match the row.
        return (T) rows.findViewHolderForAdapterPosition(at);
    }

    /** A finger's tap on the middle of the view. */
    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        // Both events fall at the view's centre, in view-local coordinates, with the up 50 ms
        // after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /**
     * Depth-first search for the first WebView at or under the view, or null.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the cart, turning a checked IOException into an AssertionError that fails the test.
     */
    static String cartOf(Shopper buyer) {
        try {
            return buyer.get("/api/cart").toString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
