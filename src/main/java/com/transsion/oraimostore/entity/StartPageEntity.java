/*
 * Start page content that adds an image and a frontend language code to the fields inherited from
 * BaseJumpableEntity.
 */
package com.transsion.oraimostore.entity;

import com.garvevio.java_data.BaseJumpableEntity;

public class StartPageEntity extends BaseJumpableEntity {
    public String image;

    public String frontendLangCode;


}
