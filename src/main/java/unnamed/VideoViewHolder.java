package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.garvevio.business_common.activity.YouTubeVideoActivity;
import com.garvevio.java_data.utils.StringUtils;

/**
 * Row holding an embedded YouTube player, which is set up once, on the first non-empty URL.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final YouTubePlayerView playerView;
    public final View container;
    public String videoUrl;
    public VideoPlayer youTubePlayer;
    /**
     * Set before initialize, so the player is initialized at most once per holder.
     */
    public boolean loaded = false;

    public VideoViewHolder(ItemYoutubeBinding itemYoutubeBinding) {
        super(itemYoutubeBinding.getRoot());
        this.playerView = itemYoutubeBinding.youtubePlayerView;
        // Progress bar that stays visible until the player is ready.
        this.container = itemYoutubeBinding.progressBar;
        this.init();
    }

    public CustomPlayerUi createPlayerUi(VideoPlayer youTubePlayer) {
        CustomPlayerUi playerUi = new CustomPlayerUi(this.playerView, youTubePlayer);
        // Tapping the player opens YouTubeVideoActivity with the current videoUrl.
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
            ((AppCompatActivity)context).getLifecycle().a(this.playerView);
        }
        this.playerView.c(new ViewActionHandler(){

            @Override
            public void onCancel() {
                Context context2 = context;
                if (context2 instanceof EnterExitCallback) {
                    ((EnterExitCallback)context2).onExit();
                }
            }

            @Override
            public void bindView(View view, ViewActionExtra extra) {
                Context context2 = context;
                if (context2 instanceof EnterExitCallback) {
                    ((EnterExitCallback)context2).onEnter(view);
                }
            }
        });
        if (context instanceof LifecycleHost) {
            ((LifecycleHost)context).getLifecycle().a(this.playerView);
        }
    }

    public void openVideo(View view) {
        Context context = view.getContext();
        // Needs an Activity context and a non-empty URL; otherwise the tap is ignored.
        if (context instanceof Activity && !StringUtils.isEmpty(this.videoUrl)) {
            YouTubeVideoActivity.launch((Activity)context, this.videoUrl);
        }
    }

    public void pause() {
        VideoPlayer youTubePlayer = this.youTubePlayer;
        // Null until the player reports ready, so an early pause does nothing.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    public void load(String url) {
        this.videoUrl = url;
        // Later calls only change videoUrl, which openVideo uses. The player keeps the first URL
        // it loaded.
        if (StringUtils.isNotEmpty(url) && !this.loaded) {
            this.loaded = true;
            DefaultStyleListener listener = new DefaultStyleListener(){

                @Override
                public void setFill(VideoPlayer youTubePlayer, PlayerFailure playerFailure) {
                    super.setFill(youTubePlayer, playerFailure);
                    Log.e("SampleApp Error", String.format("\u9519\u8bef\uff1a[%s]", playerFailure.toString()));
                }

                @Override
                public void setLabel(VideoPlayer youTubePlayer, String string2) {
                    super.setLabel(youTubePlayer, string2);
                }

                @Override
                public void reset(VideoPlayer youTubePlayer) {
                    // 8 is View.GONE: the progress bar is hidden once the player is ready.
                    VideoViewHolder.this.container.setVisibility(8);
                    CustomPlayerUi playerUi = VideoViewHolder.this.createPlayerUi(youTubePlayer);
                    VideoViewHolder.this.playerView.setCustomPlayerUi(playerUi.getRootView());
                    VideoViewHolder.this.youTubePlayer = youTubePlayer;
                    // Uses the url captured from this load call and starts playback at 0 seconds.
                    youTubePlayer.loadVideo(url, 0.0f);
                }

                @Override
                public void remove(VideoPlayer youTubePlayer) {
                    super.remove(youTubePlayer);
                }

                @Override
                public void setStrokeWidth(VideoPlayer youTubePlayer, float f) {
                    super.setStrokeWidth(youTubePlayer, f);
                }

                @Override
                public void setDash(VideoPlayer youTubePlayer, PlayerState playerState) {
                    super.setDash(youTubePlayer, playerState);
                    if (playerState == PlayerState.PLAYING) {
                        VideoPlayerManager.detachPlayerView(null);
                    }
                }

                @Override
                public void setStroke(VideoPlayer youTubePlayer, PlayerRate playerRate) {
                    super.setStroke(youTubePlayer, playerRate);
                }

                @Override
                public void setOpacity(VideoPlayer youTubePlayer, float f) {
                    super.setOpacity(youTubePlayer, f);
                }

                @Override
                public void setMarker(VideoPlayer youTubePlayer, PlayerInfo playerInfo) {
                    super.setMarker(youTubePlayer, playerInfo);
                }

                @Override
                public void setZIndex(VideoPlayer youTubePlayer, float f) {
                    super.setZIndex(youTubePlayer, f);
                }
            };
            // These are YouTube IFrame player parameters. controls 0 hides the native controls,
            // leaving the custom UI.
            PlayerOptions options = new PlayerOptions.Builder(this.itemView.getContext()).controls(0).rel(0).ivLoadPolicy(1).ccLoadPolicy(0).build();
            this.playerView.initialize(listener, options);
        }
    }

    public void release() {
    }

    /**
     * Same setup as the ItemYoutubeBinding constructor.
     */
    public VideoViewHolder(ItemVideoBinding itemVideoBinding) {
        super(itemVideoBinding.getRoot());
        this.playerView = itemVideoBinding.youtubePlayerView;
        this.container = itemVideoBinding.progressBar;
        this.init();
    }

}
