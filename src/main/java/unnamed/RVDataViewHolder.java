/*
 * View holder whose view is an error-item layout inflated from the app-wide context; bindItem
 * casts each item to RVData and hands it to bindData, which does nothing.
 */
package unnamed;

import android.view.LayoutInflater;

import com.garvevio.java_data.entity.RVData;

public class RVDataViewHolder extends BaseAdapterViewHolder {
    public RVDataViewHolder() {
        super(ItemErrorBinding.inflate(LayoutInflater.from(AppContextHolder.getContext())).getRoot());
    }


    @Override
    public void bindItem(BaseAdapterViewHolder holder, Object data, int position) {
        // Items that are not RVData throw ClassCastException here.
        bindData(holder, (RVData) data, position);
    }

    public void bindData(BaseAdapterViewHolder holder, RVData data, int position) {

    }

}
