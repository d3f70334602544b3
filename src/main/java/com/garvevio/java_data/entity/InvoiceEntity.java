/*
 * Selectable invoice record whose id starts at NOT_SET and whose default flag is stored as an int.
 */
package com.garvevio.java_data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceEntity extends BaseSelectEntity {
    public static final int NOT_SET = -1;

    /**
     * Gson accepts the id under either invoice_id or id; the -1 initializer marks it as not set.
     */
    @SerializedName(value = "invoice_id", alternate = "id")
    public long id = NOT_SET;
    public String invoice_title;
    public String invoice_address;
    public String invoice_number;
    public int is_default;

    /**
     * Only 1 counts as default; setIsDefault writes 1 or 0.
     */
    public boolean isDefault() {
        return is_default == 1;
    }

    public void setIsDefault(boolean isDefault) {
        this.is_default = isDefault ? 1 : 0;
    }
}
