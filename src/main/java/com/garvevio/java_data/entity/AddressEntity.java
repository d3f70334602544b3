/*
 * Serializable address record with split name, phone and location fields, plus ids for region,
 * country, city and district. It inherits a selected flag from BaseSelectEntity. The boolean
 * default state is stored as an int flag.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;

import java.io.Serializable;

public class AddressEntity extends BaseSelectEntity implements Serializable {

    /**
     * Sentinel -1 is the initial id, so an address built in code reads as having no id until one
     * is assigned.
     */
    public static final int NOT_SET = -1;
    public String type;

    public String full_address;

    public long id = NOT_SET;
    public long user_id;
    /**
     * Only the value 1 means default; isDefault reads 0, 2 or any other value as false.
     */
    public int is_default;

    public long region_id;
    public String region;

    public long country_id;

    public long city_id;
    /**
     * city
     */
    public String city;

    /**
     * district
     */
    public String district;
    public String street_address;
    public String street_address_plus;

    public String full_district;

    /**
     * post code
     */
    public String zipcode;

    public String area_number;

    public String phone_number;

    public String first_name;
    public String last_name;

    public String full_name;

    public String email;

    public long district_id;
    public String created_at;

    public String updated_at;

    public SelfPickUpPointResponse.Item self_pick_station;

    public String station_code;
    public String frontend_station_code;

    public boolean frontendSelectZiTi = false;
    public Long frontendPendingSelectedShippingMethodId;


    public boolean isDefault() {
        return is_default == 1;
    }

    public void setIsDefault(boolean isDefault) {
        // Writes only 1 or 0, so a value set through this method always round-trips through
        // isDefault.
        this.is_default = isDefault ? 1 : 0;
    }
}
