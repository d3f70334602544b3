/*
 * Holds typed references to an environment dialog's constraint layout root, its title text, a
 * nested title bar binding, a radio group and its two radio buttons. inflate builds the layout
 * unattached and optionally adds it to the parent before bind runs. bind checks the children in a
 * fixed order. On the first missing one it reports that view's resource name through ErrorReporter
 * and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class DialogSwitchEnvironmentBinding implements ViewBinding {

    public final SkinConstraintLayout root;

    public final SkinTextView title;

    public final DialogBinding titleBar;

    public final RadioGroup environmentGroup;

    public final RadioButton productionButton;

    public final RadioButton testButton;

    public DialogSwitchEnvironmentBinding(SkinConstraintLayout root,
                                          SkinTextView title, DialogBinding titleBar,
                                          RadioGroup environmentGroup,
                                          RadioButton productionButton, RadioButton testButton) {
        this.root = root;
        this.title = title;
        this.titleBar = titleBar;
        this.environmentGroup = environmentGroup;
        this.productionButton = productionButton;
        this.testButton = testButton;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return root;
    }

    public static DialogSwitchEnvironmentBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the new root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(EnvironmentLayouts.dialog_switch_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSwitchEnvironmentBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break reports the view that was
        // actually missing.
        missingId:
        {
            id = EnvironmentIds.button;
            SkinTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = EnvironmentIds.dialog_title;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar view is wrapped in its own binding; failures inside DialogBinding.bind
            // are not handled by this block.
            DialogBinding titleBar = DialogBinding.bind(titleBarView);

            id = EnvironmentIds.group;
            RadioGroup environmentGroup = ViewBindings.findChildViewById(rootView, id);
            if (environmentGroup == null) {
                break missingId;
            }

            id = EnvironmentIds.production;
            RadioButton productionButton = ViewBindings.findChildViewById(rootView, id);
            if (productionButton == null) {
                break missingId;
            }

            id = EnvironmentIds.test;
            // id is set to the same value first, so the error message still names this view.
            RadioButton testButton = ViewBindings.findChildViewById(rootView, EnvironmentIds.test);
            if (testButton == null) {
                break missingId;
            }

            return new DialogSwitchEnvironmentBinding((SkinConstraintLayout) rootView, title,
                    titleBar, environmentGroup, productionButton, testButton);
        }
        // getResourceName gives the full package:type/entry name for the ID.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
