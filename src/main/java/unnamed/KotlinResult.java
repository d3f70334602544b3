/*
 * Holds an operation's outcome as a single object. A Failure wrapping a Throwable means an error,
 * and any other value, null included, means success. The static helpers work on the raw unboxed
 * value. The instance methods pass their held value to those helpers, so the boxed and raw forms
 * give the same answers for equality, hash and text.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class KotlinResult implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * This is either a Failure or the success value itself; there is no separate success wrapper.
     */
    public final Object value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Marks a failed result, with equality and hash taken from the wrapped exception.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ")";
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Intrinsics.areEqual compares the exceptions with equals, handling null.
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }
    }

    public KotlinResult(Object value) {
        this.value = value;
    }

    public static final KotlinResult box(Object value) {
        return new KotlinResult(value);
    }

    /**
     * The raw value already is the result, so nothing is wrapped here.
     */
    public static Object constructorImpl(Object value) {
        return value;
    }

    public static boolean equalsImpl(Object value, Object other) {
        // Equal only to another boxed KotlinResult with equal content, never to the raw value itself.
        if (!(other instanceof KotlinResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((KotlinResult) other).unbox())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the Throwable only for a Failure. A Throwable stored directly as a success value
     * still yields null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    public static int hashCodeImpl(Object value) {
        // A null success value hashes to 0, which keeps hashCode null-safe.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    public static String toStringImpl(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).toString();
        }
        // For example, 42 prints as Success(42), and null prints as Success(null).
        return "Success(" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final Object unbox() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
