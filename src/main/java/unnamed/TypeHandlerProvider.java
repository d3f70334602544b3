package unnamed;

/**
 * Supplies the MessageSchema handler to use for a given class.
 */
public interface TypeHandlerProvider {

    /**
     * Returns the handler for {@code clazz}.
     */
    MessageSchema getHandler(Class clazz);
}
