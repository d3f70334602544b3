package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.AffiliateCashFlow;

/**
 * A line of the affiliate account statement: date, income or expenditure, the change of the
 * balance, the order it came from and the balance after it; a level-two line is marked.
 */
public final class CashFlowViewHolder extends RecyclerView.ViewHolder {
    public final ItemCashFlowBinding binding;

    public CashFlowViewHolder(ItemCashFlowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AffiliateCashFlow flow) {
        Context context = binding.getRoot().getContext();
        boolean income = flow.balance_flow_type == 1;
        binding.createTime.setText(flow.created_at);
        binding.status.setText(flow.in_out_name != null ? flow.in_out_name
                : context.getString(income ? R.string.affiliate_amount_status_income : R.string.affiliate_amount_status_expenditure));
        binding.amount.setText((income ? "+" : "-") + (flow.balance_change != null ? flow.balance_change : ""));
        binding.orderNumber.setText(context.getString(R.string.affiliate_cash_flow_label_order_number) + ": " + (flow.relation_order_sn != null ? flow.relation_order_sn : ""));
        binding.estimatedIncome.setText(context.getString(R.string.affiliate_cash_flow_label_balance) + ": " + (flow.balance != null ? flow.balance : ""));
        binding.whichLevel.setVisibility(flow.affiliate_user_level == 2 ? View.VISIBLE : View.GONE);
    }
}
