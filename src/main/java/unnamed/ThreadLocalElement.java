/*
 * Element that puts value into threadLocal: V saves the thread's current value, sets this
 * element's value and returns the old one, which q0 restores, so each V call must be matched by a
 * q0 call with its result. The key wraps the ThreadLocal, so lookups match on that instance.
 */
package unnamed;

public final class ThreadLocalElement implements b18 {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final j61.c key;

   public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new j18(threadLocal);
   }

   @Override
   public Object M(Object initial, s03 operation) {
      return b18.a.a(this, initial, operation);
   }

   @Override
   public Object V(j61 context) {
      Object oldState = this.threadLocal.get();
      this.threadLocal.set(this.value);
      return oldState;
   }

   @Override
   public void q0(j61 context, Object oldState) {
      this.threadLocal.set(oldState);
   }

   @Override
   public j61.c getKey() {
      return this.key;
   }

   @Override
   public j61.b j(j61.c key) {
      // j returns this only for an equal key; z with an equal key returns z92.a, otherwise this.
      return zp3.a(this.getKey(), key) ? this : (j61.b)null;
   }

   @Override
   public j61 n0(j61 context) {
      return b18.a.b(this, context);
   }

   @Override
   public String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
   }

   @Override
   public j61 z(j61.c key) {
      return zp3.a(this.getKey(), key) ? (j61)z92.a : (j61)this;
   }
}
