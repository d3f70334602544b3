/*
 * Collects point order fields as strings and turns them into a JSON request object. create() adds
 * each field under its own name only when StringUtils.isNotEmpty passes, so unset fields are left
 * out rather than sent empty. The two affiliate fields go in as a pair or not at all.
 */
package com.garvevio.java_data.entity;

import com.google.gson.JsonObject;
import com.garvevio.java_data.utils.StringUtils;

public class PointGenerateOrderRequest {
    public String address_id;
    public String email;
    public String first_name;
    public String last_name;
    /**
     * The quantity is a string, so it goes into the JSON as a string value, not a number.
     */
    public String point_qty;
    public String shipping_method_id;
    public String shipping_method;
    public String utm_param;//可选

    public String utm_created_at;//可选
    public String affiliate_code;//联盟传入信息 可选
    public String affiliate_timestamp;//联盟传入信息 可选

    /**
     * Builds a new JsonObject on each call from the field values at call time, so set the fields
     * before calling.
     */
    public JsonObject create() {
        JsonObject json = new JsonObject();
        if (StringUtils.isNotEmpty(this.address_id)) {
            json.addProperty("address_id", this.address_id);
        }
        if (StringUtils.isNotEmpty(this.email)) {
            json.addProperty("email", this.email);
        }
        if (StringUtils.isNotEmpty(this.first_name)) {
            json.addProperty("first_name", this.first_name);
        }
        if (StringUtils.isNotEmpty(this.last_name)) {
            json.addProperty("last_name", this.last_name);
        }
        if (StringUtils.isNotEmpty(this.point_qty)) {
            json.addProperty("point_qty", this.point_qty);
        }
        if (StringUtils.isNotEmpty(this.shipping_method_id)) {
            json.addProperty("shipping_method_id", this.shipping_method_id);
        }
        if (StringUtils.isNotEmpty(this.shipping_method)) {
            json.addProperty("shipping_method", this.shipping_method);
        }
        if (StringUtils.isNotEmpty(this.utm_param)) {
            json.addProperty("utm_param", this.utm_param);
        }
        if (StringUtils.isNotEmpty(this.utm_created_at)) {
            json.addProperty("utm_created_at", this.utm_created_at);
        }
        // Both affiliate values must be non-empty; if affiliate_code is set but
        // affiliate_timestamp is null, neither key is written.
        if (StringUtils.isNotEmpty(this.affiliate_code) && StringUtils.isNotEmpty(affiliate_timestamp)) {
            json.addProperty("affiliate_code", this.affiliate_code);
            json.addProperty("affiliate_timestamp", this.affiliate_timestamp);
        }
        return json;
    }
}
