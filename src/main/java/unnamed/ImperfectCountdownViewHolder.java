/*
 * A list row holder that inflates its countdown layout into the parent and, in a staggered grid,
 * spans the full width. On bind it passes an ImperfectCountdown's start and end times to the
 * countdown view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.ImperfectCountdown;

/**
 * The countdown row of the imperfect-product list: the whole width, counting to the sale's start
 * and then to its end.
 */
public class ImperfectCountdownViewHolder extends BaseAdapterViewHolder {
    public final ImperfectCountdownBinding binding;

    public ImperfectCountdownViewHolder(ViewGroup parent) {
        // The parent is used only to inflate the root, which is not attached here. RecyclerView
        // attaches the row itself.
        this(ImperfectCountdownBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public ImperfectCountdownViewHolder(ImperfectCountdownBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // In other layout managers the params keep their normal span.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @Override
    public void onBindData(BaseAdapterViewHolder holder, Object data, int position) {
        // Data of any other type, or null, leaves the countdown as it was.
        if (data instanceof ImperfectCountdown) {
            binding.countdown.setCountdown(((ImperfectCountdown) data).startTime, ((ImperfectCountdown) data).endTime);
        }
    }
}
