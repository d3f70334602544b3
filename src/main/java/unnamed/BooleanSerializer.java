/*
 * Serializes Boolean values through the Encoder and Decoder boolean primitives, sharing one
 * stateless INSTANCE and a primitive descriptor named kotlin.Boolean.
 */
package unnamed;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, boolean z) {
        encoder.encodeBoolean(z);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    /**
     * Generic entry point: it unboxes value as Boolean, so a null or non-Boolean argument fails
     * with an exception.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, ((Boolean) value).booleanValue());
    }
}
