/*
 * Shows a list of product videos in a floating window with two states. When collapsed, the content
 * card is scaled down to a small rounded card; when expanded, it is at full scale. bindVideos
 * fills a shared video list that feeds a horizontal, page-snapping RecyclerView, then slides the
 * collapsed card in from the left once it has a measured width. computeSlideOffset records the
 * pivot that animateZoom later scales around. Taps and buttons call animateZoom, which scales the
 * card, fades a black overlay, changes the corner radius, mutes or unmutes, and switches the
 * visible controls. Each page holder hands its PlayerView and URL to VideoPlayerManager. Playback
 * resumes on the fully visible page after a swipe settles or when a zoom-in starts, and the
 * collapsed state is always read from the card's live scale rather than from a stored flag.
 */
package com.garvevio.widget.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.lihang.ShadowLayout;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.ProductInfo.MainProductEntity.Video;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.NumberUtils;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BlurHelper;
import unnamed.BuildCheck;
import unnamed.ClickListener;
import unnamed.ColorRes;
import unnamed.ColorInterpolator;
import unnamed.ColorTextUtils;
import unnamed.DensityUtils;
import unnamed.ExoControlIds;
import unnamed.ItemVideoWindowBinding;
import unnamed.PivotUtils;
import unnamed.PlayerTagIds;
import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;
import unnamed.RecyclerViewUtils;
import unnamed.ResourceUtils;
import unnamed.VideoPlayerManager;
import unnamed.VideoWindowBinding;
import unnamed.VideoWindowIds;
import unnamed.ViewHolderCallback;

/**
 * snapHelper, collapsedWidth, cornerRadius, handler and transitionLock are field initializers.
 * Java runs these right after super() returns and before a constructor body calls createBinding,
 * which already attaches snapHelper. Assigning them inside a constructor after createBinding would
 * leave snapHelper unset at that point.
 */
public class VideoWindow extends ConstraintLayout {

    /**
     * 外部点击监听接口
     */
    public interface PlayerClickListener {
        /**
         * A VideoViewHolder calls this with its PlayerView when the player is tapped, and when the
         * play button is tapped while the window is collapsed. The adapter's implementation zooms
         * in only if the window is still collapsed.
         */
        void onPlayerClicked(PlayerView playerView);
    }

    /**
     * 缩放结束回调接口
     */
    public interface ZoomListener {
        /**
         * Called from animateZoom's end callback, and only when the view's Context implements this
         * interface. isToLarge is true after a zoom-in and false after a zoom-out.
         */
        void onZoomEnded(boolean isToLarge);
    }

    /**
     * 停止外部视频播放的回调接口
     */
    public interface VideoStopper {
        /**
         * Called at the start of a zoom-in, only if the root view's Context implements it, before
         * this window resumes its own visible page.
         */
        void stopVideo();
    }

    /**
     * Null until the first zoom. It is set to TRUE when a zoom-in starts and to FALSE when a
     * zoom-out starts. resumeIfNeeded skips playback only while this is still null and
     * autoPlayInFloatWindow is false.
     */
    @Nullable
    public Boolean userPlayState;

    public final VideoWindowBinding binding;

    /**
     * Shared by the adapter, the counter text, the close action and applyClickProxyVisibility.
     * bindVideos replaces its whole contents, so every reader sees the latest list.
     */
    public final List<ProductInfo.MainProductEntity.Video> videoList = new ArrayList<>();

    /**
     * Computed on the first computeSlideOffset call that actually scales the card, then reused, so
     * later entry animations start from the same offset.
     */
    @Nullable
    public Float slideOffset = null;
    /**
     * Set together with pivotY by computeSlideOffset. animateZoom does nothing while either is
     * null, so zooming only works after an entry animation has measured the card at a width other
     * than collapsedWidth.
     */
    @Nullable
    public Float pivotX = null;
    @Nullable
    public Float pivotY = null;

    /**
     * Null until any holder's playWithSync sets it to TRUE. While it is null, every bind schedules
     * a blur of the cover image; after that, no new blur is scheduled.
     */
    public Boolean blurDone;

    /**
     * 悬浮窗是否自动播放
     */
    public boolean autoPlayInFloatWindow;

    /**
     * Each constructor inflates the layout through createBinding, after the superclass constructor
     * and the field initializers have run.
     */
    public VideoWindow(Context context) {
        super(context);

        // 添加 VideoWindowBinding 子视图
        binding = createBinding();
    }

