/*
 * Exposes a shared SingletonHolder instance and an empty anonymous Defaults implementation as
 * constants.
 */
package unnamed;

public interface Defaults {
    SingletonHolder HOLDER = SingletonHolder.holder;

    final class SingletonHolder {
        public static final SingletonHolder holder = new SingletonHolder();
    }

    /**
     * default instance
     */
    Defaults DEFAULT = new Defaults() {
        
    };

}
