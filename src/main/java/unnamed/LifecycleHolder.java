/*
 * Holds a Disposable created by the factory in c(), and disposes and clears it in e().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleHolder implements uf6 {
    public final Function1 factory;
    public Disposable job;

    public LifecycleHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public void e() {
        // When no job is held, only the field is cleared.
        Disposable job = this.job;
        if (job != null) {
            job.dispose();
        }
        this.job = null;
    }

    @Override
    public void c() {
        // Passes r82.j() to the factory and keeps the Disposable it returns.
        this.job = (Disposable) this.factory.invoke(r82.j());
    }

    @Override
    public void d() {
    }
}
