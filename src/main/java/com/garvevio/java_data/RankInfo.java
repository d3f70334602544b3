/*
 * Plain serializable holder for a product's ranking position and category, with no logic of its
 * own.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class RankInfo implements Serializable {
    public String name;
    public int type;
    public int rank;
    public int rank_id;
    public int category_rank_type;
    public int category_id;

}
