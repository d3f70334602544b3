/*
 * Tracks push settings together with a time window and a counter, and decides through isDue
 * whether another push may go out now. The window start and counter live in nextPushTime and
 * count, which recordTime resets together. isDue reads them and restarts the window once the
 * interval has passed. toJson and fromJson carry the scalar settings, window start and counter
 * through a JSON string; items are not included.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 推送配置：记录时间、次数、版本、dim、url、opcode、间隔、离线标记及推送项列表，可与 JSON 互相转换
 */
public class PushConfig {
    public int dim;
    public String opcode;
    public long version;
    public int state;
    public int interval;
    public int offline;
    public String url;
    /**
     * -1 marks that no window start has been recorded yet, which makes isDue return true.
     */
    public long nextPushTime = -1;
    public int count = 0;
    /**
     * Copy-on-write list: loops in the finders walk a snapshot, so adding items meanwhile raises
     * no ConcurrentModificationException.
     */
    public final List<PushItem> items = new CopyOnWriteArrayList<>();


    public PushItem findById(long id) {
        for (PushItem cfg : items) {
            if (cfg.getId() == id) {
                return cfg;
            }
        }
        return null;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void addItem(PushItem item) {
        items.add(item);
    }

    public boolean isOffline() {
        // True only for the value 2; every other value, including the default 0, makes this false.
        return offline == 2;
    }

    /**
     * 超过间隔时重新记录时间并返回 true；间隔内按次数上限判断；记录时间晚于当前时间时，仅当其在今天内返回 true
     */
    public boolean isDue(long interval, int max) {
        //第一次 nextPushTime = -1
        if (nextPushTime == -1 || interval == -1) {
            return true;
        }
        //当前时间与记录时间之差
        long now = System.currentTimeMillis();
        long diff = now - nextPushTime;
        // Example: with interval 3,600,000 and a start 5,400,000 ms ago, |diff| exceeds the
        // interval, so the window restarts at now and count is reset to 0.
        if (Math.abs(diff) >= interval) {
            recordTime(now);
            return true;
        }

        // Inside the window and after its start, a push is allowed while count is below max. isDue
        // never raises count itself; it advances elsewhere, such as through setCount.
        if (diff >= 0) {
            return count < max;
        }


        // Reached when the recorded start lies in the future by less than the interval. The result
        // is true only if that start falls within today's local calendar day.
        long time = nextPushTime;
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final long today0 = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        final long tomorrow0 = calendar.getTimeInMillis();
        return time >= today0 && time < tomorrow0;
    }

    public int getState() {
        return state;
    }

    public PushItem findByName(String name) {
        for (PushItem cfg : items) {
            if (TextUtils.equals(cfg.getName(), name)) {
                return cfg;
            }
        }
        return null;
    }

    public void setDim(int dim) {
        this.dim = dim;
    }

    public void recordTime(long time) {
        nextPushTime = time;
        count = 0;
    }

    public int getDim() {
        return dim;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public int getInterval() {
        return interval;
    }

    public void setOffline(int state) {
        this.offline = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public long getFirstItemLength() {
        // Returns 0 for an empty list; otherwise, the length reported by the first item's info.
        return ListUtils.isEmpty(items) ? 0 : items.get(0).getInfo().getLength();
    }

    public List<PushItem> getItems() {
        return items;
    }

    public long getVersion() {
        return version;
    }

    public boolean isEmpty() {
        return ListUtils.isEmpty(items);
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            // items are not written, so a round trip through fromJson yields an empty list. put
            // drops a null url or opcode from the object.
            obj.put("npt", nextPushTime)
                    .put("rt", count)
                    .put("ver", version)
                    .put("dim", dim)
                    .put("url", url)
                    .put("interval", interval)
                    .put("offline", offline)
                    .put("opcode", opcode);
            return obj.toString();
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * 从 JSON 重建配置
     */
    public static PushConfig fromJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                PushConfig config = new PushConfig();
                // npt, rt and ver are required: if one is missing, getLong or getInt throws, and
                // the catch logs it and returns null. The other fields default to 0 or an empty
                // string.
                config.nextPushTime = json.getLong("npt");
                config.count = json.getInt("rt");
                config.version = json.getLong("ver");
                config.dim = json.optInt("dim");
                config.url = json.optString("url");
                config.opcode = json.optString("opcode");
                config.interval = json.optInt("interval");
                config.offline = json.optInt("offline");
                return config;
            } catch (Exception e) {
                Logger.log(Log.getStackTraceString(e));
            }
        }
        return null;
    }
}
