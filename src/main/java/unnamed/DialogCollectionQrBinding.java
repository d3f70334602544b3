/*
 * Binds the views of the dialog_my_collection_list layout into typed final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds each child by id in a fixed order, wraps the two included stat blocks
 * in CollectionStatBinding, and builds the holder only when every lookup succeeds. The first
 * missing view ends the search and is reported by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_my_collection_list layout (the owned-products share card) that CollectionQrDialog looks up.
 */
public final class DialogCollectionQrBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * FrameLayout, so the layout's root must be one.
     */
    public final FrameLayout rootView;
    public final SkinConstraintLayout container;
    public final LinearLayout captureArea;
    public final ImageView closeButton;
    public final ImageView avatar;
    public final TextView userName;
    /**
     * ownedStat and totalStat wrap included sub-layouts. They are bound through
     * CollectionStatBinding from the views with ids owned_stat and total_stat.
     */
    public final CollectionStatBinding ownedStat;
    public final CollectionStatBinding totalStat;
    public final RecyclerView recyclerView;
    public final ImageView qrCodeImage;
    public final ImageView logoImage;
    public final TextView saveButton;
    public final TextView shareButton;

    public DialogCollectionQrBinding(FrameLayout rootView, SkinConstraintLayout container, LinearLayout captureArea, ImageView closeButton, ImageView avatar, TextView userName, CollectionStatBinding ownedStat, CollectionStatBinding totalStat, RecyclerView recyclerView, ImageView qrCodeImage, ImageView logoImage, TextView saveButton, TextView shareButton) {
        this.rootView = rootView;
        this.container = container;
        this.captureArea = captureArea;
        this.closeButton = closeButton;
        this.avatar = avatar;
        this.userName = userName;
        this.ownedStat = ownedStat;
        this.totalStat = totalStat;
        this.recyclerView = recyclerView;
        this.qrCodeImage = qrCodeImage;
        this.logoImage = logoImage;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    public static DialogCollectionQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand when asked. parent is still
     * passed so the inflater can build the root's layout params from it. With attachToParent true,
     * parent must not be null, or addView fails.
     */
    public static DialogCollectionQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_my_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogCollectionQrBinding bind(View rootView) {
        // id always holds the id of the lookup under way, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call
        // and lands on the report below.
        missingId: {
            id = R.id.container;
            SkinConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.capture_area;
            LinearLayout captureArea = ViewBindings.findChildViewById(rootView, id);
            if (captureArea == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.owned_stat;
            View ownedStatView = ViewBindings.findChildViewById(rootView, id);
            if (ownedStatView == null) {
                break missingId;
            }
            // The included view is found before its inner binding is built, so
            // CollectionStatBinding.bind only ever receives a non-null view.
            CollectionStatBinding ownedStat = CollectionStatBinding.bind(ownedStatView);
            id = R.id.total_stat;
            View totalStatView = ViewBindings.findChildViewById(rootView, id);
            if (totalStatView == null) {
                break missingId;
            }
            CollectionStatBinding totalStat = CollectionStatBinding.bind(totalStatView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.qr_code_image;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.save_button;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // Reached only when all twelve child lookups returned views. The cast of rootView to
            // FrameLayout throws ClassCastException if the root is another type.
            return new DialogCollectionQrBinding((FrameLayout) rootView, container, captureArea, closeButton, avatar, userName, ownedStat, totalStat, recyclerView, qrCodeImage, logoImage, saveButton, shareButton);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // share_button is reported by that name rather than by a number.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if the report call returns, and callers then receive null instead of a
        // binding.
        return null;
    }
}
