/*
 * Contract for a setting entry that exposes its name and its data as strings.
 */
package com.garvevio.java_data.entity;

public interface SettingData {
    String getName();
    String getData();
}
