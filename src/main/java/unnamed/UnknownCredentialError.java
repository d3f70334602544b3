/*
 * A DomError subclass whose no-argument constructor always passes the same unknown-error type
 * string; its Companion holds no members beyond its constructors.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnknownCredentialError extends DomError {
   public static final Companion Companion = new Companion(null);

   public UnknownCredentialError() {
      super("androidx.credentials.TYPE_UNKNOWN_ERROR");
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Ignores the marker and delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
