/*
 * Shows one affiliate activity. It reads a URL key from the fragment arguments, asks the view
 * model for the activity detail, and renders the name, prize banner, numbered rules, user ranking,
 * and a countdown with an attend button. Results come back through the view model's live data into
 * handleEvent, which routes detail, attend and failure messages to the views; a successful attend
 * starts a fresh detail load. updateStatus picks the before-start, running or finished state and
 * registers a CountdownTask under timerKey with the shared CountdownManager. That task calls back
 * into updateStatus when its target passes, and onDestroyView removes the listener under that key.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.AffiliateActivityDetail;
import com.garvevio.java_data.entity.response.AffiliateTranslation;
import com.garvevio.java_data.entity.response.AffiliateUserRanking;
import com.garvevio.java_data.utils.TimeUtil;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.transsion.oraimostore.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class AffiliateFragment extends BaseNetworkFragment<AffiliateViewModel, FragmentActivityDetailBinding> {
    /**
     * End time last passed to startCountdown. It is null until the first countdown starts, and
     * CountdownTask re-applies the status only when both this and startTime are set.
     */
    public Long endTime;
    public final CommentAdapter adapter = new CommentAdapter();
    /**
     * Last detail received. It is null until the first successful load, and attend does nothing
     * while it is null.
     */
    public AffiliateActivityDetail activityDetail;
    /**
     * Start time last passed to startCountdown, read back by CountdownTask through getStartTime.
     */
    public Long startTime;
    /**
     * Key under which this instance's single countdown listener is added and removed in
     * CountdownManager.
     */
    public final String timerKey;

    /**
     * Ignores the passed inflater, container and attach flag, and inflates from the fragment's own
     * layout inflater instead.
     */
    @Override
    public FragmentActivityDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        FragmentActivityDetailBinding binding = FragmentActivityDetailBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    public AffiliateFragment() {
        String sn = AffiliateFragment.class.getSimpleName();
        // Class simple name followed by this instance's hash code. For example, a hash of 12345
        // gives "AffiliateFragment12345", so separate fragment instances normally register under
        // separate keys.
        this.timerKey = String.format("%s%s", Arrays.copyOf(new Object[]{sn, this.hashCode()}, 2));
    }

    /**
     * Wires rankRecycler with the holder factory, the binder, 17 dp spacing and side spacing
     * decorations, the shared adapter and a vertical LinearLayoutManager; initView runs it before
     * any ranking is submitted.
     */
    public final void setupRecycler() {
        this.adapter.setViewHolderFactory(new RankViewHolderFactory());
        this.adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Positions whose item is not an AffiliateUserRanking, or whose holder is not an
                // AffiliateRankingViewHolder (such as an RVDataViewHolder from the factory), are
                // left unbound.
                Object item = AffiliateFragment.this.adapter.getItem(position);
                AffiliateUserRanking data;
                if (item instanceof AffiliateUserRanking) {
                    data = (AffiliateUserRanking)item;
                } else {
                    data = null;
                }
                if (data == null) {
                    return;
                } else {
                    AffiliateRankingViewHolder rankingHolder = holder instanceof AffiliateRankingViewHolder ? (AffiliateRankingViewHolder)holder : null;
                    if (rankingHolder == null) {
                        return;
                    } else {
                        rankingHolder.bind(position, data);
                    }
                }
            }
        });
        ((FragmentActivityDetailBinding)this.mViewBinding).rankRecycler.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dp2px(17.0F), 0, DensityUtils.dp2px(17.0F))));
        ((FragmentActivityDetailBinding)this.mViewBinding).rankRecycler.addItemDecoration(new SideSpacingItemDecoration());
        ((FragmentActivityDetailBinding)this.mViewBinding).rankRecycler.setAdapter(this.adapter);
        ((FragmentActivityDetailBinding)this.mViewBinding).rankRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    /**
     * Returns null when the fragment has no arguments or no such key; every caller then skips the
     * detail request.
     */
    public final String getUrlKey() {
        BaseBundle arguments = this.getArguments();
        return arguments != null ? arguments.getString("BUNDLE_KEY_URL_KEY") : null;
    }

    public final void startLoading() {
        ((FragmentActivityDetailBinding)this.mViewBinding).loadingView.show();
    }

    public final void endLoading() {
        ((FragmentActivityDetailBinding)this.mViewBinding).loadingView.hide();
    }

    // Shows the description as a numbered list, one entry per line.
    public final void showDescription(String description) {
        if (description == null) {
            return;
        } else {
            // Splitting on "\n" keeps empty pieces. "Join\nShare" becomes "1. Join\n2. Share\n",
            // while "a\n\nb" numbers an empty second entry, and a trailing newline adds an empty
            // last entry.
            List list = StringsKt.split(description, new String[]{"\n"}, false, 0);
            StringBuilder builder = new StringBuilder();

            int i;
            for(i = 0; i < ((Collection)list).size(); ++i) {
                builder.append(i + 1);
                builder.append(". ");
                builder.append((String)list.get(i));
                builder.append("\n");
            }

            ((FragmentActivityDetailBinding)this.mViewBinding).ruleContent.setText((CharSequence)builder);
        }
    }

    /**
     * Compares both times with the current clock. A future start counts down to the start with the
     * button disabled; a past start with a future end counts down to the end with the button
     * enabled and green; a past end shows zeros and "finished". The start check comes first, so a
     * future start wins even when the end time is earlier.
     */
    public final void updateStatus(long startTime, long endTime) {
        long now = System.currentTimeMillis();
        boolean isBeforeStart = startTime > now;
        boolean isBeforeEnd = endTime > now;
        if (isBeforeStart) {
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.titleView.setText((CharSequence)this.getString(StringResources.starts_in));
            // Counts toward startTime. When it passes, CountdownTask calls updateStatus again,
            // which then takes the running branch and counts toward the end.
            this.startCountdown(startTime, endTime, startTime, true);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setText((CharSequence)this.getString(StringResources.not_started));
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setEnabled(false);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setRoundColor(ResourceUtils.getColor(((FragmentActivityDetailBinding)this.mViewBinding).getRoot().getContext(), ColorRes.background));
        } else if (isBeforeEnd) {
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.titleView.setText((CharSequence)this.getString(StringResources.ends_in));
            // Counts toward endTime. When it passes, the re-check lands in the finished branch.
            this.startCountdown(startTime, endTime, endTime, false);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setText((CharSequence)this.getString(StringResources.i_want_to_attend));
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setEnabled(true);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setRoundColor(ResourceUtils.getColor(((FragmentActivityDetailBinding)this.mViewBinding).getRoot().getContext(), ColorRes.theme_green));
        } else {
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.titleView.setText((CharSequence)"");
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.dayView.setText((CharSequence)"00");
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.hourView.setText((CharSequence)"00");
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.minuteView.setText((CharSequence)"00");
            ((FragmentActivityDetailBinding)this.mViewBinding).countdownAffiliate.secondView.setText((CharSequence)"00");
            // Stops the ticking listener so it no longer overwrites the zeros just set.
            CountdownManager.getInstance().removeListenerByKey(this.timerKey);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setText((CharSequence)this.getString(StringResources.finished));
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setEnabled(false);
            ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setRoundColor(ResourceUtils.getColor(((FragmentActivityDetailBinding)this.mViewBinding).getRoot().getContext(), ColorRes.background));
        }
    }

    /**
     * Stores both times so CountdownTask can re-run updateStatus later. It removes any listener
     * under the same key before adding the new task, so this fragment has at most one task
     * ticking.
     */
    public final void startCountdown(long startTime, long endTime, long count, boolean waitingForStart) {
        this.startTime = startTime;
        this.endTime = endTime;
        CountdownManager.getInstance().removeListenerByKey(this.timerKey);
        CountdownManager.getInstance().addListener(new CountdownTask(count, this, this.timerKey));
    }

    /**
     * Hands the list straight to the adapter; setupRecycler must already have attached that
     * adapter to the recycler.
     */
    public final void submitRanking(List ranking) {
        this.adapter.setData(ranking);
    }

    /**
     * Sets up the ranking list, then attaches the attend click handler and the pull-to-refresh
     * handler.
     */
    @Override
    public void initView() {
        super.initView();
        this.setupRecycler();
        ((FragmentActivityDetailBinding)this.mViewBinding).iWantView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                attend(AffiliateFragment.this, it);
            }
        });
        ((FragmentActivityDetailBinding)this.mViewBinding).swipeRefreshContainer.setOnRefreshListener(() -> {
            // A pull-to-refresh reloads without showing the loading view; handleEvent clears the
            // refresh spinner on success or failure.
            loadDetail(this);
        });
    }

    /**
     * Observes the view model's live data with this fragment as the lifecycle owner. It then
     * requests the detail only when a URL key exists, so without a key the loading view is never
     * shown.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        ((AffiliateViewModel)this.mViewModel).getLiveData().observe(this, new FunctionObserver(value -> handleEvent(this, (LiveDataMessage)value)));
        String urlKey = this.getUrlKey();
        if (urlKey != null) {
            this.startLoading();
            AffiliateViewModel viewModel = (AffiliateViewModel)this.mViewModel;
            viewModel.affiliateActivityDetail(urlKey);
        }
    }

    /**
     * Taps before the first detail arrives are ignored. Otherwise it shows the loading view and
     * requests attendance by the activity id, and the attend-failed message or the following
     * detail success hides the loading view again.
     */
    public static void attend(AffiliateFragment fragment, View view) {
        AffiliateActivityDetail detail = fragment.activityDetail;
        if (detail == null) {
            return;
        } else {
            fragment.startLoading();
            AffiliateViewModel viewModel = (AffiliateViewModel)fragment.mViewModel;
            AffiliateActivityDetail current = fragment.activityDetail;
            viewModel.affiliateActivityAttend(current.id);
        }
    }

    /**
     * Returns Unit because it runs as the Kotlin function wrapped by FunctionObserver. Null
     * messages and null types fall through with no effect.
     */
    public static Unit handleEvent(AffiliateFragment fragment, LiveDataMessage message) {
        if (message == null) {
            return Unit.INSTANCE;
        } else {
            String text = null;
            Object value = null;
            LiveDataType type = message.dataType;
            if (type != null) {
                switch (type) {
                    // The loading view and refresh spinner are cleared before the type check, so a
                    // value that is not an AffiliateActivityDetail still ends the loading state
                    // and changes nothing else.
                    case Affiliate_activity_detail_success:
                        fragment.endLoading();
                        ((FragmentActivityDetailBinding)fragment.mViewBinding).swipeRefreshContainer.setRefreshing(false);
                        value = message.value;
                        AffiliateActivityDetail detail = value instanceof AffiliateActivityDetail ? (AffiliateActivityDetail)value : null;
                        if (detail != null) {
                            fragment.activityDetail = detail;
                            ((FragmentActivityDetailBinding)fragment.mViewBinding).nameView.setText((CharSequence)detail.name);
                            // Both times pass through TimeUtil.unifyTimestamp before updateStatus
                            // compares them with System.currentTimeMillis.
                            fragment.updateStatus(TimeUtil.unifyTimestamp(detail.start_time), TimeUtil.unifyTimestamp(detail.end_time));
                            // Runs after updateStatus, so "attended" overrides whatever button
                            // text, state and color the time check just set.
                            if (detail.has_been_attend) {
                                ((FragmentActivityDetailBinding)fragment.mViewBinding).iWantView.setText((CharSequence)fragment.getString(R.string.attended));
                                ((FragmentActivityDetailBinding)fragment.mViewBinding).iWantView.setEnabled(false);
                                ((FragmentActivityDetailBinding)fragment.mViewBinding).iWantView.setRoundColor(ResourceUtils.getColor(((FragmentActivityDetailBinding)fragment.mViewBinding).getRoot().getContext(), ColorRes.background));
                            }

                            Context context = ((FragmentActivityDetailBinding)fragment.mViewBinding).getRoot().getContext();
                            SkinConstraintLayout contentLayout = ((FragmentActivityDetailBinding)fragment.mViewBinding).contentLayout;
                            ImageView pictureView = ((FragmentActivityDetailBinding)fragment.mViewBinding).pictureView;
                            AffiliateTranslation translation = detail.translation;
                            // The banner width is the screen width minus 26 dp on each side. For
                            // example, a 1080 px screen at density 3 gives 1080 − 78 × 2 = 924 px.
                            BannerImageLoader.loadBanner(context, contentLayout, pictureView, translation != null ? translation.prize_image_object : null,
                                    DensityUtils.getScreenWidth(fragment.getContext()) - DensityUtils.dp2px(26.0F) * 2, 0f);
                            fragment.submitRanking(detail.user_ranking);
                            translation = detail.translation;
                            fragment.showDescription(translation != null ? translation.description : null);
                        }
                        break;
                    case Affiliate_activity_detail_failed:
                        fragment.endLoading();
                        ((FragmentActivityDetailBinding)fragment.mViewBinding).swipeRefreshContainer.setRefreshing(false);
                        value = message.value;
                        text = value instanceof String ? (String)value : null;
                        if (text != null) {
                            ToastUtil.show(text);
                        }
                        break;
                    // Does not hide the loading view itself. It reloads the detail, whose success
                    // message hides it and whose has_been_attend flag then sets the button.
                    case Affiliate_activity_attend_success:
                        String urlKey = fragment.getUrlKey();
                        if (urlKey != null) {
                            AffiliateViewModel viewModel = (AffiliateViewModel)fragment.mViewModel;
                            viewModel.affiliateActivityDetail(urlKey);
                        }
                        break;
                    // Unlike the detail failure, this branch leaves the refresh spinner untouched
                    // and only hides the loading view and shows the message.
                    case Affiliate_activity_attend_failed:
                        fragment.endLoading();
                        value = message.value;
                        text = value instanceof String ? (String)value : null;
                        if (text != null) {
                            ToastUtil.show(text);
                        }
                        break;
                    // Any other message type is ignored.
                    default:
                        break;
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Same request as in initEvent but without the loading view; used by pull-to-refresh.
     */
    public static void loadDetail(AffiliateFragment fragment) {
        String urlKey = fragment.getUrlKey();
        if (urlKey != null) {
            AffiliateViewModel viewModel = (AffiliateViewModel)fragment.mViewModel;
            viewModel.affiliateActivityDetail(urlKey);
        }

    }

    /**
     * Removes this fragment's countdown listener before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        CountdownManager.getInstance().removeListenerByKey(this.timerKey);
        super.onDestroyView();
    }

    /**
     * These static accessors give CountdownTask access to the timer key, the stored times, the
     * binding and updateStatus.
     */
    public static final String getTimerKey(AffiliateFragment fragment) {
        return fragment.timerKey;
    }

    public static final Long getEndTime(AffiliateFragment fragment) {
        return fragment.endTime;
    }

    public static final CommentAdapter getAdapter(AffiliateFragment fragment) {
        return fragment.adapter;
    }

    public static final ViewBinding getBinding(AffiliateFragment fragment) {
        return fragment.mViewBinding;
    }

    public static final Long getStartTime(AffiliateFragment fragment) {
        return fragment.startTime;
    }

    public static final void applyStatus(AffiliateFragment fragment, long startTime, long endTime) {
        fragment.updateStatus(startTime, endTime);
    }
}
