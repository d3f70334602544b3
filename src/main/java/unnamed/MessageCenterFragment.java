/*
 * Shows a paged list of messages of one type, read from the fragment arguments, and marks messages
 * as read once they are visible. Pages are requested through getMsgList(refresh, type) from
 * initView, swipe refresh, empty-state actions, refresh events and the load-more listener. The
 * replies arrive on the view model's live data and are handled in initEvent, which replaces or
 * appends the items, adds a LoadMore or End footer, or swaps the list for the recommendation empty
 * view. After a first page loads (1000 ms) or scrolling stops (500 ms), the shared handler runs
 * markVisibleAsRead, which sends the ids of the visible Msg rows through readSomeMsg. The read
 * reply sets is_read on the confirmed rows and asks a hosting MsgListActivity to refresh its
 * unread counts. initView has to run before anything reads recommendList, because it creates that
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdeto.business_mine.dialog.MsgListActivity;
import com.transsion.basic.entity.Jump;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.Msg;
import com.garvevio.java_data.entity.response.ReadMsgResponse;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.RefreshMessageCenter;
import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.Loading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The type arguments fix mViewModel as MineViewModel and mViewBinding as the message-center layout
 * binding, which every method here reads directly.
 */
public final class MessageCenterFragment extends BaseNetworkFragment<MineViewModel, FragmentMessageCenterBinding> {
    /**
     * Stateless factory behind newInstance, so one shared instance serves every call.
     */
    public static final MessageCenterFragment.Factory FACTORY = new Factory(null);
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it runs the delayed
     * markVisibleAsRead posts, and onDestroy drops everything still pending on it.
     */
    public final Handler handler = new Handler();
    public final MessageAdapter adapter = new MessageAdapter();
    /**
     * Requests a further page with refresh false; the adapter and LoadMoreHelper.attach are given
     * this same listener, so both trigger the same request path.
     */
    public final LoadMore loadMoreListener = () -> loadMore(this);
    /**
     * Reused buffer of Long ids; markVisibleAsRead clears and refills it each time, and the same
     * list object is passed to readSomeMsg on every request.
     */
    public final ArrayList pendingReadIds = new ArrayList<>();

    /**
     * Null until initView creates it and attaches it to the empty frame; each reader throws the
     * uninitialized-property exception if it is still null.
     */
    public EmptyRecommendView recommendList;

