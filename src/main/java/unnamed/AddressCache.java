package unnamed;

import com.garvevio.java_data.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's address list as last loaded, and the address picked for shipping estimates: the one
 * chosen explicitly (save), else the default address of the list, else its first address.
 */
public final class AddressCache {
    private static final List<AddressEntity> addresses = new ArrayList<>();
    private static AddressEntity selected;
    private static boolean loaded;

    private AddressCache() {
    }

    public static synchronized void saveAddresses(List list) {
        addresses.clear();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof AddressEntity) {
                    addresses.add((AddressEntity) o);
                }
            }
        }
        // A chosen address that is no longer in the list is dropped.
        if (selected != null) {
            AddressEntity still = null;
            for (AddressEntity a : addresses) {
                if (a.id == selected.id) {
                    still = a;
                }
            }
            selected = still;
        }
        loaded = true;
    }

    public static synchronized void save(AddressEntity address) {
        selected = address;
    }

    public static synchronized AddressEntity getSelectedAddress() {
        if (selected != null) {
            return selected;
        }
        for (AddressEntity a : addresses) {
            if (a.is_default == 1) {
                return a;
            }
        }
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public static synchronized boolean isLoaded() {
        return loaded;
    }

    /**
     * Forgets everything, for a sign-out.
     */
    public static synchronized void clear() {
        addresses.clear();
        selected = null;
        loaded = false;
    }
}
