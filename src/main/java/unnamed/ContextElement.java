/*
 * A scope-context entry that carries a ContextHolder and reports one shared static Key. Its fold,
 * get, plus and minusKey calls all delegate to ScopeContext.Entry.Defaults, so the entry adds no
 * lookup or merge logic of its own.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContextElement implements ScopeContext.Entry {
   public final ContextHolder contextHolder;
   /**
    * One Key instance for the class; getKey returns this same object from every ContextElement.
    */
   public static final Key key = new Key(null);

   public ContextElement(ContextHolder contextHolder) {
      this.contextHolder = contextHolder;
   }

   @Override
   public Object fold(Object initial, FoldOperation operation) {
      return ScopeContext.Entry.Defaults.fold(this, initial, operation);
   }

   public final ContextHolder getContextHolder() {
      return this.contextHolder;
   }

   @Override
   public ScopeContext.EntryKey getKey() {
      return key;
   }

   @Override
   public ScopeContext.Entry get(ScopeContext.EntryKey entryKey) {
      return ScopeContext.Entry.Defaults.get(this, entryKey);
   }

   @Override
   public ScopeContext plus(ScopeContext context) {
      return ScopeContext.Entry.Defaults.plus(this, context);
   }

   @Override
   public ScopeContext minusKey(ScopeContext.EntryKey entryKey) {
      return ScopeContext.Entry.Defaults.minusKey(this, entryKey);
   }

   public static final class Key implements ScopeContext.EntryKey {
      /**
       * The marker argument is ignored; this constructor only forwards to the no-argument one.
       */
      public Key(DefaultConstructorMarker marker) {
         this();
      }

      public Key() {
      }
   }
}
