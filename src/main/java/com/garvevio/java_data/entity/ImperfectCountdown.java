/*
 * List row holding start and end times, reported as the Imperfect_countdown view type.
 */
package com.garvevio.java_data.entity;

public class ImperfectCountdown implements RVData {
    public long startTime;
    public long endTime;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Imperfect_countdown;
    }
}
