package unnamed;

public abstract class ThreadLocalElementFactory {
    /**
     * Pairs the value with the ThreadLocal in a ThreadLocalValueElement, returned as a
     * ThreadStateElement.
     */
    public static final ThreadStateElement createElement(ThreadLocal threadLocal, Object obj) {
        return new ThreadLocalValueElement(obj, threadLocal);
    }
}
