/*
 * Reply row whose data has the same shape as a second-level comment and differs only in its
 * second_comment_reply view type. Instances come from a Gson round trip of a SecondComment, from a
 * field copy of any Comment, or from random test values.
 */
package com.garvevio.java_data.entity;

import com.google.gson.Gson;
import com.garvevio.java_data.utils.RandomUtils;

//SecondCommentReply的数据就是第二级评论，只有viewType不同罢了
public class SecondCommentReply extends SecondComment {

    public static SecondCommentReply newInstance(SecondComment oneComment) {
        // Writing to JSON and parsing back as SecondCommentReply copies every field Gson
        // serializes, so fields added to the hierarchy are carried over without changing this
        // method.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(oneComment), SecondCommentReply.class);
    }

    public static SecondCommentReply testInstance(Comment oneComment) {
        SecondCommentReply item = new SecondCommentReply();
        item.avatar = oneComment.avatar;
        item.nick_name = oneComment.nick_name;
        item.is_backer = oneComment.is_backer;
        item.content = oneComment.content;
        item.created_at = oneComment.created_at;
        return item;
    }

    public static SecondCommentReply testInstance() {
        SecondCommentReply item = new SecondCommentReply();
        item.avatar = RandomUtils.getTestIconLink();
        item.nick_name = RandomUtils.generateRandomText(10);
        item.content = RandomUtils.generateRandomText(200);
        item.created_at = RandomUtils.generateRandomText(8);
        return item;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.second_comment_reply;
    }

}
