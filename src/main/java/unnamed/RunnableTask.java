/*
 * Abstract Runnable with no members; subclasses provide run themselves.
 */
package unnamed;

public abstract class RunnableTask implements Runnable {
}
