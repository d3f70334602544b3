/*
 * Loads the message-type overview each time the screen resumes and shows one card per type,
 * refilling the shared items list that CardAdapter reads. Every request goes through mViewModel,
 * and its answer comes back as a LiveDataMessage in onChanged. A success replaces the cards. A
 * failure hides the spinner and shows a toast. Marking all messages read is a two-step chain:
 * readAllMsg, then a fresh getMsgCenterData on read_all_msg_success, so the unread counts come
 * from the server rather than being zeroed locally.
 */
package com.obdeto.business_mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MsgCenterItem;
import com.garvevio.java_data.entity.response.MsgCenter;
import com.obdeto.business_mine.dialog.MsgListActivity;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMsgCenterBinding;
import unnamed.LittleCardMsgCenterBinding;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.ToastUtil;

/**
 * The message centre: one card a message type (icon, name, unread count) from
 * /api/message/overview; a card opens that type's list in MsgListActivity. The title bar's right
 * icon marks every message read. Router type 37.
 */
public class MsgCenterActivity extends BaseNetActivity<MineViewModel, ActivityMsgCenterBinding>
        implements LiveDataObserver<LiveDataMessage> {
    /**
     * Backing list of CardAdapter; only onChanged changes it, clearing and refilling it on each
     * successful overview.
     */
    public final List<MsgCenterItem> items = new ArrayList<>();
    public final CardAdapter adapter = new CardAdapter();

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        // Starting an activity from a non-Activity context (for example the application context)
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityMsgCenterBinding getViewBinding() {
        return ActivityMsgCenterBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.ddd.title.setText(R.string.message_center);
        mViewBinding.ddd.backButton.setOnClickListener(v -> finishAfterTransition());
        mViewBinding.ddd.rightIcon.setOnClickListener(v -> {
            // The spinner stays up across both calls: read_all_msg_success does not hide it, and
            // the reload's success or either failure does.
            mViewBinding.loading.show();
            mViewModel.readAllMsg(0);
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registered with this activity as lifecycle owner, so messages arrive only while it is
        // started and the observer is removed on destroy.
        mViewModel.getLiveData().observe(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts change while a list is open, so the overview is read again on every return.
        mViewBinding.loading.show();
        mViewModel.getMsgCenterData();
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null || message.dataType == null) {
            return;
        }
        if (message.dataType == LiveDataType.get_msg_center_success) {
            mViewBinding.loading.hide();
            // A value of any other type is treated as no data, so the list below ends up empty
            // rather than throwing a ClassCastException.
            MsgCenter center = message.value instanceof MsgCenter ? (MsgCenter) message.value : null;
            // Cleared before adding, so each answer replaces the cards instead of appending; a
            // null overviews list leaves no cards.
            items.clear();
            if (center != null && center.overviews != null) {
                items.addAll(center.overviews);
            }
            adapter.notifyDataSetChanged();
        } else if (message.dataType == LiveDataType.read_all_msg_success) {
            // Reloads the overview so the cards show the counts after the read-all, and that
            // answer hides the spinner.
            mViewModel.getMsgCenterData();
        } else if (message.dataType == LiveDataType.get_msg_center_failed
                || message.dataType == LiveDataType.read_all_msg_failed) {
            mViewBinding.loading.hide();
            // With no message key the failure is silent apart from the spinner disappearing.
            if (message.key != null) {
                ToastUtil.show(message.key);
            }
        }
    }

    /** Opens the list of the card's message type, on its tab. */
    public void openList(int position) {
        // The card's position is passed as the tab index. MsgListActivity only jumps when it lies
        // between 1 and its tab count minus 1, so position 0 or -1 opens the first tab.
        MsgListActivity.start(this, position);
    }

    public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LittleCardMsgCenterBinding card = LittleCardMsgCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the card root.
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The binding is re-created from the recycled itemView on every bind instead of being
            // stored in the holder.
            LittleCardMsgCenterBinding card = LittleCardMsgCenterBinding.bind(holder.itemView);
            MsgCenterItem item = items.get(position);
            card.name.setText(item.name);
            card.count.setText(String.valueOf(item.not_read_count));
            // The count is hidden unless positive: a count of 3 shows "3", while 0 hides the
            // badge.
            card.count.setVisibility(item.not_read_count > 0 ? View.VISIBLE : View.GONE);
            Glide.with(card.icon).load(item.icon).into(card.icon);
            // The position is read at click time, not captured at bind time, because it may have
            // shifted since. It is -1 if the card is gone, which MsgListActivity ignores.
            holder.itemView.setOnClickListener(v -> openList(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
