package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The chat's FAQ row: a list of categories or questions to choose from. */
public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final ChoiceListView choiceList;

    public ChoiceViewHolder(ChoiceListView choiceList) {
        super(choiceList);
        this.choiceList = choiceList;
    }
}
