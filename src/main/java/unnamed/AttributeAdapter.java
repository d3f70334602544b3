/*
 * Shows a product's attribute groups in a RecyclerView, one row per attribute with its name above
 * a wrapping row of option chips. The constructor attaches a vertical LinearLayoutManager and this
 * adapter to the given list, and every setter replaces the adapter's own list and redraws all
 * rows. Each chip reflects the option's selected, available and sold-out flags at bind time. A tap
 * posts an event tagged with the host activity's hash code, the attribute id, the option id and
 * the option thumbnail, and the rows change only when new attributes are passed back in.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute groups of a product (colour, size, ...) with their options. Tapping an available option posts an
 * {@link EventType#OptionSelected} event; the screen selects it, works out the product and hands the updated
 * attributes back through {@link #updateAttributes}.
 */
public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.GroupHolder> {
    public final RecyclerView recyclerView;
    /**
     * The adapter's own list. setAttributes copies the given entries into it, so later changes to
     * the caller's list are not seen, while the entry objects themselves are shared.
     */
    public final List<AttributeEntity> attributes = new ArrayList<>();

    public AttributeAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    public AttributeAdapter(SkuAttributeLayoutBinding layout) {
        this(layout.attributeList);
    }

    @SuppressWarnings("unchecked")
    public void setAttributes(List attributeList) {
        // Clearing comes first, so a null argument leaves an empty list and zero rows.
        attributes.clear();
        if (attributeList != null) {
            attributes.addAll(attributeList);
        }
        notifyDataSetChanged();
    }

    public void updateAttributes(List attributeList) {
        setAttributes(attributeList);
    }

    public void setOptions(List attributeList) {
        setAttributes(attributeList);
    }

    public void refreshOptions(List attributeList) {
        setAttributes(attributeList);
    }

    /**
     * Index of the selected option of the first attribute (the one whose options have pictures), or null when
     * none is selected.
     */
    public Integer getSelectedPosition() {
        if (attributes.isEmpty() || attributes.get(0).attribute_option == null) {
            return null;
        }
        List<AttributeEntity.AttributeOption> options = attributes.get(0).attribute_option;
        // The index counts null entries too, so options [null, A, B selected] give 2, although
        // bind draws only two chips.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i) != null && options.get(i).isSelected()) {
                return i;
            }
        }
        return null;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        holder.bind(attributes.get(position));
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final FlexboxLayout options;

        public GroupHolder(Context context) {
            // The row is built in code. Full-width RecyclerView.LayoutParams make each group span
            // the list, and 8 dp of top and bottom padding separates the groups.
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setPadding(0, DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f));
            name = new TextView(context);
            options = new FlexboxLayout(context);
            // Wrapping lets chips flow onto new lines instead of being squeezed into one.
            options.setFlexWrap(FlexWrap.WRAP);
            root.addView(name);
            root.addView(options);
        }

        public void bind(AttributeEntity attribute) {
            name.setText(attribute.attribute_name);
            // Holders are recycled, so the previous attribute's chips are removed before this
            // attribute's options are added.
            options.removeAllViews();
            if (attribute.attribute_option == null) {
                return;
            }
            Context context = itemView.getContext();
            int gap = DensityUtils.dpToPx(8f);
            for (AttributeEntity.AttributeOption option : attribute.attribute_option) {
                if (option == null) {
                    continue;
                }
                TextView chip = new TextView(context);
                chip.setText(option.name);
                chip.setGravity(Gravity.CENTER);
                chip.setMinHeight(DensityUtils.dpToPx(32f));
                // With gap at 8 dp, each chip gets 16 dp of side padding, a 32 dp minimum height,
                // and top and right margins of 8 dp.
                chip.setPadding(gap * 2, 0, gap * 2, 0);
                chip.setSelected(option.isSelected());
                chip.setEnabled(option.isAvailable());
                chip.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(context,
                        option.isSelected() ? ColorRes.theme_green : ColorRes.black)));
                // A sold-out option that is still available stays enabled and tappable, but it is
                // drawn at 0.4 alpha, the same as an unavailable one.
                chip.setAlpha(chip.isEnabled() && !option.isSoldOut() ? 1f : 0.4f);
                // Disabled chips do not deliver clicks, so only available options post this event.
                chip.setOnClickListener(v -> EventBus.getDefault().post(new BaseEvent<>(EventType.OptionSelected,
                        new OptionSelected(ActivityUtils.unwrapActivity(context).hashCode(), attribute.attribute_id, option.id, option.main_thumb_image))));
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, gap, gap, 0);
                options.addView(chip, params);
            }
        }
    }
}
