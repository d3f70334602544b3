/*
 * Immutable value record of a purchase event's name, amount and currency, with value-based equals
 * and hashCode and a readable toString.
 */
package unnamed;

import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseEvent {
   public final String eventName;
   public final double amount;
   public final Currency currency;

   public InAppPurchaseEvent(String eventName, double amount, Currency currency) {
      this.eventName = eventName;
      this.amount = amount;
      this.currency = currency;
   }

   @Override
   public String toString() {
      // Fields are printed as given, for example InAppPurchase(eventName=buy, amount=9.5,
      // currency=USD).
      return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
   }

   @Override
   public int hashCode() {
      // eventName and currency must be non-null here, though equals accepts nulls through
      // Intrinsics.areEqual.
      return ((this.eventName.hashCode() * 31 + Double.hashCode(this.amount)) * 31 + this.currency.hashCode());
   }

   @Override
   public boolean equals(Object that) {
      if(this == that) {
         return true;
      } else if(!(that instanceof InAppPurchaseEvent)) {
         return false;
      } else {
         InAppPurchaseEvent other = (InAppPurchaseEvent)that;
         if(!Intrinsics.areEqual(this.eventName, other.eventName)) {
            return false;
         } else if(Double.compare(this.amount, other.amount) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currency, other.currency);
         }
      }
   }

   public final String getEventName() {
      return this.eventName;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final Currency getCurrency() {
      return this.currency;
   }
}
