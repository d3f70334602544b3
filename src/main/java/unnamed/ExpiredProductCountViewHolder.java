/*
 * Binds a list row that shows a formatted count from the model's data and exposes a clear control.
 * A click on that control is forwarded to the inherited listener's onAction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvevio.java_data.entity.MultiTypeDataModel;

public class ExpiredProductCountViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final Context context;
    public final TextView totalCountView;

    public ExpiredProductCountViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        totalCountView = itemView.findViewById(R.id.tv_total_count);
        // Only the clear view gets the click listener; taps elsewhere on the row are not
        // forwarded.
        View clearView = itemView.findViewById(R.id.tv_clear);
        clearView.setOnClickListener(this);
    }

    @Override
    public void bindData(MultiTypeDataModel model, int position) {
        super.bindData(model, position);
        // With no model or data the text is not updated, so a reused row keeps its previous count.
        if (model == null || model.data == null) {
            return;
        }
        String text = FormatUtils.format(context.getString(R.string.expired_product_count_x), model.data);
        totalCountView.setText(text);
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is set are dropped.
        if (null == listener) {
            return;
        }
        listener.onAction();
    }
}
