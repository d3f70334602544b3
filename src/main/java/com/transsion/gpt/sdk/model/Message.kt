package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * One message of a chat session's history (fetchHistory's msgList): the text, who sent it and
 * when. Missing fields read as empty, 0 or false.
 */
data class Message(
    @SerializedName("message") private val _message: String?,
    @SerializedName("content") private val _content: String?,
    @SerializedName("timestamp") private val _timestamp: Long?,
    @SerializedName("role") private val _role: String?,
    @SerializedName("fromUser") private val _fromUser: Boolean?,
    @SerializedName("isUser") private val _isUser: Boolean?,
    @SerializedName("requestId") private val _requestId: String?
) {
    val message: String get() = _message ?: ""
    val content: String get() = _content ?: ""
    val timestamp: Long get() = _timestamp ?: 0L
    val role: String get() = _role ?: ""
    val fromUser: Boolean get() = _fromUser ?: false
    val isUser: Boolean get() = _isUser ?: false
    val requestId: String get() = _requestId ?: ""
}
