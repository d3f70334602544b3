package com.transsion.oraimostore.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.garvevio.business_cart.activity.NewUserGiftProductListActivity;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImperfectBanner;
import com.garvevio.java_data.entity.ImperfectCountdown;
import com.garvevio.java_data.entity.RVCrowdfundingHeader;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;
import com.obdeto.business_activity.ImperfectProductListActivity;
import com.obdeto.business_activity.ZhongChouListActivity;
import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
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

import unnamed.BaseAdapter;
import unnamed.ProductSkuDialog;

/**
 * The campaign lists, opened as the app opens them from a banner, push or deep link: a target of
 * the list's type handed to the router.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CampaignListsTest {
    @Rule
    public TestShop shop = new TestShop();

    final AppHost host = new AppHost();

    /** The launch screen starts the Facebook SDK; list and product screens log to it. */
    @Before
    public void startFacebookSdk() {
        FacebookSdk.sdkInitialize(host.app);
    }

    @After
    public void endScreens() {
        host.finishAll();
    }

    /** Hands the target to the app's router and runs the app until the screen is on top. */
    Activity open(int targetType, String keyword, Class<? extends Activity> screen) throws InterruptedException {
        BaseJumpableEntity target = new BaseJumpableEntity();
        target.target_type = targetType;
        target.keyword = keyword;
        TargetJumpManager.jumpByTargetType(host.app, target);
        host.runUntil(() -> screen.isInstance(host.top()), 300);
        return host.top();
    }

    static List<Object> rows(RecyclerView list) {
        return list.getAdapter() instanceof BaseAdapter ? new ArrayList<>(((BaseAdapter<?>) list.getAdapter()).getItems()) : new ArrayList<>();
    }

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
        int at = titlesAt(list).indexOf(title);
        list.scrollToPosition(at);
        host.runUntil(() -> list.findViewHolderForAdapterPosition(at) != null, 100);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    static List<String> titlesAt(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : rows(list)) {
            out.add(row instanceof ProductEntity ? ((ProductEntity) row).full_title : null);
        }
        return out;
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + AppHost.visibleTexts((Activity) root.getContext()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Add to cart on the product page, then in the SKU sheet it opens. */
    void claim(ProductDetailActivity page) throws InterruptedException {
        tap(page.getWindow().getDecorView(), "Add to cart");
        host.runUntil(() -> skuDialogOf(page) != null && skuDialogOf(page).isShowing(), 300);
        tap(skuDialogOf(page).getDialog().getWindow().getDecorView(), "Add to cart");
    }

    static ProductSkuDialog skuDialogOf(ProductDetailActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductSkuDialog) {
                return (ProductSkuDialog) f;
            }
        }
        return null;
    }

    @Test
    public void imperfectSaleListsItsProductsUnderBannerAndCountdown() throws Exception {
        Activity sale = open(14, "4", ImperfectProductListActivity.class);
        RecyclerView list = sale.findViewById(R.id.recycler_view);
        host.runUntil(() -> titles(list).size() == 2, 300);
        List<Object> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0) instanceof ImperfectBanner && rows.get(1) instanceof ImperfectCountdown);
        assertTrue(AppHost.visibleTexts(sale).toString(), AppHost.visibleTexts(sale).contains("Open-box deals"));
        assertEquals("32.00", ((ProductEntity) rows.get(2)).final_price);

        // The product page is the product part's; only the request to open it is looked at here.
        tapProduct(list, ((ProductEntity) rows.get(2)).full_title);
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(host.app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        PageEntryDataProductDetail entry = (PageEntryDataProductDetail) detail.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        assertEquals(Integer.valueOf(4), entry.imperfectProductPromotionId);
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
        ZhongChouListActivity crowdfunding = (ZhongChouListActivity) open(34, null, ZhongChouListActivity.class);
        RecyclerView list = crowdfunding.findViewById(R.id.recycler_view);
        host.runUntil(() -> !crowdfunding.isLoading() && campaigns(list).equals(List.of("Sonic Party Max (crowdfunding)")), 600);
        assertTrue(rows(list).get(0) instanceof RVCrowdfundingHeader);

        tap(list, "Upcoming");
        host.runUntil(() -> !crowdfunding.isLoading() && campaigns(list).equals(List.of("Nest Watch 2 (coming soon)")), 600);
        tap(list, "Remind me");
        host.runUntil(() -> find(list, "Reminded") != null, 300);
        assertTrue(shopper.get("/api/crowdfunding/products?status=1&page=1&page_size=10").contains("\"is_remind\":1"));

        // A campaign opens in the product page (the product part's), through the router of type 35.
        tap(list, "Nest Watch 2 (coming soon)");
        TestShop.await(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        PageEntryDataProductDetail entry = (PageEntryDataProductDetail) shadowOf(host.app).getNextStartedActivity().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        assertEquals(502, entry.product_id);
        assertTrue(entry.zhongChouProduct);
    }

    @Test
    public void aNewUserGiftGoesIntoTheCartOnceAndASecondClaimIsRefused() throws Exception {
        Shopper shopper = new Shopper(shop, "gift@example.com");
        shopper.signIn();
        Activity gifts = open(38, null, NewUserGiftProductListActivity.class);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        host.runUntil(() -> titles(list).size() == 2, 300);
        ProductEntity gift = (ProductEntity) rows(list).get(0);
        assertEquals("0.99", gift.final_price);

        tapProduct(list, gift.full_title);
        host.runUntil(() -> host.top() instanceof ProductDetailActivity && AppHost.visibleTexts(host.top()).contains("Add to cart"), 300);
        ProductDetailActivity page = (ProductDetailActivity) host.top();
        claim(page);
        host.runUntil(() -> shopper.get("/api/cart").contains("\"new_user_gift_product_id\":701"), 300);

        claim(page);
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 300);
        assertEquals("this new-user gift is already in your cart", ShadowToast.getTextOfLatestToast());
        String cart = shopper.get("/api/cart");
        assertEquals(cart, 1, cart.split("\"new_user_gift_product_id\":701", -1).length - 1);
    }
}
