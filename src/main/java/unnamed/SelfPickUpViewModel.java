package unnamed;

import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

/**
 * What the pick-up station dialog asks of its host screen: the areas under an area
 * (GET /api/address/regions) and the stations of an area (GET /api/address/station). The stations
 * arrive as GET_SELF_PICK_UP_LIST_SUCCESS with the area they were asked for and the station that is
 * in use marked selected, or as GET_SELF_PICK_UP_LIST_FAILED.
 */
public class SelfPickUpViewModel extends BaseNetViewModel {

    public void fetchAreas(long parentId, ApiCallback<List<BaseCategoryEntity>> callback) {
        AddressRequests.requestRegions(parentId, callback);
    }

    public void fetchStations(long areaId, long shippingMethodId, final BaseCategoryEntity area, final String selectedStationCode) {
        AddressRequests.requestStation(String.valueOf(areaId), new ApiCallback<SelfPickUpPointResponse>() {
            @Override
            public void onSuccess(SelfPickUpPointResponse response) {
                if (response == null) {
                    response = new SelfPickUpPointResponse();
                }
                response.frontendAreaItemData = area;
                if (response.self_pick_station_lists != null && StringUtils.isNotEmpty(selectedStationCode)) {
                    for (SelfPickUpPointResponse.Item item : response.self_pick_station_lists) {
                        if (item != null && selectedStationCode.equals(item.station_code)) {
                            item.frontendSelected = true;
                        }
                    }
                }
                sendData2View(new LiveDataMessage(LiveDataType.GET_SELF_PICK_UP_LIST_SUCCESS, response));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.GET_SELF_PICK_UP_LIST_FAILED, message, null));
            }
        });
    }
}
