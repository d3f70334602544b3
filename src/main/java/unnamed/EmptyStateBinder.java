/*
 * Fills an empty-state layout from an EmptyState, setting the icon, the title, an optional
 * description and an optional action button, and sends button clicks to a listener. The state's
 * type is stored as a tag on the root view, and the click handler reads it back from there.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class EmptyStateBinder implements EmptyViewProvider {
    @Override
    public int getLayoutId() {
        return LayoutRes.oraimo_empty;
    }

    @Override
    public void bind(View itemView, EmptyStatePresenter.EmptyState state, EmptyStatePresenter.ActionListener listener) {
        // A null state falls back to the HTTP request-failed state, so the field reads below never
        // hit null.
        if (Objects.isNull(state)) {
            state = EmptyStatePresenter.REQUEST_FAILED_HTTP;
        }
        EmptyBinding binding = EmptyBinding.bind(itemView);
        binding.getRoot().setTag(HomeLayoutIds.empty_type, state.type);
        binding.iconView.setImageResource(state.iconRes);
        binding.titleView.setText(state.titleRes);
        binding.descriptionView.setText(state.descriptionRes);
        binding.descriptionView.setVisibility(state.showDescription ? View.VISIBLE : View.GONE);
        binding.actionButton.setText(state.actionTextRes);
        binding.actionButton.setVisibility(state.showAction ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A click does nothing when no listener was given or the root's tag is not an
                // EmptyType.
                if (Objects.nonNull(listener)) {
                    Object tag = binding.getRoot().getTag(HomeLayoutIds.empty_type);
                    if (tag instanceof EmptyStatePresenter.EmptyType) {
                        listener.onAction((EmptyStatePresenter.EmptyType) tag);
                    }
                }
            }
        });
    }
}
