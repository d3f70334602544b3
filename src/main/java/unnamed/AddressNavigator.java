package unnamed;

import com.garvevio.java_data.entity.AddressEntity;

/**
 * The screen hosting the address list: opens the edit form for an address, and returns the
 * address picked in select mode.
 */
public interface AddressNavigator {
    void navigateToEditAddress(AddressEntity address);

    void returnFromEditAddress(AddressEntity address);
}
