/*
 * Carries a replacement tip and the list of gifts offered for selection.
 */
package com.garvevio.java_data.entity;

import java.util.List;

public class CheckoutReachGiftResponse {
    public String change_tip;//替换提示
    public List<Gift> available_gifts;
}
