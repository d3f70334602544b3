/*
 * ViewPager adapter in which each page is an inflated recycler layout driven by a
 * PointProductsController bound to one filter item. setItems replaces the list. instantiateItem
 * builds and attaches a page and tags it with its controller. destroyItem detaches the page and
 * posts a removal event, and page titles come from the item names.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.Nullable;

import com.garvevio.java_data.entity.PointFilterItemData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import java.util.ArrayList;
import java.util.List;

public class PointProductsPagerAdapter extends PagerAdapter {
    /**
     * The adapter owns this list; setItems changes it in place, so getCount always reflects its
     * current contents.
     */
    public final List<PointFilterItemData> items = new ArrayList<>();

    @Nullable
    public PointFilterItemData getItemAt(int position) {
        // The out-of-range guard returns null instead of throwing; for example, position 3 with 3
        // items gives null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        Object tmp = items.get(position);
        // instanceof also rejects null entries, so callers get null for them as well.
        if (!(tmp instanceof PointFilterItemData)) {
            return null;
        }
        return (PointFilterItemData) tmp;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PointFilterItemData> itemList) {
        // Null or empty input is ignored, so the previous pages stay; this method cannot clear the
        // pager.
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PointFilterItemData item = getItemAt(position);
        if (item == null) {
            // A missing item gives an empty title rather than null.
            return "";
        }
        return item.name;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToParent is true, so the page is already inside the container when this returns.
        PointRecyclerBinding binding = PointRecyclerBinding.inflate(
                LayoutInflater.from(container.getContext()), container, true);

        PointProductsController controller = new PointProductsController(binding);
        PointFilterItemData item = getItemAt(position);
        // True when there are zero or one items.
        boolean singlePage = getCount() <= 1;
        controller.bind(position, item, singlePage);

        View rootView = binding.getRoot();
        rootView.setTag(String.format("oraimo second tag %s", position));
        // Storing the controller under a keyed tag lets code that holds the page view fetch its
        // controller by id.
        rootView.setTag(PointViewIds.point_second_holder, controller);
        // Returns the root view itself, which is why isViewFromObject can compare by identity.
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only view page objects are removed; any other object is ignored.
        if (!(object instanceof View)) {
            return;
        }
        View view = (View) object;
        container.removeView(view);
        // 移除view后发送事件通知
        EventBus.getDefault().post(new BaseEvent<>(EventType.PointInnerChildRemoved, view.hashCode()));
    }
}
