/*
 * Shows the check-in card of a points screen and turns its taps into calls on the hosting screen.
 * A bind call fills the tip text, a horizontal list of past check-in records, the check-in button,
 * the last check-in date and the reminder switch from one PointItemDataCheckIn. Button and switch
 * taps first send a logged-out user to login, with a pending task stored on OraimoStoreApp.
 * Otherwise they call ICheckIn on the view's context. The switch's shown state changes only
 * through data binding or EventBus events received while the card is attached. Every change made
 * from code is guarded by suppressSwitchEvents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obdeto.business_mine.point.home.PointActivity;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.java_data.constants.RequestCode;
import com.garvevio.java_data.entity.PointItemDataCheckIn;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.CheckInItem;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.ICheckIn;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card holder whose nested RecyclerView lists CheckInItem records. Its constructor wires all
 * listeners once, so binding only updates views.
 */
public final class CheckInViewHolder extends BaseAdapterViewHolder {
    public final CheckInBinding binding;
    /**
     * Last value passed to bindCheckInData, possibly null. The rules button checks it before
     * opening the dialog.
     */
    public PointItemDataCheckIn checkInData;
    // Set while the switch is changed from code, so the change listener ignores it.
    public boolean suppressSwitchEvents;

    public CheckInViewHolder(CheckInBinding checkInBinding) {
        super(checkInBinding.getRoot());
        this.binding = checkInBinding;
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // In a staggered grid the card is made full-span so it takes the whole row; with any other
        // layout manager the params are left alone.
        StaggeredGridLayoutManager.LayoutParams spanParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (spanParams != null) {
            spanParams.setFullSpan(true);
        }
        checkInBinding.recyclerView.setAdapter(new CommentAdapter());
        RecyclerView recyclerView = checkInBinding.recyclerView;
        // Orientation 0 is horizontal, so records scroll sideways in their natural order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        checkInBinding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        checkInBinding.recyclerView.addItemDecoration(new CheckInItemDecoration());
        // The adapter is read back and type-checked, so creator and binder are installed only when
        // it really is a CommentAdapter.
        RecyclerView.Adapter adapter = checkInBinding.recyclerView.getAdapter();
        CommentAdapter commentAdapter = adapter instanceof CommentAdapter ? (CommentAdapter) adapter : null;
        if (commentAdapter != null) {
            commentAdapter.setHolderCreator(CheckInViewHolder::createItemHolder);
            commentAdapter.setHolderBinder((holder, position) -> bindItemHolder(this, holder, position));
        }
        checkInBinding.rulesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CheckInViewHolder.this.onRulesClicked(view);
            }
        });
        // ClickListener reports a single click through onSingleClick rather than onClick.
        checkInBinding.checkInButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                CheckInViewHolder.this.onCheckInClicked();
            }
        });
        checkInBinding.remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CheckInViewHolder.this.onSwitchChanged(compoundButton, isChecked);
            }
        });
        // Registration follows attach and detach, so eventReceived only runs while the card is in
        // a window. Each attach is paired with the detach that comes before the next attach.
        View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(CheckInViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(CheckInViewHolder.this);
            }
        };
        checkInBinding.getRoot().addOnAttachStateChangeListener(attachStateListener);
    }

    /**
     * Only the CheckInItem view type gets an inflated record row; any other type gets an empty
     * RVDataViewHolder, so unknown types still produce a holder.
     */
    public static RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        return viewType == RVViewType.CheckInItem.ordinal() ? new CheckInItemViewHolder(Objects.requireNonNull(CheckInItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false))) : new RVDataViewHolder();
    }

    /**
     * Looks up the item at the position as a CheckInItem through the outer card's adapter. If that
     * adapter is not a CommentAdapter, the row is bound with null.
     */
    public static void bindItemHolder(CheckInViewHolder checkInViewHolder, RecyclerView.ViewHolder holder, int position) {
        CheckInItemViewHolder checkInItemViewHolder = holder instanceof CheckInItemViewHolder ? (CheckInItemViewHolder) holder : null;
        if (checkInItemViewHolder != null) {
            RecyclerView.Adapter adapter = checkInViewHolder.binding.recyclerView.getAdapter();
            BaseRecyclerAdapter baseAdapter = adapter instanceof CommentAdapter ? (CommentAdapter) adapter : null;
            checkInItemViewHolder.bind(position, baseAdapter != null ? (CheckInItem) baseAdapter.getItem(position, CheckInItem.class) : null);
        }
    }

    @Override
    public void bindItem(BaseAdapterViewHolder holder, Object data, int position) {
        bindRVData(holder, (RVData) data, position);
    }

    /**
     * Left empty. Card content comes from bindCheckInData instead.
     */
    public void bindRVData(BaseAdapterViewHolder holder, RVData rVData, int position) {
    }

    public final CheckInBinding getBinding() {
        return this.binding;
    }

    /**
     * Stores the data before the null check, so a null bind clears what the rules button sees but
     * leaves every view showing its previous content.
     */
    public final void bindCheckInData(int position, PointItemDataCheckIn checkInData) {
        String str;
        this.checkInData = checkInData;
        if (checkInData == null) {
            return;
        }
        String rewardTip = checkInData.check_in_reward_tip;
        // A null reward tip skips setText, so the view keeps whatever text it already had.
        // Non-null text is parsed as HTML.
        if (rewardTip != null && (str = rewardTip) != null) {
            this.binding.rewardTipView.setText(Html.fromHtml(str));
        }
        String extraTip = checkInData.check_in_extra_tip;
        if (StringUtils.isNotEmpty(extraTip)) {
            this.binding.extraTipView.setTipText(checkInData.check_in_extra_tip);
            // The extra tip is shown only when it is non-empty.
            this.binding.extraTipView.setVisibility(View.VISIBLE);
        } else {
            this.binding.extraTipView.setVisibility(View.GONE);
        }
        RecyclerView.Adapter adapter2 = this.binding.recyclerView.getAdapter();
        BaseRecyclerAdapter baseAdapter = adapter2 instanceof CommentAdapter ? (CommentAdapter) adapter2 : null;
        if (baseAdapter != null) {
            // The record list is handed to the inner adapter as is. updateLastCheckInDate then
            // reads the same list.
            baseAdapter.setItems(checkInData.records);
        }
        updateCheckInButton(checkInData);
        updateLastCheckInDate(checkInData);
        updateReminderSwitch(checkInData);
        // The rules button is visible only when a rules URL exists, because onRulesClicked opens
        // that URL.
        this.binding.rulesButton.setVisibility(StringUtils.isNotEmpty(checkInData.check_in_url) ? View.VISIBLE : View.GONE);
    }

    public final String resolveString(int resId) {
        String string = this.binding.getRoot().getContext().getString(resId);
        return string;
    }

    /**
     * Opens the rules dialog only when data is bound and the view's context is an
     * AppCompatActivity. The rules URL doubles as the fragment tag.
     */
    public final void onRulesClicked(View view) {
        if (this.checkInData != null) {
            Context context = view.getContext();
            AppCompatActivity appCompatActivity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
            if (appCompatActivity != null) {
                FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    CheckInRulesDialog checkInRulesDialog = new CheckInRulesDialog(resolveString(R.string.check_in_rules), this.checkInData.check_in_url, false);
                    checkInRulesDialog.show(supportFragmentManager, this.checkInData.check_in_url);
                }
            }
        }
    }

    /**
     * A logged-out user gets a CheckInLoginTask parked on OraimoStoreApp.pendingLoginHandle and a
     * login request instead of a check-in. If the context does not implement ICheckIn, the tap
     * does nothing.
     */
    public final void onCheckInClicked() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new CheckInLoginTask(this);
            LoginManager.requestLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        ICheckIn iCheckIn = context instanceof ICheckIn ? (ICheckIn) context : null;
        if (iCheckIn == null) {
            return;
        }
        iCheckIn.checkIn();
    }

    /**
     * Called when the user turns the switch on. Login is handled as in onCheckInClicked, but with
     * a LoginCheckInCallback.
     */
    public final void requestNotificationPermission() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new LoginCheckInCallback(this);
            LoginManager.requestLogin(Boolean.FALSE);
            return;
        }
        Context context = this.binding.getRoot().getContext();
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        final Activity activity2 = activity;
        // Only after POST_NOTIFICATIONS is granted is the host asked to enable reminders with
        // remindCheckIn(1).
        XXPermissions.with(activity).permission("android.permission.POST_NOTIFICATIONS").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                Context context2 = CheckInViewHolder.this.getBinding().getRoot().getContext();
                ICheckIn iCheckIn = context2 instanceof ICheckIn ? (ICheckIn) context2 : null;
                if (iCheckIn != null) {
                    iCheckIn.remindCheckIn(1);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // When the user chose not to be asked again, the system notification settings page
                // is opened, using the request code's ordinal so the host can match the result.
                PermissionUtils.dispatchPermissionResult(this, permissions, doNotAskAgain);
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(activity2, CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS"), RequestCode.Open_system_notification_setting_page.ordinal());
                }
            }
        });
    }

    /**
     * A user toggle is undone at once, and the real state arrives later via events or a rebind.
     * Example: the user turns it on; setChecked(false) fires this listener again. It sees the flag
     * set, clears it and returns. The outer call then requests permission.
     */
    public final void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.suppressSwitchEvents) {
            this.suppressSwitchEvents = false;
            return;
        }
        this.suppressSwitchEvents = true;
        buttonView.setChecked(!isChecked);
        // Cleared again in case setChecked did not change the state, in which case the nested call
        // never ran.
        this.suppressSwitchEvents = false;
        if (isChecked) {
            requestNotificationPermission();
            return;
        }
        // Turning off needs no permission, so the host is told to disable reminders with
        // remindCheckIn(0).
        Context context = this.binding.getRoot().getContext();
        ICheckIn iCheckIn = context instanceof ICheckIn ? (ICheckIn) context : null;
        if (iCheckIn != null) {
            iCheckIn.remindCheckIn(0);
        }
    }

    /**
     * Shows the date of the last record in the list. With three records, index 2 is used. A null
     * or empty list, a null item or a null date leaves the text unchanged.
     */
    public final void updateLastCheckInDate(PointItemDataCheckIn data) {
        CheckInItem checkInItem;
        String checkInDate;
        if (data.records == null || data.records.size() <= 0) {
            return;
        }
        int size = data.records.size() - 1;
        TextView textView = this.binding.lastCheckInDateText;
        List<CheckInItem> list = data.records;
        if (list == null || (checkInItem = list.get(size)) == null || (checkInDate = checkInItem.check_in_date) == null) {
            return;
        }
        textView.setText(checkInDate);
    }

    /**
     * is_check_in_today == 0 means not yet checked in: enabled, black text, gold gradient. Any
     * other value disables the button with white text on a flat gray fill, since start and end
     * colors match.
     */
    public final void updateCheckInButton(PointItemDataCheckIn data) {
        this.binding.checkInButton.setEnabled(data.is_check_in_today == 0);
        this.binding.checkInButton.setTextColor(ResourceUtils.getColor(this.binding.getRoot().getContext(), data.is_check_in_today == 0 ? R.color.day_night_same_black : R.color.day_night_same_white));
        if (data.is_check_in_today != 0) {
            this.binding.checkInButton.setText(this.binding.getRoot().getContext().getString(R.string.continue_tomorrow));
            int color = ResourceUtils.getColor(this.binding.getRoot().getContext(), R.color.day_night_same_gray_cccccc);
            RoundCornerDrawableFactory.RoundCornerStyle endColor = new RoundCornerDrawableFactory.RoundCornerStyle().setColor(color).setEndColor(color);
            this.binding.checkInButton.applyBackgroundResource(endColor);
            return;
        }
        TextView textView = this.binding.checkInButton;
        String string = this.binding.getRoot().getContext().getString(R.string.check_in_and_get_xxx_points);
        // Fills the format string with today_point as text. Example: a today_point of 5 is passed
        // as "5".
        textView.setText(String.format(string, Arrays.copyOf(new Object[]{String.valueOf(data.today_point)}, 1)));
        String string2 = this.binding.getRoot().getContext().getString(R.color.gold_E9BF72);
        String string3 = this.binding.getRoot().getContext().getString(R.color.gold_EDD184);
        RoundCornerDrawableFactory.RoundCornerStyle endColorName = new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(string2).setEndColorName(string3);
        this.binding.checkInButton.applyBackgroundResource(endColorName);
    }

    /**
     * PointActivity keeps a nullable Boolean so the switch's visibility is decided on the first
     * bind and then kept across rebinds. With notifications on and is_remind 1, the first bind
     * hides it and stores FALSE. A later bind with is_remind 0 reads FALSE and keeps it hidden.
     * Notifications being off always shows it and stores TRUE.
     */
    public final void updateReminderSwitch(PointItemDataCheckIn data) {
        boolean isEnabled = NotificationManagerCompat.from(this.binding.getRoot().getContext()).areNotificationsEnabled();
        this.suppressSwitchEvents = true;
        // The finally block clears the flag even if a view call throws, so later user toggles are
        // not swallowed.
        try {
            Context context = this.binding.getRoot().getContext();
            PointActivity pointActivity = context instanceof PointActivity ? (PointActivity) context : null;
            Boolean checkInSwitchVisibilitySet = pointActivity != null ? pointActivity.getCheckInSwitchVisibilitySet() : null;
            if (isEnabled && data.is_remind == 1) {
                this.binding.remindSwitch.setChecked(true);
                // An enabled reminder cannot be turned off here, so the switch is locked.
                this.binding.remindSwitch.setEnabled(false);
                if (checkInSwitchVisibilitySet == null) {
                    setSwitchVisibility(View.GONE);
                    Context context2 = this.binding.getRoot().getContext();
                    PointActivity pointActivity2 = context2 instanceof PointActivity ? (PointActivity) context2 : null;
                    if (pointActivity2 != null) {
                        pointActivity2.setCheckInSwitchVisibilitySet(Boolean.FALSE);
                    }
                } else {
                    setSwitchVisibility(checkInSwitchVisibilitySet.booleanValue() ? View.VISIBLE : View.GONE);
                }
            } else {
                this.binding.remindSwitch.setChecked(false);
                this.binding.remindSwitch.setEnabled(true);
                if (!isEnabled) {
                    setSwitchVisibility(View.VISIBLE);
                    Context context3 = this.binding.getRoot().getContext();
                    PointActivity pointActivity3 = context3 instanceof PointActivity ? (PointActivity) context3 : null;
                    if (pointActivity3 != null) {
                        pointActivity3.setCheckInSwitchVisibilitySet(Boolean.TRUE);
                    }
                } else if (checkInSwitchVisibilitySet == null) {
                    setSwitchVisibility(View.VISIBLE);
                    Context context4 = this.binding.getRoot().getContext();
                    PointActivity pointActivity4 = context4 instanceof PointActivity ? (PointActivity) context4 : null;
                    if (pointActivity4 != null) {
                        pointActivity4.setCheckInSwitchVisibilitySet(Boolean.TRUE);
                    }
                } else {
                    setSwitchVisibility(checkInSwitchVisibilitySet.booleanValue() ? View.VISIBLE : View.GONE);
                }
            }
        } finally {
            this.suppressSwitchEvents = false;
        }
    }

    /**
     * The switch and its container always change together, so no empty container is left showing.
     */
    public final void setSwitchVisibility(int visibility) {
        this.binding.remindSwitch.setVisibility(visibility);
        this.binding.switchContainer.setVisibility(visibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventReceived(BaseEvent<?> event) {
        if (event == null) {
            return;
        }
        int eventType = event.type;
        // RestoreSwitch carries an Integer. A value of 1 shows checked and locked; any other value
        // shows unchecked and enabled.
        if (eventType == EventType.RestoreSwitch.val && (event.data instanceof Integer)) {
            this.suppressSwitchEvents = true;
            try {
                boolean equalsInt = Intrinsics.areEqual(event.data, 1);
                this.binding.remindSwitch.setChecked(equalsInt);
                this.binding.remindSwitch.setEnabled(!equalsInt);
                // The return still runs the finally block, so the flag is cleared before leaving.
                return;
            } finally {
                this.suppressSwitchEvents = false;
            }
        }
        // SwitchSuccess only acts on 1, checking and locking the switch. Other values, including
        // 0, leave it as it is.
        if (eventType == EventType.SwitchSuccess.val) {
            Object data = event.data;
            Integer state = data instanceof Integer ? (Integer) data : null;
            if (state != null && state.intValue() == 1) {
                this.suppressSwitchEvents = true;
                try {
                    this.binding.remindSwitch.setChecked(true);
                } finally {
                    this.suppressSwitchEvents = false;
                }
                this.binding.remindSwitch.setEnabled(false);
            }
        }
    }
}
