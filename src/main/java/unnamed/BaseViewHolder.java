package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.MultiTypeDataModel;

/**
 * Holder of one row of a list of {@link MultiTypeDataModel} rows. The adapter calls {@link #bind};
 * it hands the row to {@link #bindData}, which subclasses fill in. A row with an action (a
 * "clear" or "retry" button) reports it through {@link #listener}.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Told when the row's action is tapped; null until the adapter sets one. */
    public ActionListener listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(MultiTypeDataModel model, int position) {
        bindData(model, position);
    }

    public void bindData(MultiTypeDataModel model, int position) {
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onAction();
    }
}
