/*
 * Generic envelope that Gson fills from a reply's code, message and data fields; public getters
 * hide the nullable backing fields from callers.
 */
package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("code") private val _code: Int?,
    @SerializedName("message") private val _message: String?,
    @SerializedName("data") private val _data: T?
) {
    val code: Int get() = _code ?: -1          // 兜底 -1
    val message: String get() = _message ?: "" // 兜底空字符串
    val data: T? get() = _data                // 原样返回（可空）
}
