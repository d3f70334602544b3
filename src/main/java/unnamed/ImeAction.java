/*
 * Represents an input-method action as a plain int, with ImeAction objects only as boxed wrappers.
 * The static constants hold the codes -1 through 7, box wraps a code, and equals, hashCode and
 * toString delegate to static helpers on the raw int, so boxed and unboxed uses agree. The
 * Companion getters forward to the static getters for callers that reach the constants through
 * Companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImeAction {

    public static final Companion Companion = new Companion(null);
    /**
     * normalize returns its argument unchanged, so each constant equals the literal shown, e.g.
     * Done is 7.
     */
    public static final int Default = normalize(1);
    public static final int Done = normalize(7);
    public static final int Go = normalize(2);
    public static final int Next = normalize(6);
    public static final int None = normalize(0);
    public static final int Previous = normalize(5);
    public static final int Search = normalize(3);
    public static final int Send = normalize(4);
    public static final int Unspecified = normalize(-1);
    /**
     * Two wrappers are equal exactly when this value matches; no range check is made, so any int
     * can be boxed.
     */
    public final int packedValue;

    public static final int getDefault() {
        return Default;
    }

    public static final int getDone() {
        return Done;
    }

    public static final int getGo() {
        return Go;
    }

    public static final int getNext() {
        return Next;
    }

    public static final int getNone() {
        return None;
    }

    public static final int getPrevious() {
        return Previous;
    }

    public static final int getSearch() {
        return Search;
    }

    public static final int getSend() {
        return Send;
    }

    public static final ImeAction box(int i) {
        return new ImeAction(i);
    }

    public static int normalize(int i) {
        return i;
    }

    public final int getPackedValue() {
        return this.packedValue;
    }

    public String toString() {
        return describeContents(this.packedValue);
    }

    public ImeAction(int packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Plain int comparison that describeContents uses to test a code against each constant.
     */
    public static final boolean isSameAction(int packedValue, int other) {
        return packedValue == other;
    }

    /**
     * The code itself is the hash, consistent with equalsImpl.
     */
    public static int hashCodeImpl(int packedValue) {
        return packedValue;
    }

    /**
     * Only another ImeAction with the same code is equal; an Integer with the same value is not.
     */
    public static boolean equalsImpl(int packedValue, Object obj) {
        if (!(obj instanceof ImeAction)) {
            return false;
        }
        return packedValue == ((ImeAction) obj).getPackedValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getDefault() {
            return ImeAction.getDefault();
        }

        public final int getDone() {
            return ImeAction.getDone();
        }

        public final int getGo() {
            return ImeAction.getGo();
        }

        public final int getNext() {
            return ImeAction.getNext();
        }

        public final int getNone() {
            return ImeAction.getNone();
        }

        public final int getPrevious() {
            return ImeAction.getPrevious();
        }

        public final int getSearch() {
            return ImeAction.getSearch();
        }

        public final int getSend() {
            return ImeAction.getSend();
        }

        public Companion() {
        }
    }

    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    /**
     * Checks the code against each constant in turn; e.g. 3 gives Search, while 8 or -2 matches
     * none and gives Invalid.
     */
    public static String describeContents(int i) {
        if (isSameAction(i, Unspecified)) {
            return "Unspecified";
        }
        if (isSameAction(i, None)) {
            return "None";
        }
        return isSameAction(i, Default) ? "Default" : isSameAction(i, Go) ? "Go" : isSameAction(i, Search) ? "Search" : isSameAction(i, Send) ? "Send" : isSameAction(i, Previous) ? "Previous" : isSameAction(i, Next) ? "Next" : isSameAction(i, Done) ? "Done" : "Invalid";
    }
}
