/*
 * Reads its entry data from the arguments, then takes AreaViewModel scoped to the host activity
 * and loads the list through it. loadAddresses fills the addresses list that the adapter and
 * getSelectedAddress both read; every OK result from the edit form runs it again. The host is
 * reached only through optional interfaces: TitleRightTextSetter for the add label,
 * AddressNavigator for handing back a picked address. binding is null while there is no view, and
 * every load callback checks for that.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.AddressEntity;
import com.transsion.basic.entity.PageEntryDataAddressList;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book of AddressListActivity: the user's addresses from the server, the default one
 * marked. A row's edit icon (or the row, outside select mode) opens AddressEditActivity; in select
 * mode (PageEntryDataAddressList.selectMode) a tapped row is handed back to the host as the
 * picked address. The host's title action adds an address (addAddress).
 */
public class AddressListFragment extends Fragment {
    /**
     * Intent extra key under which the edit form receives the address to edit.
     */
    public static final String KEY_ADDRESS = "key_address";

    /**
     * Null between onDestroyView and the next onCreateView; callers must check it.
     */
    public FragmentAddressListBinding binding;
    public AreaViewModel viewModel;
    public PageEntryDataAddressList entryData;
    /**
     * Filled only by loadAddresses; an empty list means not loaded yet or nothing on the server.
     */
    public final List<AddressEntity> addresses = new ArrayList<>();
    public final AddressAdapter adapter = new AddressAdapter();

    /** The edit form, for a new or an existing address; the list reloads when it saved or deleted. */
    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any OK result reloads the whole list; a cancel keeps what is shown.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    loadAddresses();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddressListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Any other value, or no arguments, leaves entryData null: not select mode, no preferred
        // id.
        Object entry = args == null ? null : args.getSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA");
        entryData = entry instanceof PageEntryDataAddressList ? (PageEntryDataAddressList) entry : null;
        // Scoped to the activity, so other fragments of the same activity get this same view
        // model.
        viewModel = new ViewModelProvider(requireActivity()).get(AreaViewModel.class);
        // Hosts without this interface get no add label, but addAddress still works when they call
        // it.
        if (getActivity() instanceof TitleRightTextSetter) {
            ((TitleRightTextSetter) getActivity()).setTitleRightText(R.string.add_address);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // First load; later ones come from edit results.
        loadAddresses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that load callbacks arriving after the view is gone return early instead of
        // touching dead views.
        binding = null;
    }

    public boolean isSelectMode() {
        return entryData != null && entryData.selectMode;
    }

    public void loadAddresses() {
        if (binding == null) {
            return;
        }
        // The loading view stays until one of the two callbacks hides it.
        binding.loadingView.show();
        viewModel.loadAddressList(new ApiCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> data) {
                // The response can arrive after the view was destroyed.
                if (binding == null) {
                    return;
                }
                binding.loadingView.hide();
                addresses.clear();
                if (data != null) {
                    addresses.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // The empty text shows only when the server returned no addresses.
                binding.emptyText.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (binding == null) {
                    return;
                }
                binding.loadingView.hide();
                // On failure the previous rows stay; the empty text shows only if nothing was
                // loaded before.
                binding.emptyText.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                // A failure with no message shows no toast.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                }
            }
        });
    }

    /** Opens the form for a new address. */
    public void addAddress() {
        editAddress(null);
    }

    public void editAddress(AddressEntity address) {
        // The editor is named by class name string, not by class reference.
        Intent intent = new Intent().setClassName(requireContext(), "com.transsion.oraimostore.module.mine.view.AddressEditActivity");
        if (address != null) {
            intent.putExtra(KEY_ADDRESS, address);
        }
        editLauncher.launch(intent);
    }

    /**
     * The address the host hands back in select mode: the one the page was opened with, else the
     * default one, else the first; null while the list is empty.
     */
    public AddressEntity getSelectedAddress() {
        // 0 means the page was opened with no preferred address.
        long wanted = entryData == null ? 0 : entryData.addressId;
        AddressEntity fallback = null;
        // Trace: wanted 7 with rows [3 default, 7] keeps 3 as fallback, then returns 7. Wanted 0
        // with rows [3, 5 default] returns 5; with no default it returns 3.
        for (AddressEntity address : addresses) {
            if (wanted != 0 && address.id == wanted) {
                return address;
            }
            if (fallback == null && address.isDefault()) {
                fallback = address;
            }
        }
        if (fallback == null && !addresses.isEmpty()) {
            fallback = addresses.get(0);
        }
        return fallback;
    }

    public void onAddressClick(AddressEntity address) {
        // Both must hold; otherwise, even in select mode, the tap opens the edit form.
        if (isSelectMode() && getActivity() instanceof AddressNavigator) {
            ((AddressNavigator) getActivity()).returnFromEditAddress(address);
        } else {
            editAddress(address);
        }
    }

    /**
     * Holders keep no fields; each bind rebinds the views from itemView.
     */
    public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAddressListBinding item = ItemAddressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // bind attaches to the views already inflated for this holder; it inflates nothing.
            ItemAddressListBinding item = ItemAddressListBinding.bind(holder.itemView);
            AddressEntity address = addresses.get(position);
            // Name fallback: first "Ann" and last null give "Ann " before trim, so "Ann"; both
            // missing give an empty name.
            String name = !TextUtils.isEmpty(address.full_name) ? address.full_name
                    : (address.first_name == null ? "" : address.first_name) + " " + (address.last_name == null ? "" : address.last_name);
            item.tvName.setText(name.trim());
            item.tvPhone.setText(TextUtils.isEmpty(address.area_number) ? address.phone_number
                    : String.format("+%s %s", address.area_number, address.phone_number));
            item.tvAddress.setText(!TextUtils.isEmpty(address.full_address) ? address.full_address
                    : joinAddress(address));
            item.tvDefault.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
            item.cbSelected.setVisibility(isSelectMode() ? View.VISIBLE : View.GONE);
            // getSelectedAddress scans the whole list, so this runs once per bound row in select
            // mode.
            AddressEntity selected = isSelectMode() ? getSelectedAddress() : null;
            item.cbSelected.setChecked(selected != null && selected.id == address.id);
            // Listeners are set again on each bind so they capture this row's address and not a
            // recycled one.
            item.ivEdit.setOnClickListener(v -> editAddress(address));
            holder.itemView.setOnClickListener(v -> onAddressClick(address));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }

    /** "street, street plus, district" from the parts that are set. */
    public static String joinAddress(AddressEntity address) {
        // Example: street "1 Main St", empty plus part, district "North" gives "1 Main St, North";
        // all empty gives "".
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.street_address, address.street_address_plus, address.full_district}) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only between parts that are set, never before the first.
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
