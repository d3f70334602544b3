/*
 * Callback for deleting or replying to a Comment, passing its delete type or invoke type.
 */
package unnamed;

import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;

public interface CommentActionListener {
    void onDelete(Comment comment, ZhongChouCommentDeleteType type);
    void onReply(Comment comment, InvokeType invokeType);
}
