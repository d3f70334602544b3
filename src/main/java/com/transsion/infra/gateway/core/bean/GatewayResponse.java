/*
 * Holds an error code, error message and data string, each tagged with a JSON key name.
 */
package com.transsion.infra.gateway.core.bean;

import unnamed.JsonName;

public class GatewayResponse {
    @JsonName(name = "error_code")
    public String errorCode;
    @JsonName(name = "error_msg")
    public String errorMsg;
    @JsonName(name = "data")
    public String data;
}
