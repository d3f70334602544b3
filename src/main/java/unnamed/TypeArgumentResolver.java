package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeArgumentResolver {

    /**
     * Returns the class of the first type argument of the generic superclass, or of the first
     * interface when place is true. For example, List<String> as argument gives String, and
     * Map<String,Integer> as argument gives Map. Returns null when there is nothing to resolve.
     */
    public static Class resolveTypeArgument(Class cls, boolean place) {
        Type type2 = cls.getGenericSuperclass();
        try {
            if (place) {
                // With no interfaces this throws. The catch below logs it and the method returns
                // null.
                type2 = cls.getGenericInterfaces()[0];
            }
            if (type2 instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type2).getActualTypeArguments();
                Type type3 = types[0];
                if (type3 instanceof Class) {
                    System.out.println(String.format("getParameterizedType t: %s", type3));
                    return (Class) types[0];
                }
                if (type3 instanceof ParameterizedType) {
                    System.out.println(String.format("getParameterizedType t2: %s", type3));
                    return (Class) ((ParameterizedType) type3).getRawType();
                }
            }
        }
        catch (Exception e) {
            System.out.println(String.format("getParameterizedType e: %s", e));
            e.printStackTrace();
        }
        System.out.println(String.format("getParameterizedType type: %s", type2));
        return null;
    }
}
