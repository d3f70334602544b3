/*
 * Feeds a list of SettingData into a RecyclerView with one view type. Each new holder receives the
 * shared listener, and each bind receives the position, the item and the tag.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.SettingData;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    public final List<SettingData> items = new ArrayList<>();
    public SettingListener holderConfig;
    public String itemTag;

    /**
     * Copies the data into the adapter's own list and redraws every row.
     */
    public void setItems(List<? extends SettingData> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside the list instead of throwing.
     */
    public final SettingData getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Only holders created after this call receive the listener, because it is passed at creation
     * time.
     */
    public void setHolderConfig(SettingListener holderConfig) {
        this.holderConfig = holderConfig;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingViewHolder settingViewHolder = new SettingViewHolder(parent.getContext(), parent, holderConfig);
        return settingViewHolder;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        SettingData data = getItem(position);
        holder.bind(position, data, itemTag);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
