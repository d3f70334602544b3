/*
 * Returns the serializer itself when its descriptor is nullable, and otherwise wraps it in
 * NullableSerializer.
 */
package unnamed;

public abstract class FlowUtils2 {
    public static final KSerializer wrapIfNeeded(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }
}
