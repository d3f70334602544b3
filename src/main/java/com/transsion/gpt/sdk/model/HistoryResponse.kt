/*
 * Parsed session history holding the session id, its status and the message list, each read
 * through a getter that turns a missing field into an empty value.
 */
package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("sessionId") private val _sessionId: String?,
    @SerializedName("sessionStatus") private val _sessionStatus: String?,
    @SerializedName("msgList") private val _msgList: List<Message>?
) {
    val sessionId: String get() = _sessionId ?: ""          // 兜底空字符串
    val sessionStatus: String get() = _sessionStatus ?: ""  // 兜底空字符串
    val msgList: List<Message> get() = _msgList ?: emptyList() // 兜底空列表
}
