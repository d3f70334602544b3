/*
 * Calls release on the given database, and a null argument throws NullPointerException.
 */
package unnamed;

public abstract class DatabaseReleaser {
    public static void release(SupportDatabase db) {
        db.release();
    }
}
