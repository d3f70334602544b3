package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.SecondCommentMore;

/**
 * The "more replies" row under a comment in the replies panel (SecondCommentFragment): a tap asks for the comment's
 * further replies, which the panel places at this row's position.
 */
public class SecondCommentMoreViewHolder extends RecyclerView.ViewHolder {
    public interface OnMoreClickListener {
        void onMoreClick(int position, SecondCommentMore more);
    }

    public final SecondCommentMoreBinding binding;
    public OnMoreClickListener onMoreClickListener;
    public SecondCommentMore more;

    public SecondCommentMoreViewHolder(SecondCommentMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(getBindingAdapterPosition(), more);
            }
        });
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public void bind(SecondCommentMore more, int position) {
        this.more = more;
        binding.moreText.setText(more.buttonText);
    }
}
