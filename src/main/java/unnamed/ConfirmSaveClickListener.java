/*
 * Positive-button handler for the save confirmation. It shows the fragment's loading view, then
 * posts a BaseEvent of type OnCustomizeClick carrying the prefix followed by the suffix on the
 * default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.DialogInterface;

import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import java.util.Arrays;

public final class ConfirmSaveClickListener implements DialogInterface.OnClickListener  {
    public final InviteCodeDialogFragment fragment;
    public final String prefix;
    public final String suffix;

    public ConfirmSaveClickListener(InviteCodeDialogFragment fragment, String prefix, String suffix) {
        this.fragment = fragment;
        this.prefix = prefix;
        this.suffix = suffix;
    }


    /**
     * The dialog and which arguments are ignored; InviteCodeDialogFragment attaches this listener
     * only to the Yes button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((InviteCodeDialogBinding) InviteCodeDialogFragment.getBinding(this.fragment)).loadingView.showLoading();
        EventBus eventBus = EventBus.getDefault();
        EventType eventType = EventType.OnCustomizeClick;
        // Joins the two parts with no separator, so prefix "AB" and suffix "123" give "AB123"; a
        // null part is printed as the text "null".
        String code = String.format("%s%s", Arrays.copyOf(new Object[]{prefix, suffix}, 2));
        eventBus.post(new BaseEvent(eventType, code));
    }
}
