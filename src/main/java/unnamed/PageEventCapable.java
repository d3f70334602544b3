package unnamed;

import java.util.Map;

/**
 * A screen that reports one page-view event when it is first resumed (see {@link PageEventTracker}).
 */
public interface PageEventCapable {
    String eventName();

    Map<String, Object> attributes();

    /** Whether the page has what its event needs. */
    boolean ready2Upload();

    /** Called once the event is sent. */
    void setUploaded();

    /** A page that reports no page event at all. */
    boolean outsidePageSystem();
}
