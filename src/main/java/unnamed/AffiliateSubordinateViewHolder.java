/*
 * Shows one affiliate subordinate as a list row and starts OrderListActivity with that
 * subordinate's user id when the row is tapped. The constructor sets up the click and the fixed
 * details caption once per holder. bind runs for each row, stores the item and fills four text
 * lines. The click handler reads the subordinate field at tap time, so it always uses the item
 * bound last, which keeps recycled holders pointing at their current row. Each line is a
 * three-part spanned text: label, ": ", then value, all black, with only the value bold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_affiliate.activity.OrderListActivity;
import com.garvevio.java_data.entity.response.AffiliateUserSubordinate;

import java.util.Arrays;

public final class AffiliateSubordinateViewHolder extends RecyclerView.ViewHolder {
    public final AffiliateSubordinateBinding binding;

    /**
     * Null until bind runs, and null again after bind gets null; openDetails reads it at tap time.
     */
    public AffiliateUserSubordinate subordinate;

    public AffiliateSubordinateViewHolder(AffiliateSubordinateBinding affiliateSubordinateBinding) {
        super(affiliateSubordinateBinding.getRoot());
        this.binding = affiliateSubordinateBinding;

        // The listener is set once here, not in bind, and looks the subordinate up on each tap
        // instead of capturing it.
        affiliateSubordinateBinding.getRoot().setOnClickListener(
                v -> openDetails(AffiliateSubordinateViewHolder.this, v));
        TextView textView = affiliateSubordinateBinding.viewDetailsView;
        String string = affiliateSubordinateBinding.getRoot().getContext().getString(StringResources.view_details);
        // The caption is the localized view_details string, a space and ">", e.g. "Details >" when
        // the string is "Details".
        textView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{string, ">"}, 2)));
    }


    /**
     * Runs on each tap. It needs the binding's context to be an Activity and does nothing
     * otherwise, for instance when that context is only a wrapper around one.
     */
    public static void openDetails(AffiliateSubordinateViewHolder affiliateSubordinateViewHolder, View view) {
        Context context = affiliateSubordinateViewHolder.binding.getRoot().getContext();
        Activity activity = null;

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            AffiliateUserSubordinate subordinate = affiliateSubordinateViewHolder.subordinate;
            // With no subordinate bound, the activity still starts, with a null id; otherwise
            // user_id is boxed to a Long.
            OrderListActivity.Companion.start(activity, subordinate != null ? Long.valueOf(subordinate.user_id) : null);
        }
    }

    /**
     * The field is assigned before the null check, so a null item also clears what a later tap
     * will use. On null, the text views keep their previous text.
     */
    public final void bind(AffiliateUserSubordinate affiliateUserSubordinate) {
        this.subordinate = affiliateUserSubordinate;
        if (affiliateUserSubordinate == null) {
            return;
        }

        // The three parts are matched by position with three colors and three style arrays; only
        // index 2, the value, gets StyleSpan(1), which is Typeface.BOLD.
        this.binding.createTimeView.setText(
                SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_subordinate_label_created_time), ": ", affiliateUserSubordinate.created_at}, new Integer[]{
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black))
                }, new StyleSpan[][]{null, null, new StyleSpan[]{new StyleSpan(1)}}));
        this.binding.emailView.setText(
                SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_subordinate_label_email), ": ", affiliateUserSubordinate.email}, new Integer[]{
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black))
                }, new StyleSpan[][]{null, null, new StyleSpan[]{new StyleSpan(1)}}));
        this.binding.nicknameView.setText(
                SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_subordinate_label_nick_name), ": ", affiliateUserSubordinate.nickname}, new Integer[]{
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                        Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black))
                }, new StyleSpan[][]{null, null, new StyleSpan[]{new StyleSpan(1)}}));
        // Unlike the other lines, parent_amount goes through String.format("%s"), which turns any
        // value into its string form and a null into "null".
        this.binding.incomeView.setText(SpanUtils.buildSpannedText(new String[]{
                this.binding.getRoot().getContext().getString(StringResources.affiliate_subordinate_label_income),
                ": ", String.format("%s", Arrays.copyOf(new Object[]{affiliateUserSubordinate.parent_amount}, 1))
        }, new Integer[]{
                Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black)),
                Integer.valueOf(ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.black))
        }, new StyleSpan[][]{null, null, new StyleSpan[]{new StyleSpan(1)}}));
    }
}
