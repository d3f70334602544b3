/*
 * Recycler row for one AffiliateBank: bind stores the bank and shows its name with alternating row
 * colours, and a tap on the row posts an Affiliate_bank_selected event carrying that bank on the
 * default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.AffiliateBank;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

public final class AffiliateBankViewHolder extends RecyclerView.ViewHolder {
    public final ItemAffiliateBankBinding binding;
    public AffiliateBank bank;

    public AffiliateBankViewHolder(ItemAffiliateBankBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The listener is attached once per holder and reads the bank field at tap time, so it
        // always follows whatever bind stored last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                postSelected(AffiliateBankViewHolder.this, view);
            }
        });
    }

    public static void postSelected(AffiliateBankViewHolder $this, View it) {
        // A row bound with a null bank ignores taps.
        if ($this.bank == null) {
            return;
        }
        EventBus.getDefault().post(new BaseEvent(EventType.Affiliate_bank_selected, $this.bank));
    }

    public final void bind(int position, AffiliateBank bank) {
        // Stored before the null check so that a recycled holder bound to null drops its previous
        // bank and stops posting events.
        this.bank = bank;
        if (bank == null) {
            return;
        }
        TextView nameView = this.binding.bankName;
        nameView.setText(bank.bank_name);
        ItemAffiliateBankBinding itemAffiliateBankBinding = this.binding;
        // alternate row backgrounds
        itemAffiliateBankBinding.bankName.setBackgroundColor(ResourceUtils.getColor(itemAffiliateBankBinding.getRoot().getContext(), position % 2 == 0 ? ColorRes.white : ColorRes.background));
    }
}
