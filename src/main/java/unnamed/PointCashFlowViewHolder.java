package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.AffiliatePointCashFlow;

/**
 * A line of the affiliate point cash flow: date, what it was (income or expenditure), the points
 * with their sign, the order and who it came from; a level-two line is marked.
 */
public final class PointCashFlowViewHolder extends RecyclerView.ViewHolder {
    public final ItemPointCashFlowBinding binding;

    public PointCashFlowViewHolder(ItemPointCashFlowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AffiliatePointCashFlow flow) {
        Context context = binding.getRoot().getContext();
        boolean income = flow.balance_flow_type == 1;
        binding.createTime.setText(flow.created_at);
        binding.status.setText(flow.in_out_name != null ? flow.in_out_name
                : context.getString(income ? R.string.affiliate_amount_status_income : R.string.affiliate_amount_status_expenditure));
        binding.amount.setText((income ? "+" : "-") + flow.change_point);
        binding.orderNumber.setText(context.getString(R.string.affiliate_cash_flow_label_order_number) + ": " + (flow.order_sn != null ? flow.order_sn : ""));
        binding.estimatedIncome.setText(flow.relation_name);
        binding.whichLevel.setVisibility(flow.affiliate_user_level == 2 ? View.VISIBLE : View.GONE);
    }
}
