/*
 * Arguments carry the id to show checked and, optionally, the id whose region was refused;
 * currentId and regionInvalid read them back. onContentViewReady fetches the list, keeps only
 * addresses without a station code, and the inner Adapter binds them. Tapping a row calls deliver
 * directly; editing goes out through editLauncher, whose result is read back as the saved address
 * and passed to deliver. The dialog does not dismiss itself on either path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.AddressEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout's address picker: the user's delivery addresses with the one in use marked. Tapping
 * one takes it; "Edit" opens the address editor on it (flagged when the server refused its region)
 * and "Add a new address" opens the editor empty. The address taken or saved goes to the listener.
 */
public class AddressEditDialog extends BaseDialogFragment<DialogAddressEditBinding> {

    /**
     * Argument key for the id of the address drawn as checked; read by currentId.
     */
    private static final String KEY_ADDRESS_ID = "BUNDLE_KEY_ADDRESS_ID";
    /**
     * Present only when newInstance got a non-null id, which is why regionInvalid checks
     * containsKey before getLong.
     */
    private static final String KEY_INVALID_REGION_ADDRESS_ID = "BUNDLE_KEY_INVALID_REGION_ADDRESS_ID";

    /**
     * A fresh instance has this null until setListener runs, and deliver then does nothing.
     */
    public AddressListener listener;
    private final List<AddressEntity> addresses = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Registered in the field initialiser, which runs before the fragment is created, as AndroidX
     * requires for result launchers.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled editor, or one that returns no intent, delivers nothing and leaves
                // the list as it was.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                // Same extra key that edit uses to send the address out, so a saved edit comes
                // back under it.
                AddressEntity saved = (AddressEntity) result.getData().getSerializableExtra("key_address");
                if (saved != null) {
                    deliver(saved);
                }
            });

    /**
     * A null invalidRegionAddressId leaves the key out entirely, so no row is flagged.
     */
    public static AddressEditDialog newInstance(long addressId, Long invalidRegionAddressId) {
        AddressEditDialog dialog = new AddressEditDialog();
        Bundle args = new Bundle();
        args.putLong(KEY_ADDRESS_ID, addressId);
        if (invalidRegionAddressId != null) {
            args.putLong(KEY_INVALID_REGION_ADDRESS_ID, invalidRegionAddressId);
        }
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    @Override
    public DialogAddressEditBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogAddressEditBinding.inflate(inflater, container, attachToParent);
    }

    private long currentId() {
        Bundle args = getArguments();
        // Without arguments this is 0, and only an address with id 0 would be checked.
        return args == null ? 0L : args.getLong(KEY_ADDRESS_ID, 0L);
    }

    private boolean regionInvalid(AddressEntity address) {
        Bundle args = getArguments();
        // The containsKey test stops the getLong default of 0 from matching an address with id 0.
        // Example: key set to 42 gives true for address 42 and false for every other address.
        return args != null && args.containsKey(KEY_INVALID_REGION_ADDRESS_ID)
                && args.getLong(KEY_INVALID_REGION_ADDRESS_ID) == address.id;
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        DialogAddressEditBinding b = binding;
        b.header.title.setText(R.string.cart_choose_address);
        b.header.close.setOnClickListener(v -> dismiss());
        b.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        b.recyclerView.setAdapter(adapter);
        b.addButton.setOnClickListener(v -> edit(null));
        // The list is fetched each time the content view is ready; results land in the shared
        // addresses list.
        AddressRequests.requestAddressList(0, new ApiCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> list) {
                // Cleared before refilling, so each load replaces the rows rather than appending.
                addresses.clear();
                if (list != null) {
                    for (AddressEntity address : list) {
                        // the pick-up address is chosen on the station dialog, not here
                        if (address != null && StringUtils.isEmpty(address.station_code)) {
                            addresses.add(address);
                        }
                    }
                }
                // Everything is redrawn, since the list may have changed size.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // On failure the previous rows stay and only the server message is shown.
                ToastUtil.show(message);
            }
        });
    }

    /**
     * With null the editor opens empty and gets no region flag.
     */
    private void edit(AddressEntity address) {
        Intent intent = new Intent(getContext(), AddressEditActivity.class);
        if (address != null) {
            intent.putExtra("key_address", address);
            // The flag is worked out per address, so only the refused one opens marked.
            intent.putExtra("BUNDLE_KEY_REGION_INVALID", regionInvalid(address));
        }
        // The outcome comes back through the editLauncher callback, not here.
        editLauncher.launch(intent);
    }

    /**
     * Both a tapped row and an address saved in the editor end here.
     */
    private void deliver(AddressEntity address) {
        if (listener != null) {
            listener.onAddressChanged(address);
        }
    }

    public interface AddressListener {
        void onAddressChanged(AddressEntity address);
    }

    /**
     * Inner, not static: it reads the dialog's addresses and currentId.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemAddressChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.bind(addresses.get(position));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        /**
         * Listeners are set once per holder and read the address field, which bind replaces, so a
         * recycled holder acts on the row it shows now.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ItemAddressChoiceBinding binding;
            AddressEntity address;

            Holder(ItemAddressChoiceBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The row and its radio icon share one listener, so either tap picks the address.
                View.OnClickListener choose = v -> deliver(address);
                binding.getRoot().setOnClickListener(choose);
                binding.selectIcon.setOnClickListener(choose);
                binding.editButton.setOnClickListener(v -> edit(address));
            }

            void bind(AddressEntity address) {
                this.address = address;
                // Checked when the row's id equals the argument id; every other row is unchecked,
                // which clears recycled holders.
                binding.selectIcon.setChecked(address.id == currentId());
                binding.nameText.setText(address.full_name);
                // With an area number the phone gets a prefix: area "12" and phone "3456" give
                // "+12 3456"; otherwise the bare phone number.
                binding.phoneText.setText(StringUtils.isNotEmpty(address.area_number)
                        ? String.format("+%s %s", address.area_number, address.phone_number) : address.phone_number);
                binding.addressText.setText(address.full_address);
            }
        }
    }
}
