/*
 * Arguments hold the id to check, read back by getSelectedId. onViewInitialized attaches a
 * PickerAdapter, wires the add button and fetches the list, and onSuccess redraws through the
 * RecyclerView's adapter. Each row binds from the shared addresses list; a tap calls the listener,
 * then dismisses the sheet. Rows here are read-only: the edit icon is hidden.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to choose one of the user's addresses (the H5 bridge's open_address_list): the
 * addresses from the server, the given one checked; a tapped address goes to the listener and
 * closes the sheet. "Add address" opens the address form.
 */
public class AddressPicker extends BaseDialogFragment<DialogAddressPickerBinding> {
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressEntity address);
    }

    /**
     * Argument key for the id drawn as checked.
     */
    public static final String KEY_ADDRESS_ID = "key_address_id";
    public static final String KEY_INVALID_ADDRESS_ID = "key_invalid_address_id";

    public final List<AddressEntity> addresses = new ArrayList<>();
    /**
     * May stay null; a tapped row then just closes the sheet.
     */
    public OnAddressSelectedListener listener;

    /** addressId: the address to check; invalidAddressId: one the last order refused, or null. */
    public static AddressPicker newInstance(long addressId, Long invalidAddressId) {
        AddressPicker picker = new AddressPicker();
        Bundle args = new Bundle();
        args.putLong(KEY_ADDRESS_ID, addressId);
        if (invalidAddressId != null) {
            args.putLong(KEY_INVALID_ADDRESS_ID, invalidAddressId);
        }
        picker.setArguments(args);
        return picker;
    }

    /**
     * Returns this so the calls chain: newInstance(...), then this, then show(fm).
     */
    public AddressPicker setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager fm) {
        // The class name serves as the fragment tag.
        show(fm, AddressPicker.class.getName());
    }

    public long getSelectedId() {
        // 0 without arguments or without the key, so no row is checked unless one has id 0.
        return getArguments() == null ? 0 : getArguments().getLong(KEY_ADDRESS_ID);
    }

    @Override
    public DialogAddressPickerBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogAddressPickerBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onViewInitialized(View root) {
        super.onViewInitialized(root);
        DialogAddressPickerBinding b = binding;
        b.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // A new adapter per initialisation; onSuccess reaches it back through getAdapter, not a
        // field.
        b.recyclerView.setAdapter(new PickerAdapter());
        b.addButton.setOnClickListener(v -> {
            // The form starts without a result callback and the sheet closes, so a new address
            // appears only when the picker is opened again.
            v.getContext().startActivity(new android.content.Intent().setClassName(v.getContext(),
                    "com.transsion.oraimostore.module.mine.view.AddressEditActivity"));
            // The state-loss variant lets the dismiss go through even after the host saved its
            // state.
            dismissAllowingStateLoss();
        });
        AddressRequests.requestAddressList(0, new ApiCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> data) {
                // The view may be gone by the time the response arrives.
                if (binding == null) {
                    return;
                }
                addresses.clear();
                if (data != null) {
                    addresses.addAll(data);
                }
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                binding.emptyText.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // Failure changes neither the rows nor the empty text.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
            }
        });
    }

    public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAddressListBinding item = ItemAddressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemAddressListBinding item = ItemAddressListBinding.bind(holder.itemView);
            AddressEntity address = addresses.get(position);
            // Name fallback: first and last name joined with a space and trimmed, so one missing
            // part leaves no stray space.
            item.tvName.setText(TextUtils.isEmpty(address.full_name)
                    ? ((address.first_name == null ? "" : address.first_name) + " " + (address.last_name == null ? "" : address.last_name)).trim()
                    : address.full_name);
            // Only the bare phone number: no area-number prefix, unlike the other address lists.
            item.tvPhone.setText(address.phone_number);
            item.tvAddress.setText(TextUtils.isEmpty(address.full_address) ? AddressListFragment.joinAddress(address) : address.full_address);
            item.tvDefault.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
            // The checkbox is always shown here and the edit icon always hidden, whatever a
            // recycled view held.
            item.cbSelected.setVisibility(View.VISIBLE);
            item.cbSelected.setChecked(address.id == getSelectedId());
            item.ivEdit.setVisibility(View.GONE);
            // The listener runs before the dismiss, so it still sees the sheet attached.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddressSelected(address);
                }
                dismissAllowingStateLoss();
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
