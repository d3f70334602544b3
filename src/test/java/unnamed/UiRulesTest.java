/*
 * Checks the shared click throttling and the paging rules of the list adapters, using plain Views
 * and a CommentAdapter under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LoadMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Rules of the shared list and click handling that the paged lists and buttons rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiRulesTest {

    @Test
    public void aButtonTakesOneTapPerHalfSecond() {
        int[] taps = {0};
        ClickListener listener = new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                taps[0]++;
            }
        };
        View button = new View(RuntimeEnvironment.getApplication());
        // The second tap comes at once and is swallowed. Only after waiting one INTERVAL does the
        // third tap get through, bringing the count to 2.
        listener.onClick(button);
        listener.onClick(button);
        assertEquals(1, taps[0]);
        SystemClock.sleep(ClickListener.INTERVAL);
        listener.onClick(button);
        assertEquals(2, taps[0]);
    }

    @Test
    public void aNextPageReplacesTheLoadMoreFooterOfThePageBefore() {
        CommentAdapter adapter = new CommentAdapter();
        // The first page ends in a LoadMore footer. Appending "c" and End is expected to drop that
        // footer, giving a, b, c, End: four items.
        BaseAdapter.replaceData(adapter, adapter, Arrays.asList("a", "b", new LoadMore()));
        BaseAdapter.appendData(adapter, adapter, Arrays.asList("c", new End()));
        assertEquals(4, adapter.getItemCount());
        assertEquals("c", adapter.getItem(2));
        assertTrue(adapter.getItem(3) instanceof End);

        // A further "more" load is expected to leave three items, with "x" at index 1 and a
        // LoadMore footer at the end.
        BaseAdapter.submitData(adapter, Arrays.asList("x"), 1, BaseAdapter.LoadMode.more);
        assertEquals(3, adapter.getItemCount());
        assertEquals("x", adapter.getItem(1));
        assertTrue(adapter.getItem(2) instanceof LoadMore);
    }
}
