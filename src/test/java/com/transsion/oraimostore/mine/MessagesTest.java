/*
 * Checks the message centre against the server's unread count. A type 1 message is first posted
 * through /stub/message, and unread reads the count back from /api/message/not-read-count. One
 * test opens the "System" card's list and expects the count to drop once the message is shown. The
 * other taps the header's right icon and expects the count to reach zero.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.activity.MsgCenterActivity;
import com.obdeto.business_mine.dialog.MsgListActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre: the unread count of each type, the type's list, and a message read there
 * lowering the count on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class MessagesTest {
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /**
     * Reads the member's total unread count from the server; it is one number across all message
     * types.
     */
    int unread(Shopper member) throws Exception {
        return member.call("GET", "/api/message/not-read-count", null).getAsJsonObject().get("not_read_count").getAsInt();
    }

    @Test
    public void aMessageReadInItsListLowersTheUnreadCount() throws Exception {
        Shopper ada = new Shopper(shop, "msg@example.com").signIn();
        // The message is posted for this member's email with type 1, so the count is above zero
        // before any screen opens.
        ada.call("POST", "/stub/message", "{\"email\":\"msg@example.com\",\"type\":1,\"title\":\"Your parcel is on its way\"}");
        int before = unread(ada);
        assertTrue(before > 0);

        Activity center = host.start(new Intent(host.app, MsgCenterActivity.class));
        host.run(1000);
        RecyclerView cards = center.findViewById(R.id.recyclerView);
        assertTrue("one card a message type", cards.getAdapter().getItemCount() >= 1);
        assertTrue(AppHost.visibleTexts(center).contains("System"));

        AppHost.tap(center.getWindow().getDecorView(), "System");
        // A longer run than elsewhere gives the list time to load and report the messages it shows
        // as read.
        host.run(3000);
        Activity list = host.top();
        assertEquals(MsgListActivity.class, list.getClass());
        assertTrue(AppHost.visibleTexts(list).contains("Your parcel is on its way"));
        // Compared with the earlier count rather than with zero, since only the shown messages
        // need to lower it.
        assertTrue("the shown messages are marked read", unread(ada) < before);
    }

    @Test
    public void markAllReadClearsTheUnreadCount() throws Exception {
        Shopper ada = new Shopper(shop, "allread@example.com").signIn();
        ada.call("POST", "/stub/message", "{\"email\":\"allread@example.com\",\"type\":1,\"title\":\"Your parcel is on its way\"}");
        assertTrue(unread(ada) > 0);
        Activity center = host.start(new Intent(host.app, MsgCenterActivity.class));
        host.run(1000);
        // The right icon in the ddd header is expected to mark every message read; the server
        // count must then be 0.
        AppHost.tap(center.findViewById(R.id.ddd).findViewById(R.id.right_icon));
        host.run(1000);
        assertEquals(0, unread(ada));
    }
}
