/*
 * Keeps one ExoPlayer that is passed between PlayerView instances, streams progressive video
 * through a shared on-disk LRU cache, and remembers playback positions per URL. startPlayback runs
 * the usual path: it detaches the previous view, builds the player and cache on first use,
 * attaches a fresh state listener, loads the URL, seeks to any position that pausePlayback stored,
 * and prepares. pausePlayback and stopPlayback work the other way: they paint a captured frame
 * onto a sibling ImageView, then save the position and pause. All state lives in static fields, so
 * every caller shares one player, view, listener and cache. releasePlayer clears the first three,
 * but the cache and saved positions stay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.garvevio.java_data.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers never need an instance.
 */
public abstract class VideoPlayerManager {

    /**
     * One player shared by all callers; initPlayer creates it and only releasePlayer sets it back
     * to null.
     */
    public static ExoPlayer player = null;
    /**
     * The view the player is currently bound to; startPlayback replaces it, and detachPlayerView
     * and releasePlayer clear it.
     */
    public static PlayerView playerView = null;
    /**
     * The single listener that attachListener registers, kept so the next attach or stopPlayback
     * can remove it first.
     */
    public static Player.Listener playerListener = null;
    /**
     * initCache builds it on first use and nothing here resets it, so it outlives releasePlayer.
     */
    public static SimpleCache cache = null;



    /**
     * Set once captureFrame finds no frame from either source; nothing in this class sets it back
     * to false.
     */
    public static boolean frameMissing = false;


    /**
     * Immutable pair of a media URL and the position in milliseconds read from
     * player.getCurrentPosition().
     */
    public static class PlaybackPosition {
        public PlaybackPosition(String url, long position) {
            this.url = url;
            this.position = position;
        }

        public final String url;
        public final long position;
    }

    /**
     * Saved positions keyed by media URL; pausePlayback writes them, getSavedPosition reads them,
     * and only clearPositions empties the map.
     */
    public static final Map<String, PlaybackPosition> positions = new HashMap<>();
    /**
     * Fallback frames keyed by the same string getMediaUrl returns; captureFrame reads them when
     * the TextureView gives no bitmap.
     */
    public static final Map<String, Bitmap> bitmaps = new HashMap<>();


    public static String getPlayWhenReadyReason(int reason) {
        return playWhenReadyReasonName(reason);
    }

    public static String getPlaybackStateName(int playbackState) {
        return playbackStateName(playbackState);
    }


    public static ExoPlayer getPlayer() {
        return player;
    }


    /**
     * Returns the current video frame or null. Only a TextureView surface can be read back, so a
     * SurfaceView or a missing surface returns null at once.
     */
    public static Bitmap captureFrame(PlayerView playerView) {
        if (playerView == null) {
            return null;
        }
        View surface = playerView.getVideoSurfaceView();
        if (!(surface instanceof TextureView)) {
            return null;
        }

        TextureView texture = (TextureView) surface;
        // getBitmap returns null while the texture is not yet available, which sends the lookup to
        // the bitmaps map.
        Bitmap bitmap = texture.getBitmap();

        if (bitmap == null) {
            // The key is the current item's URL, or an empty string when no item is loaded.
            String key = getMediaUrl(playerView.getPlayer());
            bitmap = bitmaps.get(key);
        }

        if (bitmap == null) {
            if (DebugConfig.isEnabled()) {
                Log.v("videoUrl [%s]", getMediaUrl(playerView.getPlayer()));
            }
            if (!frameMissing) {
                frameMissing = true;
            }
        }

        return bitmap;
    }





    @Nullable
    public static Long getSavedPosition(String url) {
        // Only positive positions count. A saved 0, for example from a pause before playback
        // moved, returns null, so startPlayback skips the seek.
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        PlaybackPosition position = VideoPlayerManager.positions.get(url);
        if (position == null) {
            return null;
        }
        Log.v("商详视频事件", String.format("[%s] [%s]: %s [%s]", Thread.currentThread().getName(), url, "播放进度", position.position));
        return position.position > 0 ? position.position : null;
    }


