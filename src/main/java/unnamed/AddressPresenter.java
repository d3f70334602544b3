/*
 * Copies one AddressEntity into the name, phone and address views of a ShippingAddressBinding,
 * preferring the entity's full forms and building fallbacks from its parts; a null address blanks
 * the three texts.
 */
package unnamed;

import android.view.View;

import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.utils.StringUtils;

/**
 * Fills the address block of the checkout's address card: name, phone and full address.
 */
public class AddressPresenter {
    public final ShippingAddressBinding binding;

    public AddressPresenter(ShippingAddressBinding binding) {
        this.binding = binding;
    }

    public void bind(AddressEntity address) {
        // Without a binding there is nothing to fill, so bind is a no-op.
        if (binding == null) {
            return;
        }
        // Blanking leaves the address view's visibility as it was.
        if (address == null) {
            binding.nameView.setText(null);
            binding.telView.setText(null);
            binding.addressView.setText(null);
            return;
        }
        String name = StringUtils.isNotEmpty(address.full_name) ? address.full_name
                : String.format("%s %s", address.first_name == null ? "" : address.first_name,
                address.last_name == null ? "" : address.last_name).trim();
        binding.nameView.setText(name);
        String phone = StringUtils.isNotEmpty(address.area_number)
                ? String.format("+%s %s", address.area_number, address.phone_number)
                : address.phone_number;
        binding.telView.setText(phone);
        // Fallback example: street "1 Main St" and district "North" give "1 Main St, North".
        String full = StringUtils.isNotEmpty(address.full_address) ? address.full_address
                : String.format("%s, %s", address.street_address, address.full_district);
        binding.addressView.setText(full);
        // Shown whenever an address is bound.
        binding.addressView.setVisibility(View.VISIBLE);
    }
}
