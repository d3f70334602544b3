package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeArgumentResolver {

    /**
     * Returns the class of the first type argument of the generic superclass, or of the first
     * interface when fromInterface is true. For example, List<String> as argument gives String, and
     * Map<String,Integer> as argument gives Map. Returns null when there is nothing to resolve.
     */
    public static Class resolveTypeArgument(Class cls, boolean fromInterface) {
        Type genericType = cls.getGenericSuperclass();
        try {
            if (fromInterface) {
                // With no interfaces this throws. The catch below logs it and the method returns
                // null.
                genericType = cls.getGenericInterfaces()[0];
            }
            if (genericType instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) genericType).getActualTypeArguments();
                Type firstArgument = types[0];
                if (firstArgument instanceof Class) {
                    System.out.println(String.format("getParameterizedType t: %s", firstArgument));
                    return (Class) types[0];
                }
                if (firstArgument instanceof ParameterizedType) {
                    System.out.println(String.format("getParameterizedType t2: %s", firstArgument));
                    return (Class) ((ParameterizedType) firstArgument).getRawType();
                }
            }
        }
        catch (Exception e) {
            System.out.println(String.format("getParameterizedType e: %s", e));
            e.printStackTrace();
        }
        System.out.println(String.format("getParameterizedType type: %s", genericType));
        return null;
    }
}
