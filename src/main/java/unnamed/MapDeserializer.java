/*
 * Converts a Map input into a new HashMap through the context, passing key and value types taken
 * from a generic type when one is given.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapDeserializer implements Converter2 {
    @Override
    public Object convert(DeserializationContext context, Object input, Type type, Class targetClass) {
        // The target map comes from createMap, so a subclass can supply a different HashMap.
        HashMap hashMap = createMap();
        Type valueType = null;
        if (type != null && (type instanceof ParameterizedType)) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type keyArgument = parameterizedType.getActualTypeArguments()[0];
            Type valueArgument = parameterizedType.getActualTypeArguments()[1];
            // An Object type argument is passed as null. For Map<String, Object>, keyType is
            // String and valueType is null.
            Type keyType = keyArgument == Object.class ? null : keyArgument;
            if (valueArgument != Object.class) {
                valueType = valueArgument;
            }
            return context.convertMap((Map) input, hashMap, keyType, valueType);
        }
        // A raw or null type passes no key or value types. An input that is not a Map throws
        // ClassCastException at the cast.
        return context.convertMap((Map) input, hashMap, null, null);
    }

    public HashMap createMap() {
        return new HashMap();
    }
}
