/*
 * Runnable that keeps an owner and, when run, calls com.facebook.c.e with that owner and null.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {

  public final com.facebook.c owner;

    public DelegatingRunnable2(com.facebook.c owner, com.facebook.a.a_2 constructorHandler) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    com.facebook.c.e(owner, null);
  }
}
