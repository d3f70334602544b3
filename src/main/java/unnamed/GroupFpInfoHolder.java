/*
 * Wraps a GroupFpInfo and builds a Request2 from it through RequestFactory, passing the app
 * context, the info's toString() text and 0.
 */
package unnamed;

import com.transsion.sdk.oneid.data.GroupFpInfo;

/*
 * Holder class for GroupFpInfo
 */
public class GroupFpInfoHolder {
    public final GroupFpInfo groupFpInfo;

    public GroupFpInfoHolder(GroupFpInfo groupFpInfo) {
        this.groupFpInfo = groupFpInfo;
    }

    public Request2 toRequest() {
        return RequestFactory.create(
                AppContextHolder.getContext(),
                groupFpInfo.toString(),
                0
        );
    }
}
