/*
 * Immutable value that records how a cancellable continuation completed: its result, an optional
 * cancel handler, an optional cancellation callback, an idempotent-resume token, and the cancel
 * cause. isCancelled depends only on whether a cause is present. invokeHandlers passes the handler
 * and the callback to the owning CancellableContImpl. The mask constructor and copy$default
 * provide defaulted construction and copying. equals, hashCode and toString cover all five fields,
 * so two states are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedState {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final CancellationCallback onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedState(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // Bits set in the mask replace the matching arguments with null.
   public CompletedState(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
      // The result is never nulled, because bit 1 is not checked here. For example, mask 6 keeps
      // the result but nulls cancelHandler and onCancellation.
      this(result,
              (mask & 2) != 0 ? null : cancelHandler,
              (mask & 4) != 0 ? null : onCancellation,
              (mask & 8) != 0 ? null : idempotentResume,
              (mask & 16) != 0 ? null : cancelCause);
   }

   public final boolean isCancelled() {
      // A state counts as cancelled exactly when a cause was stored. The result may still be
      // non-null in that case.
      return this.cancelCause != null;
   }

   /**
    * Runs the cancel handler first, then the cancellation callback with the stored result; each is
    * skipped when null.
    */
   public final void invokeHandlers(CancellableContImpl cont, Throwable cause) {
      if (this.cancelHandler != null) {
         cont.callCancelHandler(this.cancelHandler, cause);
      }

      if (this.onCancellation != null) {
         cont.callOnCancellation(this.onCancellation, cause, this.result);
      }

   }

   public final CompletedState copy(Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
      return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   // Bits set in the mask keep the current value of the matching field.
   public static CompletedState copy$default(CompletedState state, Object result, CancelHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object unused) {
      // Unlike the constructor, bit 1 here does cover the result. For example, mask 30 (2+4+8+16)
      // keeps every field except the result, which comes from the argument.
      if ((mask & 1) != 0) {
         result = state.result;
      }

      if ((mask & 2) != 0) {
         cancelHandler = state.cancelHandler;
      }

      if ((mask & 4) != 0) {
         onCancellation = state.onCancellation;
      }

      if ((mask & 8) != 0) {
         idempotentResume = state.idempotentResume;
      }

      if ((mask & 16) != 0) {
         cancelCause = state.cancelCause;
      }

      return state.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   public String toString() {
      // The label reads CompletedContinuation rather than the class name, which matters to
      // anything that parses or matches this text.
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
   }

   public int hashCode() {
      int resultHash = this.result == null ? 0 : this.result.hashCode();
      int cancelHandlerHash = this.cancelHandler == null ? 0 : this.cancelHandler.hashCode();
      int onCancellationHash = this.onCancellation == null ? 0 : this.onCancellation.hashCode();
      int idempotentResumeHash = this.idempotentResume == null ? 0 : this.idempotentResume.hashCode();
      int cancelCauseHash = this.cancelCause == null ? 0 : this.cancelCause.hashCode();
      // Combines the field hashes in order with multiplier 31, and a null field contributes 0. Two
      // all-null states therefore both hash to 0.
      return (((resultHash * 31 + cancelHandlerHash) * 31 + onCancellationHash) * 31 + idempotentResumeHash) * 31 + cancelCauseHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedState)) {
         return false;
      } else {
         CompletedState state = (CompletedState)other;
         // Intrinsics.areEqual is a null-safe equals, so two null fields compare as equal.
         if (!Intrinsics.areEqual(this.result, state.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, state.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, state.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, state.idempotentResume)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cancelCause, state.cancelCause);
         }
      }
   }
}
