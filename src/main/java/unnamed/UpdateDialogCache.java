/*
 * Stores the latest update VersionResponse in shared preferences under a single key and decides
 * when its dialog may be shown again. saveVersion merges a new response into the stored one.
 * recordShow increments the show count and records the time after each display. getPendingUpdate
 * checks those values against max_remind_times and interval_days.
 */
package unnamed;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.entity.VersionResponse;

public class UpdateDialogCache {

    private static final String SP_KEY_UPDATE_DIALOG = "SP_KEY_UPDATE_DIALOG";

    public VersionResponse getCachedVersion() {
        VersionResponse versionSp;
        Object value = SPUtil.get(SP_KEY_UPDATE_DIALOG, null);
        // Anything other than a stored string, including a missing entry, reads as no cached
        // version.
        if (value instanceof String) {
            versionSp = GsonUtil.fromJsonObject((String) value, VersionResponse.class);
        } else {
            versionSp = null;
        }
        return versionSp;
    }

    public void saveVersion(VersionResponse versionResponse) {
        Object value = null;
        if (versionResponse != null && versionResponse.version_number != null) {
            SPUtil.get(SP_KEY_UPDATE_DIALOG, value);
            VersionResponse version = getCachedVersion();
            // Without a cached version number, the new response is stored as it is.
            if (version == null || version.version_number == null) {
                SPUtil.put(SP_KEY_UPDATE_DIALOG, versionResponse);
                return;
            } else {
                // For the same version number, VersionResponse.inherit combines the cached entry
                // with the new one; a different version replaces the cached entry entirely.
                if (versionResponse.version_number.equals(version.version_number)) {
                    value = VersionResponse.inherit(version, versionResponse);
                    SPUtil.put(SP_KEY_UPDATE_DIALOG, value);
                    return;
                } else {
                    SPUtil.put(SP_KEY_UPDATE_DIALOG, versionResponse);
                    return;
                }
            }
        }
        // A null response, or one without a version number, is handled by storing null under the
        // key.
        SPUtil.put(SP_KEY_UPDATE_DIALOG, value);
    }

    public void recordShow() {
        VersionResponse vr = getCachedVersion();
        if (vr == null) {
            return;
        }
        // Recording requires a cached version; the count starts at 1 when none was stored.
        vr.frontendLastShowTime = System.currentTimeMillis();
        Integer count = vr.frontendShowCount;
        if (count == null) {
            count = Integer.valueOf(1);
        } else {
            count = Integer.valueOf(count.intValue() + 1);
        }
        vr.frontendShowCount = count;
        SPUtil.put(SP_KEY_UPDATE_DIALOG, vr);
    }

    /**
     * @return 需要弹出的更新版本，没有或不需要弹出返回 null
     */
    public VersionResponse getPendingUpdate() {
        VersionResponse vr = getCachedVersion();
        if (vr == null) {
            return null;
        }

        // 强制更新（type=1）：不检查弹窗间隔
        if (vr.update_type != 1) {
            // A version with no recorded show count is returned at once.
            Integer showCount = vr.frontendShowCount;
            if (showCount != null) {
                // Once the reminder limit is reached the update is hidden; for example, a count of
                // 3 with max_remind_times 3 returns null.
                if (showCount.intValue() >= vr.max_remind_times) {
                    return null;
                }
                Long lastShowTime = vr.frontendLastShowTime;
                if (lastShowTime == null) {
                    // A count without a recorded time is reported, and the update is still
                    // returned.
                    ErrorReporter.report();
                } else {
                    // Whole days since the last show, rounded down: 36 hours gives 1, so with
                    // interval_days 2 the update stays hidden.
                    long daysSinceShow = (System.currentTimeMillis() - lastShowTime.longValue()) / 86400000;
                    if (daysSinceShow < vr.interval_days) {
                        return null;
                    }
                }
            }
        }
        return vr;
    }
}
