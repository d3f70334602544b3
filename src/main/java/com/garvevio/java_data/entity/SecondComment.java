/*
 * Second-level comment that differs from Comment only in the view type it reports. It has two
 * factories: one fills avatar, nick name, content and created_at with random test text, the other
 * copies those fields and is_backer from an existing comment.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.RandomUtils;

public class SecondComment extends Comment {

    @Override
    public RVViewType getViewType() {
        return RVViewType.second_comment_main;
    }

    public static SecondComment testInstance() {
        SecondComment item = new SecondComment();
        item.avatar = RandomUtils.getTestIconLink();
        item.nick_name = RandomUtils.generateRandomText(10);
        item.content = RandomUtils.generateRandomText(200);
        item.created_at = RandomUtils.generateRandomText(8);
        return item;
    }

    public static SecondComment testInstance(Comment oneComment) {
        SecondComment item = new SecondComment();
        item.avatar = oneComment.avatar;
        item.nick_name = oneComment.nick_name;
        // is_backer is copied here but stays at its default in the no-argument factory.
        item.is_backer = oneComment.is_backer;
        item.content = oneComment.content;
        item.created_at = oneComment.created_at;
        return item;
    }

}
