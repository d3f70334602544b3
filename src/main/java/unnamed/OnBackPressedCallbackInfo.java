/*
 * Value object pairing a callback with an owner, with equality, hashing and text form built from
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo extends CallbackInfo {

    public final ScopeManager callback;
    public final RequestParams owner;

    public OnBackPressedCallbackInfo(ScopeManager callback,
            RequestParams owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) o;
        // Intrinsics.areEqual treats two nulls as equal, so a null field matches only another
        // null.
        if (!Intrinsics.areEqual(callback, that.callback)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null callback; a null owner contributes 0, so the hash is then 31 times
        // the callback's hash.
        int result = callback.hashCode();
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnBackPressedCallbackInfo(" +
                "callback=" + callback +
                ", owner=" + owner +
                ")";
    }
}
