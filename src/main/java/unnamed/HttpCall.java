package unnamed;

import java.io.IOException;
import okio.Sink;
import okio.Source;

/**
 * Exposes a call's request as a Source and its result as a Sink. cancel may fail with IOException.
 */
public interface HttpCall {

    /**
     * @return Source of the call
     */
    Source request();

    /**
     * @return Sink of the call
     */
    Sink execute();

    /**
     * Cancels the call
     * @throws IOException when cancelling fails
     */
    void cancel() throws IOException;
}
