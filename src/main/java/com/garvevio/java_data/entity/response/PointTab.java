/*
 * Point home tab data. Its constructor walks every tab tree and stamps each descendant with its
 * direct parent's id and name, so a nested filter carries its parent's identity. getViewType
 * always returns RVViewType.PointHomeViewPager.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.PointFilterItemData;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.List;

public class PointTab implements RVData {
    public List<PointFilterItemData> frontendOuterTabList;
    public int frontendSelectedPosition;

    public PointTab(List<PointFilterItemData> frontendOuterTabList) {
        this.frontendOuterTabList = frontendOuterTabList;
        // Top-level tabs themselves get no parent fields here; only their descendants are stamped.
        if (frontendOuterTabList != null) {
            for (PointFilterItemData tab : frontendOuterTabList) {
                setParentId(tab);
            }
        }
    }

    //标记下层级父类
    public void setParentId(PointFilterItemData parent) {
        // Recursion depth follows the tree depth. A null parent, a null or empty children list and
        // null items are all skipped without error.
        if (parent == null) return;
        List<PointFilterItemData> children = parent.children;
        if (children == null || children.isEmpty()) return;
        for (PointFilterItemData item : children) {
            if (item == null) continue;
            item.frontendParentId = parent.id;
            item.frontendParentName = parent.name;
            setParentId(item);
        }
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeViewPager;
    }
}
