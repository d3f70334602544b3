/*
 * List row for one invite reward record with date, amount and action strings, plus a frontend
 * index status.
 */
package com.garvevio.java_data.entity;

public class InviteReward implements RVData {
    public String action_date;
    public String amount;
    public String action;
    public int frontendIndexStatus;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Invite_reward_item;
    }
}
