/*
 * RecyclerView adapter that inflates a SellingPointItemBinding for every view type and binds each
 * position's SellingPointEntity to its holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.SellingPointEntity;

public class SellingPointAdapter extends BaseAdapter {
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The base class binds first. Only SellingPointViewHolder holders then get the entity,
      // fetched by position as a SellingPointEntity.
      super.onBindViewHolder(holder, position);
      if(holder instanceof SellingPointViewHolder) {
         ((SellingPointViewHolder)holder).bind((SellingPointEntity)this.getItem(position, SellingPointEntity.class));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SellingPointViewHolder(SellingPointItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
   }
}
