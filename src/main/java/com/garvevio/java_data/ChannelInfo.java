/*
 * Per-channel settings: domains, timezone, and the default and available languages and currencies.
 */
package com.garvevio.java_data;

import java.io.Serializable;
import java.util.List;

public class ChannelInfo implements Serializable {
    public String domain;
    public String base_url;
    public String image_base_url;
    public String timezone;
    public String default_language_code;
    public List<LanguageEntity> available_language;
    public String default_currency_code, default_currency_symbol;
    public List<CurrencyEntity> available_currency;
    public String area_number, country_code;
    public int can_issue_invoice;
    public int point_mall_active;

    /**
     * Any non-zero value, not only 1, means invoices can be issued.
     */
    public boolean canIssueInvoice() {
        return can_issue_invoice != 0;
    }

    /**
     * image_base_url, country_code and point_mall_active are left out of this string.
     */
    @Override
    public String toString() {
        return "ChannelInfo{" +
                "domain='" + domain + '\'' +
                ", base_url='" + base_url + '\'' +
                ", timezone='" + timezone + '\'' +
                ", default_language_code='" + default_language_code + '\'' +
                ", available_language=" + available_language +
                ", default_currency_code='" + default_currency_code + '\'' +
                ", default_currency_symbol='" + default_currency_symbol + '\'' +
                ", available_currency=" + available_currency +
                ", area_number='" + area_number + '\'' +
                ", can_issue_invoice=" + can_issue_invoice +
                '}';
    }
}
