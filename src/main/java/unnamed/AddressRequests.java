/*
 * Wraps the address service calls on AddressApi.service, each enqueued asynchronously with a
 * BaseNetCallback that forwards success and failure to an optional ApiCallback. Three read
 * requests (address list, area config, regions) cast the response first and may persist it: the
 * list goes into AddressCache, and the area config and top-level regions go into SPManager, in
 * each case before the caller is notified. The write requests send either a path id or a body map;
 * add and update build that map through buildAddressParams, and every request without caching
 * reuses wrapCallback. A null ApiCallback is accepted everywhere and simply drops the result.
 */
package unnamed;

import android.text.TextUtils;

import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.utils.SPManager;

import java.util.HashMap;
import java.util.List;

public abstract class AddressRequests {
    /**
     * Only type 0 results are cached; for example, a type 1 list still reaches the caller but
     * leaves AddressCache untouched.
     */
    public static void requestAddressList(final int type, final ApiCallback apiCallback) {
        final boolean cacheResult = type == 0;
        AddressApi.service.getAddressList(type).enqueue(new BaseNetCallback() {
            public void onListLoaded(List list) {
                if (cacheResult) {
                    AddressCache.saveAddresses(list);
                }
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The cast assumes the service hands back a List; any other object throws
                // ClassCastException inside the callback.
                onListLoaded((List) o);
            }
        });
    }

    public static void requestAreaConfig(final ApiCallback apiCallback) {
        AddressApi.service.getAreaConfig().enqueue(new BaseNetCallback() {
            public void onAreaConfigLoaded(AreaConfigEntity areaConfigEntity) {
                Logger.log("requestAreaConfig onSuccess : " + areaConfigEntity);
                // The config is saved before the callback runs, so a caller reading SPManager
                // inside onSuccess already sees the new value.
                SPManager.saveAreaConfig(areaConfigEntity);
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onSuccess(areaConfigEntity);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("requestAreaConfig onFailed : " + code + ", " + message);
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onAreaConfigLoaded((AreaConfigEntity) o);
            }
        });
    }

    public static void requestRegions(final long parentId, final ApiCallback apiCallback) {
        AddressApi.service.getRegions(parentId).enqueue(new BaseNetCallback() {
            public void onRegionsLoaded(List list) {
                // Only a top-level query (parentId 0) is stored as the top area list; child region
                // lists are passed through without being stored.
                if (parentId == 0) {
                    SPManager.saveTopAreaList(list);
                }
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onRegionsLoaded((List) o);
            }
        });
    }

    public static void requestStation(String code, ApiCallback apiCallback) {
        AddressApi.service.getStation(code).enqueue(wrapCallback(apiCallback));
    }

    public static void addAddress(AddressEntity addressEntity, String stationCode, ApiCallback apiCallback) {
        HashMap params = buildAddressParams(addressEntity, stationCode);
        AddressApi.service.addAddress(params).enqueue(wrapCallback(apiCallback));
    }

    public static void updateAddress(AddressEntity addressEntity, ApiCallback apiCallback) {
        // Passing null as the station code means an update body never carries station_code, even
        // if the entity was added with one.
        HashMap params = buildAddressParams(addressEntity, null);
        AddressApi.service.updateAddress(addressEntity.id, params).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteAddress(long addressId, ApiCallback apiCallback) {
        AddressApi.service.deleteAddress(addressId).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteAddresses(List addressIds, ApiCallback apiCallback) {
        HashMap body = new HashMap();
        // The list object is put into the body as is, under the single key "ids".
        body.put("ids", addressIds);
        AddressApi.service.deleteAddresses(body).enqueue(wrapCallback(apiCallback));
    }

    /**
     * A null entity yields an empty map. Otherwise ten keys are always set, whatever their values,
     * and three are conditional: district_id when non-zero, street_address_plus when non-empty,
     * and station_code when non-empty. Example: district_id 0, no extra street line and a null
     * station code give exactly ten entries; all three present give thirteen.
     */
    public static HashMap buildAddressParams(AddressEntity addressEntity, String stationCode) {
        HashMap params = new HashMap();
        if (addressEntity != null) {
            params.put("email", addressEntity.email);
            params.put("first_name", addressEntity.first_name);
            params.put("last_name", addressEntity.last_name);
            params.put("region_id", addressEntity.region_id);
            params.put("city_id", addressEntity.city_id);
            long districtId = addressEntity.district_id;
            if (districtId != 0) {
                params.put("district_id", districtId);
            }
            params.put("street_address", addressEntity.street_address);
            if (!TextUtils.isEmpty(addressEntity.street_address_plus)) {
                params.put("street_address_plus", addressEntity.street_address_plus);
            }
            params.put("zipcode", addressEntity.zipcode);
            params.put("phone_number", addressEntity.phone_number);
            params.put("area_number", addressEntity.area_number);
            params.put("is_default", addressEntity.is_default);
            if (StringUtils.isNotEmpty(stationCode)) {
                params.put("station_code", stationCode);
            }
        }
        return params;
    }

    /**
     * Adapter for every request that needs no caching: success objects are forwarded untouched,
     * and failures keep their code and message.
     */
    public static BaseNetCallback wrapCallback(final ApiCallback apiCallback) {
        return new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                ApiCallback callback = apiCallback;
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }
        };
    }
}
