/*
 * Three constants; PageEntryDataTagOrRuleList keeps one in poolType.
 */
package com.transsion.basic.entity;

public enum PoolType {
    gather,
    tag,
    category
}
