/*
 * One page of comments, with an int has_more flag and a reply holder index.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.Comment;

import java.util.List;

public class MoreCommentResponse {
    public int has_more;
    public int frontendReplyHolderIndex;
    public List<Comment> data;
}
