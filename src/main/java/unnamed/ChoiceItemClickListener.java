package unnamed;

/** A category of the chat's FAQ list was chosen. */
public final class ChoiceItemClickListener implements ItemClickListener {
    public final ChatAdapter adapter;

    public ChoiceItemClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        adapter.eventSink.dispatch(new ChatIntent.SelectCategoryIntent(position));
    }
}
