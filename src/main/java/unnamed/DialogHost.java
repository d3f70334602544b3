package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.Dialog;
import com.transsion.basic.entity.Jump;

/**
 * Shows one of the server's popups over the screen: its image, which opens the popup's target
 * (target_type with keyword) when tapped and a target is set.
 */
public class DialogHost {
    private final Activity activity;
    private Dialog dialog;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        if (activity == null || dialog == null) {
            return;
        }
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        // AlertDialog puts its custom view in at match_parent, which wraps to nothing before the picture loads.
        image.setMinimumWidth(dialog.width);
        image.setMinimumHeight(dialog.height);
        GlideImageUtils.loadImageWithFade(image, dialog.image, true);
        AlertDialog shown = new AlertDialog.Builder(activity).setView(image).create();
        image.setOnClickListener(v -> {
            shown.dismiss();
            if (dialog.target_type != 0) {
                BaseJumpableEntity target = new BaseJumpableEntity();
                target.target_type = dialog.target_type;
                target.keyword = dialog.keyword;
                Jump.jump(activity, target);
            }
        });
        shown.show();
    }
}
