package unnamed;

import com.garvevio.java_data.entity.Comment;

/**
 * A screen listing crowdfunding comments: a tap on a comment row (ProductCommentViewHolder) opens that comment's replies.
 */
public interface CommentListListener {
    void onCommentListEntryClick(int commentCount, Comment entry);
}
