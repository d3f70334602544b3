package com.transsion.oraimostore.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.me_home.OwnActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class OwnDebugTest {
    @Rule
    public TestShop shop = new TestShop();
    private final AppHost host = new AppHost();

    static void dump(View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName()).append(" id=")
                .append(v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-")
                .append(" vis=").append(v.getVisibility()).append(" ").append(v.getWidth()).append("x").append(v.getHeight());
        if (v instanceof android.widget.TextView) out.append(" '").append(((android.widget.TextView) v).getText()).append("'");
        if (v instanceof RecyclerView) out.append(" items=").append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        out.append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", out);
    }

    @Test
    public void dumpOwned() throws Exception {
        Member ada = new Member(shop, "owner@example.com").signIn();
        ada.receive(1011);
        System.out.println("OWNED " + ada.call("GET", "/api/my-owned?page=1&page_size=10", null));
        Activity owned = host.start(new Intent(host.app, OwnActivity.class));
        host.run(2000);
        StringBuilder out = new StringBuilder();
        dump(owned.getWindow().getDecorView(), "", out);
        System.out.println("TREE\n" + out + "\nTOAST " + ShadowToast.getTextOfLatestToast());
    }
}
