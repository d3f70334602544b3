package unnamed;

public abstract class ObjectUtils {

    /**
     * Resolves a value using the given ValueSource and HandlerTransform.
     */
    public static Object resolveValue(ValueSource resources,
                                      HandlerTransform resolver) {
        // Pure delegation. No checks are added here.
        return ValueResolver.resolve(resources, resolver);
    }

}
