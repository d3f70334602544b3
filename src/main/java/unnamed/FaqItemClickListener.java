package unnamed;

/** A question of the chosen FAQ category was chosen. */
public final class FaqItemClickListener implements ItemClickListener {
    public final ChatAdapter adapter;

    public FaqItemClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        adapter.eventSink.dispatch(new ChatIntent.SelectFaqIntent(position));
    }
}
