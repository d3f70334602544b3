package com.transsion.gpt.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * The AI gateway's rule set (getRule): whether the chat entrance is open, and the text rules the
 * chat applies to answers before showing them.
 */
data class RuleResponse(
    @SerializedName("entranceOpen") private val _entranceOpen: Boolean?,
    @SerializedName("ruleList") private val _ruleList: List<RuleItem>?,
    @SerializedName("javaRuleList") private val _javaRuleList: List<RuleItem>?
) {
    val entranceOpen: Boolean get() = _entranceOpen ?: false
    val ruleList: List<RuleItem> get() = _ruleList ?: emptyList()
    val javaRuleList: List<RuleItem> get() = _javaRuleList ?: emptyList()
}

/** One rule: text matching regex is replaced by target. */
data class RuleItem(
    @SerializedName("regex") private val _regex: String?,
    @SerializedName("target") private val _target: String?
) {
    val regex: String get() = _regex ?: ""
    val target: String get() = _target ?: ""
}
