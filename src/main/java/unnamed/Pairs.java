/*
 * Builds a new Pair3 holding the given key and value on each call.
 */
package unnamed;

public abstract class Pairs {

    /**
     * 创建一个键值对对象
     */
    public static final Pair3 of(Object key, Object value) {
        return new Pair3(key, value);
    }


}
