/*
 * Describes a node by a value and an enabled flag: create builds an ActiveTarget from them and
 * update pushes them onto an existing one. Equality and hashing use only the value and the flag,
 * so keys that differ only in callback count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class StateKey extends NodeElementBase {
   public final sf value;
   public final boolean enabled;
   public final Function1 callback;

   public StateKey(sf value, boolean enabled, Function1 callback) {
      this.value = value;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public ActiveTarget create() {
      return new ActiveTarget(this.value, this.enabled);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         StateKey that = other instanceof StateKey?(StateKey)other:null;
         return that == null?false:(!Intrinsics.areEqual(this.value, that.value)?false:this.enabled == that.enabled);
      }
   }

   public int hashCode() {
      return this.value.hashCode() * 31 + Boolean.hashCode(this.enabled);
   }

   @Override
   public void update(ry4.c node) {
      this.applyTo((ActiveTarget)node);
   }

   public void applyTo(ActiveTarget node) {
      node.setTarget(this.value);
      node.setActive(this.enabled);
   }
}
