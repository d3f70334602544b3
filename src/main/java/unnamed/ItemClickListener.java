package unnamed;

/** A tap on a row of a ChoiceListView, by the row's position. */
public interface ItemClickListener {
    void onItemClick(int position);
}
