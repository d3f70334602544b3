/*
 * Always throws IllegalStateException whose message is prefix plus the four arguments' string
 * forms, with a null appended as "null".
 */
package unnamed;

public final class IllegalStateThrower {
    public static void failWith(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder message = new StringBuilder(prefix);
        message.append(first);
        message.append(second);
        message.append(third);
        message.append(fourth);
        throw new IllegalStateException(message.toString());
    }
}
