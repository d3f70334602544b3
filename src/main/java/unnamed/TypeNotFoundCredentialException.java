/*
 * A credential DOM error carrying the fixed type string androidx.credentials.TYPE_NOT_FOUND_ERROR.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypeNotFoundCredentialException extends DomError {
   public static final Companion Companion = new Companion(null);

   public TypeNotFoundCredentialException() {
      super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
   }

   /**
    * Holds no state; the constructor that takes a marker only delegates to the empty one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
