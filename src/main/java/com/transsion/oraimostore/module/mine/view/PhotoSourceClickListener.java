/*
 * Shows a dialog for choosing the photo source and sends the choice to
 * AccountActivity.clickTakePhotoOrAlbum: true for the camera, false for the album.
 */
package com.transsion.oraimostore.module.mine.view;

import android.view.View;

import unnamed.ClickListener;
import unnamed.PhotoSourceDialog;

/** 头像子项点击事件 */
public class PhotoSourceClickListener extends ClickListener {
    private final AccountActivity activity;

    public PhotoSourceClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        PhotoSourceDialog.newInstance(false)
                .setCameraClickListener(v -> activity.clickTakePhotoOrAlbum(true))
                .setAlbumClickListener(v -> activity.clickTakePhotoOrAlbum(false))
                .showSafely(activity.getSupportFragmentManager());
    }
}
