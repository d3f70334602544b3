/*
 * Holds a static ignore method whose body is empty, so calling it does nothing with the handler
 * passed in.
 */
package unnamed;

public abstract class ResultHelper {

    public static void ignore(Handler2 self) {
    }
}
