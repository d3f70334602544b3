/*
 * Static accessors that read and write a MutableFloatState either as a float or as a boxed value.
 */
package unnamed;

public abstract class FloatPropertyHelper {
    public static Float getNullableFloat(MutableFloatState mutableFloatState) {
        return mutableFloatState.floatValue();
    }

    public static Object getBoxedValue(MutableFloatState mutableFloatState) {
        return mutableFloatState.getValue();
    }

    public static void setFloatValue(MutableFloatState mutableFloatState, float f) {
        mutableFloatState.setFloatValue(f);
    }

    public static void setBoxedValue(MutableFloatState mutableFloatState, Object obj) {
        // Any Number is narrowed to float, so Integer 3 is stored as 3.0f; a non-Number argument
        // throws ClassCastException.
        mutableFloatState.setValue(((Number) obj).floatValue());
    }
}
