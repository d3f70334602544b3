/*
 * Pairs a deleted Comment with the ZhongChouCommentDeleteType that goes with it.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;

public class DeleteComment {
    public Comment comment;
    public ZhongChouCommentDeleteType deleteType;
}
