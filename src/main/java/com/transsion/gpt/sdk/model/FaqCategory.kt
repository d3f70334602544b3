/*
 * Groups Faq entries under a category name; a missing faqs array reads as empty, so callers can
 * iterate directly.
 */
package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

data class FaqCategory(
    @SerializedName("category") private val _category: String?,
    @SerializedName("faqs") private val _faqs: List<Faq>?
) {
    val category: String get() = _category ?: ""      // 兜底空字符串
    val faqs: List<Faq> get() = _faqs ?: emptyList() // 兜底空列表
}
