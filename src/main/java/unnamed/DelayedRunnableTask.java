/*
 * Adapts a Runnable to the fw7 base: time and flag go to the superclass, and run simply runs the
 * wrapped runnable.
 */
package unnamed;

public final class DelayedRunnableTask extends fw7 {

    public final Runnable runnable;

    public DelayedRunnableTask(Runnable runnable, long time, boolean flag) {
        super(time, flag);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public String toString() {
        return "Task[" + zk1.a(this.runnable) + '@' + zk1.b(this.runnable) + ", " + this.a + ", " + vw7.a(this.b) + ']';
    }
}