    /**
     * Codes 1 to 6 get labels; any other value, including 0, gives UNKNOWN.
     */
    public static String playWhenReadyReasonName(int reason) {
        switch (reason) {

            case 1:
                return "PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST";
            case 2:
                return "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS";
            case 3:
                return "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY";
            case 4:
                return "PLAY_WHEN_READY_CHANGE_REASON_REMOTE";
            case 5:
                return "PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM";
            case 6:
                return "PLAY_WHEN_READY_CHANGE_REASON_SUPPRESSED_TOO_LONG";
            default:
                return "UNKNOWN";
        }
    }


    /**
     * 创建缓存数据源工厂
     *   <p>
     *   防止空指针
     */
    public static CacheDataSource.Factory createCacheDataSourceFactory(Context context) {

        // 检查缓存是否为空
        if (VideoPlayerManager.cache == null) {
            // Creates the shared cache on first use, so setCache below never receives null.
            initCache(context);
        }


        // DefaultDataSource does the actual fetch whenever the cache has no data for a range.
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context);
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to the upstream source when the cache
        // fails, instead of failing playback.
        return new CacheDataSource.Factory()
                .setCache(VideoPlayerManager.cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * Labels for states 1 to 4, the same numbers the listener passes on; anything else gives
     * UNKNOWN.
     */
    public static String playbackStateName(int playbackState) {
        switch (playbackState) {
            case 1:
                return "STATE_IDLE";
            case 2:
                return "STATE_BUFFERING";
            case 3:
                return "STATE_READY";
            case 4:
                return "STATE_ENDED";
            default:
                return "UNKNOWN";
        }
    }




    /**
     * 获取当前播放的视频链接
     * @see Player#getCurrentMediaItem()
     */
    public static String getMediaUrl(@Nullable Player player) {
        // Each missing piece (player, item, local configuration, uri) becomes an empty string and
        // never null, so callers can use the result as a map key or test it with isEmpty.
        if (player == null) return "";

        MediaItem mediaItem = player.getCurrentMediaItem();
        if (mediaItem == null || mediaItem.localConfiguration == null) return "";

        Uri uri = mediaItem.localConfiguration.uri;
        return uri == null ? "" : uri.toString();
    }


    /**
     * 初始化播放器
     */
    public static void initPlayer(Context context) {
        // Returns early when a player exists, so repeated calls keep a single instance.
        if (player != null) {
            return;
        }

        player = new ExoPlayer.Builder(context)
                .build();
        player.setRepeatMode(2);
    }

    /**
     * 初始化缓存
     * @param context 上下文
     */
    public static void initCache(Context context) {
        // Media3 allows only one SimpleCache per directory, so this check keeps a second instance
        // from being built on the same folder.
        if (cache != null) {
            return;
        }

        // 设置缓存路径
        File cacheDirectory = new File(context.getCacheDir(), "video_cache");

        // 定义缓存大小（这里我们设置为200MB，你可以根据需要进行调整）
        long cacheSize = 200 * 1024 * 1024; // 200MB

        // 创建 LeastRecentlyUsedCacheEvictor，最多保留最近使用的200MB缓存
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(cacheSize);
        // The database provider stores the cache index next to the cached files.
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
        // 200 * 1024 * 1024 = 209,715,200, which fits in an int, so the product does not overflow
        // before it is widened to long.
        cache = new SimpleCache(cacheDirectory, evictor, databaseProvider);
    }


    /**
     * 暂停播放
     */
    public static void pausePlayback() {

        // 设置封面
        showCoverImage(playerView);


        // The cover is painted before this check, so a frame can still be shown when no player
        // exists.
        if (player == null) {
            return;
        }
        // A position is saved only when a URL is loaded, since an empty URL gives no key to resume
        // from.
        String url = getMediaUrl(player);
        if (!StringUtils.isEmpty(url)) {
            long position = player.getCurrentPosition();
            PlaybackPosition value = new PlaybackPosition(url, position);
            Log.v("商详视频事件", String.format("[%s] [%s]: %s [%s]", Thread.currentThread().getName(), url, "暂停播放", position));
            // Replaces any earlier position stored for the same URL.
            positions.put(url, value);
        }


        // Pausing comes after the frame capture and the position read, so both match what was on
        // screen.
        player.pause();
    }

    /**
     * 分离播放器视图
     *
     * @param muted 是否静音
     */
    public static void detachPlayerView(Boolean muted) {

        if (playerView == null) {
            return;
        }

        PlayerViewUtils.detach(playerView, true, muted);
        // Clearing the field lets the next startPlayback treat any view as new.
        playerView = null;
    }

    /**
     * 清空保存的视频播放进度
     */
    public static void clearPositions() {
        // Nothing else removes entries, so positions for every paused URL stay in memory until
        // this runs.
        VideoPlayerManager.positions.clear();
    }


    /**
     * 显示封面图
     */
    public static void showCoverImage(PlayerView playerView) {

        if (playerView == null) {
            return;
        }

        // The tag is only logged; it does not change which image is shown.
        Object tag = playerView.getTag(R.id.player_view_position_in_video_window);

        if (tag instanceof String) {
            Log.v("商详视频事件", String.format("设置加载图，其 position [%s]", tag));
        }

        // The cover image must be a sibling, because it is looked up in the player view's direct
        // parent.
        ViewParent parent = playerView.getParent();

        if (!(parent instanceof ViewGroup)) {
            return;
        }

        View imageView = ((ViewGroup) parent).findViewById(R.id.player_view_sibling_image_view);

        if (!(imageView instanceof ImageView)) {
            return;
        }

        // If no frame can be captured, the sibling keeps whatever it showed before.
        Bitmap bitmap = captureFrame(playerView);

        if (bitmap == null) {
            return;
        }

        ((ImageView) imageView).setVisibility(View.VISIBLE);
        ((ImageView) imageView).setImageBitmap(bitmap);
    }


    /**
     * 设置播放器音量
     *
     * @param muted 是否静音
     */
    public static void setMuted(boolean muted) {
        if (player == null) {
            return;
        }

        // Muting switches between silence and full player volume, with no level in between.
        float volume = muted ? 0.0f : 1.0f;
        // Any throwable from setVolume is swallowed, so callers never see it.
        try {
            player.setVolume(volume);
        } catch (Throwable ignore) {
        }
    }


    /**
     * 附加视频状态监听器
     */
    public static void attachListener(VideoStateListener videoStateListener, boolean shuffled) {
        // With no player there is nothing to listen to, so the call is reported and skipped.
        if (player == null) {
            ErrorReporter.report();
            return;
        }

        // Removing the old listener first keeps at most one registered through this field, so
        // state callbacks are not doubled.
        if (playerListener != null) {
            player.removeListener(playerListener);
        }

        // The listener captures videoStateListener and shuffled, so both stay fixed until the next
        // attach.
        playerListener = new Player.Listener() {


            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                Log.e(
                        "VideoWindow 商详视频",
                        String.format(
                                "onPlayWhenReadyChanged(playWhenReady: [%s], reason: [%s])",
                                playWhenReady,
                                VideoPlayerManager.getPlayWhenReadyReason(reason)
                        )
                );
            }


            @Override
            public void onPlaybackStateChanged(int playbackState) {


                String stateName = VideoPlayerManager.getPlaybackStateName(playbackState);

                Log.e("VideoWindow 商详视频", String.format("onPlaybackStateChanged(playbackState: [%s])", stateName));

                // 视频状态监听回调（3 为就绪状态）
                if (videoStateListener != null) {
                    // The shuffled passed on here is the value startPlayback worked out (are2),
                    // not the caller's raw flag.
                    videoStateListener.onStateChanged(playbackState == 3, playbackState, shuffled);
                }


                // The activity ActivityTracker holds also gets the state if it implements
                // StatusListener; a null activity fails instanceof and is skipped.
                Activity currentActivity = ActivityTracker.currentActivity;
                if (currentActivity instanceof StatusListener) {
                    ((StatusListener) currentActivity).onStatusChanged(VideoPlayerManager.getPlayer(), playbackState);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
                Log.e("VideoWindow 商详视频", String.format("onIsLoadingChanged(isLoading: [%s])", isLoading));

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                Log.e("VideoWindow 商详视频", String.format("onIsPlayingChanged(isPlaying: [%s])", isPlaying));
            }

        };

        player.addListener(playerListener);
    }


    /**
     * 释放播放器
     */
    public static void releasePlayer() {

        // The static fields are cleared even when the player was already null, so every call ends
        // in the same empty state.
        if (player != null) {
            player.release();
        }
        playerListener = null;
        player = null;
        playerView = null;
    }


    /**
     * 开始播放视频
     *
     * @param playerView 播放器视图
     * @param videoUrl   视频链接
     * @param muted      是否静音
     * @return true：则表示执行了该条播播放；false：则表示没有执行该条播播放
     */
    public static boolean startPlayback(
            PlayerView playerView, String videoUrl,
            boolean forced, Boolean muted,
            VideoStateListener videoStateListener,
            Boolean shuffled
    ) {

        // 首先清理旧变量
        if (playerView != VideoPlayerManager.playerView) {
            // The muted flag is passed on when the previously bound view is detached, before the
            // new one takes over.
            VideoPlayerManager.detachPlayerView(muted);
        }

        // playerView must be non-null; its context is used to build the player, check the network
        // and open the cache.
        Context context = playerView.getContext();

        // 初始化播放器
        if (player == null) {
            initPlayer(context);
        }

        // Guards against initPlayer leaving the field null.
        if (player == null) {
            return false;
        }

        // The field is updated right after binding, so pausePlayback and detachPlayerView act on
        // this view.
        playerView.setPlayer(player);
        VideoPlayerManager.playerView = playerView;

        // 切换静音模式
        boolean are = muted != null && muted;
        // A null muted counts as unmuted.
        setMuted(are);

        // 监听器
        boolean are2;
        // A null shuffled counts as false. The result is used for the listener,
        // autoplay (setPlayWhenReady, also when forced by a tap) and the return value.
        if (shuffled != null && shuffled || NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.wifi) {
            are2 = true;
        } else {
            are2 = false;
        }
        // The listener is attached before prepare, so it sees the state changes that prepare
        // triggers.
        attachListener(videoStateListener, are2);

        CacheDataSource.Factory cacheDataSourceFactory = createCacheDataSourceFactory(context);
        if (cacheDataSourceFactory == null) {
            return false;
        }

        Log.v("商详视频事件", String.format("videoUrl: [%s]", videoUrl));



        // 创建媒体项
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));

