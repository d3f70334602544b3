/*
 * Models a comment with nested replies and official replies, plus frontend state used for display:
 * nesting level, view type, fold state and a prepared CharSequence. frontendItemViewType must be
 * set before the item is displayed; otherwise getViewType logs a message and returns null.
 * generateTest builds a comment filled with random values for test data.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.RandomUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.Logger;

public class Comment implements Serializable, RVData, TwoLineEntity {
    public long id;
    public long parent_id;
    public String avatar;
    public String nick_name;
    public String content;
    public String created_at;
    public int reply_qty;
    public int more_reply_qty;
    public int is_me;
    public int is_backer;
    public int is_show_parent;
    public String parent_nick_name;
    public List<Comment> replies;
    public List<Reply> official_reply;
    public long pid;

    public static class Reply implements Serializable{
        public String content;
        public String avatar;
        public String nick_name;
        public String created_at;
    }

    /**
     * Fills only avatar, nick name, content, created_at and reply_qty; ids stay 0 and the reply
     * lists stay null.
     */
    public static Comment generateTest() {
        Comment comment = new Comment();
        comment.avatar = RandomUtils.getTestIconLink();
        comment.nick_name = RandomUtils.generateRandomText(20);
        comment.content = RandomUtils.generateRandomText(200);
        comment.created_at = RandomUtils.generateRandomText(10);
        comment.reply_qty = RandomUtils.get(200, 4000);
        return comment;
    }

    public int frontendLevel; // 2 一级底下的,3 二级底下的

    public RVViewType frontendItemViewType;

    private boolean frontendUnfold;
    public boolean frontendUnfold() {
        return frontendUnfold;
    }
    public void setFrontendUnfold(boolean b) {
        frontendUnfold = b;
    }


    private CharSequence frontendSpannableString;
    public CharSequence frontendSpannableString() {
        return frontendSpannableString;
    }
    public void setFrontendSpannableString(CharSequence s) {
        frontendSpannableString = s;
    }

    @Override
    public RVViewType getViewType() {
        // Only frontendItemViewType decides the result; frontendLevel is not read here.
        if(frontendItemViewType != null) return frontendItemViewType;
        Logger.log("未设置 frontendLevel");
        return null;
    }
}
