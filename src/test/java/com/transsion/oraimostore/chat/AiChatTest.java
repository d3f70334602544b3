/*
 * Robolectric tests of the AI chat screen, reached from Settings' debug card and answered by the
 * shop server's gateway. openTheChat signs in a fresh shopper and puts its service token into
 * GptConf. ask then opens the chat, sends a question and waits until the delivery answer is laid
 * out. The rows and answerRow helpers lay out the history list so its rows can be read. lastAnswer
 * and feedback read back what the gateway recorded for the session.
 */
package com.transsion.oraimostore.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.transsion.gpt.sdk.GptConf;
import com.transsion.gpt.sdk.GptMainActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActivityNavigator;
import unnamed.AiGatewayClient;
import unnamed.Strings;

/**
 * The AI chat as Settings' debug card opens it for a signed-in member (onGptClick: the member's
 * gateway token in GptConf, then GptMainActivity), against the stand-in gateway of the shop server,
 * which the start's own gateway setting (HostApp, TestShop) names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class AiChatTest {
    /**
     * Every question asked here must get this exact answer. ask waits for it and answerRow finds
     * its row by it.
     */
    static final String DELIVERY = "Standard delivery takes 3-5 working days, express delivery 1-2 working days.";

    /**
     * A TestShop rule, so each test gets its own shop.
     */
    @Rule
    public TestShop shop = new TestShop();
    @Rule
    public AppHost host = new AppHost();

    private Shopper ada;

    @Before
    public void openTheChat() throws Exception {
        Strings.EMPTY = "";   // the chat's session id
        // signIn returns the shopper, so its user data, including service_token, is available
        // right away.
        ada = new Shopper(shop, "chat" + System.nanoTime() + "@example.com").signIn();
        // The chat and lastAnswer both use this token for the session.
        GptConf.INSTANCE.setUserToken(ada.user.get("service_token").getAsString());
        // A debug build: Settings shows its debug card (DebugConfig follows the app's debuggable flag).
        host.app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    private RecyclerView history(Activity chat) {
        return chat.findViewById(R.id.chat_history);
    }

    /** The texts of the chat rows now laid out. */
    private String rows(Activity chat) {
        StringBuilder out = new StringBuilder();
        RecyclerView list = history(chat);
        // Measures and lays out the list at 1080 by 20000 px, so the rows fit and become children
        // that can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.chatMessage);
            // Rows without a chatMessage view are skipped.
            if (text != null) {
                out.append(text.getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** The chat row that shows this text. */
    private View answerRow(Activity chat, String text) {
        // Called only for its layout, so the loop below can see the rows as children.
        rows(chat);
        RecyclerView list = history(chat);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.chatMessage);
            // contentEquals compares the text with the row's CharSequence without turning it into
            // a String first.
            if (message != null && text.contentEquals(message.getText())) {
                return list.getChildAt(i);
            }
        }
        // The error lists every row's text to show what was there instead.
        throw new AssertionError("no row shows " + text + " in " + rows(chat));
    }

    private Activity ask(String question) throws Exception {
        // Settings is opened from a plain Activity that the host starts, as a screen of the app
        // would open it.
        ActivityNavigator.openSettings(host.start(new Intent(host.app, Activity.class)));
        host.run(500);
        // The debug card's row "AI 客服" (onGptClick).
        AppHost.tap(host.top().getWindow().getDecorView(), "AI 客服");
        host.run(300);
        Activity chat = host.top();
        assertEquals(GptMainActivity.class, chat.getClass());
        // Waits until the history has any item before typing, so the input is ready.
        host.runUntil(() -> history(chat).getAdapter().getItemCount() > 0, 200);
        ((EditText) chat.findViewById(R.id.input)).setText(question);
        AppHost.tap(chat.getWindow().getDecorView(), "Send");
        // Returns only once the delivery answer shows, so each caller starts with that answer on
        // screen.
        host.runUntil(() -> rows(chat).contains(DELIVERY), 200);
        return chat;
    }

    /** The gateway's own record of the session (as the chat loads it), last message first. */
    private JsonObject lastAnswer() throws Exception {
        // The same fetchHistory call the chat makes, with the token set in openTheChat.
        JsonElement data = ada.envelope("POST", "/aiboss/aics/fetchHistory",
                "{\"token\":\"" + GptConf.INSTANCE.getUserToken() + "\"}").get("data");
        JsonArray list = data.getAsJsonObject().getAsJsonArray("msgList");
        // Takes the final element of msgList.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    @Test
    public void aQuestionMatchingAnFaqEntryGetsItsAnswerInTheHistory() throws Exception {
        Activity chat = ask("How long does delivery take?");
        String rows = rows(chat);
        assertTrue(rows, rows.contains("How long does delivery take?"));
        assertEquals(DELIVERY, lastAnswer().get("message").getAsString());
    }

    @Test
    public void thumbsUpIsSentAndRolledBack() throws Exception {
        Activity chat = ask("how long does delivery take");
        View like = answerRow(chat, DELIVERY).findViewById(R.id.like);
        // The answer's feedback buttons are shown.
        assertEquals(View.VISIBLE, ((View) like.getParent()).getVisibility());
        AppHost.tap(like);
        // The like reaches the server as feedback "up".
        host.runUntil(() -> feedback().equals("up"), 0);
        assertTrue(like.isSelected());

        // A second tap takes the like back, and the server's feedback goes away.
        AppHost.tap(like);
        host.runUntil(() -> feedback().isEmpty(), 0);
        assertTrue(!like.isSelected());
    }

    @Test
    public void resetAsksOnAPanelAndConfirmClearsTheChat() throws Exception {
        Activity chat = ask("How long does delivery take?");
        View window = chat.getWindow().getDecorView();
        AppHost.tap(window, "Reset");
        host.run(100);
        // Each array receives the x and y of a button in the window.
        int[] cancel = new int[2], confirm = new int[2];
        AppHost.find(window, "Cancel").getLocationInWindow(cancel);
        AppHost.find(window, "Confirm").getLocationInWindow(confirm);
        // Index 1 is y: equal tops mean the two buttons are in one row.
        assertEquals("Cancel and Confirm side by side", cancel[1], confirm[1]);
        AppHost.tap(window, "Confirm");
        // Confirm clears the chat, so the asked question's row goes away.
        host.runUntil(() -> !rows(chat).contains("How long does delivery take?"), 100);
        // The cover is gone and a finger on the input reaches it.
        assertEquals(null, AppHost.find(window, "Reset the chat?"));
        AppHost.tapWords(window, "Ask a question");
        // A tap on the input's hint reaches the field and gives it focus.
        assertTrue(chat.findViewById(R.id.input).hasFocus());
    }

    @Test
    public void withoutTheGatewayTheChatSaysNetworkError() throws Exception {
        // A server on port 0 takes a free port. It is stopped right after, so the URL points to a
        // port nobody listens on.
        shopstub.ShopServer gone = shopstub.ShopServer.start(0);
        AiGatewayClient.baseUrl = gone.baseUrl() + "/";
        gone.stop();
        host.start(new Intent(host.app, GptMainActivity.class));
        // With the gateway unreachable, the chat reports it in a toast.
        host.runUntil(() -> "network error".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 0);
    }

    private String feedback() {
        try {
            JsonElement f = lastAnswer().get("feedback");
            // No feedback field in the record counts as no feedback, "".
            return f == null ? "" : f.getAsString();
        } catch (Exception e) {
            // Wrapped because runUntil's condition cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }
}
