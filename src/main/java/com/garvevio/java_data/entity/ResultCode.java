package com.garvevio.java_data.entity;

/**
 * __3 and __4 are marked for special handling in their notes, unlike the other codes.
 */
public enum ResultCode {
    __0,//ocr_user_center
    __1,//ocr_cart
    __2,//ocr_collection
    __3,//buy_now 【这个特殊处理】
    __4,//collection_click【这个特殊处理】

    comment_finish,//评论完
}
