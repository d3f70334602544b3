/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up fifteen
 * required children by id in a fixed order and builds the binding only when all are found;
 * otherwise it reports the first missing id and returns null. Callers get either a binding with
 * every field set or null, never a partial one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class PayReferenceSuccessBinding implements ViewBinding {
    /**
     * The inflated root itself; every other field is a view found under it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final SkinTextView code;

    @NonNull
    public final SkinConstraintLayout copyBg;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView entity;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final SkinTextView paymentAmount;

    @NonNull
    public final SkinConstraintLayout paymentBg;

    @NonNull
    public final Space paymentBottomSpace;

    @NonNull
    public final AppCompatImageView paymentIcon;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final SkinTextView title;

    @NonNull
    public final SkinTextView tvFinish;

    @NonNull
    public final SkinTextView viewDetail;

    @NonNull
    public final SkinTextView yourReference;

    /**
     * Stores the views without checking them. The NonNull promise on the fields holds only because
     * bind rejects any null lookup before calling this.
     */
    public PayReferenceSuccessBinding(@NonNull NestedScrollView rootView,
                                       @NonNull SkinTextView code, @NonNull SkinConstraintLayout copyBg,
                                       @NonNull ImageView copyIcon, @NonNull TextView copyText,
                                       @NonNull TextView entity, @NonNull AppCompatImageView ivImg,
                                       @NonNull SkinTextView paymentAmount,
                                       @NonNull SkinConstraintLayout paymentBg,
                                       @NonNull Space paymentBottomSpace,
                                       @NonNull AppCompatImageView paymentIcon,
                                       @NonNull TextView paymentInfo, @NonNull SkinTextView title,
                                       @NonNull SkinTextView tvFinish, @NonNull SkinTextView viewDetail,
                                       @NonNull SkinTextView yourReference) {
        this.rootView = rootView;
        this.code = code;
        this.copyBg = copyBg;
        this.copyIcon = copyIcon;
        this.copyText = copyText;
        this.entity = entity;
        this.ivImg = ivImg;
        this.paymentAmount = paymentAmount;
        this.paymentBg = paymentBg;
        this.paymentBottomSpace = paymentBottomSpace;
        this.paymentIcon = paymentIcon;
        this.paymentInfo = paymentInfo;
        this.title = title;
        this.tvFinish = tvFinish;
        this.viewDetail = viewDetail;
        this.yourReference = yourReference;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must place the returned root in a view
     * hierarchy.
     */
    public static PayReferenceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayReferenceSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that inflate returns the inflated root, not the
        // parent. The root is added to the parent afterwards, and only on request.
        View root = inflater.inflate(LayoutRes.activity_pay_pay_reference_order_generated_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayReferenceSuccessBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. When a lookup fails, the block is left with id still set
        // to that view, which the report below names.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = ViewIds.code;
            // The result type is inferred from the declared variable, so a view of another class
            // under this id fails with ClassCastException at this assignment.
            SkinTextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = ViewIds.copy_bg;
            SkinConstraintLayout copyBg = ViewBindings.findChildViewById(rootView, id);
            if (copyBg == null) {
                break missingId;
            }

            id = ViewIds.copy_icon;
            // Declared as a plain ImageView here and as a plain TextView for some views below. The
            // declared type only needs to be a supertype of the real view class.
            ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = ViewIds.copy_text;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
                break missingId;
            }

            id = ViewIds.entity;
            TextView entity = ViewBindings.findChildViewById(rootView, id);
            if (entity == null) {
                break missingId;
            }

            id = ViewIds.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = ViewIds.payment_amount;
            SkinTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmount == null) {
                break missingId;
            }

            id = ViewIds.payment_bg;
            SkinConstraintLayout paymentBg = ViewBindings.findChildViewById(rootView, id);
            if (paymentBg == null) {
                break missingId;
            }

            // Even a Space is required; if it is missing, the bind stops like for any other view.
            id = ViewIds.payment_bottom_space;
            Space paymentBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (paymentBottomSpace == null) {
                break missingId;
            }

            id = ViewIds.payment_icon;
            AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = ViewIds.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = ViewIds.title;
            SkinTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.tv_finish;
            SkinTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = ViewIds.view_detail;
            SkinTextView viewDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewDetail == null) {
                break missingId;
            }

            id = ViewIds.your_reference;
            SkinTextView yourReference = ViewBindings.findChildViewById(rootView, id);
            if (yourReference == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root cast throws if the layout
            // root is not a NestedScrollView.
            return new PayReferenceSuccessBinding((NestedScrollView) rootView, code, copyBg,
                    copyIcon, copyText, entity, ivImg, paymentAmount, paymentBg, paymentBottomSpace,
                    paymentIcon, paymentInfo, title, tvFinish, viewDetail, yourReference);
        }
        // For example, if copy_icon and entity were both missing, the copy_icon check breaks
        // first, so only its name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        // null is the only failure signal to callers, and inflate returns it unchanged. With
        // attachToParent true, the root has already been added to the parent by then.
        return null;
    }
}
