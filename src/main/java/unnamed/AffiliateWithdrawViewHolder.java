/*
 * Shows one affiliate withdrawal record in a list row and lets the user cancel a pending one. bind
 * stores the record in withdraw, fills the labels and values, picks a status icon and shows the
 * cancel area only for status 1. The cancel button reads withdraw at click time and opens a
 * confirm dialog. The dialog's right-hand button posts an Affiliate_cancel_withdraw event with
 * that record on the default EventBus. postCancelEvent posts the same event with no dialog.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.AffiliateWithdraw;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

/**
 * Affiliate提款
 */
public final class AffiliateWithdrawViewHolder extends RecyclerView.ViewHolder {
	public final ItemAffiliateWithdrawBinding binding;
	public AffiliateWithdraw withdraw;

	public AffiliateWithdrawViewHolder(ItemAffiliateWithdrawBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		binding.btnCancel.setOnClickListener((view)->{
			// The listener passes this holder rather than a record, so a click always acts on
			// whatever bind stored most recently.
			showCancelDialog(this, view);
		});
	}

	/**
	 * 显示提现取消弹窗
	 *
	 * @param view 视图
	 */
	public static void showCancelDialog(AffiliateWithdrawViewHolder holder, View view) {
		if (holder.withdraw == null) {
			return;
		}
		// The record is captured in a final local so the event still carries it if the recycled
		// holder is rebound to another row before the user confirms.
		final AffiliateWithdraw pending = holder.withdraw;
		FragmentActivity activity;
		Context context = holder.binding.getRoot().getContext();
		// The dialog needs an AppCompatActivity's fragment manager; for any other context type the
		// click does nothing.
		if (context instanceof AppCompatActivity) {
			activity = (AppCompatActivity) context;
		} else {
			activity = null;
		}
		if (activity != null) {
			ConfirmDialogFragment.newInstance(
							holder.binding.getRoot().getContext().getString(StringResources.are_you_sure_want_to_cancel),
							holder.binding.getRoot().getContext().getString(StringResources.no),
							holder.binding.getRoot().getContext().getString(StringResources.yes))
					.setRightClickListener((view2)->{
						EventBus.getDefault().post(new BaseEvent<>(EventType.Affiliate_cancel_withdraw, pending));
					}).showSafely(activity.getSupportFragmentManager());
		}
	}

	/**
	 * 发送取消提现事件
	 *
	 * @param view 视图
	 */
	public static void postCancelEvent(AffiliateWithdrawViewHolder holder, View view) {
		// Unlike showCancelDialog, this has no null check, so it posts the event even when
		// withdraw is null.
		EventBus.getDefault().post(new BaseEvent<>(EventType.Affiliate_cancel_withdraw, holder.withdraw));
	}

	public final void bind(int i, AffiliateWithdraw affiliateWithdraw) {
		// The record is stored before the null check, so binding null clears the old record and
		// later cancel clicks return early, while the views keep their previous content.
		withdraw = affiliateWithdraw;

		if (affiliateWithdraw == null) {
			return;
		}

		//设置状态图标
		switch (affiliateWithdraw.withdraw_status) {
			// Status 1 gets the unpaid icon, 2 the finished icon, and any other value, such as 0
			// or 3, falls to the cancelled icon.
			case 1:
				binding.ivStatus.setImageResource(DrawableResources.order_status_no_pay_2);
				break;
			case 2:
				binding.ivStatus.setImageResource(DrawableResources.order_status_finished_2);
				break;
			default:
				binding.ivStatus.setImageResource(DrawableResources.order_status_cancel_2);
				break;
		}

		//设置标签文字
		binding.tvAmountLabel.setText(binding.getRoot().getContext().getString(StringResources.affiliate_withdraw_amount));
		binding.tvNameLabel.setText(binding.getRoot().getContext().getString(StringResources.affiliate_withdraw_name));
		binding.tvBankNameLabel.setText(binding.getRoot().getContext().getString(StringResources.affiliate_withdraw_bank_name));
		binding.tvAccountNumberLabel.setText(binding.getRoot().getContext().getString(StringResources.affiliate_withdraw_account_number));

		//设置提现信息
		binding.tvAmount.setText(String.format("%s",new Object[]{affiliateWithdraw.amount}));
		binding.tvCardName.setText(affiliateWithdraw.card_name);
		binding.tvBankName.setText(affiliateWithdraw.bank_name);
		binding.tvCardNumber.setText(affiliateWithdraw.card_number);
		binding.tvCreatedAt.setText(affiliateWithdraw.created_at);

		//设置状态
		binding.cancelLayout.setVisibility(affiliateWithdraw.withdraw_status == 1 ? View.VISIBLE : View.GONE);
		binding.tvStatus.setText(affiliateWithdraw.status);
	}
}
