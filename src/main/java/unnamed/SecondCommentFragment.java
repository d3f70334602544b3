/*
 * Shows the reply thread of one comment, read from the fragment arguments, in a RecyclerView whose
 * items are a mixed list of comments, more-reply rows, load markers and an empty entry. initView
 * wires swipe-to-refresh, the empty-state action and the list's holder factory, binder,
 * decorations and load-more listener. initEvent shows the loader, asks the view model for the
 * first page and observes its live data. Each fetch is answered through that observer, which
 * clears the loading indicators and then replaces, appends to or edits the shared adapter list.
 * insertCommentItem and removeCommentAndReplies edit the same list from outside.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdeto.business.business_product_detail.activity.CommentListActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.CommentActivity;
import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.EmptyEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SecondComment;
import com.garvevio.java_data.entity.SecondCommentMore;
import com.garvevio.java_data.entity.SecondCommentReply;
import com.garvevio.java_data.entity.response.MoreCommentResponse;
import com.garvevio.java_data.listener.LoadMore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecondCommentFragment extends BaseNetworkFragment<CommentViewModel, CommentSecondListBinding> {

    /**
     * Single adapter shared by the holder factory, the binder, the live-data handler and the
     * insert and remove methods, so all of them work on one item list.
     */
    public final CommentAdapter adapter = new CommentAdapter();

    /**
     * Read again on every call rather than cached, so each fetch and editor launch takes the
     * comment straight from the arguments; a missing bundle or a value that is not a Comment is
     * reported and yields null.
     */
    private Comment readCommentArgument() {
        Bundle args = getArguments();
        if (args == null) {
            ErrorReporter.report();
            return null;
        }

        Serializable serializable = args.getSerializable("BUNDLE_KEY_COMMENT");
        if (serializable instanceof Comment) {
            return (Comment) serializable;
        }
        ErrorReporter.report();
        return null;
    }

    /**
     * Yields 0 when there are no arguments or the key is absent; that value is passed on to the
     * view model as is.
     */
    private long readProductGroupId() {
        BaseBundle args = getArguments();
        if (args == null) return 0L;

        return args.getLong("BUNDLE_KEY_CROWDFUNDING_PRODUCT_GROUP_ID", 0L);
    }

    /**
     * Clears both the loading view and the pull-to-refresh spinner, since a fetch may have been
     * started by either; does nothing once the binding is gone.
     */
    private void endLoading() {
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.loadingView.hide();
        mViewBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Only the inflater is used; parent and attachToParent are not passed on.
     */
    @Override
    public CommentSecondListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return CommentSecondListBinding.inflate(inflater);
    }

    public final void setupRecyclerView() {
        if (mViewBinding == null) return;

        // Maps a view-type ordinal to a holder with a freshly inflated layout; each matching
        // branch returns at once, so the order of the checks does not matter.
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parentView, int viewType) {
                if (viewType == RVViewType.empty.ordinal()) {
                    return new EmptyViewHolder(
                            EmptyViewBinding.inflate(
                                    LayoutInflater.from(parentView.getContext()),
                                    parentView, false
                            )
                    );
                }
                if (viewType == RVViewType.second_comment_main.ordinal()) {
                    return new SecondCommentViewHolder(
                            SecondCommentMainBinding.inflate(
                                    LayoutInflater.from(parentView.getContext()),
                                    parentView, false
                            )
                    );
                }

                if (viewType == RVViewType.second_comment_reply.ordinal()) {
                    return new CommentViewHolder(
                            CommentItemBinding.inflate(
                                    LayoutInflater.from(parentView.getContext()),
                                    parentView, false
                            )
                    );
                }

                if (viewType == RVViewType.second_comment_more.ordinal()) {
                    SecondCommentMoreViewHolder holder = new SecondCommentMoreViewHolder(
                            SecondCommentMoreBinding.inflate(
                                    LayoutInflater.from(parentView.getContext()),
                                    parentView, false
                            )
                    );
                    // The click passes the row's position to the view model; the more-replies
                    // success handler later reads resp.frontendReplyHolderIndex as the index of
                    // the row to remove or relabel.
                    holder.setOnMoreClickListener(new SecondCommentMoreViewHolder.OnMoreClickListener() {
                        @Override
                        public void onMoreClick(int pos, SecondCommentMore more) {
                            if (mViewModel != null && more != null) {
                                startLoading();
                                mViewModel.fetchMoreReplies(readProductGroupId(), more.comment, pos);
                            }
                        }
                    });
                    return holder;
                }

                // An unrecognised view type is logged and yields no holder.
                Logger.log("");
                return null;
            }
        });

        // A holder is bound only when both it and the item at that position have the expected
        // types. A Comment is bound by whichever of SecondCommentViewHolder or CommentViewHolder
        // the factory made for that row, and any other pairing leaves the holder as it was.
        adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object o = adapter.getItem(position);

                if (holder instanceof EmptyViewHolder && o instanceof EmptyEntity) {
                    ((EmptyViewHolder) holder).bind((EmptyEntity) o);
                }

                if (holder instanceof SecondCommentViewHolder && o instanceof Comment) {
                    ((SecondCommentViewHolder) holder).bind((Comment) o);
                }

                if (holder instanceof CommentViewHolder && o instanceof Comment) {
                    ((CommentViewHolder) holder).bind((Comment) o);
                }

                if (holder instanceof SecondCommentMoreViewHolder && o instanceof SecondCommentMore) {
                    ((SecondCommentMoreViewHolder) holder).bind((SecondCommentMore) o, position);
                }
            }
        });

        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Produces one line per call, inset 30dp from the left and 12dp from the right of the box
        // it is given, keeping its top and bottom; the colour is looked up each time.
        ViewTypeLineDecoration.LineSegmentProvider segmentProvider = new ViewTypeLineDecoration.LineSegmentProvider() {
            @Override
            public ViewTypeLineDecoration.LineSegment[] getSegments(float left, float top, float right, float bottom) {
                // 多条线， 就在这里添加就好了

                float[] line = new float[]{
                        left + DensityUtils.dpToPx(30),
                        top,
                        right - DensityUtils.dpToPx(12),
                        bottom,
                };

                int color = ResourceUtils.getColor(getContext(), ColorRes.line);

                return new ViewTypeLineDecoration.LineSegment[]{
                        new ViewTypeLineDecoration.LineSegment(line, color),
                };
            }
        };

        // Three line decorations, each given a pair of view-type ordinals and a 0.5dp thickness,
        // all drawing through the same segment provider.
        final ViewTypeLineDecoration idReply =
                new ViewTypeLineDecoration(getContext(),
                        RVViewType.second_comment_reply.ordinal(),
                        RVViewType.second_comment_main.ordinal(),
                        DensityUtils.dpToPx(0.5f)
                );
        idReply.setSegmentProvider(segmentProvider);

        final ViewTypeLineDecoration idButton =
                new ViewTypeLineDecoration(getContext(),
                        RVViewType.second_comment_more.ordinal(),
                        RVViewType.second_comment_main.ordinal(),
                        DensityUtils.dpToPx(0.5f)
                );
        idButton.setSegmentProvider(segmentProvider);

        final ViewTypeLineDecoration idMainBottom =
                new ViewTypeLineDecoration(getContext(),
                        RVViewType.second_comment_main.ordinal(),
                        RVViewType.second_comment_main.ordinal(),
                        DensityUtils.dpToPx(0.5f)
                );
        idMainBottom.setSegmentProvider(segmentProvider);

        mViewBinding.recyclerView.addItemDecoration(idReply);
        mViewBinding.recyclerView.addItemDecoration(idButton);
        mViewBinding.recyclerView.addItemDecoration(idMainBottom);

        // Spacing values are converted from dp to pixels here: 8, 8 and 74.
        final VerticalListSpacingDecoration.SpacingValues sv3 = new VerticalListSpacingDecoration.SpacingValues(
                DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(74));
        mViewBinding.recyclerView.addItemDecoration(new VerticalListSpacingDecoration(sv3));

        // Loading more always fetches with refresh false, so the result is appended rather than
        // replacing the list; the same listener goes both to the adapter and to LoadMoreHelper.
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                if (mViewModel == null) return;
                mViewModel.fetchSecondComments(getContext(), false, readProductGroupId(), readCommentArgument());
            }
        };
        adapter.setLoadMoreListener(loadMore);
        LoadMoreHelper.attach(mViewBinding.recyclerView, loadMore);
    }

    public void openCommentEditor() {
        // Without a login, a PendingLoginAction for this fragment is stored on the app before the
        // login flow starts, and nothing else happens in this call.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PendingLoginAction(this);
            LoginManager.startLogin(Boolean.FALSE);
            return;
        }

        // The host decides the route: a CommentListActivity launches the comment editor with an
        // entry built from this comment and its product group; an activity implementing
        // CommentActionListener gets onReply with the comment and null; any other host gets
        // nothing.
        Activity activity = ActivityUtils.unwrapActivity(getContext());
        if (activity instanceof CommentListActivity) {
            CommentListActivity commentListActivity = (CommentListActivity) activity;

            CommentActivity.CommentEntry args = new CommentActivity.CommentEntry(

                    ResourceUtils.getString(getContext(), StringResources.write_your_comment),
                    commentListActivity.getCommentKey(readCommentArgument()), null, null,
                    InvokeType.xin_zeng_er_ji_ping_lun,
                    readCommentArgument(),
                    commentListActivity.getProductGroupId()
            );

            commentListActivity.commentLauncher.launch(args);
            return;
        }

        if (activity instanceof CommentActionListener) {
            CommentActionListener commentActionListener = (CommentActionListener) activity;
            commentActionListener.onReply(readCommentArgument(), null);
            return;
        }
    }

    /**
     * Click target used by the empty-state container and text.
     */
    public void onWriteClick(View view) {
        openCommentEditor();
    }

    /**
     * Inserts a newly written comment just below its sibling or parent in the current list,
     * wrapped in the item type for its level; nothing is inserted when neither is found.
     */
    public void insertCommentItem(Comment comment) {
        if (adapter == null || comment == null) return;
        // Comments with frontendLevel below 2 are ignored.
        if (comment.frontendLevel < 2) return;

        List<Object> list = adapter.getItems();
        if (list == null) return;

        Integer flag = null;

        // Scanning from the end finds the last matching Comment: either one at the same level with
        // the same parent_id, or its parent one level up whose id equals the new parent_id.
        // Example: items 0 and 1 are Comments (level 1 with id 5, then level 2 with parent_id 5)
        // and item 2 is End. A new level-2 comment with parent_id 5 matches index 1 first, so it
        // goes to index 2, above End.
        for (int i = list.size() - 1; i>= 0; i--) {
            Object o = list.get(i);
            if (o instanceof Comment) {
                Comment c = (Comment) o;

                if (c.frontendLevel == comment.frontendLevel
                        && c.parent_id == comment.parent_id) {
                    // 新的评论 要放到列表 「当前位置 之下」
                    flag = i + 1;
                    break;
                }

                // 可能是针对一级评论添加 二级评论
                if (c.frontendLevel == comment.frontendLevel - 1
                        && c.id == comment.parent_id) {
                    // 新的评论 要放到列表 「当前位置 之下」
                    flag = i + 1;
                    break;
                }
            }
        }
        if (flag == null) return;

        // Level 2 is wrapped as SecondComment and level 3 as SecondCommentReply; any deeper level
        // stops here even though a position was found.
        List<Object> company = new ArrayList<>();
        if (comment.frontendLevel == 2) {
            company.add(SecondComment.testInstance(comment));
        } else {
            if (comment.frontendLevel == 3) {
                company.add(SecondCommentReply.testInstance(comment));
            } else {
                return;
            }
        }

        BaseAdapter.insertItems(adapter, adapter, company, flag);
    }

    /**
     * Clears the loading indicators first, then removes every Comment whose id or parent_id equals
     * the given comment's id. That covers the comment itself and its direct replies only.
     */
    public void removeCommentAndReplies(Comment comment) {
        endLoading();

        if (adapter == null || comment == null) {
            ErrorReporter.report();
            return;
        }

        List<Integer> positions = adapter.findPositions(new ItemListProvider.Matcher() {
            @Override
            public boolean matches(Object item) {
                if (item instanceof Comment) {
                    Comment itemComment = (Comment) item;
                    return itemComment.id == comment.id || itemComment.parent_id == comment.id;
                }
                return false;
            }
        });
        if (positions != null) {
            // Last first, so each removal leaves the positions still to remove in place.
            Collections.reverse(positions);
            for (Integer pos : positions) {
                // Null positions are skipped; a null list leaves the adapter unchanged.
                if (pos == null) continue;
                BaseAdapter.removeItem(adapter, pos, 1);
            }
        }
    }

    /**
     * Returns the refresh layout as the only content view; getEmptyBinding and getEmptyView return
     * the nested empty layout.
     */
    @Override
    public View[] getContentView() {
        return new View[] {
                mViewBinding.swipeRefresh ,
        };
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        return mViewBinding.emptyView.emptyBinding;
    }

    @Override
    public View[] getEmptyView() {
        return new View[] {
                mViewBinding.emptyView.getRoot() ,
        };
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The loader is shown before the first refresh request; each of the four result messages
        // handled below hides it again.
        startLoading();
        mViewModel.fetchSecondComments(getContext(), true,
                readProductGroupId(), readCommentArgument());

        mViewModel.getLiveData().observe(this,
                new LiveDataObserver() {
                    public void handleMessage(LiveDataMessage msg) {

                        // Null messages and messages without a type are ignored.
                        if (msg == null || msg.dataType == null) return;
                        switch (msg.dataType) {
                            case get_comment_second_list_success:
                                endLoading();
                                if (msg.value instanceof BasePageableEntity) {
                                    BasePageableEntity entity = (BasePageableEntity) msg.value;
                                    List<Object> items = entity.data;
                                    if (items == null) break;

                                    // A further page adds a LoadMore marker at the end. Otherwise
                                    // an End marker is added, except for a refresh that returned
                                    // no items, which gets the empty entry below instead. Example:
                                    // a refresh with 0 items and no more pages leaves only the
                                    // EmptyEntity; a later page with 0 items and no more pages
                                    // just appends End.
                                    if (entity.frontendRespondHasMore) {
                                        items.add(new com.garvevio.java_data.entity.LoadMore());
                                        // 还可以加载
                                        LoadMoreHelper.setHasMore(mViewBinding.recyclerView, true);
                                    } else {
                                        if (!items.isEmpty() || !entity.frontendRespondRefresh) {
                                            items.add(new End());
                                        }
                                        LoadMoreHelper.setHasMore(mViewBinding.recyclerView, false);
                                    }
                                    // The load-more footer state is reset whatever the page
                                    // contained.
                                    LoadMoreHelper.showLoaded(mViewBinding.recyclerView);

                                    // A refresh replaces the whole adapter list with this page; a
                                    // later page is appended to it.
                                    if (entity.frontendRespondRefresh) {

                                        if (items.isEmpty()) {
                                            items.add(new EmptyEntity(
                                                    ResourceUtils.getColor(getContext(), ColorRes.white),
                                                    DrawableRes.empty_new_reviews,
                                                    ResourceUtils.getString(getActivity(), StringResources.reviewed_empty_title),
                                                    "", "", null));
                                        }
                                        BaseAdapter.setItems(adapter, adapter, items);
                                    } else {
                                        BaseAdapter.addItems(adapter, adapter, items);
                                    }
                                }
                                break;

                            // On failure only the indicators and the load-more state are reset;
                            // the list keeps its items.
                            case get_comment_second_list_failed:
                                endLoading();
                                LoadMoreHelper.showLoaded(mViewBinding.recyclerView);
                                break;

                            case get_more_reply_list_success:
                                endLoading();
                                if (msg.value instanceof MoreCommentResponse && adapter != null) {
                                    MoreCommentResponse resp = (MoreCommentResponse) msg.value;
                                    // An empty reply page changes nothing beyond hiding the
                                    // loaders.
                                    if (resp.data == null || resp.data.isEmpty()) break;

                                    final int pos = resp.frontendReplyHolderIndex;
                                    final int hasMore = resp.has_more;
                                    // When no more replies remain, the more row at pos is removed
                                    // so the replies take its place; otherwise the row is kept
                                    // with its text changed. Example with the row at index 4 and 3
                                    // replies: if the row is removed, the replies fill 4 to 6; if
                                    // it is kept, the replies fill 4 to 6 and the row moves to 7.
                                    if (hasMore != 1) {
                                        // 直接删除
                                        BaseAdapter.removeItem(adapter, pos, 1);
                                    } else {
                                        // 改变 SecondCommentMore 的 buttonText
                                        List<Object> list = adapter.getItems();
                                        // Relabelling needs pos inside the list and a
                                        // SecondCommentMore at that index; otherwise the text is
                                        // left unchanged.
                                        if (pos >= 0 && pos < list.size()) {
                                            Object item = adapter.getItems().get(pos);
                                            if (item instanceof SecondCommentMore) {
                                                ((SecondCommentMore) item).buttonText
                                                        = ResourceUtils.getString(getContext(),
                                                        StringResources.view_more_replies);
                                            }
                                        }
                                    }

                                    BaseAdapter.insertItems(adapter, adapter, resp.data, pos);
                                }
                                break;

                            // Only the loaders are hidden; the more row stays as it was.
                            case get_more_reply_list_failed:
                                endLoading();

                                break;

                            default:
                                break;
                        }
                    }

                    // Every emission is forwarded to handleMessage as a LiveDataMessage.
                    @Override
                    public void onChanged(Object o) {
                        handleMessage((LiveDataMessage) o);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // The empty-state action starts a full refresh, showing the loader first.
        if (emptyManager != null) {
            emptyManager.setOnActionListener(
                    new EmptyStatePresenter.ActionListener() {
                        @Override
                        public void onAction(EmptyStatePresenter.EmptyType emptyType) {
                            if (mViewModel == null) return;
                            startLoading();
                            mViewModel.fetchSecondComments(getContext(), true,
                                    readProductGroupId(), readCommentArgument());
                        }
                    }
            );
        }

        // Pull to refresh switches the load-more footer to its refreshing state and requests a
        // refresh; the spinner is cleared by endLoading when a result message arrives.
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mViewModel == null) return;
                // 下拉刷新需要重新加载
                LoadMoreHelper.showRefreshing(mViewBinding.recyclerView);
                mViewModel.fetchSecondComments(getContext(), true,
                        readProductGroupId(), readCommentArgument());
            }
        });

        setupRecyclerView();

        // Tapping the empty state opens the comment editor, or the login flow when signed out.
        mViewBinding.emptyContainer.setOnClickListener(this::onWriteClick);
        mViewBinding.emptyText.setOnClickListener(this::onWriteClick);
    }

    /**
     * LoadMoreHelper is detached before super.onDestroyView, while the binding still holds the
     * RecyclerView.
     */
    @Override
    public void onDestroyView() {
        if (mViewBinding != null) {
            LoadMoreHelper.detach(mViewBinding.recyclerView);
        }
        super.onDestroyView();
    }

    /**
     * Shows only the loading view; endLoading hides it together with the refresh spinner.
     */
    public void startLoading() {
        if (mViewBinding == null) return;

        mViewBinding.loadingView.show();
    }
}
