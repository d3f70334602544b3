/*
 * Shows a paged list of comments for one product group and lets the user refresh, load more, post,
 * reply to and delete comments. initViews wires the title icon, pull-to-refresh and the adapter,
 * and initEvent requests the first page and observes the view model's messages. Each message
 * updates the adapter: fetch results are replaced or appended with LoadMore, End or EmptyEntity
 * marker items, and a delete result removes the matching row. Posting and replying check login
 * first, then open the editor through commentLauncher, whose result is inserted at the top of the
 * list. Any open CrowdfundingDialogFragment is kept in step when a comment is created or deleted.
 */
package com.obdeto.business.business_product_detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.activity.CommentActivity;
import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.EmptyEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.entity.response.DeleteComment;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ErrorReporter;
import unnamed.LiveDataObserver;
import unnamed.ItemListProvider;
import unnamed.ViewHolderFactory;
import unnamed.CommentAdapter;
import unnamed.ViewHolderBinder;
import unnamed.LiveDataMessage;
import unnamed.CommentListListener;
import unnamed.DrawableRes;
import unnamed.CrowdfundingDialogFragment;
import unnamed.VerticalListSpacingDecoration;
import unnamed.DensityUtils;
import unnamed.LoadMoreHelper;
import unnamed.StringResources;
import unnamed.CommentActionListener;
import unnamed.LoginManager;
import unnamed.ProductCommentViewHolder;
import unnamed.BaseAdapter;
import unnamed.ClickListener;
import unnamed.ProductCommentItemBinding;
import unnamed.ResourceUtils;
import unnamed.ActivityCommentListBinding;
import unnamed.CommentLoginHandle;
import unnamed.ReplyLoginHandle;

/**
 * Implements the action and list listeners so rows and the reply dialog can call back into
 * onReply, onDelete and onCommentListEntryClick; the list itself is keyed by the product group id
 * from the launch intent.
 */
public class CommentListActivity extends BaseTitleActivity<CommentViewModel, ActivityCommentListBinding> implements CommentActionListener, CommentListListener {
    /**
     * Read by getProductId, whose value is used only to build the editor tag in getCommentKey;
     * every fetch uses the group id instead.
     */
    private static final String BUNDLE_KEY_PRODUCT_ID = "BUNDLE_KEY_PRODUCT_ID";

