/*
 * RecyclerView view holder that shows one SettingData row. It marks the row selected when the
 * row's data matches the currently chosen value, and it forwards clicks on the row to a
 * SettingListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.SettingData;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initialisers run after super(), so itemView already holds the inflated root here and
     * bind finds the row's views in it.
     */
    public final ItemSettingBinding binding = ItemSettingBinding.bind(itemView);
    public SettingData setting;

    public SettingViewHolder(Context context, ViewGroup parent, final SettingListener listener) {
        super(ItemSettingBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        this.binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The setting is read at click time, so a click reports whatever bind last stored.
                // Nothing is sent when no listener was given or the holder holds null.
                if (listener != null && getSetting(SettingViewHolder.this) != null) {
                    listener.onSettingChanged(getSetting(SettingViewHolder.this));
                }
            }
        });
    }

    public static SettingData getSetting(SettingViewHolder holder) {
        return holder.setting;
    }

    public void bind(int position, SettingData data, String settingData) {
        // Stored before the null check, so a null rebind also stops clicks from reporting the
        // previous row.
        this.setting = data;
        if (data == null) {
            return;
        }
        // Example: with settingData "en", the icon is visible only on the row whose getData()
        // equals "en"; a null settingData hides the icon on every row.
        this.binding.selectedIcon.setVisibility((settingData == null || !settingData.equals(data.getData())) ? View.GONE : View.VISIBLE);
        this.binding.nameText.setText(data.getName());
    }
}
