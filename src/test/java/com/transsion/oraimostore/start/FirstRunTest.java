package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.account.view.InstructionActivity;
import com.transsion.oraimostore.module.account.view.RegionSettingActivity;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * First run: launch shows the splash, then the agreement screen; a region is picked from the
 * server's list, the box ticked, agree stores the region's channel and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FirstRunTest {
    @Rule
    public final AppHost host = new AppHost();

    boolean onTop(Class<?> screen) {
        return host.top() != null && host.top().getClass() == screen;
    }

    @Test
    public void launchPickRegionAgreeOpensMain() throws Exception {
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        Activity instruction = host.top();

        instruction.findViewById(R.id.item_region).performClick();
        host.runUntil(() -> onTop(RegionSettingActivity.class)
                && ((RecyclerView) host.top().findViewById(R.id.rv_region)).getChildCount() > 0, 300);
        RecyclerView list = host.top().findViewById(R.id.rv_region);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("the server's regions are listed", first);
        first.performClick();
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        assertEquals("the picked region is shown", "Nigeria",
                ((android.widget.TextView) instruction.findViewById(R.id.item_region)).getText().toString());

        instruction.findViewById(R.id.cb).performClick();
        instruction.findViewById(R.id.tv_agree).performClick();
        host.runUntil(() -> host.top() != null
                && host.top().getClass().getName().equals("com.transsion.oraimostore.module.main.view.MainActivity"), 300);
        assertNotNull("the channel is stored", SPManager.getChannelInfo());
    }
}
