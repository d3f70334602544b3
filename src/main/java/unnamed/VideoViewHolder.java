/*
 * RecyclerView holder that embeds a YouTube player view, built from either of two item bindings
 * that supply the player view and a loading view. The player view is registered as a lifecycle
 * observer of the hosting context, and its fullscreen events are passed to that context when it
 * implements EnterExitCallback. The first load with a non-empty URL initializes the player once.
 * When the player reports ready, the loading view is hidden, a custom UI is installed, the player
 * is stored and the current videoUrl plays. Later loads with a different URL go straight to the
 * stored player.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.garvevio.business_common.activity.YouTubeVideoActivity;
import com.garvevio.java_data.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final YouTubePlayerView playerView;
    public final View container;
    /**
     * Last URL passed to load. Both onReady and openVideo read it, so a URL set while the player
     * is still starting is the one that plays.
     */
    public String videoUrl;
    /**
     * Assigned only in onReady, so it is null until then, and pause and toggleFullscreen do
     * nothing before the player is ready.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Becomes true on the first load with a non-empty URL and is never reset, so
     * playerView.initialize runs at most once per holder.
     */
    public boolean loaded = false;

    public VideoViewHolder(ItemYoutubeBinding itemYoutubeBinding) {
        super(itemYoutubeBinding.getRoot());
        this.playerView = itemYoutubeBinding.youtubePlayerView;
        this.container = itemYoutubeBinding.loading;
        this.init();
    }

    public CustomPlayerUi createPlayerUi(YouTubePlayer youTubePlayer) {
        CustomPlayerUi playerUi = new CustomPlayerUi(this.playerView, youTubePlayer);
        // A tap on the custom UI opens the full video page through openVideo. The built-in title,
        // buttons and time labels are hidden.
        playerUi.setOpenClickListener(this::openVideo);
        playerUi.showVideoTitle(false);
        playerUi.showYouTubeButton(false);
        playerUi.showFullscreenButton(false);
        playerUi.showMenuButton(false);
        playerUi.showCurrentTime(false);
        playerUi.showDuration(false);
        return playerUi;
    }

    public void init() {
        final Context context = this.itemView.getContext();
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity)context).getLifecycle().addObserver(this.playerView);
        }
        // Entering or leaving fullscreen is reported to the context only if it implements
        // EnterExitCallback, and entering also passes the fullscreen view. Otherwise the events
        // are ignored.
        this.playerView.addFullscreenListener(new FullscreenListener(){

            @Override
            public void onExitFullscreen() {
                if (context instanceof EnterExitCallback) {
                    ((EnterExitCallback)context).onExit();
                }
            }

            @Override
            public void onEnterFullscreen(View view, Function0<Unit> extra) {
                if (context instanceof EnterExitCallback) {
                    ((EnterExitCallback)context).onEnter(view);
                }
            }
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner)context).getLifecycle().addObserver(this.playerView);
        }
    }

    public void openVideo(View view) {
        Context context = view.getContext();
        // Opens the video page only from an Activity context and only when a non-empty URL has
        // been loaded.
        if (context instanceof Activity && !StringUtils.isEmpty(this.videoUrl)) {
            YouTubeVideoActivity.launch((Activity)context, this.videoUrl);
        }
    }

    public void pause() {
        YouTubePlayer youTubePlayer = this.youTubePlayer;
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    /**
     * For example, load("a") on a new holder starts initialization. load("b") before ready only
     * changes videoUrl, so onReady plays "b". After ready, load("c") plays "c" at once, a repeated
     * load("c") does nothing, and load("") just stores the empty URL.
     */
    public void load(String url) {
        // The previous URL is kept so that loading the same URL again does not restart playback.
        String previousUrl = this.videoUrl;
        this.videoUrl = url;
        // Later calls change videoUrl, which openVideo uses, and load the new URL into a ready player.
        if (StringUtils.isNotEmpty(url) && this.loaded && this.youTubePlayer != null && !url.equals(previousUrl)) {
            this.youTubePlayer.loadVideo(url, 0.0f);
        }
        if (StringUtils.isNotEmpty(url) && !this.loaded) {
            this.loaded = true;
            AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener(){

                @Override
                public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerFailure) {
                    super.onError(youTubePlayer, playerFailure);
                    // Player errors are only logged with the error's string form, and the loading
                    // view stays as it was.
                    Log.e("SampleApp Error", String.format("\u9519\u8bef\uff1a[%s]", playerFailure.toString()));
                }

                @Override
                public void onVideoId(YouTubePlayer youTubePlayer, String string2) {
                    super.onVideoId(youTubePlayer, string2);
                }

                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // The progress bar is hidden once the player is ready.
                    VideoViewHolder.this.container.setVisibility(View.GONE);
                    CustomPlayerUi playerUi = VideoViewHolder.this.createPlayerUi(youTubePlayer);
                    VideoViewHolder.this.playerView.setCustomPlayerUi(playerUi.getRootView());
                    VideoViewHolder.this.youTubePlayer = youTubePlayer;
                    // Uses the latest videoUrl and starts playback at 0 seconds.
                    youTubePlayer.loadVideo(VideoViewHolder.this.videoUrl, 0.0f);
                }

                @Override
                public void onApiChange(YouTubePlayer youTubePlayer) {
                    super.onApiChange(youTubePlayer);
                }

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
                    super.onStateChange(youTubePlayer, playerState);
                    // Each time this player reaches PLAYING, VideoPlayerManager.detachPlayerView
                    // is called with null.
                    if (playerState == PlayerConstants.PlayerState.PLAYING) {
                        VideoPlayerManager.detachPlayerView(null);
                    }
                }

                @Override
                public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playerRate) {
                    super.onPlaybackRateChange(youTubePlayer, playerRate);
                }

                @Override
                public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
                    super.onVideoDuration(youTubePlayer, duration);
                }

                @Override
                public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playerInfo) {
                    super.onPlaybackQualityChange(youTubePlayer, playerInfo);
                }

                @Override
                public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
                    super.onVideoLoadedFraction(youTubePlayer, loadedFraction);
                }
            };
            // controls(0) turns off the native IFrame controls, since onReady installs the custom
            // UI instead. The other options are passed as given.
            IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(1).ccLoadPolicy(0).build();
            // Initialization happens only here and only once, and the listener's callbacks,
            // including onReady, arrive later.
            this.playerView.initialize(listener, options);
        }
    }

    public void release() {
    }

    /**
     * Back on the page while the player is fullscreen leaves fullscreen.
     */
    public void toggleFullscreen() {
        // Toggles fullscreen only once onReady has stored the player.
        if (this.youTubePlayer != null) {
            this.youTubePlayer.toggleFullscreen();
        }
    }

    /**
     * For this layout the progress bar is the loading view that onReady hides.
     */
    public VideoViewHolder(ItemVideoBinding itemVideoBinding) {
        super(itemVideoBinding.getRoot());
        this.playerView = itemVideoBinding.youtubePlayerView;
        this.container = itemVideoBinding.progressBar;
        this.init();
    }

}
