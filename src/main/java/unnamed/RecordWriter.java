/*
 * Template for writing one named record into a session: write opens a writer under getRecordName,
 * lets the subclass fill it through writeRecord, finishes it and then closes it.
 */
package unnamed;

public abstract class RecordWriter {
  public abstract String getRecordName();

  public final void write(Session2 session, Object value) {
    // A null value produces no record at all, not even an empty one.
    if (value == null) {
      return;
    }
    SessionWriter writer = session.openWriter(getRecordName());
    try {
      writeRecord(writer, value);
      writer.finish();
    } catch (Throwable error) {
      // Rethrows the original failure while the finally block passes that failure to closeFinally
      // along with the writer.
      try {
        throw error;
      } finally {
        Closer.closeFinally(writer, error);
      }
    }
    Closer.closeFinally(writer, null);
  }

  public abstract void writeRecord(SessionWriter writer, Object value);
}
