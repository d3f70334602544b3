package com.garvevio.java_data;

import androidx.annotation.NonNull;

import com.obdeto.module_core.entity.SearchWord;

import java.util.List;

/**
 * 搜索词回调接口
 */
public interface OnSearchTermsListener {
    /**
     * 回调搜索词
     *
     * @param terms 搜索词
     */
    void onGetSearchTerms(@NonNull List<SearchWord> terms);
}
