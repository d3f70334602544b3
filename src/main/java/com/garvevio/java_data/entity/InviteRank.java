/*
 * List row for one invite ranking entry: email, rank position and invite points as text.
 */
package com.garvevio.java_data.entity;

public class InviteRank implements RVData {
    public String email;
    public int rank;
    public String invite_point;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Invite_rank_item;
    }
}
