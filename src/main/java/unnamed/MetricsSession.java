/*
 * Names a metrics session and, on API 31 and above, holds a LogSessionId that can be set only
 * once. Access goes through synchronized getters and setters on the outer object.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import com.google.common.base.Preconditions;

public final class MetricsSession {
    public static final MetricsSession EMPTY = new MetricsSession("");
    public static final MetricsSession PRELOAD = new MetricsSession("preload");
    public final SessionIdHolder holder;
    public final String name;

    public MetricsSession(String name) {
        this.name = name;
        // Below API 31, holder stays null, and both accessors then throw NullPointerException from
        // checkNotNull.
        this.holder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
    }

    public synchronized LogSessionId getSessionId() {
        return Preconditions.checkNotNull(this.holder).sessionId;
    }

    public synchronized void setSessionId(LogSessionId logSessionId) {
        Preconditions.checkNotNull(this.holder).setSessionId(logSessionId);
    }

    public static final class SessionIdHolder {
        public LogSessionId sessionId;

        public SessionIdHolder() {
            this.sessionId = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public void setSessionId(LogSessionId logSessionId) {
            // Allows one real assignment: once the id differs from LOG_SESSION_ID_NONE, a further
            // call throws IllegalStateException.
            Preconditions.checkState(this.sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
            this.sessionId = logSessionId;
        }
    }
}
