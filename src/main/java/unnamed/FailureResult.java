/*
 * Carries the Throwable behind a failed outcome with its code, passing null as the superclass's
 * second value.
 */
package unnamed;

public final class FailureResult extends Outcome {
   public final Throwable cause;

   public FailureResult(Throwable cause, int code) {
      super(code, null);
      this.cause = cause;
   }

   public final Throwable getCause() {
      return this.cause;
   }
}