    public VideoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = createBinding();
    }

    public VideoWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = createBinding();
    }

    public final AtomicBoolean transitionLock = new AtomicBoolean(false);

    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the view. It carries the delayed blur tasks that onDetachedFromWindow removes.
     */
    public final Handler handler = new Handler();

    /*
     * 创建 VideoWindowBinding 子视图 / View 内部控制逻辑
     */
    public final VideoWindowBinding createBinding() {
        // Inflates with attachToParent true, so the layout root becomes a child of this
        // ConstraintLayout. The listeners set up in this method capture this local binding,
        // because the field is only assigned after this method returns.
        VideoWindowBinding binding = VideoWindowBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // binding.clickProxyView 单击时放大视频 / 切换播放暂停
        binding.clickProxyView.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v1) {
                // When collapsed, a tap on the proxy zooms in instead of toggling playback, so
                // tapping the small card never pauses the video.
                if (isCollapsedWindow()) {

                    animateZoom(binding.collapsedView, true);
                    return;
                }
                BuildCheck.check();
                // Only a page lying entirely inside the RecyclerView counts. If no page qualifies,
                // such as partway through a swipe, the tap does nothing.
                RecyclerView.ViewHolder currentViewHolder = RecyclerViewUtils.getFirstCompletelyVisibleViewHolder(binding.recyclerView);
                if (currentViewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) currentViewHolder).clickPlayPauseButton();
                }
            }
        });


        // 按屏幕比例设置 expandButton 的大小和内边距
        try {
            // The size follows the screen width through scaleToScreen. Any exception here is
            // ignored, and the button then keeps the size given by its layout.
            binding.expandButton.getLayoutParams().width = scaleToScreen(binding.getRoot().getContext(), DensityUtils.dp(36));
            binding.expandButton.getLayoutParams().height = scaleToScreen(binding.getRoot().getContext(), DensityUtils.dp(36));
            binding.expandButton.setLayoutParams(binding.expandButton.getLayoutParams());

            // The padding goes through the same screen factor as the width and height above.
            int scaleToScreen = scaleToScreen(binding.getRoot().getContext(), DensityUtils.dp(12));
            binding.expandButton.setPadding(scaleToScreen, scaleToScreen, scaleToScreen, scaleToScreen);
        } catch (Exception ignored) {

        }

        // Shared by the close and expand buttons, so both release every laid-out player and remove
        // the whole window.
        ClickListener closeListener = new ClickListener() {
            // 关闭悬浮窗
            @Override
            public void onClicked(View v) {
                // Every adapter position is checked. A position with no laid-out holder
                // gives null and is skipped.
                for (int i = 0; i < videoList.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof VideoViewHolder) {
                        ((VideoViewHolder) (viewHolder)).releasePlayer();
                    }
                }
                // 移除悬浮窗
                ViewParent parent = VideoWindow.this.getParent();
                // If the window already has no ViewGroup parent, the method returns here and the
                // cover images below are not restored.
                if (!(parent instanceof ViewGroup)) {
                    return;
                }
                ((ViewGroup) parent).removeView(VideoWindow.this);
                // 显示封面
                RecyclerViewUtils.forEachChildViewHolder(binding.recyclerView, new RecyclerViewUtils.ViewHolderAction() {
                    @Override
                    public void perform(RecyclerView.ViewHolder viewHolder) {
                        if (!(viewHolder instanceof VideoViewHolder)) {
                            return;
                        }
                        // After removal, each holder still attached to the RecyclerView gets its
                        // player's cover image shown again.
                        VideoPlayerManager.showCoverImage(((VideoViewHolder) (viewHolder)).getBinding().playerView);
                    }
                });
            }
        };
        binding.closeButton.setOnClickListener(closeListener);
        binding.expandButton.setOnClickListener(closeListener);

        // 单击时隐藏放大的悬浮窗
        binding.collapseButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // Zooms out around the pivot recorded by computeSlideOffset; the card scales down
                // to collapsedWidth.
                animateZoom(binding.collapsedView, false);
            }
        });

        // 滑动停止后恢复当前视频的播放
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only after a drag or fling has fully settled, so the page the snap helper
                // settled on is the one resumed.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                if (binding == null) {
                    return;
                }

                // resumeIfNeeded itself decides, from userPlayState and autoPlayInFloatWindow,
                // whether to play at all.
                RecyclerView.ViewHolder viewHolder = RecyclerViewUtils.getFirstCompletelyVisibleViewHolder(binding.recyclerView);

                if (viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) (viewHolder)).resumeIfNeeded();
                }
            }
        });

        /*
         * 视频列表的 Adapter
         */
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Hash code of the holder attached most recently. onDetach compares against it: if
            // holder A attaches and then B attaches, A's later detach sees B's hash and skips the
            // stop, while B's detach would stop playback.
            private int attachedViewHash;

            @Override
            public int getItemCount() {
                return videoList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                // Ignores a position outside the current videoList, so bind never reads past the
                // list after it has changed size.
                if (
                        !(viewHolder instanceof VideoViewHolder) ||
                                position < 0 ||
                                position >= videoList.size()
                ) {
                    return;
                }
                ProductInfo.MainProductEntity.Video video = videoList.get(position);
                ((VideoViewHolder) viewHolder).bind(video, position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // This local binding shadows the window's binding, which is why the click listener
                // below reaches the window layout through VideoWindow.this.binding.
                ItemVideoWindowBinding binding = ItemVideoWindowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VideoViewHolder(binding, new PlayerClickListener() {
                    @Override
                    public void onPlayerClicked(PlayerView playerView) {
                        if (isCollapsedWindow()) {
                            animateZoom(VideoWindow.this.binding.collapsedView, true);
                        }
                    }
                });
            }

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
                attachedViewHash = viewHolder.hashCode();
                Log.v("VideoWindow 商详视频", String.format("VideoWindow attach [%s]", viewHolder.hashCode()));
                super.onViewAttachedToWindow(viewHolder);
                if (!(viewHolder instanceof VideoViewHolder)) {
                    return;
                }
                ((VideoViewHolder) viewHolder).logAttach();
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
                Log.v("VideoWindow 商详视频", String.format("VideoWindow detach [%s]", viewHolder.hashCode()));
                super.onViewDetachedFromWindow(viewHolder);
                // Only video holders cache a frame and possibly stop playback on detach.
                if (!(viewHolder instanceof VideoViewHolder)) {
                    return;
                }
                ((VideoViewHolder) viewHolder).onDetach(attachedViewHash);
            }
        });

        // 设置横向滑动
        binding.recyclerView.setLayoutManager(new VideoLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        // 吸附效果
        snapHelper.attachToRecyclerView(binding.recyclerView);
        // 计数器滑动效果
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Runs after scrolling has settled, so the counter reads the page the snap helper
                // settled on.
                updateCounterText(binding, videoList.size());
            }
        });
        return binding;
    }

    /**
     * 首次 bind 而且!= null 展现 VideoWindow 首次视频加载动画
     *
     * @param view binding.collapsedView
     */
    public void showWithEntryAnimation(View view) {
        // 触发播放征程之前隐藏 VideoWindow
        view.setVisibility(INVISIBLE);

        // 触发播放征程前的操作
        // 1. 初始化悬浮窗的圆角
        applyRoundedClip(binding.clipView, scaleToScreen(view.getContext(), DensityUtils.dp(12)), binding.shadowLayout);

        // The width stays zero until the card has been laid out. The else branch reposts this
        // whole method until a positive width appears, because the scale, pivots and offset all
        // depend on it.
        if (view.getWidth() > 0) {
            // 2. 如果 VideoWindow 建立好了目前的属性，则可以直接计算缩放比例
            // 计算 VideoWindow 出现的移位数值
            float startPositionX = computeSlideOffset(view);
            // The card is still invisible here, so it is scaled and moved off to the left before
            // it is ever drawn.
            applyTranslation(view, startPositionX);


            // After a 500 ms delay, the IdleHandler waits further until the current thread's
            // message queue has nothing pending before showing the card and sliding it to
            // translationX 0.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 添加监听器，当主线程空闲的时候进行下面的代码
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            // 显示 view
                            view.setVisibility(VISIBLE);

                            // 动画（从左侧滑入悬浮小窗）
                            view.animate().translationX(0).start();

                            // Returning false removes this IdleHandler, so each call shows and
                            // animates the card once.
                            return false;
                        }
                    });
                }
            }, 500);

        } else {
            // 延迟执行
            view.post(new Runnable() {
                @Override
                public void run() {
                    showWithEntryAnimation(view);
                }
            });
        }
    }

    /**
     * 将悬浮窗进行缩小
     *
     * @return 悬浮窗进行过缩小，返回 true
     */
    public boolean collapseIfExpanded() {
        if (binding == null) {
            return false;
        }
        // 检查当前布局是否已经是收缩态
        if (!isCollapsedWindow() && binding.collapsedView.getVisibility() == View.VISIBLE) {
            // Only a card that is visible and at or above the 0.9 scale threshold is zoomed out.
            // The method returns true exactly when that animation was started.
            animateZoom(binding.collapsedView, false);
            return true;
        }
        return false;
    }

    public boolean isVideoPlaying() {
        // Returns false when no page is fully visible, or when the visible holder's view has no
        // player attached.
        RecyclerView.ViewHolder viewHolder = RecyclerViewUtils.getFirstCompletelyVisibleViewHolder(binding.recyclerView);
        if (viewHolder instanceof VideoViewHolder) {
            return ((VideoViewHolder) viewHolder).isPlaying();
        }
        return false;
    }

    /**
     * VideoWindow 对应的 VideoViewHolder
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements ViewHolderCallback {
        public final ItemVideoWindowBinding binding;

        /**
         * Set by bind. playWithSync uses its video_mp4 as the playback URL, and onDetach uses it
         * as the key for the cached frame.
         */
        public Video video;

        public int position;

        public ItemVideoWindowBinding getBinding() {
            return binding;
        }

        public VideoViewHolder(ItemVideoWindowBinding binding, PlayerClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.playerView.setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onPlayerClicked(binding.playerView);
                }
            });

            // Stores the holder on its own PlayerView, so code that has only the PlayerView can
            // get back to this holder.
            binding.playerView.setTag(PlayerTagIds.player_view_tag, this);

            binding.playButton.setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View v) {
                    // While collapsed, the play button forwards to the click listener, which zooms
                    // in instead of starting playback here.
                    if (VideoWindow.this.isCollapsedWindow()) {
                        if (listener != null) {
                            listener.onPlayerClicked(binding.playerView);
                        }
                        return;
                    }
                    // Reached only when expanded, so this normally passes false, and playback
                    // starts with the controller left enabled.
                    playWithSync(isCollapsedWindow(), null);
                }
            });


            binding.playerView.findViewById(ExoControlIds.exo_play_pause);
        }

        private void setPlayerActive(boolean pauseAll) {

            // Delegates to VideoPlayerManager.stopPlayback. Both callers in this class, onDetach
            // and releasePlayer, pass true.
            VideoPlayerManager.stopPlayback(pauseAll);
        }

        /**
         * detach 时缓存当前视频画面，若为最近 attach 的 holder 则停止播放
         *
         * @param attachedViewHash 最近 attach 的 holder 的 hashCode
         */
        private void onDetach(int attachedViewHash) {
            Log.v("商详视频悬浮小窗", "detach");
            // 缓存当前视频画面
            if (video != null) {
                String url = video.video_mp4;
                // A frame is cached only for a non-empty URL, and only when captureFrame returns a
                // bitmap. It is stored in VideoPlayerManager.bitmaps under that URL.
                if (StringUtils.isNotEmpty(url)) {
                    Bitmap capture = VideoPlayerManager.captureFrame(binding.playerView);
                    if (capture != null) {
                        VideoPlayerManager.bitmaps.put(url, capture);
                    }
                }
            }

            // Stops playback only if this holder is still the one recorded by the latest attach;
            // otherwise a newer page has attached and playback is left alone.
            if (attachedViewHash == hashCode()) {
                setPlayerActive(true);
            }
        }

        ///region updateControls
        // 更新控件状态
        @Override
        public void updateControls(@Nullable Boolean collapseWindow) {
            // Every call makes binding.layout visible; onPlaybackStateChanged hides it again once
            // the player reports STATE_READY. The play button is then shown only when expanded.
            if (binding == null) {
                return;
            }
            // 播放器界面可见
            binding.layout.setVisibility(VISIBLE);

            // 确定有没有展开
            if (collapseWindow == null) {
                // A null argument means the collapsed state is read from the card's scale at call
                // time.
                collapseWindow = isCollapsedWindow();
            }
            // 如果 collapsed=true，隐藏 playButton
            binding.playButton.setVisibility(collapseWindow ? GONE : VISIBLE);
        }

        public void disableController() {
            if (binding == null) {
                return;
            }
            binding.playerView.setUseController(false);
            binding.playerView.hideController();
        }

        ///endregion

        ///region clickPlayPauseButton
        public final void clickPlayPauseButton() {
            // Clicks the player's own play/pause control, so the toggle takes the same path as a
            // tap on it. If the controller layout has no such view, nothing happens.
            View playPauseButton = binding.playerView.findViewById(ExoControlIds.exo_play_pause);
            if (playPauseButton == null) {
                return;
            }
            playPauseButton.performClick();
        }
        ///endregion

        ///region onPlaybackStateChanged 设置播放流程
        public void onPlaybackStateChanged(boolean isPlaying, int state, boolean canPlay) {
            // 未准备好播放
            if (!canPlay) {
                // When canPlay is false, this check wins over every player state and shows the
                // cover image with the play button hidden.
                showCover();
                return;
            }

            // 准备播放
            if (state == Player.STATE_READY) {
                // At STATE_READY, binding.layout is hidden; showCover and showPlayerControls are
                // the ones that make it visible again.
                binding.layout.setVisibility(GONE);
                return;
            }

            // 缓冲区尚未填满
            if (state == Player.STATE_BUFFERING) {
                // At STATE_BUFFERING, the play button is shown and the cover image hidden. Other
                // states, such as STATE_IDLE and STATE_ENDED, leave the views unchanged.
                showPlayerControls();
            }
        }

        ///endregion

        /**
         * onViewAttachedToWindow 阶段调用
         */
        public void logAttach() {
            Log.v("商详视频悬浮小窗", "attach");
        }

        public void enableController() {
            if (binding == null) {
                return;
            }
            binding.playerView.setUseController(true);
            binding.playerView.showController();
        }

        public boolean isPlaying() {
            if (binding == null) {
                return false;
            }
            // Returns false when no player has been attached to the view yet.
            Player player = binding.playerView.getPlayer();
            if (player == null) {
                return false;
            }
            return player.isPlaying();
        }

        public void resumeIfNeeded() {
            // Once userPlayState is set, whether TRUE or FALSE, the settled page always resumes.
            // The live collapsed state then decides how it is started.
            if (userPlayState == null && !autoPlayInFloatWindow) {
                return;
            }
            boolean collapsedWindow = isCollapsedWindow();
            playWithSync(collapsedWindow, null);
        }

        /**
         * @param pauseNonPlayingVideo 为 true 时开始播放后关闭播放控制器
         */
        public void playWithSync(boolean pauseNonPlayingVideo, Boolean autoPlayFloatWindow) {
            // Marks the blur as done for the whole window, so later binds on any holder skip
            // scheduling a blur.
            blurDone = Boolean.TRUE;

            // Whatever VideoPlayerManager is playing is paused before this page's URL is started.
            VideoPlayerManager.pausePlayback();

            // 当前视频地址
            String url = "";
            // A holder bound with a null video passes the empty string as its URL.
            if (video != null) {
                url = video.video_mp4;
            }

            // 更新 playerView 的播放器
            startPlayback(url, pauseNonPlayingVideo, autoPlayFloatWindow);

            // 收缩态时关闭播放控制器
            if (pauseNonPlayingVideo) {
                // The same flag was passed to startPlayback as its autoPlay argument. For example,
                // the collapsed case passes true as autoPlay and then turns the controller off.
                disableController();
            }
        }

        public final void startPlayback(String url, boolean autoPlay, Boolean autoPlayFloatWindow) {
            // Passes true as the third argument and registers onPlaybackStateChanged as the state
            // callback, so the overlay views follow the player's state.
            VideoPlayerManager.startPlayback(binding.playerView, url, true, autoPlay, this::onPlaybackStateChanged, autoPlayFloatWindow);
        }

        // 释放
        public void releasePlayer() {
            // The same stop that onDetach uses, but applied without the hash check.
            setPlayerActive(true);
        }

        public void bind(ProductInfo.MainProductEntity.Video video, int position) {
            this.video = video;
            this.position = position;

            if (video != null) {
                // Loads video_image into siblingImage through ReflectiveLauncher at
                // ImageSize.FULL. With a null video, nothing here changes the image already in
                // siblingImage.
                ReflectiveLauncher launcher = new ReflectiveLauncher();

                launcher.dispatch(ApiCode.PRODUCT_ITEM_VIEW_SET_HOLDER_IMAGE_VIEW_SKU, new Object[]{
                        binding.siblingImage,
                        video.video_image,
                        0,
                        null,
                        false,
                        ImageSize.FULL,
                        null,
                        null,
                        true
                });
            }

            // Passes the collapsed state explicitly, so pages bound while the card is small get no
            // play button. The tag below holds the URL, or the literal string "null" for a null
            // video, so the tag is never a real null.
            updateControls(isCollapsedWindow());
            // 将视频地址在 View 层级上进行绑定
            binding.playerView.setTag(VideoWindowIds.player_view_position_in_video_window, video == null ? "null" : video.video_mp4);

            // A blur of the cover image is scheduled only while blurDone is still null.
            if (blurDone != null) {
                return;
            }
            // Runs on the window's handler 800 ms after binding. onDetachedFromWindow cancels
            // blurs still pending, and any exception from the blur is swallowed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        BlurHelper.with(binding.getRoot().getContext())
                                .radius(25)
                                .sampling(2)
                                .load(binding.siblingImage)
                                .into(binding.siblingImage);
                    } catch (Exception e) {
                    }
                }
            }, 800);
        }

        /**
         * 显示播放器界面 -> 加载视频封面图片
         */
        public final void showCover() {

            // showCover hides the play button and shows the cover image; showPlayerControls below
            // does the reverse. Both keep binding.layout visible.
            binding.layout.setVisibility(VISIBLE);
            binding.playButton.setVisibility(GONE);
            binding.siblingImage.setVisibility(VISIBLE);
        }

        /**
         * 展开播放器界面 -> 加载视频
         */
        public final void showPlayerControls() {

            binding.layout.setVisibility(VISIBLE);

            binding.playButton.setVisibility(VISIBLE);
            binding.siblingImage.setVisibility(GONE);
        }
    }

    public final void applyRoundedClip(View view, int radius, ShadowLayout shadowLayout) {
        // Turns on clipping for the ShadowLayout and installs a new provider whose radius is fixed
        // when this is called, so changing the radius means calling this method again.
        shadowLayout.setClipToOutline(true);
        shadowLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read from the ShadowLayout each time its outline is
                // rebuilt, so only the radius is fixed.
                int width = view.getWidth();
                int height = view.getHeight();
                // 设置成为圆角
                outline.setRoundRect(0, 0, width, height, radius);
            }
        });
    }

    public final int scaleToScreen(@NonNull Context context, int size) {
        // Multiplies size by screen width divided by DensityUtils.dp(90), then rounds. For
        // example, if the screen width is 1080 and DensityUtils.dp(90) returns 270, the factor is
        // 4 and a size of 36 becomes 144.
        return Math.round(DensityUtils.screenWidth(context) * 1.0f / DensityUtils.dp(90) * size);
    }

    public void resumeVideo(boolean pauseNonPlayingVideo, Boolean autoPlayFloatWindow) {
        if (binding == null) {
            return;
        }

        // Posted to the RecyclerView so it runs after pending work on that view, such as laying
        // out a newly bound list, before looking for the fully visible page.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                ViewParent parent = VideoWindow.this.getParent();
                // Stops if the window has lost its parent, for example through the close button,
                // between posting and running.
                if (parent == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = RecyclerViewUtils.getFirstCompletelyVisibleViewHolder(binding.recyclerView);

                if (viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) (viewHolder)).playWithSync(pauseNonPlayingVideo, autoPlayFloatWindow);
                }
            }
        });
    }

    // 放大 / 缩小 VideoWindow 进行的方法
    public void animateZoom(View view, boolean isToLarge) {

        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();


        // An unmeasured card is retried on the next post. Without this, a zero width would reach
        // the divisions that compute the collapsed scale.
        if (viewWidth == 0 || viewHeight == 0) {
            view.post(() -> animateZoom(view, isToLarge));
            return;
        }

        // 注意：pivotX 和 pivotY 是由 computeSlideOffset 函数计算得来
        if (pivotX == null || pivotY == null) {
            // Nothing animates until computeSlideOffset has recorded the pivot, because both
            // directions scale around that point.
            return;
        }

        float endScaleX = 0;
        float endScaleY = 0;

        // Starts from the card's current scale rather than from a fixed value.
        float startScaleX = view.getScaleX();

        float startScaleY = view.getScaleY();

        if (isToLarge) {
            endScaleX = 1.0f;
            endScaleY = 1.0f;
        } else {
            // Both axes end at the same ratio because the height terms cancel. With viewWidth 1080
            // and collapsedWidth 270, endScaleX and endScaleY are both 0.25, which
            // isCollapsedWindow reads as collapsed.
            endScaleX = collapsedWidth / (viewWidth * 1.0f);
            endScaleY = viewHeight / (viewWidth * 1.0f) * collapsedWidth / viewHeight;
        }

        // 以悬浮窗收缩时的位置作为缩放中心
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        // These effectively final copies of the end scales are what the update lambda reads.
        float startScaleXFinal = endScaleX;
        float startScaleYFinal = endScaleY;
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            DensityUtils.dp(50);
            // Blends linearly from the start scale to the end scale by the animated value. At
            // value 0.5, going from 1 to 0.25, the scale is 0.625.
            float scaleX = (startScaleX) + (startScaleXFinal - startScaleX) * fraction;
            float scaleY = (startScaleY) + (startScaleYFinal - startScaleY) * fraction;

            // 更新 view 的缩放
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);

            Log.d("Zoom", "fraction: " + fraction + ", scaleX: " + scaleX + ", scaleY: " + scaleY);

            // 浮层透明度变化
            @ColorInt
            final int end = ResourceUtils.getColor(getContext(), ColorRes.black);
            // Zooming in blends the overlay from color 0 to the black resource; zooming out blends
            // from black back to 0, following the same fraction as the scale.
            @ColorInt final int interpolate = ColorInterpolator.evaluate(!isToLarge ? end : 0, !isToLarge ? 0 : end, fraction);
            binding.overlayView.setBackgroundColor(interpolate);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Runs before the first frame, so mute, button visibility and userPlayState all
                // change as the zoom begins. The click proxy becomes visible only on a zoom-out,
                // so later taps on the small card reach it.
                VideoPlayerManager.setMuted(!isToLarge);
                applyClickProxyVisibility(!isToLarge);
                binding.closeButton.setVisibility(isToLarge ? VISIBLE : GONE);
                binding.collapseButton.setVisibility(isToLarge ? VISIBLE : GONE);
                binding.counterText.setVisibility(isToLarge ? VISIBLE : GONE);

                binding.expandButton.setVisibility(isToLarge ? GONE : VISIBLE);

                // A zoom-in first stops any outside video through the Context, then resumes this
                // window's visible page with the controller kept on and true for
                // autoPlayFloatWindow.
                if (isToLarge) {
                    userPlayState = Boolean.TRUE;
                    if (binding.getRoot().getContext() instanceof VideoStopper) {
                        ((VideoStopper) binding.getRoot().getContext()).stopVideo();
                    }
                    resumeVideo(false, (boolean) true);

                } else {
                    userPlayState = Boolean.FALSE;
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Fires after the final scale is set, so isCollapsedWindow already reflects the
                // end state when the host is told.
                if (getContext() instanceof ZoomListener) {
                    ((ZoomListener) getContext()).onZoomEnded(isToLarge);
                }

                if (binding != null) {
                    // Every visible page has its controller turned on after a zoom-in and off
                    // after a zoom-out.
                    RecyclerViewUtils.forEachVisibleViewHolder(binding.recyclerView, new RecyclerViewUtils.IndexedViewHolderAction() {
                        @Override
                        public void perform(RecyclerView.ViewHolder viewHolder, int index) {
                            if (!(viewHolder instanceof VideoViewHolder)) {
                                return;
                            }

                            if (isToLarge) {
                                ((VideoViewHolder) (viewHolder)).enableController();
                            } else {
                                ((VideoViewHolder) (viewHolder)).disableController();
                            }
                        }
                    });
                }
            }
        });

        // 缩放过程中同步修改圆角
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Captures this frame's fraction. The two nested posts below apply it later on the
                // main looper, so a radius change can land after the scale of the same frame.
                float animatedFraction = animation.getAnimatedFraction();
                VideoWindow.this.post(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> {
                            // The full radius is scaleToScreen of DensityUtils.dp(12), the same as
                            // in the entry animation. Expanding goes from it to 0 and collapsing
                            // from 0 to it; for example, halfway with a full radius of 48 gives
                            // 24.
                            int currentRadius = scaleToScreen(view.getContext(), DensityUtils.dp(12));
                            // 放大时圆角逐渐变为直角
                            if (isToLarge) {
                                float newRadius = NumberUtils.lerp(currentRadius, 0, animatedFraction);

                                applyRoundedClip(binding.clipView, Math.round(newRadius), binding.shadowLayout);
                            } else {
                                // 缩小时逐渐恢复圆角

                                float newRadius = NumberUtils.lerp(0, currentRadius, animatedFraction);
                                applyRoundedClip(binding.clipView, Math.round(newRadius), binding.shadowLayout);
                            }
                            Log.v("Zoom", "post 中修改圆角结束");
                        });
                    }
                });
            }
        });

        animator.start();
    }

    private void applyClickProxyVisibility(boolean visible) {
        if (binding != null) {
            // The proxy's visibility flag is also copied to each non-null video in videoList,
            // skipping that copy when the RecyclerView has no adapter.
            binding.clickProxyView.setVisibility(visible ? VISIBLE : GONE);

            // 同时修改 videoList 中的值
            if (binding.recyclerView.getAdapter() == null) {
                return;
            }

            for (Video video : videoList) {
                if (video == null) {
                    continue;
                }
                video.frontendClickProxyVisibility = visible;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops pending blur tasks posted on this window's handler. Work posted through view.post
        // or the Handler created inside animateZoom is not covered by this call.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public class VideoLayoutManager extends LinearLayoutManager {
        public VideoLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Horizontal scrolling is refused while the card's scale is below 0.9, so paging only
         * works when expanded.
         */
        @Override
        public boolean canScrollHorizontally() {
            // 控制视频列表是否支持滑动操作
            return !isCollapsedWindow();
        }
    }

    /**
     * 绑定视频列表并展示悬浮窗
     *
     * @param videos ProductInfo.MainProductEntity.Video 的 List
     */
    public void bindVideos(List<ProductInfo.MainProductEntity.Video> videos) {

        // Null or empty input hides the card and leaves the previous videoList untouched.
        if (videos == null || videos.isEmpty() || binding == null) {
            // 隐藏 collapsedView 悬浮窗
            binding.collapsedView.setVisibility(INVISIBLE);
            return;
        }
        for (Video video : videos) {
            if (video == null) {
                continue;
            }
            // Each new non-null video starts with its click proxy flag true before the list is
            // shown in the collapsed card.
            video.frontendClickProxyVisibility = true;
        }
        videoList.clear();
        videoList.addAll(videos);
        // The adapter is refreshed first. resumeVideo posts its holder lookup, so that lookup runs
        // after the RecyclerView has handled the refreshed list.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        showWithEntryAnimation(binding.collapsedView);
        // The counter is set right away with the new list size as the total; the scroll listener
        // updates it after each settled swipe.
        updateCounterText(binding, videoList.size());
        if (autoPlayInFloatWindow) {
            // With auto play on, the first page starts the way the collapsed case does: true as
            // autoPlay, then the controller is turned off.
            resumeVideo(true, null);
        }
    }

    public final void updateCounterText(VideoWindowBinding binding, int total) {
        if (binding == null) {
            return;
        }
        // A null snap position shows page 1. With the second of five pages snapped, the text reads
        // "2 / 5", with the total drawn in the 70 percent white color.
        Integer snapPosition = RecyclerViewUtils.getSnapPosition(binding.recyclerView, snapHelper);
        SpannableString text = ColorTextUtils.buildColoredText(
                new String[]{
                        String.valueOf(snapPosition != null ? snapPosition + 1 : 1),
                        " / ",
                        String.valueOf(total)
                },
                new int[]{
                        ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.white),
                        ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.white),
                        ResourceUtils.getColor(getContext(), ColorRes.white_70percent)
                });

        binding.counterText.setText(text);
    }

    /**
     * 判断视频是否处于缩小状态
     *
     * @return 缩小，返回 true
     */
    public final boolean isCollapsedWindow() {
        VideoWindowBinding binding = this.binding;
        if (binding == null) {
            return false;
        }
        // Reads the live scale, so during an animation the answer flips when the card crosses 0.9.
        // A card at 0.95 counts as expanded, and one at 0.25 as collapsed.
        return binding.collapsedView.getScaleX() < 0.9f;
    }

    public boolean isExpanded() {
        if (binding == null) {
            return false;
        }

        // 确定是否放大状态
        return !isCollapsedWindow();
    }

    /*
     * 悬浮窗设置自动播放
     */
    public void setAutoPlayInFloatWindow(boolean autoPlayInFloatWindow) {
        this.autoPlayInFloatWindow = autoPlayInFloatWindow;
    }

    /**
     * 确定悬浮窗初始位置
     *
     * @param view collapsedView binding.collapsedView
     * @return 悬浮窗滑入前的水平偏移
     */
    public final float computeSlideOffset(@NonNull View view) {
        // VideoWindow 显示的滑动距离
        int viewWidth = view.getWidth();
        // A card already laid out at collapsedWidth gets offset 0 and no scale or pivot change.
        // pivotX and pivotY then keep their earlier values, which are null if never set, and
        // animateZoom will not run.
        if (viewWidth == collapsedWidth) {
            return 0;
        }
        int viewHeight = view.getHeight();

        // A card 1080 wide with collapsedWidth 270 gives a scale of 0.25.
        float scale = (collapsedWidth * 1.0f / viewWidth);
        float pivotX = PivotUtils.computePivotX(scale, cornerRadius);
        float pivotY = PivotUtils.computePivotY(scale, DensityUtils.dp(80), viewHeight);

        view.setPivotX(pivotX);
        view.setPivotY(pivotY);

        // Kept on the window so animateZoom scales around the same point when zooming both out and
        // in.
        VideoWindow.this.pivotX = pivotX;
        VideoWindow.this.pivotY = pivotY;

        // A uniform scale shrinks the full-size card to collapsedWidth across.
        view.setScaleX(scale);
        view.setScaleY(scale);

        if (slideOffset == null) {
            // The card starts left of its place by collapsedWidth plus cornerRadius plus
            // DensityUtils.dp(10). If those are 270, 24 and 30, the returned offset is -324. Only
            // the first value computed is kept.
            slideOffset = collapsedWidth + (cornerRadius) + DensityUtils.dp(10);
        }
        return -slideOffset;
    }

    /**
     * 悬浮窗出现形式
     *
     * @param view collapsed View
     * @param position 水平移位数
     */
    public final void applyTranslation(@NonNull View view, float position) {

        // Sets translationX directly, with no animation; showWithEntryAnimation later animates it
        // back to 0.
        view.setTranslationX(position);
    }

    /**
     * The collapsed target width. computeSlideOffset and animateZoom compare it with the card's
     * laid-out width to get the collapsed scale.
     */
    public final int collapsedWidth = DensityUtils.dp(90) ;
    public final float cornerRadius = DensityUtils.dp(8);

    /**
     * Attached to the RecyclerView in createBinding; updateCounterText asks it for the snapped
     * page.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

}
