package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.CheckInItem;

/**
 * One day of the check-in card: "+points" over its date (month-day); a day already checked in is filled gold and
 * today is bold.
 */
public final class CheckInItemViewHolder extends RecyclerView.ViewHolder {
    public final CheckInItemBinding binding;

    public CheckInItemViewHolder(CheckInItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, CheckInItem item) {
        if (item == null) {
            return;
        }
        binding.pointText.setText(String.format("+%s", item.point));
        String date = item.check_in_date;
        // "2024-05-17" is shown as "05-17".
        binding.dateText.setText(date != null && date.length() >= 10 ? date.substring(5, 10) : date);
        binding.getRoot().setBackgroundColor(item.is_check_in == 1 ? Color.parseColor("#E9BF72") : Color.parseColor("#F9F9F9"));
        binding.dateText.setTypeface(null, item.is_today == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.getRoot().setSelected(item.is_check_in == 1);
    }
}
