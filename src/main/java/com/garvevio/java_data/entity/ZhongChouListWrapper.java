/*
 * Immutable bundle that passes one page of CrowdfundingProduct results along with the tab index,
 * the request count and two flags, tabClicked and pageRefresh. All five fields are final, so a
 * receiver sees exactly the values given to the constructor.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;

public class ZhongChouListWrapper {
    public final BasePageableEntity<CrowdfundingProduct> pageable;
    public final int tabIndex;
    public final int requestCount;
    public final boolean tabClicked;
    public final boolean pageRefresh;

    public ZhongChouListWrapper(BasePageableEntity<CrowdfundingProduct> pageable, int tabIndex, int requestCount, boolean tabClicked, boolean pageRefresh) {
        this.pageable = pageable;
        this.tabIndex = tabIndex;
        this.requestCount = requestCount;
        this.tabClicked = tabClicked;
        this.pageRefresh = pageRefresh;
    }
}
