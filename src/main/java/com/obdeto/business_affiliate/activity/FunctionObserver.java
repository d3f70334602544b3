/*
 * Adapts a one-argument function into a LiveData observer by passing every changed value straight
 * to it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function count as equal.
 */
package com.obdeto.business_affiliate.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.FunctionDelegateHolder;
import unnamed.LiveDataObserver;
// Adapts a function callback to a LiveData observer
public final class FunctionObserver implements LiveDataObserver, FunctionDelegateHolder {

    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object o2) {
        // Both interfaces are required, so an object that implements only one of them is never
        // equal, even if it wraps the same function.
        if (!(o2 instanceof LiveDataObserver) || !(o2 instanceof FunctionDelegateHolder)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) o2).getFunctionDelegate());
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        // Uses the function's own hash so that it stays consistent with equals, which compares the
        // same delegate.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
