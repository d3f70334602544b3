/*
 * Callbacks for visiting a described value: onStart gets the type, hasField is queried per field
 * number, and typed calls deliver each field's number and value.
 */
package unnamed;

public interface ProtoFieldVisitor {
    void onStart(TypeDescriptor descriptor);

    boolean hasField(TypeDescriptor descriptor, int number);

    void onInt32(TypeDescriptor descriptor, int number, int value);

    void onInt64(TypeDescriptor descriptor, int number, long value);

    void onString(TypeDescriptor descriptor, int number, String value);

    void onMessage(TypeDescriptor descriptor, int number, DescribedSerializer serializer, Object value);

    void onGroup(TypeDescriptor descriptor, int number, DescribedSerializer serializer, Object value);
}
