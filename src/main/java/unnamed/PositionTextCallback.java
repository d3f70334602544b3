/*
 * Callback that receives a position, title and event type per recorded event.
 */
package unnamed;

public interface PositionTextCallback {

    void onEventRecorded(int position, String title, String eventType);

}
