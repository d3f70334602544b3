/*
 * Single-method contract turning obj into a value, given a context, Type and Class.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueDeserializer {
    Object deserialize(DeserializationContext deserializationContext, Object obj, Type type, Class cls);
}
