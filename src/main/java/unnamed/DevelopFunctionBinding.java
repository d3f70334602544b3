/*
 * Holds the developer screen's views. inflate builds the layout and passes its root to bind, which
 * looks up one text field and eleven buttons by id in a fixed order. bind returns a binding of all
 * twelve, or at the first missing view reports its resource name and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/** Binding for activity_develop_function: the developer screen's buttons and the language box. */
public final class DevelopFunctionBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ScrollView, so the layout's top element must be one.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button showSpContentButton;

    /**
     * An editable text field; the binding only exposes it and reads nothing from it.
     */
    @NonNull
    public final EditText languageInput;

    @NonNull
    public final Button switchLanguageButton;

    @NonNull
    public final Button honorDialogButton;

    @NonNull
    public final Button pointOrderButton;

    @NonNull
    public final Button upgradeDialogButton;

    @NonNull
    public final Button collectionListButton;

    @NonNull
    public final Button collectionListDialogButton;

    @NonNull
    public final Button freeProductDialogButton;

    @NonNull
    public final Button emailCodeButton;

    @NonNull
    public final Button crowdfundingButton;

    @NonNull
    public final Button orderSubmittedButton;

    /**
     * Stores the views as given; bind passes them in declaration order.
     */
    public DevelopFunctionBinding(@NonNull ScrollView rootView, @NonNull Button showSpContentButton, @NonNull EditText languageInput, @NonNull Button switchLanguageButton, @NonNull Button honorDialogButton, @NonNull Button pointOrderButton, @NonNull Button upgradeDialogButton, @NonNull Button collectionListButton, @NonNull Button collectionListDialogButton, @NonNull Button freeProductDialogButton, @NonNull Button emailCodeButton, @NonNull Button crowdfundingButton, @NonNull Button orderSubmittedButton) {
        this.rootView = rootView;
        this.showSpContentButton = showSpContentButton;
        this.languageInput = languageInput;
        this.switchLanguageButton = switchLanguageButton;
        this.honorDialogButton = honorDialogButton;
        this.pointOrderButton = pointOrderButton;
        this.upgradeDialogButton = upgradeDialogButton;
        this.collectionListButton = collectionListButton;
        this.collectionListDialogButton = collectionListDialogButton;
        this.freeProductDialogButton = freeProductDialogButton;
        this.emailCodeButton = emailCodeButton;
        this.crowdfundingButton = crowdfundingButton;
        this.orderSubmittedButton = orderSubmittedButton;
    }

    /**
     * Returns the ScrollView type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout width and height attributes are not applied.
     */
    @NonNull
    public static DevelopFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevelopFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind receives the layout's own root rather
        // than the parent. When attachToParent is true, the root is added afterwards, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_develop_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DevelopFunctionBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a missing-view report names the view that failed.
        // Checking stops at the first missing view, in the order below.
        int id;
        id = R.id.show_sp_content;
        // findChildViewById returns a generic type that this assignment fixes, so a view of
        // another class under this id fails at the cast.
        Button showSpContentButton = ViewBindings.findChildViewById(rootView, id);
        if (showSpContentButton == null) {
            return missing(rootView, id);
        }
        id = R.id.language_input;
        EditText languageInput = ViewBindings.findChildViewById(rootView, id);
        if (languageInput == null) {
            return missing(rootView, id);
        }
        id = R.id.switch_language;
        Button switchLanguageButton = ViewBindings.findChildViewById(rootView, id);
        if (switchLanguageButton == null) {
            return missing(rootView, id);
        }
        id = R.id.honor_dialog;
        Button honorDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (honorDialogButton == null) {
            return missing(rootView, id);
        }
        id = R.id.point_order_success;
        Button pointOrderButton = ViewBindings.findChildViewById(rootView, id);
        if (pointOrderButton == null) {
            return missing(rootView, id);
        }
        id = R.id.app_upgrade_dialog;
        Button upgradeDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (upgradeDialogButton == null) {
            return missing(rootView, id);
        }
        id = R.id.collection_list;
        Button collectionListButton = ViewBindings.findChildViewById(rootView, id);
        if (collectionListButton == null) {
            return missing(rootView, id);
        }
        id = R.id.collection_list_dialog;
        Button collectionListDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (collectionListDialogButton == null) {
            return missing(rootView, id);
        }
        id = R.id.free_product_list_dialog;
        Button freeProductDialogButton = ViewBindings.findChildViewById(rootView, id);
        if (freeProductDialogButton == null) {
            return missing(rootView, id);
        }
        id = R.id.email_code;
        Button emailCodeButton = ViewBindings.findChildViewById(rootView, id);
        if (emailCodeButton == null) {
            return missing(rootView, id);
        }
        id = R.id.crowdfunding_list;
        Button crowdfundingButton = ViewBindings.findChildViewById(rootView, id);
        if (crowdfundingButton == null) {
            return missing(rootView, id);
        }
        id = R.id.order_submitted;
        Button orderSubmittedButton = ViewBindings.findChildViewById(rootView, id);
        if (orderSubmittedButton == null) {
            return missing(rootView, id);
        }
        // Reached only when all twelve views were found.
        return new DevelopFunctionBinding((ScrollView) rootView, showSpContentButton, languageInput, switchLanguageButton, honorDialogButton, pointOrderButton, upgradeDialogButton, collectionListButton, collectionListDialogButton, freeProductDialogButton, emailCodeButton, crowdfundingButton, orderSubmittedButton);
    }

    /**
     * getResourceName gives the full name (package, type and entry), so the message identifies the
     * missing id exactly. Returning null lets bind pass that result straight back to its caller.
     */
    private static DevelopFunctionBinding missing(View rootView, int id) {
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
