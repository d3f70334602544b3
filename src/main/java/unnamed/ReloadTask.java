/*
 * Calls reload on the held Reloader each time it runs; reloader must be non-null by then.
 */
package unnamed;

public class ReloadTask implements Runnable {
    public Reloader reloader;

    public ReloadTask(Reloader reloader) {
        this.reloader = reloader;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.reloader.reload();
    }
}
