/*
 * Plays a single YouTube video full screen, with its id passed as an extra through launch. Once
 * the player reports ready, it loads that video from second 0. The player view is added as a
 * lifecycle observer, so it follows this activity's lifecycle.
 */
package com.garvevio.business_common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvevio.java_data.utils.StringUtils;

import unnamed.BaseNetViewModel;
import unnamed.ScreenUtils;
import unnamed.YouTubeVideoBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class YouTubeVideoActivity
  extends BaseNetActivity<BaseNetViewModel, YouTubeVideoBinding> {
    /**
     * Returns null when there is no intent or no id extra.
     */
    private String getVideoId() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        return intent.getStringExtra("BUNDLE_KEY_PLAYER_ID");
    }

    public static void launch(Activity activity, String playerId) {
        Intent intent = new Intent(activity, YouTubeVideoActivity.class);
        intent.putExtra("BUNDLE_KEY_PLAYER_ID", playerId);
        activity.startActivity(intent);

    }
    @Override
    public boolean fullscreen() {
      return true;
    }

    @Override
    public YouTubeVideoBinding getViewBinding() {
        return YouTubeVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setLightStatusBar(this, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        String videoId = getVideoId();
        // With an empty id, no listener is added, so nothing is loaded.
        if (StringUtils.isNotEmpty(videoId)) {
            mViewBinding.playerView.addYouTubePlayerListener(
              new AbstractYouTubePlayerListener() {
                  @Override
                  public void onReady(YouTubePlayer player) {
                      player.loadVideo(videoId,0);
                  }
              }
            );
        }
      // Registered even when there is no id, so the player view still gets lifecycle events.
      getLifecycle().addObserver(mViewBinding.playerView);
    }

}
