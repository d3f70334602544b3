/*
 * Immutable submit-failure record whose int index is mapped to a PointProdType constant, or null
 * when it falls outside the enum.
 */
package com.garvevio.java_data.entity;

public class OrderSubmitFailed {
    public final int code;
    public final boolean ziTiOrder;
    public final PointProdType pointProdType;

    public OrderSubmitFailed(int code, boolean ziTiOrder, int prodTypeIndex){
        this.code = code;
        this.ziTiOrder = ziTiOrder;
        PointProdType pt = null;
        // A negative or too-large index throws here; the catch leaves pointProdType null instead
        // of failing construction.
        try{
            pt = PointProdType.values()[prodTypeIndex];
        }catch(Exception ignored){}
        pointProdType = pt;
    }
}