    /**
     * Wires the adapter before any view exists: rows are created by createViewHolder, filled by
     * bindViewHolder, and the load-more listener is registered for further pages.
     */
    public MessageCenterFragment() {
        adapter.setViewHolderFactory(MessageCenterFragment::createViewHolder);
        adapter.setBinder((holder, position) -> bindViewHolder(this, holder, position));
        adapter.setLoadMoreListener(loadMoreListener);
    }

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // getClass is used only as a null check here, throwing NullPointerException for a null
        // parent before any inflation happens.
        parent.getClass();
        // Messages (no RVData, type 0) get a message row; the LoadMore and End footers the adapter's own.
        if (viewType != 0) return null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; requireNonNull
        // guards the inflated binding.
        ItemMsgBinding binding = Objects.requireNonNull(ItemMsgBinding.inflate(inflater, parent, false));
        return new MessageViewHolder(binding);
    }

    /**
     * Tells the swipe layout whether its child can still scroll up, and a true result blocks the
     * pull-to-refresh gesture. While the empty view is shown it always returns true, so pulling
     * there never refreshes; otherwise canScrollVertically(-1) reports whether rows are hidden
     * above the top.
     */
    public static boolean canChildScrollUp(MessageCenterFragment fragment, SwipeRefreshLayout layout, View view) {
        layout.getClass();
        EmptyRecommendView recommendList = fragment.recommendList;
        if (recommendList == null) {
            // This call always throws, so the null assignment after it is never reached and the
            // null is never dereferenced.
            Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
            recommendList = null;
        }
        return recommendList.isEmptyShown() || fragment.mViewBinding.recyclerView.canScrollVertically(-1);
    }

    /**
     * Binds only Msg items, and only into a MessageViewHolder; LoadMore and End footers or any
     * other item return without touching the holder.
     */
    public static void bindViewHolder(MessageCenterFragment fragment, RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        Object item = fragment.adapter.getItem(position);
        MessageCenterFragment.MessageViewHolder messageHolder;
        Msg msg = item instanceof Msg ? (Msg) item : null;
        if (msg == null) {
            return;
        }
        messageHolder = holder instanceof MessageCenterFragment.MessageViewHolder ? (MessageCenterFragment.MessageViewHolder) holder : null;
        if (messageHolder != null) {
            messageHolder.bind(msg);
        }
    }

    /**
     * Swipe-refresh handler: hides the recommendation content, shows the footer spinner in the
     * list and requests the first page (refresh true) for this fragment's message type.
     */
    public static void refreshList(MessageCenterFragment fragment) {
        EmptyRecommendView recommendList = fragment.recommendList;
        if (recommendList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
            recommendList = null;
        }
        recommendList.hideContent();
        LoadMoreHelper.showLoading(fragment.mViewBinding.recyclerView);
        fragment.mViewModel.getMsgList(true, fragment.getMsgType());
    }

    /**
     * Requests a page with refresh false; the reply is handled by the get_msg_list_success branch
     * in initEvent like any other page.
     */
    public static void loadMore(MessageCenterFragment fragment) {
        fragment.mViewModel.getMsgList(false, fragment.getMsgType());
    }

    /**
     * The static helpers that follow give the live-data observer in initEvent access to the
     * fragment's config builder, adapter, views, handler and error hook through the fragment
     * argument.
     */
    public static final RecommendProductConfig getEmptyConfig(MessageCenterFragment fragment) {
        return fragment.buildRecommendConfig();
    }

    public static final MessageAdapter getAdapter(MessageCenterFragment fragment) {
        return fragment.adapter;
    }

    public static final EmptyRecommendView getRecommendList(MessageCenterFragment fragment) {
        return fragment.recommendList;
    }

    public static final Handler getHandler(MessageCenterFragment fragment) {
        return fragment.handler;
    }

    public static final ViewBinding getBinding(MessageCenterFragment fragment) {
        return fragment.mViewBinding;
    }

    public static final void notifyRequestError(MessageCenterFragment fragment) {
        fragment.onRequestError();
    }

    /**
     * Builds a new config on every call: empty-notifications type, enabled, message-center
     * products, and a listener that opens the home page whatever state it reports.
     */
    private final RecommendProductConfig buildRecommendConfig() {
        RecommendProductConfig config = new RecommendProductConfig.Builder(
                EmptyStatePresenter.EMPTY_NOTIFICATIONS
        )
                .setEnabled(true)
                .setProductType(RecommendProductType.MSG_CENTER)
                .setListener(state -> openHome(this, state))
                .build();
        config.getClass();
        return config;
    }

    /**
     * Passing null sets no arguments, so getMsgType later falls back to 0.
     */
    public static final MessageCenterFragment newInstance(Integer msgType) {
        return FACTORY.create(msgType);
    }

    /**
     * Hides the loading widget; the null checks make this a no-op once the view binding or its
     * loading view is gone.
     */
    private final void endLoading() {
        FragmentMessageCenterBinding mViewBinding = this.mViewBinding;
        if (mViewBinding != null) {
            Loading loading = mViewBinding.loading;
            if (loading != null) {
                loading.hide();
            }
        }
    }

    /**
     * network and http_error retry the first page with the spinner on. empty_list opens the home
     * page. Any other value, or null, throws NoWhenBranchMatchedException.
     */
    public static void onEmptyStateChanged(MessageCenterFragment fragment, EmptyStatePresenter.EmptyType state) {
        if (state != null) {
            switch (state) {
                case network:
                case http_error:
                    // Unlike refreshList, this retry turns on the swipe spinner instead of the
                    // footer spinner and leaves the recommendation view as it is.
                    fragment.mViewBinding.refreshLayout.setRefreshing(true);
                    fragment.mViewModel.getMsgList(true, fragment.getMsgType());
                    return;
                case empty_list:
                    ActivityNavigator.openMainPage(fragment.getActivity(), MainPageType.HOME, null);
                    return;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Listener given to the recommendation config; it ignores the state and always opens the home
     * page with no extra data.
     */
    public static void openHome(MessageCenterFragment fragment, EmptyStatePresenter.EmptyType state) {
        ActivityNavigator.openMainPage(fragment.getActivity(), MainPageType.HOME, null);
    }

    /**
     * Returns 0 when there are no arguments, and Bundle.getInt also yields 0 when
     * BUNDLE_KEY_MSG_TYPE is absent, so a type-less fragment asks for type 0.
     */
    public final int getMsgType() {
        int i;
        Bundle arguments = getArguments();
        if (arguments == null) {
            i = 0;
        } else {
            i = arguments.getInt("BUNDLE_KEY_MSG_TYPE");
        }
        return i;
    }

    @Override
    public FragmentMessageCenterBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with the caller's container and attach flag; the getClass calls are null checks
        // on the inflater and on the result.
        inflater.getClass();
        FragmentMessageCenterBinding binding = FragmentMessageCenterBinding.inflate(inflater, container, attachToRoot);
        binding.getClass();
        return binding;
    }

    /**
     * Marks every loaded Msg as read locally, with no server request, and then redraws the whole
     * list; footer items are skipped by the instanceof check.
     */
    public final void markAllRead() {
        MessageAdapter itemAdapter = this.adapter;
        if (itemAdapter != null) {
            List list = itemAdapter.getItems();
            if (list != null) {
                for (Object item : list) {
                    if (!(item instanceof Msg)) {
                        item = null;
                    }
                    Msg msg = (Msg) item;
                    if (msg != null) {
                        msg.is_read = 1;
                    }
                }
            }
        }
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one read request for the Msg rows now on screen, including rows already read. Nothing
     * is sent before the list is laid out, when the adapter has no item list, or when no visible
     * row is a Msg.
     */
    public final void markVisibleAsRead() {
        List list;
        FragmentMessageCenterBinding mViewBinding = this.mViewBinding;
        if (mViewBinding != null) {
            // Delayed posts can fire before the first layout pass, and this gate makes such early
            // runs send nothing.
            boolean laidOut = ViewCompat.isLaidOut(mViewBinding.recyclerView);
            if (laidOut) {
                list = this.adapter.getItems();
                if (list != null) {
                    List visibleList = RecyclerViewUtils.getVisibleViewHolders(this.mViewBinding.recyclerView);
                    visibleList.getClass();
                    // Cleared first so that ids collected by an earlier call are never sent again
                    // with this request.
                    this.pendingReadIds.clear();
                    for (RecyclerViewUtils.ViewHolderPosition visible : (List<RecyclerViewUtils.ViewHolderPosition>) visibleList) {
                        int position = visible.position;
                        // Positions outside the item list are skipped; for example, with 5 items a
                        // holder reporting -1 or 5 is ignored, while 0 to 4 are looked up.
                        if (position >= 0 && position < ((Collection<?>) list).size()) {
                            Object item = CollectionsKt.getOrNull(list, position);
                            if (item == null) {
                                continue;
                            }
                            Msg msg = item instanceof Msg ? (Msg) item : null;
                            if (msg != null) {
                                this.pendingReadIds.add(Long.valueOf(msg.id));
                            }
                        }
                    }
                    // With no collected ids no request is made, so screens showing only footers
                    // cause no network call.
                    if (!this.pendingReadIds.isEmpty()) {
                        MineViewModel viewModel = this.mViewModel;
                        int msgType = getMsgType();
                        ArrayList readIds = this.pendingReadIds;
                        viewModel.readSomeMsg(msgType, readIds);
                    }
                }
            }
        }
    }

    /**
     * The list is the only content view handed to the base class; null is returned once the
     * binding is gone.
     */
    @Override
    public View[] getContentView() {
        FragmentMessageCenterBinding mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            return null;
        }
        View[] views = new View[1];

        RecyclerView recyclerView = mViewBinding.recyclerView;
        recyclerView.getClass();

        views[0] = recyclerView;
        return views;
    }

    /**
     * The empty frame, which hosts the recommendation view, is the only empty view; null is
     * returned once the binding is gone.
     */
    @Override
    public View[] getEmptyView() {
        FragmentMessageCenterBinding mViewBinding = this.mViewBinding;
        if (mViewBinding == null) {
            return null;
        }
        View[] views = new View[1];

        FrameLayout emptyView = mViewBinding.emptyView;
        emptyView.getClass();

        views[0] = emptyView;
        return views;
    }

    /**
     * The base class sees every event first. Only events whose data is RefreshMessageCenter, with
     * both binding and view model present, reload the first page with the swipe spinner showing.
     */
    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        Object data = null;
        if (event != null) {
            data = event.data;
        }
        FragmentMessageCenterBinding mViewBinding = null;
        if (data != null) {
            mViewBinding = this.mViewBinding;
        }
        MineViewModel viewModel = null;
        if (mViewBinding != null) {
            viewModel = this.mViewModel;
        }
        // A non-null viewModel here is only possible when event and its data were non-null, so
        // reading event.data cannot throw.
        if (viewModel != null && event.data instanceof RefreshMessageCenter) {
            viewModel = this.mViewModel;
            this.mViewBinding.refreshLayout.setRefreshing(true);
            viewModel.getMsgList(true, getMsgType());
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Observes the view model's live data with the fragment as lifecycle owner; replies to
     * getMsgList and readSomeMsg are all dispatched here by their dataType.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object value) {
                handleMessage((LiveDataMessage) value);
            }

            public void handleMessage(LiveDataMessage liveDataMessage) {
                LiveDataType dataType = null;
                if (liveDataMessage != null) {
                    dataType = liveDataMessage.dataType;
                }
                // Messages without a type are dropped here, and the default branch drops any type
                // not handled below.
                if (dataType == null) {
                    return;
                }
                switch (dataType) {
                    // The server returns the ids it accepted in ReadMsgResponse.ids, and only
                    // those rows are marked read, so ids that were sent but not confirmed stay
                    // unread.
                    case read_some_msg_success: {
                        Object value = liveDataMessage.value;
                        ReadMsgResponse response = value instanceof ReadMsgResponse ? (ReadMsgResponse) value : null;
                        List list = response != null ? response.ids : null;
                        if (list == null) {
                            return;
                        }
                        // The id list becomes a set for the membership checks below; for example,
                        // ids [3, 7] mark only the Msg rows whose id is 3 or 7.
                        Set set = CollectionsKt.toSet((Iterable) list);
                        if (set == null) {
                            return;
                        }

                        List iterable = MessageCenterFragment.getAdapter(MessageCenterFragment.this).getItems();
                        iterable.getClass();
                        Iterator itr = iterable.iterator();
                        ArrayList matchingItems = new ArrayList();

                        while (itr.hasNext()) {
                            Object next = itr.next();
                            Msg msg = next instanceof Msg ? (Msg) next : null;
                            // Non-Msg items look up null, which matches only when the response ids
                            // themselves contain null.
                            if (set.contains(msg != null ? Long.valueOf(msg.id) : null)) {
                                matchingItems.add(next);
                            }
                        }

                        // Marking is done in a second pass over the collected matches, after the
                        // scan of the adapter items has finished.
                        for (Object next : matchingItems) {
                            Msg msg = next instanceof Msg ? (Msg) next : null;
                            if (msg != null) {
                                msg.is_read = 1;
                            }
                        }
                        // Redraws all rows so the red dots update, then asks the host activity for
                        // new tab unread counts, but only when that host is a MsgListActivity.
                        MessageCenterFragment.getAdapter(MessageCenterFragment.this).notifyDataSetChanged();
                        FragmentActivity activity = MessageCenterFragment.this.getActivity();
                        MsgListActivity msgListActivity = activity instanceof MsgListActivity ? (MsgListActivity) activity : null;
                        if (msgListActivity != null) {
                            msgListActivity.refreshTabUnreadCount();
                        }
                        return;
                    }
                    // The swipe spinner is stopped before the body is checked; a reply whose value
                    // is not a BasePageableEntity returns before hideLoading, so the footer
                    // spinner is left as it is.
                    case get_msg_list_success: {
                        ((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).refreshLayout.setRefreshing(false);
                        Object value = liveDataMessage.value;
                        BasePageableEntity basePageableEntity = value instanceof BasePageableEntity ? (BasePageableEntity) value : null;
                        if (basePageableEntity == null) {
                            return;
                        }
                        // An empty first page hides the whole list, shows the recommendations and
                        // marks the end; an empty load-more page only marks the end.
                        if ((basePageableEntity.data == null || basePageableEntity.data.isEmpty()) && basePageableEntity.frontendRespondRefresh) {
                            ((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView.setVisibility(View.GONE);
                            EmptyRecommendView recommendList = MessageCenterFragment.getRecommendList(MessageCenterFragment.this);
                            if (recommendList == null) {
                                // Throws when initView has not yet created the recommendation
                                // view, so execution never goes on with a null value.
                                Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                            }
                            recommendList.show(MessageCenterFragment.getEmptyConfig(MessageCenterFragment.this));
                            LoadMoreHelper.setEnd(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView, true);
                        } else if (basePageableEntity.data == null || basePageableEntity.data.isEmpty()) {
                            LoadMoreHelper.setEnd(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView, true);
                        } else {
                            EmptyRecommendView recommendList = MessageCenterFragment.getRecommendList(MessageCenterFragment.this);
                            if (recommendList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                            }
                            recommendList.hideContent();
                            ((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView.setVisibility(View.VISIBLE);
                            // The footer is added to the received list itself, so it becomes the
                            // adapter's last item; for example, 20 messages plus LoadMore give 21
                            // items, and the list is not marked as ended.
                            if (basePageableEntity.frontendRespondHasMore) {
                                ArrayList items = null;
                                // Footers are added only when data is an ArrayList; with any other
                                // list type no footer is added, but the end flag below is still
                                // set.
                                if (basePageableEntity.data instanceof ArrayList) {
                                    items = (ArrayList) basePageableEntity.data;
                                }
                                if (items != null) {
                                    items.add(new com.garvevio.java_data.entity.LoadMore());
                                }
                                LoadMoreHelper.setEnd(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView, false);
                            } else {
                                ArrayList items = null;
                                if (basePageableEntity.data instanceof ArrayList) {
                                    items = (ArrayList) basePageableEntity.data;
                                }
                                if (items != null) {
                                    items.add(new End());
                                }
                                LoadMoreHelper.setEnd(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView, true);
                            }
                            // A first page replaces all items and, after 1000 ms on the shared
                            // handler, marks the rows then visible as read; later pages are
                            // appended and schedule no such delayed call here.
                            if (basePageableEntity.frontendRespondRefresh) {
                                BaseAdapter.refreshItems(MessageCenterFragment.getAdapter(MessageCenterFragment.this), MessageCenterFragment.getAdapter(MessageCenterFragment.this), basePageableEntity.data);
                                MessageCenterFragment.getHandler(MessageCenterFragment.this).postDelayed(() -> MessageCenterFragment.this.markVisibleAsRead(), 1000L);
                            } else {
                                BaseAdapter.appendItems(MessageCenterFragment.getAdapter(MessageCenterFragment.this), MessageCenterFragment.getAdapter(MessageCenterFragment.this), basePageableEntity.data);
                            }
                        }
                        // Runs after all three pageable outcomes (empty first page, empty later
                        // page, non-empty page), so the footer spinner is hidden in each case.
                        LoadMoreHelper.hideLoading(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView);
                        return;
                    }
                    // Reports the error to the base class and stops both spinners. Only a Boolean
                    // true value also swaps the list for the recommendation view; any other value
                    // leaves the list as it is.
                    case get_msg_list_failed: {
                        MessageCenterFragment.notifyRequestError(MessageCenterFragment.this);
                        ((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).refreshLayout.setRefreshing(false);
                        LoadMoreHelper.hideLoading(((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView);

                        boolean showEmpty = false;
                        Object value = liveDataMessage.value;
                        Boolean emptyFlag = value instanceof Boolean ? (Boolean) value : null;
                        if (emptyFlag != null) {
                            showEmpty = emptyFlag;
                        }
                        if (!showEmpty) {
                            return;
                        }
                        ((FragmentMessageCenterBinding) MessageCenterFragment.getBinding(MessageCenterFragment.this)).recyclerView.setVisibility(View.GONE);
                        EmptyRecommendView recommendList = MessageCenterFragment.getRecommendList(MessageCenterFragment.this);
                        if (recommendList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                        }
                        recommendList.show(MessageCenterFragment.getEmptyConfig(MessageCenterFragment.this));
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Builds the view state and starts the first load; it creates recommendList and attaches it to
     * the empty frame, so it must run before any code that reads recommendList.
     */
    @Override
    public void initView() {
        super.initView();
        EmptyRecommendView recommendList = this.recommendList = new EmptyRecommendView(Objects.requireNonNull(requireContext()));
        FrameLayout emptyView = this.mViewBinding.emptyView;
        emptyView.getClass();
        recommendList.attach(emptyView);
        // When the base class provides an empty-state presenter, its actions are routed to
        // onEmptyStateChanged; otherwise this step is skipped.
        final EmptyStatePresenter emptyManager = this.emptyManager;
        if (emptyManager != null) {
            emptyManager.setOnActionListener(state -> onEmptyStateChanged(this, state));
        }
        ((FragmentMessageCenterBinding) this.mViewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMessageCenterBinding) this.mViewBinding).recyclerView.setAdapter(this.adapter);
        // The helper gets the same listener object the adapter holds, and onDestroy releases it
        // again.
        LoadMoreHelper.attach(((FragmentMessageCenterBinding) this.mViewBinding).recyclerView, this.loadMoreListener);
        ((FragmentMessageCenterBinding) this.mViewBinding).recyclerView.addItemDecoration(
                new SideSpacingItemDecoration(
                        new SideSpacingItemDecoration.Spacing(
                                DensityUtils.dp(8.0f),
                                DensityUtils.dp(8.0f)
                        )
                )
        );
        ((FragmentMessageCenterBinding) this.mViewBinding).recyclerView.addItemDecoration(
                new VerticalListSpacingDecoration(
                        new VerticalListSpacingDecoration.SpacingValues(
                                DensityUtils.dp(8.0f),
                                DensityUtils.dp(8.0f),
                                DensityUtils.dp(8.0f)
                        )
                )
        );
        // Pull-to-refresh goes through refreshList, and the child-scroll callback below decides
        // when pulling is allowed at all.
        SwipeRefreshLayout refreshLayout = this.mViewBinding.refreshLayout;
        refreshLayout.setOnRefreshListener(() -> refreshList(this));

        this.mViewBinding.refreshLayout.setOnChildScrollUpCallback((parent, child) -> canChildScrollUp(this, parent, child));

        // When scrolling settles (state 0, SCROLL_STATE_IDLE), the visible rows are marked read
        // after 500 ms; each stop posts a new call without cancelling earlier ones.
        this.mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                view.getClass();
                super.onScrollStateChanged(view, newState);
                if (newState == 0) {
                    MessageCenterFragment.getHandler(MessageCenterFragment.this).postDelayed(() -> MessageCenterFragment.this.markVisibleAsRead(), 500L);
                }
            }
        });

        // The first load shows the swipe spinner and requests page one; its reply is handled by
        // the observer registered in initEvent.
        this.mViewBinding.refreshLayout.setRefreshing(true);
        this.mViewModel.getMsgList(true, getMsgType());
    }

    @Override
    public void onDestroy() {
        // Removes every pending markVisibleAsRead post, so none of them runs after the fragment is
        // destroyed.
        this.handler.removeCallbacksAndMessages(null);
        FragmentMessageCenterBinding mViewBinding = this.mViewBinding;
        if (mViewBinding != null) {
            // Detaches the load-more helper from the list before the base class tears down.
            LoadMoreHelper.release(mViewBinding.recyclerView);
        }
        super.onDestroy();
    }

    @Override
    public void onNetError() {
        // Hides the loading widget before the base class handles the network error.
        endLoading();
        super.onNetError();
    }

    /**
     * Row holder for one Msg; the bound message is kept in msg so that the click handler can read
     * it later.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ItemMsgBinding binding;
        /**
         * Fills keyValueLayout from the bound message's body on each bind.
         */
        public final KeyValueListBinder bodyText;
        public Msg msg;

        public MessageViewHolder(ItemMsgBinding binding) {
            super(binding.getRoot());
            binding.getClass();

            this.binding = binding;
            // One click listener is set per row view when the holder is created, and it acts on
            // whichever message was bound last.
            binding.getRoot().setOnClickListener(view -> onItemClick(
                    MessageViewHolder.this,
                    view
            ));
            this.bodyText = new KeyValueListBinder(binding.keyValueLayout);
        }
        public final void bind(Msg msg) {
            this.msg = msg;
            // A null message clears the stored msg, so clicks do nothing, while the views keep
            // whatever they showed before.
            if (msg == null) {
                return;
            }
            // The red dot shows for any is_read value other than 1.
            this.binding.redPoint.setVisibility(msg.is_read == 1 ? View.GONE : View.VISIBLE);
            this.binding.orderSn.setText(msg.title);
            this.binding.time.setText(msg.created_at);
            // Rows without an image hide the image view; otherwise the image is loaded through
            // ProductItemView and then shown.
            if (StringUtils.isEmpty(msg.image)) {
                this.binding.image.setVisibility(View.GONE);
            } else {
                ProductItemView.setHolderImageViewSku(this.binding.image, msg.image, true);
                this.binding.image.setVisibility(View.VISIBLE);
            }
            this.bodyText.setItems(msg.body);
        }

        /**
         * Opens the bound message's deeplink through Jump, and returns at once when no message is
         * bound.
         */
        public static void onItemClick(MessageCenterFragment.MessageViewHolder holder, View view) {
            final Msg msg = holder.msg;
            if (msg == null) {
                return;
            }
            Context context = holder.binding.getRoot().getContext();
            Msg msg2 = holder.msg;
            Jump.jump(context, msg2 != null ? msg2.deeplink : null);
        }
    }

    /**
     * Builds fragments with an optional message type in their arguments; the marker constructor
     * only delegates to the plain one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        /**
         * For example, create(2) stores 2 under BUNDLE_KEY_MSG_TYPE, so getMsgType returns 2,
         * while create(null) sets no arguments, giving 0.
         */
        public final MessageCenterFragment create(Integer msgType) {
            MessageCenterFragment fragment = new MessageCenterFragment();

            if (msgType != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_MSG_TYPE", msgType.intValue());
                fragment.setArguments(bundle);
            }
            return fragment;
        }
    }
}
