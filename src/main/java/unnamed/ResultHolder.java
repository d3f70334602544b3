/*
 * Result values where failure is marked by type: a Failed instance, the shared FAILED singleton,
 * or a Closed that also carries a cause. Any other value is a success. The static helpers work on
 * the raw value: isSuccess, getOrNull, exceptionOrNull and isClosed sort it by type, and Factory
 * builds raw values. Because box passes its argument through unchanged, nothing is wrapped. A
 * ResultHolder instance only adds equality, hashing and printing based on the value it holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultHolder {
    public static final Failed FAILED;
    public static final Factory FACTORY = new Factory(null);
    public final Object value;

    static {
        FAILED = new Failed();
    }

    public ResultHolder(Object value) {
        this.value = value;
    }

    public static Object box(Object value) {
        return value;
    }

    public static final ResultHolder wrap(Object value) {
        return new ResultHolder(value);
    }

    /**
     * Returns false whenever other is not a ResultHolder, even if other itself equals value.
     */
    public static boolean valueEquals(Object value, Object other) {
        if (!(other instanceof ResultHolder) || !Intrinsics.areEqual(value, ((ResultHolder) other).getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Only a Closed yields a cause; a plain Failed and a success both give null, so null does not
     * mean success.
     */
    public static final Throwable exceptionOrNull(Object $this) {
        Closed closed;
        if ($this instanceof Closed) {
            closed = (Closed) $this;
        } else {
            closed = null;
        }
        if (closed != null) {
            return closed.cause;
        }
        return null;
    }

    /**
     * Failed and Closed both give null, and so does a success whose value is null, so callers that
     * need to tell these apart must use isSuccess.
     */
    public static final Object getOrNull(Object $this) {
        if (!($this instanceof Failed)) {
            return $this;
        }
        return null;
    }

    /**
     * A null value hashes to 0, matching equality, where two null values count as equal.
     */
    public static int hashOf(Object $this) {
        if ($this == null) {
            return 0;
        }
        return $this.hashCode();
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        return valueEquals(this.value, other);
    }

    public int hashCode() {
        return hashOf(this.value);
    }

    public String toString() {
        return describe(this.value);
    }

    public static class Failed {
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            super();
            this.cause = cause;
        }

        /**
         * Two Closed values are equal when their causes are equal under areEqual, including when
         * both causes are null.
         */
        public boolean equals(Object other) {
            return (other instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
        }

        public int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Object success(Object value) {
            return ResultHolder.box(value);
        }

        public final Object failed() {
            return ResultHolder.box(ResultHolder.failed());
        }

        public final Object closed(Throwable cause) {
            return ResultHolder.box(new Closed(cause));
        }
    }

    public static final boolean isSuccess(Object $this) {
        return !($this instanceof Failed);
    }

    public static final Failed failed() {
        return FAILED;
    }

    public static final boolean isClosed(Object $this) {
        return $this instanceof Closed;
    }

    /**
     * Only a Closed prints itself; every other value is wrapped, so the plain FAILED singleton
     * prints as Value(Failed), while a Closed with an IOException prints as
     * Closed(java.io.IOException).
     */
    public static String describe(Object $this) {
        if ($this instanceof Closed) {
            return $this.toString();
        }
        return "Value(" + $this + ')';
    }
}
