/*
 * Declares what a database wrapper offers: transaction control, compiled statements, cursor
 * queries, write-ahead-logging checks and the list of attached databases. It extends Closeable, so
 * it is released through close.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    void setTransactionSuccessful();

    List getAttachedDbs();

    boolean isWriteAheadLoggingEnabled();

    void beginTransaction();

    void disableWriteAheadLogging();

    void endTransaction();

    SupportStatement compileStatement(String sql);

    boolean isOpen();

    String getPath();

    void beginTransactionNonExclusive();

    void yieldIfContended();

    Cursor query(TaggedItem query);

    boolean inTransaction();
}
