/*
 * Shows one star-level filter option for a RecyclerView. bind sets the star score, the formatted
 * label, the check icon and the stroke colour from the level's selected flag. A click on the root
 * is forwarded to whichever listener is set when the click happens.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.FrontendStarLevel;

public class StarLevelViewHolder extends RecyclerView.ViewHolder {
    public final ItemStarLevelBinding binding;

    public View.OnClickListener clickListener;

    public StarLevelViewHolder(final ItemStarLevelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The field is read on each click, so setClickListener can be called after construction;
        // with no listener set, the click is ignored.
        binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(final View view) {
                if (clickListener == null) {
                    return;
                }
                clickListener.onClick(view);
            }
        });
    }

    public void bind(final int position, final FrontendStarLevel frontendStarLevel) {
        // A null level leaves the row showing whatever it displayed before.
        if (frontendStarLevel == null) {
            return;
        }

        // The level is stored as a keyed tag on the item view, so it can be read from the view
        // passed to the click listener.
        itemView.setTag(HomeLayoutIds.star_level, frontendStarLevel.level);

        binding.getRoot().setSelected(frontendStarLevel.selected);

        binding.starView.setScore(frontendStarLevel.level);
        // The level is turned into a string, so level 4 puts "4" into the xxx_star format.
        binding.levelText.setText(String.format(binding.getRoot().getContext().getString(StringResources.xxx_star), frontendStarLevel.level + ""));

        binding.checkIcon.setVisibility(frontendStarLevel.selected ? View.VISIBLE : View.GONE);

        // A selected row gets a black stroke and an unselected one a light gray stroke.
        binding.getRoot().applyStyle(
                new RoundCornerDrawableFactory.RoundCornerStyle().setStrokeColorName(
                        ResourceUtils.getString(
                                binding.getRoot().getContext(),
                                frontendStarLevel.selected ? ColorResources.obdeto_color_BLACK : ColorResources.obdeto_color_gray_eeeeee
                        )
                )
        );
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
