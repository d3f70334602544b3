/*
 * Shows the points header and wires its buttons once, in the constructor. The click handlers read
 * the header field, so they act on whatever bindHeader last stored. The marquee is set selected
 * when the holder is built. The rule button opens a CheckInRulesDialog, and the details button
 * opens the points history.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvevio.java_data.entity.PointItemDataHeader;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.R;

/**
 * The header of the points home: the points, the rules (shown in the rules dialog), the entry to the points
 * details and the running tips.
 */
public final class PointHeaderViewHolder extends BaseAdapterViewHolder {
    public final ItemPointHeaderBinding binding;
    public PointItemDataHeader header;

    public PointHeaderViewHolder(ItemPointHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.marquee.setSelected(true);
        binding.rule.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Context context = view.getContext();
                // Does nothing when no header is bound, the rule url is empty, or the view is not
                // inside a FragmentActivity, since the dialog needs its fragment manager.
                if (header == null || StringUtils.isEmpty(header.ruleUrl) || !(context instanceof FragmentActivity)) {
                    return;
                }
                // The rule url also serves as the dialog's fragment tag.
                new CheckInRulesDialog(context.getString(R.string.points_rules), header.ruleUrl, false)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), header.ruleUrl);
            }
        });
        binding.pointDetailEntryButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Context context = view.getContext();
                // Only an Activity context can open the points history; otherwise the tap is
                // ignored.
                if (context instanceof Activity) {
                    ActivityNavigator.openPointsHistory((Activity) context, null);
                }
            }
        });
    }

    public void bindHeader(PointItemDataHeader header) {
        // Stored even when null so the clicks stop using old data; a null header leaves the views
        // showing their previous values.
        this.header = header;
        if (header == null) {
            return;
        }
        binding.pointsValue.setText(StringTransform.addComma(String.valueOf(header.value)));
        // The rule button and the marquee are hidden whenever their text is empty.
        binding.rule.setVisibility(StringUtils.isNotEmpty(header.ruleUrl) ? View.VISIBLE : View.GONE);
        binding.marquee.setText(header.marqueeText);
        binding.marquee.setVisibility(StringUtils.isNotEmpty(header.marqueeText) ? View.VISIBLE : View.GONE);
    }
}
