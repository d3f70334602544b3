/*
 * Shows the follow-platform sheet from a list passed through the fragment arguments. newInstance
 * copies the list into a Bundle, and onInitViews reads it back and hands it to PlatformAdapter.
 * The adapter builds each row in code, an icon and then a name, and calls openPlatform on a tap.
 * openPlatform starts a view intent for the platform's url and then closes the sheet, whether or
 * not an app took the intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.transsion.oraimostore.entity.HomeDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the home feed's fans block: the social platforms to follow. A tap opens the
 * platform's page in the browser; the cancel button closes the sheet.
 */
public class FansStoryDialog extends BaseDialogFragment<DialogFansStoryBinding> {

    public static FansStoryDialog newInstance(List<HomeDataEntity.FansStory.FollowPlatformInfo> platforms) {
        FansStoryDialog dialog = new FansStoryDialog();
        Bundle args = new Bundle();
        // A null list is stored as an empty one, and a given list is copied into a new ArrayList,
        // so later changes to the caller's list do not reach the arguments.
        args.putParcelableArrayList("key_platforms", platforms == null ? new ArrayList<>() : new ArrayList<>(platforms));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public DialogFansStoryBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogFansStoryBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void applyBottomSheetStyle(View v, boolean useScreenWidth) {
        // Passes true for useScreenWidth whatever the caller asked, so this sheet always uses the
        // screen width.
        super.applyBottomSheetStyle(v, true);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        DialogFansStoryBinding views = binding;
        List<HomeDataEntity.FansStory.FollowPlatformInfo> platforms = null;
        if (getArguments() != null) {
            // This can still be null when the key is absent; the adapter is then given an empty
            // list and shows no rows.
            platforms = getArguments().getParcelableArrayList("key_platforms");
        }
        views.platformList.setLayoutManager(new LinearLayoutManager(getContext()));
        views.platformList.setAdapter(new PlatformAdapter(platforms == null ? new ArrayList<>() : platforms));
        views.cancelButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Does nothing for a null platform, a null or empty url, or a sheet that has no context, and
     * in those cases the sheet also stays open.
     */
    public final void openPlatform(HomeDataEntity.FansStory.FollowPlatformInfo platform) {
        if (platform == null || platform.url == null || platform.url.isEmpty() || getContext() == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(platform.url)));
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(e);
        }
        dismiss();
    }

    /**
     * One row per platform: its logo and name.
     */
    public final class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<HomeDataEntity.FansStory.FollowPlatformInfo> platforms;

        public PlatformAdapter(List<HomeDataEntity.FansStory.FollowPlatformInfo> platforms) {
            this.platforms = platforms;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            // The same 12dp serves as the row padding on every side and as the gap between the
            // icon and the name.
            int padding = DensityUtils.dp(12f);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Child order is relied on: onBindViewHolder casts child 0 to ImageView and child 1 to
            // TextView.
            ImageView icon = new ImageView(parent.getContext());
            row.addView(icon, new LinearLayout.LayoutParams(DensityUtils.dp(24f), DensityUtils.dp(24f)));
            TextView name = new TextView(parent.getContext());
            // Width 0 with weight 1 gives the name all the width left after the 24dp icon and its
            // margin.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            nameParams.setMarginStart(padding);
            row.addView(name, nameParams);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HomeDataEntity.FansStory.FollowPlatformInfo platform = platforms.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            // A null entry gets a null image source and an empty name; its row still takes clicks,
            // but openPlatform returns at once for null.
            ProductItemView.setHolderImageViewSku((ImageView) row.getChildAt(0), platform == null ? null : platform.icon, false);
            ((TextView) row.getChildAt(1)).setText(platform == null ? "" : platform.name);
            // A fresh listener on each bind captures the entry for this position, so a recycled
            // row opens the platform it now shows.
            row.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    openPlatform(platform);
                }
            });
        }

        @Override
        public int getItemCount() {
            return platforms.size();
        }
    }
}
