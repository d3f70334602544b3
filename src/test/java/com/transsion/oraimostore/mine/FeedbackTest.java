/*
 * Opens feedback through the PageEntryDataWriteFeedback router entry from a plain activity, picks
 * the "Delivery" subject, and fills the form with a score, text and a photo. The photo goes
 * through a real PNG in a temporary folder and a faked picker result. After the submit, the test
 * checks the success screen, reads the shopper's feedback from the server, and then opens
 * MyFeedbackListActivity to check the text and picture shown there.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.ScoreBar;
import com.google.gson.JsonArray;
import com.obdeto.business_mine.me_home.FeedbackActivity;
import com.obdeto.business_mine.me_home.FeedbackSuccessActivity;
import com.obdeto.business_mine.me_home.MyFeedbackListActivity;
import com.transsion.basic.entity.PageEntryDataWriteFeedback;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Feedback, opened the way a banner or service item opens it (router type 25): a subject, the
 * rating, text and a photo are sent, and the feedback is then in "my feedback".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class FeedbackTest {
    @Rule
    public TestShop shop = new TestShop();
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private final AppHost host = new AppHost();

    /**
     * Sends only an ACTION_DOWN, one pixel inside the right edge at y = 1. The five-star assertion
     * relies on the bar setting its score from the down event alone. The bar must already be laid
     * out: with a width of 0, x would be -1.
     */
    static void tapEnd(ScoreBar bar) {
        long now = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 1f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0));
    }

    @Test
    public void sentFeedbackAppearsInMyFeedback() throws Exception {
        Shopper ada = new Shopper(shop, "fb@example.com").signIn();
        // A bare Activity is enough here; it only serves as the context the router jumps from.
        Activity main = host.start(new Intent(host.app, android.app.Activity.class));
        new PageEntryDataWriteFeedback().jump(main, null, false);
        host.run(1500);
        Activity subjects = host.top();
        RecyclerView list = subjects.findViewById(R.id.recycler_view);
        // The subject list must hold exactly the four subjects the app config gives.
        assertEquals("the subjects of the app config", 4, list.getAdapter().getItemCount());
        AppHost.tap(subjects.getWindow().getDecorView(), "Delivery");
        host.run(500);
        Activity form = host.top();
        assertEquals(FeedbackActivity.class, form.getClass());

        ScoreBar bar = form.findViewById(R.id.score_bar);
        tapEnd(bar);
        assertEquals("five stars after a tap on the last one", 5f, bar.getScore(), 0.01f);
        ((EditText) form.findViewById(R.id.content_edit)).setText("The courier called before coming, very good.");
        // A photo, through the form's add tile and the system's picker.
        File photo = files.newFile("parcel.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 64 PNG is written to disk so the form has an actual image to decode
            // when the picked Uri comes back.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.tap(form.findViewById(R.id.add));
        // Idles the main looper so the add tile's click has started its picker before the
        // started-for-result intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Answers the picker's own request intent with RESULT_OK and a file Uri, the way the
        // system picker would reply.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.run(300);
        assertTrue("the photo is shown", form.findViewById(R.id.image).isShown());
        MineTabTest.tap(form, R.string.submit);
        host.run(1500);
        Activity done = host.top();
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), FeedbackSuccessActivity.class, done.getClass());
        assertTrue(AppHost.visibleTexts(done).contains("Thank you for your feedback. You have earned 10 points, and we will contact you soon."));

        // Asks for page 1 with 10 per page; a single entry shows exactly one submission was made.
        JsonArray mine = ada.call("GET", "/api/feedback?page=1&page_size=10", null).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("Delivery", mine.get(0).getAsJsonObject().get("feedback_type_text").getAsString());
        assertEquals("the photo is sent with it", 1, mine.get(0).getAsJsonObject().getAsJsonArray("images").size());

        Activity my = host.start(new Intent(host.app, MyFeedbackListActivity.class));
        // Images load asynchronously, so the wait lasts until the image view is shown, larger than
        // 8 pixels each way, and has a drawable.
        host.runUntil(() -> {
            ImageView shown = my.findViewById(R.id.image);
            return shown != null && shown.isShown() && shown.getWidth() > 8 && shown.getHeight() > 8 && shown.getDrawable() != null;
        }, 300);
        List<String> texts = AppHost.visibleTexts(my);
        assertTrue(texts.contains("The courier called before coming, very good."));
        // Feedback with no reply must not show the reply block's label anywhere on the screen.
        assertFalse("no reply yet, so no reply block", texts.contains(my.getString(R.string.reply)));
    }
}
