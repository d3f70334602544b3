/*
 * Turns a tap on a span of text into an accessibility action. onClick puts the span's id in a
 * Bundle under a fixed key and asks the host to perform the stored action id with that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHost host;
    public final int actionId;

    public AccessibilityClickableSpan(final int n, final AccessibilityHost host, final int actionId) {
        this.spanId = n;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(final View view) {
        final Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.actionId, bundle);
    }
}