    /**
     * The right icon does not open the editor itself; it simulates a click on the input field,
     * whose listener (set later in initViews) runs onEtClick, so both paths share the same login
     * check.
     */
    public void refreshTitleRightIcon() {
        setRightIcon(DrawableRes.add_v_1_6);
        setRightIconClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                if (mContentViewBinding == null) {
                    return;
                }

                mContentViewBinding.etComment.performClick();
            }
        });
    }

    private final CommentAdapter mAdapter = new CommentAdapter();
    /**
     * The factory ignores viewType and always inflates a comment row, so marker items such as
     * LoadMore, End and EmptyEntity also get a ProductCommentViewHolder from here.
     */
    private void initAdapter() {
        if (mContentViewBinding == null) {
            return;
        }

        mAdapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ProductCommentItemBinding binding = ProductCommentItemBinding.inflate(layoutInflater, parent, false);
                ProductCommentViewHolder holder = new ProductCommentViewHolder(binding);

                return holder;
            }
        });

        mAdapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Binding happens only when both the holder and the item at that position are
                // comment types; marker items are left unbound by this binder.
                if (holder instanceof ProductCommentViewHolder) {
                    ProductCommentViewHolder commentViewHolder = ((ProductCommentViewHolder) holder);
                    Object i = mAdapter.getItem(position);
                    if (i instanceof Comment) {
                        commentViewHolder.bind((Comment) i, false);
                    }
                }
            }
        });

        mContentViewBinding.recyclerView.setAdapter(mAdapter);
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The three spacing values are given in dp and converted to pixels by DensityUtils.dp
        // before the decoration uses them.
        VerticalListSpacingDecoration.SpacingValues values = new VerticalListSpacingDecoration.SpacingValues(
                DensityUtils.dp(8.0F), DensityUtils.dp(8.0F), DensityUtils.dp(74.0F));
        VerticalListSpacingDecoration spacingDecoration = new VerticalListSpacingDecoration(values);

        mContentViewBinding.recyclerView.addItemDecoration(spacingDecoration);

        // The same listener is given to the adapter and to LoadMoreHelper, so either source can
        // trigger the next page; passing false marks the request as an append rather than a
        // refresh.
        LoadMore loadMoreListener = new LoadMore() {
            @Override
            public void onLoadMore() {
                if (mViewModel == null) {
                    return;
                }
                mViewModel.fetchComments(false, getProductGroupId());
            }
        };
        mAdapter.setLoadMoreListener(loadMoreListener);
        LoadMoreHelper.attach(mContentViewBinding.recyclerView, loadMoreListener);
    }

    @Override
    public ActivityCommentListBinding getContentViewBinding() {
        return ActivityCommentListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The base class must run first so the bindings exist; everything below dereferences
        // mContentViewBinding without a null check.
        super.initViews(savedInstanceState);

        refreshTitleRightIcon();

        initTitle(ResourceUtils.getString(this, StringResources.comments));

        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mViewModel == null) {
                    return;
                }
                // The helper is told a refresh is under way before the request goes out, so the
                // response is treated as a reload of the list rather than as another page.
                LoadMoreHelper.markRefreshing(mContentViewBinding.recyclerView);
                mViewModel.fetchComments(true, getProductGroupId());
            }
        });

        initAdapter();

        // Both the text field and its surrounding layout open the editor through the same method.
        mContentViewBinding.etComment.setOnClickListener(this::onEtClick);
        mContentViewBinding.commentInputLayout.setOnClickListener(this::onEtClick);
    }

    /**
     * Returns 0 when there is no intent or the extra is missing.
     */
    public long getProductId() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }

        return intent.getLongExtra(BUNDLE_KEY_PRODUCT_ID, 0);
    }

    private static final String BUNDLE_KEY_PRODUCT_GROUP_ID = "BUNDLE_KEY_PRODUCT_GROUP_ID";

    /**
     * Returns 0 when there is no intent or the extra is missing; this id is sent with every fetch
     * and with each editor entry.
     */
    public long getProductGroupId() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }

        return intent.getLongExtra(BUNDLE_KEY_PRODUCT_GROUP_ID, 0);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The spinner shown here is hidden by endLoading in every list and delete message branch
        // below.
        startLoading();

        mViewModel.fetchComments(true, getProductGroupId());

        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }

            public void handleMessage(LiveDataMessage liveDataMessage) {
                if (liveDataMessage == null) {
                    return;
                }

                LiveDataType liveDataType = liveDataMessage.dataType;
                if (liveDataType == null) {
                    return;
                }

                // Message types not listed here are ignored.
                switch (liveDataType) {
                    case get_comment_list_success: {
                        endLoading();
                        Object value = liveDataMessage.value;
                        // A success value that is not a BasePageableEntity only hides the spinner
                        // and leaves the list and the load-more state unchanged.
                        if (value instanceof BasePageableEntity) {
                            BasePageableEntity pageableEntity = (BasePageableEntity) value;
                            boolean refresh = pageableEntity.frontendRespondRefresh;
                            List comments = pageableEntity.data;
                            // With null data the load-more state is released, but the end flag and
                            // the list stay as they were.
                            if (comments == null) {
                                LoadMoreHelper.finishLoading(mContentViewBinding.recyclerView);
                                return;
                            }
                            // The marker is added to the same list that the adapter receives, so
                            // the adapter's list ends with a LoadMore or an End row.
                            if (pageableEntity.frontendRespondHasMore) {
                                comments.add(new com.garvevio.java_data.entity.LoadMore());
                                LoadMoreHelper.setEnd(mContentViewBinding.recyclerView, false); // 包含load more，说明还有更多
                            } else {
                                if (comments.isEmpty() && pageableEntity.frontendRespondRefresh) { // 内容为空，又是刷新，就不要显示无更多了
                                } else {
                                    comments.add(new End());
                                }
                                LoadMoreHelper.setEnd(mContentViewBinding.recyclerView, true); // 不包含load more，说明无更多了
                            }

                            LoadMoreHelper.finishLoading(mContentViewBinding.recyclerView);

                            // On refresh the title becomes the label followed by the total in
                            // brackets, e.g. "Comments(12)"; refreshTitleAfterCommentDeleted later
                            // parses this number back out.
                            if (refresh) {
                                initTitle(String.format("%s(%s)", ResourceUtils.getString(CommentListActivity.this, StringResources.comments), pageableEntity.total));
                                // In this case no End was added above, so the empty-state entity
                                // becomes the only row; an empty page when loading more gets just
                                // an End row instead.
                                if (comments.isEmpty()) { // 如果是刷新，并且comment是空的，就显示空页面
                                    comments.add(new EmptyEntity(null, DrawableRes.empty_new_reviews, ResourceUtils.getString(CommentListActivity.this, StringResources.crowdfunding_empty_title), "", "", null));
                                }

                                BaseAdapter.setData(mAdapter, mAdapter, comments);
                            } else {
                                BaseAdapter.appendData(mAdapter, mAdapter, comments);
                            }
                        }
                        break;
                    }

                    // A failed fetch keeps the current rows and only stops the spinners, so the
                    // user can pull or scroll to try again.
                    case get_comment_list_failed: {
                        endLoading();
                        LoadMoreHelper.finishLoading(mContentViewBinding.recyclerView);
                        break;
                    }

                    // A successful delete removes the row locally rather than refetching the page.
                    case delete_comment_success: {
                        endLoading();
                        Object value = liveDataMessage.value;
                        if (value instanceof DeleteComment) {
                            DeleteComment deleteComment = (DeleteComment) value;
                            removeCommentHolder(deleteComment.comment);
                        }
                        break;
                    }

                    case delete_comment_failed: {
                        endLoading();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Returns the first CrowdfundingDialogFragment attached to the manager, or null if none is
     * open.
     */
    private CrowdfundingDialogFragment getCommentDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return null;
        }
        for (Fragment f : fragments) {
            if (f instanceof CrowdfundingDialogFragment) {
                return ((CrowdfundingDialogFragment) f);
            }
        }

        return null;
    }

    /**
     * Every open reply dialog receives the new comment first; the list itself changes only for
     * top-level comments, and the title count is not increased here.
     */
    private void onNewCommentCreated(Comment comment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (!(f instanceof CrowdfundingDialogFragment)) {
                    continue;
                }
                ((CrowdfundingDialogFragment) f).forwardComment(comment);
            }
        }

        // 一楼直接展示出来
        if (mAdapter == null) {
            return;
        }
        // Any empty-state row is removed first so the list does not show the placeholder next to a
        // real comment; the new comment is then inserted at position 0.
        if (comment.frontendLevel <= 1) { // 一楼直接展示，至于二楼，不管
            Integer emptyIndex = mAdapter.indexOf(new ItemListProvider.Matcher() {
                @Override
                public boolean matches(Object item) {
                    return item instanceof EmptyEntity;
                }
            });
            if (emptyIndex != null) {
                BaseAdapter.removeAt(mAdapter, emptyIndex, 1);
            }
            List<Comment> comments = new ArrayList<>();
            comments.add(comment);
            BaseAdapter.insertAt(mAdapter, mAdapter, comments, 0);
        }
    }

    /**
     * Takes the first run of digits in the current title and rewrites the title with that number
     * minus one, e.g. "Comments(12)" becomes "Comments(11)"; if the count is 0, or the title has
     * no digits, the title is left as it is.
     */
    private void refreshTitleAfterCommentDeleted() {
        CharSequence t = mViewBinding.titleBar.tvTitle.getText();
        String tStr = t.toString();
        if (StringUtils.isEmpty(tStr)) {
            return;
        }

        Matcher matcher = Pattern.compile("[0-9]+").matcher(tStr);
        if (!matcher.find()) {
            return;
        }

        tStr = tStr.substring(matcher.start(), matcher.end());
        if (!StringUtils.isNumber(tStr)) {
            return;
        }

        int count = Integer.valueOf(tStr).intValue();
        if (count > 0) {
            initTitle(String.format("%s(%s)", ResourceUtils.getString(this, StringResources.comments), (count - 1)));
        }
    }

    /**
     * Dialogs are updated before the list; a comment that is not a row in this list, such as a
     * reply deleted inside a dialog, leaves the title and the list unchanged.
     */
    private void removeCommentHolder(Comment comment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (!(f instanceof CrowdfundingDialogFragment)) {
                    continue;
                }
                ((CrowdfundingDialogFragment) f).removeComment(comment);
            }
        }

        // A null comment is reported through ErrorReporter rather than thrown, and the list is not
        // changed.
        if (mAdapter == null || comment == null) {
            ErrorReporter.report();
            return;
        }

        // Rows are matched by comment id, not by object identity, because the deleted comment
        // comes back from the view model as a separate object.
        Integer index = mAdapter.indexOf(new ItemListProvider.Matcher() {
            @Override
            public boolean matches(Object item) {
                if (!(item instanceof Comment)) {
                    return false;
                }

                Comment c = (Comment) item;
                return c.id == comment.id;
            }
        });

        if (index == null) {
            return;
        }

        // The title count drops only when a matching row is actually found and removed.
        refreshTitleAfterCommentDeleted();
        BaseAdapter.removeAt(mAdapter, index, 1);
    }

    private void startLoading() {
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.loadingView.show();
    }

    /**
     * Also stops the pull-to-refresh indicator, so every response that calls this method ends both
     * kinds of progress display.
     */
    private void endLoading() {
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.loadingView.hide();
        mContentViewBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCommentListEntryClick(int position, Comment responseComment) {
        if (responseComment == null) {
            return;
        }

        onFirstCommentClick(responseComment, 0);
    }

    @Override
    public void onDelete(Comment commentClient, ZhongChouCommentDeleteType deleteType) {
        // Both the activity and any open dialog show progress; the outcome comes back as a
        // delete_comment_success or delete_comment_failed message in initEvent.
        startLoading();
        CrowdfundingDialogFragment dialogFragment = getCommentDialog();
        if (dialogFragment != null) {
            dialogFragment.startLoading();
        }
        mViewModel.deleteComment(commentClient, deleteType);
    }

    @Override
    public void onDestroy() {
        // The helper is detached from the recycler view before the base class tears the activity
        // down.
        if (mContentViewBinding != null) {
            LoadMoreHelper.detach(mContentViewBinding.recyclerView);
        }
        super.onDestroy();
    }

    // 静态启动
    public static void launch(Activity activity, long productGroupId, long productId) {
        // Calls with a null activity are ignored; the product group id keys the list, while the
        // product id only feeds the editor tag.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, CommentListActivity.class);
        intent.putExtra(BUNDLE_KEY_PRODUCT_ID, productId);
        intent.putExtra(BUNDLE_KEY_PRODUCT_GROUP_ID, productGroupId);
        activity.startActivity(intent);
    }

    /**
     * A new dialog is created and shown on each call, tagged with the class's simple name; its
     * title is the n_replies format filled with the count, or with an empty string when the count
     * is 0 or less.
     */
    public void onFirstCommentClick(Comment comment, int currentReplyCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_COMMENT", comment);

        bundle.putLong("BUNDLE_KEY_CROWDFUNDING_PRODUCT_GROUP_ID", getProductGroupId());

        String title = String.format(ResourceUtils.getString(this, StringResources.n_replies), currentReplyCount > 0 ? ("" + currentReplyCount) : "");
        bundle.putString("BUNDLE_KEY_ZHONG_CHOU_DIALOG_TITLE", title);
        CrowdfundingDialogFragment commentDialog = new CrowdfundingDialogFragment();
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), CrowdfundingDialogFragment.class.getSimpleName());
    }

    // 执行登陆后根据酌情路由
    private Comment oraimoLoginComment;

    /**
     * onReply(Comment, InvokeType) stores these before the login check; they persist until the
     * next such call, so the no-argument onReply rebuilds the same reply entry from them.
     */
    private InvokeType oraimoLoginInvokeType;

    /**
     * View overload so the method can be used as a click-listener reference.
     */
    public void onEtClick(View view) {
        onEtClick();
    }

    public void onEtClick() {
        // When not logged in, a pending handle is stored on the application object and login is
        // started; the editor does not open on this call.
        if (!LoginManager.isLoggedIn()) { // 未登录，跳转登陆
            OraimoStoreApp.pendingLoginHandle = new CommentLoginHandle(this);
            LoginManager.startLogin(false);
            return;
        }

        // 已登录
        String hint = ResourceUtils.getString(CommentListActivity.this, StringResources.write_your_comment);
        // With no parent comment the id slot is empty, e.g. product id 42 gives "[42]-[]".
        String tag = getCommentKey(null/*并没有前面的评论*/);
        CommentActivity.CommentEntry commentEntry = new CommentActivity.CommentEntry(hint, tag, null, null,
                InvokeType.xin_zeng_yi_ji_ping_lun, null, getProductGroupId()); // 直接发表
        commentLauncher.launch(commentEntry);
    }

    @Override
    public void onReply(Comment comment, InvokeType invokeType) {
        oraimoLoginComment = comment;
        oraimoLoginInvokeType = invokeType;
        onReply();
    }

    /**
     * Builds "[productId]-[commentId]", e.g. product 42 and comment 7 give "[42]-[7]"; a null
     * comment leaves the second bracket empty.
     */
    public String getCommentKey(Comment comment) {
        return String.format("[%s]-[%s]", getProductId(), comment == null ? "" : comment.id);
    }

    public void onReply() {
        // Same login gate as onEtClick, but with a reply handle, so the stored comment and invoke
        // type are used when onReply runs again.
        if (!LoginManager.isLoggedIn()) { // 还没登录，先登陆
            OraimoStoreApp.pendingLoginHandle = new ReplyLoginHandle(this);
            LoginManager.startLogin(false);
            return;
        }

        // 已登录
        String hint = ResourceUtils.getString(this, StringResources.write_your_comment);
        // Unlike a new top-level comment, the entry carries the parent comment and the invoke type
        // saved by onReply(Comment, InvokeType).
        CommentActivity.CommentEntry commentEntry = new CommentActivity.CommentEntry(hint, getCommentKey(oraimoLoginComment), null, null, oraimoLoginInvokeType, oraimoLoginComment, getProductGroupId()); // 进行回复
        commentLauncher.launch(commentEntry);
    }

    /**
     * Created in a field initializer, so the launcher exists before initViews and before any
     * click; the callback reads the entry from args[0] and does nothing when no comment was
     * created, and its return value is not used in this class.
     */
    public final ActivityResultLauncher commentLauncher = CommentActivity.getLauncher(this, new Callback() {
        @Override
        public Object onCall(Object... args) {
            Comment created = ((CommentActivity.CommentEntry) args[0]).createdComment;
            if (created != null) {
                onNewCommentCreated(created);
            }
            return "";
        }
    });
}
