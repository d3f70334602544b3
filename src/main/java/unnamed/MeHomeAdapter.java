/*
 * RecyclerView adapter that creates a MeHomeViewHolder around an inflated MineServiceItemBinding
 * for each row. On bind, it runs the base class binding first and then passes the position and
 * that position's item to the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.me_home.MeHomeViewHolder;

import java.util.Objects;

public final class MeHomeAdapter extends BaseRecyclerAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder.
        this.bindItem(((MeHomeViewHolder) viewHolder), position);
    }

    public void bindItem(MeHomeViewHolder meHomeViewHolder, int position) {
        super.onBindViewHolder(meHomeViewHolder, position);
        meHomeViewHolder.bindItem(position, this.getItem(position));
    }

    @Override
    public MeHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item view is inflated without attaching, because RecyclerView adds item views
        // itself.
        return new MeHomeViewHolder(Objects.requireNonNull(MineServiceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)));
    }
}
