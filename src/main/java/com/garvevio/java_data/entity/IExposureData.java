/*
 * Contract for objects that supply a long id through frontendExposureDataId.
 */
package com.garvevio.java_data.entity;

public interface IExposureData {
    long frontendExposureDataId();
}
