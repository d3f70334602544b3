/*
 * History query keyed by token; timestamp defaults to zero when omitted.
 */
package com.transsion.gpt.sdk.model

data class HistoryRequest(
    val token: String,
    val timestamp: Long = 0L
)
