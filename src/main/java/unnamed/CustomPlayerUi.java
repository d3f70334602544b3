/*
 * Builds a FrameLayout overlay for an embedded YouTube player entirely in code. The constructor
 * creates three white labels and three image buttons, pins each by gravity to an edge or corner,
 * and keeps each in a field. Each show method switches one of them between VISIBLE and GONE.
 * getRootView hands the finished layer to whoever places it over the player.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Overlay drawn over an embedded YouTube player: title, YouTube, fullscreen and menu buttons,
 * current time and duration, each of which can be hidden. A tap on the overlay runs the open
 * listener (the row opens the full-screen player with it).
 */
public class CustomPlayerUi {
    public final YouTubePlayerView playerView;
    public final YouTubePlayer youTubePlayer;
    public final FrameLayout rootView;
    public final TextView videoTitle;
    public final ImageView youTubeButton;
    public final ImageView fullscreenButton;
    public final ImageView menuButton;
    public final TextView currentTime;
    public final TextView duration;

    public CustomPlayerUi(YouTubePlayerView playerView, YouTubePlayer youTubePlayer) {
        this.playerView = playerView;
        this.youTubePlayer = youTubePlayer;
        // All overlay views are created with the player view's context, so they use its resources
        // and theme.
        Context context = playerView.getContext();
        rootView = new FrameLayout(context);
        // Placement: the title sits at top start, the current time at bottom start and the
        // duration at bottom end. The YouTube button is at bottom centre, fullscreen at top end
        // and the menu at top centre. Where children overlap, later ones draw above earlier ones.
        videoTitle = addText(context, Gravity.TOP | Gravity.START);
        currentTime = addText(context, Gravity.BOTTOM | Gravity.START);
        duration = addText(context, Gravity.BOTTOM | Gravity.END);
        youTubeButton = addButton(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        fullscreenButton = addButton(context, Gravity.TOP | Gravity.END);
        menuButton = addButton(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Adds a wrap-content white label at the given gravity; its text stays empty until a caller
     * sets it.
     */
    private TextView addText(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        rootView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * Works like addText but for an image view; no image and no click handler are set here.
     */
    private ImageView addButton(Context context, int gravity) {
        ImageView view = new ImageView(context);
        rootView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOpenClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }

    /**
     * GONE is used rather than INVISIBLE. Each child of this FrameLayout is placed by its gravity
     * alone, so hiding one never moves the others.
     */
    public void showVideoTitle(boolean show) {
        videoTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showYouTubeButton(boolean show) {
        youTubeButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFullscreenButton(boolean show) {
        fullscreenButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showMenuButton(boolean show) {
        menuButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCurrentTime(boolean show) {
        currentTime.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showDuration(boolean show) {
        duration.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public View getRootView() {
        return rootView;
    }
}
