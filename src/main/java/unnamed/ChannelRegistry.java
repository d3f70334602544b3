/*
 * Reads the channel info saved as JSON under "key_channel_info" and parses it with Gson. It
 * returns null when nothing is stored or the stored string is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.ChannelInfo;

public abstract class ChannelRegistry {
  public static ChannelInfo getChannelInfo() {
    String json = (String) SPUtil.get("key_channel_info", "");
    if (TextUtils.isEmpty(json)) return null;
    return (ChannelInfo) GsonUtil.fromJsonObject(json, ChannelInfo.class);
  }
}
