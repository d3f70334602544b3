/*
 * Outcome of applying a snapshot: on apply, success does nothing, while a conflict dispatches its
 * EventSink and then throws SnapshotApplyConflictException.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public abstract class SnapshotApplyResult {
    public SnapshotApplyResult(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public abstract void apply();

    public static final class SnapshotSuccessResult extends SnapshotApplyResult {
        /**
         * Stateless, so one shared instance serves every use.
         */
        public static final SnapshotSuccessResult INSTANCE = new SnapshotSuccessResult();

        public SnapshotSuccessResult() {
            super(null);
        }

        @Override
        public void apply() {
        }
    }

    public static final class SnapshotConflictResult extends SnapshotApplyResult {
        public final EventSink state;

        public SnapshotConflictResult(EventSink eventSink) {
            super(null);
            this.state = eventSink;
        }

        @Override
        public void apply() {
            // dispatch runs first; if it throws, that throwable propagates instead of the conflict
            // exception.
            try {
                this.state.dispatch();
                throw new SnapshotApplyConflictException(this.state);
            } catch (Throwable throwable) {
                // The catch passes every throwable on unchanged, checked ones included, through
                // rethrowUnchecked.
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public SnapshotApplyResult() {
    }
}
