/*
 * Outgoing chat payload; requestId defaults to empty and deviceType to android.
 */
package com.transsion.gpt.sdk.model

data class ChatRequest(
    val input: String,
    val userToken: String,
    val sessionId: String,
    val requestId: String = "",
    val deviceType: String = "android"
)
