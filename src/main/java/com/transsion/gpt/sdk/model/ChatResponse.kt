/*
 * Gson-parsed chat reply whose getters replace each absent field with an empty, false or zero
 * default, so a sparse reply still yields usable values.
 */
package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("requestId") private val _requestId: String?,
    @SerializedName("sessionId") private val _sessionId: String?,
    @SerializedName("callOutManual") private val _callOutManual: Boolean?,
    @SerializedName("content") private val _content: String?,
    @SerializedName("aiStatus") private val _aiStatus: String?,
    @SerializedName("recieveStatus") private val _receiveStatus: Int?,
    @SerializedName("timestamp") private val _timestamp: Long?
) {
    val requestId: String get() = _requestId ?: ""           // 兜底空字符串
    val sessionId: String get() = _sessionId ?: ""           // 兜底空字符串
    val callOutManual: Boolean get() = _callOutManual ?: false // 兜底 false
    val content: String get() = _content ?: ""               // 兜底空字符串
    val aiStatus: String get() = _aiStatus ?: ""             // 兜底空字符串
    /**
     * Typed Any: yields the Int when present but an empty String when absent, so callers must
     * check the type before using it as a number.
     */
    val receiveStatus: Any get() = _receiveStatus ?: ""      // 兜底空字符串
    val timestamp: Long get() = _timestamp ?: 0L             // 兜底 0
}
