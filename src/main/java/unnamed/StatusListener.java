package unnamed;

/**
 * Receives the reporting source together with its new status value.
 */
public interface StatusListener {
    void onStatusChanged(StatusSource source, int status);
}
