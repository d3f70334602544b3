/*
 * Turns a value into an ArrayList for the requested generic type: a Collection has its elements
 * converted through the context, and any other value becomes a one-element list.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class CollectionOrSingleConverter implements Converter2 {
    @Override
    public Object convert(DeserializationContext context, Object object, Type genericType, Class rawType) {
        if (object instanceof Collection) {
            return context.convertCollection((Collection) object, new ArrayList<>(), genericType);
        }
        ArrayList<Object> list = new ArrayList<>();
        list.add(context.convertSingle(object));
        return list;
    }
}
