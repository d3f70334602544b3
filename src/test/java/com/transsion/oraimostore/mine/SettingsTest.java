package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.obdeto.business_mine.DarkModeSettingActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.AddressListActivity;
import com.transsion.oraimostore.module.mine.view.CurrencySettingActivity;
import com.transsion.oraimostore.module.mine.view.InvoiceEditActivity;
import com.transsion.oraimostore.module.mine.view.InvoiceManagementActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ThemeStore;

/**
 * The settings' jobs on a member's account: dark mode, currency, the address book and invoices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SettingsTest {
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    @Test
    public void darkModeSwitchesTheNightModeAndIsKept() throws Exception {
        Activity screen = host.start(new Intent(host.app, DarkModeSettingActivity.class));
        screen.findViewById(R.id.dark_item).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, ThemeStore.getMode(screen));
        assertTrue(screen.findViewById(R.id.dark_check).isSelected());

        // A new visit shows the stored choice (the screen is only created: the switch above has
        // a recreation of the running screens pending).
        Activity again = Robolectric.buildActivity(DarkModeSettingActivity.class).create().get();
        assertTrue("the choice is shown on return", again.findViewById(R.id.dark_check).isSelected());
        again.findViewById(R.id.system_item).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0, ThemeStore.getMode(again));
    }

    @Test
    public void aPickedCurrencyIsStoredAndShownOnReturn() throws Exception {
        new Member(shop, "cur@example.com").signIn();
        assertEquals("NGN", SPManager.getChannelInfo().default_currency_code);
        Activity screen = host.start(new Intent(host.app, CurrencySettingActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        host.run(200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("USD", SPManager.getChannelInfo().default_currency_code);
        assertTrue(screen.isFinishing());

        screen = host.start(new Intent(host.app, CurrencySettingActivity.class));
        host.run(200);
        list = screen.findViewById(R.id.recycler_view);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).isSelected());
    }

    @Test
    public void theAddressBookShowsTheMembersAddresses() throws Exception {
        Member ada = new Member(shop, "addr@example.com").signIn();
        ada.call("POST", "/api/address", "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"email\":\"addr@example.com\"}");
        Activity screen = host.start(new Intent(host.app, AddressListActivity.class));
        host.run(1000);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(screen).contains("Ada Obi"));
    }

    @Test
    public void anInvoiceAddedInTheFormIsSavedAndListed() throws Exception {
        Member ada = new Member(shop, "inv@example.com").signIn();
        Activity list = host.start(new Intent(host.app, InvoiceManagementActivity.class));
        host.run(1000);
        list.findViewById(R.id.add_invoice_button).performClick();
        host.run(300);
        Activity form = host.top();
        assertEquals(InvoiceEditActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.title_input)).setText("Obi Trading Ltd");
        ((EditText) form.findViewById(R.id.number_input)).setText("TIN-778899");
        ((EditText) form.findViewById(R.id.address_input)).setText("1 Allen Avenue, Ikeja");
        assertTrue(form.findViewById(R.id.save_button).isEnabled());
        form.findViewById(R.id.save_button).performClick();
        host.run(1500);
        assertTrue("the form closes once saved", form.isFinishing());

        JsonArray invoices = ada.call("GET", "/api/user/invoice", null).getAsJsonArray();
        assertEquals(1, invoices.size());
        assertEquals("Obi Trading Ltd", invoices.get(0).getAsJsonObject().get("invoice_title").getAsString());
        list = host.start(new Intent(host.app, InvoiceManagementActivity.class));
        host.run(1000);
        assertTrue("the list shows it", AppHost.visibleTexts(list).contains("Obi Trading Ltd"));
    }
}
