package com.garvevio.java_data;

public class PriceFormatter {

    private static String getFormatPrice(String price) {
        return price;
    }

    /**
     * Puts the symbol straight before the price, so "$" and "9.99" give "$9.99",
     * or straight after it when currencyBehindPrice is true.
     */
    public static String getShowPrice(String currencySymbol, String price, boolean currencyBehindPrice) {
        if (currencyBehindPrice) {
            return String.format("%s%s", price, currencySymbol);
        }
        return String.format("%s%s", currencySymbol, price);
    }
}
