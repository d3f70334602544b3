/*
 * List row that carries a parent Comment and the text for its button, and reports the
 * second_comment_more view type.
 */
package com.garvevio.java_data.entity;

public class SecondCommentMore extends Comment implements RVData {
    public final Comment comment;
    public String buttonText;

    public SecondCommentMore(Comment comment, String buttonText) {
        this.comment = comment;
        this.buttonText = buttonText;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.second_comment_more;
    }
}
