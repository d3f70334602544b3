/*
 * Runs a single SQL statement through a session, and raises SQLException built from an error code
 * and an optional message.
 */
package unnamed;

import android.database.SQLException;

public abstract class SqlUtils {
   public static final void execute(Session2 session, String sql) {
      SessionWriter statement = session.prepare(sql);
      Throwable failure = null;

      try {
         try {
            statement.step();
         } catch (Throwable e) {
            failure = e;
            throw e;
         }
      } finally {
         // Closes the statement whether step succeeds or throws, and passes along any failure that
         // was caught.
         Closer.closeWith(statement, failure);
      }

   }

   public static final Void throwSqlError(int code, String message) {
      StringBuilder builder = new StringBuilder();
      builder.append("Error code: " + code);
      if (message != null) {
         builder.append(", message: " + message);
      }

      // Code 5 with the message "busy" gives "Error code: 5, message: busy". The method is
      // declared to return Void but always throws.
      throw new SQLException(builder.toString());
   }
}
