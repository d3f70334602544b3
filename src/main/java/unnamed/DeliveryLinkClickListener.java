/*
 * On click, opens the stored URL in CommWebActivity and passes the check_logistics string along; a
 * null view or a view without a context does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.garvevio.business_common.activity.CommWebActivity;

public final class DeliveryLinkClickListener extends ClickListener {
    public final String url;

    @Override
    public void onSingleClick(View v) {
        View view = v;
        if (view == null)
            return;
        Context cxt = view.getContext();
        if (cxt != null) {
            CommWebActivity.jumpWithUrl(cxt, this.url, cxt.getString(StringResources.check_logistics));
        }
    }

    public DeliveryLinkClickListener(String url) {
        this.url = url;
    }
}
