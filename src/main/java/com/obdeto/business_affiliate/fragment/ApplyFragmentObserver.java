/*
 * Adapts a Function1 callback to LiveDataObserver by passing each onChanged value straight to the
 * callback and dropping its return value.
 */
package com.obdeto.business_affiliate.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.FunctionDelegateHolder;
import unnamed.LiveDataObserver;
public final class ApplyFragmentObserver implements LiveDataObserver, FunctionDelegateHolder {
   public final Function1 callback;

   public ApplyFragmentObserver(Function1 function) {
      this.callback = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }

   /**
    * Equality and hashCode both rest on the wrapped function, so two wrappers of one callback
    * count as the same observer.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof LiveDataObserver && other instanceof FunctionDelegateHolder) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.callback;
   }
}
