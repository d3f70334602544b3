/*
 * Static stubs for a stream controller: pause and resume only call maybeThrowError, the default
 * duration is PackedConstraints' zero, and both state checks always return false.
 */
package unnamed;

public abstract class TransitionHelper {

    public static void pause(StreamController controller) {
        controller.maybeThrowError();
    }

    public static void resume(StreamController controller) {
        controller.maybeThrowError();
    }

    public static long getDefaultDuration(StreamController controller) {
        return PackedConstraints.Companion.getZero();
    }

    public static boolean isRunning(StreamController controller) {
        return false;
    }

    public static boolean isActive(StreamController controller) {
        return false;
    }
}
