/*
 * Holds a single long time value, tagged with the JSON name "time".
 */
package com.transsion.infra.gateway.core.bean;

import unnamed.JsonName;

public class TimeBean {
    @JsonName(name = "time")
    public long time;
}
