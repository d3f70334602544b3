/*
 * One question-answer entry with feedback text, parsed by Gson; each getter returns an empty
 * string for a missing or null field.
 */
package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("question") private val _question: String?,
    @SerializedName("answer") private val _answer: String?,
    @SerializedName("feedback") private val _feedback: String?
) {
    val question: String get() = _question ?: ""      // 兜底空字符串
    val answer: String get() = _answer ?: ""          // 兜底空字符串
    val feedback: String get() = _feedback ?: ""      // 兜底空字符串
}
