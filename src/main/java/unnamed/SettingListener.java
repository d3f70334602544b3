/*
 * Callback interface notified with the SettingData when a setting changes.
 */
package unnamed;

import com.garvevio.java_data.entity.SettingData;

public interface SettingListener {
   void onSettingChanged(SettingData setting);
}
