/*
 * Adapts a one-argument Kotlin function to LiveDataObserver, passing each delivered value straight
 * to it. Equality and hash code depend only on the wrapped function, so two adapters around equal
 * functions compare equal and hash alike.
 */
package com.obdeto.business_mine.me_home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import unnamed.FunctionDelegateHolder;
import unnamed.LiveDataObserver;
public final class ObserverAdapter implements LiveDataObserver, FunctionDelegateHolder {
   public final Function1 function;

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The other object must be both a LiveDataObserver and a FunctionDelegateHolder; anything
      // else is unequal.
      if (other instanceof LiveDataObserver && other instanceof FunctionDelegateHolder) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
