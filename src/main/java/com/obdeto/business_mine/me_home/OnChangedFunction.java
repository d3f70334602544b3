/*
 * Bound function reference that casts each LiveData value to LiveDataMessage and forwards it to
 * the target EditPhoneNumberActivity's onChanged. The generic invoke returns Unit.
 */
package com.obdeto.business_mine.me_home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.LiveDataMessage;
import kotlin.Unit;

public final class OnChangedFunction extends FunctionReferenceImpl implements Function1 {
   public OnChangedFunction(Object target) {
      super(1, target, EditPhoneNumberActivity.class, "onChanged", "onChanged(Lcom/transsion/basic/base/LiveDataEntity;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // A value that is not a LiveDataMessage fails this cast; a null value passes through to
      // onChanged, which ignores it.
      this.invoke((LiveDataMessage)value);
      return Unit.INSTANCE;
   }

   public final void invoke(LiveDataMessage message) {
      ((EditPhoneNumberActivity)this.receiver).onChanged(message);
   }
}
