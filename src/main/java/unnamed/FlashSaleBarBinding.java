/*
 * Binds the flash-sale bar layout: inflate builds the view tree from
 * R.layout.layout_flash_sale_bar, and bind looks up the gradient container, the icon and the two
 * text views by id. When every view is found, bind returns a binding that holds them, with the
 * root as a ConstraintLayout. When one is missing, it reports that view's resource name through
 * ErrorReporter and returns null, so callers must handle a null binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * Flash-sale bar of the product header: gradient background, icon, label and the running countdown.
 */
public final class FlashSaleBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinConstraintLayout gradientLayout;
    public final ImageView appIcon;
    public final TextView timeRemainText;
    public final TextView countDownText;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FlashSaleBarBinding(ConstraintLayout rootView, SkinConstraintLayout gradientLayout, ImageView appIcon, TextView timeRemainText, TextView countDownText) {
        this.rootView = rootView;
        this.gradientLayout = gradientLayout;
        this.appIcon = appIcon;
        this.timeRemainText = timeRemainText;
        this.countDownText = countDownText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FlashSaleBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    public static FlashSaleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_flash_sale_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlashSaleBarBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump past the return to the error path, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.gradient_layout;
            SkinConstraintLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
            if (gradientLayout == null) {
                break missingId;
            }
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = R.id.time_remain_text;
            TextView timeRemainText = ViewBindings.findChildViewById(rootView, id);
            if (timeRemainText == null) {
                break missingId;
            }
            id = R.id.count_down_text;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout.
            return new FlashSaleBarBinding((ConstraintLayout) rootView, gradientLayout, appIcon, timeRemainText, countDownText);
        }
        // getResourceName turns the numeric id into a readable resource name for the report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
