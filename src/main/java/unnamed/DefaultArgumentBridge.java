package unnamed;

public abstract class DefaultArgumentBridge {
    /**
     * A non-null marker always fails. Bit 0 of mask replaces value with false.
     */
    public static void clearFocus(BooleanCallback callback, boolean value, int mask, Object marker) {
        if (marker != null) {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: clearFocus");
        } else {
            if ((mask & 1) != 0) {
                value = false;
            }
            callback.onToggle(value);
        }
    }
}
