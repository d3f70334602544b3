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

import com.transsion.oraimostore.testing.TestShop;

/**
 * First run: launch shows the splash, then the agreement screen; a region is picked from the
 * server's list, the box ticked, agree stores the region's channel and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FirstRunTest {
    @Rule
    public TestShop shop = new TestShop();

    @Test
    public void launchPickRegionAgreeOpensMain() throws Exception {
        AppHost host = new AppHost();
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.run(1500);
        Activity instruction = host.top();
        assertEquals(InstructionActivity.class, instruction.getClass());

        instruction.findViewById(R.id.item_region).performClick();
        host.run(1500);
        Activity regions = host.top();
        assertEquals(RegionSettingActivity.class, regions.getClass());
        RecyclerView list = regions.findViewById(R.id.rv_region);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("the server's regions are listed", first);
        first.performClick();
        host.run(1000);

        instruction.findViewById(R.id.cb).performClick();
        instruction.findViewById(R.id.tv_agree).performClick();
        host.run(3000);
        assertNotNull("the channel is stored", SPManager.getChannelInfo());
        assertEquals("com.transsion.oraimostore.module.main.view.MainActivity", host.top().getClass().getName());
    }
}
