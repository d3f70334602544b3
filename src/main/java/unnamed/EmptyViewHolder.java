package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.EmptyEntity;

/**
 * An empty-state row. Without a binding it shows nothing (rows of a type the list does not draw: the load-more and
 * end markers of the review list); with one it shows an EmptyEntity: picture, title, text and button.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final EmptyViewBinding binding;

    public EmptyViewHolder() {
        super(new View(AppContextHolder.get()));
        this.binding = null;
    }

    public EmptyViewHolder(EmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(EmptyEntity entity) {
        EmptyBinding empty = binding.content;
        if (entity.bgColor != null) {
            binding.getRoot().setBackgroundColor(entity.bgColor);
        }
        empty.emptyImage.setImageResource(entity.iconResId);
        empty.emptyTitle.setText(entity.title);
        empty.emptyDescription.setText(entity.content);
        empty.emptyDescription.setVisibility(entity.content == null ? View.GONE : View.VISIBLE);
        empty.emptyAction.setText(entity.buttonText);
        empty.emptyAction.setVisibility(entity.buttonText == null ? View.GONE : View.VISIBLE);
        empty.emptyAction.setOnClickListener(entity.buttonAction == null ? null : v -> entity.buttonAction.run());
    }
}
