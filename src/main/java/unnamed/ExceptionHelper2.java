package unnamed;

public final class ExceptionHelper2
{
    /**
     * Always throws. The message is s followed by the three objects, with no separators.
     */
    public static void throwIllegalState(final String s, final Object obj, final Object obj2, final Object obj3) {
        throw new IllegalStateException(new StringBuilder(s).append(obj).append(obj2).append(obj3).toString());
    }
}
