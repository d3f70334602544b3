/*
 * Keeps one shared r35 built from 0; createDefault builds a new r35 on each call.
 */
package unnamed;

public abstract class ChannelDefaults {
    public static final r35 DEFAULT = new r35(0);

    public static final r35 createDefault() {
        return new r35(0, 1, null);
    }
}
