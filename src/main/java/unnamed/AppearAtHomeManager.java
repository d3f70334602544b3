/*
 * Decides whether a home-screen prompt should appear, using two stored preferences: a timestamp
 * and a stage name. shouldShowAtHome reads both, and refreshAppearType advances the stage through
 * cycleAppearType and stamps the current time. The stage cycles empty, _3, _7, then removed, so
 * the waits before showing are none, three days, seven days, then none again.
 */
package unnamed;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.utils.StringUtils;

public class AppearAtHomeManager {

    /**
     * Returns false if either stored value has an unexpected type, so a preference of the wrong
     * type hides the prompt instead of throwing.
     */
    public boolean shouldShowAtHome() {
        long nowTimestamp = System.currentTimeMillis();
        Object firstGuideShowTimestampObj = SPUtil
                .get("SP_KEY_APPEAR_AT_HOME_TIMESTAMP", 0L);
        Object appearAtHomeTypeObj = SPUtil
                .get("SP_KEY_APPEAR_AT_HOME_TYPE", "");
        if (!(firstGuideShowTimestampObj instanceof Long)) {
            return false;
        }
        if (!(appearAtHomeTypeObj instanceof String)) {
            return false;
        }

        long firstGuideShowTimestamp = (long) firstGuideShowTimestampObj;
        String appearAtHomeType = (String) appearAtHomeTypeObj;
        if (StringUtils.isEmpty(appearAtHomeType)) { // 首次进入，应该展示
            return true;
        } else {
            if (AppearType._3.name().equals(appearAtHomeType)) { // 3天
                // 259200_000 ms is three days, and the elapsed time must be strictly greater than
                // that.
                return nowTimestamp - firstGuideShowTimestamp > 259200_000L;
            } else { // 7天或者以上
                // Any other non-empty value, including _7 or an unrecognized name, waits
                // 604800_000 ms, which is seven days.
                return nowTimestamp - firstGuideShowTimestamp > 604800_000L;
            }
        }
    }

    /**
     * 刷新出现的类型
     */
    public void refreshAppearType() {
        Object appearAtHomeTypeObj = SPUtil
                .get("SP_KEY_APPEAR_AT_HOME_TYPE", "");
        if (!(appearAtHomeTypeObj instanceof String)) {
            return;
        }
        String lastAppearAtHomeType = (String) appearAtHomeTypeObj;
        cycleAppearType(lastAppearAtHomeType);
        // The timestamp is written after the stage, so the next shouldShowAtHome measures the new
        // stage's wait from now.
        SPUtil.put("SP_KEY_APPEAR_AT_HOME_TIMESTAMP", System.currentTimeMillis());
    }

    /**
     * 在 AppearType 中 按照顺序依次执行
     */
    public final void cycleAppearType(String lastAppearAtHomeType) {
        if (StringUtils.isEmpty(lastAppearAtHomeType)) {
            SPUtil.put("SP_KEY_APPEAR_AT_HOME_TYPE", AppearType._3.name());
        } else {
            if (AppearType._3.name().equals(lastAppearAtHomeType)) {
                SPUtil.put("SP_KEY_APPEAR_AT_HOME_TYPE", AppearType._7.name());
            } else {
                // After _7 the key is removed, so the next read sees the empty default and the
                // cycle starts again.
                SPUtil.remove("SP_KEY_APPEAR_AT_HOME_TYPE");
            }
        }
    }

    public enum AppearType {
        /**
         * 3天
         */
        _3,
        /**
         * 7天和大于7天 等同
         */
        _7
    }

}
