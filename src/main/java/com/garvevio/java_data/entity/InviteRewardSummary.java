/*
 * List row carrying the total invite reward as one preformatted string.
 */
package com.garvevio.java_data.entity;

public class InviteRewardSummary implements RVData {
    public String frontendTotal;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Invite_reward_summary_item;
    }
}
