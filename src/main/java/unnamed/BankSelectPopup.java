/*
 * A PopupWindow of the caller's width that lists banks in a RecyclerView. The constructor inflates
 * its layout and wires a CommentAdapter whose creator and binder turn bank items into
 * AffiliateBankViewHolder rows; setBankList replaces the items.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.AffiliateBank;

import java.util.List;

/**
 * The bank drop-down under the withdrawal form's bank field, as wide as the field. Tapping a bank
 * posts Affiliate_bank_selected (AffiliateBankViewHolder); the form closes the drop-down.
 */
public final class BankSelectPopup extends PopupWindow {
    private final CommentAdapter adapter = new CommentAdapter();

    public BankSelectPopup(Activity activity, int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogBankListBinding binding = DialogBankListBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        // Being focusable makes the popup take focus and key events while it is shown.
        setFocusable(true);
        // Only the Affiliate_withdraw_bank view type gets a bank row. Any other type gets an
        // RVDataViewHolder, which the binder below leaves unbound.
        adapter.setViewHolderCreator((parent, viewType) -> viewType == RVViewType.Affiliate_withdraw_bank.ordinal()
                ? new AffiliateBankViewHolder(ItemAffiliateBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : new RVDataViewHolder());
        adapter.setViewHolderBinder((holder, position) -> {
            Object item = adapter.getItem(position);
            // A row is bound only when both the holder is a bank holder and the item is an
            // AffiliateBank; any other pair is skipped.
            if (holder instanceof AffiliateBankViewHolder && item instanceof AffiliateBank) {
                ((AffiliateBankViewHolder) holder).bind(position, (AffiliateBank) item);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setBankList(List<AffiliateBank> banks) {
        BaseAdapter.replaceData(adapter, adapter, banks);
    }
}
