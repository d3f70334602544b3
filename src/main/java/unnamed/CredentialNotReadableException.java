/*
 * A credentials DomError whose only content is a fixed type string; the static Companion instance
 * has no fields or methods.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CredentialNotReadableException extends DomError {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public CredentialNotReadableException() {
      super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
