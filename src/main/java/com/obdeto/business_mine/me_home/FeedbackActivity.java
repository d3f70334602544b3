/*
 * Collects a rating, text, optional e-mail and up to MAX_IMAGES picked photos, which are kept in
 * images. That list is shared by the picker callback, ImageAdapter and submit. submit validates
 * the form, shows the spinner and starts either a direct feedback call or a photo upload.
 * onChanged turns an upload success into the feedback call, using the request returned in the
 * message. A final success opens FeedbackSuccessActivity and closes this screen. Every failure
 * hides the spinner and shows a toast. The spinner's visibility doubles as the in-flight flag that
 * blocks a second submit.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SugSubject;
import com.garvevio.java_data.entity.UploadImageResponse;
import com.garvevio.java_data.entity.response.FeedbackResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActivityFeedbackBinding;
import unnamed.FeatureSwitch;
import unnamed.FeedbackImageItemBinding;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.MediaRequest;
import unnamed.StringResources;
import unnamed.ToastUtil;

/**
 * Writing a feedback on the subject picked in SugSubjectListActivity: a star rating, the text, up
 * to MAX_IMAGES photos and an optional e-mail. Photos are uploaded first, then the feedback is sent
 * with their addresses; on success FeedbackSuccessActivity shows the points it earned.
 */
public final class FeedbackActivity extends BaseTitleActivity<MineViewModel, ActivityFeedbackBinding>
        implements LiveDataObserver<LiveDataMessage> {
    /**
     * Static holder of the start entry point, reached as
     * FeedbackActivity.Companion.start(activity, subject).
     */
    public static final FeedbackActivity.Companion Companion = new FeedbackActivity.Companion(null);
    /**
     * Caps both the picker callback and ImageAdapter's item count.
     */
    public static final int MAX_IMAGES = 3;
    public static final String BUNDLE_KEY_SUG_SELECTED = "BUNDLE_KEY_SUG_SELECTED";

    /**
     * Null when the intent carries no SugSubject; the subject text is then empty and the type sent
     * is 0.
     */
    public SugSubject subject;
    public final List<Uri> images = new ArrayList<>();
    public final ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * Registered in a field initializer because an activity may only register for results before
     * it is started. A null result (the user cancelled) or a pick beyond the cap is dropped.
     */
    public final ActivityResultLauncher<MediaRequest> pickImage = registerForActivityResult(new FeatureSwitch(), uri -> {
        if (uri != null && images.size() < MAX_IMAGES) {
            images.add(uri);
            imageAdapter.notifyDataSetChanged();
        }
    });

    @Override
    public ActivityFeedbackBinding getContentViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initTitle(StringResources.feedback);
        Object extra = getIntent().getSerializableExtra(BUNDLE_KEY_SUG_SELECTED);
        subject = extra instanceof SugSubject ? (SugSubject) extra : null;
        mContentViewBinding.feedbackHeader.scoreBar.setEditable(true);
        mContentViewBinding.feedbackContent.subjectText.setText(subject == null ? "" : subject.text);
        // Four columns, while the adapter shows at most 3 items, so the photos and the add tile
        // always fit on one row.
        mContentViewBinding.feedbackContent.imageList.setLayoutManager(new GridLayoutManager(this, 4));
        mContentViewBinding.feedbackContent.imageList.setAdapter(imageAdapter);
        mContentViewBinding.submitFeedback.setOnClickListener(v -> submit());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, this);
    }

    public void submit() {
        // A visible spinner means a request is still running, so extra taps are ignored until
        // onChanged hides it.
        if (mContentViewBinding.loading.isShown()) {
            return;
        }
        String content = mContentViewBinding.feedbackContent.contentEdit.getText() == null ? ""
                : mContentViewBinding.feedbackContent.contentEdit.getText().toString().trim();
        float rating = mContentViewBinding.feedbackHeader.scoreBar.getScore();
        // A rating of 0 or an empty trimmed text stops the submit with a toast; the e-mail may be
        // empty.
        if (rating <= 0 || TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(StringResources.please_fill_in_all));
            return;
        }
        String email = mContentViewBinding.feedbackFooter.email.getText() == null ? ""
                : mContentViewBinding.feedbackFooter.email.getText().toString().trim();
        int type = subject == null ? 0 : subject.type;
        mContentViewBinding.loading.show();
        if (images.isEmpty()) {
            mViewModel.feedback(rating, type, content, new ArrayList<>(), email);
        } else {
            // The list is copied so that adding or removing photos during the upload does not
            // change what is sent. The other fields are packed in the UploadImageResponse so they
            // can travel with the upload.
            mViewModel.uploadImgs(new UploadImageResponse(rating, type, content, email), new ArrayList<>(images));
        }
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null || message.dataType == null) {
            return;
        }
        switch (message.dataType) {
            case Feedback_upload_image_success: {
                // The request packed in submit comes back here, and its fields, images included,
                // are passed to feedback.
                UploadImageResponse pending = (UploadImageResponse) message.value;
                mViewModel.feedback(pending.rating, pending.feedback_type, pending.content, pending.images, pending.feedback_email);
                break;
            }
            case Feedback_success:
                mContentViewBinding.loading.hide();
                // The screen finishes after launching, so back from the success screen does not
                // return to the sent form.
                FeedbackSuccessActivity.Companion.launch(this, (FeedbackResult) message.value);
                finishAfterTransition();
                break;
            case Feedback_failed:
            case Feedback_upload_image_failed:
                mContentViewBinding.loading.hide();
                // Falls back to a generic retry text when the failure carries no message.
                ToastUtil.show(TextUtils.isEmpty(message.key) ? getString(StringResources.operation_failed_retry) : message.key);
                break;
            default:
                break;
        }
    }

    /** The photos picked so far, then an add tile while fewer than MAX_IMAGES are picked. */
    public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FeedbackImageItemBinding item = FeedbackImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeedbackImageItemBinding item = FeedbackImageItemBinding.bind(holder.itemView);
            // Positions 0 to images.size() - 1 are photos, and the next one is the add tile. With
            // 2 photos, positions 0 and 1 are photos and 2 is the tile.
            boolean addTile = position >= images.size();
            item.add.setVisibility(addTile ? View.VISIBLE : View.GONE);
            item.image.setVisibility(addTile ? View.GONE : View.VISIBLE);
            item.deleteContainer.setVisibility(addTile ? View.GONE : View.VISIBLE);
            item.mask.setVisibility(View.GONE);
            if (addTile) {
                holder.itemView.setOnClickListener(v -> pickImage.launch(
                        new MediaRequest.Builder().setMediaType(FeatureSwitch.ImageMediaType.INSTANCE).build()));
            } else {
                Glide.with(item.image).load(images.get(position)).into(item.image);
                // Cleared because holders are recycled: a holder that was once the add tile would
                // otherwise still open the picker.
                holder.itemView.setOnClickListener(null);
                item.deleteContainer.setOnClickListener(v -> {
                    // Read at click time; it is -1 once the item is gone, and the bounds check
                    // turns a stale tap into a no-op.
                    int at = holder.getBindingAdapterPosition();
                    if (at >= 0 && at < images.size()) {
                        images.remove(at);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // One extra item for the add tile until the cap: 0 photos give 1 item, 2 give 3, and 3
            // give 3 with no tile.
            return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is unused and only chains to the no-argument constructor; the
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity, SugSubject subject) {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            // Stored as a Serializable extra, which initViews reads back with
            // getSerializableExtra; a null subject is read back as null.
            intent.putExtra(BUNDLE_KEY_SUG_SELECTED, subject);
            activity.startActivity(intent);
        }
    }
}
