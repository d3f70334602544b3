/*
 * Single callback telling the caller to load more data.
 */
package com.garvevio.java_data.listener;

/**
 * 通知调用者加载更多数据
 */

public interface LoadMore {
    void onLoadMore();
}
