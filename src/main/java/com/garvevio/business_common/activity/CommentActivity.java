/*
 * Full-screen input screen for writing a comment or a reply; callers start it through getLauncher
 * with a CommentEntry, which the screen reads back from its intent. A draft for the entry's key is
 * kept in a process-wide map and in CacheManager, is shown on entry, and is saved on each finish
 * unless a send has just succeeded. Pressing the IME send action submits through CommentViewModel,
 * and its live data reports success or failure. On success the screen clears the draft, sets the
 * new comment's level and finishes. finish always returns the text and any created comment under
 * result code comment_finish, which the contract in getLauncher copies back into the caller's
 * entry.
 */
package com.garvevio.business_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ResultCode;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.lang.invoke.MethodType;
import java.util.Map;

import unnamed.ActivityCommentBinding;
import unnamed.AnimResources;
import unnamed.AppContextHolder;
import unnamed.CacheManager;
import unnamed.ClickListener;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class CommentActivity extends AppCompatActivity {
  private ActivityCommentBinding binding;
  public static final String BUNDLE_KEY_COMMENT_KEY = "BUNDLE_KEY_COMMENT_KEY";
  public static final String RESULT_KEY = "comment";
  private final String restore_key = "current_input";
  /**
   * Loaded once when the class is first used; finish and a successful send write to both this map
   * and CacheManager, so drafts survive between openings.
   */
  public static final Map<String, String> cache =
      CacheManager.getInstance(AppContextHolder.get()).getAll();
  private CommentViewModel mReviewViewModel;
  private Comment commentNewCreated;
  /** 退出时是否缓存输入内容: 发送成功后不需要缓存, 直接退出则缓存住, 下次进入还保留 */
  private boolean mCache = true;

  public static ActivityResultLauncher<CommentEntry> getLauncher(
      ComponentActivity activity, Callback<String, CommentEntry> callback) {
    // pendingEntry is the same object the caller passed in; parseResult fills its text and
    // createdComment and returns it. The result is dropped unless an intent is returned with the
    // comment_finish ordinal as its result code.
    return activity.registerForActivityResult(
        new ActivityResultContract<CommentEntry, CommentEntry>() {
          public CommentEntry pendingEntry;

          @Override
          public Intent createIntent(Context context, CommentEntry input) {
            pendingEntry = input;
            return new Intent(activity, CommentActivity.class)
                .putExtra(BUNDLE_KEY_COMMENT_KEY, input);
          }

          @Override
          public CommentEntry parseResult(int resultCode, @Nullable Intent intent) {
            if (intent == null) return null;
            if (resultCode != ResultCode.comment_finish.ordinal()) return null;
            CommentEntry entry = pendingEntry;
            if (entry == null) return null;
            entry.text = intent.getStringExtra(RESULT_KEY);
            // The result reuses BUNDLE_KEY_COMMENT_KEY, but here it carries the created Comment,
            // not a CommentEntry.
            Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
            if (serializable instanceof Comment) {
              entry.createdComment = (Comment) serializable;
            }
            return entry;
          }
        },
        result -> {
          if (result == null || callback == null) return;
          // The callback gets a one-element array holding the filled entry.
          callback.onCall(new CommentEntry[] {result});
        });
  }

  public static class CommentEntry implements Serializable {
    /** 上一次编辑存留的文案 */
    public String text;
    /** API响应, 会把关键信息回复给调用者 */
    public Comment createdComment;
    public final String hint;
    public final String commentKey;
    public final String scope;
    public final MethodType methodType;
    public final InvokeType invokeType;
    public Comment parentComment;
    public long productGroupId;

    /**
     * @param hint 输入框诱导语
     */
    public CommentEntry(
        @NonNull String hint,
        @NonNull String commentKey,
        String scope,
        @NonNull MethodType methodType,
        @NonNull InvokeType invokeType,
        Comment parentComment,
        long productGroupId) {
      this.hint = hint;
      this.commentKey = commentKey;
      this.scope = scope;
      this.methodType = methodType;
      this.invokeType = invokeType;
      this.parentComment = parentComment;
      this.productGroupId = productGroupId;
    }
  }

  /**
   * Example: no parent gives 1; replying to a level-1 comment gives 2; replying to a level-2 or
   * level-3 comment gives 3, so depth never exceeds 3.
   */
  private int getLevelFromOld(Comment comment) {
    if (comment == null) { // 就没有父评论
      return 1;
    }
    // 父评论为1级则填写为2级, 否则填写为3级
    if (comment.frontendLevel == 1) {
      return 2;
    } else {
      return 3;
    }
  }

  @Override
  public void finish() {
    // The trimmed text is both cached and returned; with no binding it is the empty string.
    String s = binding == null ? "" : binding.editText.getText().toString().trim();
    if (mCache) {
      String commentKey = getCommentKey();
      if (StringUtils.isNotEmpty(commentKey)) {
        CacheManager.getInstance(AppContextHolder.get()).put(commentKey, s);
        cache.put(commentKey, s);
        // 更新缓存
      }
    }
    Intent intent = new Intent();
    intent.putExtra(RESULT_KEY, s);
    intent.putExtra(BUNDLE_KEY_COMMENT_KEY, commentNewCreated);
    // Uses the ordinal of comment_finish as the result code, not RESULT_OK; parseResult checks for
    // the same ordinal.
    setResult(ResultCode.comment_finish.ordinal(), intent);
    super.finish();
    overridePendingTransition(
        AnimResources.activity_alpha_close_enter, AnimResources.activity_alpha_close_exit);
  }

  /**
   * These getters each read the CommentEntry from the intent again and fall back to 0, "" or null
   * when it is missing or of another type.
   */
  public long getCrowdfunding_product_group_id() {
    Intent intent = getIntent();
    if (intent == null) return 0;
    Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
    return serializable instanceof CommentEntry ? ((CommentEntry) serializable).productGroupId : 0;
  }

  public String getCommentKey() {
    Intent intent = getIntent();
    if (intent == null) return "";
    Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
    return serializable instanceof CommentEntry ? ((CommentEntry) serializable).commentKey : "";
  }

  public String getHint() {
    Intent intent = getIntent();
    if (intent == null) return "";
    Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
    return serializable instanceof CommentEntry ? ((CommentEntry) serializable).hint : "";
  }

  /**
   * Reads the same parentComment field as getParentComment.
   */
  public Comment getOldComment() {
    Intent intent = getIntent();
    if (intent == null) return null;
    Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
    return serializable instanceof CommentEntry ? ((CommentEntry) serializable).parentComment : null;
  }

  public Comment getParentComment() {
    Intent intent = getIntent();
    if (intent == null) return null;
    Serializable serializable = intent.getSerializableExtra(BUNDLE_KEY_COMMENT_KEY);
    return serializable instanceof CommentEntry ? ((CommentEntry) serializable).parentComment : null;
  }

  public long getParentCommentId() {
    Comment parentComment = getParentComment();
    // 0 stands for a top-level comment with no parent.
    if (parentComment == null) return 0;
    return parentComment.id;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityCommentBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    mReviewViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
    mReviewViewModel
        .getLiveData()
        .observe(
            this,
            new LiveDataObserver<LiveDataMessage>() {
              @Override
              public void onChanged(LiveDataMessage liveDataMessage) {
                if (liveDataMessage == null) return;
                if (liveDataMessage.dataType == null) return;
                switch (liveDataMessage.dataType) {
                  case add_comment_success:
                    {
                      // The cache entry is cleared and mCache is turned off before finish, so the
                      // draft stays empty; mCache is restored once finish returns.
                      if (!(liveDataMessage.value instanceof Comment)) return;
                      // 评论添加成功了就不需要缓存了
                      endLoading();
                      mCache = false;
                      String commentKey = getCommentKey();
                      if (StringUtils.isNotEmpty(commentKey)) {
                        CacheManager.getInstance(AppContextHolder.get()).put(commentKey, "");
                        cache.put(commentKey, "");
                      }
                      commentNewCreated = (Comment) liveDataMessage.value;
                      commentNewCreated.frontendLevel =
                          getLevelFromOld(CommentActivity.this.getOldComment());
                      ToastUtil.show(
                          ResourceUtils.getString(
                              CommentActivity.this, StringResources.comment_will_approved));
                      CommentActivity.this.finish();
                      mCache = true;
                    }
                    break;
                  case add_comment_failed:
                    {
                      endLoading();
                      ToastUtil.show(liveDataMessage.key);
                    }
                    break;
                }
              }
            });
    String commentKey = getCommentKey();
    // Any non-empty draft for this key is shown; if the key is absent, get returns null and
    // nothing is set.
    String cachedComment = cache.get(commentKey);
    if (StringUtils.isNotEmpty(cachedComment)) {
      binding.editText.setText(cachedComment);
    }
    String hint = getHint();
    if (StringUtils.isNotEmpty(hint)) {
      binding.editText.setHint(hint);
    }
    // Focus is requested once the main queue goes idle, after the first layout. Returning false
    // removes the handler after this single run.
    Looper.myQueue()
        .addIdleHandler(
            new MessageQueue.IdleHandler() {
              @Override
              public boolean queueIdle() {
                if (binding == null) return false;
                binding.editText.requestFocus();
                return false;
              }
            });
    binding.editText.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
              finishAfterTransition();
              return true;
            }
            return false;
          }
        });
    // Tapping or focusing the area outside the input closes the screen, which saves the draft
    // through finish.
    binding.constraintLayout.setOnClickListener(
        new ClickListener() {
          @Override
          public void onViewClicked(View v) {
            finishAfterTransition();
          }
        });
    binding.constraintLayout.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
              finishAfterTransition();
            }
          }
        });
    // On the send action the trimmed text is submitted; the loading indicator stays until live
    // data reports success or failure.
    binding.editText.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
              String content = tv.getText().toString().trim();
              sendMessage(content);
              return true;
            }
            return false;
          }
        });
  }

  private void sendMessage(String content) {
    startLoading();
    long crowdfunding_product_group_id = getCrowdfunding_product_group_id();
    long parentCommentId = getParentCommentId();
    // The product group id and parent id come from the launch entry; both are 0 when absent.
    mReviewViewModel.addComment(crowdfunding_product_group_id, parentCommentId, content, null);
  }

  private void startLoading() {
    if (binding == null) return;
    binding.loading.show();
  }

  private void endLoading() {
    if (binding == null) return;
    binding.loading.hide();
  }

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Runs after onCreate, so text saved with the instance state replaces the cached draft set
    // there.
    String text = savedInstanceState.getString(restore_key, "");
    if (binding == null) return;
    binding.editText.setText(text);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (binding != null) {
      // Saved untrimmed, unlike the text cached in finish.
      String text = binding.editText.getText().toString();
      outState.putString(restore_key, text);
    }
  }
}
