package unnamed;

import com.garvevio.java_data.entity.Comment;

/**
 * The page that hosts the comment section of a crowdfunding product: write a comment, open one
 * comment's replies, open the whole comment list.
 */
public interface CommentHost extends CommentListListener {
    void onCommentButtonClick();

    void onCommentListEntryClick(int commentCount, Comment entry);

    void onMoreCommentButtonClick();
}
