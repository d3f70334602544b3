/*
 * Opens the settings the way the mine tab's icon does and exercises each job there. Dark mode is
 * checked through AppCompatDelegate and ThemeStore; currency, region and language through the
 * stored SPManager and SPUtil values. Log out is checked through LoginManager, cache clearing
 * through Glide, and consent withdrawal through the cleared region and channel. Invoices are
 * checked against the server's /api/user/invoice. Each choice is also checked by reopening its
 * screen and reading the selected row. An @After step puts the process-wide night mode back after
 * every test.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.obdeto.business_mine.DarkModeSettingActivity;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.account.view.LanguageSettingActivity;
import com.transsion.oraimostore.module.account.view.RegionSettingActivity;
import com.transsion.oraimostore.module.mine.view.CurrencySettingActivity;
import com.transsion.oraimostore.module.mine.view.InvoiceEditActivity;
import com.transsion.oraimostore.module.mine.view.InvoiceManagementActivity;
import com.transsion.oraimostore.module.mine.view.SettingActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityNavigator;
import unnamed.LoginManager;
import unnamed.ThemeStore;

/**
 * The settings' jobs on a member's account: region, language, currency, dark mode, invoices and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class SettingsTest {
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /**
     * The dark-mode taps change the process-wide default night mode, so it is reset after every
     * test to keep it from reaching the next one.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /** The settings, opened as the mine tab's settings icon opens them. */
    Activity settings() throws InterruptedException {
        // Starts a plain Activity only to give openSettings a context; each call starts a new
        // settings screen.
        ActivityNavigator.openSettings(host.start(new Intent(host.app, Activity.class)));
        host.run(500);
        return host.top();
    }

    /** Taps the settings row of this name and returns the screen it opens. */
    Activity open(int row) throws InterruptedException {
        // Because settings() starts a new screen each time, every call stacks another settings
        // screen.
        MineTabTest.tap(settings(), row);
        host.run(1000);
        return host.top();
    }

    @Test
    public void darkModeSwitchesTheNightModeAndIsKept() throws Exception {
        Activity screen = open(R.string.dark_mode);
        assertEquals(DarkModeSettingActivity.class, screen.getClass());
        // No host run follows the tap, so the night mode and the stored mode are set while the
        // click is handled; light mode stores 1.
        MineTabTest.tap(screen, R.string.light_mode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, ThemeStore.getMode(screen));
        assertTrue(screen.findViewById(R.id.light_check).isSelected());

        // A new instance must read the stored choice back and mark the light row.
        Activity again = host.start(new Intent(host.app, DarkModeSettingActivity.class));
        assertTrue("the choice is shown on return", again.findViewById(R.id.light_check).isSelected());
        MineTabTest.tap(again, R.string.following_system);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // Following the system stores 0 and sets MODE_NIGHT_FOLLOW_SYSTEM.
        assertEquals(0, ThemeStore.getMode(again));
    }

    @Test
    public void aPickedCurrencyIsStoredAndShownOnReturn() throws Exception {
        new Shopper(shop, "cur@example.com").signIn();
        // The region's default currency NGN is the starting point, so the switch to USD below is a
        // real change.
        assertEquals("NGN", SPManager.getChannelInfo().default_currency_code);
        Activity screen = open(R.string.currency_type);
        assertEquals(CurrencySettingActivity.class, screen.getClass());
        AppHost.tap(screen.getWindow().getDecorView(), "USD ($)");
        assertEquals("USD", SPManager.getChannelInfo().default_currency_code);
        // Picking a currency stores it at once and closes the screen, with no host run between.
        assertTrue(screen.isFinishing());

        screen = host.start(new Intent(host.app, CurrencySettingActivity.class));
        host.run(200);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // USD is expected in the second row, position 1, and its selected mark must be set when
        // the screen reopens.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).isSelected());
    }

    @Test
    public void aPickedRegionIsStoredAndShownOnReturn() throws Exception {
        new Shopper(shop, "region@example.com").signIn();
        Activity regions = open(R.string.country_region);
        assertEquals(RegionSettingActivity.class, regions.getClass());
        AppHost.tap(regions.getWindow().getDecorView(), "Kenya");
        // A longer run covers the region switch loading the new region's channel, whose currency
        // then reads KES.
        host.run(2000);
        assertEquals("KE", SPManager.getRegion().code);
        assertEquals("the region's channel is in use", "KES", SPManager.getChannelInfo().default_currency_code);

        // Reopens the region list with the current region; the new row for Kenya, position 1, must
        // be checked and row 0 must not.
        RegionSettingActivity.jump2RegionSetting(host.top(), SPManager.getRegion(), true);
        host.run(1000);
        RecyclerView list = host.top().findViewById(R.id.rv_region);
        assertTrue(((Checkable) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected)).isChecked());
        assertFalse(((Checkable) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected)).isChecked());
    }

    @Test
    public void aPickedLanguageIsStoredAndShownOnReturn() throws Exception {
        new Shopper(shop, "lang@example.com").signIn();
        Activity screen = open(R.string.language_settings);
        assertEquals(LanguageSettingActivity.class, screen.getClass());
        AppHost.tap(screen.getWindow().getDecorView(), "Français");
        host.run(2000);
        // The language choice is stored under KEY_CURRENT_USING_LANGUAGE; "fr" shows that the
        // Français row was taken.
        assertEquals("fr", SPUtil.get("KEY_CURRENT_USING_LANGUAGE", ""));

        screen = host.start(new Intent(host.app, LanguageSettingActivity.class));
        host.run(200);
        RecyclerView list = screen.findViewById(R.id.rv_language);
        // Here the mark's visibility is checked rather than its checked state; row 1 must show it
        // and row 0 must not.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).isShown());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).isShown());
    }

    @Test
    public void logOutClearsTheLogin() throws Exception {
        new Shopper(shop, "out@example.com").signIn();
        Activity settings = settings();
        MineTabTest.tap(settings, R.string.logout);
        host.run(300);
        // Log out asks for confirmation; the showing dialog is tapped by its exit text.
        AppHost.tap(AddressTest.dialog((FragmentActivity) settings).getDialog().getWindow().getDecorView(), settings.getString(R.string.exit));
        host.run(1500);
        assertFalse(LoginManager.isLoggedIn());
        assertTrue("the settings close", settings.isFinishing());
    }

    @Test
    public void clearingTheCacheLeavesTheImagesLoading() throws Exception {
        Activity settings = settings();
        // Twice: the second clearing finds the app-wide image loader that the first one made.
        for (int i = 0; i < 2; i++) {
            MineTabTest.tap(settings, R.string.clear_cache);
            host.run(300);
            // Each round confirms the clear_cache dialog by its confirm text on the same settings
            // screen.
            AppHost.tap(AddressTest.dialog((FragmentActivity) settings).getDialog().getWindow().getDecorView(), settings.getString(R.string.confirm));
            // The cache is cleared by a background task; one queued after it runs once it is done.
            AtomicBoolean cleared = new AtomicBoolean();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> cleared.set(true));
            // Waits for the marker; the final check is that Glide's requests are not left paused
            // by the two clearings.
            host.runUntil(cleared::get, 300);
        }
        assertFalse(Glide.with(host.app).isPaused());
    }

    @Test
    public void withdrawingTheConsentClearsTheRegionAndClosesTheScreens() throws Exception {
        new Shopper(shop, "withdraw@example.com").signIn();
        Activity about = open(R.string.about_app);
        MineTabTest.tap(about, R.string.policy_withdraw);
        host.run(300);
        AppHost.tap(AddressTest.dialog((FragmentActivity) about).getDialog().getWindow().getDecorView(), about.getString(R.string.withdraw_and_exit_app));
        // Waits until the about screen is destroyed; the settings screen under it must be gone
        // too.
        host.runUntil(about::isDestroyed, 300);
        assertFalse("the settings close too", host.top() instanceof SettingActivity);
        // Withdrawing the consent must clear both the stored region and its channel.
        assertNull(SPManager.getRegion());
        assertNull(SPManager.getChannelInfo());
    }

    @Test
    public void anInvoiceAddedInTheFormIsSavedListedAndEditedFromItsRow() throws Exception {
        Shopper ada = new Shopper(shop, "inv@example.com").signIn();
        Activity list = open(R.string.invoice);
        assertEquals(InvoiceManagementActivity.class, list.getClass());
        MineTabTest.tap(list, R.string.add_invoice);
        host.run(300);
        Activity form = host.top();
        assertEquals(InvoiceEditActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.title_input)).setText("Obi Trading Ltd");
        ((EditText) form.findViewById(R.id.number_input)).setText("TIN-778899");
        ((EditText) form.findViewById(R.id.address_input)).setText("1 Allen Avenue, Ikeja");
        // The save button must be enabled once the title, number and address fields are filled.
        assertTrue(form.findViewById(R.id.save_button).isEnabled());
        MineTabTest.tap(form, R.string.save);
        host.run(1500);
        assertTrue("the form closes once saved", form.isFinishing());

        // Reads the server's invoice list, so exactly one entry shows that a single save was sent.
        JsonArray invoices = ada.call("GET", "/api/user/invoice", null).getAsJsonArray();
        assertEquals(1, invoices.size());
        assertEquals("Obi Trading Ltd", invoices.get(0).getAsJsonObject().get("invoice_title").getAsString());
        list = host.start(new Intent(host.app, InvoiceManagementActivity.class));
        host.run(1000);
        assertTrue("the list shows it", AppHost.visibleTexts(list).contains("Obi Trading Ltd"));

        // Its row's edit control opens it in the form, filled in.
        AppHost.tap(list.findViewById(R.id.iv_edit));
        // The edit form must open filled in with the saved title before it is changed.
        host.run(300);
        Activity edit = host.top();
        assertEquals(InvoiceEditActivity.class, edit.getClass());
        EditText title = edit.findViewById(R.id.title_input);
        assertEquals("Obi Trading Ltd", title.getText().toString());
        title.setText("Obi Trading Plc");
        MineTabTest.tap(edit, R.string.save);
        host.run(1500);
        assertEquals("Obi Trading Plc", ada.call("GET", "/api/user/invoice", null).getAsJsonArray()
                .get(0).getAsJsonObject().get("invoice_title").getAsString());
        // The list instance started earlier is checked again, so it has to refresh itself when the
        // edit form closes.
        assertTrue("the list shows the change", AppHost.visibleTexts(list).contains("Obi Trading Plc"));
    }

    @Test
    public void anInvoiceFormTurnedWithTheScreenStillClosesOnceSaved() throws Exception {
        Shopper ada = new Shopper(shop, "invturn@example.com").signIn();
        // Opens the invoice list and taps its add action in one step; the form is then recreated
        // before any field is filled.
        MineTabTest.tap(open(R.string.invoice), R.string.add_invoice);
        host.run(300);
        host.top().recreate(); // the screen turns: the form comes back with its restored fragment
        host.run(300);
        Activity form = host.top();
        assertEquals(InvoiceEditActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.title_input)).setText("Obi Trading Ltd");
        ((EditText) form.findViewById(R.id.number_input)).setText("TIN-778899");
        ((EditText) form.findViewById(R.id.address_input)).setText("1 Allen Avenue, Ikeja");
        MineTabTest.tap(form, R.string.save);
        host.run(1500);
        assertTrue("the form closes once saved", form.isFinishing());
        // Exactly one invoice on the server shows that the restored form saved once, and only
        // once.
        assertEquals(1, ada.call("GET", "/api/user/invoice", null).getAsJsonArray().size());
    }
}
