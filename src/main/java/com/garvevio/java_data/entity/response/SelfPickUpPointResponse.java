/*
 * Holds a list of self-pickup stations plus one area category entity. Each station carries its
 * address parts, name and code, two frontend flags, and business hours. The hours are a list of
 * days, each with open periods given as start and end strings.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.BaseCategoryEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only Item and its nested types implement Serializable; this outer response does not.
 */
public class SelfPickUpPointResponse {
    public List<Item> self_pick_station_lists;
    public BaseCategoryEntity frontendAreaItemData;

    public static class Item implements Serializable {
        public String address;
        public String station_name;
        public String station_code;
        public String city;
        public String district;
        public String province;
        /**
         * Both frontend flags default to false and are never set by this class.
         */
        public boolean frontendSelected;
        public boolean frontendUnfold;
        public ArrayList<Hour> business_hours;

        public static class Hour implements Serializable {
            public String dayName;
            public List<Interval> openPeriods;

            public static class Interval implements Serializable {
                public String start;
                public String end;
            }
        }
    }
}
