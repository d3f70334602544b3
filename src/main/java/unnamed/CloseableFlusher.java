package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * This class encapsulates Closeable and Flushable for convenient usage.
 *
 */
public abstract class CloseableFlusher implements Closeable, Flushable {
}
