package unnamed;

/**
 * Writes messages through writers opened on a session.
 */
public abstract class MessageSerializer {
  /**
   * Return the name of the message.
   *
   * @return The name of the message.
   */
  public abstract String getMessageName();

  /**
   * Writes the message with the given writer.
   *
   * @param writer the writer for which to write the record.
   * @param message the message to write.
   */
  public abstract void writeTo(SessionWriter writer, Object message);

  /**
   * Writes a message through a writer opened for {@link #getMessageName()} and closes the writer.
   *
   * <p>If the message is null, this will no-op and return 0.
   *
   * @param session the session to which to send the message.
   * @param message the message to post.
   * @return The change count reported for the session after the writer is closed.
   */
  public final int serialize(Session session, Object message) {
    // A null message opens no writer and reports 0, whatever the session's state.
    if (message == null) {
      return 0;
    }
    // try-with-resources closes the writer even if writeTo or commit throws. The exception then
    // propagates and no count is returned.
    try (SessionWriter writer = session.openWriter(getMessageName())) {
      writeTo(writer, message);
      // Skipped if writeTo throws, so a failed write is closed without being committed.
      writer.commit();
    }
    // Read after the writer is closed, so the count includes this write.
    return SessionStats.countChanges(session);
  }
}