        // 从缓存加载视频
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);

        // 准备播放器
        player.setMediaSource(mediaSource);

        // 播放之前手动设置查找位置，确保每次都从上次暂停的地方继续播放。
        Long position = VideoPlayerManager.getSavedPosition(videoUrl);
        // setMediaSource resets the position to the default, so the seek must come after it. For
        // example, a URL paused at 12000 ms resumes there, while one saved at 0 starts from the
        // beginning.
        if (position != null && position > 0) {

            player.seekTo(position);
        }

        // For example, with shuffled null on cellular and forced true, the video plays at once but
        // the method returns false; with forced false it loads paused.
        player.setPlayWhenReady(forced || are2);

        // prepare comes last, after the source, the seek and the play flag are set, so loading
        // starts with the final settings.
        player.prepare();

        // The result reports whether autoplay was allowed (are2), not whether playback actually
        // starts.
        return are2;
    }


    /**
     * 停止播放
     *
     * @param pause 是否暂停播放
     */
    public static void stopPlayback(boolean pause) {

        // The listener field is left set, so a later attachListener removes it again before adding
        // a new one.
        if (playerListener != null && player != null) {
            player.removeListener(playerListener);
        }

        // 暂停播放
        if (pause) {
            // Only with pause set does it capture the cover, save the position and pause;
            // otherwise the player keeps its current play state without state callbacks.
            pausePlayback();
        }
    }

}
