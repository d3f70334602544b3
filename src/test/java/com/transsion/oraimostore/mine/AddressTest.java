/*
 * Drives the address list and edit screens as a signed-in shopper, then checks both what the
 * screens show and what the shop server returns for /api/address. Each test signs a shopper in
 * through the TestShop rule and starts AddressListActivity through the AppHost. It taps controls
 * by their shown text and lets the host run for a set time after each step, so that server answers
 * and screen changes land before the next assertion. field maps an included form block to its edit
 * box, and dialog finds the dialog on show. Both are static, so other tests in the package reuse
 * them.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.AddressEditActivity;
import com.transsion.oraimostore.module.mine.view.AddressListActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/**
 * The address book's form: a new address with its state, city and area picked in the area
 * dialog; an address changed and then deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class AddressTest {
    @Rule
    public TestShop shop = new TestShop();

    /**
     * A plain field, not a rule; JUnit builds a new test instance for each test method, so each
     * test gets its own host.
     */
    private final AppHost host = new AppHost();

    /**
     * Each form row is an included layout that holds either a first_name_et or a phone_edit_text
     * box. The name id is tried first and the phone id is the fallback, so the result is null if
     * the block has neither. If includeId is not in the activity, block is null and the inner
     * lookup throws NullPointerException.
     */
    static EditText field(Activity form, int includeId) {
        View block = form.findViewById(includeId);
        EditText text = block.findViewById(R.id.first_name_et);
        return text != null ? text : block.findViewById(R.id.phone_edit_text);
    }

    /**
     * Returns the first fragment, in the fragment manager's order, that is a DialogFragment whose
     * dialog exists and is showing; otherwise it returns null. Only the activity's own fragment
     * manager is searched, not child managers, and a dialog fragment with a null or hidden dialog
     * is skipped.
     */
    static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aNewAddressWithItsAreaIsSavedAndListed() throws Exception {
        // The later check for exactly one saved address assumes the newly signed-in shopper starts
        // with none.
        Shopper ada = new Shopper(shop, "newaddr@example.com").signIn();
        Activity list = host.start(new Intent(host.app, AddressListActivity.class));
        host.run(800);
        MineTabTest.tap(list, R.string.add_address);
        host.run(1500);
        Activity form = host.top();
        // The add tap must have put the edit form in front of the list; every later field lookup
        // runs against this form.
        assertEquals(AddressEditActivity.class, form.getClass());

        field(form, R.id.include_first_name).setText("Ada");
        field(form, R.id.include_last_name).setText("Obi");
        field(form, R.id.include_phone).setText("8012345678");
        field(form, R.id.include_street_address).setText("5 Awolowo Road");

        // The area is picked in three levels: state, city, then area. The showing dialog is looked
        // up afresh on each pass, and it must be open for every one of the three taps.
        MineTabTest.tap(form, R.string.address_area);
        host.run(1000);
        for (String area : new String[]{"Lagos", "Ikeja", "Allen"}) {
            DialogFragment areas = dialog((FragmentActivity) form);
            assertTrue("the area dialog is open for " + area, areas != null);
            AppHost.tap(areas.getDialog().getWindow().getDecorView(), area);
            host.run(1000);
        }
        assertTrue("the picked area is shown", ((TextView) form.findViewById(R.id.tv_area)).getText().length() > 0);

        MineTabTest.tap(form, R.string.save);
        host.run(1500);
        // The latest toast is put into the failure message, so a save the form rejects shows its
        // reason.
        assertTrue("the form closes once saved; toast: " + ShadowToast.getTextOfLatestToast(), form.isFinishing());

        // The server's own record is read, so the check does not rest on what the list screen
        // renders.
        JsonArray saved = ada.call("GET", "/api/address", null).getAsJsonArray();
        assertEquals(1, saved.size());
        JsonObject address = saved.get(0).getAsJsonObject();
        assertEquals("5 Awolowo Road", address.get("street_address").getAsString());
        // Non-zero region and city ids show that the dialog picks reached the saved record, not
        // only the typed street.
        assertTrue(address.get("region_id").getAsLong() > 0);
        assertTrue(address.get("city_id").getAsLong() > 0);
        // Extra run time lets the finished form go away and the list reload before the list is
        // checked again.
        host.run(1000);
        assertEquals(list, host.top());
        assertTrue("the list shows it", AppHost.visibleTexts(list).stream().anyMatch(t -> t.contains("5 Awolowo Road")));
    }

    @Test
    public void anAddressIsChangedAndThenDeleted() throws Exception {
        Shopper ada = new Shopper(shop, "editaddr@example.com").signIn();
        // Stores one address on the server before the list opens; the form below expects its
        // street to read "1 Allen Avenue".
        ada.addAddress();
        Activity list = host.start(new Intent(host.app, AddressListActivity.class));
        host.run(1000);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null until the list has loaded and laid out row
        // 0, which is why the host runs first.
        AppHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        host.run(1500);
        Activity form = host.top();
        assertEquals(AddressEditActivity.class, form.getClass());
        EditText street = field(form, R.id.include_street_address);
        assertEquals("1 Allen Avenue", street.getText().toString());
        street.setText("2 Allen Avenue");
        MineTabTest.tap(form, R.string.save);
        host.run(1500);
        assertTrue("the form closes once saved; toast: " + ShadowToast.getTextOfLatestToast(), form.isFinishing());
        assertEquals("2 Allen Avenue", ada.call("GET", "/api/address", null).getAsJsonArray().get(0).getAsJsonObject().get("street_address").getAsString());

        host.run(1000);
        // The list is fetched again from top() after the form closes, so the row is taken from the
        // list as it is now shown.
        rows = host.top().findViewById(R.id.recycler_view);
        AppHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        host.run(1500);
        form = host.top();
        MineTabTest.tap(form, R.string.delete);
        host.run(500);
        // Delete does not act at once; it must first raise a confirmation dialog, which is tapped
        // by its confirm_delete text.
        DialogFragment confirm = dialog((FragmentActivity) form);
        assertTrue("a confirmation is asked", confirm != null);
        AppHost.tap(confirm.getDialog().getWindow().getDecorView(), form.getString(R.string.confirm_delete));
        host.run(1500);
        assertTrue("the form closes once deleted", form.isFinishing());
        // An empty server list after the confirm shows that the delete reached the server, not
        // only the screen.
        assertEquals(0, ada.call("GET", "/api/address", null).getAsJsonArray().size());
    }

    @Test
    public void theZipCodeOfAnAddressIsShownInItsFormAndSavedFromIt() throws Exception {
        // A region whose form asks for the zip code (the stand-in's config hides the field).
        Field store = ShopServer.class.getDeclaredField("store");
        // Reflection reaches the server's private store and its cat object, and turns the zipcode
        // entry of area_config on in place. This is done before sign-in and before any screen
        // starts, so every later read of the config sees it.
        store.setAccessible(true);
        Object st = store.get(shop.server());
        Field cat = st.getClass().getDeclaredField("cat");
        cat.setAccessible(true);
        ((JsonObject) cat.get(st)).getAsJsonObject("area_config").getAsJsonObject("zipcode").addProperty("is_show", 1);
        Shopper ada = new Shopper(shop, "zipaddr@example.com").signIn();
        long id = ada.addAddress();
        // The PUT sets region 1, city 11, district 111 and zip code 100001 on the added address,
        // so the form opens with a full area and a zip code to show.
        ada.call("PUT", "/api/address/" + id, "{\"region_id\":1,\"city_id\":11,\"district_id\":111,\"zipcode\":\"100001\"}");

        Activity list = host.start(new Intent(host.app, AddressListActivity.class));
        host.run(1000);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        AppHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        host.run(1500);
        Activity form = host.top();
        EditText zipcode = field(form, R.id.include_zipcode);
        // isShown is true only if the field and all its parents are visible, so this proves the
        // config change reached the form.
        assertTrue(zipcode.isShown());
        assertEquals("100001", zipcode.getText().toString());
        zipcode.setText("100002");
        MineTabTest.tap(form, R.string.save);
        host.run(1500);
        assertTrue("the form closes once saved; toast: " + ShadowToast.getTextOfLatestToast(), form.isFinishing());
        assertEquals("100002", ada.call("GET", "/api/address", null).getAsJsonArray().get(0).getAsJsonObject().get("zipcode").getAsString());
    }

    @Test
    public void anIncompleteAddressIsNotSent() throws Exception {
        Shopper ada = new Shopper(shop, "emptyaddr@example.com").signIn();
        Activity list = host.start(new Intent(host.app, AddressListActivity.class));
        host.run(800);
        MineTabTest.tap(list, R.string.add_address);
        host.run(1500);
        Activity form = host.top();
        // Only the first name is filled, so the save must be stopped with a toast and nothing
        // sent; the empty server list below confirms this.
        field(form, R.id.include_first_name).setText("Ada");
        MineTabTest.tap(form, R.string.save);
        host.run(1000);
        assertEquals("Please fill in all", ShadowToast.getTextOfLatestToast());
        assertTrue("the form stays open", !form.isFinishing());
        assertEquals(0, ada.call("GET", "/api/address", null).getAsJsonArray().size());
    }

    @Test
    public void theTitlesAddStillOpensTheFormAfterTheScreenTurns() throws Exception {
        new Shopper(shop, "turnaddr@example.com").signIn();
        host.start(new Intent(host.app, AddressListActivity.class));
        host.run(800);
        host.top().recreate(); // the screen turns: the list comes back with its restored fragment
        host.run(800);
        // top() is read again because recreate replaces the activity instance; the add action must
        // still open the form from the restored list.
        MineTabTest.tap(host.top(), R.string.add_address);
        host.run(1500);
        assertEquals(AddressEditActivity.class, host.top().getClass());
    }
}
