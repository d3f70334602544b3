/*
 * Billing contact and address of an order, kept as plain public fields with snake_case names that
 * any name-based mapping must keep unchanged.
 */
package com.garvevio.java_data;

public class OrderDetailPayment {

    public int id;
    public int order_id;
    public String user_last_name;
    public String user_first_name;
    public String phone_number;
    public String billing_region;
    public String billing_district;
    public String billing_city;
    public String billing_street_address;
    public String billing_street_address_plus;
    public String billing_country;
}
