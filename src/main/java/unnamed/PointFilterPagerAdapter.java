/*
 * Supplies one page per PointFilterItemData, with the item's name as the page title.
 * instantiateItem reuses the TabPagerBinding cached for a position when its root is detached,
 * otherwise it inflates and caches a new one. It then adds the root to the container and binds the
 * item through a new PointFilterItemController, kept in a keyed tag. destroyItem only removes the
 * view, so bindings stay cached in holders.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.PointFilterItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointFilterPagerAdapter extends nj5 {
    public final List<PointFilterItemData> items = new ArrayList<>();
    public final Map<Integer, TabPagerBinding> holders = new HashMap<>();

    public PointFilterItemData getItem(int index) {
        // Indexes outside 0..size-1, such as any index while items is empty, give null.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        if (!(items.get(index) instanceof PointFilterItemData)) {
            return null;
        }
        return items.get(index);
    }

    public void setItems(List<PointFilterItemData> newItems) {
        // Null or empty input is ignored, so the previous pages remain rather than being cleared.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!(object instanceof View)) {
            return;
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TabPagerBinding holder = holders.get(position);
        // A cached root that still has a parent cannot be added again, so a fresh binding is
        // inflated and replaces the cache entry.
        if (holder == null || holder.getRoot().getParent() != null) {
            holder = TabPagerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            holders.put(position, holder);
        }
        container.addView(holder.getRoot());
        PointFilterItemController controller = new PointFilterItemController(holder, position);
        controller.bindItem(position, getItem(position));
        View root = holder.getRoot();
        root.setTag(String.format("example tag %s", position));
        root.setTag(ResourceIds.point_holder, controller);
        return root;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PointFilterItemData data = getItem(position);
        if (data == null) {
            return "";
        }
        return data.name;
    }
}
