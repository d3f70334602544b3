/*
 * Interface extending j61.b that exposes a shared DEFAULT instance of its nested j61.c
 * implementation.
 */
package unnamed;

public interface ChannelHost extends j61.b {

    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;

    final class DefaultHolder implements j61.c {
        public static final DefaultHolder INSTANCE = new DefaultHolder();

    }
}
