package unnamed;

import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.LiveDataType;

/**
 * The address book's calls: the area levels and the area config the form needs, and saving,
 * deleting and listing addresses. Results of save and delete reach the screen as
 * LiveDataMessages: type 0 with the saved address, Address_delete_success with the id; a failure carries the server code as its type and the
 * server message as its key.
 */
public class AreaViewModel extends BaseNetViewModel {

    /** The areas under parentId (0 = the top level). */
    public void loadAreaList(long parentId, ApiCallback callback) {
        AddressRequests.requestRegions(parentId, callback);
    }

    /** The area config (which fields the form shows); it is stored on success. */
    public void loadAreaConfig(ApiCallback callback) {
        AddressRequests.requestAreaConfig(callback);
    }

    /** Adds the address when it has no id yet, otherwise updates it. */
    public void saveAddress(AddressEntity address) {
        if (!isNetworkEnable()) {
            return;
        }
        BaseNetCallback<AddressEntity> callback = new BaseNetCallback<AddressEntity>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(AddressEntity saved) {
                sendData2View(new LiveDataMessage(0, saved != null ? saved : address));
            }
        };
        // a new address has no id yet (AddressEntity.NOT_SET)
        if (address.id <= 0) {
            AddressRequests.addAddress(address, null, callback);
        } else {
            AddressRequests.updateAddress(address, callback);
        }
    }

    public void deleteAddress(long id) {
        if (!isNetworkEnable()) {
            return;
        }
        AddressRequests.deleteAddress(id, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.Address_delete_success, id));
            }
        });
    }

    /** All addresses of the user, the default one first. */
    public void loadAddressList(ApiCallback callback) {
        AddressRequests.requestAddressList(0, callback);
    }
}
