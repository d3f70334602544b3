/*
 * Feeds a RecyclerView an endless sequence of OrderShare items: the count is Integer.MAX_VALUE and
 * each position wraps onto the backing list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.OrderShare;

import java.util.ArrayList;
import java.util.List;

public class OrderShareAdapter extends RecyclerView.Adapter<OrderShareViewHolder> {

    public final List<OrderShare> items=new ArrayList<>();

    public void setData(ArrayList<OrderShare> items){
        // Null or empty input is ignored, so the previous data stays on screen.
        if (items!=null&&!items.isEmpty()){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public OrderShare getItem(int position){
        int size=items.size();
        if (size<=0){
            return null;
        }
        // Modulo maps large positions back into range; with 3 items, position 7 gives index 1. An
        // empty list yields null, which bindItem passes on to the holder.
        return items.get(position%size);
    }

    @Override
    public OrderShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(parent.getContext());
        return new OrderShareViewHolder(OrderShareItemBinding.inflate(inflater,parent,false));
    }

    public void bindItem(OrderShareViewHolder orderShareViewHolder,int position){
        orderShareViewHolder.bind(getItem(position));
    }
    @Override
    public void onBindViewHolder(OrderShareViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
