/*
 * Data-free list row that always reports the point product detail footer view type.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class PointDescFooter implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointProDetailDescFooter;
    }

}
