/*
 * Brief reference to the user's current activity: its id, name and URL key.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateUserDetailActivity {
    public long activity_id;
    public String activity_name;
    public String url_key;
}
